package app.resource.location.calendar;

import android.content.ContentUris;
import android.content.Context;
import android.provider.CalendarContract;

/** Deletes an event from the system calendar: rows deleted, or -2 without permission. */
public class CalendarEventHelper {
    public static int deleteEvent(Context context, long eventId) {
        try {
            return context.getContentResolver().delete(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        } catch (SecurityException e) {
            return -2;
        }
    }
}
