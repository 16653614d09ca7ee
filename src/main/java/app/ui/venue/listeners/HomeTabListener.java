package app.ui.venue.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brameza.mobilegroup.othermodule.databinding.FragmentMainHomePageBinding;
import com.brameza.mobilegroup.othermodule.fragment.MainHomePageFragment;

import app.ids.ViewIds;

import k.u.c.k_2;

/**
 * Links the home tab strip to the pager. b stores the tab's position on the fragment, switches the
 * page and enlarges the label to 18. c sets the label back to 16.
 */
public final class HomeTabListener implements TabLayout.d_2 {
    public final MainHomePageFragment fragment;

    public HomeTabListener(MainHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void b(TabLayout.g_2 tabItem) {
        ViewPager2 viewPager2;
        View view2;
        MainHomePageFragment fragment = this.fragment;
        Integer position = (tabItem != null ? tabItem.d : null);
        k_2.a(position);
        fragment.tabIndex = position;
        FragmentMainHomePageBinding binding = (FragmentMainHomePageBinding) fragment.binding;
        // The binding is null while the fragment has no view. In that case only tabIndex changes.
        if (binding != null && (viewPager2 = binding.viewPager) != null) {
            // false makes ViewPager2 jump to the page without the scroll animation.
            viewPager2.setCurrentItem(fragment.tabIndex, false);
        }
        // A tab with no custom view, or no tab_item_text inside it, keeps its label style.
        TextView textView = (tabItem == null || (view2 = tabItem.e) == null) ? null : (TextView) view2.findViewById(ViewIds.tab_item_text);
        if (textView != null) {
            textView.setTextSize(18.0f);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void c(TabLayout.g_2 tabItem) {
        View view2;
        TextView textView = (tabItem == null || (view2 = tabItem.e) == null) ? null : (TextView) view2.findViewById(ViewIds.tab_item_text);
        if (textView != null) {
            textView.setTextSize(16.0f);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void a(TabLayout.g_2 tab) {
    }
}
