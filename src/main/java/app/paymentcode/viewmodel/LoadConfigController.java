/*
 * Runs payment-code loading one task at a time through the controller in Holder. startInitialize
 * and startRefresh claim the single currentTask slot under the controller's lock and return
 * without notice if it is taken, then start the task outside the lock. Each task posts Runnables
 * to ExecutorHolder: the bar-code Runnables call tokenModel.fetchBarCode and retry a bounded
 * number of times, while the others send the component, campus-card, ecard-config and front-config
 * requests through MobileGroupClient. The first success or final failure marks the task finished,
 * frees the slot and posts an EventTask on EventBus that reports to the caller's listener.
 */
package app.paymentcode.viewmodel;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.BatchGetBarCodeGetBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.main.LoadCallback;

import app.events.EventTask;
import app.events.ExecutorHolder;
import app.network.api.AppApi;
import app.prefs.PaymentDataPrefs;
import app.nav.DeviceCodeCallback;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import app.ralrazo.CachingBarCodeCallback;
import app.ralrazo.PaymentCodeManager;
import app.paymentcode.model.AppCombinedComponentCallback;
import app.paymentcode.model.AppCombinedComponentModel;
import app.paymentcode.model.BatchBarCodeModel;
import app.paymentcode.model.CampusCardsCallback;
import app.paymentcode.model.CampusCardsModel;
import app.paymentcode.model.EcardConfigCallback;
import app.paymentcode.model.EcardConfigModel;
import com.campus.app.paymentcode.model.FrontConfigCallback;
import com.campus.app.paymentcode.model.FrontConfigModel;
import app.paymentcode.refresh.PayCodeRefresher;
import app.paymentcode.viewmodel.callback.PaymentEventListener;
import app.paymentcode.viewmodel.callback.PaymentStateListener;

public class LoadConfigController {

    /**
     * Created once with the controller and shared by every task, so all loads of one kind go
     * through the same model instance.
     */
    public EcardConfigModel cardModel = new EcardConfigModel();
    public CampusCardsModel paymentModel = new CampusCardsModel();
    /**
     * Both bar-code Runnables call fetchBarCode on this one instance.
     */
    public BatchBarCodeModel tokenModel = new BatchBarCodeModel(null);
    public FrontConfigModel userCardModel = new FrontConfigModel();
    public AppCombinedComponentModel barcodeModel = new AppCombinedComponentModel();

    public static class Holder {
        /**
         * Built when Holder is first loaded; every caller using Holder.instance shares its
         * currentTask slot and lock.
         */
        public static LoadConfigController instance = new LoadConfigController();
    }

    /**
     * Non-null while a task is running. It is read and written only under this controller's
     * monitor, and it is cleared by the task's success or failure method.
     */
    public Task currentTask = null;

    public void startRefresh(PaymentEventListener paymentEventListener) {
        Task task;
        // The check and the assignment share one lock, so two concurrent callers cannot both
        // create a task; the second caller returns and its listener is never told.
        synchronized (this) {
            if (null != currentTask) {
                return;
            }
            task = currentTask = new RefreshTask(paymentEventListener);
        }
        // start runs outside the lock, so the controller's monitor is not held while the task
        // posts its first Runnable.
        task.start();
    }

    /**
     * Shares the slot with startRefresh: while a refresh runs, an initialize request is dropped,
     * and the other way round.
     */
    public void startInitialize(PaymentStateListener paymentStateListener) {
        Task task;
        synchronized (this) {
            if (null != currentTask) {
                return;
            }
            task = currentTask = new PaymentInitializeTask(paymentStateListener);
        }
        task.start();
    }

    /**
     * A task's finished flag lets only its first outcome report; each finishing method returns
     * early once the flag is set.
     */
    public abstract class Task {

        /**
         * Reset to false by start and set to true by the first success or failure call.
         */
        public boolean finished;

        public abstract void start();
    }

    /**
     * Initialization task whose start posts the combined-component request; its bar-code Runnable
     * reports success through onAllLoaded and gives up through onInitializeFailed.
     */
    public class PaymentInitializeTask extends Task {

        public String tag = "LoadConfigController_PaymentInitializeTask";

        public String emptyText = "";

