/*
 * Holds direct references to the venue booking screen's views. Each one is required to be non-null
 * and is set once in the constructor, and getRoot returns the CollapsingToolbarLayout at the top.
 * The class never looks anything up itself, so whoever constructs it must find every view and pass
 * it in.
 */
package com.brameza.mobilegroup.othermodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The venue booking screen (activity_venue_booking_main): the pager and the bottom home / orders tabs.
 */
public final class ActivityVenueBookingMainBinding implements ViewBinding {
  @NonNull
  public final CollapsingToolbarLayout rootView;

  /**
   * The bottom bar that holds the home and orders tab areas.
   */
  @NonNull
  public final LinearLayout bottomNavigationView;

  @NonNull
  public final ImageView homepageMainIcon;

  @NonNull
  public final TextView homepageMainText;

  @NonNull
  public final ImageView homepageOrdersIcon;

  @NonNull
  public final TextView homepageOrdersText;

  @NonNull
  public final LinearLayout layoutHomepageMain;

  @NonNull
  public final LinearLayout layoutHomepageOrders;

  /**
   * The pager whose pages the home and orders tabs stand for.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and several share a type, such as the two ImageViews and the two
   * TextViews. Swapping two of the same type compiles but binds the wrong view, so the order must
   * follow the parameter list.
   */
  public ActivityVenueBookingMainBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull LinearLayout bottomNavigationView,
      @NonNull ImageView homepageMainIcon,
      @NonNull TextView homepageMainText,
      @NonNull ImageView homepageOrdersIcon,
      @NonNull TextView homepageOrdersText,
      @NonNull LinearLayout layoutHomepageMain,
      @NonNull LinearLayout layoutHomepageOrders,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.homepageMainIcon = homepageMainIcon;
    this.homepageMainText = homepageMainText;
    this.homepageOrdersIcon = homepageOrdersIcon;
    this.homepageOrdersText = homepageOrdersText;
    this.layoutHomepageMain = layoutHomepageMain;
    this.layoutHomepageOrders = layoutHomepageOrders;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the CollapsingToolbarLayout passed first to the constructor.
    return rootView;
  }
}
