/*
 * Deletes a system calendar event that was stored against a page's schedule identifier. It needs
 * read and write calendar permission. It looks up the key "schedule_identify_" plus param in
 * ScheduleDataManager, where -1 means no stored event id. The result goes back as SaveEventResult
 * JSON, and the calendar module is then asked to refresh.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.Manifest;
import android.os.Build;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.ScheduleDataManager;
import com.brameza.mobilegroup.common.refresh.RefreshPartManager;

import app.ble.gatt.JsonUtils;
import app.ble.gatt.PermissionUtils;
import refresh.RefreshEvents;
import app.resource.CommandContext;
import app.resource.location.calendar.CalendarEventHelper;
import app.util.AppHelper;

import java.util.Map;

/**
 * 【webView调用】删除日程的web操作
 */
public class CommandRemoveEvent implements Command
{
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        String logMessage = "CommandRemoveEvent:map= " + map;
        try
        {
            boolean hasPermission = PermissionUtils.hasPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            String noPermissionMsg = "没有系统日历日程的操作权限";

            // Without permission the page always gets success false, even when the map has no
            // "callback" entry.
            if (!hasPermission)
            {
                SaveEventResult saveEventResult = new SaveEventResult();
                saveEventResult.success = false;
                saveEventResult.msg = "没有系统日历日程的操作权限";
                AppHelper.logInfo("此次日程改动未影响系统日历中的日程，因为" + saveEventResult.msg);
                final String s = JsonUtils.toJson(saveEventResult);
                commandContext.respond(String.valueOf(map.get("callback")), s);
                return;
            }
            // 日程标识对应的存储 key
            String param = "schedule_identify_" + map.get("param");
            SaveEventResult saveEventResult = new SaveEventResult();
            // 根据 key 取出要删除的日程 id
            if (ScheduleDataManager.getInstance().take(param) != -1L)
            {
                // 调用系统API删除相应的日程 必须权限：WRITE_CALENDAR
                int deleteResult = CalendarEventHelper.deleteEvent(BaseApplication.instance,
                        ScheduleDataManager.getInstance().take(param));
                // A delete result of -2 is treated as a permission failure, and any other value
                // counts as success.
                String result = deleteResult != -2 ? "删除成功" : noPermissionMsg;
                saveEventResult.success = deleteResult != -2;
                saveEventResult.msg = result;
                // The stored mapping is removed after the attempt, whatever its outcome.
                ScheduleDataManager.getInstance().remove(param);
            } else
            {
                saveEventResult.success = true;
                saveEventResult.msg = "未在系统中找到对应的日程";
            }
            AppHelper.logInfo(saveEventResult.msg);
            // The reply and the calendar refresh happen only when a "callback" entry exists,
            // unlike the no-permission path above.
            if (map.containsKey("callback"))
            {
                final String s = JsonUtils.toJson(saveEventResult);
                commandContext.respond(String.valueOf(map.get("callback")), s);
                RefreshPartManager.InstanceHolder.INSTANCE.requestRefresh(RefreshEvents.fromFlagStr("modular_calendar"));
            }
        } catch (RemoteException e)
        {
        }
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.media.removeEvent";
    }

    // 删除日程的结果，以 json 返回给 webview
    public static class SaveEventResult
    {
        /**
         * Message describing the outcome, serialized as the "msg" field.
         */
        public String msg;
        /**
         * Whether the event is gone or was never stored.
         */
        public boolean success;

        /**
         * Private, so instances are created only by this class and its enclosing command.
         */
        private SaveEventResult()
        {
        }
    }
}