        public PaymentStateListener callback;
        public boolean hasSign, hasBarcode, hasPayCode, hasCards;
        public boolean componentsChanged, ecardConfigChanged, cardChanged, configOutOfDate;

        /** The step handles that the load callbacks get back to this task through. */
        public class ComponentStep {
            /**
             * Back-reference to the task, so listener adapters created per request can reach its
             * state.
             */
            public PaymentInitializeTask task = PaymentInitializeTask.this;

            /**
             * A new adapter is created for every request in loadBarcodeTask and reaches the task
             * through step.task.
             */
            public class ComponentCallbackAdapter implements AppCombinedComponentModel.AppCombinedComponentListener {
                public ComponentStep step = ComponentStep.this;
            }
        }

        public class EcardConfigStep {
            public PaymentInitializeTask task = PaymentInitializeTask.this;

            public class EcardCallbackAdapter implements EcardConfigModel.EcardConfigListener {
                public EcardConfigStep step = EcardConfigStep.this;
            }
        }

        public class CampusCardsStep {
            public PaymentInitializeTask task = PaymentInitializeTask.this;

            public class CampusCardCallbackAdapter implements CampusCardsModel.CampusCardsListener {
                public CampusCardsStep step = CampusCardsStep.this;
            }
        }

        public class SocketConfigLoader {
            public PaymentInitializeTask initializeTask = PaymentInitializeTask.this;

            public class SocketRetryListener implements FrontConfigModel.FrontConfigListener {
                public SocketConfigLoader configLoader = SocketConfigLoader.this;
            }
        }

        /**
         * retryCount counts failed fetches since the last success; with maxRetries 3, a run makes
         * at most four fetchBarCode calls before giving up.
         */
        public int retryCount = 0;
        public int maxRetries = 3;

        public PaymentInitializeTask(PaymentStateListener callback) {
            this.callback = callback;
        }

