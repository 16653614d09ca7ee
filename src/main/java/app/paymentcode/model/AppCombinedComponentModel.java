/*
 * Model for the combined component response, created under the tag
 * GetAppCombinedComponentInfoModel.
 */
package app.paymentcode.model;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.AppCombinedComponentInfo;

import java.lang.reflect.Type;

public class AppCombinedComponentModel extends MvvmBaseModel<AppCombinedComponentInfo> {


    @Override
    public Type getTClass() {
        // The anonymous TypeToken subclass keeps AppCombinedComponentInfo available as a runtime
        // Type.
        return new TypeToken<AppCombinedComponentInfo>() {
        }.getType();
    }


    public AppCombinedComponentModel() {
        super("GetAppCombinedComponentInfoModel");
    }

    /**
     * Empty marker type; the callbacks cast it to ComponentCallbackAdapter.
     */
    public interface AppCombinedComponentListener {
    }


}
