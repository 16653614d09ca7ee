/*
 * OkHttp interceptor that copies each outgoing request, adds an "os" header and an "appVersion"
 * header, and proceeds down the chain with the copy. appConfig is only checked for null. It
 * decides which of two fixed version values is sent.
 */
package app.net.interceptor;

import app.config.flags.ApplicationHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public ApplicationHolder appConfig;

    public HeaderInterceptor(ApplicationHolder appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // addHeader appends, so any "os" header already on the request stays alongside this one.
        requestBuilder.addHeader("os", "android");
        try {
            // a missing config falls back to version 1000
            if (appConfig == null) {
                throw new NullPointerException();
            }
            // With a config present, the value is the fixed 20206 and is not read from appConfig.
            String versionName = String.valueOf(20206);
            requestBuilder.addHeader("appVersion", versionName);
        }catch (Exception e){
            String versionName = String.valueOf(1000);
            requestBuilder.addHeader("appVersion", versionName);
        }

        Request request = requestBuilder.build();
        // The rebuilt request, not the original, is what the rest of the chain sees.
        return chain.proceed(request);
    }
}
