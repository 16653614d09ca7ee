/*
 * Wraps the FrameLayout root that NullModuleFragment inflates and exposes no child views, only
 * that root through getRoot.
 */
package com.brameza.mobilegroup.othermodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentNullModuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentNullModuleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
