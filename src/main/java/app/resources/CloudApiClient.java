/*
 * Holds one lazily built client whose services reach the cloud service at the configured base URL,
 * with no interceptor, no token and responses passed through unchanged.
 */
package app.resources;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.utils.Utils;

import app.network.ApiClientFactory;

import io.reactivex.functions.Function;

import okhttp3.Interceptor;

/**
 * The cloud service that lists the schools and the app versions (/cloud-api/...). Its base URL is
 * the config resource cloud_api_base_url.
 */
public class CloudApiClient extends ApiClientFactory {
    private static CloudApiClient instance;

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized CloudApiClient getInstance() {
        if (instance == null) {
            instance = new CloudApiClient();
        }
        return instance;
    }

    public static <T> T createService(Class<T> service) {
        // Each call asks the factory for a Retrofit and creates a new service proxy from it.
        return getInstance().getRetrofit(service).create(service);
    }

    @Override
    public Interceptor getInterceptor() {
        return null;
    }

    @Override
    public <T> Function<T, T> createTransformer() {
        // The identity function: responses reach the caller unchanged.
        return response -> response;
    }

    @Override
    public String getToken() {
        // Empty, as these requests carry no user token.
        return "";
    }

    @Override
    public String getBaseUrl() {
        return Utils.getApp().getString(R.string.cloud_api_base_url);
    }
}
