package app.net.error;

public class ApiException extends Exception {
    public String message;

    /**
     * code is not stored, and getMessage stays null until message is assigned.
     */
    public ApiException(Throwable cause, int code) {
        super(cause);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
