package app.platform.modules.message;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;

import app.mvvm.observer.BaseObserver;

/**
 * Receives the notice page: caches it and shows it in place of the cached list. A failure keeps
 * what is shown.
 */
public class NoticeObserver extends BaseObserver<NoticeBean> {
    public final NoticeRepository repository;
    public final MutableLiveData<NoticeBean> notices;

    public NoticeObserver(NoticeRepository repository, MvvmBaseModel model, MutableLiveData<NoticeBean> notices) {
        super(model);
        this.repository = repository;
        this.notices = notices;
    }

    @Override
    public void onSuccess(NoticeBean value) {
        repository.loadSuccess(value);
        notices.postValue(value);
    }

    @Override
    public void onFailure(Throwable e) {
        e.getMessage();
    }
}
