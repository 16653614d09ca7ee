package com.brameza.mobilegroup.paymentcode;

import android.content.Intent;

import com.brameza.mobilegroup.paymentcode.databinding.FragmentMainPaymentCodeBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.common.cache.PayResultCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A payment result that the server pushes on the socket of the shown code opens the result page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultSocketTest {
    public final PaymentCodeScreenTest screen = new PaymentCodeScreenTest();

    @After
    public void tearDown() {
        screen.tearDown();
    }

    /** Asks the stand-in server to push a result to the code's socket; true when a socket got it. */
    public boolean push(String query) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(screen.server.baseUrl() + "/stand-in/pay-result?" + query).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":true");
        }
    }

    @Test
    public void aPushedSuccessOpensTheResultPageAndFinishes() throws Exception {
        PaymentCodeMainActivity activity = screen.open(new File("stubs/server/data"));
        FragmentMainPaymentCodeBinding binding = PaymentCodeScreenTest.binding(activity);
        String content = "&content=" + URLEncoder.encode("{\"amount\":\"3.50\"}", StandardCharsets.UTF_8);
        // first a text that is no result: it is passed over, and the socket stays open for the result
        PaymentCodeScreenTest.await(() -> {
            String code = binding.mViewModel.code.getValue();
            return code != null && screen.server.payResultSocket.send(code.substring(0, 20), "not a result") > 0;
        });
        boolean[] sent = {false};
        // the shown code's bar code (its first 20 characters), once its socket is open
        PaymentCodeScreenTest.await(() -> {
            String code = binding.mViewModel.code.getValue();
            try {
                return sent[0] || (code != null && (sent[0] = push("code=" + code.substring(0, 20) + content)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(sent[0]);
        Intent[] page = {null};
        PaymentCodeScreenTest.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getStringExtra("url") != null) page[0] = next;
            return page[0] != null;
        });

        assertEquals(screen.server.baseUrl() + "/payResult", page[0].getStringExtra("url"));
        assertEquals("{\"amount\":\"3.50\"}", PayResultCache.content);
        assertTrue(activity.isFinishing());
    }
}
