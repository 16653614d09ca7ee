/*
 * Holds a list screen's items, load state and feedback message as LiveData, and fills them from
 * the model's data callbacks. onDataChanged either appends pages or replaces the whole list,
 * depending on whether the source caches, and picks the load state from the first load option.
 * onResume re-emits the current values so a resumed view redraws. The list object is created once
 * and changed in place, so each update sets the same instance again to notify observers.
 */
package com.brameza.mobilegroup.base.commontwolist.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cache.loader.CachedDataSource;
import app.cache.loader.DataListener;
import app.cache.loader.LoadOptions;
import app.ui.state.LoadState2;

import java.util.ArrayList;
import java.util.List;

public class CTLBaseViewModel<M extends CachedDataSource, D>
        extends ViewModel
        implements DataListener, DefaultLifecycleObserver {
    /**
     * 列表数据-可订阅
     */
    public MutableLiveData<ArrayList<D>> dataList = new MutableLiveData<>();

    /**
     * 列表加载状态
     */
    public MutableLiveData<LoadState2> loadState = new MutableLiveData<>();


    /**
     * 反馈信息
     */
    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * 数据模型
     */
    public M model;

    /**
     * Seeds an empty list, LOADING and "" so observers never see null before the first callback.
     */
    public CTLBaseViewModel() {
        dataList.setValue(new ArrayList<>());
        //默认显示加载中
        loadState.setValue(LoadState2.LOADING);
        //初始化反馈信息
        message.setValue("");
    }

    @Override
    public void onDataChanged(CachedDataSource source, Object dataFromSource, LoadOptions[] loadOptions) {
        // Unchecked cast: the source is expected to deliver a List of D.
        List<D> d = (List<D>) dataFromSource;
        // Callbacks from any other data source are ignored; the check compares references.
        if (source == model) {
            if (source.cacheEnabled) {
                // Only the first element of loadOptions is read, so the array must be non-empty
                // here. A true cacheResult marks a first page or a refresh, which discards the old
                // items.
                if (loadOptions[0].cacheResult) {
                    dataList.getValue().clear();
                }
                // Forced load with a null or empty result: if cacheResult is true the screen
                // becomes EMPTY; otherwise an empty later page means NO_MORE_DATA and the existing
                // items stay.
                if (loadOptions[0].forceRefresh && (d == null || d.isEmpty())) {
                    if (loadOptions[0].cacheResult)
                        loadState.setValue(LoadState2.EMPTY);
                    else
                        loadState.setValue(LoadState2.NO_MORE_DATA);
                } else {
                    dataList.getValue().addAll(d);
                    // Setting the same mutated list again is what notifies observers, since
                    // changing it in place does not.
                    dataList.setValue(dataList.getValue());
                    loadState.setValue(LoadState2.SHOW_CONTENT);
                }
            } else {
                // Without caching, each callback replaces the whole list and shows content.
                dataList.getValue().clear();
                dataList.getValue().addAll(d);
                dataList.setValue(dataList.getValue());
                loadState.setValue(LoadState2.SHOW_CONTENT);
            }
        }
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        //每一次View的Resume不影响数据逻辑的
        //Activity/Fragment可见时通知数据更新了
        dataList.setValue(dataList.getValue());
        loadState.setValue(loadState.getValue());
    }
}
