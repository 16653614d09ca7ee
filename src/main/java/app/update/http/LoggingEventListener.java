package app.update.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

import app.util.AppHelper;

/**
 * Logs each update download call's start, end and failure.
 */
public class LoggingEventListener extends EventListener {
    @Override
    public void callStart(Call call) {
        AppHelper.log("update: call " + call.request().url());
    }

    @Override
    public void callEnd(Call call) {
        AppHelper.log("update: done " + call.request().url());
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        AppHelper.log("update: failed " + call.request().url() + " " + ioe);
    }
}
