/*
 * Maps this module's layout ids to their generated binding classes for Android data binding. It
 * also reports the mappers of the modules it depends on, so their layouts resolve too. A layout id
 * is first turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag
 * then picks and checks the binding class. InnerLayoutIdLookup serves the reverse lookup from tag
 * to layout id, and InnerBrLookup turns binding variable ids into names.
 */
package com.brameza.mobilegroup.main_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.main_home.databinding.ActivityMainHomeBindingImpl;
import com.brameza.mobilegroup.main_home.databinding.MainHomeUniversalFragmentBindingImpl;

import app.nav.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAINHOME = 1;

  private static final int LAYOUT_MAINHOMEUNIVERSALFRAGMENT = 2;

  /**
   * Keys are layout ids and values are the local numbers 1 and 2. SparseIntArray.get yields 0 for
   * an absent key, which is why the local numbers start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.main_home_universal_fragment, LAYOUT_MAINHOMEUNIVERSALFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's two layouts, so this mapper returns null
    // for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding class, so this throws an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINHOME: {
          // Only this exact tag, with the _0 suffix, is accepted; any other tag on a known layout
          // throws IllegalArgumentException.
          if ("layout/activity_main_home_0".equals(tag)) {
            return new ActivityMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHOMEUNIVERSALFRAGMENT: {
          if ("layout/main_home_universal_fragment_0".equals(tag)) {
            return new MainHomeUniversalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_home_universal_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. Otherwise only the first view's tag is checked,
    // and this overload returns null on every path.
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
    // Reverse of the tag lookup: "layout/activity_main_home_0" gives
    // LayoutIds.activity_main_home. Unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so unknown ids give null; for example, 2
    // gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are listed: the base data binding adapters, an adapter library and each
    // dependent module. This lets layouts from those modules be bound as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.common.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_identify_fingerprint_and_face.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_main_home_apps.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_main_home_auth.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_main_home_banners.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_main_home_message.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_main_home_news.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_main_home_notice.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_main_home_personnameplate.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_main_home_searchbar.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_shortcut.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_suspentionindexbar.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_voiceannouncements.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 maps to "_all", and ids 1 to 5 map to the binding variable names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
      sKeys.put(4, "vmInclude");
      sKeys.put(5, "vmnotice");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_main_home_0", LayoutIds.activity_main_home);
      sKeys.put("layout/main_home_universal_fragment_0", LayoutIds.main_home_universal_fragment);
    }
  }
}
