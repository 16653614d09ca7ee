/*
 * Wraps the platform WebView as the host of a JavaScript bridge. Every constructor runs init,
 * which registers the bridge, exposes this view to page script as AndroidFunc and binds the shared
 * command service. Page script calls SynJSNative with a JSON string whose primaryKey picks the
 * route: back-item, right-item, loading and page-error keys are handled in-process by command
 * objects kept in fields, and every other key goes to CommandServiceConnection, some only after a
 * permission request. The header map is shared state: loadUrl sends it with each load and
 * getUserToken reads the auth token from it.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandBlueOpen;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandGpsLocation;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandRemoveEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSaveEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand.CallbackCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommandPageError;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalLoadingCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalNavigationBarBackItemCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalOpenCamera;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalRightItemCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalSaveImage;

import app.util.AppHelper;
import lib.json.core.util.UrlUtil;
import lib.mobile.app.base.permission.GattPermissions;
import lib.mobile.app.webview.bridge.CommandRegistry;
import app.bridge.CommandServiceConnection;
import lib.mobile.app.webview.bridge.callback.ViewCallback;
import lib.mobile.app.webview.bridge.setup.JsBridgeRegistrar;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础的 WebView 的封装。
 */
public class BaseWebView extends WebView {

    /**
     * Extra HTTP headers sent with each single-argument loadUrl call; setHeaders swaps in the
     * caller's map object, so edits to the previous map no longer reach requests.
     */
    public Map<String, String> header = new HashMap<>();
    /**
     * Set only when page script sends the back-item key through SynJSNative; while it is null,
     * handleBack finishes the Activity.
     */
    public LocalNavigationBarBackItemCommand navigationBarBackItemCommand;
    /**
     * Created on the first right-item message and reused after that, so later messages only call
     * setData and execute on the same instance.
     */
    public LocalRightItemCommand rightItemCommand;
    /**
     * Loading and page-error commands are replaced with a new instance on every matching message.
     */
    public LocalLoadingCommand loadingCommand;
    public LocalCommandPageError pageErrorCommand;
    /** The callback the web client hands to the URL command chain. */
    public ViewCallback clientDelegate = new ViewCallback(this);

    /**
     * Each constructor calls super first and then init, so the bridge and service binding are set
     * up however the view is created or inflated.
     */
    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Declared final because the constructors call it, so no subclass override can run before the
     * subclass's own fields are initialised.
     */
    public final void init() {
        JsBridgeRegistrar jsBridgeRegistrar = new JsBridgeRegistrar();
        jsBridgeRegistrar.register(this);
        addJavascriptInterface(this, "AndroidFunc");
        // Binds the command service that SynJSNative later uses for every key not handled locally.
        CommandServiceConnection.getInstance().bindCommandService();
    }


    /**
     * Looks up commandName in the registry's commands map and, if found, runs it with the JSON and
     * a fresh callback on the given view. Returns true only when a command is registered under
     * that name, so callers can tell handled from unknown names. Static, so it acts on the view
     * passed in, not on this.
     */
    public static boolean dispatchCallback(BaseWebView baseWebView, String commandName, String json) {
        CommandRegistry registry = CommandRegistry.get();
        ViewCallback callback = new ViewCallback(baseWebView);
        CallbackCommand command = registry.commands.get(commandName);

        boolean hasCommand = command != null;
        if (hasCommand) {
            command.execute(commandName, json, callback);
        }
        return hasCommand;
    }

    public Map<String, String> getHeaders() {
        return header;
    }


