/*
 * Launcher activity that shows a queue of start pages (splash, guide, ad) in a pager, then leaves
 * for school selection, the login page or the main screen. onCreate may first re-check the saved
 * school against the server. Every outcome of that check, or skipping it, posts observeLaunchState
 * on the shared handler. When pageVisibleLiveData turns true, pages are queued according to
 * preferences and app style. Each true finishedLiveData drops the front page, and when one or no
 * page remains, launchRunnable picks the destination. onStop clears the handler's pending posts
 * and finishes the activity.
 */
package com.brameza.mobilegroup.launcher;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.GuidanceManager;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.arouter.selectschool.ISelectSchoolService;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.common.viewmodel.LauncherVPViewModel;
import com.brameza.mobilegroup.launcher.ad.AdFragment;
import com.brameza.mobilegroup.launcher.databinding.ActivityLauncherWithViewPagerBinding;
import com.brameza.mobilegroup.launcher.guidance.GuideFragment;
import com.brameza.mobilegroup.launcher.splash.SplashFragment;
import com.brameza.mobilegroup.launcher.viewpager.MainFragmentPagerAdapter;
import com.brameza.mobilegroup.launcher.viewpager.SwipeDisabledViewPager;

import app.ui.loadsir.SchoolInfoCallback;
import app.core.AppUtils;
import app.home.AdModel;
import app.home.SchoolListLoader;
import app.prefs.UserMultiProcessPrefs;
import app.prefs.UserPrefs;
import app.resource2.LayoutIds;
import app.resource2.PageChangeListener;
import app.guidance.BasicGuidance;
import app.guidance.CardGuidance;
import app.guidance.ConfigurableGuidance;
import app.guidance.GuidanceProvider;
import app.guidance.ScheduleGuidance;
import app.view.common.BindingConfig;
import app.util.AppHelper;
import app.core.service.ActivityNavigator;
import app.common.service.WebViewProvider;
import app.account.AccountProvider;
import app.account.LoadCallback;

import java.util.List;

public class LauncherWithViewPagerActivity extends BaseActivity {
    public LauncherVPViewModel launcherViewModel;
    /**
     * Shared by onCreate, postLaunch and launchRunnable's posts. Both onStop and onDestroy clear
     * all its messages, so a post still pending when the activity stops never runs.
     */
    public Handler handler = new Handler();
    /**
     * Either service can be null, and navigateNext checks each one before using it.
     */
    public ActivityNavigator mainNavigator = AppHelper.getService(ActivityNavigator.class);
    public WebViewProvider loginNavigator = AppHelper.getService(WebViewProvider.class);
    public SwipeDisabledViewPager viewPager;
    public MainFragmentPagerAdapter pagerAdapter;
    public LoadService loadService;

    @Override
    public BindingConfig getPageConfig() {
        // Reads launcherViewModel at call time, and that field stays null until initViews assigns
        // it.
        return new BindingConfig(LayoutIds.activity_launcher_with_view_pager, 8, launcherViewModel)
                ;
    }

    @Override
    public void initViews() {
        launcherViewModel = getViewModel(LauncherVPViewModel.class);
    }

