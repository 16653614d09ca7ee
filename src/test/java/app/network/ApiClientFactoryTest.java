/*
 * Runs requests built by MobileGroupClient.createService against a MockWebServer on loopback.
 * setUp stores the server's URL as the base domain and stores a token. The first test checks the
 * request path, the os, appVersion and auth headers, and that the JSON body parses into
 * GetAppGTBean. The second test sends a 401 through ResumeOnErrorTransformer and checks that it
 * reaches a BaseObserver as an ApiException, that it marks the token as invalidated, and that it
 * is delivered on the main looper's thread.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;

import java.net.InetAddress;

import app.mvvm.observer.BaseObserver;
import app.net.error.ApiException;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request through the school's client against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientFactoryTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and server.url then reports that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // This must run before createService in each test, so that the client's base URL points at
        // this server.
        BaseDomainUrlManger.getInstance().put(server.url("/").toString());
        TokenManger.getInstance().put("abc");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestCarriesTheInterceptorsHeaders() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":[{\"appList\":[{\"bh\":7,\"appCode\":\"scan\"}]}]}"));

        GetAppGTBean bean = MobileGroupClient.createService(AppApi.class).getAppGT().blockingFirst();

        RecordedRequest request = server.takeRequest();
        assertEquals("/berserker-app/app/getAppGT", request.getPath());
        assertEquals("android", request.getHeader("os"));
        assertEquals("20206", request.getHeader("appVersion"));
        // The header value is "bearer " followed by the token stored in setUp.
        assertEquals("bearer abc", request.getHeader("brameza-auth"));
        assertEquals("scan", bean.data.get(0).appList.get(0).appCode);
    }

    @Test
    public void unauthorizedReachesTheObserverAsTokenInvalid() throws Exception {
        // The flag is reset first, so the later assertTrue shows that this 401 set it.
        TokenStatusManager.getInstance().updateTokenInvalidatedStatus(false);
        server.enqueue(new MockResponse().setResponseCode(401));
        // Slot 0 receives the error and slot 1 receives the delivering thread; the array lets the
        // anonymous observer write to both.
        final Object[] failure = new Object[2];

        MobileGroupClient.createService(AppApi.class).getAppGT().compose(new ResumeOnErrorTransformer(
                MobileGroupClient.getInstance(), new BaseObserver<GetAppGTBean>(null) {
                    @Override
                    public void onSuccess(GetAppGTBean value) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        failure[0] = e;
                        failure[1] = Thread.currentThread();
                    }
                }));
        // Polls up to 200 times at 25 ms each, about 5 s, and idles the main looper every round so
        // work posted to it runs. The loop stops as soon as a failure has arrived.
        for (int i = 0; i < 200 && failure[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The cast throws ClassCastException if some other error type arrived. A null failure[0]
        // would throw at e.code.
        ApiException e = (ApiException) failure[0];
        assertEquals(1003, e.code);
        assertEquals("token失效", e.getMessage());
        assertTrue(TokenStatusManager.getInstance().tokenHasInvalidated());
        // delivered on the main thread, where observers may set LiveData values
        assertSame(Looper.getMainLooper().getThread(), failure[1]);
    }
}
