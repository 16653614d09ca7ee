/*
 * Hosts one web page inside a fragment. onCreate reads the URL, refresh, margin, flag, privacy and
 * header settings from the arguments, and onViewCreated wires observers, back handling and
 * pull-to-refresh before it installs the bridge clients and starts the load. The clients get this
 * fragment as their WebPageListener, so onUrlLoaded, onEvent and onPageFinished drive the
 * load-state screens and the refresh layout. The activity-scoped WebViewViewModel supplies
 * navigation, loading, error-page and pay-result values, and it receives the page title.
 * hasLoadError and pageError carry one load's error from onEvent to onPageFinished, which then
 * resets both.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.base.preference.PayThirdManger;
import com.brameza.mobilegroup.base.preference.PrivacyPreferencesManager;
import com.brameza.mobilegroup.common.refresh.RefreshPartManager;
import com.brameza.mobilegroup.huixinyixiaowebview.R;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.PageErrorResult;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalRightItemCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.FragmentWebViewBinding;
import com.brameza.mobilegroup.huixinyixiaowebview.privacy.PrivacyAuthManager;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.BaseWebView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.AppHelper;
import app.ble.gatt.AppConfig;
import app.model.info.AccountInfo;
import app.view.common.BindingConfig;
import app.ui.loadsir.LoadingCallback;
import app.ui.loadsir.WebRouteErrorCallback;
import app.ui.loadsir.web.WebAuthErrorCallback;
import app.ui.loadsir.web.WebNotFoundCallback;
import app.ui.loadsir.web.WebNoNetworkCallback;
import app.ui.loadsir.web.WebServerErrorCallback;
import app.ui.loadsir.web.WebServerFailureCallback;
import app.ui.loadsir.web.WebUnknownErrorCallback;
import app.main.modules.webview.WebPageListener;
import app.loadstate.ErrorTransport;
import app.loadstate.FragmentLoadingTransport;
import app.loadstate.HideLoadingTransport;
import app.main.modules.webview.bridge.error.WebErrorType;
import app.main.modules.webview.bridge.client.BridgeWebClient;
import app.main.modules.webview.bridge.chrome.BridgeChromeClient;
import app.main.modules.webview.bridge.callback.CallbackRunnable;

import java.util.HashMap;

public class WebViewFragment extends BaseFragment implements WebPageListener, OnRefreshListener {
    /**
     * Set from the activity scope in initView. onViewCreated observes it and setTitle writes to
     * it, so initView must run before either of them.
     */
    public WebViewViewModel activityViewModel;
    public WebViewViewModel fragmentViewModel;

    /**
     * 初始间url
     */
    public String url;
    /**
     * Read from can_native_refresh and false when that key is absent. onPageFinished restores this
     * value after a load without errors.
     */
    public boolean canNativeRefresh;
    public boolean marginTopTitleBarSize;

    public static final String ARG_WEBVIEW_FRAGMENT_FLAG = "webview_fragment_flag";
    public static final String ARG_WEBVIEW_FRAGMENT_IS_CAN_SHOW_PRIVACY = "webview_fragment_is_can_show_privacy";
    /**
     * Null when the argument is missing. Refresh events then never match, and onAccountInfo
     * accepts only events whose name is also null.
     */
    public String fragmentFlag;
    /**
     * Holds the error type of the current load. onEvent replaces it only while it is null or
     * marked replaceable.
     */
    public WebErrorType pageError;
    /** Whether this page may ask for the privacy consent once it has loaded. */
    public boolean isCanShowingPrivacy = true;
    /**
     * 数据请求错误标志
     */
    public boolean hasLoadError;

    /**
     * 携带信息
     */
    public HashMap<String, String> accountHeader;

    /**
     * Runs before onViewCreated needs activityViewModel, and getPageConfig reads
     * fragmentViewModel.
     */
    @Override
    public void initView() {
        fragmentViewModel = getViewModel(WebViewViewModel.class);
        activityViewModel = getActivityViewModel(WebViewViewModel.class);
    }

    @Override
    public void onRetry() {
        ((FragmentWebViewBinding) binding).webView.reload();
    }

    /**
     * A missing boolean reads as false, except isCanShowingPrivacy, which defaults to true.
     * accountHeader stays null unless its key is present, and then no headers are set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("url");
            canNativeRefresh = arguments.getBoolean("can_native_refresh");
            marginTopTitleBarSize = arguments.getBoolean("is_margin_top_title_bar_size");
            fragmentFlag = arguments.getString(ARG_WEBVIEW_FRAGMENT_FLAG);
            isCanShowingPrivacy = arguments.getBoolean(ARG_WEBVIEW_FRAGMENT_IS_CAN_SHOW_PRIVACY, true);
            if (arguments.containsKey("account_header")) {
                // The cast assumes the stored Serializable is a HashMap. Any other type throws
                // ClassCastException here.
                accountHeader = (HashMap<String, String>) arguments.getSerializable("account_header");
            }
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending handler message, including a privacy check that is still re-posting
        // itself every 100 ms.
        handler.removeCallbacksAndMessages(null);
        LocalRightItemCommand itemCommand = ((FragmentWebViewBinding) binding).webView.rightItemCommand;
        if (itemCommand != null) {
            itemCommand.destroy();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception from the brand lookup leaves the flag false, so the inset handling is
        // skipped.
        boolean isHonor = false;
        try {
            isHonor = AppConfig.getInstance().getBrand().toLowerCase().contains("honor");
        } catch (Exception ignored) {
        }

        // Only on a matching brand and API 31 (S) or later does the root's top margin follow the
        // system window top inset. Consuming the insets stops them from also reaching child views.
        if (isHonor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                params.topMargin = insets.getSystemWindowInsetTop();
                return insets.consumeSystemWindowInsets();
            });
        }

        FragmentWebViewBinding webBinding = (FragmentWebViewBinding) binding;
        // The action is chosen by ordinal, so reordering that enum changes the behaviour. Ordinals
        // other than 0 to 2 do nothing.
        activityViewModel.navAction.observe(getViewLifecycleOwner(), navAction -> {
            // 0: 返回上一页, 1: 刷新, 2: 关闭页面
            switch (navAction.ordinal()) {
                case 0:
                    webBinding.webView.handleBack();
                    break;
                case 1:
                    webBinding.webView.reload();
                    break;
                case 2:
                    requireActivity().finish();
                    break;
            }
        });

        activityViewModel.pageLoading.observe(getViewLifecycleOwner(), new LoadingStateObserver() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    // Here `this` is the observer, not the fragment. The loading transport is
                    // installed before the callback is shown and is swapped for the hide transport
                    // right after. If showCallback throws, the swap is skipped.
                    loadService.setCallBack(LoadingCallback.class, new FragmentLoadingTransport(this));
                    try {
                        loadService.showCallback(LoadingCallback.class);
                        loadService.setCallBack(LoadingCallback.class, new HideLoadingTransport(this));
                    } catch (Exception ignored) {
                    }
                } else {

                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                }
            }
        });

        // Null results are ignored. Exceptions from showing the route-error screen are swallowed,
        // so the current screen stays.
        activityViewModel.pageError.observe(getViewLifecycleOwner(), new PageErrorObserver() {
            @Override
            public void onChanged(PageErrorResult pageErrorResult) {
                if (pageErrorResult != null) {
                    try {
                        loadService.setCallBack(WebRouteErrorCallback.class, new ErrorTransport(this, pageErrorResult));
                        loadService.showCallback(WebRouteErrorCallback.class);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        // A non-null value is a URL to open. The stored wx result URL is then cleared so it is not
        // used again.
        activityViewModel.wxPayResult.observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                webBinding.webView.loadUrl(message);
                PayThirdManger.getInstance().saveWxCurrentPayResultUrl(null);
            }
        });

        // A null value opens the stored ABC result URL. Any other value is parsed as key=value
        // parts joined by '&'.
        activityViewModel.abcPayResult.observe(getViewLifecycleOwner(), message -> {
            if (message == null) {
                webBinding.webView.loadUrl(PayThirdManger.getInstance().getABCPayResultUrl());
                PayThirdManger.getInstance().saveABCPayResultUrl(null);
            } else {
                String[] splits = message.split("&");
                // the text after the first '=' of each part (a part with none stays whole); no second part gives ""
                String resultCode = splits[0].substring(splits[0].indexOf('=') + 1);
                // Example: "r=1234&m=busy" gives resultCode "1234" and msg "busy", which takes the
                // default branch. A plain "0000" gives resultCode "0000" and an empty msg.
                String msg = splits.length > 1 ? splits[1].substring(splits[1].indexOf('=') + 1) : "";
                // Only "0000" opens the stored result URL. Both branches clear that stored URL.
                switch (resultCode) {
                    case "0000":
                        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                        webBinding.webView.loadUrl(PayThirdManger.getInstance().getABCPayResultUrl());
                        PayThirdManger.getInstance().saveABCPayResultUrl(null);
                        break;
                    default:
                        Toast.makeText(getContext(),
                                "" + resultCode + "" + msg,
                                Toast.LENGTH_SHORT)
                                .show();
                        PayThirdManger.getInstance().saveABCPayResultUrl(null);
                        break;
                }
            }

        });

        // Matching ignores case, and only "success" opens the stored result URL. The stored URL is
        // cleared after every value, including values that match none of the three.
        activityViewModel.unionPayResult.observe(getViewLifecycleOwner(), message -> {
            if (message.equalsIgnoreCase("success")) {
                Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                webBinding.webView.loadUrl(PayThirdManger.getInstance().getUnionPayResultUrl());
            } else if (message.equalsIgnoreCase("fail")) {
                Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
            } else if (message.equalsIgnoreCase("cancel")) {
                Toast.makeText(getContext(), "用户取消了支付", Toast.LENGTH_SHORT).show();
            }
            PayThirdManger.getInstance().saveUnionPayResultUrl(null);
        });
        // Reloads only when the event's flagStr equals this fragment's flag, so one event targets
        // one page.
        RefreshPartManager.InstanceHolder.INSTANCE.refreshLiveData.observe(getViewLifecycleOwner(), refreshEvent -> {
            if (refreshEvent.flagStr.equals(fragmentFlag)) {
                webBinding.webView.reload();
            }
        });
        // Tied to the view lifecycle and enabled from the start. While the view exists, every back
        // press goes to handleBack, and the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                webBinding.webView.handleBack();
            }
        });
        if (marginTopTitleBarSize) {
            AppHelper.adjustForStatusBar(view, true);
        }
        SmartRefreshLayout refreshLayout = webBinding.refreshLayout;
        refreshLayout.setEnableRefresh(canNativeRefresh);
        refreshLayout.setOnRefreshListener(this);
        // The headers are set before the first loadUrl below.
        if (accountHeader != null) {
            webBinding.webView.setHeaders(accountHeader);
        }
        BaseWebView webView = webBinding.webView;
        // Both clients are installed before the load starts, so the first load's events already
        // reach this fragment.
        webView.setWebViewClient(new BridgeWebClient(this, webView.clientDelegate));
        webView.setWebChromeClient(new BridgeChromeClient(this));
        webBinding.webView.loadUrl(url);
    }

    @Override
    public BindingConfig getPageConfig() {
        return new BindingConfig(true,
                R.layout.fragment_web_view,
                8,
                fragmentViewModel);
    }

    /**
     * After an error, pull-to-refresh is disabled and the screen for pageError is shown. Otherwise
     * refresh returns to canNativeRefresh, a privacy check may be posted, and the page is shown.
     */
    @Override
    public void onPageFinished(String message) {
        if (hasLoadError) {
            ((FragmentWebViewBinding) binding).refreshLayout.setEnableRefresh(false);
        } else {
            ((FragmentWebViewBinding) binding).refreshLayout.setEnableRefresh(canNativeRefresh);
        }
        ((FragmentWebViewBinding) binding).refreshLayout.finishRefresh();
        if (loadService != null) {
            if (hasLoadError) {
                // When hasLoadError is set but pageError is null, no screen changes.
                if (pageError != null) {
                    try {
                        // Ordinals that are not listed, such as 0, 2 and 5, fall to the
                        // unknown-error screen. Exceptions from the load service are swallowed.
                        switch (pageError.ordinal()) {
                            case 1:
                                loadService.showCallback(WebServerErrorCallback.class);
                                break;
                            case 3:
                                loadService.showCallback(WebAuthErrorCallback.class);
                                break;
                            case 4:
                                loadService.showCallback(WebNotFoundCallback.class);
                                break;
                            case 6:
                                loadService.showCallback(WebNoNetworkCallback.class);
                                break;
                            case 7:
                                loadService.showCallback(WebServerFailureCallback.class);
                                break;
                            default:
                                loadService.showCallback(WebUnknownErrorCallback.class);
                        }
                    } catch (Exception e) {

                    }
                }
            } else {
                if (isCanShowingPrivacy && !PrivacyPreferencesManager.getInstance().isShowedProtocol()) {
                    // The check is posted rather than run inline, so it runs only after this
                    // callback returns.
                    handler.post(privacyCheckRunnable);
                }
                loadService.showSuccess();
            }
        }
        hasLoadError = false;
        // the next load starts with no kept error type
        pageError = null;
    }

    @Override
    public void onUrlLoaded(String url) {
        try {
            if (loadService != null) {
                // A null url shows the page, and any other url shows the loading screen.
                if (url == null) {
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(LoadingCallback.class);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((FragmentWebViewBinding) binding).webView.reload();
    }

    /**
     * Records a load error for onPageFinished to show, and ends any refresh spinner.
     */
    @Override
    public void onEvent(WebErrorType errorType) {
       // A missing favicon is not a page error. When no real error is recorded yet, the page is
       // shown as loaded.
       if (errorType == WebErrorType.ERROR_404_FAVICON_ICO) {
           // a missing favicon leaves a real error of the same load as it is
           if (!hasLoadError) {
               loadService.showSuccess();
               hasLoadError = false;
           }
       } else {
           hasLoadError = true;
           // Example: a replaceable error followed by another error is overwritten by the second
           // one. A non-replaceable first error stays for the rest of the load.
           if (pageError == null || pageError.replaceable) {
               pageError = errorType;
           }
       }
        ((FragmentWebViewBinding) binding).refreshLayout.finishRefresh();
    }

    @Override
    public void setTitle(String title) {
        activityViewModel.title.setValue(title);
    }

    @Override
    public void onAccountInfo(AccountInfo event) {
        // TextUtils.equals treats two nulls as equal, so a fragment without a flag takes events
        // that have no name.
        if (!TextUtils.equals(fragmentFlag, event.name)) {
            return;
        }
        BaseWebView webView = ((FragmentWebViewBinding) binding).webView;
        String code = event.code;
        // The web view's context must be an Activity. The code and url reach the page through a
        // CallbackRunnable run on the UI thread.
        String url = event.url;
        ((Activity) webView.getContext()).runOnUiThread(new CallbackRunnable(webView, code, url));
    }

    /** Watches the page's loading state; the loading transports read the fragment through it. */
    public abstract class LoadingStateObserver implements Observer<Boolean> {
        public final WebViewFragment fragment = WebViewFragment.this;
    }

    /** Watches the error page a page asks for. */
    public abstract class PageErrorObserver implements Observer<PageErrorResult> {
        public final WebViewFragment fragment = WebViewFragment.this;
    }

    /**
     * 隐私检测执行器
     */
    public Handler handler = new Handler();

    /**
     * 是否已显示过隐私授权弹窗
     */
    public boolean privacyShown = false;

    /**
     * 隐私检测任务
     */
    public Runnable privacyCheckRunnable = new Runnable() {
        // Shows the prompt at most once per fragment. While the fragment is not added, it re-posts
        // itself every 100 ms until it is added or onDestroyView clears the handler.
        @Override
        public void run() {
            if (privacyShown) {
                return;
            }

            if (isAdded()) {
                // Set before the prompt so that a copy posted by a later onPageFinished returns at
                // once.
                privacyShown = true;
                PrivacyAuthManager.getInstance().showPrivacyIfNeeded((AppCompatActivity) requireActivity(), null);
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };
}
