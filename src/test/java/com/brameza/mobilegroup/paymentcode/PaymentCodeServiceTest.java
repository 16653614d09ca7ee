package com.brameza.mobilegroup.paymentcode;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeCommentPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.service.PaymentCodeService;
import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment code as the name plate, `pay-code`, the shortcut and the hall open it: through the
 * routed PaymentCodeService.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeServiceTest {
    public final PaymentCodeScreenTest screen = new PaymentCodeScreenTest();

    @After
    public void tearDown() {
        screen.tearDown();
    }

    @Test
    public void theServiceOpensTheScreenAndThePopupShowsTheServedCardsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentCodeService service = AppHelper.getService(PaymentCodeService.class);
        assertNotNull(service);

        service.startPaymentCodeActivity(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentCodeMainActivity.class.getName(), started.getComponent().getClassName());

        PaymentCodeMainActivity activity = screen.open(new File("stubs/server/data"));
        service.showPaymentCodePopup(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        PaymentCodeCommentPopup popup = (PaymentCodeCommentPopup) decor.getChildAt(decor.getChildCount() - 1);
        ImageView qrCode = popup.paymentCodeView.binding.qrCodeImage;
        PaymentCodeScreenTest.await(() -> qrCode.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) qrCode.getDrawable()).getBitmap() != null);

        // the QR code starts with the bar code's 20 digits (all zeros: an offline code, no bar code)
        String barCode = PaymentCodeScreenTest.decode(qrCode).substring(0, 20);
        if (!barCode.equals("00000000000000000000")) {
            assertEquals(barCode, PaymentCodeScreenTest.decode(popup.paymentCodeView.binding.barCodeImage));
        }
        assertEquals("校园卡", popup.paymentCodeView.binding.cardTitle.getText().toString());
    }
}
