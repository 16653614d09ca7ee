/*
 * Abstract binding for the banner layout that holds the banner carousel, the frame around it and
 * the bindable AdViewModel. The constructor only stores the two views; the subclass computes the
 * bound values and applies them to these fields.
 */
package com.brameza.mobilegroup.lib_main_home_banners.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.common.viewmodel.AdViewModel;
import com.youth.banner.Banner;

public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @Bindable
  public AdViewModel mViewModel;

  public FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainer = bannerContainer;
  }
}
