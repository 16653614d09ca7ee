/*
 * The constructor creates a HeadlineModel, links it back to this view model and calls loadData, so
 * loading starts as soon as the view model exists. The headline fragment sets dataLoaded to true
 * once it has filled its tabs.
 */
package com.brameza.mobilegroup.main_message.component_headline;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.commontwolist.viewmodel.CTLBaseViewModel;
import com.brameza.mobilegroup.main_message.model.HeadlineModel;

public class MainMessageHeadlineViewModel extends CTLBaseViewModel<HeadlineModel,HeadlineModel.Item> {
    public MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    public MainMessageHeadlineViewModel(){
        model = new HeadlineModel();
        ((HeadlineModel) model).setViewModel(this);
        ((HeadlineModel) model).loadData();
    }
}
