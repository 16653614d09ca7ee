/*
 * Turns any Throwable from a request stream into an ApiException with a numeric code and a fixed
 * message, then returns it as an Observable.error so the stream fails with the mapped exception.
 * BaseObserver then passes it to onFailure unchanged. The type checks run top to bottom and the
 * first match wins. An HTTP 401 also sets the token-invalidated flag in TokenStatusManager.
 */
package app.net.error;

import android.net.ParseException;

import com.brameza.mobilegroup.base.preference.TokenStatusManager;

import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionMapper<T> implements Function {

    @Override
    public Object apply(Object o) throws Exception {
        // The input must be a Throwable, or this cast throws ClassCastException.
        Throwable throwable = (Throwable) o;
        ApiException exception;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Every HttpException gets code 1003, and httpException.code() only picks the message.
            exception = new ApiException(throwable, 1003);
            switch (httpException.code()) {
                case 401://自定义401，表示token失效
                    exception.message = "token失效";
                    // Only 401 touches the shared token status, and it does so before the error
                    // reaches any observer. For example, a 500 response gets code 1003 and message
                    // "网络错误" and leaves the status alone.
                    TokenStatusManager.getInstance().updateTokenInvalidatedStatus(true);
                    break;
                case 404:
                    exception.message = "404接口地址错误";
                    break;
                default:
                    exception.message = "网络错误";
                    break;
            }
        } else if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            // The server's own code and message are carried over as they are, so server-defined
            // codes reach onFailure directly.
            exception = new ApiException(serverException, serverException.code);
            exception.message = serverException.message;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            // JsonParseException, JSONException and ParseException all share code 1001.
            exception = new ApiException(throwable, 1001);
            exception.message = "解析错误";
        } else if (throwable instanceof ConnectException) {
            exception = new ApiException(throwable, 1002);
            exception.message = "连接失败";
        } else if (throwable instanceof SSLHandshakeException) {
            exception = new ApiException(throwable, 1005);
            exception.message = "证书验证失败";
        } else if (throwable instanceof ConnectTimeoutException) {
            // Connect and socket timeouts are separate branches but give the same code, 1006, and
            // the same message.
            exception = new ApiException(throwable, 1006);
            exception.message = "连接超时";
        } else if (throwable instanceof SocketTimeoutException) {
            exception = new ApiException(throwable, 1006);
            exception.message = "连接超时";
        } else {
            // The fallback uses code 1000, the same code BaseObserver uses when it wraps an error
            // that never passed through here.
            exception = new ApiException(throwable, 1000);
            exception.message = "未知错误";
        }
        // hand the mapped exception on as an error stream
        return Observable.error(exception);
    }
}
