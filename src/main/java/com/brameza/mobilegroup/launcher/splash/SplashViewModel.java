package com.brameza.mobilegroup.launcher.splash;

import android.animation.Animator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The splash picture fades in when visibilityData turns true; animationData hears the fade end.
 */
public class SplashViewModel extends ViewModel {
    public MutableLiveData<Animator.AnimatorListener> animationData = new MutableLiveData<>();
    public MutableLiveData<Boolean> visibilityData = new MutableLiveData<>(false);
}
