/*
 * Loads images into ImageViews through a Glide request chain from AppHelper, and keeps a persisted
 * url-to-ETag map so that a changed ETag changes the cache signature. The map is rebuilt from
 * stored JSON when an instance is created. onEtagResponse takes the result of an ImageLoadApi
 * conditional request, saves the map after a 200 that carries an ETag, and then picks
 * loadImageWithKey or loadImage. Error and placeholder drawables are applied only when their ids
 * are non-null.
 */
package preference;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.brameza.mobilegroup.base.preference.BasePreferences;

import app.util.AppHelper;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import kotlin.LazyKt;

public final class ImageLoadPreferences extends BasePreferences {


    public final Gson gson;

    // url -> ETag
    public HashMap<String, String> etagMap;

    public String imageLoadKeys;

    {
        gson = new Gson();
        imageLoadKeys = "";
        etagMap = new HashMap<>();

        try {
            imageLoadKeys = getString("image_load_keys", "");
            // Parsing against the raw HashMap class gives Gson no value type, so the result is
            // cast unchecked to the String-valued map.
            Object keys = gson.fromJson(imageLoadKeys, etagMap.getClass());
            // 解析结果为空时保留空的 map
            if (keys != null) {
                etagMap = (HashMap<String, String>) keys;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 加载图片
     */
    public static interface ImageLoadApi {
        /**
         * The full URL is passed on each call, and the cached ETag goes in If-None-Match so the
         * server can answer 304. The Void body means only the status and headers are used.
         */
        @GET
        io.reactivex.Observable<Response<Void>> fetchImage(@Url String url, @Header("If-None-Match") String etag);
    }

    public void loadImage(Context context, final String url, final ImageView imageView, final Integer fallbackIdErr, final Integer placeholderId) {

        if (fallbackIdErr == null && placeholderId == null) {
            AppHelper.with(context).asDrawable().load(url).into(imageView);
        } else if (fallbackIdErr == null && placeholderId != null) {
            AppHelper.with(context).asDrawable().load(url).placeholder(placeholderId).into(imageView);
        } else if (placeholderId == null && fallbackIdErr != null) {
            AppHelper.with(context).asDrawable().load(url).error(fallbackIdErr).into(imageView);
        } else {
            AppHelper.with(context).asDrawable().load(url).error(fallbackIdErr).placeholder(placeholderId).into(imageView);
        }

    }


    public void loadImageWithKey(Context context, String key, final String url, final ImageView imageView, final Integer fallbackIdErr, final Integer placeholderId) {

        // Glide treats a different signature as a different cache entry, so the same url loads
        // again when its ETag key changes and can reuse the cached copy while the key stays the
        // same.
        RequestOptions op = new RequestOptions().signature(new ObjectKey(key));

        if (fallbackIdErr == null && placeholderId == null) {
            AppHelper.with(context).asDrawable().load(url).apply(op).into(imageView);
        } else if (fallbackIdErr == null && placeholderId != null) {
            AppHelper.with(context).asDrawable().load(url).placeholder(placeholderId).apply(op).into(imageView);
        } else if (placeholderId == null && fallbackIdErr != null) {
            AppHelper.with(context).asDrawable().load(url).error(fallbackIdErr).apply(op).into(imageView);
        } else {
            AppHelper.with(context).asDrawable().load(url).error(fallbackIdErr).placeholder(placeholderId).apply(op).into(imageView);
        }

    }

    // 304 时沿用返回的 ETag 作为缓存签名；200 时先保存新的 ETag 再加载
    public static void onEtagResponse(ImageLoadPreferences preferences, Context context, String url, ImageView imageView, Integer fallbackIdErr, Integer placeholderId, Response<Void> response) {
        // Headers are read from the raw OkHttp response. The value is null when no ETag header
        // came back, and that decides the branch below.
        String etag = response.raw().headers().get("ETag");
        if (response.raw().code() == 304 && etag != null) {
            preferences.loadImageWithKey(context, etag, url, imageView, fallbackIdErr, placeholderId);
        } else if (response.raw().code() == 200 && etag != null) {
            // The map is updated and persisted before loading, so the stored JSON always matches
            // etagMap. A 200 without an ETag loads the image without a key; any status other
            // than 304 or 200, or a 304 without an ETag, loads nothing.
            preferences.etagMap.put(url, etag);
            String json = preferences.gson.toJson(preferences.etagMap);
            preferences.imageLoadKeys = json;
            preferences.setString("image_load_keys", json);
            preferences.loadImageWithKey(context, etag, url, imageView, fallbackIdErr, placeholderId);
        } else if (response.raw().code() == 200) {
            preferences.loadImage(context, url, imageView, fallbackIdErr, placeholderId);
        }
    }

    public static void onEtagError(Throwable e) {
    }


    @Override
    public String getSpFileName() {
        return "image_load_keys";
    }

    /**
     * Shared instance, created through Initializer on the first getValue() under Kotlin's
     * synchronized lazy.
     */
    public static final Lazy<ImageLoadPreferences> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer.INSTANCE);

}
