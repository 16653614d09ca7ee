/*
 * Declares the Retrofit endpoint for the venue list and builds its client.
 * VenueApiHolder.createApi assembles a Retrofit instance from the configured base URL, a Gson
 * converter and a Flow call adapter, then creates a proxy that implements this interface.
 * searchVenues is a suspending call: Kotlin passes the Continuation, and the Object return carries
 * either the parsed VenueListResponse or the suspension marker.
 */
package app.api.venue;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.othermodule.bean.VenueListResponse;

import java.util.Objects;

import app.retrofit.flow.FlowCallAdapterFactory;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VenueApi {
    /**
     * Points at the holder, not at an API, so callers go through instance.createApi().
     */
    public static final VenueApi.VenueApiHolder instance = VenueApi.VenueApiHolder.INSTANCE;

    final class VenueApiHolder {
        public static final VenueApi.VenueApiHolder INSTANCE = new VenueApi.VenueApiHolder();

        /**
         * Builds a new Retrofit and proxy on every call, so callers keep the returned API instead
         * of calling this per request.
         */
        public final VenueApi createApi() {
            Retrofit.Builder builder = new Retrofit.Builder();
            // the venue service's base URL is the config resource venue_api_base_url
            builder.baseUrl(Utils.getApp().getString(R.string.venue_api_base_url));
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            Objects.requireNonNull(converterFactory, "factory == null");
            builder.addConverterFactory(converterFactory);
            FlowCallAdapterFactory flowCallAdapterFactory = new FlowCallAdapterFactory(true);
            Objects.requireNonNull(flowCallAdapterFactory, "factory == null");
            builder.addCallAdapterFactory(flowCallAdapterFactory);
            Object api = builder.build().create(VenueApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "Builder()\n              \u2026e(ApiManager::class.java)");
            return (VenueApi) api;
        }
    }

    @GET("search/repositories?sort=stars&q=Android")
    Object searchVenues(@Query("page") int page, @Query("per_page") int perPage, Continuation<? super VenueListResponse> continuation);
}
