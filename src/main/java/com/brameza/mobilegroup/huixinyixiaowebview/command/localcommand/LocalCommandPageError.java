/*
 * Unlike the LocalCommand classes, this one is built with the request map and the callback and
 * then run by execute(). It turns param into a PageErrorResult and posts it to the view model's
 * pageError LiveData for the page's observers. It sends no reply.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.PageErrorResult;
import com.google.gson.Gson;

import java.util.Map;

import app.bridge.CommandCallback;

/** Shows the native error page that the page describes (param: {icon, title, code, detail}). */
public class LocalCommandPageError {
    private final Map map;
    private final CommandCallback commandCallback;

    public static String commandName() {
        return "brameza.ecampus.window.pageError";
    }

    public LocalCommandPageError(Map map, CommandCallback commandCallback) {
        this.map = map;
        this.commandCallback = commandCallback;
    }

    public void execute() {
        WebViewViewModel viewModel = WebViewModels.of(commandCallback);
        if (viewModel == null) {
            return;
        }
        Gson gson = new Gson();
        Object param = map.get("param");
        // A map param is serialised back to JSON so that both forms go through the same Gson
        // parse.
        String json = param instanceof String ? (String) param : gson.toJson(param);
        PageErrorResult result = gson.fromJson(json, PageErrorResult.class);
        if (result != null && result.icon == null) {
            result.icon = "";
        }
        // postValue allows this to run off the main thread; a JSON param of null posts null.
        viewModel.pageError.postValue(result);
    }
}