    /**
     * 观察启动状态
     */
    public void observeLaunchState() {
        // Each true value builds a new adapter and page list from scratch, and each call to this
        // method registers another observer.
        launcherViewModel.pageVisibleLiveData.observe(this, isVisible -> {
            if (isVisible) {
                viewPager = ((ActivityLauncherWithViewPagerBinding) binding).viewPager;
                pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager());
                // With loading enabled, the splash page is queued first; otherwise loadingLiveData
                // is set to true and no splash page is added.
                if (UserPrefs.getInstance().isShowLoading()) {
                    Fragment splashFragment = new SplashFragment();
                    pagerAdapter.fragments.add(splashFragment);
                } else {
                    launcherViewModel.loadingLiveData.setValue(true);
                }

                // The guide page is skipped when guides are disabled, for the package
                // "com.brameza.mobilegroup.ECampusAyfy", or once the guide has already been shown.
                if (!AppHelper.isGuideDisabled()
                        && !TextUtils.equals(Utils.getAppPackageName(), "com.brameza.mobilegroup.ECampusAyfy")) {
                    if (!GuidanceManager.getInstance().guidanceHasShowed()) {
                        GuidanceProvider factory;
                        // The style checks run in order card, schedule, basic, and the first match
                        // wins; ConfigurableGuidance is the fallback. The chosen provider reaches
                        // GuideFragment as a Serializable argument under "guidanceFactory".
                        if (AppHelper.isCardStyle()) {
                            factory = new CardGuidance();
                        } else if (AppHelper.isScheduleStyle()) {
                            factory = new ScheduleGuidance();
                        } else if (AppHelper.isBasicStyle()) {
                            factory = new BasicGuidance();
                        } else {
                            factory = new ConfigurableGuidance();
                        }
                        Fragment guideFragment = new GuideFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("guidanceFactory", factory);
                        guideFragment.setArguments(bundle);
                        pagerAdapter.fragments.add(guideFragment);
                    }
                }

                AdModel.isAdActive();
                // When ads are active, the ad page is queued last, after splash and guide.
                if (AdModel.isAdActive()) {
                    Fragment adFragment = new AdFragment();
                    pagerAdapter.fragments.add(adFragment);
                }

                // With no pages queued, no adapter is set and launchRunnable is posted straight
                // away.
                if (pagerAdapter.fragments.size() == 0) {
                    handler.post(launchRunnable);
                } else {
                    viewPager.setAdapter(pagerAdapter);
                    //当前页结束时：只剩一页则跳转，否则移除第一页
                    launcherViewModel.finishedLiveData.observe(LauncherWithViewPagerActivity.this, isFinished -> {
                        if (isFinished) {
                            List<Fragment> fragments = pagerAdapter.fragments;
                            // Example: with splash and ad queued, the first finish removes splash
                            // and leaves ad; the next finish sees one page and posts
                            // launchRunnable.
                            if (fragments != null && fragments.size() <= 1) {
                                handler.post(launchRunnable);
                            } else if (fragments != null && fragments.size() > 1) {
                                pagerAdapter.fragments.remove(0);
                                // Tells the pager the list shrank, so the former second page
                                // becomes the current one.
                                pagerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    viewPager.addOnPageChangeListener(new PageChangeListener(LauncherWithViewPagerActivity.this));
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.getRoot().setBackgroundColor(
                AppHelper.isCardStyle() ? Color.parseColor("#033F88") : Color.parseColor("#ffffff"));
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fullScreen(true)
                .init();
        // LoadSir wraps this activity's content with SuccessCallback as the default state.
        // launchRunnable later switches to SchoolInfoCallback, and onStop switches back with
        // showSuccess.
        loadService = LoadSir.beginBuilder()
                .addCallback(new SchoolInfoCallback())
                .setDefaultCallback(SuccessCallback.class)
                .build()
                .register(this);
        SchoolListBean.SchoolListItem currentSchool = UserPrefs.getInstance().getSchoolInfo();
        // The school check runs only when a school is saved and checking is enabled; otherwise the
        // page flow starts directly.
        if (currentSchool != null && AppHelper.isSchoolCheckEnabled()) {
            //校验学校是否切换。
            SchoolListLoader loader = new SchoolListLoader();
            loader.loadSchool(currentSchool.uniId, new SchoolListLoader.SchoolCallback() {
                @Override
                public void onSuccess(SchoolListBean.SchoolListItem body) {
                    // If the server's url for the saved school is unchanged, nothing is updated
                    // and the launch goes on.
                    if (currentSchool.url.equals(body.url)) {
                        postLaunch(LauncherWithViewPagerActivity.this);
                    } else {
                        // The new school info and base url are stored before the account provider
                        // starts. The launch continues whether the provider reports an error or
                        // success.
                        UserPrefs.getInstance().saveSchoolInfo(body);
                        // the school's backend moved: requests go to its new url
                        BaseDomainUrlManger.getInstance().put(body.url);
                        AccountProvider selector = AppUtils.createAccountProvider();
                        LauncherWithViewPagerActivity activity = LauncherWithViewPagerActivity.this;
                        LoadCallback callback = new LoadCallback() {
                            @Override
                            public void onError(int code, String message) {
                                postLaunch(LauncherWithViewPagerActivity.this);
                            }

                            @Override
                            public void onSuccess() {
                                postLaunch(LauncherWithViewPagerActivity.this);
                            }
                        };
                        // The provider's context and callback are set as fields, and that must
                        // happen before start() is called.
                        selector.context = activity;
                        selector.callback = callback;
                        selector.start();
                    }
                }

                @Override
                public void onFailure(String message) {
                    // If the school cannot be loaded, the launch still goes on with the stored
                    // school data.
                    postLaunch(LauncherWithViewPagerActivity.this);
                }
            });
        } else {
            handler.post(this::observeLaunchState);
        }
    }

    /**
     * 重新观察启动状态
     *
     * @param activity 当前启动页Activity
     */
    public static void postLaunch(LauncherWithViewPagerActivity activity) {
        // Posts rather than calls directly, so observeLaunchState runs later on the handler's
        // looper, and onStop can still cancel it.
        activity.handler.post(activity::observeLaunchState);
    }

    /**
     * 跳转下一页面
     */
    public final Runnable launchRunnable = () -> {
        // School selection opens only when the toolbar flag is set, "user_has_logged_in" is not
        // the string "true" (its default is "false"), and no token is stored.
        boolean isCollege = UserPrefs.getInstance().isShowToolbar();
        boolean hasLogged = "true".equals(UserMultiProcessPrefs.getInstance().getString("user_has_logged_in", "false"));
        if (isCollege && !hasLogged && TextUtils.isEmpty(TokenManger.getInstance().take())) {
            AppUtils.createProvider(ISelectSchoolService.class,
                    "/selectSchool/selectschool_service").start();
            overridePendingTransition(0, 0);
        } else {
            // Before leaving, the school info screen replaces the content, and onStop restores the
            // normal content.
            loadService.showCallback(SchoolInfoCallback.class);
            navigateNext(LauncherWithViewPagerActivity.this, hasLogged);
        }
    };

    /**
     * 未登录且非游客时打开登录页，否则进入主页
     */
    public static void navigateNext(LauncherWithViewPagerActivity activity, boolean hasLogged) {
        // The login page opens only when the user is neither a visitor nor logged in; if
        // loginNavigator is null in that case, nothing happens.
        if (!UserPrefs.getInstance().getBoolean("user_openapp_visitor", false) && !hasLogged) {
            WebViewProvider k = activity.loginNavigator;
            if (k != null) {
                k.open(activity, AppUtils.getLoginUrl(), "", true);
                activity.overridePendingTransition(0, 0);
            }
        } else {
            ActivityNavigator j = activity.mainNavigator;
            if (j != null) {
                // Zero transition animations make the switch from the launcher to the next screen
                // happen without an animation.
                j.launchMainFromActivity(activity);
                activity.overridePendingTransition(0, 0);
            } else {
                // Without a main navigator service, only a message is shown and the activity stays
                // open.
                AppHelper.showMessage("Error:未找到MainActivity组件！");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including posted launches.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
        loadService.showSuccess();
        // Finishing in onStop ends the launcher whenever it leaves the foreground, which includes
        // after navigating to the next screen.
        finish();
    }
}
