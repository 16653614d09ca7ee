/*
 * Stores the code colour response as JSON in PaymentDataPrefs under get_code_color_bean. A failure
 * is ignored, so any earlier stored value stays in place.
 */
package app.paymentcode.model;

import app.ble.gatt.JsonUtils;
import app.prefs.PaymentDataPrefs;
import app.mvvm.observer.BaseObserver;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.common.nettestapi.bean.CodeColorBean;

/**
 * 配置获取状态回调
 */
public class CodeColorCallback extends BaseObserver {

    public CodeColorCallback(CodeColorModel callback, MvvmBaseModel model) {
        super(model);
    }

    @Override
    public void onSuccess(Object response) {
        CodeColorBean colorBean = (CodeColorBean) response;
        // data is dereferenced first, so a response without data throws here and nothing is saved.
        colorBean.data.toString();

        // 保存码的颜色信息
        BasePreferences preferences = PaymentDataPrefs.getInstance();
        preferences.setString("get_code_color_bean", JsonUtils.toJson(colorBean));
    }

    @Override
    public void onFailure(Throwable e) {
    }
}
