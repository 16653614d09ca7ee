package app.net.interceptor;

import app.config.flags.ApplicationHolder;

import java.io.IOException;

import n.f0;
import n.j0;
import n.q0.h.f_2;
import n.z;

public class HeaderInterceptor implements z {
    public ApplicationHolder appConfig;

    public HeaderInterceptor(ApplicationHolder appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public j0 a(z.a chain) throws IOException {
        f0 originalRequest = ((f_2) chain).e;
        f0.a requestBuilder = new f0.a(originalRequest);
        // Every request passed on carries an "os" entry of "android", added to a copy built from
        // the chain's request.
        requestBuilder.c.a("os", "android");
        try {
            // a missing config falls back to version 1000
            if (appConfig == null) {
                throw new NullPointerException();
            }
            // Any non-null appConfig gives 20206, because this method never reads its contents.
            String versionName = String.valueOf(20206);
            requestBuilder.c.a("appVersion", versionName);
        }catch (Exception e){
            String versionName = String.valueOf(1000);
            requestBuilder.c.a("appVersion", versionName);
        }

        f0 request = requestBuilder.a();
        return ((f_2) chain).a(request);
    }
}
