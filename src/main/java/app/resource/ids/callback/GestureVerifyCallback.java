/*
 * Callback pairing a count-based verify check with separate success and failure notifications.
 */
package app.resource.ids.callback;

/**
 * 手势验证回调接口。
 */
public interface GestureVerifyCallback {
    boolean verify(int currentCount);
    void onSuccess();
    void onFail();
}
