/*
 * Opens a URL in the app's web view, taking one of two request forms. A top-level "url" is always
 * opened with a toolbar. A nested "param" map supplies "url" and an optional "hideTitle", and the
 * toolbar is shown only when hideTitle reads "0". No reply is sent to the page.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.base.base.BaseApplication;

import app.common.service.WebViewProvider;
import app.resource.CommandContext;
import app.util.AppHelper;

import java.util.Map;

/**
 * 打开 url 网页
 */
public class CommandPush implements Command
{
    public WebViewProvider iWebViewService;

    public CommandPush()
    {
        iWebViewService = AppHelper.getService(WebViewProvider.class);
    }

    /**
     * Opens the page with an empty title argument, or logs when no web view service is registered.
     */
    private void doActual(String url, boolean hasToolbar)
    {
        if (iWebViewService != null)
        {
            iWebViewService.open(BaseApplication.instance, url, "", hasToolbar);
        } else
        {
            AppHelper.logError("未找到IWebViewService");
        }
    }

    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        if (map.containsKey("url"))
        {
            // A top-level "url" takes priority over "param".
            doActual(String.valueOf(map.get("url")), true);
        } else if (map.containsKey("param"))
        {
            // Here "param" is used as a Map, not parsed from JSON text, so a value of another type
            // throws ClassCastException.
            Map param = (Map) map.get("param");
            if (param == null || param.get("url") == null)
            {
                return;
            }
            final Object urlParam = param.get("url");
            String url = null;
            if (urlParam != null)
            {
                url = (String) urlParam;
            }
            Object hideTitle = param.get("hideTitle");
            String hideTitleValue = null;
            // Numbers are cut to int, so 0.0 gives "0" and shows the toolbar, 1.0 gives "1" and
            // hides it, and a missing hideTitle leaves null and hides it.
            if (hideTitle instanceof Number)
            {
                hideTitleValue = String.valueOf(((Number) hideTitle).intValue());
            } else if (hideTitle != null)
            {
                hideTitleValue = String.valueOf(hideTitle);
            }
            // hideTitle 为 "0" 时展示标题栏
            boolean hasToolbar = "0".equals(hideTitleValue);
            doActual(url, hasToolbar);
        }
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.window.push";
    }
}
