/*
 * UserInfoBean model that passes a null cache key to MvvmBaseModel.
 */
package app.home;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;

public class UserInfoModel extends MvvmBaseModel<UserInfoBean> {
    public UserInfoModel() {
        super(null);
    }
}
