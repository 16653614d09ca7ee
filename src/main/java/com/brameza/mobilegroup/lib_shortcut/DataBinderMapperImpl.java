/*
 * Binding mapper for the shortcut module, which maps no layouts of its own. Apart from the "_all"
 * name for binding id 0, lookups here find nothing and are left to the seven mappers returned by
 * collectDependencies.
 */
package com.brameza.mobilegroup.lib_shortcut;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds layout ids that need a tagged root view. While it is empty, get returns 0 for every key
   * and the tag check below is skipped.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class BrIdMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
  
  /**
   * Lists seven dependency modules' mappers in fixed order, so their layouts and binding ids
   * resolve alongside this module's.
   */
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
  
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A listed layoutId with an untagged view throws; otherwise the result is null.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  /**
   * Gives 0 for a null tag or one absent from layoutIds, which holds for every tag while the map
   * is empty.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * Id 0 yields "_all"; other ids yield null.
   */
  public String convertBrIdToString(int id) {
    String tmpVal = BrIdMap.brIdNames.get(id);
    return tmpVal;
  }
}
