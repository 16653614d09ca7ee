/*
 * OkHttp interceptor that reads the clock before and after proceeding with the request and returns
 * the response untouched.
 */
package app.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimingInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        long startTime =System.currentTimeMillis();
        Request request = chain.request();
        // If proceed throws an IOException, it propagates and no end time is taken.
        Response response = chain.proceed(request);
        long endTime = System.currentTimeMillis();

        return response;
    }
}
