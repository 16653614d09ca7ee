/*
 * Single-method callback that returns a boolean result to its caller.
 */
package app.resource.ids.callback;

/**
 * 布尔回调接口。
 */
public interface BooleanCallback {
    void onResult(boolean result);
}
