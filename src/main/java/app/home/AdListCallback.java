/*
 * Observer for an ad list request. When owner.isCacheDataOutOfData reports that the response
 * differs from cachedAd, it posts the first ad's fileUrl and the whole bean, or clears the owner's
 * cache if the list is empty. A failure posts nothing.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;

import app.mvvm.observer.BaseObserver;

public class AdListCallback extends BaseObserver<AdBean> {
    public final AdModel owner;
    public final AdBean cachedAd;
    public final MutableLiveData<String> urlLiveData;
    public final MutableLiveData<AdBean> dataLiveData;


    public AdListCallback(AdModel owner, MvvmBaseModel model, AdBean cachedAd, MutableLiveData<String> urlLiveData, MutableLiveData<AdBean> dataLiveData) {
        super(model);
        this.owner = owner;
        this.urlLiveData = urlLiveData;
        this.cachedAd = cachedAd;
        this.dataLiveData = dataLiveData;
    }

    @Override
    public void onSuccess(AdBean adBean) {
        String message = "adBean=" + adBean;
        if ((owner.isCacheDataOutOfData(cachedAd, adBean))) {
            // adBean.data must be non-null here. Only entry 0 supplies the URL, so a list of three
            // ads still yields one posted URL.
            if (adBean.data.size() > 0) {  // 正常在用广告上
                urlLiveData.postValue(adBean.data.get(0).fileUrl);
                dataLiveData.postValue(adBean);
                owner.loadSuccess(adBean);
            } else {
                owner.clearCacheData();
            }
        }
    }


    @Override
    public void onFailure(Throwable throwable) {
        throwable.getMessage();
    }
}
