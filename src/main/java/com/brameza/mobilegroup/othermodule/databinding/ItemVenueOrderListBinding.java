/*
 * Declares no fields or constructor, so instances carry no state, and getRoot returns null for
 * each one.
 */
package com.brameza.mobilegroup.othermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Placeholder binding without a root view.
 */
public final class ItemVenueOrderListBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
