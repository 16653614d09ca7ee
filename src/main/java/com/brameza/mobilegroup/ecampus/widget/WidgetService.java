/*
 * Fills a home-screen widget with up to four app shortcut cards and a weather line. onCreate
 * registers with EventBus and loads the stored menu. Each start command, and each login event that
 * passes its checks, runs refreshWidget. refreshWidget draws the menu, or builds an app-list
 * request wired to a MenuWidgetCallback when no menu is stored. It then picks a city and draws the
 * weather from the network or from the cached report. Card clicks open the screens that
 * createIntent picks. Icons load asynchronously into per-slot Glide targets that share and
 * republish the card RemoteViews.
 */
package com.brameza.mobilegroup.ecampus.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.busevent.LoginSuccessEvent;
import com.brameza.mobilegroup.common.nettestapi.bean.GaoDeWeatherBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.paymentcode.PaymentCodeMainActivity;
import com.brameza.mobilegroup.scan.ScanDoActivity;
import com.brameza.run.run_main.MainRunAcitivity;

import app.core.AppUtils;
import app.network2.WeatherApi;
import app.network.api.AppApi;
import app.home.LogoutModel;
import preference.WidgetPreferences;
import app.prefs.UserMultiProcessPrefs;
import app.prefs.UserPrefs;
import app.resources.GaoDeClient;
import app.resources.MobileGroupClient;
import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.widget.menu.MenuWidgetCallback;
import app.util.AppHelper;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * 服务
 */
