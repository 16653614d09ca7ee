/*
 * Holds one lazily built client for the weather service: no interceptor, no token, responses
 * passed through, base URL read from a string resource.
 */
package app.resources;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.utils.Utils;

import app.network.ApiClientFactory;

import io.reactivex.functions.Function;

import okhttp3.Interceptor;

/**
 * The AMap weather service (/v3/weather/...). Its base URL is the config resource
 * gaode_api_base_url.
 */
public class GaoDeClient extends ApiClientFactory {
    private static GaoDeClient instance;

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized GaoDeClient getInstance() {
        if (instance == null) {
            instance = new GaoDeClient();
        }
        return instance;
    }

    public static <T> T createService(Class<T> service) {
        // Each call creates a new service proxy from the factory's Retrofit.
        return getInstance().getRetrofit(service).create(service);
    }

    @Override
    public Interceptor getInterceptor() {
        return null;
    }

    @Override
    public <T> Function<T, T> createTransformer() {
        // Responses pass through unchanged.
        return response -> response;
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public String getBaseUrl() {
        // Read from resources on each call through the application context.
        return Utils.getApp().getString(R.string.gaode_api_base_url);
    }
}
