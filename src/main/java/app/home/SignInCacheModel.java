/*
 * Holds cached SignInResultBean data under the key "sign_cache". It exposes a public
 * SignInListener slot that callers assign to get success or failure-with-message notifications.
 */
package app.home;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.SignInResultBean;

public class SignInCacheModel extends MvvmBaseModel<SignInResultBean> {

    public SignInCacheModel() {
        super("sign_cache");
    }

    public SignInListener listener;


    public interface SignInListener {

        public void onSuccess();

        public void onFailure(String message);
    }

}
