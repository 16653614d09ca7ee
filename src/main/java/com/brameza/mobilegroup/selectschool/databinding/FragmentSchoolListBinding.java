/*
 * Declares the school-list fragment's binding. The constructor receives the search field and the
 * list from the implementation's slots 1 and 2. The two bindable fields hold the adapter and the
 * layout manager that executeBindings applies to the list.
 */
package com.brameza.mobilegroup.selectschool.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_school_list: the search field and the list; variables adapter (BR 1) and
 * layoutManager (BR 4).
 */
public abstract class FragmentSchoolListBinding extends ViewDataBinding {
  @NonNull
  public final EditText schoolSearch;

  @NonNull
  public final RecyclerView schoolList;

  /**
   * May be null, in which case the list's adapter is cleared on the next pass.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  public FragmentSchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText schoolSearch, RecyclerView schoolList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolSearch = schoolSearch;
    this.schoolList = schoolList;
  }
}
