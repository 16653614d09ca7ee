/*
 * Turns a page's loading request into a value on the activity's WebViewViewModel. The command is
 * built with the bridge's map and callback, and execute reads "param" and posts the result to
 * pageLoading, which the view observes.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;

import java.util.Map;

import app.bridge.CommandCallback;

/** Shows ("1"/true) or hides the native loading page over the web view. */
public class LocalLoadingCommand {
    private final Map map;
    private final CommandCallback commandCallback;

    public static String commandName() {
        return "brameza.ecampus.window.loading";
    }

    public LocalLoadingCommand(Map map, CommandCallback commandCallback) {
        this.map = map;
        this.commandCallback = commandCallback;
    }

    public void execute() {
        WebViewViewModel viewModel = WebViewModels.of(commandCallback);
        // An activity that is not a ViewModelStoreOwner has no view model, so the request is
        // dropped and nothing is replied.
        if (viewModel == null) {
            return;
        }
        boolean show = WebViewModels.isOn(map.get("param"));
        // postValue may be called from any thread, so a bridge call off the UI thread is fine.
        viewModel.pageLoading.postValue(show);
    }
}
