/*
 * Adapts an RxJava Observer so subclasses only implement onSuccess and onFailure: each
 * subscription's Disposable goes to the model if one is set, each value goes to onSuccess, and
 * each error reaches onFailure as an ApiException. onComplete does nothing.
 */
package app.mvvm.observer;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

import app.net.error.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * May be null, in which case subscriptions are not registered with any model.
     */
    public MvvmBaseModel model;

    public BaseObserver(MvvmBaseModel model) {
        this.model = model;
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(T value);

    /**
     * 请求失败
     */
    public abstract void onFailure(Throwable e);

    /**
     * 获取到订阅
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (model != null) {
            model.addDisposable(d);
        }
    }


    /**
     * 成功
     */
    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    /**
     * 失败
     */
    @Override
    public void onError(Throwable e) {
        // An ApiException passes through unchanged, keeping its code and message.
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            onFailure(exception);
        } else {
            // Any other error is wrapped under code 1000 with no message assigned.
            ApiException exception = new ApiException(e, 1000);
            onFailure(exception);
        }
    }

    /**
     * 完成
     */
    @Override
    public void onComplete() {

    }
}
