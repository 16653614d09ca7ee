/*
 * Runs background chains that end by handing a caller either one barcode (GetBarCodeBean) or an
 * error string. start(BarCodeListener) runs an InitTask, which steps through five stages: it
 * requests an SDK name list, registers package names through JniQrCodeSign, fetches card
 * parameters, passes those parameters to the native library, and then fetches one barcode.
 * start(BarCodeCallback) runs a BarcodeFetchTask, which only fetches the barcode. Each stage is a
 * Runnable posted to ExecutorHolder. currentTask holds the single running task, so a new start is
 * refused until notifySuccess or notifyError clears it.
 */
package app.ralrazo;

import android.text.TextUtils;

import com.brameza.mobilegroup.common.nettestapi.bean.BarcodeParBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetSdkListBean;
import com.brameza.mobilegroup.lib_offlinepaymentcode.bean.JniResponseBean;

import app.ble.gatt.JsonUtils;
import app.events.EventTask;
import app.events.ExecutorHolder;
import app.network.api.AppApi;
import app.prefs.PaymentDataPrefs;
import app.prefs.UserPrefs;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import app.paycode.callback.BarCodeCallback;
import app.paycode.callback.BarCodeListener;
import app.paycode.model.BarCodeModel;
import app.paycode.model.BarcodeParModel;
import app.paycode.model.BarcodeParCallback;
import app.paycode.model.SdkListModel;
import app.paycode.model.SdkListCallback;
import lib.json.core.util.UrlUtil;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import brameza.commerce.utils.JniQrCodeSign;

/**
 * 离线条码任务调度器
 */
public class RalraZoTaskScheduler {

    /**
     * Repositories used by the request callbacks below, all built with null. Each step passes the
     * same object twice to its callback constructor, and barcodeRepo performs the barcode request
     * itself.
     */
    public BarcodeParModel cardRepo = new BarcodeParModel(null);
    public SdkListModel sdkRepo = new SdkListModel(null);
    public BarCodeModel barcodeRepo = new BarCodeModel(null);

    /**
     * The one running task. start returns early while this is non-null, and notifySuccess or
     * notifyError in either task type sets it back to null.
     */
    public Task currentTask = null;



    public abstract class Task {
        /**
         * Set true by the first notifySuccess or notifyError call. After that the post methods
         * stop scheduling steps and later notify calls return early, so the callback hears at most
         * one outcome per run.
         */
        public boolean finished;
        public Task() {

        }
        /**
         * Only starts the first step by posting it; the result arrives later through the task's
         * callback, never as a return value.
         */
        public abstract void execute();
    }

    //初始化任务类
    public class InitTask extends Task {

        /** The step handles that the request callbacks get back to this task through. */
        public class SdkListStep {
            public InitTask task = InitTask.this;

            public class SdkListListenerImpl implements SdkListModel.SdkListListener {
                public SdkListStep step = SdkListStep.this;
            }
        }

        public class BarcodeParStep {
            public InitTask task = InitTask.this;

            public abstract class BarcodeParListenerImpl implements BarcodeParModel.BarcodeParListener {
                public BarcodeParStep step = BarcodeParStep.this;
            }
        }

        /**
         * Listener handed to SdkListCallback in requestKeyTask. Its class adds only a
         * back-reference to the step, and through that to this InitTask.
         */
        SdkListModel.SdkListListener sdkCallback = new SdkListStep().new SdkListListenerImpl();

