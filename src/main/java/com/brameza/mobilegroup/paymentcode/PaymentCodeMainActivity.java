package com.brameza.mobilegroup.paymentcode;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;

/**
 * The payment-code screen: PaymentManager follows its lifecycle (initialises the cards, picks the
 * code generator, listens for payment results) and MainPaymentCodeFragment shows the codes.
 */
public class PaymentCodeMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(PaymentManager.InstanceHolder.instance);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainPaymentCodeFragment()).commitNow();
        }
    }
}