    /**
     * 执行指定的命令
     *
     * @param json 序列化之后的实体类字符串。
     */
    @JavascriptInterface
    public void SynJSNative(final String json) {
        // The JSON is parsed here only to read primaryKey; String.valueOf turns a missing key into
        // the text "null", which is then compared like any other key.
        Map map = (Map) UrlUtil.fromJson(json, Map.class);
        final String primaryKey = String.valueOf(map.get("primaryKey"));
        ViewCallback viewCallback = new ViewCallback(this);

        // A back-item message only stores the command; it runs later from handleBack when the user
        // presses back.
        if (primaryKey.equals(LocalNavigationBarBackItemCommand.commandName())) {
            //  导航控制栏的 "返回" 方法。
            navigationBarBackItemCommand = new LocalNavigationBarBackItemCommand((Map) UrlUtil.fromJson(json, Map.class), viewCallback);
        } else {
            viewCallback = new ViewCallback(this);

            // Right-item messages update the shared instance and execute at once.
            if (primaryKey.equals(LocalRightItemCommand.commandName())) {
                //  右方按钮创建
                if (rightItemCommand == null) {
                    rightItemCommand = new LocalRightItemCommand();
                }
                rightItemCommand.setData((Map) UrlUtil.fromJson(json, Map.class), viewCallback);

                rightItemCommand.execute();
            } else {
                viewCallback = new ViewCallback(this);


                // A loading message builds and runs its command immediately.
                if (primaryKey.equals(LocalLoadingCommand.commandName())) {
                    loadingCommand = new LocalLoadingCommand((Map) UrlUtil.fromJson(json, Map.class), viewCallback);
                    loadingCommand.execute();
                } else {
                    viewCallback = new ViewCallback(this);


                    if (primaryKey.equals(LocalCommandPageError.commandName())) {
                        pageErrorCommand = new LocalCommandPageError((Map) UrlUtil.fromJson(json, Map.class), viewCallback);
                        pageErrorCommand.execute();
                    } else {

                        // Both listener methods forward the same primaryKey and raw JSON to the
                        // command service with a new callback on this view. The listener is handed
                        // to a permission request below, or called directly in the last else when
                        // no permission is needed.
                        final GattPermissions.Request.Listener permissionCallback = new GattPermissions.Request.Listener() {
                            @Override
                            public void onRequest() {
                                //  原本的动作。
                                CommandServiceConnection.getInstance().executeCommand(primaryKey, json,
                                        new ViewCallback(BaseWebView.this));
                            }

                            @Override
                            public void onRequest(boolean resumeExecution) {
                                CommandServiceConnection.getInstance().executeCommand(primaryKey, json,
                                        new ViewCallback(BaseWebView.this));
                            }
                        };


                        // Only these command names ask for a permission first; each comparison
                        // builds a new command object just to read its name.
                        if (primaryKey.equals(new LocalSaveImage().name())) {
                            GattPermissions.requestStorage(permissionCallback);
                        } else if (primaryKey.equals(new CommandGpsLocation().name())) {
                            GattPermissions.requestLocation(permissionCallback);
                        } else if (primaryKey.equals(new CommandRemoveEvent().name())
                                || primaryKey.equals(new CommandSaveEvent().name())) {
                            GattPermissions.requestEvent(permissionCallback);
                        } else if (primaryKey.equals(new CommandBlueOpen().name())) {
                            GattPermissions.requestBluetooth(permissionCallback);
                        } else if (primaryKey.equals(new LocalOpenCamera().name())) {
                            GattPermissions.requestCamera(permissionCallback);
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
     * 本地导航栏“返回”按钮的处理。
     */
    public void handleBack() {
        //  如果本地的导航栏后退按钮回调为null，则执行finish()方法。
        if (navigationBarBackItemCommand == null || navigationBarBackItemCommand.getIsCallbackNull() || !AppHelper.isAvailable()) {
            ((Activity) getContext()).finish();
        } else {
            //  如果导航栏返回回调存在，无法后退时结束页面，否则执行回调。
            if (!canGoBack()) {
                ((Activity) getContext()).finish();
            } else {
                // Reached only when a back command with a callback exists, AppHelper.isAvailable()
                // is true and the view has history; in every other case the Activity is finished
                // instead.
                navigationBarBackItemCommand.execute();
            }
        }
    }

    /**
     * 获取用户Token。
     *
     * @return token
     */
    public String getUserToken() {
        // Returns an empty string for a null or empty map and when the auth key is absent. A key
        // mapped to null returns null, not an empty string.
        if (header == null || header.size() <= 0) {
            return "";
        }

        if (header.containsKey("brameza-auth")) {
            String userToken = header.get("brameza-auth");
            // replace removes every occurrence of the prefix text, not just the first: "bearer
            // abc" becomes "abc".
            if (userToken != null && userToken.startsWith("bearer ")) {
                userToken = userToken.replace("bearer ", "");
            }
            return userToken;
        }

        return "";
    }

    @Override
    public void loadUrl(String url) {
        // Routes single-argument loads through the two-argument form so the current header map
        // goes with each of them.
        super.loadUrl(url, header);
        header.toString();
    }


    /**
     * 请求的URL添加请求头
     */
    public void setHeaders(HashMap<String, String> header) {
        // Keeps a reference to the caller's map, so later changes the caller makes to it show up
        // in subsequent loads.
        this.header = header;
    }
}
