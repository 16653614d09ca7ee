/*
 * Holds the orders screen's root ConstraintLayout plus its back button, tab layout, title and
 * ViewPager2. MainOrdersFragment.createBinding builds it once it has found all four views. The
 * fields are final, and getRoot gives the root to BaseFragment.onCreateView.
 */
package com.brameza.mobilegroup.othermodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMainOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMainOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This view becomes the fragment's view when onCreateView returns it.
    return rootView;
  }

}
