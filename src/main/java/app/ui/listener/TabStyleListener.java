/*
 * Tab listener that restyles a tab's custom view on selection changes. It tints the text and shows
 * a coloured underline when a tab is selected, and restores the normal text colour and hides the
 * underline when it is unselected. The pager is used only as a source of Context for colour
 * lookups.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import app.modules.run.R;

import com.google.android.material.tabs.TabLayout;
import com.brameza.run.common.views.NoScrollViewPager;

/**
 * 跑步类型顶部Tab视觉效果监听器
 */
public final class TabStyleListener implements TabLayout.OnTabSelectedListener {

    public final NoScrollViewPager pager;

    /**
     * 构造器
     * 初始化
     * @param pager ViewPager
     */
    public TabStyleListener(NoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are left unstyled, since the text and underline views come
        // from that layout.
        if (tab.getCustomView() == null) {
            return;
        }
        //选中Tab
        //设置文字颜色
        TextView tabTextView = tab.getCustomView().findViewById(R.id.item_runtype_text);
        tabTextView.setTextColor(pager.getContext().getResources().getColor(R.color.color_run_menu_choose));
        //设置下划线
        tab.getCustomView().findViewById(R.id.item_runtype_view).setVisibility(View.VISIBLE);
        tab.getCustomView().findViewById(R.id.item_runtype_view)
                .setBackgroundColor(pager.getContext().getResources().getColor(R.color.color_run_menu_choose));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //未选中Tab
        if (tab.getCustomView() == null) {
            return;
        }
        //设置文字颜色
        TextView tabTextView = tab.getCustomView().findViewById(R.id.item_runtype_text);
        // getColor(int) on Resources is deprecated from API 23 but still returns the colour value.
        tabTextView.setTextColor(pager.getContext().getResources().getColor(R.color.color_run_menu_normal));
        //设置下划线
        tab.getCustomView().findViewById(R.id.item_runtype_view).setVisibility(View.INVISIBLE);
    }

    /**
     * Reselecting a tab changes nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
