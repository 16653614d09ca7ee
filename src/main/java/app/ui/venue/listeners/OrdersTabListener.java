/*
 * Keeps the orders fragment's selectedTab, pager page and label colour in step with the TabLayout
 * selection. The binding is fetched on each callback, so with no view the tab is still recorded
 * but the page stays unchanged.
 */
package app.ui.venue.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brameza.mobilegroup.othermodule.databinding.FragmentMainOrdersBinding;
import com.brameza.mobilegroup.othermodule.fragment.MainOrdersFragment;

import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links the orders tab strip to the pager. onTabSelected records the tab on selectedTab, switches the page and
 * colours the label #66A800. onTabUnselected sets the label back to #1D1D1D.
 */
public final class OrdersTabListener implements TabLayout.OnTabSelectedListener {
    public final MainOrdersFragment fragment;

    public OrdersTabListener(MainOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabItem) {
        ViewPager2 viewPager2;
        View view2;
        MainOrdersFragment fragment = this.fragment;
        // A null tab makes checkNotNull throw before selectedTab is written, so the fields never
        // receive a missing position.
        Integer position = (tabItem != null ? tabItem.getPosition() : null);
        Intrinsics.checkNotNull(position);
        fragment.selectedTab = position;
        FragmentMainOrdersBinding binding = (FragmentMainOrdersBinding) fragment.binding;
        // The page changes without animation, and not at all while the binding or its pager is
        // null.
        if (binding != null && (viewPager2 = binding.viewPager) != null) {
            viewPager2.setCurrentItem(fragment.selectedTab, false);
        }
        // Only a tab with a custom view holding that id gets recoloured; other tabs keep their
        // colour.
        TextView textView = (tabItem == null || (view2 = tabItem.getCustomView()) == null) ? null : (TextView) view2.findViewById(ViewIds.tab_item_text);
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#66A800"));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabItem) {
        View view2;
        TextView textView = (tabItem == null || (view2 = tabItem.getCustomView()) == null) ? null : (TextView) view2.findViewById(ViewIds.tab_item_text);
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#1D1D1D"));
        }
    }

    /**
     * A second tap on the current tab changes nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
