package com.brameza.mobilegroup.main;

import app.paymentcode.viewmodel.callback.PaymentStateListener;

/**
 * Handed to startInitialize; keeps the activity and overrides no listener method here.
 */
public class LoadCallback implements PaymentStateListener {
  public final MainActivity activity;

  public LoadCallback(MainActivity activity) {
    this.activity = activity;
  }

}
