/*
 * Answers a web page's request for one named piece of app data. It reads the map's "objKey" entry,
 * picks a source for that key and passes the result to CommandContext.respond under the page's
 * "callback" name. City info from PayResultCache goes back as JSON. The token and the offline
 * package value are wrapped in double quotes so they arrive as JSON string literals. Any other key
 * is looked up in UserMultiProcessPrefs under the key itself.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.RemoteException;

import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.busevent.CityNameInfoEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.SignInDeviceInfo;

import app.ble.gatt.JsonUtils;
import app.common.cache.PayResultCache;
import app.prefs.UserMultiProcessPrefs;
import app.resource.CommandContext;

import java.util.Map;

/**
 * 【webview调用】获取应用数据的web操作
 */
public class CommandGet implements Command
{

    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        try
        {
            // String.valueOf turns a missing key into the text "null", which matches no branch and
            // so ends up in the preference lookup at the bottom.
            final String msg = String.valueOf(map.get("objKey"));
            name();

            /***** 判断msg做出相应操作 ****/
            if (("cityName").equalsIgnoreCase(msg))
            {
                CityNameInfoEvent cityNameInfoEvent = new CityNameInfoEvent(PayResultCache.cityId, PayResultCache.cityName);
                String s = JsonUtils.toJson(cityNameInfoEvent);
                commandContext.respond(String.valueOf(map.get("callback")), s);

            } else if ("signInToken".equals(msg))
            {
                String token = TokenManger.getInstance().take();
                // The quotes make the token a JSON string literal, and a null token becomes the
                // quoted text "null".
                commandContext.respond(String.valueOf(map.get("callback")), "\"" + token + "\"");

            }
            /**
             *  获取登录环境
             */
            else if ("signInDeviceInfo".equals(msg))
            {
                String deviceInfo = SignInDeviceInfo.createSignInDeviceInfoJson();
                commandContext.respond(String.valueOf(map.get("callback")), deviceInfo);
            } else if ("consumeData".equals(msg))
            {
                String jsonStr = PayResultCache.content;
                // The cached content is sent as it is, with no quoting.
                commandContext.respond(String.valueOf(map.get("callback")), PayResultCache.content);
            } else if ("offlinePackage".equals(msg))
            {
                String loadOffline = Utils.getOfflinePackage();
                commandContext.respond(String.valueOf(map.get("callback")), "\"" + loadOffline + "\"");
            }
            else if ("inquireInfo".equals(msg))
            {
                String storedValue = UserMultiProcessPrefs.getInstance().getStoredValue(msg);
                String callZerosBra = String.valueOf(map.get("callback"));
                // For the callback name "getAPPDataCallBack", "%%%" is appended before responding;
                // any other callback name is used unchanged.
                if(callZerosBra.equals("getAPPDataCallBack"))
                {
                    commandContext.respond(callZerosBra + "%%%", storedValue);
                }else
                {
                    commandContext.respond(callZerosBra, storedValue);
                }

            } else
            {
                // Fallback: the object key itself is the preference key, so the page can read any
                // stored value by naming it.
                String storedValue = UserMultiProcessPrefs.getInstance().getStoredValue(msg);
                commandContext.respond(String.valueOf(map.get("callback")), storedValue);
            }

        } catch (RemoteException e)
        {
        }
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.tool.getObject";
    }
}
