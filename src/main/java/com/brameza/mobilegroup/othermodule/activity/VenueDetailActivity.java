/*
 * Shows a venue's detail screen inside a collapsing app bar. createBinding inflates the layout and
 * assembles the view binding by hand, failing fast when any of its 25 required views is missing.
 * initView reads that binding through getBinding and attaches an offset listener to the app bar.
 * On each scroll the listener makes the toolbar fully visible or fully hidden depending on whether
 * the bar is fully expanded.
 */
package com.brameza.mobilegroup.othermodule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.brameza.mobilegroup.othermodule.R;
import com.brameza.mobilegroup.othermodule.base.BaseActivity;
import com.brameza.mobilegroup.othermodule.databinding.ActivityVenueDetailBinding;
import com.brameza.mobilegroup.othermodule.view.StarRatingBar;

import java.util.LinkedHashMap;

/**
 * ARouter registers this screen under the path so it can be opened by route.
 */
@Route(path = "/venueBooking/detail")
public final class VenueDetailActivity extends BaseActivity {
    public VenueDetailActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void initData() {
    }

    /**
     * Inflates without a parent, then looks up every required view in the order the binding
     * constructor expects. Only a complete set produces the binding.
     */
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_venue_detail, null, false);
        String missingId;
        // A failed lookup stores the missing field's name and breaks out of this block to the
        // exception at the end.
        found:
        {
            // Typed lookups are cast directly, so an ID bound to a different widget type throws
            // ClassCastException instead of reporting a missing view.
            TextView addressText = (TextView) root.findViewById(R.id.address_text);
            if (addressText == null) {
                missingId = "addressText";
                break found;
            }
            AppBarLayout appBar = (AppBarLayout) root.findViewById(R.id.app_bar);
            if (appBar == null) {
                missingId = "appBar";
                break found;
            }
            ImageView backBtn1 = (ImageView) root.findViewById(R.id.back_btn_1);
            if (backBtn1 == null) {
                missingId = "backBtn1";
                break found;
            }
            ImageView backBtn2 = (ImageView) root.findViewById(R.id.back_btn_2);
            if (backBtn2 == null) {
                missingId = "backBtn2";
                break found;
            }
            ImageView backgroundImage = (ImageView) root.findViewById(R.id.background_image);
            if (backgroundImage == null) {
                missingId = "backgroundImage";
                break found;
            }
            ImageView bookIcon = (ImageView) root.findViewById(R.id.book_icon);
            if (bookIcon == null) {
                missingId = "bookIcon";
                break found;
            }
            TextView businessHour = (TextView) root.findViewById(R.id.business_hour);
            if (businessHour == null) {
                missingId = "businessHour";
                break found;
            }
            ImageView collectBtn1 = (ImageView) root.findViewById(R.id.collect_btn_1);
            if (collectBtn1 == null) {
                missingId = "collectBtn1";
                break found;
            }
            ImageView collectBtn2 = (ImageView) root.findViewById(R.id.collect_btn_2);
            if (collectBtn2 == null) {
                missingId = "collectBtn2";
                break found;
            }
            // The divider lines are passed as plain View, so any widget type satisfies them.
            View line1 = root.findViewById(R.id.line_1);
            if (line1 == null) {
                missingId = "line1";
                break found;
            }
            View line2 = root.findViewById(R.id.line_2);
            if (line2 == null) {
                missingId = "line2";
                break found;
            }
            View line3 = root.findViewById(R.id.line_3);
            if (line3 == null) {
                missingId = "line3";
                break found;
            }
            View line4 = root.findViewById(R.id.line_4);
            if (line4 == null) {
                missingId = "line4";
                break found;
            }
            TextView listTitle = (TextView) root.findViewById(R.id.list_title);
            if (listTitle == null) {
                missingId = "listTitle";
                break found;
            }
            ImageView phoneIcon = (ImageView) root.findViewById(R.id.phone_icon);
            if (phoneIcon == null) {
                missingId = "phoneIcon";
                break found;
            }
            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break found;
            }
            ImageView shareBtn1 = (ImageView) root.findViewById(R.id.share_btn_1);
            if (shareBtn1 == null) {
                missingId = "shareBtn1";
                break found;
            }
            ImageView shareBtn2 = (ImageView) root.findViewById(R.id.share_btn_2);
            if (shareBtn2 == null) {
                missingId = "shareBtn2";
                break found;
            }
            TextView subAddressText = (TextView) root.findViewById(R.id.sub_address_text);
            if (subAddressText == null) {
                missingId = "subAddressText";
                break found;
            }
            Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
            if (toolbar == null) {
                missingId = "toolbar";
                break found;
            }
            TextView venueDescribeText = (TextView) root.findViewById(R.id.venue_describe_text);
            if (venueDescribeText == null) {
                missingId = "venueDescribeText";
                break found;
            }
            // The rating view must be the custom StarRatingBar class for this cast to succeed.
            StarRatingBar venueRating = (StarRatingBar) root.findViewById(R.id.venue_rating);
            if (venueRating == null) {
                missingId = "venueRating";
                break found;
            }
            TextView venueRatingText = (TextView) root.findViewById(R.id.venue_rating_text);
            if (venueRatingText == null) {
                missingId = "venueRatingText";
                break found;
            }
            TextView venueTitle = (TextView) root.findViewById(R.id.venue_title);
            if (venueTitle == null) {
                missingId = "venueTitle";
                break found;
            }
            TextView venueType = (TextView) root.findViewById(R.id.venue_type);
            if (venueType == null) {
                missingId = "venueType";
                break found;
            }
            // The root must be a CoordinatorLayout. The arguments must stay in the constructor's
            // order, because neighbouring fields share types and a swap would still compile.
            return new ActivityVenueDetailBinding((CoordinatorLayout) root,
                    addressText, appBar, backBtn1, backBtn2, backgroundImage,
                    bookIcon, businessHour, collectBtn1, collectBtn2, line1,
                    line2, line3, line4, listTitle, phoneIcon,
                    recyclerView, shareBtn1, shareBtn2, subAddressText, toolbar,
                    venueDescribeText, venueRating, venueRatingText, venueTitle, venueType);
        }
        // Only reachable through a break, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Registers a listener that fires on every app bar offset change. It is added here and never
     * removed in this class.
     */
    @Override
    public void initView() {
        ((ActivityVenueDetailBinding) getBinding()).appBar.addOnOffsetChangedListener(
                (appBarLayout, verticalOffset) -> onOffsetChanged(this, appBarLayout, verticalOffset));
    }

    /**
     * verticalOffset runs from 0 when expanded down to minus the total scroll range when
     * collapsed. For example, range 300 and offset -150 give a ratio of 0.5, which hides the
     * toolbar.
     */
    public static void onOffsetChanged(VenueDetailActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        // The toolbar is opaque only while the app bar is fully expanded
        float scrollRatio = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        // An exact float comparison leaves no fade: any nonzero scroll hides the toolbar at once.
        // If the scroll range is 0, the ratio is NaN or infinite, which never equals 0, so the
        // toolbar is hidden.
        if (scrollRatio == 0.0f) {
            ((ActivityVenueDetailBinding) activity.getBinding()).toolbar.setAlpha(1.0f);
        } else {
            ((ActivityVenueDetailBinding) activity.getBinding()).toolbar.setAlpha(0.0f);
        }
    }
}
