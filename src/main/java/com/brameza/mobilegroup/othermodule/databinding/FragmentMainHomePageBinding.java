/*
 * Holds the venue home page's four required views plus its CoordinatorLayout root. inflate builds
 * it in one step: it inflates fragment_main_home_page with no parent, looks up each view by id,
 * and throws NullPointerException if any lookup fails. A binding made by inflate therefore never
 * holds a null view.
 */
package com.brameza.mobilegroup.othermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The venue home page (fragment_main_home_page): the app bar with the sports-type grid and the two list tabs, and the lists' pager.
 */
public final class FragmentMainHomePageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout venueTypeTab;

  @NonNull
  public final RecyclerView venueTypeList;

  @NonNull
  public final ViewPager2 venueListViewPager;

  public FragmentMainHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull TabLayout venueTypeTab,
      @NonNull RecyclerView venueTypeList,
      @NonNull ViewPager2 venueListViewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.venueTypeTab = venueTypeTab;
    this.venueTypeList = venueTypeList;
    this.venueListViewPager = venueListViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes from the XML are
    // not turned into layout params. The caller must attach the returned root itself.
    View root = inflater.inflate(LayoutIds.fragment_main_home_page, null, false);
    AppBarLayout appBar = root.findViewById(ViewIds.app_bar);
    TabLayout venueTypeTab = root.findViewById(ViewIds.venue_type_tab);
    RecyclerView venueTypeList = root.findViewById(ViewIds.venue_type_list);
    ViewPager2 venueListViewPager = root.findViewById(ViewIds.venue_list_view_pager);
    // One check covers all four lookups; the message names the layout but not which view was
    // missing.
    if (appBar == null || venueTypeTab == null || venueTypeList == null || venueListViewPager == null) {
      throw new NullPointerException("Missing required view in fragment_main_home_page");
    }
    // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
    // throws ClassCastException here.
    return new FragmentMainHomePageBinding((CoordinatorLayout) root, appBar, venueTypeTab,
        venueTypeList, venueListViewPager);
  }
}
