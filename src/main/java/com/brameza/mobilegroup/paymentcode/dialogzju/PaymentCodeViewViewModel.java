package com.brameza.mobilegroup.paymentcode.dialogzju;

/** The view model of PaymentCodeZjuView's binding (variable vm); the popup sets the views itself. */
public class PaymentCodeViewViewModel {
}
