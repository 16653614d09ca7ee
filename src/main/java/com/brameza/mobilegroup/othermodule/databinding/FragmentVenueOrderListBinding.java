/*
 * Binds the venue order list layout. inflate looks up a SmartRefreshLayout and a RecyclerView,
 * checks that both exist, and wraps them with the root ConstraintLayout in a binding whose fields
 * are all final.
 */
package com.brameza.mobilegroup.othermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class FragmentVenueOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order is root, recyclerView, refreshLayout, the reverse of
   * FragmentVenueListBinding, so positional arguments must follow this order.
   */
  public FragmentVenueOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenueOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the root is returned unattached.
    View root = inflater.inflate(LayoutIds.fragment_venue_order_list, null, false);
    SmartRefreshLayout refreshLayout = root.findViewById(ViewIds.refresh_layout);
    // The list is found by the recycler_view id here, while the venue list binding uses
    // venue_list. If either lookup fails, the check below throws a NullPointerException.
    RecyclerView recyclerView = root.findViewById(ViewIds.recycler_view);
    if (refreshLayout == null || recyclerView == null) {
      throw new NullPointerException("Missing required view in fragment_venue_order_list");
    }
    return new FragmentVenueOrderListBinding((ConstraintLayout) root, recyclerView, refreshLayout);
  }

}
