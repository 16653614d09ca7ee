/*
 * Provides the same JavaScript bridge as the platform variant, built on the X5 WebView. Every
 * constructor runs initSettings, which configures page settings and X5 extensions, exposes this
 * view to script as AndroidFunc and binds the shared command service. SynJSNative routes by
 * primaryKey in the same way: back, right-item, loading and page-error messages are handled by
 * local command objects, and the rest go to the command service, with permission prompts only for
 * location, event and Bluetooth keys. Unlike the platform variant, no JsBridgeRegistrar is used,
 * and handleBack runs the stored back command without checking history or app availability.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandBlueOpen;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandGpsLocation;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandRemoveEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSaveEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand.CallbackCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommandPageError;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalLoadingCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalNavigationBarBackItemCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalRightItemCommand;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import lib.json.core.util.UrlUtil;
import lib.mobile.app.base.permission.GattPermissions;
import lib.mobile.app.webview.bridge.CommandRegistry;
import app.bridge.CommandServiceConnection;
import lib.mobile.app.webview.bridge.callback.X5ViewCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础的 WebView 的封装。
 */
public class X5BaseWebView extends WebView {


    /**
     * Extra HTTP headers sent with each single-argument loadUrl; setHeaders replaces the map
     * object itself.
     */
    public Map<String, String> header = new HashMap<>();
    /**
     * Stored by SynJSNative and run from handleBack; while it is null, back finishes the Activity.
     */
    public LocalNavigationBarBackItemCommand navigationBarBackItemCommand;
    /**
     * Created once and reused; each later right-item message refreshes its data and executes it.
     */
    public LocalRightItemCommand rightItemCommand;
    /**
     * Replaced on each loading message; the page-error field below is replaced the same way.
     */
    public LocalLoadingCommand loadingCommand;
    public LocalCommandPageError pageErrorCommand;
    /** The callback the web client hands to the URL command chain. */
    public X5ViewCallback clientDelegate = new X5ViewCallback(this);


    /**
     * Runs the registry command named commandName with a fresh X5 callback on the given view, and
     * returns whether such a command existed. It is static and never touches this.
     */
    public static boolean dispatchCallback(X5BaseWebView webView, String commandName, String json) {
        CommandRegistry registry = CommandRegistry.get();
        X5ViewCallback callback = new X5ViewCallback(webView);
        CallbackCommand command = registry.commands.get(commandName);

        boolean hasCommand = command != null;
        if (hasCommand) {
            command.execute(commandName, json, callback);
        }
        return hasCommand;
    }

    /**
     * Every constructor, including the X5-specific ones that pass a map or boolean flags straight
     * to super, ends with initSettings.
     */
    public X5BaseWebView(Context context) {
        super(context);
        initSettings();
    }

