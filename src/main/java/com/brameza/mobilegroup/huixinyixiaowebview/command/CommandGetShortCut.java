/*
 * Sends the page the shortcut parameters held by the ShortcutService, which is looked up once in
 * the constructor, as JSON to its callback.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.RemoteException;

import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

import app.ble.gatt.JsonUtils;
import app.core.shortcut.ShortcutService;
import app.resource.CommandContext;

import java.util.Map;

import app.util.AppHelper;

public class CommandGetShortCut implements Command
{
    /**
     * This is null when no ShortcutService is registered, and execute then sends no reply at all.
     */
    public ShortcutService iDefaultLifecycleObserverGetter;

    public CommandGetShortCut()
    {
        iDefaultLifecycleObserverGetter = AppHelper.getService(ShortcutService.class);
    }

    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        // With no map there is no callback name, so the call returns without responding.
        if (map == null)
        {
            return;
        }
        if (iDefaultLifecycleObserverGetter != null)
        {
            try
            {
                ShortcutsBeanEvent shortcutBean = iDefaultLifecycleObserverGetter.getShortcutsEvent();
                // An empty string is sent when there is no event, no param list or an empty list,
                // so the page still gets a reply whenever the service exists.
                String string = "";
                if (shortcutBean != null && shortcutBean.param != null && shortcutBean.param.size() > 0)
                {
                    string = JsonUtils.toJson(shortcutBean.param);
                }
                commandContext.respond(String.valueOf(map.get("callback")), string);
            } catch (RemoteException e)
            {
            }
        }
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.application.getShortcut";
    }
}
