/*
 * Reloads the main menu with loadMenu(true) whenever the shared refresh LiveData emits, through
 * the activity's viewModel.
 */
package com.brameza.mobilegroup.main;

import refresh.RefreshEvents;

public class RefreshObserver implements androidx.lifecycle.Observer<RefreshEvents> {
  public final MainActivity activity;

  public RefreshObserver(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(RefreshEvents refresh) {

    activity.viewModel.loadMenu(true);
  }
}
