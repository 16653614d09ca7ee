package app.account;

/**
 * Result of {@link AccountProvider#start()}.
 */
public interface LoadCallback {
    void onSuccess();

    void onError(int code, String message);
}
