package app.net.interceptor;

import java.io.IOException;

import n.f0;
import n.j0;
import n.q0.h.f_2;
import n.z;

public class TimingInterceptor implements z {

    /**
     * Passes the chain's request on untouched and returns the response as received.
     */
    @Override
    public j0 a(z.a chain) throws IOException {
        long startTime =System.currentTimeMillis();
        f0 request = ((f_2) chain).e;
        j0 response = ((f_2) chain).a(request);
        long endTime = System.currentTimeMillis();

        return response;
    }
}
