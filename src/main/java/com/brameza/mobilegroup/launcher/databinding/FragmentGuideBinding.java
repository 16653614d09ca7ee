package com.brameza.mobilegroup.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.launcher.guidance.FragmentGuide;
import com.brameza.mobilegroup.launcher.guidance.FragmentGuideViewModel;

/**
 * Binding of fragment_guide: one guide picture (in one of two layouts), its title and text;
 * variables viewModel (BR 7) and click (BR 3).
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView primaryView;

  @NonNull
  public final ImageView alternateView;

  @Bindable
  public FragmentGuideViewModel mViewModel;

  @Bindable
  public FragmentGuide.ClickHandler mClick;

  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryView, ImageView alternateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.alternateView = alternateView;
  }
}
