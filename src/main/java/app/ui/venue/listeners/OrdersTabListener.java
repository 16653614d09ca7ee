package app.ui.venue.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brameza.mobilegroup.othermodule.databinding.FragmentMainOrdersBinding;
import com.brameza.mobilegroup.othermodule.fragment.MainOrdersFragment;

import app.ids.ViewIds;

import k.u.c.k_2;

/**
 * Links the orders tab strip to the pager. b records the tab on selectedTab, switches the page and
 * colours the label #66A800. c sets the label back to #1D1D1D.
 */
public final class OrdersTabListener implements TabLayout.d_2 {
    public final MainOrdersFragment fragment;

    public OrdersTabListener(MainOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void b(TabLayout.g_2 tabItem) {
        ViewPager2 viewPager2;
        View view2;
        MainOrdersFragment fragment = this.fragment;
        Integer position = (tabItem != null ? tabItem.d : null);
        k_2.a(position);
        fragment.selectedTab = position;
        FragmentMainOrdersBinding binding = (FragmentMainOrdersBinding) fragment.binding;
        // The binding is null while the fragment has no view. In that case only selectedTab is
        // updated.
        if (binding != null && (viewPager2 = binding.viewPager) != null) {
            // false moves the pager straight to the page, with no smooth scroll.
            viewPager2.setCurrentItem(fragment.selectedTab, false);
        }
        // A tab with no custom view, or no tab_item_text inside it, keeps its label colour.
        TextView textView = (tabItem == null || (view2 = tabItem.e) == null) ? null : (TextView) view2.findViewById(ViewIds.tab_item_text);
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#66A800"));
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void c(TabLayout.g_2 tabItem) {
        View view2;
        TextView textView = (tabItem == null || (view2 = tabItem.e) == null) ? null : (TextView) view2.findViewById(ViewIds.tab_item_text);
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#1D1D1D"));
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void a(TabLayout.g_2 tab) {
    }
}
