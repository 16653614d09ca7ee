package com.brameza.mobilegroup.selectschool.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.selectschool.fragment.SelectSchoolCoverFragment;

/**
 * Binding of select_school_cover_fragment: the cover and its "choose a school" button; variable
 * click (BR 3).
 */
public abstract class SelectSchoolCoverFragmentBinding extends ViewDataBinding {
  @Bindable
  public SelectSchoolCoverFragment.ClickHandler mClick;

  public SelectSchoolCoverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
