package app.modules.run.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;

import app.modules.run.data.RunApi;

/**
 * Loads pages of the user's run records (between two times when given).
 */
public class RecordRunPageRepository {
    /** When set, holds the requests' subscriptions (see BaseObserver). */
    public final MvvmBaseModel model;

    public RecordRunPageRepository(MvvmBaseModel model) {
        this.model = model;
    }

    public void getRunPageList(String startTime, String endTime, int page, int limit,
            MutableLiveData<GetRecordStatisticRunPageListBean> target) {
        RunApi.load(RunApi.create().getRecordStatisticRunPageList(startTime, endTime, page, limit), target, model);
    }
}
