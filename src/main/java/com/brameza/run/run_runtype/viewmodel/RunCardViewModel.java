/*
 * Holds the card page's data: a loader for card points, a loader for routes, each with its own
 * parameter map, plus the selected route id and the run totals. Totals are filled separately
 * through RecordStatisticRepository.
 */
package com.brameza.run.run_runtype.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.common.beans.RunCradBean;
import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.modules.run.data.RunApi;
import app.modules.run.data.RunLoader;
import app.modules.run.data.repository.RecordStatisticRepository;

/**
 * The card run page: the card points and the routes to choose from, the chosen route (-1 for
 * none), and the user's run totals.
 */
public class RunCardViewModel extends ViewModel {
    /**
     * The method reference evaluates RunApi.create() once, when the field is set, and reuses that
     * receiver for every load.
     */
    public final RunLoader<CommonBaseResponse<List<RunCradBean>>> cardDataLoader = new RunLoader<>(RunApi.create()::getCardList);
    public final Map<String, String> cardDataParams = new HashMap<>();
    public final RunLoader<CommonBaseResponse<List<NetRouteDetailModelBean.DataBean>>> routeDataLoader =
            new RunLoader<>(RunApi.create()::getRouteList);
    public final Map<String, String> routeDataParams = new HashMap<>();
    /**
     * Shared with the adapter and every row; -1 means no route is chosen.
     */
    public final MutableLiveData<Integer> selectedRouteId = new MutableLiveData<>(-1);
    public final MutableLiveData<GetRecordStatisticInfoAllResultBean> statistics = new MutableLiveData<>();

    /**
     * Fills only statistics; the card and route loaders are not touched here.
     */
    public void loadData() {
        new RecordStatisticRepository().loadStatisticInfoAll(statistics);
    }
}
