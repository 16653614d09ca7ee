package app.resource.calendar;

import com.brameza.mobilegroup.common.busevent.SaveEventInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A page's calendar event ready for the system calendar. id is the key under which the calendar
 * row id is kept (ScheduleDataManager), the same key removeEvent looks up.
 */
public class SystemCalendarEvent {
    public final String id;
    public final String title;
    public final String description;
    public final String location;
    public final long start;
    public final long end;
    public final int alarmMinutes;

    public SystemCalendarEvent(SaveEventInfo info) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        this.id = "schedule_identify_" + info.id;
        this.title = info.title;
        this.description = info.notes;
        this.location = info.location;
        this.start = format.parse(info.startDate).getTime();
        this.end = info.endDate == null || info.endDate.isEmpty() ? start : format.parse(info.endDate).getTime();
        this.alarmMinutes = info.alarm;
    }
}
