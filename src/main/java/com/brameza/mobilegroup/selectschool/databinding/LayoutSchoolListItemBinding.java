/*
 * Declares the school-row binding. mBean holds the row's school. setBean, implemented in the
 * subclass, stores it and schedules the rebind that writes the school's name and city into the
 * row's two text views.
 */
package com.brameza.mobilegroup.selectschool.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

/**
 * Binding of layout_school_list_item: one school's name and city; variable bean (BR 2).
 */
public abstract class LayoutSchoolListItemBinding extends ViewDataBinding {
  @Bindable
  public SchoolListBean.SchoolListItem mBean;

  public LayoutSchoolListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SchoolListBean.SchoolListItem bean);
}
