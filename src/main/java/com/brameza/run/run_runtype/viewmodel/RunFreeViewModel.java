/*
 * Holds the free page's two loaders: run totals, which ignore their parameters, and the paged run
 * records. Their parameter maps start from the constructor.
 */
package com.brameza.run.run_runtype.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;

import java.util.HashMap;
import java.util.Map;

import app.modules.run.data.RunApi;
import app.modules.run.data.RunLoader;

/**
 * The free run page: the user's run totals and the latest records (the first page of 10).
 */
public class RunFreeViewModel extends ViewModel {
    public final RunLoader<GetRecordStatisticInfoAllResultBean> freeDataLoader =
            new RunLoader<>(params -> RunApi.create().getRecordStatisticInfoAll());
    public final Map<String, String> freeDataParams = new HashMap<>();
    /**
     * Unlike a method reference, this lambda calls RunApi.create() on every load. Both "current"
     * and "size" must hold decimal integers, or Integer.parseInt throws.
     */
    public final RunLoader<GetRecordStatisticRunPageListBean> recordDataLoader = new RunLoader<>(params ->
            RunApi.create().getRecordStatisticRunPageList(null, null, Integer.parseInt(params.get("current")),
                    Integer.parseInt(params.get("size"))));
    public final Map<String, String> recordDataParams = new HashMap<>();

    /**
     * Sets page 1 of size 10, so the first records load needs no further setup.
     */
    public RunFreeViewModel() {
        recordDataParams.put("current", "1");
        recordDataParams.put("size", "10");
    }
}
