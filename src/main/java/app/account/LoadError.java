package app.account;

/**
 * Why an {@link AccountProvider} could not finish.
 */
public enum LoadError {
    /** the school publishes no privacy protocol; the choice still stands */
    NO_PROTOCOL_DATA(1001),
    /** the school's backend did not answer */
    NETWORK(1002);

    public final int code;

    LoadError(int code) {
        this.code = code;
    }
}