        /**
         * Locks on this task, not the controller; once the task has finished, no further retry is
         * posted.
         */
        public final void scheduleRetry() {
            synchronized (this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(retryRefreshTask, 10L);
        }

        /**
         * Trace with maxRetries 3: failures at counts 0, 1 and 2 each post another attempt and
         * raise the count to 1, 2 and 3. The fourth failure sees 3 < 3 as false and reports
         * failure.
         */
        public Runnable retryRefreshTask = new Runnable() {
            @Override
            public void run() {
                tokenModel.fetchBarCode(new BatchBarCodeModel.BarCodeCallback() {
                    @Override
                    public void onSuccess(BatchGetBarCodeGetBean barCodeBean) {
                        // A success resets the count, so a later run of failures gets the full
                        // number of retries again.
                        PaymentInitializeTask.this.retryCount = 0;
                        PaymentInitializeTask.this.onAllLoaded();
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (PaymentInitializeTask.this.retryCount < PaymentInitializeTask.this.maxRetries) {
                            PaymentInitializeTask.this.scheduleRetry();
                            PaymentInitializeTask.this.retryCount++;
                        } else {
                            // The message carries maxRetries and the text of the last failure.
                            PaymentInitializeTask.this.onInitializeFailed(String.format("获取付款码失败超过 %d 次[%s]", maxRetries, msg));
                        }
                    }
                });
            }
        };

        /**
         * Posts loadBarcodeTask unless the task has already finished; start calls this first.
         */
        public final void scheduleBarcodeLoad() {
            synchronized (this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(loadBarcodeTask, 10L);
        }

        public Runnable loadBarcodeTask = new Runnable() {
            @Override
            public void run() {
                AppCombinedComponentModel model = barcodeModel;
                AppCombinedComponentModel.AppCombinedComponentListener listener = new ComponentStep().new ComponentCallbackAdapter();
                // Builds the combined-component request with the argument "16", then wraps the
                // model and the adapter in an AppCombinedComponentCallback observer.
                io.reactivex.Observable observable = MobileGroupClient.createService(AppApi.class).getAppCombinedComponentInfo("16");
                MobileGroupClient client = MobileGroupClient.getInstance();
                AppCombinedComponentCallback observer = new AppCombinedComponentCallback(model, model, listener);
                // The request observable is composed with a ResumeOnErrorTransformer that gets the
                // client and the observer.
                observable.compose(new ResumeOnErrorTransformer(client, observer));
            }
        };

        /**
         * Same finished guard as the other schedulers, then posts the campus-card request.
         */
        public final void scheduleCardLoad() {
            synchronized (this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(loadPaymentTask, 10L);
        }

        public Runnable loadPaymentTask = new Runnable() {
            @Override
            public void run() {
                CampusCardsModel model = paymentModel;
                CampusCardsModel.CampusCardsListener listener = new CampusCardsStep().new CampusCardCallbackAdapter();
                io.reactivex.Observable observable = MobileGroupClient.createService(AppApi.class).getCampusCards();
                MobileGroupClient client = MobileGroupClient.getInstance();
                CampusCardsCallback observer = new CampusCardsCallback(model, model, listener);
                observable.compose(new ResumeOnErrorTransformer(client, observer));
            }
        };

        /**
         * Posts the ecard-config request after a delay of 100 instead of the 10 the other
         * schedulers use.
         */
        public final void scheduleIdLoad() {
            synchronized (this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(loadCardTask, 100L);
        }

        public Runnable loadCardTask = new Runnable() {
            @Override
            public void run() {
                EcardConfigModel model = cardModel;
                EcardConfigModel.EcardConfigListener listener = new EcardConfigStep().new EcardCallbackAdapter();
                io.reactivex.Observable observable = MobileGroupClient.createService(AppApi.class).getEcardConfig();
                MobileGroupClient client = MobileGroupClient.getInstance();
                EcardConfigCallback observer = new EcardConfigCallback(model, model, listener);
                observable.compose(new ResumeOnErrorTransformer(client, observer));
            }
        };

        /**
         * Posts the front-config request, whose listener is a SocketRetryListener that reaches the
         * task through configLoader.
         */
        public final void scheduleUserCardLoad() {
            synchronized (this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(loadUserCardTask, 10L);
        }

        public Runnable loadUserCardTask = new Runnable() {
            @Override
            public void run() {
                FrontConfigModel model = userCardModel;
                FrontConfigModel.FrontConfigListener listener = new SocketConfigLoader().new SocketRetryListener();
                io.reactivex.Observable observable = MobileGroupClient.createService(AppApi.class).getFrontConfig();
                MobileGroupClient client = MobileGroupClient.getInstance();
                FrontConfigCallback observer = new FrontConfigCallback(model, model, listener);
                observable.compose(new ResumeOnErrorTransformer(client, observer));
            }
        };

        /**
         * Clearing finished first lets a task object be started again after it has reported.
         */
        @Override
        public void start() {
            synchronized (this) {
                finished = false;
            }
            scheduleBarcodeLoad();
        }

        /**
         * Success path: only the first call past the finished check frees the slot and reports;
         * later calls return at once.
         */
        public final void onAllLoaded() {
            synchronized (this) {
                if (finished) {
                    return;
                }
                finished = true;
            }
            // Taken after the task's own lock is released, so the two locks are never held
            // together here.
            synchronized (LoadConfigController.this) {
                currentTask = null;
            }
            // The listener's work is wrapped in an EventTask and posted on the default EventBus.
            // currentTask is already null by then, so a task started from that work can claim the
            // slot.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventTask() {
                @Override
                public void run() {
                    // With a null callback the task still finishes, but nothing runs.
                    if (null != callback) {
                        // callback must be a LoadCallback; any other type
                        // throws ClassCastException outside the try below.
                        LoadCallback listener = (LoadCallback) callback;
                        try {
                            GetCumpusCardsBean.AdapterCurrentCardDataBean currentCard = PaymentDataPrefs.getInstance().getCurrentCardInfo();
                            // Pre-caching starts only when a current card exists and has a
                            // non-empty voucher; otherwise nothing further happens.
                            if (null != currentCard
                                    && !TextUtils.isEmpty(currentCard.voucher)) {
                                PaymentCodeManager manager = PaymentCodeManager.getInstance();
                                DeviceCodeCallback deviceCodeCallback = new DeviceCodeCallback(listener);
                                String posSn = BaseApplication.instance.getFilesDir().getAbsolutePath();
                                // pos_sn is set to the absolute path of the app's internal files
                                // directory before caching starts.
                                PaymentDataPrefs.getInstance().setString("pos_sn", posSn);
                                //初始化预缓存
                                PaymentCodeManager.helper.start(new CachingBarCodeCallback(manager, deviceCodeCallback));
                            }
                        } catch (Exception e) {
                            // 预缓存失败时静默忽略
                        }
                    }
                }
            });
        }

        /**
         * Failure path with the same finished and slot handling as onAllLoaded. The listener gets
         * no call, and the message is shown as a toast only in debug builds.
         */
        public final void onInitializeFailed(String msg) {
            synchronized (this) {
                if (finished) {
                    return;
                }
                finished = true;
            }
            synchronized (LoadConfigController.this) {
                currentTask = null;
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventTask() {
                @Override
                public void run() {
                    if (null != callback) {
                        if (Utils.isDebug()) {
                            app.util.AppHelper.showToast("付款码初始化失败：" + msg);
                        }
                    }
                }
            });
        }
    }

    /**
     * Refresh task whose bar-code Runnable retries the same way as the initialization task's, then
     * asks the listener's outer object to refresh.
     */
    public class RefreshTask extends Task {

        public String tag = "LoadConfigController_RefreshTask";

        public PaymentEventListener callback;

        public int retryCount = 0;
        public int maxRetries = 3;

        public RefreshTask(PaymentEventListener callback) {
            this.callback = callback;
        }

        @Override
        public void start() {
            // RefreshTask locks on its class, so all RefreshTask instances share one lock for
            // finished.
            synchronized (RefreshTask.class) {
                this.finished = false;
            }
            // Unlike the initialization task, start goes straight to the bar-code fetch.
            this.scheduleRetry();
        }

        public final void scheduleRetry() {
            synchronized (RefreshTask.class) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(retryRunnable, 10L);
        }

        public Runnable retryRunnable = new Runnable() {
            @Override
            public void run() {
                tokenModel.fetchBarCode(new BatchBarCodeModel.BarCodeCallback() {
                    @Override
                    public void onSuccess(BatchGetBarCodeGetBean barCodeBean) {
                        RefreshTask.this.retryCount = 0;
                        RefreshTask.this.onRefreshSucceeded();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Same counting as the initialization task: with maxRetries 3, a fourth
                        // failure in a row ends the task.
                        if (RefreshTask.this.retryCount < RefreshTask.this.maxRetries) {
                            RefreshTask.this.scheduleRetry();
                            RefreshTask.this.retryCount++;
                        } else {
                            RefreshTask.this.onRefreshFailed(String.format("获取付款码失败超过 %d 次[%s]", maxRetries, msg));
                        }
                    }
                });
            }
        };

        public final void onRefreshSucceeded() {
            synchronized (RefreshTask.class) {
                if (finished) {
                    return;
                }
                finished = true;
            }
            synchronized (LoadConfigController.this) {
                currentTask = null;
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventTask() {
                @Override
                public void run() {
                    if (null != callback) {
                        // callback must be a PayCodeRefresher.RefreshListener here; any other type
                        // throws ClassCastException inside the posted EventTask.
                        PayCodeRefresher.RefreshListener listener = (PayCodeRefresher.RefreshListener) callback;
                        if (Utils.isDebug()) {
                            app.util.AppHelper.log("refreshSuccess");
                        }
                        // On success the listener's outer object refreshes; the log line is
                        // written only in debug builds.
                        listener.outer.refresh();
                    }
                }
            });
        }

        /**
         * Reports a final failure; the message is logged in every build, unlike the debug-only
         * success log.
         */
        public final void onRefreshFailed(final String msg) {
            synchronized (RefreshTask.class) {
                if (finished) {
                    return;
                }
                finished = true;
            }
            synchronized (LoadConfigController.this) {
                currentTask = null;
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventTask() {
                @Override
                public void run() {
                    if (null != callback) {
                        PayCodeRefresher.RefreshListener listener = (PayCodeRefresher.RefreshListener) callback;
                        app.util.AppHelper.log("刷新失败: " + msg);
                        // token 失效时交给界面处理，否则重新刷新
                        if (TokenStatusManager.getInstance().tokenHasInvalidated()) {
                            // With an invalidated token, viewModel.refreshing is set to true
                            // instead of calling refresh again.
                            listener.outer.viewModel.refreshing.setValue(true);
                        } else {
                            listener.outer.refresh();
                        }
                    }
                }
            });
        }
    }
}
