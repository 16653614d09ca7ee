package com.brameza.mobilegroup.common.busevent;

/**
 * A calendar event a web page saves (saveEvent "info"): its id, title, notes, place, start and
 * end ("yyyy-MM-dd HH:mm") and a reminder in minutes before the start.
 */
public class SaveEventInfo {
    public String id;
    public String title;
    public String notes;
    public String location;
    public String startDate;
    public String endDate;
    public int alarm;
}
