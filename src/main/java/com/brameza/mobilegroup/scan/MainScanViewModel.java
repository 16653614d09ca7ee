package com.brameza.mobilegroup.scan;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.scan.QrDecodeMapper;
import app.scan.UriBitmapLoader;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** The scan page's state: the code read from a picture, or the message when it holds none. */
public class MainScanViewModel extends ViewModel {
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    private Disposable decoding;

    /** Loads the picture at the Uri and reads its code off the main thread. */
    public void decode(Uri uri) {
        decoding = Observable.just(uri).map(new UriBitmapLoader(this)).map(new QrDecodeMapper(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> code.setValue(String.valueOf(text)), error -> message.setValue("未识别到二维码"));
    }

    @Override
    protected void onCleared() {
        if (decoding != null) {
            decoding.dispose();
        }
    }
}
