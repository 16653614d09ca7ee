package com.brameza.mobilegroup.paymentcode;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.service.PaymentCodeService;
import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment code as the name plate, `pay-code`, the shortcut and the hall open it: through the
 * routed PaymentCodeService (its popup: PaymentCodePopupTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeServiceTest {
    @Test
    public void theServiceStartsTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentCodeService service = AppHelper.getService(PaymentCodeService.class);
        assertNotNull(service);

        service.startPaymentCodeActivity(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentCodeMainActivity.class.getName(), started.getComponent().getClassName());
    }
}
