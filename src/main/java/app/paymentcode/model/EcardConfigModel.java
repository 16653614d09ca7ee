/*
 * Model for the ecard configuration under the tag GetEcardConfigModel; change detection is
 * delegated to MvvmBaseModel's isCacheDataOutOfData.
 */
package app.paymentcode.model;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetEcardConfigBean;

import java.lang.reflect.Type;

public class EcardConfigModel extends MvvmBaseModel {

    @Override
    public Type getTClass() {
        return new TypeToken<GetEcardConfigBean>() {
        }.getType();
    }

    public EcardConfigModel() {
        super("GetEcardConfigModel");
    }

    /**
     * 配置获取状态回调
     */
    public interface EcardConfigListener {
    }

    // 判定用户的配置是否变更
    public boolean isConfigChanged(GetEcardConfigBean originCardConfig, GetEcardConfigBean newCardConfig){
        // Goes straight to the superclass implementation, not through the override below.
        return super.isCacheDataOutOfData(originCardConfig,newCardConfig);
    }

    @Override
    public boolean isCacheDataOutOfData(Object cachedData, Object newData) {
        // Both arguments must be GetEcardConfigBean or null, otherwise the casts throw
        // ClassCastException.
        return super.isCacheDataOutOfData((GetEcardConfigBean) cachedData, (GetEcardConfigBean) newData);
    }
}
