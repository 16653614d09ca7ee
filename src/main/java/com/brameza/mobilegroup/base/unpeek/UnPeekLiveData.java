package com.brameza.mobilegroup.base.unpeek;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData for one-off events (network state changes).
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
}
