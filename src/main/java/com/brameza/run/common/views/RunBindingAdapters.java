/*
 * Binding adapters that build the run pages' views from view-model values: a fragment pager, a
 * bottom menu that drives it, tabs that mirror it, a ranking list and a visibility setter.
 * Bindings run again after every change, so setFragments, setMenu and setTabs each build their
 * view once and ignore later calls. setRankList instead keeps one adapter and only replaces its
 * rows. setTabs does nothing until the pager has an adapter, so the pager must be filled first.
 */
package com.brameza.run.common.views;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.beans.RunMenuBean;
import com.brameza.run.net.bean.GetRankListBean;
import com.brameza.run.run_me.student.adapter.RunRankingAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import java.util.List;

/**
 * The run pages' binding adapters: a pager of fragments with its tabs, the run home's bottom
 * menu that switches it, the ranking list.
 */
public class RunBindingAdapters {
    /**
     * Title text colours of the chosen menu item and of the others.
     */
    public static final int COLOR_CHOSEN = Color.parseColor("#66A800");
    public static final int COLOR_NORMAL = Color.parseColor("#666666");

    /** Pages the fragments in the pager, held by the binding's owner (an activity or a fragment). */
    @BindingAdapter({"fragments", "titles", "owner"})
    public static void setFragments(ViewPager pager, List<Fragment> fragments, List<String> titles, LifecycleOwner owner) {
        // A pager that already has an adapter is left alone, so a rebind never replaces it; a null
        // list simply waits for a later bind.
        if (fragments == null || pager.getAdapter() != null) return;
        // Pages hosted inside a fragment use its child manager; otherwise the pager's context is
        // taken to be the hosting activity.
        FragmentManager manager = owner instanceof Fragment ? ((Fragment) owner).getChildFragmentManager()
                : ((FragmentActivity) pager.getContext()).getSupportFragmentManager();
        // A limit equal to the page count keeps every page attached; for example, with 4 pages the
        // limit of 4 means no page's view is dropped when switching.
        pager.setOffscreenPageLimit(fragments.size());
        // With this behaviour only the current page reaches RESUMED, and the others stop at
        // STARTED.
        pager.setAdapter(new FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are optional. With a null list, or one shorter than the pages, the
                // remaining pages are untitled; for example, 3 pages and 2 titles give page 2 a
                // null title.
                return titles != null && position < titles.size() ? titles.get(position) : null;
            }
        });
    }

    /** One item per menu entry (icon over title); a tap shows its page, the chosen one is marked. */
    @BindingAdapter({"menuItems", "pager"})
    public static void setMenu(LinearLayout menu, List<RunMenuBean> items, ViewPager pager) {
        // The menu is built only while it is empty, so repeated binds do nothing; a later list,
        // even one of a different size, is not applied.
        if (items == null || menu.getChildCount() > 0) return;
        for (int i = 0; i < items.size(); i++) {
            LinearLayout item = new LinearLayout(menu.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(menu.getContext());
            TextView title = new TextView(menu.getContext());
            title.setText(items.get(i).title);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            // The icon must be child 0 and the title child 1, because the marker below reads them
            // by position; the 64 is in pixels.
            item.addView(icon, new LinearLayout.LayoutParams(64, 64));
            item.addView(title);
            final int page = i;
            // Passing false switches the page without the slide animation.
            item.setOnClickListener(v -> pager.setCurrentItem(page, false));
            // A width of 0 with weight 1 gives each item an equal share of the menu's width.
            menu.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        ViewPager.SimpleOnPageChangeListener marker = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < items.size(); i++) {
                    LinearLayout item = (LinearLayout) menu.getChildAt(i);
                    ((ImageView) item.getChildAt(0)).setImageResource(i == position ? items.get(i).selectedIcon : items.get(i).normalIcon);
                    ((TextView) item.getChildAt(1)).setTextColor(i == position ? COLOR_CHOSEN : COLOR_NORMAL);
                    item.setSelected(i == position);
                }
            }
        };
        pager.addOnPageChangeListener(marker);
        // Called once by hand so the current page is marked straight away, since the listener only
        // fires on later page changes.
        marker.onPageSelected(pager.getCurrentItem());
    }

    /** The tabs show the pager's pages, titled by the pager's adapter. */
    @BindingAdapter({"pager"})
    public static void setTabs(TabLayout tabs, ViewPager pager) {
        // Acts only when the pager has an adapter and the tabs are empty; before that it does
        // nothing, and a later bind has to call it again.
        if (pager.getAdapter() != null && tabs.getTabCount() == 0) tabs.setupWithViewPager(pager);
    }

    /** The ranking rows, the signed-in user's row marked (see RunRankingHolder). */
    @BindingAdapter({"rankList"})
    public static void setRankList(RecyclerView list, GetRankListBean rankList) {
        // A null bean or null data both show an empty list.
        List<GetRankListBean.DataBean> rows = rankList == null || rankList.data == null ? new ArrayList<>() : rankList.data;
        if (list.getAdapter() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            // The first bind creates the layout manager and the adapter, passing a copy so the
            // adapter's list is not the bean's own; later binds only replace the rows.
            list.setAdapter(new RunRankingAdapter(new ArrayList<>(rows)));
        } else {
            ((RunRankingAdapter) list.getAdapter()).setData(rows);
        }
    }

    @BindingAdapter({"visibility"})
    public static void setVisibility(View view, Integer visibility) {
        // A null value leaves the view's visibility unchanged.
        if (visibility != null) view.setVisibility(visibility);
    }
}
