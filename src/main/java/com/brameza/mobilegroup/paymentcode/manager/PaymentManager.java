/*
 * Drives the payment-code activity as a lifecycle observer of that activity, shared through one
 * InstanceHolder instance. onCreate builds a fresh PaymentCodeViewModel2 and NodeLoader, registers
 * with EventBus, and wires observers on the view model's live data. It then starts the domain
 * request and node load, whose results come back through those observers. The cardResult observer
 * installs a NetPaymentCodePresenter or ListPaymentCodePresenter as state and calls refreshState
 * to restart it. onResume and onPause adjust screen brightness, onDestroy unregisters and resets,
 * and socket events open a payment-result page and finish the activity.
 */
package com.brameza.mobilegroup.paymentcode.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.WebSocketUrlManager;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedComponentListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.brameza.mobilegroup.paymentcode.beans.PaymentCodeReceivedSocketData;

import app.core.AppUtils;
import app.common.cache.PayResultCache;
import app.common.home.NodeLoader;
import app.common.home.PaymentCallbackAdapter;
import app.home.PaymentCallbacks;
import app.client.core.common.bean.AppItem;
import app.common.model.mapper.AppItemMapper;
import app.network.api.AppApi;
import app.prefs.PaymentDataPrefs;
import app.prefs.PaymentNodePrefs;
import app.common.service.WebViewProvider;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import app.paycode.PaycodeUtils;
import app.paymentcode.presenter.ListPaymentCodePresenter;
import app.paymentcode.presenter.NetPaymentCodePresenter;
import app.paymentcode.presenter.PaymentCodePresenter;
import app.payment.state.InitState;
import payment.init.PaymentInitManager;
import app.paymentcode.viewmodel.PaymentCodeViewModel2;
import app.util.AppHelper;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentManager implements DefaultLifecycleObserver {
    /**
     * Replaced on every onCreate; other classes such as QrDetailFragment read it through the
     * singleton.
     */
    public PaymentCodeViewModel2 paymentData;
    /**
     * Stays null until cardResult reaches a branch that creates a presenter; the old one is reset
     * before being replaced.
     */
    public PaymentCodePresenter state;
    /**
     * A weak reference does not keep the activity reachable from the long-lived singleton, so
     * get() can return null after the activity is collected.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public NodeLoader nodeLoader;

    /**
     * Starts true and is restored in onDestroy; refreshState clears it the first time it handles a
     * NetPaymentCodePresenter in a success state, so the extra domain request happens once per
     * activity lifetime.
     */
    public boolean initPending = true;

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded; all fields carry over between activities
         * until onCreate overwrites them.
         */
        public static PaymentManager instance = new PaymentManager();
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        String initMsg = "<paymentCode>付款码初始化状态为：" + PaymentInitManager.SingletonHolder.instance.getStatus();

        paymentData = new PaymentCodeViewModel2();
        nodeLoader = new NodeLoader();

        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because EventBus throws when a subscriber that is
            // already registered registers again.
            EventBus.getDefault().register(this);
        }

        // The cast requires the owner to be an AppCompatActivity; any other lifecycle owner throws
        // ClassCastException here.
        activityRef = new WeakReference<>((AppCompatActivity) owner);


        // A failed refresh cancels the presenter's timer and starts it again, which relies on
        // state having been set by cardResult.
        paymentData.refreshFailed.observe(owner, failed -> {
            if (failed) {
                state.refreshTimer.cancel();
                state.start();
            }
        });

        // A true value finishes the activity; false is ignored.
        paymentData.loading.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean loading = (boolean) o;
                if (loading) {
                    AppCompatActivity activity = (AppCompatActivity) owner;
                    activity.finish();
                }
            }
        });

        paymentData.currentCard.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                GetCumpusCardsBean.AdapterCurrentCardDataBean data = (GetCumpusCardsBean.AdapterCurrentCardDataBean) o;
                // Each change of the selected card reruns the domain request, whose result returns
                // through cardResult.
                PaycodeUtils.startDomainRequest(paymentData);
            }
        });

        paymentData.refreshing.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean refreshing = (boolean) o;
                if (refreshing) {
                    // The global init status becomes ERROR_TOKEN_INVALIDATE before the login page
                    // opens; onDestroy later turns that status into ERROR_UNINITIALIZED.
                    PaymentInitManager.SingletonHolder.instance.setStatus(InitState.ERROR_TOKEN_INVALIDATE);
                    rejectLogin();

                    // 关闭此页面
                    AppCompatActivity activity = (AppCompatActivity) owner;
                    activity.finish();
                }
            }
        });

        /*
         * Acquires the payment items offered by the current structure.
         * */
        paymentData.singleNodeInfo.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                SingleNodeInfoBean nodeInfo = (SingleNodeInfoBean) o;
                ArrayList<AppItem> items = new ArrayList();
                AppItemMapper mapper = new AppItemMapper();

                // Any null level leaves items empty, so an empty list is still published to
                // components.
                if (nodeInfo != null && nodeInfo.data != null && nodeInfo.data.structureInfo != null) {

                    // 兼容组module
                    if (nodeInfo.data.structureInfo.combinedComponentList != null &&
                            nodeInfo.data.structureInfo.combinedComponentList.size() > 0) {

                        // When combinedComponentList has entries, the plain combinedAppList is
                        // ignored, and only components whose comCode is PaymentcodeBinded
                        // contribute apps.
                        for (CombinedComponentListBean moduleData : nodeInfo.data.structureInfo.combinedComponentList) {
                            if ("PaymentcodeBinded".equals(moduleData.comCode)) {
                                for (CombinedAppListBean appData : moduleData.combinedAppList) {

                                    // Both branches drop these two app codes; for apps card-lost,
                                    // X and bind-campus-card, only X is mapped.
                                    if (appData.appCode.equals("card-lost") || appData.appCode.equals("bind-campus-card")) {
                                        continue;
                                    }

                                    items.add(mapper.map(appData));
                                }
                            }
                        }
                    } else if (nodeInfo.data.structureInfo.combinedAppList != null &&
                            nodeInfo.data.structureInfo.combinedAppList.size() > 0) {  // 不是组module，直接处理单个app

                        for (CombinedAppListBean appData : nodeInfo.data.structureInfo.combinedAppList) {

                            if (appData.appCode.equals("card-lost") || appData.appCode.equals("bind-campus-card")) {
                                continue;
                            }

                            items.add(mapper.map(appData));
                        }
                    }

                }

                // setValue needs the main thread, which LiveData observers run on.
                paymentData.components.setValue(items);
            }
        });

        /**
         * 响应请求支付系列协议的结果
         */
        paymentData.cardResult.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This local shadows the field, which is why the field is written as
                // PaymentManager.this.state below.
                InitState state = (InitState) o;
                String msg = state.toString();

                if (Utils.isDebug()) {
                    AppHelper.showToast(msg);
                }

                // 按InitState的序号分派
                switch (state.ordinal()) {
                    // Cases are ordinal positions of InitState, so reordering or inserting
                    // constants changes which branch runs.
                    case 3:
                    case 11:
                        boolean before = PaymentManager.this.initPending;

                        // 重置当前presenter
                    {
                        // The outgoing presenter is reset before its reference is dropped.
                        if (PaymentManager.this.state != null) {
                            PaymentManager.this.state.reset();
                        }
                    }

                    {
                        // Ordinals 3 and 11 install the network-backed presenter; ordinals 2 and
                        // 12 below install the list presenter.
                        PaymentManager.this.state = new NetPaymentCodePresenter(paymentData);
                    }

                    // The new presenter starts only when the payment config is a success state;
                    // otherwise refreshState issues another domain request instead.
                    PaymentManager.this.refreshState();

                    break;
                    case 2:
                    case 12:
                        // 重置当前presenter
                    {
                        if (PaymentManager.this.state != null) {
                            PaymentManager.this.state.reset();
                        }
                    }

                    {
                        PaymentManager.this.state = new ListPaymentCodePresenter(paymentData);
                    }

                    PaymentManager.this.refreshState();
                    break;
                    // Ordinal 9 leaves the presenter and view model untouched.
                    case 9:
                        String repeatMsg = "<paymentCode>repeat:" + state;
                        break;
                    // Setting refreshing to true triggers the refreshing observer above, which
                    // opens the login page and finishes the activity.
                    case 4:
                        // 令牌失效
                        paymentData.refreshing.setValue(true);

                        break;
                    case 10:
                        // Only a toast is shown; no presenter is created for this ordinal.
                        AppHelper.showToast("请先联网初始化数据");
                        break;
                    case 19:
                    case 20:
                    case 21:
                        // Ordinals 19 to 21 are forwarded unchanged to initResult for its
                        // observers.
                        paymentData.initResult.setValue(state);
                        break;
                    default:
                        break;
                }

            }
        });

        // 请求接口
        PaycodeUtils.startDomainRequest(paymentData);

        // The node id comes from preferences with -1 when the key is missing; the result is posted
        // to singleNodeInfo, which the observer above maps into components.
        nodeLoader.loadNode(PaymentNodePrefs.getInstance().getInt("node_fukuan", -1), paymentData.singleNodeInfo, null);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Raises brightness while the page is in the foreground; onPause passes -1 to undo it.
        AppHelper.setScreenBrightness((Activity) owner, 255);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        AppHelper.setScreenBrightness((Activity) owner, -1);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // 注销事件
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering here pairs with the guarded register in onCreate, so a later activity
            // can register the same singleton again.
            EventBus.getDefault().unregister(this);
        }

        // 重置PaymentCode presenter
        if (state != null) {
            // Resets the presenter, but state keeps pointing at it until the next cardResult
            // replaces it.
            state.reset();
        }

        // 重置缓存状态
        InitState obtained = PaycodeUtils.obtainPaymentConfig();
        // Only a token-invalid status is downgraded; every other status stays as it is for the
        // next entry.
        if (obtained == InitState.ERROR_TOKEN_INVALIDATE) {
            PaymentInitManager.SingletonHolder.instance.setStatus(InitState.ERROR_UNINITIALIZED);
        }

        // Restoring the flag makes the next activity's first network presenter trigger the extra
        // request again.
        this.initPending = true;
    }

    /**
     * 刷新支付码状态
     */
    public void refreshState() {

        String stateMsg = "<paymentCode>刷新时状态：" + PaycodeUtils.obtainPaymentConfig();

        // SUCCESS and SUCCESS_RALRAZO are the only statuses that start the presenter.
        if (PaycodeUtils.obtainPaymentConfig() == InitState.SUCCESS ||
                PaycodeUtils.obtainPaymentConfig() == InitState.SUCCESS_RALRAZO) {
            if (state != null) {
                // On the first pass with a network presenter, pendingSwitch is set and a fresh
                // domain request follows the restart; later passes or list presenters only restart
                // the timer.
                if (this.initPending && state instanceof NetPaymentCodePresenter) { // 首次进入且为联网数据需要更新时，重新发起一次请求。

                    initPending = false;

                    state.pendingSwitch = true;
                    state.refreshTimer.cancel();
                    state.start();

                    PaycodeUtils.startDomainRequest(paymentData);
                } else {
                    state.refreshTimer.cancel();
                    state.start();
                }
            }
        } else {
            // Outside the success statuses no presenter starts; the new request's outcome arrives
            // again through cardResult.
            PaycodeUtils.startDomainRequest(paymentData);
        }
    }

    /**
     * 打开登录页面
     */
    private void rejectLogin() {
        // The service lookup can return null, in which case a tip is shown instead of opening
        // login.
        WebViewProvider webService = AppHelper.getService(WebViewProvider.class);

        if (webService != null) {
            webService.open((Context) activityRef.get(), AppUtils.getLoginUrl(), "", true);
        } else {
            AppHelper.showTip("提示：未找到WebView组件");
        }

    }

    /**
     * 响应支付结果推送事件
     *
     * @param socketEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEventArrive(PaymentCodeReceivedSocketData socketEvent) {

        // Events flagged isZjuCenterView are skipped here.
        if (socketEvent != null && socketEvent.isZjuCenterView) {
            return;  // 由zjuCenterView处理
        }

        String info = "";
        // A null or unsuccessful event shows a toast, adding the event's msg when the event
        // exists.
        if (socketEvent == null || !socketEvent.success) {
            info += "支付结果接收异常" + (socketEvent != null ? ":" + socketEvent.msg : "");
            AppHelper.showToast(info);
        } else {
            //跳转h5
            WebViewProvider web = AppHelper.getService(WebViewProvider.class);


            if (web != null) {
                // The result content is stored in the static PayResultCache before the page opens,
                // so the page can read it.
                PayResultCache.content = socketEvent.data.content;//缓存支付结果
                // Uses WebSocketUrlManager's payResult URL when it is non-empty, else the plate
                // preference plus /payResult; with plate P that is P/payResult. The application
                // context is passed, not the activity.
                web.open(BaseApplication.instance, TextUtils.isEmpty(WebSocketUrlManager.getInstance().getPayResult()) ? PaymentDataPrefs.getInstance().getString("plate", "") + "/payResult" : WebSocketUrlManager.getInstance().getPayResult(), "", true);
            } else {
                AppHelper.showToast("未找到WebView组件");
            }


            // The activity is finished only on the success path, and only while the weak reference
            // still holds it.
            if (activityRef.get() != null) {
                activityRef.get().finish();
            }
        }


    }

    /**
     * Builds a depositDescription explanation request and composes it with
     * ResumeOnErrorTransformer, whose adapter routes results to the given callback; one
     * PaymentCallbacks instance fills both of the adapter's first two arguments.
     */
    public void loadDepositDescription(PaymentCallbacks.PaymentExplainCallback callback) {

        PaymentCallbacks callbacks = new PaymentCallbacks();

        Observable call = MobileGroupClient
                .createService(AppApi.class)
                .getPayExplain("depositDescription");

        MobileGroupClient client = MobileGroupClient.getInstance();
        PaymentCallbackAdapter adapter = new PaymentCallbackAdapter(callbacks, callbacks, callback);

        call.compose(new ResumeOnErrorTransformer(client, adapter));
    }
}
