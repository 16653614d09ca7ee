/*
 * Unchecked exception carrying a code and message; getMessage returns the message field.
 */
package app.net.error;

public class ServerException extends RuntimeException {
    public int code;
    public String message;

    @Override
    public String getMessage() {
        return message;
    }
}
