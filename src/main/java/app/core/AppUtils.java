/*
 * Static helpers shared across the app: building redirect URLs on the current base domain, posting
 * bus events, creating ARouter providers and web view fragments, installing downloaded APKs, and
 * resizing or encoding bitmaps. Two data-binding adapters fill TextViews from config and
 * translations. The URL builders go through getBaseUrl, so they follow whatever domain is held at
 * call time. The one piece of shared state is the OkHttpClient cached in httpClient by
 * getHttpClient.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment.WebViewFragment;
import com.brameza.mobilegroup.lib_checkversion_and_update.core.VersionParams;

import app.client.core.common.bean.AppItem;
import app.account.AccountProvider;
import app.account.GuestAccountProvider;
import app.account.LoggedInAccountProvider;
import app.update.InstallTracker;
import app.update.http.LoggingEventListener;
import app.update.http.ParamMap;
import app.update.install.InstallReporter;
import app.update.callback.InstallCallback;
import app.event.BusEvent;
import app.util.AppHelper;
import app.language.LanguageManager;
import app.prefs.UserPrefs;
import preference.ConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * Picks the provider by the lazy-load flag in UserPrefs: set gives LoggedInAccountProvider,
     * unset gives GuestAccountProvider, and a new instance is built on every call.
     */
    public static AccountProvider createAccountProvider() {
        return UserPrefs.getInstance().isLazyLoad() ? new LoggedInAccountProvider() : new GuestAccountProvider();
    }

    /**
     * Cache for getHttpClient; being public, a client assigned here from outside is returned as
     * is, without the timeout and logging listener.
     */
    public static OkHttpClient httpClient;

    /**
     * The int id is formatted into the query, so appId 12 gives base +
     * /berserker-base/redirect?appId=12&type=app.
     */
    public static String buildAppUrl(int appId) {
        String url = getBaseUrl() + String
                .format("/berserker-base/redirect?appId=%s&type=app", appId);
        return url;
    }

    /** The web page of a notice, by its id. */
    public static String getNoticeUrl(String noticeId) {
        return getBaseUrl() + String.format("/berserker-base/redirect?type=notice&noticeId=%s", noticeId);
    }

    /**
     * Only subscribers registered at this moment receive the event.
     */
    public static void postEvent(int appId) {
        BusEvent event = new BusEvent();
        event.value = appId;
        EventBus.getDefault().post(event);
    }

    /**
     * EventBus keeps the latest sticky BusEvent and also delivers it to subscribers that register
     * later.
     */
    public static void postStickyEvent(int appId) {
        BusEvent event = new BusEvent();
        event.value = appId;
        EventBus.getDefault().postSticky(event);
    }

    public static String getLoginUrl() {
        String url = getBaseUrl() + "/berserker-base/redirect?type=login";
        return url;
    }

    public static final boolean isSpecialUser() {

        // uniId is turned into a string, so a null uniId becomes "null" and does not match;
        // no school chosen (the main screen without the school list) is no special user.
        return UserPrefs.getInstance().getSchoolInfo() != null
                && (UserPrefs.getInstance().getSchoolInfo().uniId + "").equals("57");
    }

    /**
     * Null, empty and absolute http or https URLs come back unchanged, since "https" also starts
     * with "http". Anything else is encoded and sent through the redirect endpoint, so "news/1"
     * becomes base + /berserker-base/redirect?type=url&url=news%2F1.
     */
    public static String buildUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (!url.startsWith("http"))
            url = getBaseUrl() +
                    String.format("/berserker-base/redirect?type=url&url=%s", Uri.encode(url));
        return url;
    }

    /**
     * An empty path, a null navigation result or any thrown exception all yield null, so callers
     * must check the result; the cast to T is not checked here.
     */
    public static <T extends IProvider> T createProvider(Class<T> clazz,
            String servicePath) {
        if (TextUtils.isEmpty(servicePath)) {
            return null;
        }
        T instance = null;
        try {
            instance =
                    (T) ARouter.getInstance().build(servicePath).navigation();
        } catch (Exception ignored) {
        }
        return instance;
    }

    /**
     * Only in the test environment is every occurrence of -001 removed, so a-001.example becomes
     * a.example; otherwise, or for null or empty input, the URL is returned unchanged.
     */
    public static String removeTestSuffix(String url) {
        return !TextUtils.isEmpty(url) && AppHelper.isTestEnv() &&
                url.contains("-001") ? url.replace("-001", "") :
                url;
    }

    /**
     * Prefers the last GPS fix and falls back to the network provider; returns null when neither
     * has one, and requests no new fix.
     */
    public static Location getLastKnownLocation() {
        LocationManager locationManager =
                (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);
        Location location =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    public static String getBaseUrl() {
        return BaseDomainUrlManger.getInstance().take();
    }

    /**
     * Lazily builds one shared client with a 15-second connect timeout and the logging event
     * listener; the other timeouts stay at OkHttp defaults.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.connectTimeout(15L, TimeUnit.SECONDS);
            builder.eventListener(new LoggingEventListener());
            httpClient = builder.build();
        }
        return httpClient;
    }

    /**
     * PNG is lossless, so the quality value has no effect; Base64.DEFAULT breaks the output into
     * lines.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * Shows the configured text for appItem.key and falls back to appItem.defaultText when the
     * config has none. If either key or defaultText is empty the view is cleared, so an item
     * without a default never shows config text.
     */
    @BindingAdapter("languageText")
    public static void setLanguageText(TextView textView, AppItem appItem) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(appItem.key) || TextUtils.isEmpty(appItem.defaultText)) {
            textView.setText("");
            return;
        }
        String text = ConfigManager.getInstance().getConfig(appItem.key);
        if (TextUtils.isEmpty(text)) {
            textView.setText(appItem.defaultText);
        } else {
            textView.setText(text);
        }
    }

    /**
     * Measures the size in whole kilobytes from a JPEG at quality 100. If it exceeds kB, both
     * sides are scaled by 1/sqrt(size/kB), so the pixel count drops by that ratio: 400 KB with kB
     * 100 gives ratio 4 and factor 1/2, turning 2000x1000 into 1000x500. The size is rounded down,
     * so 100 KB plus a few bytes counts as 100 and is left alone, and the input is returned
     * itself.
     */
    public static Bitmap compressBitmap(Bitmap bitmap1, int kB) {
        Bitmap result = bitmap1;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes1 = baos.toByteArray();
        int length = bytes1.length / 1024;
        if (length > kB) {
            double newWidth = result.getWidth() / Math.sqrt((double) length / kB);
            double newHeight =
                    result.getHeight() / Math.sqrt((double) length / kB);
            float scaleWidth = ((float) newWidth) / result.getWidth();
            float scaleHeight = ((float) newHeight) / result.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight()
                    , matrix, true);
        }
        return result;
    }

    /**
     * Exact, case-sensitive match against four fixed tags; null returns false.
     */
    public static boolean isAllowedTab(String tag) {
        return "shouyeUser".equals(tag) || "dating".equals(tag) || "dongtai".equals(tag) ||
                "wode".equals(tag);
    }

    /**
     * Formats the day as yyyyMMdd with the formatter's default time zone and appends T235959Z,
     * giving an end-of-day timestamp string.
     */
    public static String formatExpireDate(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String formattedDate = sdf.format(date);
        String expire = formattedDate + "T235959Z";
        return expire;
    }

    /**
     * The one fixed title is read from the config key newsTitle, while every other text goes
     * through LanguageManager. A translation of not_prepared falls back to the original text.
     */
    @BindingAdapter("languageText2")
    public static void setLanguageText2(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        String translate;
        if ("校园新闻".equals(text)) {
            translate = ConfigManager.getInstance().getConfig("newsTitle");
        } else {
            translate = LanguageManager.instance.translate(text);
        }
        if ("not_prepared".equals(translate)) {
            translate = text;
        }

        textView.setText(translate);
    }

    /**
     * Same redirect as buildAppUrl but with type=new; in the test environment &formAppHome=true is
     * appended.
     */
    public static String buildNewAppUrl(int appId) {
        String url = getBaseUrl() +
                String.format("/berserker-base/redirect?appId=%s&type=new", appId);
        if (AppHelper.isTestEnv()) {
            url = url + "&formAppHome=true";
        }
        return url;
    }

    /**
     * From Android N on, the APK is shared through the FileProvider with authority
     * packageName.versionProvider plus a read grant, because plain file URIs cannot be passed to
     * other apps there; older versions use the file URI.
     */
    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".versionProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);

        // Tracking and reporting run right after the installer activity is launched, not after the
        // install completes.
        InstallTracker.track();
        InstallReporter.report();
    }

    public static void installApkWithCallback(Context context, File apkFile, InstallCallback cb) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".versionProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        // With a callback the URI is handed over and the method returns, so no installer is
        // started and nothing is tracked or reported here.
        if (cb != null) {
            cb.install(context, uri);
            return;
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);

        InstallTracker.track();
        InstallReporter.report();
    }

    /**
     * Appends each entry as key=value followed by &, then cuts the last character, dropping the
     * trailing &. With an empty map only ? is added and then cut, so the URL comes back unchanged.
     * A null value becomes the text null.
     */
    public static String appendQueryParams(String url, ParamMap params) {
        StringBuffer sb = new StringBuffer(url);
        if (params != null) {
            sb.append("?");
            Set<Map.Entry<String, Object>> entrySet = params.entrySet();
            for (Map.Entry<String, Object> kv : entrySet) {
                String key = kv.getKey();
                String value = kv.getValue() + "";
                sb.append(key);
                sb.append("=");
                sb.append(value);
                sb.append("&");
            }
            url = sb.substring(0, sb.length() - 1);
        }
        return url;
    }

    /**
     * Collects the names of all packages the PackageManager returns and checks for an exact match;
     * a null list counts as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                packageNames.add(packages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    public static void requireContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }

    /**
     * Packs the arguments under fixed bundle keys, so any reader of these arguments must use the
     * same key strings.
     */
    public static Fragment createWebViewFragment(String url, HashMap<String, String>
            accountHeader, boolean buildInNativeRefresh,
            boolean isMarginTopTitleBarSize, String fragmentFlag, boolean showPrivacy) {
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putSerializable("account_header", accountHeader);
        bundle.putBoolean("can_native_refresh", buildInNativeRefresh);
        bundle.putBoolean("is_margin_top_title_bar_size", isMarginTopTitleBarSize);
        bundle.putString("webview_fragment_flag", fragmentFlag);
        bundle.putBoolean("webview_fragment_is_can_show_privacy", showPrivacy);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null for a null map and a JSON object string otherwise. Entries JSONObject rejects,
     * such as a NaN or infinite number, are skipped, and a null value leaves its key out.
     */
    public static String mapToJson(ParamMap
            paramMap) {
        String json = null;
        if (paramMap != null) {
            JSONObject jsonObject = new JSONObject();
            Set<Map.Entry<String, Object>> set =
                    paramMap.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                try {
                    jsonObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException ignored) {
                }
            }
            json = jsonObject.toString();
        }
        return json;
    }

    /**
     * Uses addHeader, so a name already on the builder gets a second value instead of being
     * replaced; the same builder is returned for chaining.
     */
    public static <T extends Request.Builder> T applyHeaders(T builder, VersionParams
            requestParams) {
        if (requestParams.httpHeaders != null) {
            Set<Map.Entry<String, String>> entrySet =
                    requestParams.httpHeaders.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                String k = entry.getKey();
                String v = entry.getValue();
                builder.addHeader(k, v);
            }
        }
        return builder;
    }
}
