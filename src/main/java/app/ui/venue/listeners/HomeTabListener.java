/*
 * Keeps the home fragment's tabIndex, pager page and label size in step with the TabLayout
 * selection. The fragment's binding is read on each callback, so while the view is gone the index
 * is still recorded but no page change happens.
 */
package app.ui.venue.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brameza.mobilegroup.othermodule.databinding.FragmentMainHomePageBinding;
import com.brameza.mobilegroup.othermodule.fragment.MainHomePageFragment;

import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links the home tab strip to the pager. onTabSelected stores the tab's position on the fragment, switches the
 * page and enlarges the label to 18. onTabUnselected sets the label back to 16.
 */
public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
    public final MainHomePageFragment fragment;

    public HomeTabListener(MainHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabItem) {
        ViewPager2 viewPager2;
        View view2;
        MainHomePageFragment fragment = this.fragment;
        // A null tab makes checkNotNull throw before tabIndex changes, so selection needs a real
        // tab.
        Integer position = (tabItem != null ? tabItem.getPosition() : null);
        Intrinsics.checkNotNull(position);
        fragment.tabIndex = position;
        FragmentMainHomePageBinding binding = (FragmentMainHomePageBinding) fragment.binding;
        // Switches without smooth scrolling, and is skipped while the binding or pager is null.
        if (binding != null && (viewPager2 = binding.venueListViewPager) != null) {
            viewPager2.setCurrentItem(fragment.tabIndex, false);
        }
        // The label is looked up in the tab's custom view, so tabs without one, or without that
        // id, keep their size.
        TextView textView = (tabItem == null || (view2 = tabItem.getCustomView()) == null) ? null : (TextView) view2.findViewById(ViewIds.tab_item_text);
        if (textView != null) {
            textView.setTextSize(18.0f);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabItem) {
        View view2;
        TextView textView = (tabItem == null || (view2 = tabItem.getCustomView()) == null) ? null : (TextView) view2.findViewById(ViewIds.tab_item_text);
        if (textView != null) {
            textView.setTextSize(16.0f);
        }
    }

    /**
     * Reselecting leaves both page and label as they are.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
