/*
 * Groups the venue detail screen's views into final fields. Each is required to be non-null and is
 * assigned once by the constructor, and getRoot returns the CoordinatorLayout. The screen has
 * paired back, collect and share icons (suffixes 1 and 2), four divider Views, a RecyclerView list
 * under listTitle and a StarRatingBar for the rating. The class only holds these references;
 * callers fill in content and listeners.
 */
package com.brameza.mobilegroup.othermodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brameza.mobilegroup.othermodule.view.StarRatingBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The venue detail screen (activity_venue_detail).
 */
public final class ActivityVenueDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Back, collect and share each come as two separate ImageViews. Both of a pair are required, and
   * setting a listener or state on one does not touch the other.
   */
  @NonNull
  public final ImageView backBtn1;

  @NonNull
  public final ImageView backBtn2;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView bookIcon;

  @NonNull
  public final TextView businessHour;

  @NonNull
  public final ImageView collectBtn1;

  @NonNull
  public final ImageView collectBtn2;

  /**
   * line1 to line4 are typed only as View, so just the View methods, such as visibility or
   * background, are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareBtn1;

  @NonNull
  public final ImageView shareBtn2;

  @NonNull
  public final TextView subAddressText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView venueDescribeText;

  /**
   * StarRatingBar turns on indicator mode in its constructor, so users cannot change it. Set its
   * value with setStar; the number beside it goes into venueRatingText separately.
   */
  @NonNull
  public final StarRatingBar venueRating;

  @NonNull
  public final TextView venueRatingText;

  @NonNull
  public final TextView venueTitle;

  @NonNull
  public final TextView venueType;

  /**
   * Takes twenty-six positional arguments, many of them TextViews, ImageViews or plain Views.
   * Swapping two of the same type compiles but binds the wrong view, so callers must follow this
   * exact order.
   */
  public ActivityVenueDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressText,
      @NonNull AppBarLayout appBar,
      @NonNull ImageView backBtn1,
      @NonNull ImageView backBtn2,
      @NonNull ImageView backgroundImage,
      @NonNull ImageView bookIcon,
      @NonNull TextView businessHour,
      @NonNull ImageView collectBtn1,
      @NonNull ImageView collectBtn2,
      @NonNull View line1,
      @NonNull View line2,
      @NonNull View line3,
      @NonNull View line4,
      @NonNull TextView listTitle,
      @NonNull ImageView phoneIcon,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareBtn1,
      @NonNull ImageView shareBtn2,
      @NonNull TextView subAddressText,
      @NonNull Toolbar toolbar,
      @NonNull TextView venueDescribeText,
      @NonNull StarRatingBar venueRating,
      @NonNull TextView venueRatingText,
      @NonNull TextView venueTitle,
      @NonNull TextView venueType) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.appBar = appBar;
    this.backBtn1 = backBtn1;
    this.backBtn2 = backBtn2;
    this.backgroundImage = backgroundImage;
    this.bookIcon = bookIcon;
    this.businessHour = businessHour;
    this.collectBtn1 = collectBtn1;
    this.collectBtn2 = collectBtn2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.listTitle = listTitle;
    this.phoneIcon = phoneIcon;
    this.recyclerView = recyclerView;
    this.shareBtn1 = shareBtn1;
    this.shareBtn2 = shareBtn2;
    this.subAddressText = subAddressText;
    this.toolbar = toolbar;
    this.venueDescribeText = venueDescribeText;
    this.venueRating = venueRating;
    this.venueRatingText = venueRatingText;
    this.venueTitle = venueTitle;
    this.venueType = venueType;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout passed first to the constructor.
    return rootView;
  }
}
