/*
 * Maps layout resource ids and root-view tags to binding classes for six launcher layouts. The
 * static INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local code from 1 to 6.
 * getDataBinder switches on that code and checks the root view's tag string before it builds the
 * matching binding. getLayoutId goes the other way, from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * collectDependencies returns one mapper for each of eight other modules, so the data binding
 * framework can consult them for layouts this class does not know.
 */
package com.brameza.mobilegroup.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.launcher.databinding.ActivityLauncherWithViewPagerBindingImpl;
import com.brameza.mobilegroup.launcher.databinding.AdFragmentBindingImpl;
import com.brameza.mobilegroup.launcher.databinding.FragmentGuideBindingImpl;
import com.brameza.mobilegroup.launcher.databinding.FragmentGuideHomeBindingImpl;
import com.brameza.mobilegroup.launcher.databinding.FragmentGuideLastBindingImpl;
import com.brameza.mobilegroup.launcher.databinding.SplashFragmentBindingImpl;

import app.resource2.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLAUNCHERWITHVIEWPAGER = 1;

  private static final int LAYOUT_ADFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTGUIDE = 3;

  private static final int LAYOUT_FRAGMENTGUIDEHOME = 4;

  private static final int LAYOUT_FRAGMENTGUIDELAST = 5;

  private static final int LAYOUT_SPLASHFRAGMENT = 6;

  /**
   * Resource id to local code, sized for the six entries put in by the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_launcher_with_view_pager, LAYOUT_ACTIVITYLAUNCHERWITHVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ad_fragment, LAYOUT_ADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_guide_home, LAYOUT_FRAGMENTGUIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_guide_last, LAYOUT_FRAGMENTGUIDELAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.splash_fragment, LAYOUT_SPLASHFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, so the check below fails and the method returns null,
    // leaving that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled here must carry a tag on its root view, because the tag is the only way
      // to confirm which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its layout; for example, code 2 needs
      // "layout/ad_fragment_0", and any other tag throws rather than building the wrong binding
      // class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHERWITHVIEWPAGER: {
          if ("layout/activity_launcher_with_view_pager_0".equals(tag)) {
            return new ActivityLauncherWithViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher_with_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADFRAGMENT: {
          if ("layout/ad_fragment_0".equals(tag)) {
            return new AdFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEHOME: {
          if ("layout/fragment_guide_home_0".equals(tag)) {
            return new FragmentGuideHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDELAST: {
          if ("layout/fragment_guide_last_0".equals(tag)) {
            return new FragmentGuideLastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_last is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that is not in INTERNAL_LAYOUT_ID_LOOKUP, since every code
    // stored there has a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and a null tag throws.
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
    // A null tag maps to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_guide_0" gives LayoutIds.fragment_guide. A miss gives a null
    // Integer, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 6 returns null, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.common.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.huixinyixiaowebview.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_identify_fingerprint_and_face.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_suspentionindexbar.DataBinderMapperImpl());
    result.add(new com.brameza.mobilegroup.lib_voiceannouncements.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 6 paired with their names, where id 0 is "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "click");
      sKeys.put(3, "onPageChangeListener");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "vm");
      sKeys.put(6, "vmGuide");
    }
  }

  /**
   * Holds the same tag strings that getDataBinder checks, each mapped to the layout resource id
   * that is also a key in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_launcher_with_view_pager_0", LayoutIds.activity_launcher_with_view_pager);
      sKeys.put("layout/ad_fragment_0", LayoutIds.ad_fragment);
      sKeys.put("layout/fragment_guide_0", LayoutIds.fragment_guide);
      sKeys.put("layout/fragment_guide_home_0", LayoutIds.fragment_guide_home);
      sKeys.put("layout/fragment_guide_last_0", LayoutIds.fragment_guide_last);
      sKeys.put("layout/splash_fragment_0", LayoutIds.splash_fragment);
    }
  }
}
