/*
 * Handles the result of the front-config request. On success it parses the JSON string in
 * data.value, stores the websocket and pay-result URLs and several preference values, and hands
 * the response to FrontConfigModel. It then tells the owning PaymentInitializeTask whether the
 * cache was stale and reschedules it. On failure it counts retries on that same task and, once the
 * limit is reached, reports initialization failure with a formatted message.
 */
package com.campus.app.paymentcode.model;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.WebSocketUrlManager;
import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean;

import app.ble.gatt.JsonUtils;
import app.prefs.PaymentDataPrefs;
import app.prefs.UserPrefs;
import app.mvvm.observer.BaseObserver;
import app.paymentcode.viewmodel.LoadConfigController.PaymentInitializeTask;
import app.paymentcode.viewmodel.LoadConfigController.PaymentInitializeTask.SocketConfigLoader.SocketRetryListener;

public class FrontConfigCallback extends BaseObserver<GetFrontConfigBean> {
   public final FrontConfigModel model3;
   /**
    * May be null: success then still updates prefs and the model but notifies no task, and failure
    * does nothing. A non-null value is cast to SocketRetryListener, so any other implementation
    * throws ClassCastException.
    */
   public final FrontConfigModel.FrontConfigListener listener;

   public FrontConfigCallback(FrontConfigModel model3, MvvmBaseModel model,
                              FrontConfigModel.FrontConfigListener listener) {
      super(model);
      this.model3 = model3;
      this.listener = listener;
   }

   @Override
   public void onSuccess(GetFrontConfigBean s) {
      String log = "<paymentCod>getFrontConfig: success: " + s;
      if (s != null && s.data != null && !TextUtils.isEmpty(s.data.value)) {
         GetFrontConfigBean.ValueBean valueBean = JsonUtils.fromJson(s.data.value, GetFrontConfigBean.ValueBean.class);
         if (valueBean != null) {
            WebSocketUrlManager.getInstance().put(valueBean.websocket);
            WebSocketUrlManager.getInstance().putPayResult(valueBean.payResult);
            PaymentDataPrefs.getInstance().setString("plate", valueBean.plat);
            PaymentDataPrefs.getInstance().setString("is_so_code", valueBean.ralraZoVersion);
            UserPrefs.getInstance().setString("setting_data", valueBean.setupInfos);
         }
      }
      // Computed before loadSuccess(s) runs, so the previously cached data is compared with the
      // new response.
      boolean needRefresh = model3.isCacheDataOutOfData(model3.getCachedData(), s);
      model3.loadSuccess(s);
      if (listener != null) {
         PaymentInitializeTask task = ((SocketRetryListener) listener).configLoader.initializeTask;
         task.configOutOfDate = needRefresh;
         // A success resets the counter, so later failures get the full retry budget again.
         task.retryCount = 0;
         task.scheduleRetry();
      }
   }

   /**
    * 请求失败
    */
   @Override
   public void onFailure(Throwable e) {
      e.getMessage();
      if (listener != null) {
         String message = e.getMessage();
         SocketRetryListener retryListener = (SocketRetryListener) listener;
         PaymentInitializeTask task = retryListener.configLoader.initializeTask;
         int retryCount = task.retryCount;
         int maxRetryCount = task.maxRetries;
         // Retry until the limit is reached, then report the failure
         if (retryCount < maxRetryCount) {
            // Example with maxRetries 3: failures at counts 0, 1 and 2 each schedule another
            // attempt; the fourth failure, at count 3, reports.
            task.retryCount++;
            retryListener.configLoader.initializeTask.scheduleUserCardLoad();
         } else {
            task.onInitializeFailed(String.format("\u83b7\u53d6socket\u914d\u7f6e\u4fe1\u606f\u5931\u8d25\u8d85\u8fc7 %d \u6b21[%s]",
                  Integer.valueOf(maxRetryCount), message));
         }
      }
   }
}