        BarcodeParModel.BarcodeParListener cardParamsResultListener = new BarcodeParStep().new BarcodeParListenerImpl() {
            /**
             * 请求二维码参数失败
             *
             * @param errorInfo
             */
            @Override
            public void onError(String errorInfo) {
                // retryCount is shared with fetchBarCodeTask. For example, errors at counts 0, 1
                // and 2 each re-post the card-params request and bump the count to 3; the fourth
                // error reports failure, so this step gets up to four attempts.
                if (retryCount < 3) {
                    retryCount++;
                    postFetchCardParams();
                } else {//超过次数就当失败处理
                    String error = UrlUtil.concat("RalraZoTaskScheduler-InitTask获取二维码参数失败超过三次，将上报失败: ", errorInfo);
                    notifyError(error);
                }
            }
        };
        //请求sdk包名列表
        public Runnable requestKeyTask = new Runnable() {
            @Override
            public void run() {
                // Builds the SDK-name-list request and composes it with a ResumeOnErrorTransformer
                // that wraps the client and an SdkListCallback; that callback reports back through
                // sdkCallback.
                Observable request = MobileGroupClient.createService(AppApi.class).getSdkList();
                MobileGroupClient client = MobileGroupClient.getInstance();
                SdkListCallback observer = new SdkListCallback(sdkRepo, sdkRepo, sdkCallback);
                request.compose(new ResumeOnErrorTransformer(client, observer));
            }
        };
        //授信包名
        public Runnable authorizeSdkTask = new Runnable() {
            @Override
            public void run() {

                // A school uniId of zero or less, or an SDK list whose code is not 200 or whose
                // data is null, ends the whole task with an error before the native call is made.
                int uniId = UserPrefs.getInstance().getSchoolInfo().uniId;
                if(uniId <= 0){
                    notifyError("error:school uniId == null!");
                    return;
                }

                if(sdkList == null|| sdkList.code.intValue() != 200 || sdkList.data==null){
                    notifyError("授信包名列表数据异常：mGetSdkListBean == null || mGetSdkListBean.code!=0 || mGetSdkListBean.data==null");
                    return;
                }

                GetSdkListBean.DataBean sdkData = sdkList.data;

                String posSn = PaymentDataPrefs.getInstance().getPosSn();

                // The native call returns a JSON string that is parsed into JniResponseBean. Only
                // a non-null message with retcode 0 counts as success, and success moves on to
                // fetching card parameters.
                JniResponseBean nativeResponseObj = JsonUtils.fromJson(JniQrCodeSign.getInstance().OqrSetPackageName(sdkData.schoolcode, sdkData.sdknamelist,posSn),
                        JniResponseBean.class);

                if(nativeResponseObj == null || nativeResponseObj.message==null || nativeResponseObj.message.retcode!=0){
                    String error = UrlUtil.newBuilder("授信包名列表数据异常：")
                            .append(nativeResponseObj == null ? "无数据" : nativeResponseObj.toErrorString())
                            .toString();
                    notifyError(error);

                }else{
                    postFetchCardParams();
                }
            }
        };
        //获取二维码参数
        public Runnable fetchCardParamsTask = new Runnable() {
            @Override
            public void run() {
                GetCumpusCardsBean.AdapterCurrentCardDataBean curCard = PaymentDataPrefs.getInstance().getCurrentCardInfo();
                // With no stored card, the listener's onError runs directly. A missing card
                // therefore uses up retries and re-posts this same runnable until the limit is
                // reached.
                if (curCard == null) {
                    cardParamsResultListener.onError("没有存储的可用账户数据");
                } else {
                    String payAcc = curCard.payAcc;
                    // type is turned into a String for the request, while payAcc and voucher are
                    // sent as stored.
                    String type = UrlUtil.appendAndBuild(new StringBuilder(), curCard.type, "");
                    String voucher = curCard.voucher;
                    Observable request = MobileGroupClient.createService(AppApi.class).getBarcodePar(payAcc, type, voucher);
                    MobileGroupClient client = MobileGroupClient.getInstance();
                    // The card-params callback reports failures to cardParamsResultListener, which
                    // applies the retry rule above.
                    BarcodeParCallback observer = new BarcodeParCallback(cardRepo, cardRepo, cardParamsResultListener);
                    request.compose(new ResumeOnErrorTransformer(client, observer));
                }
            }
        };
        //将二维码参数传给SO库
        public Runnable initOfflineSoTask = new Runnable() {
            @Override
            public void run() {

                // This step requires barcodePar with data and data.obj set, and a non-empty
                // voucher on the current card. If either is missing, the task ends with an error
                // and does not retry.
                if(barcodePar == null||barcodePar.data == null || barcodePar.data.obj==null ){
                    notifyError("RalraZoTaskScheduler-InitTask将二维码参数传给SO库，将上报失败: mBarcodeParBean == null || mBarcodeParBean.data==null");
                    return;
                }

                GetCumpusCardsBean.AdapterCurrentCardDataBean curCard = PaymentDataPrefs.getInstance().getCurrentCardInfo();

                if(curCard == null || TextUtils.isEmpty(curCard.voucher)){
                    notifyError("RalraZoTaskScheduler-InitTask将二维码参数传给SO库，将上报失败: 无凭证信息");
                    return;
                }

                // The PID is stored before the native init, so it stays saved even when that init
                // fails.
                PaymentDataPrefs.getInstance().setString("offline_code_pid", barcodePar.data.obj.PID);

                //将请求数据转成json字符串
                String dataStr = JsonUtils.toJson(barcodePar.data);

                // The native init receives the JSON of barcodePar.data, the card voucher, the
                // constant 1 and this POS serial number. As in the package-name step, retcode 0 is
                // the only success, and it leads on to fetching a barcode.
                String posSn = PaymentDataPrefs.getInstance().getPosSn();
                //传给so库
                JniResponseBean nativeResponseObj = JsonUtils.fromJson(
                        JniQrCodeSign.getInstance().QqrInitParam(dataStr, curCard.voucher, 1,posSn),
                        JniResponseBean.class);

                if (nativeResponseObj == null || nativeResponseObj.message == null || nativeResponseObj.message.retcode != 0) {
                    String error = UrlUtil.newBuilder("RalraZoTaskScheduler-InitTask将二维码参数传给SO库失败: ")
                            .append(nativeResponseObj == null ? "无数据" : nativeResponseObj.toErrorString())
                            .toString();
                    notifyError(error);
                    return;
                }

                postFetchBarCode();

            }
        };
        //获取单个二维码
        public Runnable fetchBarCodeTask = new Runnable() {
            @Override
            public void run() {

                // On success the counter resets to 0, the bean is kept for the callback, and the
                // task finishes. On error the request retries using the counter shared with the
                // card-params step.
                barcodeRepo.requestBarCode(new BarCodeModel.BarCodeResultListener() {
                    @Override
                    public void onBarCode(GetBarCodeBean getBarCode) {
                        retryCount = 0;
                        barCode = getBarCode;
                        notifySuccess();
                    }

                    @Override
                    public void onError(String errorInfo) {
                        // For example, if card params needed two retries, the count arrives here
                        // at 2. One failed barcode request is then re-posted, and the next failure
                        // is reported.
                        if (retryCount < 3) {
                            retryCount++;
                            postFetchBarCode();
                        } else {//超过次数就当失败处理
                            String error = UrlUtil.concat("RalraZoTaskScheduler-InitTask获取单个二维码失败超过三次，将上报失败: ", errorInfo);
                            notifyError(error);
                        }
                    }
                });

            }
        };
        /**
         * Counts retries across both the card-params and barcode steps of this InitTask; it is
         * reset only when a barcode arrives.
         */
        public int retryCount = 0;
        public BarCodeListener callback;
        public GetBarCodeBean barCode;

