/*
 * Binds the venue list layout. inflate looks up a SmartRefreshLayout and a RecyclerView and wraps
 * them with the root in a binding whose fields are all final.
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

public final class FragmentVenueListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order is root, refreshLayout, recyclerView, which differs from
   * FragmentVenueOrderListBinding, so positional callers must pass refreshLayout second.
   */
  public FragmentVenueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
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
  public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds the root to a container itself.
    View root = inflater.inflate(LayoutIds.fragment_venue_list, null, false);
    SmartRefreshLayout refreshLayout = root.findViewById(ViewIds.refresh_layout);
    RecyclerView recyclerView = root.findViewById(ViewIds.venue_list);
    // A missing refresh_layout or venue_list id fails here with a NullPointerException. A root
    // that is not a ConstraintLayout fails at the cast on the next line.
    if (refreshLayout == null || recyclerView == null) {
      throw new NullPointerException("Missing required view in fragment_venue_list");
    }
    return new FragmentVenueListBinding((ConstraintLayout) root, refreshLayout, recyclerView);
  }

}
