/*
 * Base of the splash layout's binding: it declares no view fields, only the bindable splash view
 * model.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.launcher.splash.SplashViewModel;

/**
 * Binding of splash_fragment, with the splash view model (BR 8).
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {
  @Bindable
  public SplashViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding as the number of observables the
   * binding can register.
   */
  public SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
