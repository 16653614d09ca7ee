/*
 * Hosts a two-page ViewPager2 that only a custom bottom bar with two tabs can switch.
 * createBinding inflates the layout and builds the view binding by hand. initView reads the
 * binding back through getBinding, fills the pager with the lazily created home and orders
 * fragments, and wires the tab clicks. A tab click posts selectTab to the pager, which jumps to
 * the page and swaps icons and text colors so the chosen tab looks selected. Index 0 means home
 * and 1 means orders throughout, fixed by the order the fragments are added.
 */
package com.brameza.mobilegroup.othermodule.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brameza.mobilegroup.othermodule.R;
import com.brameza.mobilegroup.othermodule.adapter.FragmentPagerAdapter;
import com.brameza.mobilegroup.othermodule.base.BaseActivity;
import com.brameza.mobilegroup.othermodule.databinding.ActivityVenueBookingMainBinding;
import com.brameza.mobilegroup.othermodule.fragment.MainHomePageFragment;
import com.brameza.mobilegroup.othermodule.fragment.MainOrdersFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * ARouter registers this activity under the path, so other modules can open it by route instead of
 * by class.
 */
@Route(path = "/venueBooking/main")
public final class VenueBookingMainActivity extends BaseActivity {
    /**
     * List order defines the page indexes; selectTab assumes home at 0 and orders at 1.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Lazy holders create each fragment once, on first getValue, and then return that same
     * instance on later calls.
     */
    public final Lazy homeFragment = LazyKt.lazy(HomePageFragmentFactory.INSTANCE);
    public final Lazy ordersFragment = LazyKt.lazy(OrdersFragmentFactory.INSTANCE);

    public VenueBookingMainActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void initData() {
    }

