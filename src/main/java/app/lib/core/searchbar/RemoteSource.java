package app.lib.core.searchbar;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.common.nettestapi.bean.ScheduleCountBean;

import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;

/**
 * The search bar's schedule slot: asks the school's backend how many schedule items are due today
 * (not overdue) and shows the count.
 */
public class RemoteSource {

    public void loadSchedule(MutableLiveData<Integer> count) {
        MobileGroupClient.createService(AppApi.class).getScheduleCount(1, 0)
                .compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), new BaseObserver<ScheduleCountBean>(null) {
                    @Override
                    public void onSuccess(ScheduleCountBean value) {
                        if (value.data instanceof Number) {
                            count.postValue(((Number) value.data).intValue());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        e.getMessage();
                    }
                }));
    }
}
