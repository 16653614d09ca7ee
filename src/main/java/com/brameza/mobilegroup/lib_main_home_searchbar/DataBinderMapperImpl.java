/*
 * Maps layout ids to binding objects for this module, whose only bindable layout is the search bar
 * fragment. getDataBinder turns a layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and builds SearchBarFragmentBindingImpl. getLayoutId and
 * convertBrIdToString are the reverse lookups. collectDependencies lists the mappers of other
 * modules, so the data binding framework can also search them for layouts this class does not
 * know.
 */
package com.brameza.mobilegroup.lib_main_home_searchbar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.lib_main_home_searchbar.databinding.SearchBarFragmentBindingImpl;

import app.lib.core.searchbar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The value 1 is the local index of the search bar layout. An absent key reads back as 0, which
   * the callers treat as unknown.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar_fragment, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.common.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_identify_fingerprint_and_face.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_suspentionindexbar.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_voiceannouncements.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong to this module's layouts. Any other id falls through to the
    // null return, leaving another mapper to answer.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly. A tagged root with this layout id but a different tag
          // throws instead of returning null.
          if ("layout/search_bar_fragment_0".equals(tag)) {
            return new SearchBarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Even for the known layout, this version returns null after the tag check. It throws only
    // when the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/search_bar_fragment_0" gives R.layout.search_bar_fragment, while any other
    // string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, since this SparseArray.get call has no default
    // value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/search_bar_fragment_0", R.layout.search_bar_fragment);
    }
  }
}
