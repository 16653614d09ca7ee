/*
 * Receives a sign-in token from the page under "message", caches it with TokenManger and opens the
 * main screen through ActivityNavigator. The work is posted to the main looper, so it runs on the
 * UI thread whatever thread calls execute. No reply is sent to the page.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.TokenManger;

import app.core.service.ActivityNavigator;
import app.resource.CommandContext;
import app.util.AppHelper;

import java.util.Map;

/**
 * 【webview调用】用户信息-处理登录信息的web操作
 */
public class CommandLogin implements Command
{
    @Override
    public void execute(final Map map, CommandContext commandContext)
    {
        name();

        // 在主线程执行
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                // 从webview送过来的 key-value 值是{message:token}
                String token = map.get("message") == null ? null : String.valueOf(map.get("message"));
                // A missing or empty token is logged and stops the run, so nothing is cached and
                // no screen opens.
                if (TextUtils.isEmpty(token))
                {
                    AppHelper.logError("error: token is empty!");
                    return;
                }

                // 缓存token
                TokenManger.getInstance().putCache(token);
                // 获取 主页面 服务
                ActivityNavigator activityNavigator = AppHelper.getService(ActivityNavigator.class);
                if (activityNavigator != null)
                {
                    activityNavigator.launchMain(BaseApplication.instance);
                } else
                {
                    AppHelper.logError("SplashContainerActivity!!Error：IMainActivityService is null!");
                }
            }
        });
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.tool.signInSuccess";
    }

}
