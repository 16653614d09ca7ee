/*
 * Holds the one GuidanceItem a guide page displays, set by FragmentGuide from its configEx
 * argument.
 */
package com.brameza.mobilegroup.launcher.guidance;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.guidance.GuidanceItem;

public class FragmentGuideViewModel extends ViewModel {

    public MutableLiveData<GuidanceItem> guideConfig = new MutableLiveData<>();
}
