/*
 * Passes the home-screen shortcut list sent by the web page to ShortcutService. An instance
 * initializer looks up the service. execute parses the "param" value as a JSON list of
 * ShortcutsBeanEvent.ParamBean, wraps it in a ShortcutsBeanEvent and hands it over. In debug
 * builds it also shows the raw map as a toast.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

import app.ble.gatt.JsonUtils;
import app.core.shortcut.ShortcutService;
import app.resource.CommandContext;
import app.util.AppHelper;

import java.util.List;
import java.util.Map;

public class CommandSetShortcut implements Command {
    public ShortcutService iDefaultLifecycleObserverGetter;

    {
        iDefaultLifecycleObserverGetter = AppHelper.getService(ShortcutService.class);
    }

    /**
     * Toasts only in debug builds, prefixed with "setShortcut:".
     */
    private void showToast(String string) {
        if (Utils.isDebug()) {
            AppHelper.showToast("setShortcut:" + string);
        }
    }

    @Override
    public void execute(Map paramsMap, CommandContext iCallBackFromMainProcessToWebViewProcessInterface) {
        showToast(paramsMap == null ? "map==null" : paramsMap.toString());
        if (paramsMap != null) {
            // Without the service, the command does nothing and sends no reply.
            if (iDefaultLifecycleObserverGetter != null) {
                // The value is turned into text with String.valueOf before being parsed into a
                // list of ParamBean.
                String param = String.valueOf(paramsMap.get("param"));
                ShortcutsBeanEvent shortcutsBeanEvent = new ShortcutsBeanEvent();
                List<ShortcutsBeanEvent.ParamBean> shortcutsBean = JsonUtils.fromJson(param, new TypeToken<List<ShortcutsBeanEvent.ParamBean>>() {
                }.getType());
                // A null parse result leaves the shortcuts untouched.
                if (shortcutsBean != null) {
                    shortcutsBeanEvent.param = shortcutsBean;
                    iDefaultLifecycleObserverGetter.setShortcuts(shortcutsBeanEvent);
                }
            }
        }
    }

    @Override
    public String name() {
        return "brameza.ecampus.application.setShortcut";
    }
}
