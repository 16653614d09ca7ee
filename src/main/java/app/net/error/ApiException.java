package app.net.error;

public class ApiException extends Exception {
    public String message;
    public int code;

    /**
     * getMessage stays null until message is assigned.
     */
    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
