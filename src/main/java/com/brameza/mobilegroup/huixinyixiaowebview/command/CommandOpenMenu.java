/*
 * Opens the main screen at the menu named by "menuCode" in the "param" JSON object, using an
 * ActivityNavigator looked up once in the constructor. Parse errors and a missing navigator are
 * logged, and no reply is sent to the page.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.base.base.BaseApplication;

import app.core.service.ActivityNavigator;
import app.resource.CommandContext;
import app.util.AppHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开菜单
 */
public class CommandOpenMenu implements Command
{
    /**
     * Null when no ActivityNavigator is registered; execute checks it before use.
     */
    public ActivityNavigator iMainActivityService;

    public CommandOpenMenu()
    {
        iMainActivityService = AppHelper.getService(ActivityNavigator.class);
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.window.openMenu";
    }

    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        try
        {
            // 一个map的key-value集合
            String str = String.valueOf(map.get("param"));
            JSONObject jsonObject = new JSONObject(str);
            String appId;
            // getString throws JSONException when "menuCode" is missing, and the code is passed on
            // unchanged.
            appId = jsonObject.getString("menuCode");
            if (iMainActivityService != null)
            {
                iMainActivityService.launchMainWithMenuCode(BaseApplication.instance, appId);
            } else
            {
                AppHelper.logError("Error:未找到MainActivity组件！");
            }
        } catch (JSONException e)
        {
            AppHelper.logError("Error:打开菜单参数解析失败！" + e.getMessage());
        }
    }
}