    /**
     * Inflates without a parent and checks every required child in turn, building the binding only
     * when all eight are present.
     */
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_venue_booking_main, null, false);
        String missingId;
        // Any failed lookup records the name of the missing field and breaks out of this labeled
        // block to the exception below. Only a complete set of views returns a binding.
        found:
        {
            // Each lookup is cast to its expected widget type, so a view of another type under
            // that ID throws ClassCastException rather than taking the missing-ID path.
            LinearLayout bottomNavigationView = (LinearLayout) root.findViewById(R.id.bottom_navigation_view);
            if (bottomNavigationView == null) {
                missingId = "bottomNavigationView";
                break found;
            }
            ImageView homepageMainIcon = (ImageView) root.findViewById(R.id.homepage_main_icon);
            if (homepageMainIcon == null) {
                missingId = "homepageMainIcon";
                break found;
            }
            TextView homepageMainText = (TextView) root.findViewById(R.id.homepage_main_text);
            if (homepageMainText == null) {
                missingId = "homepageMainText";
                break found;
            }
            ImageView homepageOrdersIcon = (ImageView) root.findViewById(R.id.homepage_orders_icon);
            if (homepageOrdersIcon == null) {
                missingId = "homepageOrdersIcon";
                break found;
            }
            TextView homepageOrdersText = (TextView) root.findViewById(R.id.homepage_orders_text);
            if (homepageOrdersText == null) {
                missingId = "homepageOrdersText";
                break found;
            }
            LinearLayout layoutHomepageMain = (LinearLayout) root.findViewById(R.id.layout_homepage_main);
            if (layoutHomepageMain == null) {
                missingId = "layoutHomepageMain";
                break found;
            }
            LinearLayout layoutHomepageOrders = (LinearLayout) root.findViewById(R.id.layout_homepage_orders);
            if (layoutHomepageOrders == null) {
                missingId = "layoutHomepageOrders";
                break found;
            }
            ViewPager2 viewPager = (ViewPager2) root.findViewById(R.id.view_pager);
            if (viewPager == null) {
                missingId = "viewPager";
                break found;
            }
            // The layout root must be a CollapsingToolbarLayout for this cast to succeed.
            return new ActivityVenueBookingMainBinding((CollapsingToolbarLayout) root,
                    bottomNavigationView, homepageMainIcon, homepageMainText, homepageOrdersIcon,
                    homepageOrdersText, layoutHomepageMain, layoutHomepageOrders, viewPager);
        }
        // Reached only through a break, so the message always names the first view that is absent
        // from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initView() {
        // Dark status bar icons on a light background
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing keeps the existing visibility flags and only adds the light-status-bar flag.
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Reading the lazy values here creates both fragments now, in the order the page indexes
        // rely on.
        fragments.add(((MainHomePageFragment) homeFragment.getValue()));
        fragments.add(((MainOrdersFragment) ordersFragment.getValue()));
        // Below, an offscreen limit of 2 keeps both pages attached once created. Swiping is
        // disabled, so the page changes only through the tab click handlers.
        pagerAdapter = new FragmentPagerAdapter(this, fragments);
        ((ActivityVenueBookingMainBinding) getBinding()).viewPager.setAdapter(pagerAdapter);
        ((ActivityVenueBookingMainBinding) getBinding()).viewPager.setOffscreenPageLimit(2);
        ((ActivityVenueBookingMainBinding) getBinding()).viewPager.setUserInputEnabled(false);
        ((ActivityVenueBookingMainBinding) getBinding()).layoutHomepageMain.setOnClickListener(v -> onHomeClick(this, v));
        ((ActivityVenueBookingMainBinding) getBinding()).layoutHomepageOrders.setOnClickListener(v -> onOrdersClick(this, v));
    }

    /**
     * Posting to the pager defers the switch to the view's message queue, so it runs after this
     * click callback returns.
     */
    public static void onHomeClick(VenueBookingMainActivity activity, View it) {
        ((ActivityVenueBookingMainBinding) activity.getBinding()).viewPager.post(() -> selectTab(activity, 0));
    }

    /**
     * Same deferred switch as the home tab, targeting page index 1.
     */
    public static void onOrdersClick(VenueBookingMainActivity activity, View it) {
        ((ActivityVenueBookingMainBinding) activity.getBinding()).viewPager.post(() -> selectTab(activity, 1));
    }

    /**
     * Moves to the page without animation, then restyles both tabs so exactly one shows its
     * selected icon and the highlight color.
     */
    public static void selectTab(VenueBookingMainActivity activity, int index) {
        ((ActivityVenueBookingMainBinding) activity.getBinding()).viewPager.setCurrentItem(index, false);
        switch (index) {
            // Home selected: home gets the selected icon and green text, and orders reverts to its
            // plain icon and grey text.
            case 0:
                ((ActivityVenueBookingMainBinding) activity.getBinding()).homepageMainIcon.setImageResource(R.mipmap.icon_main_home_selected);
                ((ActivityVenueBookingMainBinding) activity.getBinding()).homepageOrdersIcon.setImageResource(R.mipmap.icon_main_orders);
                ((ActivityVenueBookingMainBinding) activity.getBinding()).homepageMainText.setTextColor(Color.parseColor("#66A800"));
                ((ActivityVenueBookingMainBinding) activity.getBinding()).homepageOrdersText.setTextColor(Color.parseColor("#444444"));
                return;
            // Orders selected: the mirror image of the home case.
            case 1:
                ((ActivityVenueBookingMainBinding) activity.getBinding()).homepageMainIcon.setImageResource(R.mipmap.icon_main_home);
                ((ActivityVenueBookingMainBinding) activity.getBinding()).homepageOrdersIcon.setImageResource(R.mipmap.icon_main_orders_selected);
                ((ActivityVenueBookingMainBinding) activity.getBinding()).homepageMainText.setTextColor(Color.parseColor("#444444"));
                ((ActivityVenueBookingMainBinding) activity.getBinding()).homepageOrdersText.setTextColor(Color.parseColor("#66A800"));
                return;
            // Any other index still reaches setCurrentItem above but leaves the tab icons and
            // colors as they were.
            default:
                return;
        }
    }
}
