/*
 * End-to-end tests of bridge commands inside a real WebViewMainActivity. setUp starts a
 * CampusServer on the port of the configured cloud API URL, points the stored base domain at it,
 * stores a token, and wires MainProcessCommandService's binder for binding. It then opens the page
 * and takes the BaseWebView from its WebViewFragment. Each test sends JSON through SynJSNative,
 * plays the user's part on whatever screen or dialog the command opens (scan page, gesture lock,
 * alert, keypad, SMS dialog), and reads the answer from the shadow WebView. idle() and await()
 * advance the paused main looper while background work runs on other threads.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.gesture_lock.GestureLockActivity;
import com.brameza.mobilegroup.gesture_lock.GestureLockView;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand.MyDialogFragment;
import com.brameza.mobilegroup.main.MainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.FragmentWebViewBinding;
import com.brameza.mobilegroup.huixinyixiaowebview.mainprocess.MainProcessCommandService;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment.WebViewFragment;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.BaseWebView;
import com.brameza.mobilegroup.scan.ScanDoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ble.gatt.BleManager;
import app.common.service.WebViewProvider;
import app.home.AppListGtModel;
import app.prefs.AppModelsPrefs;
import app.paycode.PaycodeUtils;
import app.resource.IdRes2;
import server.CampusServer;

/**
 * The web commands a page calls on its bridge object (window.AndroidFunc.SynJSNative), in the running
 * app's web page with a school and a token stored; each answer is checked at the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebCommandsTest {
    public CampusServer server;
    public Application app;
    /**
     * The activity under test, and the BaseWebView inside its fragment that every command goes
     * through.
     */
    public WebViewMainActivity page;
    public BaseWebView webView;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server takes its responses from stubs/server/data. It listens on the port the app
        // already calls, so only the host in the base domain has to change.
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        BaseDomainUrlManger.getInstance().put(server.baseUrl());
        // Commands that check the token on the server need one stored before the page opens.
        TokenManger.getInstance().put("token-1");
        // the host's part: binding to MainProcessCommandService hands over the binder it returns
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainProcessCommandService.class),
                Robolectric.buildService(MainProcessCommandService.class).create().get().onBind(null));
        // The page to open is the server's page.html, titled "T".
        Intent intent = new WebViewProvider().createIntent(app, server.baseUrl() + "/page.html", "T", true);
        page = Robolectric.buildActivity(WebViewMainActivity.class, intent).setup().get();
        idle();
        WebViewFragment fragment = (WebViewFragment) page.getSupportFragmentManager().findFragmentById(IdRes2.webViewContainer);
        // The binding is cast to the fragment's view-binding type to reach the WebView.
        webView = ((FragmentWebViewBinding) fragment.binding).webView;
    }

    @After
    public void tearDown() {
        // Stopping after each test frees the port for the next setUp.
        server.stop();
    }

    public static void idle() {
        // Moves the main looper's clock on 100 ms, running the posts and delayed messages that
        // fall due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits (up to 10 s) for the app's background work to make the condition true. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs 200 rounds of 50 ms sleep plus idle. On timeout it returns without failing, and the
        // caller's assertion reports the problem.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** The page calls a command on its bridge object and waits for its callback. */
    public String call(String json) throws InterruptedException {
        ShadowWebView shadow = shadowOf(webView);
        String before = shadow.getLastEvaluatedJavascript();
        webView.SynJSNative(json);
        // SynJSNative returns before the answer arrives, so the result is taken once the last
        // evaluated script is non-null and differs from the script seen before the call.
        await(() -> shadow.getLastEvaluatedJavascript() != null && !shadow.getLastEvaluatedJavascript().equals(before));
        return shadow.getLastEvaluatedJavascript();
    }

    @Test
    public void aQrPictureFromTheAlbumComesBackToThePageAsItsText() throws Exception {
        webView.SynJSNative("{\"primaryKey\":\"brameza.ecampus.tool.scan\",\"callback\":\"onScan\"}");
        // the token is checked on the server first, then the scan page opens for the web page
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanDoActivity.class.getName(), started.getComponent().getClassName());
        Activity scan = Robolectric.buildActivity(ScanDoActivity.class, started).setup().get();
        // The album button starts a picker for result; its intent is kept so the result can be
        // delivered against it.
        scan.findViewById(R.id.scan_album).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;

        File picture = new File(app.getCacheDir(), "code.png");
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        // A new ARGB bitmap starts transparent, so it is painted white first to give the black
        // code its background.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(PaycodeUtils.createQrCodeFromText("https://campus.example/pay/7", 400, 400, 2, Color.BLACK), 0, 0, null);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        // Delivering the picked file as the picker's result makes the scan page decode the image
        // and answer the web page.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != before);
        // The decoded text reaches the page as a quoted string argument.
        assertEquals("onScan(\"https://campus.example/pay/7\")", shadowOf(webView).getLastEvaluatedJavascript());
    }

    /** Opens the screen a command started from the page, lets the user act, and hands its result back to the page. */
    public String answerFromScreen(String json, java.util.function.Consumer<GestureLockActivity> user) throws InterruptedException {
        ShadowWebView shadow = shadowOf(webView);
        String before = shadow.getLastEvaluatedJavascript();
        webView.SynJSNative(json);
        // The command starts the gesture-lock screen for result from the page activity. The helper
        // opens that intent itself.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        GestureLockActivity screen = Robolectric.buildActivity(GestureLockActivity.class, started.intent).setup().get();
        user.accept(screen);
        // When the drawing did not close the screen, a back press ends it so a result code exists
        // to hand back.
        if (!screen.isFinishing()) screen.onBackPressed();
        // Passes the screen's result code and intent to the page as if the screen had returned.
        shadowOf(page).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        await(() -> shadow.getLastEvaluatedJavascript() != null && !shadow.getLastEvaluatedJavascript().equals(before));
        return shadow.getLastEvaluatedJavascript();
    }

    /** A finger drawn over the pattern's points in order. */
    public static void draw(GestureLockView view, String points) {
        for (int i = 0; i < points.length(); i++) {
            // Each character is a cell index. For example, "01258" touches cells 0, 1, 2, 5 and 8.
            float[] c = view.cellCenter(points.charAt(i) - '0');
            // The first point presses down and later points move. The event time is the point's
            // index.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, c[0], c[1], 0));
            // Lifting at the last point completes the stroke.
            if (i == points.length() - 1) view.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_UP, c[0], c[1], 0));
        }
    }

    @Test
    public void drawingThenVerifyingAPatternAnswersThePageAndFiveMissesAnswerAFailure() throws Exception {
        String account = "\"account\":\"20230001\"";
        // Drawing the same pattern twice (set, then confirm) answers onDraw(1).
        assertEquals("onDraw(1)", answerFromScreen("{\"primaryKey\":\"brameza.ecampus.tool.drawPattern\",\"param\":{\"callback\":\"onDraw\"," + account + "}}",
                screen -> { draw(screen.binding.gestureLockView, "01258"); draw(screen.binding.gestureLockView, "01258"); }));
        String verify = "{\"primaryKey\":\"brameza.ecampus.tool.verifyPattern\",\"param\":{\"callback\":\"onVerify\"," + account + "}}";
        // Five strokes over "0124" instead of the saved pattern answer onVerify(2). A single
        // correct stroke answers onVerify(0).
        assertEquals("onVerify(2)", answerFromScreen(verify, screen -> { for (int i = 0; i < 5; i++) draw(screen.binding.gestureLockView, "0124"); }));
        assertEquals("onVerify(0)", answerFromScreen(verify, screen -> draw(screen.binding.gestureLockView, "01258")));
    }

    @Test
    public void aCancelAfterAConnectAnswersThePageOnce() throws Exception {
        call("{\"primaryKey\":\"brameza.ecampus.media.initCentral\",\"callback\":\"onInit\"}");
        call("{\"primaryKey\":\"brameza.ecampus.media.connectPeripheral\",\"callback\":\"onConnect\",\"param\":{\"peripheralId\":\"00:11:22:33:44:55\"}}");
        // The shadow gatt reports the device as connected before the cancel is sent.
        shadowOf(BleManager.getInstance().gatt).notifyConnection("00:11:22:33:44:55");
        assertEquals("onCancel(1)", call("{\"primaryKey\":\"brameza.ecampus.media.cancelConnect\",\"callback\":\"onCancel\"}"));
    }

    @Test
    public void aScanThatFindsNothingAndAReadOfAMissingServiceStillAnswerThePage() throws Exception {
        // Central initialization is sent first, as a page would do before scanning or reading.
        call("{\"primaryKey\":\"brameza.ecampus.media.initCentral\",\"callback\":\"onInit\"}");
        // the timeout as a JSON number, no services list: the scan ends after it and says it found nothing
        assertTrue(call("{\"primaryKey\":\"brameza.ecampus.media.scanPeripheral\",\"callback\":\"onScan\",\"param\":{\"timeout\":1}}")
                .contains("\"retcode\":2202"));
        // a service that is still missing at the retry 1.5 s later is a failure
        assertTrue(call("{\"primaryKey\":\"brameza.ecampus.media.subscribePeripheral\",\"callback\":\"onRead\",\"param\":"
                + "{\"serviceId\":\"0000fff0-0000-1000-8000-00805f9b34fb\",\"characteristicId\":\"0000fff1-0000-1000-8000-00805f9b34fb\"}}")
                .contains("\"retcode\":2501"));
    }

    @Test
    public void aPageAlertAnswersTrueForItsConfirmAndFalseForItsCancel() throws Exception {
        String alert = "{\"primaryKey\":\"brameza.ecampus.tool.alert\",\"callback\":\"onAlert\",\"title\":\"提示\","
                + "\"message\":\"确定删除？\",\"sureTitle\":\"确定\",\"cancelTitle\":\"取消\"}";
        String[] answers = new String[2];
        // The first round clicks the positive button and the second the negative one. The expected
        // answers are true, then false.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < 2; i++) {
            String before = shadowOf(webView).getLastEvaluatedJavascript();
            webView.SynJSNative(alert);
            // The dialog is shown on the main looper, so it is idled before the button lookup.
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
            await(() -> shadowOf(webView).getLastEvaluatedJavascript() != before);
            answers[i] = shadowOf(webView).getLastEvaluatedJavascript();
        }
        assertEquals(List.of("onAlert(true)", "onAlert(false)"), List.of(answers));
    }

    /** Taps the view showing this text (a key of a keypad). */
    public static void tap(View view, String text) {
        // Walks the whole view tree and clicks every TextView whose text matches exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void sixDigitsTypedOnThePayPasswordKeypadComeBackToThePage() throws Exception {
        webView.SynJSNative("{\"primaryKey\":\"brameza.ecampus.tool.passwordControl\",\"callback\":\"onPass\",\"param\":{\"title\":\"支付密码\",\"subTitle\":\"12.00\"}}");
        idle();
        // The keypad lives in the latest dialog, so the search starts at its decor view.
        View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String digit : new String[]{"1", "3", "5", "7", "9", "0"}) tap(keypad, digit);
        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        // The typed digits come back as msg in one object with type 0.
        assertEquals("onPass({\"type\":0,\"msg\":\"135790\"})", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void openAppWithAnOrdinaryAppOpensTheAppsWebPage() throws Exception {
        // openApp is sent only after the app list has been loaded into AppModelsPrefs.
        new AppListGtModel().loadAppList(null);
        await(() -> AppModelsPrefs.getInstance().getAppGtInfoMap() != null);
        webView.SynJSNative("{\"primaryKey\":\"brameza.ecampus.window.openApp\",\"param\":{\"appId\":101}}");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewMainActivity.class.getName(), opened.getComponent().getClassName());
        // The opened page gets the server's redirect URL for appId 101, with type=app, in its url
        // extra.
        assertEquals(server.baseUrl() + "/berserker-base/redirect?appId=101&type=app", opened.getStringExtra("url"));
    }

    @Test
    public void aNewDeviceVerifiedWithTheRightSmsCodePromotesTheToken() throws Exception {
        // The token is cleared first, so the final check shows the page's setObject put it back.
        TokenManger.getInstance().removeToken();
        // the school's sign-in page hands over its token; the server asks this new device to verify the bound phone
        webView.SynJSNative("{\"primaryKey\":\"brameza.ecampus.tool.setObject\",\"objKey\":\"signInToken\",\"objValue\":\"token-1\"}");
        // The server texts the code to the bound phone. The test reads the code from the server's
        // sign-in record.
        await(() -> server.signIn.texted.containsKey("13800000001"));
        MyDialogFragment dialog = (MyDialogFragment) page.getSupportFragmentManager().findFragmentByTag("验证短信验证码");
        // The texted code is entered into the dialog's field, then continue is pressed.
        dialog.mBinding.etCode.setText(server.signIn.texted.get("13800000001"));
        dialog.mBinding.btnContinue.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        // A correct code makes token-1 the current token and starts MainActivity from the page.
        assertEquals("token-1", TokenManger.getInstance().take());
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTokenThePageLeavesOutSignsNobodyIn() throws Exception {
        // signing out: the page sets the token to nothing
        webView.SynJSNative("{\"primaryKey\":\"brameza.ecampus.tool.setObject\",\"objKey\":\"signInToken\",\"objValue\":null}");
        await(() -> TokenManger.getInstance().take().isEmpty());
        // A null value empties both the current token and its cache.
        assertEquals(List.of("", ""), List.of(TokenManger.getInstance().take(), TokenManger.getInstance().takeCache()));
        // a sign-in that hands over no token opens nothing
        webView.SynJSNative("{\"primaryKey\":\"brameza.ecampus.tool.signInSuccess\"}");
        // With no condition to wait for, ten rounds of sleep and idle give background work time to
        // start an activity before the check.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("", TokenManger.getInstance().takeCache());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theCityAPageChoseComesBackAsCodeAndName() throws Exception {
        // info is a JSON object encoded as a string inside the command's JSON.
        webView.SynJSNative("{\"primaryKey\":\"brameza.ecampus.tool.setObject\",\"objKey\":\"cityName\",\"info\":\"{\\\"code\\\":\\\"101010100\\\",\\\"name\\\":\\\"北京\\\"}\"}");
        // getObject hands it back as an object argument, not a quoted string.
        assertEquals("onCity({\"code\":\"101010100\",\"name\":\"北京\"})",
                call("{\"primaryKey\":\"brameza.ecampus.tool.getObject\",\"objKey\":\"cityName\",\"callback\":\"onCity\"}"));
    }
}
