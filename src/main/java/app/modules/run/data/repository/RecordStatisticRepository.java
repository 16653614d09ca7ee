/*
 * Wraps one RunApi call that puts the user's run totals into the caller's LiveData.
 */
package app.modules.run.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;

import app.modules.run.data.RunApi;

/**
 * Loads the user's run totals.
 */
public class RecordStatisticRepository {

    public void loadStatisticInfoAll(MutableLiveData<GetRecordStatisticInfoAllResultBean> target) {
        // No model is passed to load. A failed request sets target to null.
        RunApi.load(RunApi.create().getRecordStatisticInfoAll(), target, null);
    }
}
