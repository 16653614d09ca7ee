/*
 * Passes the request to the page's WebViewViewModel, which holds the toolbar visibility. The reply
 * is "1" even when no view model is found.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;

import java.util.Map;

import app.bridge.CommandCallback;

/** Hides ("1") or shows the native toolbar above the page. */
public class LocalCommandHideActionBar implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.hideActionBar";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        WebViewViewModel viewModel = WebViewModels.of(callback);
        if (viewModel != null) {
            // The value is inverted: a param that isOn accepts hides the bar, so visibility is
            // passed as false.
            viewModel.updateActionBarVisibility(!WebViewModels.isOn(param.get("param")));
        }
        callback.respond(String.valueOf(param.get("callback")), "1");
    }
}
