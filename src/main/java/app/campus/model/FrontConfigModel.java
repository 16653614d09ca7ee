/*
 * Typed model for GetFrontConfigBean, with a loadSucceeded flag that FrontConfigCallback sets.
 */
package app.campus.model;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean;

import java.lang.reflect.Type;

public class FrontConfigModel extends MvvmBaseModel<GetFrontConfigBean> {
    public boolean loadSucceeded;

    public FrontConfigModel() {
        super("get_front_config_key");
    }

    @Override
    public Type getTClass() {
        // The anonymous TypeToken subclass keeps the generic argument in the returned Type.
        return new TypeToken<GetFrontConfigBean>(){}.getType();
    }
}
