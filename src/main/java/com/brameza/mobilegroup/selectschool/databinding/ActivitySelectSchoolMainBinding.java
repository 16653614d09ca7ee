/*
 * Declares the select-school activity's binding. It holds only the FrameLayout container, which
 * the implementation passes in from slot 1 of its bindings array, and has no bindable variables.
 */
package com.brameza.mobilegroup.selectschool.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_select_school_main: the container of the list or cover page.
 */
public abstract class ActivitySelectSchoolMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout selectSchoolContainer;

  public ActivitySelectSchoolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout selectSchoolContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectSchoolContainer = selectSchoolContainer;
  }
}
