/*
 * Writes events into the device's calendar provider. insertEvent and updateEvent both build the
 * row in values, placing it in the calendar that firstCalendarId finds; insertEvent also records
 * the new row id under the event's key in ScheduleDataManager and adds a reminder. A missing
 * calendar surfaces as CalendarException from either method, missing permission as -2.
 */
package app.resource.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.brameza.mobilegroup.base.preference.ScheduleDataManager;

import java.util.TimeZone;

/**
 * Writes page events into the system calendar. insertEvent: 0 inserted, -1 failed, -2 no
 * permission; updateEvent: rows updated, or -2 without permission.
 */
public class CalendarHelper {

    /**
     * Example: alarmMinutes 15 gives HAS_ALARM 1 and a reminder row alerting 15 minutes before
     * start; alarmMinutes 0 or less gives HAS_ALARM 0 and no reminder row.
     */
    public static int insertEvent(Context context, SystemCalendarEvent event) throws CalendarException {
        try {
            long calendarId = firstCalendarId(context.getContentResolver());
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values(event, calendarId));
            // A null Uri means the provider did not insert the row; nothing is recorded and no
            // reminder is added.
            if (uri == null) {
                return -1;
            }
            long eventId = ContentUris.parseId(uri);
            // Kept under event.id so that later calls can find this calendar row again from the
            // page's own id.
            ScheduleDataManager.getInstance().put(event.id, eventId);
            if (event.alarmMinutes > 0) {
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
                reminder.put(CalendarContract.Reminders.MINUTES, event.alarmMinutes);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
            return 0;
        } catch (SecurityException e) {
            return -2;
        }
    }

    /**
     * Overwrites every field values sets on the row eventId, calendar id included; returns the
     * provider's count of changed rows, 0 when no row has that id. Reminder rows are left as they
     * were.
     */
    public static int updateEvent(Context context, long eventId, SystemCalendarEvent event) throws CalendarException {
        try {
            ContentValues values = values(event, firstCalendarId(context.getContentResolver()));
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            return context.getContentResolver().update(uri, values, null, null);
        } catch (SecurityException e) {
            return -2;
        }
    }

    /**
     * Takes the _ID of the first row the provider returns; no sort order is given, so with several
     * calendars the provider's own order decides.
     */
    static long firstCalendarId(ContentResolver resolver) throws CalendarException {
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // A null or empty cursor falls through to the exception; try-with-resources closes the
            // cursor on both paths.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        throw new CalendarException("no calendar account");
    }

    private static ContentValues values(SystemCalendarEvent event, long calendarId) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, event.title);
        values.put(CalendarContract.Events.DESCRIPTION, event.description);
        values.put(CalendarContract.Events.EVENT_LOCATION, event.location);
        values.put(CalendarContract.Events.DTSTART, event.start);
        values.put(CalendarContract.Events.DTEND, event.end);
        values.put(CalendarContract.Events.HAS_ALARM, event.alarmMinutes > 0 ? 1 : 0);
        // The zone is the device default, the same zone SystemCalendarEvent parses start and end
        // in.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        return values;
    }
}
