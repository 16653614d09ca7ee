/*
 * Maps the four school-selection layouts to their binding classes and converts between layout ids,
 * view tags and binding variable names. A layout resource id is first turned into a small local
 * constant, then the root view's tag is checked against the expected tag string before the
 * matching binding is built. The two nested static tables serve the tag-to-layout and
 * variable-id-to-name lookups. Layouts not known here give null, and collectDependencies lists the
 * mappers of the modules this one depends on.
 */
package com.brameza.mobilegroup.selectschool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.selectschool.databinding.ActivitySelectSchoolMainBindingImpl;
import com.brameza.mobilegroup.selectschool.databinding.FragmentSchoolListBindingImpl;
import com.brameza.mobilegroup.selectschool.databinding.LayoutSchoolListItemBindingImpl;
import com.brameza.mobilegroup.selectschool.databinding.SelectSchoolCoverFragmentBindingImpl;

import app.shared.core.selectschool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder的实现类，包含了在此模块打包使用的布局
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYSELECTSCHOOLMAIN = 1;

  private static final int LAYOUT_FRAGMENTSCHOOLLIST = 2;

  private static final int LAYOUT_LAYOUTSCHOOLLISTITEM = 3;

  private static final int LAYOUT_SELECTSCHOOLCOVERFRAGMENT = 4;

  /**
   * Keyed by R.layout id and holding the local constants above, filled once in the static block
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_school_main, LAYOUT_ACTIVITYSELECTSCHOOLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_list, LAYOUT_FRAGMENTSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_school_list_item, LAYOUT_LAYOUTSCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_school_cover_fragment, LAYOUT_SELECTSCHOOLCOVERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_school_list yields 2, and its view must carry the tag
    // "layout/fragment_school_list_0" to get a FragmentSchoolListBindingImpl; any other tag throws
    // IllegalArgumentException, and an unknown layout id skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECTSCHOOLMAIN: {
          if("layout/activity_select_school_main_0".equals(tag)) {
            return new ActivitySelectSchoolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_school_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLLIST: {
          if("layout/fragment_school_list_0".equals(tag)) {
            return new FragmentSchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHOOLLISTITEM: {
          if("layout/layout_school_list_item_0".equals(tag)) {
            return new LayoutSchoolListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_school_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSCHOOLCOVERFRAGMENT: {
          if("layout/select_school_cover_fragment_0".equals(tag)) {
            return new SelectSchoolCoverFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_school_cover_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null; for a known layout only the first view's tag is checked, and
    // no binding is built from a set of views, so the result is null.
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
    // Reverse of the tag check above: "layout/select_school_cover_fragment_0" gives
    // R.layout.select_school_cover_fragment, while a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 5, since SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers, matching the initial capacity, so that layouts and binding variables declared
    // in the libraries and shared modules can also be resolved.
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
    /**
     * Binding variable ids 0 to 5 mapped to their names, with 0 as the catch-all "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "click");
      sKeys.put(4, "layoutManager");
      sKeys.put(5, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_select_school_main_0", R.layout.activity_select_school_main);
      sKeys.put("layout/fragment_school_list_0", R.layout.fragment_school_list);
      sKeys.put("layout/layout_school_list_item_0", R.layout.layout_school_list_item);
      sKeys.put("layout/select_school_cover_fragment_0", R.layout.select_school_cover_fragment);
    }
  }
}
