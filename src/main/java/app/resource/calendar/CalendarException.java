package app.resource.calendar;

/** The system calendar could not be written (no calendar account). */
public class CalendarException extends Exception {
    public CalendarException(String message) {
        super(message);
    }
}
