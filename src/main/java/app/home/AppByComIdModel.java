/*
 * Cache-backed model for AppByComIdBean2 under a caller-given key. getTClass supplies that bean's
 * generic Type through an anonymous Gson TypeToken subclass.
 */
package app.home;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.AppByComIdBean2;

import java.lang.reflect.Type;

public class AppByComIdModel extends MvvmBaseModel<AppByComIdBean2> {

    public AppByComIdModel(String cacheKey) {
        super(cacheKey);
    }


    @Override
    public Type getTClass() {
        return new TypeToken<AppByComIdBean2>() {
        }.getType();
    }

}
