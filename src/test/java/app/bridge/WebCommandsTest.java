package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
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
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.common.service.WebViewProvider;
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
    public WebViewMainActivity page;
    public BaseWebView webView;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        BaseDomainUrlManger.getInstance().put(server.baseUrl());
        TokenManger.getInstance().put("token-1");
        // the host's part: binding to MainProcessCommandService hands over the binder it returns
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainProcessCommandService.class),
                Robolectric.buildService(MainProcessCommandService.class).create().get().onBind(null));
        Intent intent = new WebViewProvider().createIntent(app, server.baseUrl() + "/page.html", "T", true);
        page = Robolectric.buildActivity(WebViewMainActivity.class, intent).setup().get();
        idle();
        WebViewFragment fragment = (WebViewFragment) page.getSupportFragmentManager().findFragmentById(IdRes2.webViewContainer);
        webView = ((FragmentWebViewBinding) fragment.binding).webView;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits (up to 10 s) for the app's background work to make the condition true. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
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
        scan.findViewById(R.id.scan_album).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;

        File picture = new File(app.getCacheDir(), "code.png");
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(PaycodeUtils.createQrCodeFromText("https://campus.example/pay/7", 400, 400, 2, Color.BLACK), 0, 0, null);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != before);
        assertEquals("onScan(\"https://campus.example/pay/7\")", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
