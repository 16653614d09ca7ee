package app.resources;

import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;

import app.network.ApiClientFactory;

import io.reactivex.functions.Function;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The chosen school's backend (/berserker-...): its base URL is the school's url saved in the
 * preferences, and each request carries the user's token in the brameza-auth header unless the
 * call sets that header itself.
 */
public class MobileGroupClient extends ApiClientFactory {
    private static MobileGroupClient instance;

    public static synchronized MobileGroupClient getInstance() {
        if (instance == null) {
            instance = new MobileGroupClient();
        }
        return instance;
    }

    public static <T> T createService(Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }

    @Override
    public Interceptor getInterceptor() {
        return chain -> {
            Request request = chain.request();
            if (request.header("brameza-auth") != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("brameza-auth", getToken()).build());
        };
    }

    @Override
    public <T> Function<T, T> createTransformer() {
        return response -> response;
    }

    @Override
    public String getToken() {
        return TokenManger.getInstance().getWholeTokenHeader();
    }

    @Override
    public String getBaseUrl() {
        return BaseDomainUrlManger.getInstance().take();
    }
}
