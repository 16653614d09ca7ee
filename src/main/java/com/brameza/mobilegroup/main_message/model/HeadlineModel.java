/*
 * Loads the headline list through CachedDataSource. loadData calls load, and onDataLoaded requests
 * the headlines from AppApi. A non-null data list from that request goes to dispatchData, which
 * the listeners added through setViewModel receive. getDataType supplies the list's full generic
 * type as a Gson TypeToken.
 */
package com.brameza.mobilegroup.main_message.model;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.cache.loader.CachedDataSource;
import app.cache.loader.DataListener;
import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;

/**
 * The message tab's headlines (one tab page each), loaded from the school's backend and handed to
 * the view model set with setViewModel.
 */
public class HeadlineModel extends CachedDataSource<ArrayList<HeadlineModel.Item>> {

    public HeadlineModel() {
        super(false, null, null);
    }

    public void setViewModel(DataListener viewModel) {
        addListener(viewModel);
    }

    public void loadData() {
        load();
    }

    @Override
    public Type getDataType() {
        // The anonymous TypeToken subclass keeps the element type Item in the returned Type.
        // ArrayList.class alone would lose it to erasure.
        return new TypeToken<ArrayList<Item>>() {
        }.getType();
    }

    @Override
    public void onDataLoaded() {
        MobileGroupClient.createService(AppApi.class).getMessageHeadline()
                .compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(),
                        new BaseObserver<CommonBaseResponse<ArrayList<Item>>>(null) {
                            @Override
                            public void onSuccess(CommonBaseResponse<ArrayList<Item>> response) {
                                // A null response, or a response with null data, dispatches
                                // nothing, so listeners keep whatever they received last.
                                if (response != null && response.data != null) {
                                    dispatchData(response.data);
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                            }
                        }));
    }

    /**
     * One headline: the id and the name shown on its tab.
     */
    public static class Item {
        public String messageId;
        public String messageName;
    }
}