    public X5BaseWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initSettings();
    }

    public X5BaseWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initSettings();
    }

    public X5BaseWebView(Context context, AttributeSet attributeSet, int i, Map<String, Object> map, boolean b) {
        super(context, attributeSet, i, map, b);
        initSettings();
    }

    public X5BaseWebView(Context context, AttributeSet attributeSet, int i, boolean b) {
        super(context, attributeSet, i, b);
        initSettings();
    }

    public X5BaseWebView(Context context, boolean b) {
        super(context, b);
        initSettings();
    }


    /**
     * 执行指定的命令
     *
     * @param json 序列化之后的实体类字符串。
     */
    @JavascriptInterface
    public void SynJSNative(final String json) {
        // primaryKey is read as text, so a missing key becomes "null" and is compared like any
        // other name.
        Map map = (Map) UrlUtil.fromJson(json, Map.class);
        final String primaryKey = String.valueOf(map.get("primaryKey"));
        X5ViewCallback viewCallback = new X5ViewCallback(this);

        // Only stores the back command; it is executed later by handleBack.
        if (primaryKey.equals(LocalNavigationBarBackItemCommand.commandName())) {
            //  导航控制栏的 "返回" 方法。
            navigationBarBackItemCommand = new LocalNavigationBarBackItemCommand((Map) UrlUtil.fromJson(json, Map.class), viewCallback);
        } else {
            viewCallback = new X5ViewCallback(this);

            // The shared right-item instance gets new data and runs at once.
            if (primaryKey.equals(LocalRightItemCommand.commandName())) {
                //  右方按钮创建
                if (rightItemCommand == null) {
                    rightItemCommand = new LocalRightItemCommand();
                }
                rightItemCommand.setData((Map) UrlUtil.fromJson(json, Map.class), viewCallback);

                rightItemCommand.execute();
            } else {
                viewCallback = new X5ViewCallback(this);


                // Loading and page-error messages each build and run a new command.
                if (primaryKey.equals(LocalLoadingCommand.commandName())) {
                    loadingCommand = new LocalLoadingCommand((Map) UrlUtil.fromJson(json, Map.class), viewCallback);
                    loadingCommand.execute();
                } else {
                    viewCallback = new X5ViewCallback(this);


                    if (primaryKey.equals(LocalCommandPageError.commandName())) {
                        pageErrorCommand = new LocalCommandPageError((Map) UrlUtil.fromJson(json, Map.class), viewCallback);
                        pageErrorCommand.execute();
                    } else {

                        // Either listener method sends the original key and raw JSON to the
                        // command service. It is passed to a permission request, or called
                        // directly when no permission applies.
                        final GattPermissions.Request.Listener permissionCallback = new GattPermissions.Request.Listener() {
                            @Override
                            public void onRequest() {
                                //  原本的动作。
                                CommandServiceConnection.getInstance().executeCommand(primaryKey, json,
                                        new X5ViewCallback(X5BaseWebView.this));
                            }

                            @Override
                            public void onRequest(boolean resumeExecution) {
                                CommandServiceConnection.getInstance().executeCommand(primaryKey, json,
                                        new X5ViewCallback(X5BaseWebView.this));
                            }
                        };


                        // Only location, the two event commands and Bluetooth ask for a permission
                        // here; save-image and camera keys, which the platform variant guards, go
                        // straight to the command service through the last else.
                        if (primaryKey.equals(new CommandGpsLocation().name())) {
                            GattPermissions.requestLocation(permissionCallback);
                        } else if (primaryKey.equals(new CommandRemoveEvent().name())
                                || primaryKey.equals(new CommandSaveEvent().name())) {
                            GattPermissions.requestEvent(permissionCallback);
                        } else if (primaryKey.equals(new CommandBlueOpen().name())) {
                            GattPermissions.requestBluetooth(permissionCallback);
                        } else {
                            //  原本的动作。
                            permissionCallback.onRequest();
                        }

                    }
                }

            }


        }
    }


    /**
     * 获取用户Token。
     *
     * @return token
     */
    public String getUserToken() {
        // Empty map, null map or an absent auth key give an empty string. A key mapped to null
        // gives null.
        if (header == null || header.size() <= 0) {
            return "";
        }

        if (header.containsKey("brameza-auth")) {
            String userToken = header.get("brameza-auth");
            if (userToken != null && userToken.startsWith("bearer ")) {
                // replace strips every occurrence of the prefix text, so "bearer abc" yields
                // "abc".
                userToken = userToken.replace("bearer ", "");
            }
            return userToken;
        }

        return "";
    }

    /**
     * 本地导航栏“返回”按钮的处理。
     */
    public void handleBack() {
        //  如果本地的导航栏后退按钮回调为null，则执行finish()方法。
        if (navigationBarBackItemCommand == null || navigationBarBackItemCommand.getIsCallbackNull()) {
            ((Activity) getContext()).finish();
        } else {
            //  如果导航栏返回回调存在，则执行回调。
            navigationBarBackItemCommand.execute();
        }
    }


    public final void initSettings() {
        // Settings are applied once per construction, before the bridge is exposed at the end of
        // this method.
        WebSettings settings = getSettings();

        settings.setGeolocationEnabled(false);
        settings.setSavePassword(false);
        settings.setSaveFormData(true);
        // Fixes text scale at 100 percent, so page text ignores the system font-size setting.
        settings.setTextZoom(100);
        settings.getTextZoom();
        // Appends a fixed suffix to the engine's default user agent. Because it reads the current
        // string first, each extra call of this method appends the suffix again.
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + "/Example-App/2.0.0");
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);

        // The cache mode is chosen from connectivity at construction time only. When connected,
        // LOAD_DEFAULT is used; with no active network, or one that is not connected, cached
        // content is used whenever present, even if stale.
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null ? info.isConnected() : false) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Writes back the current mixed-content mode, leaving the engine's setting as it was.
        settings.setMixedContentMode(settings.getMixedContentMode());
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setSupportMultipleWindows(false);
        settings.setBlockNetworkImage(false);
        // File access is on, but pages loaded from file URLs may not read other files or
        // cross-origin content.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setNeedInitialFocus(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDefaultFontSize(16);
        settings.setMinimumFontSize(10);
        // Database and app-cache storage share the app-private "cache" directory.
        String cacheDir = getContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(cacheDir);
        settings.setAppCachePath(cacheDir);
        // The cap is 1024 * 1024 * 80 = 83,886,080 bytes, that is 80 MiB.
        settings.setAppCacheMaxSize(1024 * 1024 * 80);
        // Static call, so it applies to every view of this class, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        // Both X5 extension getters are checked for null, and any exception here is caught, so
        // construction still reaches the bridge setup below.
        try {
            IX5WebSettingsExtension ext = getSettingsExtension();
            if (ext != null) {
                ext.setDayOrNight(true);
                ext.setPicModel(1);
                ext.setContentCacheEnable(false);
                //关闭双指拉伸
                ext.setForcePinchScaleEnabled(false);
                //关闭访问记录
                ext.setShouldTrackVisitedLinks(false);
                ext.setDisplayCutoutEnable(false);

            }
            //去除滚动条
            IX5WebViewExtension extension = getX5WebViewExtension();
            // Removes the vertical scroll bar drawable and disables the bar.
            if (extension != null) {
                extension.setVerticalScrollBarDrawable(null);
                extension.setVerticalScrollBarEnabled(false);

            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Bridge exposure and service binding come last, so they run even when the extension block
        // threw.
        addJavascriptInterface(this, "AndroidFunc");
        CommandServiceConnection.getInstance().bindCommandService();
    }

    @Override
    public void loadUrl(String url) {
        // Sends the current header map with each single-argument load, then queries the X5
        // extension.
        super.loadUrl(url, header);
        header.toString();
        getX5WebViewExtension();
    }

    /**
     * Keeps the caller's map itself, so the caller's later edits reach subsequent loads.
     */
    public void setHeaders(HashMap<String, String> header) {
        this.header = header;
    }

}
