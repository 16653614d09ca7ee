/*
 * Builds a five-tab orders screen with a back button, a title, a TabLayout and a ViewPager2.
 * createBinding checks the required views in a fixed order and names the first one missing.
 * initViews runs right after it through BaseFragment.onCreateView. It labels the tabs, fills the
 * page list from five Lazy suppliers, each producing a VenueOrderListFragment, attaches the
 * adapter and registers OrdersTabListener. The tab index and the page index share one order: all,
 * unpaid, to use, pending review, refund.
 */
package com.brameza.mobilegroup.othermodule.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brameza.mobilegroup.othermodule.adapter.FragmentPagerAdapter;
import com.brameza.mobilegroup.othermodule.base.BaseFragment;
import com.brameza.mobilegroup.othermodule.databinding.FragmentMainOrdersBinding;

import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.ui.venue.listeners.OrdersTabListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 场馆模块 - 主订单Fragment
 */
public final class MainOrdersFragment extends BaseFragment<FragmentMainOrdersBinding> {

    /**
     * Replaced with a new adapter each time initViews runs.
     */
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Each Lazy creates its page on the first getValue and then returns that same instance for the
     * life of this object, so a recreated view gets the same page fragments.
     */
    public final Lazy allOrdersFragment = LazyKt.lazy(AllOrdersSupplier.INSTANCE);
    public final Lazy unpaidFragment = LazyKt.lazy(UnpaidOrdersSupplier.INSTANCE);
    public final Lazy toUseFragment = LazyKt.lazy(ToUseOrdersSupplier.INSTANCE);
    public final Lazy pendingReviewFragment = LazyKt.lazy(PendingReviewOrdersSupplier.INSTANCE);
    public final Lazy refundFragment = LazyKt.lazy(RefundOrdersSupplier.INSTANCE);
    public final List<Fragment> fragments = new ArrayList<>();
    public Map<Integer, View> viewCache = new LinkedHashMap<>(); // 视图缓存
    /**
     * Starts at 0, the tab labelled 全部 that initViews highlights.
     */
    public int selectedTab = 0; // 默认选中"全部"


    @Override
    public FragmentMainOrdersBinding createBinding() {
        // Inflated with no parent and not attached, because BaseFragment.onCreateView returns the
        // root for the framework to attach.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_main_orders, null, false);
        ImageView backBtn = (ImageView) view.findViewById(ViewIds.back_btn);
        // 缺失视图时记录其名称
        String missingId;
        // The checks run in the order backBtn, tabLayout, titleText, viewPager, and only the first
        // missing view is reported. For example, if backBtn exists but tab_layout does not, the
        // message ends in "tabLayout" and the last two views are never looked up.
        if (backBtn != null) {
            TabLayout tabLayout = (TabLayout) view.findViewById(ViewIds.tab_layout);
            if (tabLayout != null) {
                TextView titleText = (TextView) view.findViewById(ViewIds.title_text);
                if (titleText != null) {
                    ViewPager2 viewPager = (ViewPager2) view.findViewById(ViewIds.view_pager);
                    if (viewPager != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new FragmentMainOrdersBinding((ConstraintLayout) view,
                                backBtn, tabLayout, titleText, viewPager);
                    }
                    missingId = "viewPager";
                } else {
                    missingId = "titleText";
                }
            } else {
                missingId = "tabLayout";
            }
        } else {
            missingId = "backBtn";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initViews() {
        // Five passes, one for each tab and page index from 0 to 4.
        for (int i = 0; i < 5; i++) {
            FragmentMainOrdersBinding fragmentMainOrdersBinding = (FragmentMainOrdersBinding) this.binding;
            // binding was set just before initViews, so it is non-null on this path. getTabAt
            // returns null when the layout defines fewer than i+1 tabs, and such a tab is skipped.
            TabLayout.Tab tab = fragmentMainOrdersBinding != null ? fragmentMainOrdersBinding.tabLayout.getTabAt(i) : null;
            if (tab != null) {
                // The tab inflates this layout as its custom view, and the label is then found
                // inside it by tab_item_text.
                tab.setCustomView(LayoutIds.item_venue_order_tab);
            }
            View view = tab != null ? tab.getCustomView() : null;
            TextView textView = view != null ? (TextView) view.findViewById(ViewIds.tab_item_text) : null;
            if (i != 0) {
                if (i == 1) {
                    if (textView != null) {
                        textView.setText("待付款");
                    }
                } else if (i == 2) {
                    if (textView != null) {
                        textView.setText("待使用");
                    }
                } else if (i == 3) {
                    if (textView != null) {
                        textView.setText("待评价");
                    }
                } else if (i == 4 && textView != null) {
                    textView.setText("退款/违约");
                }
            } else {
                // Tab 0 also gets the highlight color to match the default selectedTab; the other
                // tabs keep the layout's color.
                if (textView != null) {
                    textView.setText("全部");
                }
                if (textView != null) {
                    textView.setTextColor(Color.parseColor("#66A800"));
                }
            }
        }

        // initViews runs on every view creation and the Lazy fields return the same instances, so
        // without this clear one view recreation would leave 10 entries.
        fragments.clear();
        fragments.add((Fragment)allOrdersFragment.getValue());
        fragments.add((Fragment)unpaidFragment.getValue());
        fragments.add((Fragment)toUseFragment.getValue());
        fragments.add((Fragment)pendingReviewFragment.getValue());
        fragments.add((Fragment)refundFragment.getValue());

        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        pagerAdapter = new FragmentPagerAdapter(requireActivity(), fragments);
        FragmentMainOrdersBinding fragmentMainOrdersBinding2 = (FragmentMainOrdersBinding) this.binding;
        if (fragmentMainOrdersBinding2 != null) {
            ViewPager2 viewPager2 = fragmentMainOrdersBinding2.viewPager;
            viewPager2.setAdapter(pagerAdapter);
            // With 5 pages, a limit of 4 keeps every page alive from any position; from page 0,
            // pages 1 to 4 are all within 4.
            viewPager2.setOffscreenPageLimit(4);
            // Swiping is off, so the pager moves only when code sets its current item.
            viewPager2.setUserInputEnabled(false);
        }

        FragmentMainOrdersBinding fragmentMainOrdersBinding3 = (FragmentMainOrdersBinding) this.binding;
        if (fragmentMainOrdersBinding3 != null) {
            TabLayout tabLayout = fragmentMainOrdersBinding3.tabLayout;
            // The listener receives this fragment, so it can act on this screen's state.
            OrdersTabListener ordersTabListener = new OrdersTabListener(this);
            tabLayout.addOnTabSelectedListener(ordersTabListener);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResumePage() {
    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * Replaces the base version, so BaseFragment.onDestroyView clears viewCache rather than
     * cachedViews, and the clear after super.onDestroyView repeats it.
     */
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }


}
