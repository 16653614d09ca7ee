/*
 * Wraps an Observable so that it subscribes on the io scheduler, delivers on the Android main
 * thread, maps each item through the factory's createTransformer() function and, on error,
 * continues with the source that ExceptionMapper returns. apply then subscribes the stored
 * Observer to that result before handing it back.
 */
package app.network;

import app.net.error.ExceptionMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

public class ResumeOnErrorTransformer implements ObservableTransformer {
  public final ApiClientFactory factory;

  public final Observer scheduler;

  public ResumeOnErrorTransformer(ApiClientFactory factory, Observer scheduler) {
    this.factory = factory;
    this.scheduler = scheduler;
  }

  @Override
  public ObservableSource apply(Observable upstream) {
    // switch schedulers, apply the factory's transformer, then resume errors through ExceptionMapper
    Observable transformed = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map(factory.createTransformer());
    // Used as the resume function: it turns an error into the Observable that replaces the failed
    // stream.
    ExceptionMapper errorMapper = new ExceptionMapper<>();
    ObjectHelper.requireNonNull(errorMapper, "resumeFunction is null");
    Observable resumed = transformed.onErrorResumeNext(errorMapper);
    // This subscription starts the work while apply is still running, not when the caller
    // subscribes.
    resumed.subscribe(scheduler);
    return resumed;
  }
}