public final class WidgetService extends Service {
    /**
     * Menu entries in slot order; only the first four are drawn. Null means no stored menu, which
     * sends refreshWidget down the network-request path instead of drawing.
     */
    public List<? extends CombinedAppListBean> appList;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering lets loginSuccess receive LoginSuccessEvent. It is paired with the
        // unregister in onDestroy so the bus drops the service once it is destroyed.
        EventBus.getDefault().register(this);
        // No other method in this class reassigns appList, so every later redraw here uses this
        // value.
        appList = WidgetPreferences.getInstance().getWidgetMenu();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start redraws both the menu and the weather before handing back the base Service
        // result.
        refreshWidget();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only acts when it is started.
        return null;
    }

    /**
     * Draws the menu before the weather. Each half builds its own RemoteViews from widget_layout
     * and publishes it separately.
     */
    public final void refreshWidget() {
        //先展示菜单
        if (appList == null) {
            try {
                Observable appListApiCall = MobileGroupClient.createService(AppApi.class).getAppInfo("user", "app");
                MobileGroupClient mobileGroupClient = MobileGroupClient.getInstance();
                MenuWidgetCallback menuWidgetCallback = new MenuWidgetCallback(this);
                // The transformer receives the client together with the callback that is given
                // this service. Any exception thrown while the call is set up is swallowed, and
                // the weather step still runs.
                appListApiCall.compose(new ResumeOnErrorTransformer(mobileGroupClient, menuWidgetCallback));
            } catch (Exception e) {
                //ignore
            }
        } else {
            updateWidgetViews(this);
        }

        //再展示天气
        if (!TextUtils.isEmpty(WidgetPreferences.getInstance().getWeatherCity())) {
            String city = WidgetPreferences.getInstance().getWeatherCity();
            updateWeather(city);
        } else if (AppHelper.isCityOne()) {
            updateWeather("杭州市");
        } else if (AppHelper.isCityTwo()) {
            updateWeather("韩城市");
        } else if (AppHelper.isCityThree()) {
            updateWeather("西宁市");
        } else if (AppHelper.isCityFour()) {
            updateWeather("天津市");
        } else if (AppHelper.isCityFive() || AppHelper.isCityFallback()) {
            updateWeather("天津市");
        } else {
            // No match gives an empty city, which makes updateWeather show the cached report
            // instead of calling the network.
            updateWeather("");
        }
    }

    @SuppressLint({"RemoteViewLayout", "UnspecifiedImmutableFlag"})
    public final void updateWidgetViews(Context context) {
        if (appList != null) {
            ComponentName comp = new ComponentName(this, HuiXinYiXiaoWidget.class);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            // switch(n++) tests the value before it is incremented, so the first entry lands in
            // case 0 and the fifth and later fall to default.
            int n = 0;
            for (CombinedAppListBean app : appList) {
                switch (n++) {
                    case 0: {
                        views.setTextViewText(R.id.text_one, app.appName);
                        views.setViewVisibility(R.id.card_one, View.VISIBLE);
                        String url = AppUtils.buildAppUrl(app.bh);
                        // Any nonzero showTitle turns on the web view's action bar.
                        boolean showTitle = app.showTitle != 0;
                        // Any non-null website marks the entry as a web app, including an empty
                        // string.
                        boolean webFlag = app.website != null;
                        if (webFlag) {
                            Intent intentTwo = createIntent(webFlag, url, app.appName, showTitle, app.appCode, app.nodeId);
                            // The slot index serves as the request code. Intents that differ only
                            // in extras count as equal, so without distinct codes
                            // FLAG_UPDATE_CURRENT would make all four cards share the last slot's
                            // extras. FLAG_IMMUTABLE states the mutability that newer Android
                            // versions require.
                            PendingIntent pendingIntentTwo = PendingIntent.getActivity(context, 0, intentTwo, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            views.setOnClickPendingIntent(R.id.card_one, pendingIntentTwo);
                        } else {
                            // Non-web entries get their click target only when this callback
                            // returns. That may be after the publish that follows the loop, so
                            // each branch republishes the shared views itself.
                            new LogoutModel(null).logout(new LogoutModel.LogoutListener() {
                                @Override
                                public void onSuccess() {
                                    Intent intent = createIntentFrom(WidgetService.this, webFlag, url, app.appName, showTitle, app.appCode, app.nodeId);
                                    // an app with no screen here (createIntent gives null) gets no click target
                                    if (intent == null) return;
                                    PendingIntent pendingIntentLogout =
                                            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    views.setOnClickPendingIntent(R.id.card_one, pendingIntentLogout);
                                    AppWidgetManager.getInstance(context).updateAppWidget(comp, views);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the card opens the login URL in the web view with
                                    // no title or app code instead. With webFlag true,
                                    // createIntent returns a web intent and never null, so no null
                                    // check is needed here.
                                    Intent intent = createIntentFrom(WidgetService.this, true, AppUtils.getLoginUrl(),
                                            "", true, "", app.nodeId);
                                    PendingIntent pendingIntentLogout =
                                            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    views.setOnClickPendingIntent(R.id.card_one, pendingIntentLogout);
                                    AppWidgetManager.getInstance(context).updateAppWidget(comp, views);
                                }
                            });
                        }
                        break;
                    }
                    // Same flow as slot 0, using the second text and card ids and request code 1.
                    case 1: {
                        views.setTextViewText(R.id.text_two, app.appName);
                        views.setViewVisibility(R.id.card_two, View.VISIBLE);
                        String url = AppUtils.buildAppUrl(app.bh);
                        boolean showTitle = app.showTitle != 0;
                        boolean webFlag = app.website != null;
                        if (webFlag) {
                            Intent intentTwo = createIntent(webFlag, url, app.appName, showTitle, app.appCode, app.nodeId);
                            PendingIntent pendingIntentTwo = PendingIntent.getActivity(context, 1, intentTwo, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            views.setOnClickPendingIntent(R.id.card_two, pendingIntentTwo);
                        } else {
                            new LogoutModel(null).logout(new LogoutModel.LogoutListener() {
                                @Override
                                public void onSuccess() {
                                    Intent intent = createIntentFrom(WidgetService.this, webFlag, url, app.appName, showTitle, app.appCode, app.nodeId);
                                    // an app with no screen here (createIntent gives null) gets no click target
                                    if (intent == null) return;
                                    PendingIntent pendingIntentLogout =
                                            PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    views.setOnClickPendingIntent(R.id.card_two, pendingIntentLogout);
                                    AppWidgetManager.getInstance(context).updateAppWidget(comp, views);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Intent intent = createIntentFrom(WidgetService.this, true, AppUtils.getLoginUrl(),
                                            "", true, "", app.nodeId);
                                    PendingIntent pendingIntentLogout =
                                            PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    views.setOnClickPendingIntent(R.id.card_two, pendingIntentLogout);
                                    AppWidgetManager.getInstance(context).updateAppWidget(comp, views);
                                }
                            });
                        }
                        break;
                    }
                    // Same flow as slot 0, using the third text and card ids and request code 2.
                    case 2: {
                        views.setTextViewText(R.id.text_three, app.appName);
                        views.setViewVisibility(R.id.card_three, View.VISIBLE);
                        String url = AppUtils.buildAppUrl(app.bh);
                        boolean showTitle = app.showTitle != 0;
                        boolean webFlag = app.website != null;
                        if (webFlag) {
                            Intent intentThree = createIntent(webFlag, url, app.appName, showTitle, app.appCode, app.nodeId);
                            PendingIntent pendingIntentThree = PendingIntent.getActivity(context, 2, intentThree, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            views.setOnClickPendingIntent(R.id.card_three, pendingIntentThree);
                        } else {
                            new LogoutModel(null).logout(new LogoutModel.LogoutListener() {
                                @Override
                                public void onSuccess() {
                                    Intent intent = createIntentFrom(WidgetService.this, webFlag, url, app.appName, showTitle, app.appCode, app.nodeId);
                                    // an app with no screen here (createIntent gives null) gets no click target
                                    if (intent == null) return;
                                    PendingIntent pendingIntentLogout =
                                            PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    views.setOnClickPendingIntent(R.id.card_three, pendingIntentLogout);
                                    AppWidgetManager.getInstance(context).updateAppWidget(comp, views);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Intent intent = createIntentFrom(WidgetService.this, true, AppUtils.getLoginUrl(),
                                            "", true, "", app.nodeId);
                                    PendingIntent pendingIntentLogout =
                                            PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    views.setOnClickPendingIntent(R.id.card_three, pendingIntentLogout);
                                    AppWidgetManager.getInstance(context).updateAppWidget(comp, views);
                                }
                            });
                        }
                        break;
                    }
                    // Same flow as slot 0, using the fourth text and card ids and request code 3.
                    case 3: {
                        views.setTextViewText(R.id.text_four, app.appName);
                        views.setViewVisibility(R.id.card_four, View.VISIBLE);
                        String url = AppUtils.buildAppUrl(app.bh);
                        boolean showTitle = app.showTitle != 0;
                        boolean webFlag = app.website != null;
                        if (webFlag) {
                            Intent intentFour = createIntent(webFlag, url, app.appName, showTitle, app.appCode, app.nodeId);
                            PendingIntent pendingIntentFour = PendingIntent.getActivity(context, 3, intentFour, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            views.setOnClickPendingIntent(R.id.card_four, pendingIntentFour);
                        } else {
                            new LogoutModel(null).logout(new LogoutModel.LogoutListener() {
                                @Override
                                public void onSuccess() {
                                    Intent intent = createIntentFrom(WidgetService.this, webFlag, url, app.appName, showTitle, app.appCode, app.nodeId);
                                    // an app with no screen here (createIntent gives null) gets no click target
                                    if (intent == null) return;
                                    PendingIntent pendingIntentLogout =
                                            PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    views.setOnClickPendingIntent(R.id.card_four, pendingIntentLogout);
                                    AppWidgetManager.getInstance(context).updateAppWidget(comp, views);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Intent intent = createIntentFrom(WidgetService.this, true, AppUtils.getLoginUrl(),
                                            "", true, "", app.nodeId);
                                    PendingIntent pendingIntentLogout =
                                            PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    views.setOnClickPendingIntent(R.id.card_four, pendingIntentLogout);
                                    AppWidgetManager.getInstance(context).updateAppWidget(comp, views);
                                }
                            });
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Publishes the text and the synchronously built click targets before any icon
            // arrives.
            AppWidgetManager.getInstance(this).updateAppWidget(comp, views);
            // Uses the same index-to-slot mapping as the first pass, so each icon lands in the
            // card whose text came from the same entry.
            int i = 0;
            for (CombinedAppListBean app : appList) {
                switch (i++) {
                    case 0: {
                        // The target keeps a reference to views. When the bitmap is ready it adds
                        // the bitmap to views and republishes, together with any click targets the
                        // logout callbacks have added by then.
                        Glide.with(context).asBitmap().load(app.appIconWhole).into(new IconOneTarget(views, context, comp));
                        break;
                    }
                    case 1: {
                        Glide.with(context).asBitmap().load(app.appIconWhole).into(new IconTwoTarget(views, context, comp));
                        break;
                    }
                    case 2: {
                        Glide.with(context).asBitmap().load(app.appIconWhole).into(new IconThreeTarget(views, context, comp));
                        break;
                    }
                    case 3: {
                        Glide.with(context).asBitmap().load(app.appIconWhole).into(new IconFourTarget(views, context, comp));
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
    }

    @Subscribe
    public final void loginSuccess(LoginSuccessEvent success) {
        if (!TextUtils.isEmpty(success.getToken())) {
            boolean isChange = false;
            try {
                // When the toolbar is shown, a refresh needs both the multi-process login flag
                // stored as the string "true" and a token that has not been invalidated. When the
                // toolbar is hidden, the refresh happens regardless.
                if (UserPrefs.getInstance().isShowToolbar()) {
                    if (("true".equals(UserMultiProcessPrefs.getInstance().getString("user_has_logged_in",
                            "false")) && !TokenStatusManager.getInstance().tokenHasInvalidated())) {
                        isChange = true;
                    } else {
                        isChange = false;
                    }
                } else {
                    isChange = true;
                }
            } catch (Exception e) {
            }
            // Any exception above leaves isChange false, so the widget is not redrawn. The same
            // happens when the toolbar is shown and the login flag still reads "false".
            if (isChange) {
                // This reuses the menu loaded in onCreate; preferences are not read again here.
                // refreshWidget redraws the weather too
                refreshWidget();
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void updateWeather(String city) {
        try {
            if (TextUtils.isEmpty(city)) {
                //进来先取缓存
                GaoDeWeatherBean tempGaoDeBean = WidgetPreferences.getInstance().getWeatherCache();
                // With no cached report nothing is published, and the widget keeps whatever it
                // showed before.
                if (tempGaoDeBean != null) {
                    ComponentName comp = new ComponentName(this, HuiXinYiXiaoWidget.class);
                    RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_layout);
                    String weather = "";
                    // Each field falls back to "" unless the first live entry has it. For example,
                    // an empty lives list still shows the text " °C".
                    if (tempGaoDeBean.lives != null && !tempGaoDeBean.lives.isEmpty() && tempGaoDeBean.lives.get(0) != null && tempGaoDeBean.lives.get(0).weather != null) {
                        weather = tempGaoDeBean.lives.get(0).weather;
                    }
                    String temperature = "";
                    if (tempGaoDeBean.lives != null && !tempGaoDeBean.lives.isEmpty() && tempGaoDeBean.lives.get(0) != null && tempGaoDeBean.lives.get(0).temperature != null) {
                        temperature = tempGaoDeBean.lives.get(0).temperature;
                    }
                    String reportTime = "";
                    if (tempGaoDeBean.lives != null && !tempGaoDeBean.lives.isEmpty() && tempGaoDeBean.lives.get(0) != null && tempGaoDeBean.lives.get(0).reporttime != null) {
                        reportTime = tempGaoDeBean.lives.get(0).reporttime;
                    }
                    views.setTextViewText(R.id.weather_text, weather + " " + temperature + "°C");
                    // Keeps the first ten characters of the report time; a 19-character value
                    // keeps 10, a shorter one stays whole.
                    views.setTextViewText(R.id.date_text, reportTime.substring(0, Math.min(10, reportTime.length())));
                    // On this path city is empty, so the city label is cleared even though cached
                    // weather is shown.
                    views.setTextViewText(R.id.city_text, city);
                    AppWidgetManager.getInstance(this).updateAppWidget(comp, views);
                }
            } else {
                Observable apiCallWeather = GaoDeClient.createService(WeatherApi.class).getWeather(
                        "YOUR_GAODE_API_KEY",
                        "base",
                        city
                );
                GaoDeClient gaoDeClient = GaoDeClient.getInstance();
                // Success saves the response to the cache before drawing, so a later call with an
                // empty city can show it. Failure does nothing and keeps the current widget text.
                BaseObserver<GaoDeWeatherBean> weatherObserver = new BaseObserver<GaoDeWeatherBean>(null) {
                    @Override
                    public void onSuccess(GaoDeWeatherBean gaoDeWeatherBean) {
                        WidgetPreferences.getInstance().saveWeatherCache(gaoDeWeatherBean);
                        ComponentName comp = new ComponentName(WidgetService.this, HuiXinYiXiaoWidget.class);
                        RemoteViews views = new RemoteViews(WidgetService.this.getPackageName(), R.layout.widget_layout);
                        String weather = "";
                        // Unlike the cache path, the bean itself is null-checked here because the
                        // response may be null.
                        if (gaoDeWeatherBean != null && gaoDeWeatherBean.lives != null && !gaoDeWeatherBean.lives.isEmpty() && gaoDeWeatherBean.lives.get(0) != null && gaoDeWeatherBean.lives.get(0).weather != null) {
                            weather = gaoDeWeatherBean.lives.get(0).weather;
                        }
                        String temperature = "";
                        if (gaoDeWeatherBean != null && gaoDeWeatherBean.lives != null && !gaoDeWeatherBean.lives.isEmpty() && gaoDeWeatherBean.lives.get(0) != null && gaoDeWeatherBean.lives.get(0).temperature != null) {
                            temperature = gaoDeWeatherBean.lives.get(0).temperature;
                        }
                        String reportTime = "";
                        if (gaoDeWeatherBean != null && gaoDeWeatherBean.lives != null && !gaoDeWeatherBean.lives.isEmpty() && gaoDeWeatherBean.lives.get(0) != null && gaoDeWeatherBean.lives.get(0).reporttime != null) {
                            reportTime = gaoDeWeatherBean.lives.get(0).reporttime;
                        }
                        views.setTextViewText(R.id.weather_text, weather + " " + temperature + "°C");
                        views.setTextViewText(R.id.date_text, reportTime.substring(0, Math.min(10, reportTime.length())));
                        // Here the label shows the city that was actually queried.
                        views.setTextViewText(R.id.city_text, city);
                        AppWidgetManager.getInstance(WidgetService.this).updateAppWidget(comp, views);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                };
                apiCallWeather.compose(new ResumeOnErrorTransformer(gaoDeClient, weatherObserver));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Web entries get the web view intent whatever their appCode. Other entries are matched by
     * appCode to one of three native screens; any other code gives null. FLAG_ACTIVITY_NEW_TASK is
     * needed because these activities start from outside an Activity context.
     */
    public final Intent createIntent(boolean webFlag, String url, String appName, boolean showTitle,
                                     String appCode, int nodeId) {
        if (webFlag) {
            Intent webActivityIntent = new Intent(this, WebViewMainActivity.class);
            webActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webActivityIntent.putExtra("url", url);
            webActivityIntent.putExtra("title", appName);
            webActivityIntent.putExtra("is_show_action_bar", showTitle);
            webActivityIntent.putExtra("is_margin_top_title_bar_size", false);
            HashMap<String, String> authHeaders = new HashMap<>();
            // The current token header travels as a HashMap extra under the account_header key, so
            // the web view can send it with its requests.
            authHeaders.put("brameza-auth", TokenManger.getInstance().getWholeTokenHeader());
            webActivityIntent.putExtra("account_header", authHeaders);
            webActivityIntent.putExtra("webview_fragment_is_can_show_privacy", true);
            return webActivityIntent;
        } else {
            // Intrinsics.areEqual is null-safe, so a null appCode matches no branch and falls
            // through to null.
            if (Intrinsics.areEqual("scan", appCode)) {
                Intent scanActivityIntent = new Intent(this, ScanDoActivity.class);
                scanActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                scanActivityIntent.putExtra("fromWeb", true);
                return scanActivityIntent;
            } else if (Intrinsics.areEqual("pay-code", appCode)) {
                Intent paymentCodeMainActivityIntent = new Intent(this, PaymentCodeMainActivity.class);
                paymentCodeMainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                paymentCodeMainActivityIntent.putExtra("fromWeb", true);
                return paymentCodeMainActivityIntent;
            } else if (Intrinsics.areEqual("runApp", appCode)) {
                Intent mainRunAcitivityIntent = new Intent(this, MainRunAcitivity.class);
                // Only the run screen receives nodeId; the other native screens get a fromWeb flag
                // instead.
                mainRunAcitivityIntent.putExtra("run_nodeId", nodeId);
                mainRunAcitivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return mainRunAcitivityIntent;
            } else {
                return null;
            }
        }
    }

    /**
     * A static entry point for the anonymous listeners. It forwards every argument unchanged to
     * createIntent on the given service.
     */
    public static final Intent createIntentFrom(WidgetService widgetService, boolean webFlag, String url, String appName, boolean showTitle,
                                                String appCode, int nodeId) {
        return widgetService.createIntent(webFlag, url, appName,
                showTitle, appCode, nodeId);
    }
}
