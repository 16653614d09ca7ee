/*
 * Builds the home screen in code: a top background image, then a vertical container with a fixed
 * quick-app strip above a pull-to-refresh area, and in the campus theme a title view on top. The
 * refresh area has a two-level header whose second floor is a MainHomeComponentsTowLevelLayout,
 * and its content is a scroll view around the main component layout. setFragmentManager hands one
 * manager to the three child layouts, and setData turns a menu list into component views, reusing
 * views already stored by module code. RefreshListener reacts to the pull and the header state,
 * and ScrollListener reacts to scrolling.
 */
package com.brameza.mobilegroup.main_home.pageruniversal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;
import com.brameza.mobilegroup.common.viewmodel.SharedViewModel;
import com.brameza.mobilegroup.main_home.components.BaseComponentView;
import com.brameza.mobilegroup.main_home.components.SmartComponentView;

import app.util.AppHelper;
import app.module.main.core.bean.MenuItem2;
import app.mobile.core.common.model.RefreshEvent;
import app.prefs.SchedulePrefs;
import app.prefs.UserPrefs;
import app.mobile.core.home.ImageTarget;
import app.mobile.core.home.R;
import app.mobile.core.home.helper.CampusType;
import app.mobile.core.home.helper.ComponentFactory;
import app.mobile.core.home.helper.ComponentHelper;
import app.paycode.PaycodeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainHomeComponentsParentLayout extends FrameLayout {
    // 所在的容器的背景颜色
    public int backgroundColor;
    // 用于下拉刷新的SmartRefreshLayout
    public SmartRefreshLayout refreshLayout;
    // 顶部背景图片
    public ImageView backgroundImage;
    // 二次刷新头部
    public TwoLevelHeader twoLevelHeader;
    // 二楼内容布局，带有透明动画
    public MainHomeComponentsTowLevelLayout twoLevelLayout;
    // 校区类型
    public CampusType campusType;
    // 首页滑动的ScrollView
    public NestedScrollView scrollView;
    // 用于包含快捷应用和主内容的Layout
    public LinearLayout contentContainer;
    // 快捷应用视图
    public MainHomeComponentsQuickContentLayout quickContentLayout;
    // 首页快捷应用下方的应用视图
    public MainHomeComponentsContentLayout contentLayout;
    // 特定主题模式下的头部渐变布局
    public ZjuTopTitleView topTitleView;
    // 全局数据ViewModel
    public MainActivityViewModel activityViewModel;
    // 头部高度
    public int headerHeight;
    /**
     * Set once in the constructor from PaycodeUtils.hasPulledScheduleModule(), and read only to
     * decide whether pulling up may close the second floor.
     */
    public boolean isThemeDark;
    // 滚动停止后的延时处理
    public Handler scrollHandler = new Handler();

    /**
     * Builds every child at once. The order of the addView calls is the drawing order, so the
     * background image lies lowest, the content container covers it, and the campus-theme title
     * view, when created, lies on top.
     */
    public MainHomeComponentsParentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        campusType = CampusType.fromCode(SchedulePrefs.getInstance().getScheduleCode());
        // 256 dp converted to pixels for the device density, and the background image's layout
        // params use this height.
        headerHeight = CampusType.fromCode(SchedulePrefs.getInstance().getScheduleCode()) == CampusType.ZJU
            ? AppHelper.dpToPx(256) : AppHelper.dpToPx(256);
        // Zero is a fully transparent color. The content container takes it below, so the
        // background image shows through behind the components.
        backgroundColor = 0;
        isThemeDark = PaycodeUtils.hasPulledScheduleModule();

        setBackgroundColor(Color.parseColor("#FFF4F4F4"));

        /**
         * 设置头部背景图片
         */
        backgroundImage = new ImageView(getContext());
        LayoutParams backgroundParams = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        backgroundImage.setLayoutParams(backgroundParams);
        try {
            if (UserPrefs.getInstance().getUserInfo() != null
                && UserPrefs.getInstance().getUserInfo().data != null
                && UserPrefs.getInstance().getUserInfo().data.user != null
                && UserPrefs.getInstance().getUserInfo().data.user.name != null) {
                String name = UserPrefs.getInstance().getUserInfo().data.user.name;
            }
        } catch (Exception ignored) {
            // Do nothing.
        }

        ImageView target = backgroundImage;
        if (target != null) {
            // 加载背景图
            String url = ThemeManager.getInstance().getBackgroundImageUrl();
            // A non-empty theme URL is loaded as a bitmap through ImageTarget; otherwise the
            // bundled default drawable is shown.
            if (!TextUtils.isEmpty(url)) {
                AppHelper.with(target.getContext()).asBitmap().load(url).into(new ImageTarget(target));
            } else {
                // 使用本地默认
                AppHelper.with(target).load(R.drawable.bg_main_home_top).into(target);
            }
        }

        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backgroundImage);
        ComponentHelper.register(backgroundImage);
        /**
         * 应用列表下拉刷新组件
         */
        refreshLayout = new SmartRefreshLayout(getContext());
        FrameLayout.LayoutParams refreshLayoutLayoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        refreshLayout.setLayoutParams(refreshLayoutLayoutParams);
        // 刷新配置与监听
        refreshLayout.setEnableLoadMore(false);
        // RefreshListener scales the background image during a pull, fades the second floor in and
        // out, and reloads the menu on refresh.
        refreshLayout.setOnMultiListener(new RefreshListener());
        // 取消过度下拉
        refreshLayout.setOverScrollMode(OVER_SCROLL_NEVER);
        //创建二次刷新头部
        twoLevelHeader = new TwoLevelHeader(getContext());
        // The campus theme gets ZJHeader, which shows only a dotted progress bar; other themes get
        // the library's classic header with its arrow and text.
        if (AppHelper.isCampusTheme()) {
            ZJHeader mClassicsHeader = new ZJHeader(getContext());
            twoLevelHeader.setRefreshHeader(mClassicsHeader);
        } else {
            ClassicsHeader mClassicsHeader = new ClassicsHeader(getContext());
            twoLevelHeader.setRefreshHeader(mClassicsHeader);
        }
        // 开启二楼
        twoLevelHeader.setEnableTwoLevel(true);
        // 二楼拉伸与触发比例
        twoLevelHeader.setBottomPullUpToCloseRate(1.0F);
        twoLevelHeader.setEnableRefresh(true);
        // These values are ratios of the header height. A release beyond 1.0 times the height
        // starts a normal refresh, and a release beyond 1.4 times it opens the second floor.
        twoLevelHeader.setRefreshRate(1.0F);
        twoLevelHeader.setFloorRate(1.4F);
        //把 Header 最大拉伸位置改到 1.8 倍
        twoLevelHeader.setMaxRate(1.8F);
        //二楼出现时间
        twoLevelHeader.setFloorDuration(1000);
        twoLevelLayout = new MainHomeComponentsTowLevelLayout(getContext());
        // The second floor starts invisible, and RefreshListener fades it in only after a release
        // opens it.
        twoLevelLayout.setAlpha(0.0f);
        twoLevelHeader.addView(twoLevelLayout);
        twoLevelHeader.setEnablePullToCloseTwoLevel(isThemeDark);
        refreshLayout.setRefreshHeader(twoLevelHeader);
        refreshLayout.setDragRate(1.0F);
        /**
         * 创建主内容NestedScrollView
         */
        scrollView = new NestedScrollView(getContext());
        FrameLayout.LayoutParams scrollViewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.scrollView.setLayoutParams(scrollViewParams);
        this.scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Stretches the content to at least the viewport height, so a short component list still
        // fills the scroll area.
        this.scrollView.setFillViewport(true);
        this.scrollView.setOnScrollChangeListener(new ScrollListener());
        /**
         * 创建主内容子容器LinearLayout
         */
        contentContainer = new LinearLayout(getContext());
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        LayoutParams linearLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentContainer.setLayoutParams(linearLayoutParams);
        contentContainer.setBackgroundColor(backgroundColor);

        quickContentLayout = new MainHomeComponentsQuickContentLayout(getContext());
        contentLayout = new MainHomeComponentsContentLayout(getContext());

        // Only the main content scrolls. The quick-app layout sits in the container above the
        // refresh layout, so it neither scrolls nor moves with the pull.
        scrollView.addView(contentLayout);
        refreshLayout.setRefreshContent(scrollView, -1, -1);
        contentContainer.addView(quickContentLayout);
        contentContainer.addView(refreshLayout);
        addView(contentContainer);

        // 特定主题模式下需要添加这一个组件作为头部
        if (AppHelper.isCampusTheme()) {
            // 渐变头部组件加入layout
            topTitleView = new ZjuTopTitleView(getContext());
            topTitleView.setAlpha(0);
            addView(topTitleView);
        }
    }

    public void setActivityViewModel(MainActivityViewModel viewModel) {
        this.activityViewModel = viewModel;
    }

    /**
     * 刷新组件
     */
    public void setData(List<MenuItem2> menuItems) {
        // A null or empty list returns at once and leaves all current views as they are; otherwise
        // three passes walk the same list in order.
        if (null == menuItems || menuItems.size() <= 0) {
            return;
        }
        // 二楼：遇到下拉模块时装载其页面
        for (MenuItem2 menuItem : menuItems) {
            // Items other than "pullModule" are skipped, and so is every item once the fragment is
            // added. The loop stops at the first "pullModule" item it meets while the fragment is
            // not added, whether or not a transaction then runs.
            if (!"pullModule".equals(menuItem.moduleCode)
                    || (twoLevelLayout.fragment != null && twoLevelLayout.fragment.isAdded())) {
                continue;
            }
            if (twoLevelLayout.fragment != null) {
                FragmentManager manager = twoLevelLayout.fragmentManager;
                if (manager != null) {
                    // Puts the fragment into twoLevelLayout itself, since containerId is that
                    // layout's own id.
                    manager.beginTransaction().replace(twoLevelLayout.containerId, twoLevelLayout.fragment).commit();
                }
            }
            break;
        }
        // 快捷应用：标记首位为 '1' 的模块
        int nullModuleIndex = 0;
        for (MenuItem2 menuItem : menuItems) {
            // An item without flags is shown in neither part.
            if (menuItem.displayFlags == null || !menuItem.displayFlags.startsWith("1")) {
                continue;
            }
            List<BaseComponentView> views = quickContentLayout.componentsByModule.get(menuItem.moduleCode);
            // nullModuleIndex counts quick "nullModule" items in list order: three of them get
            // indexes 0, 1 and 2, while every other module uses index 0.
            int index = "nullModule".equals(menuItem.moduleCode) ? nullModuleIndex++ : 0;
            if (views != null && views.size() > 0) {
                // "nullModule" may stand several times: its n-th item has the n-th view, created
                // when the menu first holds that many. Every other module reuses only the first view.
                if (menuItem.moduleCode.equals("nullModule") && views.size() <= index) {
                    SmartComponentView view = ComponentFactory.create(quickContentLayout.getContext(),
                            quickContentLayout.fragmentManager, menuItem.moduleCode, menuItem.config);
                    // A null result adds nothing, so the same item tries creation again on the
                    // next setData call.
                    if (view != null) {
                        views.add(view);
                        quickContentLayout.addView(view);
                        ComponentHelper.registerQuickComponent(view);
                        view.loadData();
                    }
                    continue;
                }
                // Existing views are reloaded, not rebuilt. A "nullModule" view beyond the current
                // count, such as the second of two after the menu drops to one such item, stays
                // attached but is not reloaded.
                views.get(index).loadData();
                continue;
            }
            // The first time a module code appears, a one-element list is created; later
            // "nullModule" items append to it through the branch above.
            SmartComponentView view = ComponentFactory.create(quickContentLayout.getContext(),
                    quickContentLayout.fragmentManager, menuItem.moduleCode, menuItem.config);
            if (view != null) {
                ArrayList<BaseComponentView> newViews = new ArrayList<>();
                newViews.add(view);
                quickContentLayout.componentsByModule.put(menuItem.moduleCode, newViews);
                quickContentLayout.addView(view);
                ComponentHelper.registerQuickComponent(view);
                view.loadData();
            }
        }
        // 主内容：标记首位为 '0' 的模块
        for (MenuItem2 menuItem : menuItems) {
            // Here each module code maps to one view, so a repeated code reloads the same view
            // instead of adding a second one.
            if (menuItem.displayFlags != null && menuItem.displayFlags.startsWith("0")) {
                BaseComponentView existing = contentLayout.componentsByModule.get(menuItem.moduleCode);
                if (existing != null) {
                    existing.loadData();
                    continue;
                }
                SmartComponentView view = ComponentFactory.create(contentLayout.getContext(),
                        contentLayout.fragmentManager, menuItem.moduleCode, menuItem.config);
                if (view != null) {
                    contentLayout.componentsByModule.put(menuItem.moduleCode, view);
                    // Views are only appended, in list order; a module missing from a later list
                    // keeps its view on screen.
                    contentLayout.container.addView(view);
                    ComponentHelper.registerContentComponent(view);
                    view.loadData();
                }
            }
        }
        // 底部留白
        View oldFooter = contentLayout.footerView;
        // The footer is removed and re-added so that it stays after any components appended above
        // it.
        if (oldFooter != null) {
            contentLayout.container.removeView(oldFooter);
        }
        View footer = contentLayout.footerView = new View(contentLayout.getContext());
        // -1 is MATCH_PARENT width, and the height adds 70 dp of blank space at the end of the
        // list.
        contentLayout.container.addView(footer, -1, AppHelper.dpToPx(70.0F));
        contentLayout.componentsByModule.size();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        quickContentLayout.setFragmentManager(fragmentManager);
        contentLayout.setFragmentManager(fragmentManager);
        twoLevelLayout.setFragmentManager(fragmentManager);
    }

    /**
     * 刷新监听器实现，用于处理刷新相关
     */
    public class RefreshListener extends SimpleMultiListener {
        /**
         * Fetched from the application-level store once, when the constructor creates this
         * listener.
         */
        public SharedViewModel sharedViewModel =
            (SharedViewModel) BaseApplication.instance.getApplicationViewModel(SharedViewModel.class);
        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            // percent is the pull relative to the header height: 0.5 gives a scale of 1.05 and 1.0
            // gives 1.1, while the 1.3 cap is reached only at a percent of 3.0.
            float afterScale = Math.min(1 + percent * 0.1f, 1.3f);
            backgroundImage.setScaleX(afterScale);
            backgroundImage.setScaleY(afterScale);
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // 刷新状态改变监听
            if (oldState == RefreshState.ReleaseToTwoLevel && newState == RefreshState.TwoLevelReleased) {
                // Only the release that opens the second floor and its later close act here. The
                // badge LiveData gets 100 dp in pixels on open and 0 on close; setValue must run
                // on the main thread.
                int height = AppHelper.dpToPx(100);
                if (activityViewModel != null) {
                    activityViewModel.badgeCountLiveData.setValue(height);
                }
                // 二楼释放刷新
                twoLevelLayout
                    .animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .alpha(1)
                    .setDuration(400);
                // The background fades out in 200 ms, twice as fast as the second floor fades in.
                // ViewPropertyAnimator starts both animations itself, without a start() call.
                backgroundImage
                    .animate()
                    .setInterpolator(new AccelerateInterpolator())
                    .alpha(0)
                    .setDuration(200);
                // postValue delivers false later on the main thread, and true again when the floor
                // closes.
                sharedViewModel.visibleLiveData.postValue(false);

            } else if (oldState == RefreshState.TwoLevel && newState == RefreshState.TwoLevelFinish) {
                if (activityViewModel != null) {
                    activityViewModel.badgeCountLiveData.setValue(0);
                }
                //二楼关闭时的过渡效果
                twoLevelLayout
                    .animate()
                    .setInterpolator(new AccelerateInterpolator())
                    .alpha(0)
                    .setDuration(400);
                backgroundImage
                    .animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .alpha(1)
                    .setDuration(400);
                sharedViewModel.visibleLiveData.postValue(true);
            }
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Ends the refresh state after a fixed 1000 ms delay, independent of when the menu
            // reload completes.
            refreshLayout.finishRefresh(1000);
            activityViewModel.loadMenu(true);
            // Besides reloading the menu, posts a RefreshEvent tagged "news" on the default
            // EventBus for any subscriber.
            EventBus.getDefault().post(new RefreshEvent("news"));
        }
    }

    /**
     * 显示Title缓动
     */
    public class ScrollListener implements NestedScrollView.OnScrollChangeListener {
        @Override
        public void onScrollChange(final NestedScrollView nestedScrollView, int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
            scrollView.getTop();
            MainHomeComponentsContentLayout content = contentLayout;
            // Without the pulled module, the offset view moves up five pixels for every scrolled
            // pixel. With a topOffset of 20 dp at density 3 it starts at 60 px and is at 10 px at
            // scrollY 10. From scrollY 12 on the value is not positive, so the view keeps its last
            // translation.
            if (!PaycodeUtils.hasPulledScheduleModule()) {
                float translation = AppHelper.dpToPx((float) content.topOffset) - scrollY * 5;
                if (!PaycodeUtils.hasPulledScheduleModule() && translation > 0.0F) {
                    content.offsetView.setTranslationY(translation);
                }
            } else if (scrollY == 0) {
                // With the pulled module, reaching the top slides the content back to zero over
                // 500 ms.
                content.animate().translationY(0.0F).setDuration(500L);
            } else if (scrollY == content.getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                Map<String, BaseComponentView> components = content.componentsByModule;
                BaseComponentView userInfoView = components != null ? components.get("userInfo") : null;
                if (userInfoView != null) {
                    // At the bottom, scrollY equals the content height minus the viewport height,
                    // and the content is lifted by the userInfo view's bottom minus scrollY minus
                    // 5 dp. For example, a bottom of 900, a scrollY of 600 and 5 dp as 15 px give
                    // a lift of 285 px.
                    int offset = userInfoView.getBottom() - scrollY - AppHelper.dpToPx(5.0F);
                    if (offset > 0) {
                        content.animate().translationY(-offset).setDuration(500L);
                    }
                }
            }
            // 特定主题模式
            if (AppHelper.isCampusTheme()) {
                final int minHeight = AppHelper.dpToPx(100);
                // Title alpha rises linearly from 0 at the top to 1 at 100 dp scrolled, for
                // example 0.5 at 50 dp, and stays at 1 beyond that.
                float alpha = (float) scrollY / AppHelper.dpToPx(100);
                topTitleView.setAlpha(Math.min(1, alpha));
                float contentAlpha = Math.min(1.0F, alpha);
                AppHelper.dpToPx(100.0F);
                if (PaycodeUtils.hasPulledScheduleModule()) {
                    BaseComponentView userInfoView = contentLayout.componentsByModule.get("userInfo");
                    contentLayout.componentsByModule.get("appViewUser");
                    if (userInfoView != null) {
                        // With the pulled module, the userInfo view fades out exactly as the title
                        // fades in.
                        userInfoView.setAlpha(1.0F - contentAlpha);
                    }
                }
                // Dropping earlier tasks makes the snap below run only 500 ms after the last
                // scroll event, using that event's scrollY.
                scrollHandler.removeCallbacksAndMessages(null);
                // 停止滚动后：接近阈值时滚到阈值位置，否则回到顶部
                scrollHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainHomeComponentsContentLayout layout = contentLayout;
                        if (PaycodeUtils.hasPulledScheduleModule()) {
                            BaseComponentView appUserView = layout.componentsByModule.get("appViewUser");
                            if (appUserView != null) {
                                appUserView.getGlobalVisibleRect(new Rect());
                                AppHelper.dpToPx(50.0F);
                                // Only positions up to 100 dp snap: within 50 dp of 100 dp the
                                // view scrolls to 100 dp, otherwise to the top. At density 3,
                                // scrollY 200 px is 100 px away and snaps to 300 px, while scrollY
                                // 100 px is 200 px away and returns to 0.
                                if (scrollY <= minHeight) {
                                    if (Math.abs(minHeight - scrollY) < AppHelper.dpToPx(50.0F)) {
                                        nestedScrollView.smoothScrollTo(0, AppHelper.dpToPx(100.0F));
                                    } else {
                                        nestedScrollView.smoothScrollTo(0, 0);
                                    }
                                }
                            }
                        }
                    }
                }, 500);
            }
        }
    }
}
