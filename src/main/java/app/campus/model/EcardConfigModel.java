/*
 * Untyped model for the ecard config, with a flag that the config callback sets after each load.
 */
package app.campus.model;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetEcardConfigBean;

import java.lang.reflect.Type;

public class EcardConfigModel extends MvvmBaseModel {
    public boolean loadSucceeded;

    public EcardConfigModel() {
        super("GetEcardConfigModel");
    }

    @Override
    public Type getTClass() {
        return new TypeToken<GetEcardConfigBean>() {
        }.getType();
    }

    @Override
    public boolean isCacheDataOutOfData(Object cachedData, Object newData) {
        // Both arguments are cast to GetEcardConfigBean before delegating, so any other non-null
        // type throws ClassCastException.
        return super.isCacheDataOutOfData((GetEcardConfigBean) cachedData, (GetEcardConfigBean) newData);
    }
}
