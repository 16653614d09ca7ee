/*
 * Drives the payment-code popup that PaymentCodeService opens over the payment-code screen,
 * reusing PaymentCodeScreenTest's open, await and decode helpers and its server. showPopup opens
 * the screen on the checked-in data folder, asks the service for the popup and finds it as the
 * last child of the window's decor view. It then waits until the QR image holds a bitmap, a
 * QrCodeShowBean is set, the shared executor is idle and the main looper has nothing due. Each
 * test acts on that popup, or on the dialogs it opens (found the same way by top), and checks
 * views, saved preferences or decoded codes.
 */
package com.brameza.mobilegroup.paymentcode;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeCardListPopup;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeCommentPopup;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeDetailBarCodePopup;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeDetailQrCodePopup;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

import com.kingja.loadsir.callback.SuccessCallback;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.core.service.PaymentCodeService;
import app.events.ExecutorHolder;
import app.nav.ViewIds;
import app.paymentcode.R;
import app.paymentcode.loadsir.NoPaymentCodeCallback;
import app.prefs.PaymentDataPrefs;
import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The pay-code popup as PaymentCodeService shows it: its card list, large codes and deposit text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentCodePopupTest {
    /**
     * A helper instance, not a rule: JUnit runs none of its annotations from here, so its tearDown
     * has to be called from this class's own.
     */
    public final PaymentCodeScreenTest screen = new PaymentCodeScreenTest();
    /**
     * Set by showPopup; top reads its window, so top works only after showPopup has run.
     */
    public PaymentCodeMainActivity activity;

    @After
    public void tearDown() {
        // Stops the server that screen.open started, so the next test can bind the same port
        // again.
        screen.tearDown();
    }

    /** The newest popup over the screen. */
    public <T extends View> T top() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The cast is unchecked: T is whatever the caller assigns to, so a different view on top
        // fails with ClassCastException only at that assignment.
        @SuppressWarnings("unchecked") T view = (T) decor.getChildAt(decor.getChildCount() - 1);
        return view;
    }

    public PaymentCodeZjuView showPopup() throws Exception {
        // The one-argument open uses the default school id.
        activity = screen.open(new File("stubs/server/data"));
        AppHelper.getService(PaymentCodeService.class).showPaymentCodePopup(activity);
        // The popup is now the last decor child; its paymentCodeView holds the bindings and bean
        // that the tests read.
        PaymentCodeZjuView view = this.<PaymentCodeCommentPopup>top().paymentCodeView;
        // both of its start's fetches answered: a late one would replace what a test shows after it
        ScheduledThreadPoolExecutor tasks = (ScheduledThreadPoolExecutor) ExecutorHolder.executor;
        // await gives up silently after about 200 rounds, so if these never all hold, the test
        // fails later at its own assertions instead of here.
        PaymentCodeScreenTest.await(() -> shown(view.binding.qrCodeImage) && view.qrCodeShowBean != null
                && tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle());
        return view;
    }

    /**
     * True only for a BitmapDrawable that has a bitmap; an empty image or a drawable of another
     * type counts as not shown.
     */
    public static boolean shown(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null;
    }

    @Test
    public void choosingAnotherCardLoadsTheCodesAgainForIt() throws Exception {
        PaymentCodeZjuView view = showPopup();
        assertEquals("20230001", view.binding.cardSubTitle.getText().toString());

        ((View) view.binding.cardTitle.getParent().getParent()).performClick();
        PaymentCodeCardListPopup cards = top();
        RecyclerView list = cards.recyclerView;
        // Measuring and laying out the list makes the adapter create its row views, so
        // getChildAt(1) below is the account row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // e-card type 0: the card, then its account "000"
        assertEquals(2, list.getAdapter().getItemCount());
        // Kept so the wait below can tell the reloaded QR drawable apart from the one shown before
        // the choice.
        Drawable before = view.binding.qrCodeImage.getDrawable();
        list.getChildAt(1).performClick();
        PaymentCodeScreenTest.await(() -> "000".equals(view.binding.cardSubTitle.getText().toString()));

        assertEquals("000", view.binding.cardSubTitle.getText().toString());
        // The choice is also saved as the current card in PaymentDataPrefs.
        assertEquals("000", PaymentDataPrefs.getInstance().getCurrentCardInfo().payAcc);
        PaymentCodeScreenTest.await(() -> shown(view.binding.qrCodeImage) && view.binding.qrCodeImage.getDrawable() != before);
        // Only the prefix as long as the bean's code is compared; whatever the QR text carries
        // after it is not checked.
        assertEquals(view.qrCodeShowBean.code, PaymentCodeScreenTest.decode(view.binding.qrCodeImage).substring(0, view.qrCodeShowBean.code.length()));
    }

    /** The codes left pick the state: over 3 the safe icon, 1 to 3 the warning icon, none the no-code page. */
    @Test
    public void theCodesLeftPickTheIconOrTheNoCodePage() throws Exception {
        PaymentCodeZjuView view = showPopup();
        PaymentCodeCommentPopup popup = top();
        // One round per case in the method comment: 10 codes left, 2 left, none left.
        int[] restSizes = {10, 2, 0};
        Class<?>[] pages = {SuccessCallback.class, SuccessCallback.class, NoPaymentCodeCallback.class};
        int[] icons = {0x43a047, 0xfb8c00, 0xfb8c00}; // the safe and warning icons' colours
        for (int i = 0; i < restSizes.length; i++) {
            // Copied into loop-local variables because the lambdas below capture them and cannot
            // capture the changing counter.
            int restSize = restSizes[i];
            // A fixed generator replaces the popup's own, so the test chooses the codes left; each
            // code is the 19-digit prefix followed by restSize, 20 digits in all.
            popup.qrCodeGenerator = () -> new QrCodeShowBean(restSize, "1000000000000000000" + restSize, true);
            // Drops updates already queued on the popup's handler, so none of them overwrites the
            // bean this round sets.
            popup.handler.removeCallbacksAndMessages(null);
            popup.updateQrCode();
            Class<?> page = pages[i];
            int icon = icons[i];
            PaymentCodeScreenTest.await(() -> view.loadService.getCurrentCallback() == page && colour(view.binding.restSizeIcon) == icon);

            assertEquals(page, view.loadService.getCurrentCallback());
            assertEquals(icon, colour(view.binding.restSizeIcon));
        }
    }

    @Test
    public void offlineAPullShowsTheOfflineGeneratorsNextCode() throws Exception {
        PaymentCodeZjuView view = showPopup();
        PaymentCodeCommentPopup popup = top();
        // the device is offline, as it was when the popup chose its generator
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The popup's own online flag is set as well as the network state, so both point offline
        // for the pull.
        popup.online = false;
        popup.qrCodeGenerator = () -> new QrCodeShowBean(10, "30000000000000000001", false);
        popup.handler.removeCallbacksAndMessages(null);
        // autoRefresh starts a pull as a user's would; the wait needs both the generator's code
        // and the layout back in RefreshState.None, that is, the pull has finished.
        popup.refreshLayout.autoRefresh();
        PaymentCodeScreenTest.await(() -> "30000000000000000001".equals(view.qrCodeShowBean.code) && popup.refreshLayout.getState() == RefreshState.None);

        assertEquals("30000000000000000001", view.qrCodeShowBean.code);
        assertEquals(RefreshState.None, popup.refreshLayout.getState());
    }

    public static int colour(ImageView image) {
        // Samples the pixel at (12, 12) and masks off the alpha byte to compare bare RGB; an
        // unshown icon gives -1, which matches no colour in the icon table, so it keeps the wait
        // going.
        return shown(image) ? ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(12, 12) & 0xffffff : -1;
    }

    @Test
    public void theCodesOpenLargeAndTheDepositTextIsServed() throws Exception {
        PaymentCodeZjuView view = showPopup();
        // The first 20 characters of the QR text are the bar code, as in PaymentCodeScreenTest.
        String barCode = PaymentCodeScreenTest.decode(view.binding.qrCodeImage).substring(0, 20);

        view.binding.qrCodeImage.performClick();
        PaymentCodeDetailQrCodePopup qr = top();
        // The enlarged QR popup must carry exactly the same text as the small image.
        assertEquals(PaymentCodeScreenTest.decode(view.binding.qrCodeImage),
                PaymentCodeScreenTest.decode(qr.findViewById(R.id.img_QRBack)));
        // Dismissed so that the next top() finds the view beneath it.
        qr.dismiss();
        // For the all-zero bar code the screen test expects the bar-code image hidden, so the
        // large bar code is opened only for other codes.
        if (!barCode.equals("00000000000000000000")) {
            view.binding.barCodeImage.performClick();
            PaymentCodeDetailBarCodePopup bar = top();
            assertEquals(barCode, PaymentCodeScreenTest.decode(bar.findViewById(R.id.iv_barcode)));
            bar.dismiss();
        }

        // The explanation link belongs to the comment popup, which is on top again after the
        // dismissals.
        this.<PaymentCodeCommentPopup>top().findViewById(R.id.paymentExplain).performClick();
        // The explanation dialog does not appear synchronously with the click, so the test waits
        // for ShadowDialog to record it.
        PaymentCodeScreenTest.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals("充值后余额即时到账，押金不计入可用余额。",
                ((TextView) explain.findViewById(ViewIds.dialog_payexplain_content)).getText().toString().trim());
    }
}
