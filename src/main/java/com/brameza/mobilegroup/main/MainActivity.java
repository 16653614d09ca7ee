/*
 * Main screen that sets up view models, then waits briefly for configuration before running one
 * setup pass. waitForInit re-posts itself on the main-thread handler until setup can run. Setup
 * registers lifecycle observers and LiveData observers, then calls loadMenu. Each menu response is
 * turned into bottom tabs (mapped on an io thread, or four defaults) and into home-page data.
 * Privacy and SDK initialization run in initPrivacyAndSdk, and its body only does work on the
 * first homepage visit.
 */
package com.brameza.mobilegroup.main;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.PrivacyPreferencesManager;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.busevent.LoginSuccessEvent;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedComponentListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedMenuListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.MenuBean3;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.StructureInfoBean;
import com.brameza.mobilegroup.common.refresh.RefreshPartManager;
import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;
import com.brameza.mobilegroup.common.viewmodel.SharedViewModel;
import com.brameza.mobilegroup.huixinyixiaowebview.privacy.PrivacyAuthManager;
import com.brameza.mobilegroup.lib_checkversion_and_update.UpdateApkManager;
import com.brameza.mobilegroup.lib_shortcut.ShortcutsCreator;
import com.brameza.mobilegroup.main.databinding.ActivityMainMainBinding;
import com.brameza.mobilegroup.push.PushDeepLinkTransferActivity;
import com.tencent.bugly.crashreport.CrashReport;

import app.util.AppHelper;
import app.view.common.BindingConfig;
import app.view.common.PageConfig;
import app.common.service.WebViewProvider;
import app.core.component.ComponentItem;
import app.home.DisposableHolder;
import app.home.FilterConsumer;
import app.home.MenuMapper;
import app.module.main.core.bean.MenuResponse;
import lib.mobile.core.common.model.mapper.GeneralMenuMapper;
import app.prefs.DataMultiProcessPrefs;
import app.prefs.UserPrefs;
import lib.mobile.core.resource.loader.ResourceLoader;
import lib.mobile.core.resource.loader.ResourceManager;
import app.ralrazo.BarCodeCache;
import app.res3.TtsManager;
import app.nav.LayoutIds;
import app.paymentcode.viewmodel.LoadConfigController;
import preference.ConfigManager;
import app.language.LanguageManager;

