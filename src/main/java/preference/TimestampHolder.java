/*
 * Holds one process-wide mutable timestamp, which is 0 until something assigns it.
 */
package preference;

public final class TimestampHolder {

    public static long timestamp;

}
