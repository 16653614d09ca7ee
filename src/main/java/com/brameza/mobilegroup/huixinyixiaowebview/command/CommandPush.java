package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.base.base.BaseApplication;

import app.core.service.WebViewProvider;
import app.resource.CommandContext;
import app.util.AppHelper;
import d.j.d.e0.s;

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

    private void doActual(String url, boolean hasToolbar)
    {
        if (iWebViewService != null)
        {
            iWebViewService.openWebView(BaseApplication.instance, url, "", hasToolbar);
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
            doActual(String.valueOf(map.get("url")), true);
        } else if (map.containsKey("param"))
        {
            s param = (s) map.get("param");
            if (param == null || param.a("url") == null)
            {
                return;
            }
            final s.e_2 urlParam = param.a("url");
            String url = null;
            if (urlParam != null)
            {
                url = (String) urlParam.g;
            }
            s.e_2 hideTitle = param.a("hideTitle");
            String hideTitleValue = null;
            if (hideTitle != null)
            {
                hideTitleValue = (String) hideTitle.g;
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
