/*
 * Typed model for AppCombinedComponentInfo, created under a fixed key.
 */
package app.campus.model;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.AppCombinedComponentInfo;

import java.lang.reflect.Type;

public class AppCombinedComponentInfoModel extends MvvmBaseModel<AppCombinedComponentInfo> {
    public AppCombinedComponentInfoModel() {
        super("GetAppCombinedComponentInfoModel");
    }

    @Override
    public Type getTClass() {
        // An anonymous TypeToken subclass keeps the generic argument, so the Type is
        // AppCombinedComponentInfo rather than an erased class.
        return new TypeToken<AppCombinedComponentInfo>() {
        }.getType();
    }
}
