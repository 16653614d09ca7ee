package com.brameza.mobilegroup.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.common.viewmodel.AdViewModel;
import com.brameza.mobilegroup.launcher.ad.AdFragment;

/**
 * Binding of ad_fragment: the ad picture and the skip count-down; variables viewModel (BR 7) and
 * click (BR 3).
 */
public abstract class AdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adView;

  @Bindable
  public AdViewModel mViewModel;

  @Bindable
  public AdFragment.ClickHandler mClick;

  public AdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }
}
