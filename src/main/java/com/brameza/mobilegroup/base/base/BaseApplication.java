/*
 * Application entry point that starts the app's shared services in a fixed order during onCreate
 * and acts as a ViewModelStoreOwner for application-scoped view models. onCreate first publishes
 * the static instance and gives WebView a separate data directory in any process other than the
 * main one. It then sets up utilities, preferences, flags, routing, the service registry, the
 * crash handler, logging, the LoadSir state pages and the event dispatcher, and finally watches
 * activity lifecycles.
 */
package com.brameza.mobilegroup.base.base;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.core.LoadSir;
import com.brameza.mobilegroup.base.preference.PreferencesUtil;
import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;
import com.brameza.mobilegroup.base.utils.Utils;

import app.util.AppHelper;
import app.common.service.WebViewProvider;
import app.config.flags.FlagsProvider;
import app.prefs.UserPrefs;
import app.config.flags.ApplicationHolder;
import app.network.ApiClientFactory;
import app.ui.loadsir.EmptyCallback;
import app.ui.loadsir.ErrorCallback;
import app.ui.loadsir.GiftCallback;
import app.ui.loadsir.LoadingCallback;
import app.ui.loadsir.PlaceholderCallback;
import app.ui.loadsir.SchoolInfoCallback;
import app.ui.loadsir.TimeoutCallback;
import app.ui.loadsir.WebRouteErrorCallback;
import app.ui.loadsir.web.WebAuthErrorCallback;
import app.ui.loadsir.web.WebNoNetworkCallback;
import app.ui.loadsir.web.WebNotFoundCallback;
import app.ui.loadsir.web.WebServerErrorCallback;
import app.ui.loadsir.web.WebServerFailureCallback;
import app.ui.loadsir.web.WebUnknownErrorCallback;
import app.ble.gatt.AppLifecycleMonitor;
import app.events.EventDispatcher;
import app.mobile.core.base.monitor.CrashHandler;
import app.view.common.BaseAppPresenter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * 项目自定义Application
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {

    /**
     * Null until onCreate runs; it is assigned first there, so it is already set while the later
     * setup calls run.
     */
    public static BaseApplication instance;

    public boolean enabled = true;
    /**
     * Lives as long as the process, so view models kept in it outlast every activity.
     */
    public ViewModelStore viewModelStore = new ViewModelStore();
    public  ViewModelProvider.Factory viewModelFactory;

    /**
     * The factory is created once and builds AndroidViewModel classes with this application. Each
     * call makes a new provider over the same store, so one class always maps to one instance.
     */
    public ViewModel getApplicationViewModel(Class<? extends ViewModel> cls) {
        if (this.viewModelFactory == null) {
            this.viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return new ViewModelProvider(this, this.viewModelFactory).get(cls);
    }

    @NonNull
    public ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // WebView多进程支持：Android 9.0 起，非主进程使用 WebView 需设置独立的数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = null;
                // Any exception while looking up the process leaves processName null until the fallback below.
                try {
                    android.app.ActivityManager activityManager = (android.app.ActivityManager) getSystemService(android.content.Context.ACTIVITY_SERVICE);
                    // Picks the entry whose pid is this process; a null process list throws inside
                    // the try and falls through to the fallback.
                    for (android.app.ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                        if (processInfo.pid == android.os.Process.myPid()) {
                            processName = processInfo.processName;
                            break;
                        }
                    }
                } catch (Exception e) {
                }
                if (processName == null) {
                    // Application.getProcessName exists from API 28, which the version check above
                    // guarantees.
                    processName = Application.getProcessName();
                }
                // The main process is named after the package and keeps the default directory; a
                // process such as "<package>:push" gets its own name as suffix.
                if (processName != null && !getPackageName().equals(processName)) {
                    // WebView accepts the suffix only before it is first used in the process, so
                    // this runs at the start of onCreate.
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
        Utils.init(this);
        // the request headers' app version (HeaderInterceptor)
        ApiClientFactory.logger = new ApplicationHolder(this);
        //保存 Application 实例
        if (AppHelper.application == null) {
            // Left unchanged if something assigned it earlier.
            AppHelper.application = this;
        }
        //初始化 PreferencesUtil
        PreferencesUtil.init(this);
        //初始化多进程SPUtils
        BaseMultiProcessSharedPreference.init(this);
        // the build's school settings (needSelectSchool, splash, ...) behind UserPrefs' PageConfig
        UserPrefs.getInstance().schoolInfoProvider = new FlagsProvider();
        // routes and routed services (the tables that the build registers in LogisticsCenter)
        ARouter.init(this);
        // the services without a route, which screens find through AppHelper.getService
        AppHelper.register(WebViewProvider.class, new WebViewProvider());
        AppHelper.register(app.core.service.ActivityNavigator.class, new app.nav.MainNavigator());
        AppHelper.register(app.core.shortcut.ShortcutService.class, com.brameza.mobilegroup.lib_shortcut.ShortcutsCreator.SingletonHolder.INSTANCE);
        AppHelper.register(app.core.web.ScanEntryPoint.class, new app.scan.ScanNavigator());
        //初始化全局捕获异常handler
        CrashHandler crashHandler = CrashHandler.instance;
        // The previous default handler is saved before the crash handler replaces it, so it stays
        // reachable from crashHandler.
        crashHandler.context = this;
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // Pretty log format with no thread info, two method lines and a fixed tag, written to
        // logcat through the presenter adapter.
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        builder.methodCount(2);
        builder.tag("huixinyixiao");
        builder.logStrategy(new LogcatLogStrategy());
        FormatStrategy config = builder.build();
        BaseAppPresenter presenter = new BaseAppPresenter(this, config);
        Logger.addLogAdapter(presenter);
        // Registers every state page that LoadSir screens can switch to. With LoadingCallback as
        // the default, a view wrapped by LoadSir first shows the loading page.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new GiftCallback())
                .addCallback(new PlaceholderCallback())
                .addCallback(new WebAuthErrorCallback())
                .addCallback(new WebNotFoundCallback())
                .addCallback(new WebServerErrorCallback())
                .addCallback(new WebNoNetworkCallback())
                .addCallback(new WebUnknownErrorCallback())
                .addCallback(new SchoolInfoCallback())
                .addCallback(new WebServerFailureCallback())
                .addCallback(new WebRouteErrorCallback())
                .setDefaultCallback(LoadingCallback.class)//设置默认状态页
                .commit();
        // queued payment tasks (EventTask) run once the dispatcher listens
        EventDispatcher.getInstance().register();
        // Registered last, after every service above is in place.
        registerActivityLifecycleCallbacks(new AppLifecycleMonitor());

    }
}
