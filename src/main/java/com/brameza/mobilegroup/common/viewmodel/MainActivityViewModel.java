/*
 * Main-screen state. Each MenuResponse set on searchInputLiveData passes through
 * distinctUntilChanged, and eight mapped LiveData then pick out the menu item whose moduleCode
 * matches their code. loadMenu can show a cached menu at once and then sends the app-info request
 * through ResumeOnErrorTransformer with a MenuObserver that holds the cache and menuDataLiveData.
 * The constructor sets up the repositories, the starting flags and the static map from tab code to
 * tab class. onCleared disposes any live subscription.
 */
package com.brameza.mobilegroup.common.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.common.nettestapi.bean.CurrentThemeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.MenuBean3;

import app.core.component.ComponentItem;
import app.module.main.core.bean.MenuItem2;
import app.module.main.core.bean.MenuResponse;
import app.network.api.AppApi;
import app.prefs.UserPrefs;
import app.home.AppListGtModel;
import app.home.DisposableHolder;
import app.home.EmptyHolder;
import app.home.EmptyStub;
import app.home.MenuModel;
import app.home.MenuObserver;
import app.home.MenuRepository;
import app.module.main.core.ui.tab.DatingTab;
import app.module.main.core.ui.tab.DynamicTab;
import app.module.main.core.ui.tab.HomeTab;
import app.module.main.core.ui.tab.MineTab;
import app.module.main.core.ui.tab.TabBase;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;

import java.util.HashMap;
import java.util.List;

/**
 * MainActivity的ViewModel
 */
public class MainActivityViewModel extends ViewModel {

    /**
     * Static, so all instances share it. Each constructor puts the same four keys again, which
     * replaces the entries with the same classes.
     */
    public static HashMap<String, Class<? extends TabBase>> tabFragmentClasses = new HashMap<>();
    public MutableLiveData<String> statusTextLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ComponentItem>> menuItemsLiveData = new MutableLiveData<>();

    public MutableLiveData<MenuResponse> searchInputLiveData = new MutableLiveData<>();
    /**
     * A new response that equals the previous one is not passed on, so the eight mapped LiveData
     * do not run findItemByCode again.
     */
    public LiveData<MenuResponse> distinctTabLiveData = Transformations.distinctUntilChanged(searchInputLiveData);
    /**
     * The map function runs only while the result has an active observer. It yields null when no
     * item in the response has this moduleCode.
     */
    public LiveData<MenuItem2> seachBarLiveData = Transformations.map(distinctTabLiveData, (info) -> findItemByCode(info, "seachBar"));
    public LiveData<MenuItem2> codeBarLiveData = Transformations.map(distinctTabLiveData, (info) -> findItemByCode(info, "codeBar"));
    public LiveData<MenuItem2> appViewUserLiveData = Transformations.map(distinctTabLiveData, (info) -> findItemByCode(info, "appViewUser"));
    public LiveData<MenuItem2> bannerViewUserLiveData = Transformations.map(distinctTabLiveData, (info) -> findItemByCode(info, "bannerViewUser"));
    public LiveData<MenuItem2> noticeUserLiveData = Transformations.map(distinctTabLiveData, (info) -> findItemByCode(info, "noticeUser"));
    public LiveData<MenuItem2> newsLiveData = Transformations.map(distinctTabLiveData, (info) -> findItemByCode(info, "news"));
    public LiveData<MenuItem2> userInfoLiveData = Transformations.map(distinctTabLiveData, (info) -> findItemByCode(info, "userInfo"));
    public LiveData<MenuItem2> messageItemLiveData = Transformations.map(distinctTabLiveData, (info) -> findItemByCode(info, "message"));

    public MutableLiveData<Integer> badgeCountLiveData = new MutableLiveData<>(0);
    public MutableLiveData<MenuBean3> menuDataLiveData = new MutableLiveData<>();
    /**
     * Starts true as the very first step of the constructor, so the screen begins in the
     * refreshing state.
     */
    public ObservableBoolean refreshingObservable = new ObservableBoolean();
    public MutableLiveData<Boolean> loadedLiveData = new MutableLiveData<>();
    public MutableLiveData<CurrentThemeBean> themeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> menuLoadingLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> tabIndexLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> pageIndexLiveData = new MutableLiveData<>();

    public MenuRepository menuRepository;
    public AppListGtModel appRepository;
    public MenuModel menuCacheRepository;
    public EmptyHolder themeRepository;
    public DisposableHolder subscriptionRepository;
    public EmptyStub settingRepository;


    public MainActivityViewModel() {
        refreshingObservable.set(true);
        menuRepository = new MenuRepository();
        appRepository = new AppListGtModel();
        menuCacheRepository = new MenuModel();
        themeRepository = new EmptyHolder();
        loadedLiveData.setValue(true);
        CurrentThemeBean themeBean = new CurrentThemeBean();
        themeLiveData.setValue(themeBean);
        subscriptionRepository = new DisposableHolder();
        settingRepository = new EmptyStub();
        tabFragmentClasses.put("shouyeUser", HomeTab.class);
        tabFragmentClasses.put("dating", DatingTab.class);
        tabFragmentClasses.put("dongtai", DynamicTab.class);
        tabFragmentClasses.put("wode", MineTab.class);
    }


    /**
     * Disposes the held subscription only when it exists and is not yet disposed.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        DisposableHolder holder = subscriptionRepository;
        if (holder.disposable != null && !holder.disposable.isDisposed()) {
            holder.disposable.dispose();
        }
    }

    /**
     * The response must not be null, though its content and item list may be missing, which gives
     * null. The first match wins: with items coded "news" and "seachBar", asking for "seachBar"
     * returns the second item.
     */
    public final MenuItem2 findItemByCode(MenuResponse response, String menucode) {
        MenuItem2 result = null;
        if (response.content != null) {
            List<MenuItem2> infoList = response.content.items;
            if (infoList != null && infoList.size() > 0) {
                for (MenuItem2 seachBarInfo : response.content.items) {
                    if (TextUtils.equals(seachBarInfo.moduleCode, menucode)) {
                        result = seachBarInfo;
                        break;
                    }
                }
            }
        }
        return result;
    }


    public void loadMenu(boolean show) {
        appRepository.loadAppList(null);

        MenuModel menuModel = menuCacheRepository;
        MutableLiveData<MenuBean3> menuData = menuDataLiveData;
        MenuBean3 cachedData = menuModel.getCachedData();
        // A cached menu with no school is stamped with the chosen school's uniId (as MenuObserver
        // stamps it), so it is then treated as belonging to this school.
        if (cachedData != null && TextUtils.isEmpty(cachedData.data.schoolId)) {
            cachedData.data.schoolId = UserPrefs.getInstance().getSchoolInfo().uniId + "";
        }
        // 缓存的菜单属于当前学校时先展示缓存
        if (!show && cachedData != null && !TextUtils.isEmpty(cachedData.data.schoolId)
                && cachedData.data.schoolId.equals("" + UserPrefs.getInstance().getSchoolInfo().uniId)) {
            menuData.setValue(cachedData);
        }
        // The request is built whether or not the cache was shown. The MenuObserver gets the model
        // twice, the cache snapshot and the LiveData it updates.
        MobileGroupClient.createService(AppApi.class).getAppInfo("user", "app")
                .compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(),
                        new MenuObserver(menuModel, menuModel, cachedData, menuData)));
    }

    /**
     * The page index takes the argument, and the tab index is set to 2 every time, whatever the
     * argument.
     */
    public void setTabIndex(int index) {
        pageIndexLiveData.setValue(index);
        tabIndexLiveData.setValue(2);
    }
}
