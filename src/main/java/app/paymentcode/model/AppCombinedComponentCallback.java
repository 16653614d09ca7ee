/*
 * Turns the combined-component response into PaymentCodeComponentDataBean entries, stores a
 * filtered copy and the app name in BarCodePreferences, and then advances the shared
 * PaymentInitializeTask. onSuccess builds one bean per app across every component group and
 * resolves each icon to a local drawable. It then decides whether the component set changed by
 * comparing updateTime with model2's cached data, passes the response to model2.loadSuccess and
 * schedules the next step. onFailure uses the task's retryCount/maxRetries budget and never fails
 * initialization itself. Once retries run out it continues through scheduleIdLoad, the same call
 * the success path makes.
 */
package app.paymentcode.model;

import android.text.TextUtils;

import app.ble.gatt.JsonUtils;
import app.mvvm.observer.BaseObserver;
import app.barcode.cache.BarCodePreferences;
import app.paymentcode.bean.PaymentCodeComponentDataBean;
import app.paymentcode.viewmodel.LoadConfigController.PaymentInitializeTask;
import app.paymentcode.viewmodel.LoadConfigController.PaymentInitializeTask.ComponentStep.ComponentCallbackAdapter;
import app.res.DrawableIds;
import app.res.icon.AppIconMap;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.common.nettestapi.bean.AppCombinedComponentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置获取状态回调
 */
public class AppCombinedComponentCallback extends BaseObserver {

    /**
     * Receives loadSuccess and supplies the cached response used in the updateTime comparison.
     */
    public final AppCombinedComponentModel model2;
    /**
     * Must be a ComponentCallbackAdapter or null, because both callbacks cast it to reach
     * step.task; with null, results are still stored but no next step or retry is scheduled.
     */
    public final AppCombinedComponentModel.AppCombinedComponentListener listener;


    public AppCombinedComponentCallback(AppCombinedComponentModel model2, MvvmBaseModel model, AppCombinedComponentModel.AppCombinedComponentListener listener) {
        super(model);
        this.model2 = model2;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        AppCombinedComponentInfo bean = (AppCombinedComponentInfo) response;
        String message = "<paymentCod>getAppCombinedComponentInfo: success: " + bean;
        //全部组件信息
        List<PaymentCodeComponentDataBean> paymentCodeComponentDataBeans = new ArrayList<>();
        // A null bean, data or list skips all parsing and storage, so the previously saved
        // components and app name stay as they were. The change check below still runs and reports
        // a change.
        if (bean != null && bean.data != null && bean.data.combinedComponentList != null) {
            AppIconMap appIconMap = new AppIconMap();
            for (AppCombinedComponentInfo.DataBean.CombinedComponentListBean combinedComponentListBean : bean.data.combinedComponentList) {
                List<AppCombinedComponentInfo.DataBean.CombinedComponentListBean.AppListBean> appList = combinedComponentListBean.appList;
                if (appList != null && appList.size() > 0) {
                    for (AppCombinedComponentInfo.DataBean.CombinedComponentListBean.AppListBean appListBean : combinedComponentListBean.appList) {
                        PaymentCodeComponentDataBean paymentCodeComponentDataBean = new PaymentCodeComponentDataBean();
                        paymentCodeComponentDataBean.appName = appListBean.appName;
                        paymentCodeComponentDataBean.appNameEn = appListBean.appNameEn;
                        paymentCodeComponentDataBean.showTitle = appListBean.showTitle;
                        paymentCodeComponentDataBean.iconUrl = appListBean.appIconWhole;

                        String appCode = appListBean.appCode;

                        int drawableIdByAppCode;
                        // An appCode missing from AppIconMap, or mapped to -1 (checked next),
                        // falls back to ic_base_placeholder. An unknown code therefore shows the
                        // placeholder, and a mapped code shows its own drawable id.
                        if (appIconMap.iconMap.containsKey(appCode)) {
                            drawableIdByAppCode = appIconMap.iconMap.get(appCode).intValue();
                        } else {
                            drawableIdByAppCode = DrawableIds.ic_base_placeholder;
                        }

                        drawableIdByAppCode = drawableIdByAppCode == -1 ? DrawableIds.ic_base_placeholder : drawableIdByAppCode;

                        paymentCodeComponentDataBean.iconDrawable = drawableIdByAppCode;
                        paymentCodeComponentDataBean.appCode = appListBean.appCode;
                        //0条码，1二维码
                        paymentCodeComponentDataBean.barcodeType = appListBean.bh;

                        paymentCodeComponentDataBeans.add(paymentCodeComponentDataBean);
                    }

                }
            }

            // 只保存正常的码的排列组成，不包括挂失二维码和绑定
            BasePreferences preferences = BarCodePreferences.Holder.instance;
            // Saving happens only when at least one app was parsed. If every parsed app is
            // card-lost or bind-campus-card, an empty JSON list is still written and replaces the
            // old one.
            List<PaymentCodeComponentDataBean> savedComponents = new ArrayList<>();
            if (paymentCodeComponentDataBeans.size() > 0) {
                for (PaymentCodeComponentDataBean component : paymentCodeComponentDataBeans) {
                    if (!component.appCode.equals("card-lost") && !component.appCode.equals("bind-campus-card")) {
                        savedComponents.add(component);
                    }
                }
                // 保存组件列表
                preferences.setString("payment_code_components", JsonUtils.toJson(savedComponents));
            }
            // The app name is written only inside this block, that is, only when the component
            // list is present.
            BarCodePreferences.Holder.instance.setString("payment_code_app_name", bean.data.appName);
        }
        // Evaluated before model2.loadSuccess(bean), so the comparison is against the cache as it
        // stood before this response. Any missing side counts as changed; otherwise only
        // updateTime decides, using TextUtils.equals, which treats two nulls as equal. Example:
        // cached A and new B gives true, while A and A gives false.
        boolean codeChanged = model2.getCachedData() == null || model2.getCachedData().data == null
                || bean == null || bean.data == null
                || !TextUtils.equals(bean.data.updateTime, model2.getCachedData().data.updateTime);
        // 更新
        model2.loadSuccess(bean);
        if (listener != null) {
            PaymentInitializeTask task = ((ComponentCallbackAdapter) listener).step.task;
            // retryCount lives on the task and is shared by every step, so success resets it to 0
            // and the next step starts with the full retry budget.
            task.componentsChanged = codeChanged;
            task.retryCount = 0;
            task.scheduleIdLoad();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        e.getMessage();
        if (listener != null) {
            e.getMessage();
            ComponentCallbackAdapter adapter = (ComponentCallbackAdapter) listener;
            PaymentInitializeTask task = adapter.step.task;
            // Component loading is retried while retryCount < maxRetries, then init goes on to
            // the e-card config anyway. If each failure adds one and the count starts at 0,
            // maxRetries 3 gives four attempts in all.
            if (task.retryCount < task.maxRetries) {
                task.scheduleBarcodeLoad();
                // The counter rises only in this branch, after the retry is scheduled. When it
                // reaches maxRetries the else branch runs instead.
                adapter.step.task.retryCount++;
            } else {
                // This path leaves componentsChanged untouched and does not reset retryCount, so
                // the counter still equals maxRetries when the next step starts.
                task.scheduleIdLoad();
            }
        }
    }
}
