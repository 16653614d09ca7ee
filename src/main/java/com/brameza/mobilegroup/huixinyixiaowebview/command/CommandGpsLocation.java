/*
 * Takes a single location fix and reports it to the page. It checks fine-location permission,
 * reads the last known location and reverse-geocodes it to one address with Geocoder. It then
 * responds with the AddressInfo serialized by Gson. A missing permission, a missing location, a
 * geocoder error or an empty result each respond with null to the same callback, so the page still
 * hears back.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.RemoteException;

import com.brameza.mobilegroup.base.base.BaseApplication;

import app.ble.gatt.PermissionUtils;
import app.core.AppUtils;
import app.resource.CommandContext;
import app.resource.location.AddressInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GPS一次定位
 */
public class CommandGpsLocation implements Command
{

    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        String logMessage = "Command--" + name() + "   " + map;
        try
        {
            // 检测 定位 权限
            boolean hasPermission = PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!hasPermission)
            {
                commandContext.respond(String.valueOf(map.get("callback")), null);
                return;
            }

            /********* 获取  当前地址  *************/
            final Location location = AppUtils.getLastKnownLocation();
            if (location == null)
            {
                commandContext.respond(String.valueOf(map.get("callback")), null);
                return;
            }

            List<Address> list = null;
            Geocoder geocoder;
            geocoder = new Geocoder(BaseApplication.instance, Locale.getDefault());

            try
            {
                // Only the first match is used, so one result is requested; an IOException leaves
                // list null, which the empty check below handles.
                list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e)
            {
            }
            if (list == null || list.size() == 0)
            {
                commandContext.respond(String.valueOf(map.get("callback")), null);
                return;
            }

            // The check above guarantees at least one entry here.
            final Address address = list.get(0);
            AddressInfo addressInfo = AddressInfo.fromAddress(address);
            // 将信息 json 格式返回
            String s = new Gson().toJson(addressInfo);
            commandContext.respond(String.valueOf(map.get("callback")), s);
        } catch (RemoteException e)
        {
        }
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.gps.location";
    }
}