        /**
         * Inputs read by authorizeSdkTask and initOfflineSoTask. Each of those steps checks these
         * fields and reports an error when they are null or incomplete.
         */
        public GetSdkListBean sdkList;
        public BarcodeParBean barcodePar;

        public InitTask(BarCodeListener listener) {
            callback = listener;
        }

        @Override
        public void execute() {
            synchronized (InitTask.class) {
                finished = false;
            }

            postRequestKey();//请求授信包名列表

        }


        /**
         * All five post methods follow this shape: the finished check runs under a lock on this
         * task, then the step is posted with a delay of 10. The check happens only when posting,
         * so a runnable already queued still runs, but its notify calls then return early.
         */
        public final void postAuthorize() {
            synchronized (InitTask.this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(authorizeSdkTask, 10L);
        }

        public final void postInitOfflineSo() {
            synchronized (InitTask.this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(initOfflineSoTask, 10L);
        }

        public final void postFetchCardParams() {
            synchronized (InitTask.this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(fetchCardParamsTask, 10L);
        }

        public final void postRequestKey() {
            synchronized (InitTask.this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(requestKeyTask, 10L);
        }

        public final void postFetchBarCode() {
            synchronized (InitTask.this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(fetchBarCodeTask, 10L);
        }

        /**
         * First outcome wins: this returns if the task is finished, otherwise marks it finished
         * and clears currentTask so start can launch a new task. It then posts an EventTask to the
         * default EventBus, whose run hands barCode to the callback and skips a null callback.
         */
        public final void notifySuccess() {
            synchronized (InitTask.class) {
                if (finished) {
                    return;
                }
            }
            finished = true;

            synchronized (RalraZoTaskScheduler.this) {
                currentTask = null;
            }

            EventBus.getDefault().post(new EventTask() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onBarCode(barCode);
                    }
                }
            });
        }

        /**
         * Follows the same sequence as notifySuccess, but delivers the error text through
         * callback.onError.
         */
        public final void notifyError(final String error) {
            synchronized (InitTask.class) {
                if (finished) {
                    return;
                }
            }
            finished = true;

            synchronized (RalraZoTaskScheduler.this) {
                currentTask = null;
            }

            EventBus.getDefault().post(new EventTask() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        }


    }


    /**
     * One-shot variant for BarCodeCallback: a single barcode request with no setup steps and no
     * retries, whose error text goes to the callback unchanged.
     */
    public class BarcodeFetchTask extends Task {

        public Runnable fetchTask = new Runnable() {
            @Override
            public void run() {
                barcodeRepo.requestBarCode(new BarCodeModel.BarCodeResultListener() {
                    /**
                     * 请求条码成功
                     *
                     *
                     */
                    @Override
                    public void onBarCode(GetBarCodeBean getBarCode) {
                        barCode = getBarCode;
                        notifySuccess();
                    }

                    /**
                     * 请求条码失败
                     *
                     * @param errorInfo
                     */
                    @Override
                    public void onError(String errorInfo) {

                        notifyError(errorInfo);
                    }
                });
            }
        };
        public GetBarCodeBean barCode;

        public BarCodeCallback callback;

        public BarcodeFetchTask(BarCodeCallback listener) {
            callback = listener;
        }

        @Override
        public void execute() {
            synchronized (BarcodeFetchTask.class) {
                finished = false;
            }
            postFetch();
        }


        /**
         * Skips posting once the task is finished, using the same check-then-post pattern as
         * InitTask.
         */
        public final void postFetch() {
            synchronized (BarcodeFetchTask.this) {
                if (finished) {
                    return;
                }
            }
            ExecutorHolder.postDelayed(fetchTask, 10L);
        }


        /**
         * Mirrors InitTask.notifySuccess: the first outcome marks the task finished, frees
         * currentTask, and reaches the callback through an EventTask on the default EventBus.
         */
        public final void notifySuccess() {
            synchronized (InitTask.class) {
                if (finished) {
                    return;
                }
            }
            finished = true;

            synchronized (RalraZoTaskScheduler.this) {
                currentTask = null;
            }

            EventBus.getDefault().post(new EventTask() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onBarCode(barCode);
                    }
                }
            });
        }

        public final void notifyError(final String error) {
            synchronized (InitTask.class) {
                if (finished) {
                    return;
                }
            }
            finished = true;

            synchronized (RalraZoTaskScheduler.this) {
                currentTask = null;
            }

            EventBus.getDefault().post(new EventTask() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        }
    }

    /**
     * Returns without ever calling the callback when a task is already running, so the second
     * caller gets no response. Otherwise the new InitTask is stored and executed; because execute
     * only posts work, start returns at once.
     */
    public void start(BarCodeListener callback) {
        synchronized (RalraZoTaskScheduler.this) {
            if (currentTask != null) {
                return;
            }
        }
        currentTask = new InitTask(callback);
        currentTask.execute();
    }

    /**
     * Same as the other overload but runs a BarcodeFetchTask. Both overloads share currentTask, so
     * a running task of either kind blocks the other.
     */
    public void start(BarCodeCallback callback) {
        synchronized (RalraZoTaskScheduler.this) {
            if (currentTask != null) {
                return;
            }
        }
        currentTask = new BarcodeFetchTask(callback);
        currentTask.execute();
    }
}
