package app.api.venue;

import com.brameza.mobilegroup.othermodule.bean.VenueListResponse;

import java.util.Objects;

import k.s.d_2;
import k.u.c.k_2;

import r.d0;
import r.k0.e_2;
import r.k0.q_2;

public interface VenueApi {
    /**
     * This is the holder, not a VenueApi. Call createApi on it to get a client.
     */
    public static final VenueApi.VenueApiHolder instance = VenueApi.VenueApiHolder.INSTANCE;

    final class VenueApiHolder {
        public static final VenueApi.VenueApiHolder INSTANCE = new VenueApi.VenueApiHolder();

        /**
         * Builds a new client on every call, because nothing here caches the result.
         */
        public final VenueApi createApi() {
            d0.b builder = new d0.b();
            builder.a("https://api.github.com/");
            r.j0.a.a converterFactory = r.j0.a.a.a();
            Objects.requireNonNull(converterFactory, "factory == null");
            // Factories are added in order, so this converter is consulted before any later one.
            builder.d.add(converterFactory);
            d.a0.a.a.d_2 flowCallAdapterFactory = new d.a0.a.a.d_2(true, null);
            Objects.requireNonNull(flowCallAdapterFactory, "factory == null");
            builder.e.add(flowCallAdapterFactory);
            Object api = builder.a().a(VenueApi.class);
            k_2.c(api, "Builder()\n              \u2026e(ApiManager::class.java)");
            return (VenueApi) api;
        }
    }

    /**
     * sort and q are fixed in the path. page and per_page come from the arguments, so page 2 with
     * 20 per page adds page=2&per_page=20.
     */
    @e_2("search/repositories?sort=stars&q=Android")
    Object searchVenues(@q_2("page") int page, @q_2("per_page") int perPage, d_2<? super VenueListResponse> continuation);
}
