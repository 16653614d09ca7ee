/*
 * Saves a calendar event sent from the web page into the device's system calendar and answers the
 * page with a success flag and a message. execute first checks calendar read and write
 * permissions. It then rebuilds the page's "info" object as a SaveEventInfo, turns it into a
 * SystemCalendarEvent, and updates or inserts it depending on whether ScheduleDataManager holds an
 * entry for the event id. The outcome is shown as a toast. When a callback name was sent, it is
 * also returned as JSON, followed by a refresh request for "modular_calendar".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.Manifest;
import android.os.Build;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.ScheduleDataManager;
import com.brameza.mobilegroup.common.busevent.SaveEventInfo;
import com.brameza.mobilegroup.common.refresh.RefreshPartManager;

import app.ble.gatt.JsonUtils;
import app.ble.gatt.PermissionChecker;
import refresh.RefreshEvents;
import app.resource.CommandContext;
import app.resource.calendar.CalendarException;
import app.resource.calendar.CalendarHelper;
import app.resource.calendar.SystemCalendarEvent;
import app.util.AppHelper;

import java.text.ParseException;
import java.util.Map;

public class CommandSaveEvent implements Command {
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void execute(Map paramsMap, CommandContext iCallBackFromMainProcessToWebViewProcessInterface) {
        try {
            // Without both permissions the reply goes to the "callback" value even when that key
            // is absent, in which case the name is the string "null".
            boolean hasPermission = PermissionChecker.checkPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            if (!hasPermission) {
                SaveEventResult result = new SaveEventResult();
                result.success = false;
                result.msg = "没有系统日历日程的操作权限";
                AppHelper.showToast("此次日程改动未影响系统日历中的日程，因为" + result.msg);
                iCallBackFromMainProcessToWebViewProcessInterface.respond(String.valueOf(paramsMap.get("callback")),
                        JsonUtils.toJson(result));
                return;
            }
            // Round-trips the loosely typed "info" value through JSON so Gson can bind it to the
            // SaveEventInfo fields.
            Gson mapJsonConverter = new Gson();
            String evenJson = mapJsonConverter.toJson(paramsMap.get("info"));
            SaveEventInfo data = mapJsonConverter
                    .fromJson(evenJson, SaveEventInfo.class);
            SystemCalendarEvent event = new SystemCalendarEvent(data);
            SaveEventResult result = new SaveEventResult();
            // ScheduleDataManager returns -1L for an id it has no entry for; any other value is
            // taken as the calendar row to update.
            if (ScheduleDataManager.getInstance().take(event.id) != -1L) {
                int code = CalendarHelper.updateEvent(BaseApplication.instance,
                        ScheduleDataManager.getInstance().take(event.id),
                        event);
                // Only a -2 code from updateEvent is reported as missing permission; every other
                // code counts as success.
                result.success = code != -2;
                result.msg = code != -2 ? "修改成功" : "没有系统日历日程的操作权限";
            } else {
                int code = CalendarHelper.insertEvent(BaseApplication.instance, event);
                String msg = "没有系统日历日程的操作权限";
                // Insert codes: 0 is success, -1 is failure, and any other value keeps the
                // missing-permission message.
                if (code == 0) {
                    msg = "插入系统日历日程成功:" + event.title;
                } else if (code == -1) {
                    msg = "插入系统日历日程失败";
                }
                result.success = code == 0;
                result.msg = msg;
            }

            {
                AppHelper.showToast(result.msg);
            }
            if (paramsMap.containsKey("callback")) {

                iCallBackFromMainProcessToWebViewProcessInterface.respond(String.valueOf(paramsMap.get("callback")),
                        JsonUtils.toJson(result));
                RefreshPartManager.InstanceHolder.INSTANCE.requestRefresh(RefreshEvents.fromFlagStr("modular_calendar"));
            }
        } catch (ParseException | CalendarException | RemoteException e) {
            SaveEventResult result = new SaveEventResult();
            result.success = false;
            result.msg = "保存系统日历日程失败";
            if (paramsMap.containsKey("callback")) {
                try {
                    iCallBackFromMainProcessToWebViewProcessInterface.respond(String.valueOf(paramsMap.get("callback")),
                            JsonUtils.toJson(result));
                } catch (RemoteException ignored) {
                }
                RefreshPartManager.InstanceHolder.INSTANCE.requestRefresh(RefreshEvents.fromFlagStr("modular_calendar"));
            }
        }
    }

    @Override
    public String name() {
        return "brameza.ecampus.media.saveEvent";
    }

    /**
     * Reply body serialized through JsonUtils; the private constructor limits creation to the
     * enclosing command.
     */
    public static class SaveEventResult {
        public String msg;
        public boolean success;

        private SaveEventResult() {
        }
    }
}