import com.permissionx.guolindev.PermissionMediator;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {

    /**
     * Bound to the main looper, so the delayed retries in waitForInit run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts waitForInit calls, including the first one from onCreate, and is never reset here.
     */
    public int retryCount = 0;


    public MainActivityViewModel viewModel;
    public SharedViewModel sharedViewModel;


    /**
     * Passes whatever viewModel holds at call time as the binding variable.
     */
    @Override
    public BindingConfig getPageConfig() {
        // 8 为布局中的绑定变量 id
        return new BindingConfig(LayoutIds.activity_main_main, 8, viewModel);

    }


    @Override
    public void initViews() {

        // Activity-scoped model; setup and RefreshObserver both call loadMenu on it.
        viewModel = getViewModel(MainActivityViewModel.class);


        // 应用级别的 ViewModel，多个页面共享
        if (viewModelProviderAlt == null) {
            // The application is used as the ViewModelStoreOwner, so SharedViewModel outlives this
            // activity and is shared with other pages through the same store.
            BaseApplication applicationContext = (BaseApplication) getApplicationContext();
            Application application = getApplication();
            if (application == null) {
                throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
            }
            // The factory is created once and reused for later provider creation.
            if (this.viewModelFactory == null) {
                this.viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            }
            ViewModelProvider.Factory factory = this.viewModelFactory;
            viewModelProviderAlt = new ViewModelProvider(applicationContext, factory);
        }
        sharedViewModel = viewModelProviderAlt.get(SharedViewModel.class);

    }

    /**
     * Wait-or-setup step, first run from onCreate and then as its own retry.
     */
    public final void waitForInit() {
        // Incremented before the check, so the limit counts calls rather than delays: calls 1 to 4
        // reschedule, and call 5 sees retryCount 5 and falls through to setup, giving at most 4
        // waits of 100 ms.
        retryCount++;

        // 配置未加载完成时延迟重试，最多 5 次
        if (!ConfigManager.getInstance().loaded && retryCount < 5 && AppHelper.getReady()) {

            // Setup runs right away if config is loaded or AppHelper.getReady() is false; only the
            // retry path returns here without setup.
            handler.postDelayed(this::waitForInit, 100);
        } else {

            if (Utils.isDebug()) {
                UserInfoBean userInfo = UserPrefs.getInstance().getUserInfo();
                String currentUser = "当前用户：" + userInfo;
                String logStr = "<paymentCod>getCampusCards: kk: ";
                logStr += userInfo;
                if (userInfo == null) {
                    AppHelper.logInfo("欢迎使用*无用户信息*");
                } else {
                    AppHelper.logInfo("当前用户：" + userInfo);
                }

                Intent intent = new Intent(this, PushDeepLinkTransferActivity.class);
                intent.toUri(Intent.URI_INTENT_SCHEME);
                String filesPath = getFilesDir().getAbsolutePath();

            }

            // These observers are added only in the setup branch, which each waitForInit chain
            // reaches once.
            getLifecycle().addObserver(ShortcutsCreator.SingletonHolder.INSTANCE);
            UpdateApkManager apkUpdater = new UpdateApkManager();
            getLifecycle().addObserver(apkUpdater);
            getLifecycle().addObserver(RefreshPartManager.InstanceHolder.INSTANCE);

            // The inherited binding is cast to this layout's generated type to reach bottomBar.
            ActivityMainMainBinding binding = (ActivityMainMainBinding) super.binding;
            BarCodeCache.InstanceHolder.INSTANCE.useDefaultCode();

            Intent intent = getIntent();
            String key = "web_to_main_menucode";
            // The extra can be absent, in which case statusTextLiveData is set to null.
            String menuCode = intent.getStringExtra(key);
            viewModel.statusTextLiveData.setValue(menuCode);

            // Runs on every menu response while the activity is at least started, including later
            // reloads from loadMenu(true).
            viewModel.menuDataLiveData.observe(MainActivity.this, newBeanMenuResponse -> {
                MainActivityViewModel model = viewModel;
                Object data = newBeanMenuResponse.data;
                StructureInfoBean structureInfo;
                // Missing data, a missing structureInfo or a missing list count as an empty list.
                List<CombinedMenuListBean> combinedMenuList = data != null && (structureInfo = ((MenuBean3.DataBean) data).structureInfo) != null
                        && structureInfo.combinedMenuList != null ? structureInfo.combinedMenuList : new ArrayList<>();
                // 记录大厅中 runApp 的节点 id
                for (CombinedMenuListBean menu : combinedMenuList) {
                    // Only menus whose icon is "hall" are searched. The break leaves only the
                    // current component's app list, so a later component with another runApp
                    // overwrites the stored node id.
                    if ("hall".equals(menu.icon)) {
                        List<CombinedComponentListBean> componentList = menu.combinedComponentList;
                        if (componentList == null) {
                            continue;
                        }
                        for (CombinedComponentListBean component : componentList) {
                            List<CombinedAppListBean> appList = component.combinedAppList;
                            if (appList == null) {
                                continue;
                            }
                            for (CombinedAppListBean app : appList) {
                                if ("runApp".equals(app.appCode)) {
                                    // The node id is stored as a string via concatenation, so a
                                    // null id would be stored as the text "null".
                                    DataMultiProcessPrefs.getInstance().setString("run_nodeid_hall", "" + app.nodeId);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Holds the disposable of the last mapping pipeline so it can be cancelled on the
                // next response.
                DisposableHolder menuTabMapper = model.subscriptionRepository;
                MutableLiveData menuTabsLiveData = model.menuItemsLiveData;
                // A newer menu replaces the tabs an older one may still be mapping.
                if (menuTabMapper.disposable != null) {
                    menuTabMapper.disposable.dispose();
                }
                // An empty list (size 0) falls back to the four default tabs.
                if (combinedMenuList.size() != 0) {
                    // 后台转换菜单列表，完成后更新底部导航数据
                    List menuList = combinedMenuList;
                    // The list was built non-null above, so this check always passes here.
                    ObjectHelper.requireNonNull(menuList, "source is null");
                    // Each menu entry is mapped through MenuMapper, and FilterConsumer gets
                    // the result together with menuItemsLiveData.
                    Observable mappedSource = new ObservableFromIterable<>(menuList).map(new MenuMapper(menuTabMapper));
                    // 16 is only the initial capacity of the collected list; longer menus still
                    // collect fully.
                    ObjectHelper.verifyPositive(16, "capacityHint");
                    ObservableToListSingle listSingle = new ObservableToListSingle(mappedSource, 16);
                    // Mapping runs on the io scheduler, and the collected list is delivered on the
                    // main thread, where FilterConsumer may update LiveData.
                    Scheduler workScheduler = Schedulers.io();
                    ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
                    SingleSubscribeOn subscribedSingle = new SingleSubscribeOn<>(listSingle, workScheduler);
                    Scheduler resultScheduler = AndroidSchedulers.mainThread();
                    ObjectHelper.requireNonNull(resultScheduler, "scheduler is null");
                    Single observedSingle = new SingleObserveOn<>(subscribedSingle, resultScheduler);
                    FilterConsumer onSuccess = new FilterConsumer(menuTabMapper, menuTabsLiveData);
                    Consumer onError = Functions.ON_ERROR_MISSING;
                    ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
                    ObjectHelper.requireNonNull(onError, "onError is null");
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    // Subscribing starts the work immediately; the observer itself is the
                    // disposable kept below.
                    observedSingle.subscribe(observer);
                    // The mapper keeps a reference to this observer, so the next response can
                    // dispose it.
                    menuTabMapper.disposable = observer;
                } else {
                    // 没有菜单时使用默认的底部导航
                    ArrayList list = new ArrayList<>();
                    // Tabs are added in this order with -1 and empty strings for the unused
                    // fields.
                    list.add(new ComponentItem(true, "shouyeUser", -1, "首页", "shouye", "", "", "", ""));
                    list.add(new ComponentItem(true, "dating", -1, "大厅", "dating", "", "", "", ""));
                    list.add(new ComponentItem(true, "dongtai", -1, "消息", "xiaoxi", "", "", "", ""));
                    list.add(new ComponentItem(true, "wode", -1, "我的", "wode", "", "", "", ""));
                    menuTabsLiveData.setValue(list);
                }

                // Despite its name, this LiveData receives the home-page MenuResponse.
                MutableLiveData<MenuResponse> homePageLiveData = model.searchInputLiveData;
                Iterator<CombinedMenuListBean> iterator = combinedMenuList
                        .iterator();
                CombinedMenuListBean homeMenu;
                // Linear search for the first menu whose indexCode is "shouyeUser". For [hall,
                // shouyeUser, wode] it stops at the second entry, and for an empty list or no
                // match homeMenu ends as null.
                do {
                    if (!iterator.hasNext()) {
                        homeMenu = null;
                        break;
                    }
                    homeMenu = iterator.next();
                } while (!"shouyeUser".equals(homeMenu.indexCode));
                MenuResponse homePageData = new MenuResponse();
                // updateTime stays null when the response had no data.
                homePageData.updateTime = data == null ? null : ((MenuBean3.DataBean) data).updateTime;
                // A missing home menu gives an empty item list.
                homePageData.content = new GeneralMenuMapper().map(homeMenu);
                homePageLiveData.setValue(homePageData);
                // Set after the home page data. The tab list from the mapped branch
                // can still be pending at this point.
                model.loadedLiveData.setValue(true);
            });


            // The shared error value is forwarded as-is into this page's loading flag.
            sharedViewModel.errorLiveData.observe(MainActivity.this, b ->
                    viewModel.menuLoadingLiveData.setValue(b));


            // A refresh signal is turned into a simulated tap on the floating button, skipped if
            // the view is absent.
            sharedViewModel.refreshLiveData.observe(MainActivity.this, integer -> {
                ImageView fabButton = binding.bottomBar.fabButton;
                if (fabButton != null) {
                    fabButton.performClick();
                }
            });

            // The emitted integer is used directly as the bottom bar's Y offset, animated over
            // 1000 ms; 0 moves it back to its laid-out position.
            viewModel.badgeCountLiveData.observe(
                    this, integer -> binding.bottomBar.animate().translationY(integer).setDuration(1000L));
            // 局部刷新
            RefreshPartManager.InstanceHolder.INSTANCE.refreshLiveData
                    .observe(MainActivity.this, new RefreshObserver(this));

            // false here; RefreshObserver later calls the same method with true.
            viewModel.loadMenu(false);


            // Any exception from startInitialize is dropped, so the rest of setup still runs.
            try {
                // Called after the observers are registered, so responses it triggers can reach
                // them.
                LoadConfigController.Holder.instance.startInitialize(new LoadCallback(this));
            } catch (Exception l) {

            }
            // Posted on every setup pass with the current token from TokenManger.
            EventBus.getDefault().post(new LoginSuccessEvent(TokenManger.getInstance().take()));

            // The two branches differ in order: with the toolbar flag, the privacy prompt comes
            // first and SDK setup runs in its callback after the permission request; otherwise SDK
            // setup runs first. Permission results are not used in either branch.
            if(UserPrefs.getInstance().isShowToolbar()){
                PrivacyAuthManager.getInstance().showPrivacyIfNeeded(this, () -> {
                    new PermissionMediator(MainActivity.this).permissions(
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ).request((granted, denied, deniedForever) -> {

                    });


                    initPrivacyAndSdk();
                });

            }else{
                // Runs before the permission request is made in this branch.
                initPrivacyAndSdk();

                new PermissionMediator(MainActivity.this).permissions(
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).request((granted, denied, deniedForever) -> {

                });
            }

        }
    }

    /**
     * Its body runs only while the first-visit flag is set.
     */
    public final void initPrivacyAndSdk() {

        // The flag is cleared before any initialization, so if a later step throws, the body is
        // not retried on the next visit.
        if (PrivacyPreferencesManager.getInstance().isFirstVisitHomepage()) {
            PrivacyPreferencesManager.getInstance().setIsFirstVisitHomepage(false);


            AppHelper.init((Context) this);

            TtsManager.InstanceHolder.INSTANCE.init();


            // Lazily creates the shared ResourceManager singleton if no one has yet.
            if (ResourceManager.instance == null) {
                ResourceManager.instance = new ResourceManager();
            }
            ResourceManager resourceManager = ResourceManager.instance;
            BaseApplication application = BaseApplication.instance;
            // The loader is initialized only if one has been set on the manager.
            ResourceLoader loader = resourceManager.loader;
            if (loader != null) {
                loader.init(application);
            }



            //初始化x5Sdk
            WebViewProvider instance = AppHelper.getService(WebViewProvider.class);
            // A missing WebViewProvider throws here, which also skips the crash-report setup
            // below.
            if (instance != null) {
                instance.init(BaseApplication.instance);

            } else {

                throw new NullPointerException("错误：未找到IWebViewService组件，将不能初始化x5WebView");
            }


            // Crash-report failures are caught and ignored so the method still returns normally.
            try {
                Context applicationContext = getApplicationContext();
                PageConfig schoolInfo = UserPrefs.getInstance().schoolInfoProvider;
                String appId;
                // Without school info, the app id passed to initCrashReport is an empty string and
                // a warning is logged.
                if (schoolInfo == null) {
                    AppHelper.logWarn("isAllowShowSplashPager:isOpenUpdateApk:not set schoolInfo");
                    appId = "";
                } else {
                    appId = schoolInfo.getTitle();
                }
                CrashReport.initCrashReport(applicationContext, appId, true);

            } catch (Exception p) {

            }

        }

    }


    /**
     * super.onBackPressed is never called, so back is handled only by these two branches.
     */
    @Override
    public void onBackPressed() {

        try {
            // When the shared visible flag is false, back sets the loading flag instead of
            // leaving; a null value fails on unboxing and is swallowed by the catch, so nothing
            // happens.
            if (!sharedViewModel.visibleLiveData.getValue()) {
                viewModel.menuLoadingLiveData.setValue(true);
            } else {
                Utils.exitApp(this);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Starts LanguageManager once, then runs the wait-or-setup flow of waitForInit.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first so the base class sets up the binding that setup later casts.
        super.onCreate(savedInstanceState);

        // The started check keeps the language setup from running again on activity recreation.
        LanguageManager languageManager = LanguageManager.instance;
        if (!languageManager.started) {
            languageManager.init();
        }

        // The first attempt is counted in waitForInit; see retryCount.
        waitForInit();
    }
}
