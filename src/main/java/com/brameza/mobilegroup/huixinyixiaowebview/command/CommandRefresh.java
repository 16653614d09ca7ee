/*
 * Passes the page's "param" value as a refresh flag string through RefreshEvents.fromFlagStr to
 * RefreshPartManager; a null map is ignored.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.common.refresh.RefreshPartManager;

import refresh.RefreshEvents;
import app.resource.CommandContext;

import java.util.Map;

/**
 * Desc: 刷新服务
 */
public class CommandRefresh implements Command
{
    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        if (map != null)
        {
            // A missing param becomes the text "null", which is passed on as the flag.
            String refresh = String.valueOf(map.get("param"));
            refreshFlag(refresh);
        }
    }

    /**
     * 刷新的标记 refresh  string
     */
    private void refreshFlag(String refresh)
    {
        final RefreshEvents refreshEvents = RefreshEvents.fromFlagStr(refresh);
        RefreshPartManager.InstanceHolder.INSTANCE.requestRefresh(refreshEvents);
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.window.refresh";
    }
}
