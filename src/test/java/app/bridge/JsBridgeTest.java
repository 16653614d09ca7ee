/*
 * Drives a BaseWebView's SynJSNative entry point in Robolectric and reads each answer from the
 * shadow WebView's last evaluated script. Binding to MainProcessCommandService is wired to the
 * service's own binder, so commands run in the web process or across that binder within a single
 * test. The tests cover a local command, a main-process command and an unknown key.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.huixinyixiaowebview.mainprocess.MainProcessCommandService;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.BaseWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** A page's bridge calls (window.AndroidFunc.SynJSNative) reach the commands and answer the page. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    /**
     * Built fresh for each test in setUp, together with its shadow.
     */
    private BaseWebView webView;
    private ShadowWebView page;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: binding to MainProcessCommandService hands over the binder it returns.
        ServiceController<MainProcessCommandService> service = Robolectric.buildService(MainProcessCommandService.class).create();
        // Without this registration, the bind request would have no service to connect to, and
        // main-process commands would never reach MainProcessCommandService.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MainProcessCommandService.class), service.get().onBind(null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new BaseWebView(activity);
        // Runs whatever the construction posted to the main looper before any test calls the
        // bridge.
        ShadowLooper.idleMainLooper();
        page = shadowOf(webView);
    }

    private void call(String json) {
        webView.SynJSNative(json);
        // Answers reach the page through the main looper, so it is drained before the test reads
        // the evaluated script.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void webProcessCommandAnswersThePageCallback() {
        call("{\"primaryKey\":\"brameza.ecampus.application.name\",\"callback\":\"onAppName\"}");
        // The app-name answer is placed in the call unquoted.
        assertEquals("onAppName(" + Utils.getAppName() + ")", page.getLastEvaluatedJavascript());
    }

    @Test
    public void mainProcessCommandAnswersOverTheBinder() {
        call("{\"primaryKey\":\"brameza.ecampus.tool.getObject\",\"objKey\":\"offlinePackage\",\"callback\":\"onObject\"}");
        // The getObject answer is expected as a quoted string.
        assertEquals("onObject(\"" + Utils.getOfflinePackage() + "\")", page.getLastEvaluatedJavascript());
    }

    @Test
    public void unknownCommandGetsNoAnswer() {
        call("{\"primaryKey\":\"brameza.ecampus.tool.noSuchCommand\",\"callback\":\"onNothing\"}");
        // Null means no script was ever evaluated on the page, so the unknown key produced no
        // callback at all.
        assertNull(page.getLastEvaluatedJavascript());
    }
}
