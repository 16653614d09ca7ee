/*
 * ViewModel that builds two AdModel instances and exposes LiveData for ad URL, text, splash and
 * banner ads, and ad visibility, all for a view to observe.
 */
package com.brameza.mobilegroup.common.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;

import app.home.AdModel;

/**
 * 广告viewModel
 */
public class AdViewModel extends ViewModel {
    /**
     * The two repositories differ only in the string passed to the AdModel constructor, "1" and
     * "0".
     */
    public AdModel primaryAdRepository;
    public AdModel secondaryAdRepository;
    public MutableLiveData<String> adUrlLiveData = new MutableLiveData<>();
    public MutableLiveData<String> adTextLiveData = new MutableLiveData<>();
    public MutableLiveData<AdBean> splashAdLiveData = new MutableLiveData<>();
    public MutableLiveData<AdBean> bannerAdLiveData = new MutableLiveData<>();
    /**
     * Visibility starts as View.GONE, so the ad stays hidden until something sets another value.
     */
    public MutableLiveData<Integer> adVisibilityLiveData = new MutableLiveData<>(View.GONE);
    /**
     * Not assigned here, so it stays 0 until a caller sets it.
     */
    public int adType;

    public AdViewModel(){
        primaryAdRepository = new AdModel("1");
        secondaryAdRepository = new AdModel("0");
        adVisibilityLiveData.setValue(View.GONE);
    }

}
