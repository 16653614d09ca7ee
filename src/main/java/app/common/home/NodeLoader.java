package app.common.home;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;

import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;

/**
 * Loads one node of the app structure (its apps and groups) into a LiveData. A failed request
 * publishes null, so observers still get a value.
 */
public class NodeLoader {

    /** model, when set, holds the request's subscription (see BaseObserver). */
    public void loadNode(int nodeId, MutableLiveData<SingleNodeInfoBean> target, MvvmBaseModel model) {
        MobileGroupClient.createService(AppApi.class).getSingleNodeInfo(nodeId)
                .compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), new BaseObserver<SingleNodeInfoBean>(model) {
                    @Override
                    public void onSuccess(SingleNodeInfoBean bean) {
                        target.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        target.setValue(null);
                    }
                }));
    }
}
