/*
 * Shows the payment bar code and QR code for the current card in a bottom popup and keeps them
 * fresh on a timer. onCreate registers for EventBus, starts the refresh animation and runs
 * fetchQrCodeTask. That task runs an InitCallbackTask on the shared executor. On success it picks
 * a CodeCreator, calls refreshTask and schedules periodicRefreshTask on handler. refreshTask
 * either re-initialises when connectivity has changed or runs a CardRefreshTask and then
 * updateQrCode, which draws the code and opens a socket tracker for it. Socket results arrive as
 * EventBus events, and onDismiss unregisters, closes the trackers and drops handler.
 */
package com.brameza.mobilegroup.paymentcode.dialogzju;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.WebSocketUrlManager;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean.AdapterCurrentCardDataBean;
import com.brameza.mobilegroup.common.nettestapi.bean.PayExplainBean;
import com.brameza.mobilegroup.paymentcode.beans.PaymentCodeReceivedSocketData;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;

import app.events.ExecutorHolder;
import app.events.SafeRunnable;
import app.core.AppUtils;
import app.common.cache.PayResultCache;
import app.home.PaymentCallbacks;
import app.prefs.AppModelsPrefs;
import app.prefs.PaymentDataPrefs;
import app.common.service.WebViewProvider;
import app.paycode.PaycodeUtils;
import app.paymentcode.R;
import app.paymentcode.loadsir.EmptyCallback;
import app.paymentcode.loadsir.LostCardCallback;
import app.paymentcode.loadsir.NoPaymentCodeCallback;
import app.paymentcode.loadsir.UnboundCardCallback;
import app.payment.dialog.CardRefreshTask;
import app.payment.dialog.InitCallbackTask;
import app.payment.dialog.PayExplainDialog;
import app.payment.dialog.CommentWebViewTask;
import app.payment.dialog.ZjuShowCustomStateTask;
import app.payment.dialog.ZjuShowSuccessQuietTask;
import app.payment.dialog.ZjuShowSuccessTask;
import app.paymentcode.offline.BarCodeListCreator;
import app.paymentcode.offline.CodeCreator;
import app.paymentcode.offline.MultiBarCodeCreator;
import app.paymentcode.offline.SingleBarCodeCreator;
import app.paymentcode.socket.PaymentCodeSocketManager;
import app.paymentcode.socket.controller.ZjuCenterSocketController;
import app.payment.state.InitState;
import app.ui.ScreenUtils;
import app.util.AppHelper;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentCodeCommentPopup extends BottomPopupView implements PaymentCodeZjuView.ReloadListener {
    public CodeCreator qrCodeGenerator;
    public SmartRefreshLayout refreshLayout;
    public PaymentCodeZjuView paymentCodeView;


    public PaymentCodeCommentPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_layout_payment_code;
    }

    @Override
    public int getMaxHeight() {
        // The popup is capped at 80% of the screen height; for example, a 2000 px screen gives
        // 1600 px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        paymentCodeView = findViewById(R.id.paymentCodeView);

        Button btnPaymentExplain = findViewById(R.id.paymentExplain);
        btnPaymentExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation loads asynchronously. onSuccess hands the bean to messageHandler
                // as message 0, so the dialog is created on that handler's Looper. A failure shows
                // nothing.
                PaymentManager.InstanceHolder.instance.loadDepositDescription(new PaymentCallbacks.PaymentExplainCallback() {
                    @Override
                    public void onSuccess(PayExplainBean bean) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = bean;
                        messageHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(String s) {

                    }
                });
            }
        });
        paymentCodeView.reloadListener = this;
        // A pull gesture runs refreshTask, which redraws the code or re-initialises.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshTask.run();
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
        // Starts the first load while firstLoad is still true, so InitCallbackTask gets
        // networkOnly false.
        fetchQrCodeTask.run();
    }

    /**
     * Counts consecutive failed init results. It is reset on success and on a change in
     * connectivity. Three retries are allowed, so up to four attempts run before the failure
     * message.
     */
    public int retryCount = 0;

    /**
     * Created with the Looper of the thread that builds the popup. Only what 0, which carries a
     * PayExplainBean, is handled.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    PayExplainBean bean = (PayExplainBean) msg.obj;
                    new PayExplainDialog(getContext(), bean).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Lost takes precedence over unbound. With both false, the view's state is left unchanged.
     */
    public void showCardState(boolean hasLost, boolean noBind) {
        if (hasLost) {
            paymentCodeView.loadService.showCallback(LostCardCallback.class);
        } else if (noBind) {
            paymentCodeView.loadService.showCallback(UnboundCardCallback.class);
        }
    }


    /**
     * Captured when the popup is built. refreshTask compares it with the live state to detect a
     * change in connectivity.
     */
    public boolean online = AppHelper.isNetworkConnected();
    /**
     * Carries the periodic refresh chain. It is set to null in onDismiss.
     */
    public Handler handler = new Handler();

    //启动:获取当前卡和二维码
    public Runnable fetchQrCodeTask = new Runnable() {
        @Override
        public void run() {
            long t = System.currentTimeMillis();
            // networkOnly is false only while firstLoad is still true.
            boolean networkOnly = !firstLoad;
            InitCallbackTask task = new InitCallbackTask(state -> {
                // dismissed meanwhile (onDismiss drops the handler): nothing is left to show
                if (handler == null) return;
                long d2 = System.currentTimeMillis();
                // The CodeCreator is chosen by state. On the first load, SUCCESS_RALRAZO gives
                // MultiBarCodeCreator. SUCCESS always gives BarCodeListCreator. A later
                // SUCCESS_RALRAZO gives SingleBarCodeCreator if online was true at the last check,
                // otherwise MultiBarCodeCreator.
                if (state == InitState.SUCCESS || state == InitState.SUCCESS_RALRAZO) {
                    if (firstLoad && state == InitState.SUCCESS_RALRAZO)
                        qrCodeGenerator = new MultiBarCodeCreator();
                    else
                        qrCodeGenerator = state == InitState.SUCCESS ? new BarCodeListCreator() : (online ? new SingleBarCodeCreator() : new MultiBarCodeCreator());
                    retryCount = 0;
                    // On the first success firstLoad is still true. refreshTask therefore clears
                    // it, draws the code and calls fetchQrCodeTask again, this time with
                    // networkOnly true.
                    refreshTask.run();
                    // Pending posts are cleared first so that only one periodic refresh chain
                    // runs.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(periodicRefreshTask, PaycodeUtils.getRefreshInterval(qrCodeGenerator));
                } else if (state == InitState.ERROR_FILTER_HAS_LOST) {
                    refreshLayout.finishRefresh();
                    showCardState(true, false);
                } else if (state == InitState.ERROR_FILTER_NO_BIND) {
                    refreshLayout.finishRefresh();
                    showCardState(false, true);
                } else if (state == InitState.ERROR_TOKEN_INVALIDATE) {
                    refreshLayout.finishRefresh();
                    AppHelper.showToast("");
                    refreshLayout.finishRefresh();
                    // After a 1 s delayed dismiss, CommentWebViewTask runs with this popup.
                    delayDismissWith(1000L, new CommentWebViewTask(PaymentCodeCommentPopup.this));
                } else if (retryCount < 3) {
                    retryCount++;
                    fetchQrCodeTask.run();
                } else {
                    AppHelper.showMessage("");
                    refreshLayout.finishRefresh();
                }
            }, networkOnly);
            // Scheduled with zero delay on the shared executor and wrapped in SafeRunnable.
            ExecutorHolder.executor.schedule(new SafeRunnable(task), 0, TimeUnit.MILLISECONDS);
        }
    };
    /**
     * Stays true until refreshTask first runs.
     */
    public boolean firstLoad = true;
    //刷新二维码
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (firstLoad) {
                firstLoad = false;
                updateQrCode();
                fetchQrCodeTask.run();
                return;
            }
            boolean net = AppHelper.isNetworkConnected();
            // The compare returns 0 only when online equals net. The current generator is reused
            // only if it exists and connectivity has not changed. Otherwise the new state is
            // recorded and init restarts with retries reset. For example, online true and net
            // false leads to re-init, and a SUCCESS_RALRAZO result then yields
            // MultiBarCodeCreator.
            if (qrCodeGenerator != null && Boolean.compare(online, net) == 0) {
                if (AppHelper.isNetworkConnected()) {
                    CardRefreshTask task = new CardRefreshTask(state -> {
                        state.toString();
                        if (state == InitState.ERROR_TOKEN_INVALIDATE) {
                            AppHelper.showToast("");
                            refreshLayout.finishRefresh();
                            delayDismissWith(1000L, new CommentWebViewTask(PaymentCodeCommentPopup.this));
                        } else {
                            updateQrCode();
                        }
                    }, qrCodeGenerator instanceof BarCodeListCreator);
                    ExecutorHolder.executor.schedule(new SafeRunnable(task), 0, TimeUnit.MILLISECONDS);
                } else {
                    // offline: the offline generator gives the next code itself
                    updateQrCode();
                }
            } else {
                online = net;
                retryCount = 0;
                fetchQrCodeTask.run();
            }
        }
    };

    /**
     * Reposts itself after each refresh, using the current generator's interval. Returning early
     * while offlineWarning is set ends the chain. Only forceRefreshQrCode or a successful init
     * starts it again.
     */
    public Runnable periodicRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (offlineWarning)
                return;
            refreshTask.run();
            handler.postDelayed(periodicRefreshTask, PaycodeUtils.getRefreshInterval(qrCodeGenerator));
        }
    };


    @Override
    public void onDismiss() {
        super.onDismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closes the tracker connections opened by updateQrCode.
        codeTracker.closeAll();
        handler.removeCallbacksAndMessages(null);
        // A null handler makes a late InitCallbackTask result return early.
        handler = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forceRefreshQrCode(Boolean update) {
        refreshTask.run();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(periodicRefreshTask, PaycodeUtils.getRefreshInterval(qrCodeGenerator));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEventArrive(PaymentCodeReceivedSocketData socketData) {
        // Events for other views are skipped. A null event falls through to the failure toast with
        // an empty message.
        if (socketData != null && !socketData.isZjuCenterView)
            return;
        String msg = "";
        if (socketData != null && socketData.success) {
            WebViewProvider present = AppHelper.getService(WebViewProvider.class);
            if (present != null) {
                // The result content is kept in a static cache for the result page to read.
                PayResultCache.content = socketData.data.content;
                // The pay result URL from WebSocketUrlManager is used when it is non-empty.
                // Otherwise the stored "plate" value is used plus "/payResult"; for example,
                // "base" becomes "base/payResult".
                String path = TextUtils.isEmpty(WebSocketUrlManager.getInstance().getPayResult())
                        ? PaymentDataPrefs.getInstance().getString("plate", "") + "/payResult"
                        : WebSocketUrlManager.getInstance().getPayResult();
                dismiss();
                present.open(BaseApplication.instance, path, "", true);
            } else {
                AppHelper.showToast("");
            }
        } else {
            if (socketData != null) {
                msg = new StringBuilder().append(socketData.msg).toString();
            }
            AppHelper.showToast(new StringBuilder()
                    .append(msg).toString());
        }
    }


    /**
     * Set by updateQrCode and read by periodicRefreshTask to halt timed refreshes.
     */
    public boolean offlineWarning = false;
    //条形码数据追踪
    public PaymentCodeSocketManager codeTracker = new PaymentCodeSocketManager();

    /**
     * Returns true only when a non-empty code was produced. With no generator, it does nothing and
     * returns false.
     */
    public boolean updateQrCode() {
        long t = System.currentTimeMillis();
        boolean updateCode = false;
        if (qrCodeGenerator != null) {
            AdapterCurrentCardDataBean currentCardBean = PaymentDataPrefs.getInstance().getCurrentCardInfo();
            QrCodeShowBean showBean = qrCodeGenerator.create();
            // A null, exhausted (restSize 0) or expired code is replaced by an empty placeholder
            // whose restSize is 0.
            if (showBean == null || showBean.restSize == 0 || showBean.isOverDue) {
                showBean = new QrCodeShowBean(0, "", AppHelper.isNetworkConnected());
            }
            PaymentCodeZjuView codeView = paymentCodeView;
            // An error message from the generator is shown as a toast, and the card and code views
            // are left as they were.
            if (!TextUtils.isEmpty(showBean.errorMsg)) {
                AppHelper.showToast(new StringBuilder().append(showBean.errorMsg).toString());
            } else {
                // With no current card, the title and icon are cleared. The placeholder's flag
                // then chooses between the unbound page and the lost page.
                if (currentCardBean == null) {
                    codeView.binding.cardTitle.setText("");
                    codeView.binding.cardSubTitle.setText("");
                    codeView.binding.cardTypeIcon.setVisibility(View.INVISIBLE);
                    codeView.loadService.showCallback(showBean.noBindCardOrLostWhenCurrentCardDataBeanNull
                            ? UnboundCardCallback.class : LostCardCallback.class);
                } else {
                    codeView.binding.cardTitle.setText(currentCardBean.title);
                    codeView.binding.cardSubTitle.setText(currentCardBean.subTitle);
                    // A type of 2 shows the campus card icon, and any other type shows the
                    // e-account icon.
                    boolean isCampusCard = currentCardBean.getType() == 2;
                    Glide.with(codeView.binding.cardTypeIcon.getContext())
                            .load(Integer.valueOf(isCampusCard ? R.drawable.ic_card_acount : R.drawable.ic_e_acout))
                            .into(codeView.binding.cardTypeIcon);
                }
                if (currentCardBean != null) {
                    codeView.qrCodeShowBean = showBean;
                    PaycodeUtils.setBarCodeImage(codeView.binding.barCodeImage, showBean.code);
                    PaycodeUtils.setBarCodeText(codeView.binding.codeNumberText, showBean.code);
                    PaycodeUtils.setQrCodeImage(codeView.binding.qrCodeImage, showBean.code);
                    System.currentTimeMillis();
                    // The state view depends on the codes left. More than 3 shows success after
                    // 100 ms with the safe icon. From 1 to 3 shows the quiet success after 1 s
                    // with the warning icon. 0 shows the custom state after 1 s. For example,
                    // restSize 2 takes the middle branch.
                    int restSize = showBean.restSize;
                    if (restSize > 3) {
                        codeView.postDelayed(new ZjuShowSuccessTask(codeView), 100L);
                        AppHelper.with(codeView.binding.restSizeIcon).load(R.drawable.ic_code_rest_safe).into(codeView.binding.restSizeIcon);
                    } else if (restSize > 0) {
                        codeView.postDelayed(new ZjuShowSuccessQuietTask(codeView), 1000L);
                        AppHelper.with(codeView.binding.restSizeIcon).load(R.drawable.ic_code_rest_warnning).into(codeView.binding.restSizeIcon);
                    } else {
                        codeView.postDelayed(new ZjuShowCustomStateTask(codeView), 1000L);
                    }
                }
            }
            refreshLayout.finishRefresh();
            //离线码剩余3个时停止定时刷新
            if (showBean.restSize == 3 && qrCodeGenerator instanceof MultiBarCodeCreator) {
                offlineWarning = true;
            } else {
                offlineWarning = false;
            }
            long d = System.currentTimeMillis();
            CodeCreator gen = qrCodeGenerator;
            // Only non-multi generators with codes of at least 20 characters are tracked. The
            // first 20 characters serve as the key, so a 24-character code is tracked by its first
            // 20.
            if (!TextUtils.isEmpty(showBean.code)&&showBean.code.length() >= 20 && !(gen instanceof MultiBarCodeCreator)) {
                String barCode = showBean.code.substring(0, 20);
                codeTracker.connect(barCode, null, new ZjuCenterSocketController(barCode, null));
            }
            // A placeholder bean has an empty code, so it returns false.
            updateCode = showBean.code != null && showBean.code.length() > 0;
        }
        return updateCode;
    }


    @Override
    public void onReloadCallback(Class<? extends Callback> callbackClazz) {
        if (callbackClazz == NoPaymentCodeCallback.class) {
            refreshLayout.autoRefresh(500);
        } else if (callbackClazz == UnboundCardCallback.class) {
            Runnable dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    WebViewProvider present = AppHelper.getService(WebViewProvider.class);
                    if (present != null) {
                        // The page opens only when the stored id is positive.
                        int bh = AppModelsPrefs.getInstance().getAppBh("bind-campus-card");
                        if (bh > 0) {
                            present.open(getContext(), AppUtils.buildAppUrl(bh), "", true);
                        }
                    } else {
                        AppHelper.showMessage("提示：未找到WebView组件");
                    }
                }
            };
            // dismissWith runs the runnable after the popup has closed.
            dismissWith(dismissRunnable);
        } else if (callbackClazz == LostCardCallback.class) {
            Runnable dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    WebViewProvider present = AppHelper.getService(WebViewProvider.class);
                    if (present != null) {
                        int bh = AppModelsPrefs.getInstance().getAppBh("card-lost");
                        if (bh > 0) {
                            present.open(getContext(), AppUtils.buildAppUrl(bh), "", true);
                        }
                    } else {
                        AppHelper.showMessage("提示：未找到WebView组件");
                    }
                }
            };
            dismissWith(dismissRunnable);
        } else if (callbackClazz == EmptyCallback.class) {
            refreshLayout.autoRefresh();
            // Pending periodic refreshes are dropped before the fresh init posts a new chain.
            handler.removeCallbacksAndMessages(null);
            fetchQrCodeTask.run();
        }
    }

}
