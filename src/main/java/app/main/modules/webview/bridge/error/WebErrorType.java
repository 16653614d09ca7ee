package app.main.modules.webview.bridge.error;

/**
 * Why a page failed to load. The screen shows one error page per type (by ordinal); a replaceable
 * type gives way to a later, more telling error of the same load.
 */
public enum WebErrorType {
    ERROR_UNKNOWN(true),
    ERROR_500(false),
    ERROR_404_FAVICON_ICO(true),
    ERROR_401_403(false),
    ERROR_404(false),
    ERROR_SSL(true),
    ERROR_NO_NETWORK(false),
    ERROR_502_503(false);

    public final boolean replaceable;

    WebErrorType(boolean replaceable) {
        this.replaceable = replaceable;
    }

    /** The type of an HTTP error status of url. */
    public static WebErrorType fromHttpStatus(int status, String url) {
        if (status == 404 && url != null && url.endsWith("favicon.ico")) {
            return ERROR_404_FAVICON_ICO;
        }
        switch (status) {
            case 404:
                return ERROR_404;
            case 401:
            case 403:
                return ERROR_401_403;
            case 500:
                return ERROR_500;
            case 502:
            case 503:
            case 504:
                return ERROR_502_503;
            default:
                return ERROR_UNKNOWN;
        }
    }
}
