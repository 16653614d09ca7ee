/*
 * Hook that callers implement and hand over, and that the receiver invokes through run.
 */
package app.resource.ids.callback;

/**
 * 简单回调接口，无参数、无返回值。
 */
public interface SimpleCallback {
    void run();
}
