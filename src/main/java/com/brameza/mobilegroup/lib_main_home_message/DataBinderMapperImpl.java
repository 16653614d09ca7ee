/*
 * Maps the two message layouts of this module to their binding classes and back. getDataBinder
 * turns a layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the root view's tag equals the expected "layout/..._0" string before building the binding.
 * getLayoutId and convertBrIdToString do the reverse lookups from tag strings and variable ids.
 * collectDependencies lists the mappers of the modules this one relies on.
 */
package com.brameza.mobilegroup.lib_main_home_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.lib_main_home_message.databinding.MessageViewListFragmentBindingImpl;
import com.brameza.mobilegroup.lib_main_home_message.databinding.MessageViewListItemViewBindingImpl;

import app.nav.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MESSAGEVIEWLISTFRAGMENT = 1;

  private static final int LAYOUT_MESSAGEVIEWLISTITEMVIEW = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * "not a layout of this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.message_view_list_fragment, LAYOUT_MESSAGEVIEWLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.message_view_list_item_view, LAYOUT_MESSAGEVIEWLISTITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of message_view_list_item_view yields 2, and the view's tag must then be
    // "layout/message_view_list_item_view_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be checked, so it fails instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEVIEWLISTFRAGMENT: {
          if("layout/message_view_list_fragment_0".equals(tag)) {
            return new MessageViewListFragmentBindingImpl(component, view);
          }
          // A tag that does not match the layout means the view was not built from this layout, so
          // this throws rather than bind wrong views.
          throw new IllegalArgumentException("The tag for message_view_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEVIEWLISTITEMVIEW: {
          if("layout/message_view_list_item_view_0".equals(tag)) {
            return new MessageViewListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_view_list_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layouts yield null, leaving the layout to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no first view to check, so null is returned at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. It returns null because
    // neither layout is bound from several root views.
    if(localizedLayoutId > 0) {
      // check if there is a tag on the first view
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added below.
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

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Variable ids 1 and 2 both name view-model variables of the layouts, and id 0 stands for
      // every variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/message_view_list_fragment_0", LayoutIds.message_view_list_fragment);
      sKeys.put("layout/message_view_list_item_view_0", LayoutIds.message_view_list_item_view);
    }
  }
}
