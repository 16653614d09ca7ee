/*
 * Observer for an ad request. It posts the fresh AdBean to adLiveData and records it with
 * owner.loadSuccess only when owner.isCacheDataOutOfData says it differs from cachedAd. On failure
 * it posts cachedAd, so observers still receive the earlier ad.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;

import app.mvvm.observer.BaseObserver;

public class AdDataCallback extends BaseObserver<AdBean> {
    public final AdModel owner;
    public final AdBean cachedAd;
    public final String cacheKey;
    public final MutableLiveData<AdBean> adLiveData;

    public AdDataCallback(AdModel owner, MvvmBaseModel model, AdBean cachedAd, String cacheKey, MutableLiveData<AdBean> adLiveData) {
        super(model);
        this.owner = owner;
        this.cachedAd = cachedAd;
        this.cacheKey = cacheKey;
        this.adLiveData = adLiveData;
    }

    @Override
    public void onSuccess(AdBean adBean) {
        String message = "adBean=" + adBean;
        // When this check is false nothing is posted, so observers keep whatever value they
        // already hold.
        if ((owner.isCacheDataOutOfData(cachedAd, adBean))) {
            adLiveData.postValue(adBean);
            owner.loadSuccess(adBean);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        adLiveData.postValue(cachedAd);
        throwable.getMessage();
    }
}
