/*
 * Handles the page's continuous-location switch after a fine-location permission check, based on
 * the system location mode. When "hiden" is "1", it answers null if location is off and otherwise
 * opens the location settings screen. For any other value it opens that screen when location is
 * off, and otherwise reports the current address through LocationOpen. The context and callback
 * are kept in fields for LocationOpen, so they always hold the latest request's values.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.RemoteException;
import android.provider.Settings;

import com.brameza.mobilegroup.base.base.BaseApplication;

import app.ble.gatt.PermissionUtils;
import app.core.AppUtils;
import app.resource.CommandContext;
import app.resource.location.AddressInfo;
import app.util.AppHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 持续定位
 */
public class CommandLocationState implements Command
{

    /**
     * Set at the start of every execute; LocationOpen responds through it, so it must be assigned
     * before LocationOpen runs.
     */
    public CommandContext iCallBackFromMainProcessToWebViewProcessInterface;
    /**
     * The callback name that LocationOpen answers to, taken from the same request.
     */
    public String callback;

    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        this.iCallBackFromMainProcessToWebViewProcessInterface = commandContext;
        callback = String.valueOf(map.get("callback"));
        // A missing entry becomes the text "null", so only a literal "1" takes the first branch.
        final String hiden = String.valueOf(map.get("hiden"));
        try
        {
            // 检测 定位 权限
            boolean hasPermission = PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!hasPermission)
            {
                commandContext.respond(String.valueOf(map.get("callback")), null);
                return;
            }

            if (hiden.equals("1"))
            {
                // 定位服务是否开启
                boolean locationEnable = true;
                try
                {
                    // A "location_mode" of 0 means location is off; a setting that cannot be found
                    // is treated as off as well.
                    if (Settings.Secure.getInt(BaseApplication.instance.getContentResolver(), "location_mode") == 0)
                    {
                        locationEnable = false;
                    }
                } catch (Settings.SettingNotFoundException e)
                {
                    locationEnable = false;
                }
                if (!locationEnable)
                {
                    // Location is already off, so the page gets null.
                    commandContext.respond(String.valueOf(map.get("callback")), null);
                } else
                {
                    AppHelper.logError("关闭定位");
                    Intent intent4 = new Intent();
                    // Opens the system location-source settings; no callback is answered on this
                    // path.
                    intent4.setAction("android.settings.LOCATION_SOURCE_SETTINGS"); //进入位置信息设置界面action
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an Activity.
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent4);
                }
            } else
            {

                // 定位服务是否开启
                boolean locationEnable = true;
                try
                {
                    if (Settings.Secure.getInt(BaseApplication.instance.getContentResolver(), "location_mode") == 0)
                    {
                        locationEnable = false;
                    }
                } catch (Settings.SettingNotFoundException e)
                {
                    locationEnable = false;
                }
                if (!locationEnable)
                {
                    AppHelper.logError("打开定位");
                    Intent intent4 = new Intent();
                    intent4.setAction("android.settings.LOCATION_SOURCE_SETTINGS"); //进入位置信息设置界面action
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent4);
                } else
                {
                    // Location is on, so the current address is looked up and sent.
                    LocationOpen();
                }
            }

        } catch (RemoteException e)
        {

        }

    }

    @Override
    public String name()
    {
        return "brameza.ecampus.gps.navigationContinuous";
    }

    /**
     * Does the same lookup as the one-shot location command, but answers through the stored
     * context and callback fields. It responds with null when there is no location or no geocoder
     * result.
     */
    private void LocationOpen()
    {
        try
        {
            /********* 获取  当前地址  *************/
            final Location location = AppUtils.getLastKnownLocation();
            if (location == null)
            {
                iCallBackFromMainProcessToWebViewProcessInterface.respond(callback, null);
                return;
            }

            List<Address> list = null;
            Geocoder geocoder;
            geocoder = new Geocoder(BaseApplication.instance, Locale.getDefault());

            try
            {
                // One result is enough; an IOException leaves list null, which the empty check
                // handles.
                list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e)
            {
            }
            if (list == null || list.size() == 0)
            {
                iCallBackFromMainProcessToWebViewProcessInterface.respond(callback, null);
                return;
            }

            final Address address = list.get(0);
            AddressInfo addressInfo = AddressInfo.fromAddress(address);
            // 将信息 json 格式返回
            String s = new Gson().toJson(addressInfo);
            iCallBackFromMainProcessToWebViewProcessInterface.respond(callback, s);
        } catch (RemoteException e)
        {
        }
    }
}
