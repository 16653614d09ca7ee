/*
 * Mutable holder for one RxJava Disposable that callers can share.
 */
package app.home;

public class DisposableHolder {

    public io.reactivex.disposables.Disposable disposable;

}
