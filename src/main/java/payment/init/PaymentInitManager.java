/*
 * Runs the payment-code initialization sequence and keeps its outcome in a synchronized status
 * field. initialize() must run off the main thread: it fires the ecard-config, campus-cards and
 * front-config requests against one CountDownLatch, waits up to 6 s, and lets checkPreTasks turn
 * the load flags into a state. After a successful pre-stage, CardFilter picks the current card; if
 * that card supports offline use, a second latch waits on the SDK-list and barcode-parameter
 * requests. Without network, or when the pre-stage fails, the cached current card from
 * PaymentDataPrefs decides between SUCCESS, SUCCESS_RALRAZO and an error.
 */
package payment.init;

import android.os.Looper;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetEcardConfigBean;

import app.core.AppUtils;
import app.network.api.AppApi;
import app.prefs.PaymentDataPrefs;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import app.paycode.task.BarCodeFetchModel;
import app.paycode.task.BarcodeParResult;
import app.paycode.task.BarcodeParTask;
import app.paycode.task.SdkListResult;
import app.paycode.task.SdkListTask;
import app.campus.model.AppCombinedComponentInfoModel;
import app.campus.model.BatchBarCodeModel;
import app.campus.model.CampusCardsModel;
import app.campus.model.CardFilter;
import app.campus.model.EcardConfigCallback;
import app.campus.model.EcardConfigModel;
import app.campus.model.FrontConfigCallback;
import app.campus.model.FrontConfigModel;
import app.paymentcode.model.CodeColorCallback;
import app.paymentcode.model.CodeColorModel;
import app.payment.state.InitState;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PaymentInitManager {
   public EcardConfigModel ecardConfigTask;
   public CampusCardsModel cumpusCardsTask;
   public FrontConfigModel settingsTask;
   public boolean offlineEnabled = false;

   /**
    * Starts as ERROR_UNINITIALIZED; initialize() overwrites it on every path except the
    * main-thread exception and the early return while already ERROR_INITIALIZING.
    */
   public InitState status = InitState.ERROR_UNINITIALIZED;
   public CardFilter cardFilter;
   public SdkListResult cardInfoLoader;
   public BarcodeParResult offlineCardLoader;
   public BatchBarCodeModel extraTask;
   public BarCodeFetchModel cardDataLoader;
   /**
    * Refilled by each checkPreTasks call with the pre-stage models whose loadSucceeded flag is
    * false; empty means all three loaded.
    */
   public List<Object> failedTasks = new ArrayList<>();
   public CodeColorModel payConfigModel;
   /**
    * Captured once at construction, so rebuilding the ERROR_OFFLINE_FAILURE message starts from
    * the same base each time instead of appending to the previous run's text.
    */
   private final String offlineFailureBaseMessage = InitState.ERROR_OFFLINE_FAILURE.message;

   private PaymentInitManager() {
      ecardConfigTask = new EcardConfigModel();
      cumpusCardsTask = new CampusCardsModel();
      settingsTask = new FrontConfigModel();
      payConfigModel = new CodeColorModel();
      new AppCombinedComponentInfoModel();
      cardFilter = new CardFilter();
      cardInfoLoader = new SdkListResult(null);
      offlineCardLoader = new BarcodeParResult(null);
      extraTask = new BatchBarCodeModel(null);
      cardDataLoader = new BarCodeFetchModel(null);
   }

   /**
    * Holds the instance built through the private constructor; it is created when the holder class
    * is first initialized.
    */
   public static class SingletonHolder {
      public static PaymentInitManager instance = new PaymentInitManager();
   }

   /**
    * Shares the monitor with initialize(), so a caller blocks until a running initialization
    * returns, which can span both 6 s waits.
    */
   public synchronized InitState getStatus() {
      return status;
   }

   public synchronized void setStatus(InitState status) {
      this.status = status;
   }

   /**
    * Failures are collected before the timeout check, so failedTasks is filled even when
    * ERROR_TIMEOUT is returned. Precedence: timeout, then full success, then token invalidation,
    * then generic failure. Example: awaited true, cards not loaded, token invalidated gives
    * ERROR_TOKEN_INVALIDATE.
    */
   public final InitState checkPreTasks(boolean awaited) {
      failedTasks.clear();
      if (!ecardConfigTask.loadSucceeded) {
         failedTasks.add(ecardConfigTask);
      }
      if (!cumpusCardsTask.loadSucceeded) {
         failedTasks.add(cumpusCardsTask);
      }
      if (!settingsTask.loadSucceeded) {
         failedTasks.add(settingsTask);
      }
      if (!awaited) {
         return InitState.ERROR_TIMEOUT;
      }
      if (failedTasks.isEmpty()) {
         return InitState.SUCCESS;
      }
      if (TokenStatusManager.getInstance().tokenHasInvalidated()) {

         return InitState.ERROR_TOKEN_INVALIDATE;
      }
      return InitState.ERROR_PRE_TASK_INIT_FAILURE;
   }

   public synchronized InitState initialize() {
      // When this check fails, the status is taken from the cached current card
      if (!app.util.AppHelper.isNetworkConnected()) {
         GetCumpusCardsBean.AdapterCurrentCardDataBean dataBean = PaymentDataPrefs.getInstance().getCurrentCardInfo();
         if (dataBean == null) {
            status = InitState.ERROR_NET_ERROR;
            return status;
         }
         if (dataBean.isSupportOffline()) {
            status = InitState.SUCCESS_RALRAZO;
         } else {
            status = InitState.SUCCESS;
         }
         return status;
      }
      String log = "<paymentCode>init!" + status;
      // The latch waits below block the calling thread, so the method throws instead of running on
      // the main looper.
      if (Looper.myLooper() != Looper.getMainLooper()) {
         // An ERROR_INITIALIZING status is returned as it is, without starting another set of
         // requests.
         if (status == InitState.ERROR_INITIALIZING) {
            return status;
         }
         status = InitState.ERROR_INITIALIZING;
         // One count per latch-holding request: the ecard config callback, loadCards and the front
         // config callback; offlineEnabled adds a fourth. The code-color request gets no latch and
         // is never waited for.
         CountDownLatch latch = new CountDownLatch(offlineEnabled ? 4 : 3);
         Observable ecardConfigRequest = MobileGroupClient.createService(AppApi.class).getEcardConfig();
         MobileGroupClient ecardConfigClient = MobileGroupClient.getInstance();
         EcardConfigCallback ecardConfigCallback = new EcardConfigCallback(ecardConfigTask, ecardConfigTask, latch);
         ecardConfigRequest.compose(new ResumeOnErrorTransformer(ecardConfigClient, ecardConfigCallback));
         cumpusCardsTask.loadCards(latch);
         Observable settingsRequest = MobileGroupClient.createService(AppApi.class).getFrontConfig();
         MobileGroupClient settingsClient = MobileGroupClient.getInstance();
         FrontConfigCallback settingsCallback = new FrontConfigCallback(settingsTask, settingsTask, latch);
         settingsRequest.compose(new ResumeOnErrorTransformer(settingsClient, settingsCallback));
         if (AppUtils.isSpecialUser()) {
            Observable codeColorRequest = MobileGroupClient.createService(AppApi.class).getCodeColor();
            MobileGroupClient codeColorClient = MobileGroupClient.getInstance();
            CodeColorCallback codeColorCallback = new CodeColorCallback(payConfigModel, payConfigModel);
            codeColorRequest.compose(new ResumeOnErrorTransformer(codeColorClient, codeColorCallback));
         }
         boolean awaited = false;
         try {
            // Returns false when 6 s (6 * 1000 ms) pass before the count reaches zero;
            // checkPreTasks turns that into ERROR_TIMEOUT.
            awaited = latch.await(6 * 1000, TimeUnit.MILLISECONDS);
         } catch (InterruptedException e) {
            status = InitState.ERROR_INIT_INTERRUPTEDEXCEPTION;
            return status;
         }

         status = checkPreTasks(awaited);
         // On timeout or failure, card filtering and offline setup are skipped. A cached current
         // card turns the result into SUCCESS or SUCCESS_RALRAZO, so the error status is
         // returned only when no card is cached.
         if (status != InitState.SUCCESS) {
            GetCumpusCardsBean.AdapterCurrentCardDataBean bean = PaymentDataPrefs.getInstance().getCurrentCardInfo();
            if (bean == null) {
               return status;
            }
            if (bean.isSupportOffline()) {
               status = InitState.SUCCESS_RALRAZO;
            } else {
               status = InitState.SUCCESS;
            }
            return status;
         }
         // Uses the cached responses of the two pre-stage models. Besides returning a state, the
         // filter sets currentCard, which is read next. Any state other than the two
         // filter-success values is returned unchanged.
         InitState status2 = cardFilter.filterCards((GetEcardConfigBean) ecardConfigTask.getCachedData(), cumpusCardsTask.getCachedData());
         status = status2;
         String message = status2.message;
         GetCumpusCardsBean.AdapterCurrentCardDataBean currentCardDataBean = cardFilter.currentCard;
         if (status2 == InitState.ERROR_FILTER_SUCCESS || status2 == InitState.ERROR_FILTER_SUCCESS_FOR_CACHE) {
            if (currentCardDataBean.isSupportOffline()) {
               String appInternalCacheDir = BaseApplication.instance.getFilesDir().getAbsolutePath();
               // The app's internal files directory path is stored under the pos_sn key before the
               // offline requests start.
               PaymentDataPrefs.getInstance().setString("pos_sn", appInternalCacheDir);
               CountDownLatch latch1 = new CountDownLatch(2);
               Observable sdkListRequest = MobileGroupClient.createService(AppApi.class).getSdkList();
               MobileGroupClient sdkListClient = MobileGroupClient.getInstance();
               SdkListTask sdkListTask = new SdkListTask(cardInfoLoader, cardInfoLoader, latch1);
               sdkListRequest.compose(new ResumeOnErrorTransformer(sdkListClient, sdkListTask));
               String campusCardNum = currentCardDataBean.payAcc;
               String customerCode = currentCardDataBean.voucher;
               Observable barcodeParRequest = MobileGroupClient.createService(AppApi.class).getBarcodePar(campusCardNum, "1", customerCode);
               MobileGroupClient barcodeParClient = MobileGroupClient.getInstance();
               BarcodeParTask barcodeParTask = new BarcodeParTask(offlineCardLoader, offlineCardLoader, latch1);
               barcodeParRequest.compose(new ResumeOnErrorTransformer(barcodeParClient, barcodeParTask));
               try {
                  awaited = latch1.await(6 * 1000, TimeUnit.MILLISECONDS);
               } catch (InterruptedException e) {
                  status = InitState.ERROR_INIT_OFFLINE_INTERRUPTEDEXCEPTION;
                  return status;
               }
               // Both loaders must report valid. If they are valid but the wait timed out, the
               // result is ERROR_OFFLINE_TIMEOUT; if either is invalid, failure wins regardless of
               // the timeout.
               if (cardInfoLoader.valid && offlineCardLoader.valid) {
                  status = awaited ? InitState.SUCCESS_RALRAZO : InitState.ERROR_OFFLINE_TIMEOUT;
               } else {
                  status = InitState.ERROR_OFFLINE_FAILURE;
                  // The message is the base text, then the SDK-list loader's message, then the
                  // barcode loader's message, with no separator.
                  status.message = offlineFailureBaseMessage + cardInfoLoader.message + offlineCardLoader.message;

               }
            } else {
               // A filtered card without offline support finishes with SUCCESS and no offline
               // requests.
               status = InitState.SUCCESS;
            }

         }
      } else {
         throw new IllegalStateException("You can`t run this method out of main thread!!!");
      }
      return status;
   }
}
