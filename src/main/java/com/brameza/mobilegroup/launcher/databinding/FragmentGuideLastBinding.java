package com.brameza.mobilegroup.launcher.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.common.viewmodel.LauncherVPViewModel;
import com.brameza.mobilegroup.launcher.guidance.FragmentGuideLast;

/**
 * Binding of fragment_guide_last: the title and the button that ends the guide; variables
 * viewModel (BR 7) and click (BR 3).
 */
public abstract class FragmentGuideLastBinding extends ViewDataBinding {
  @NonNull
  public final Button setSailButton;

  @Bindable
  public LauncherVPViewModel mViewModel;

  @Bindable
  public FragmentGuideLast.ClickHandler mClick;

  public FragmentGuideLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button setSailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setSailButton = setSailButton;
  }
}
