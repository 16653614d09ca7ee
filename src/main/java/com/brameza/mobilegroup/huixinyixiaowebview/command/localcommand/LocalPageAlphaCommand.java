/*
 * Parses "param" as a float and posts it to the view model's zoomScale LiveData. Nothing is
 * replied to the page.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;

import java.util.Map;

import app.bridge.CommandCallback;

/** Sets the page container's alpha (param from 0 to 1). */
public class LocalPageAlphaCommand implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.pageAlpha";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        WebViewViewModel viewModel = WebViewModels.of(callback);
        try {
            // A non-number, or a missing param read as "null", throws NumberFormatException and
            // the request is ignored. The value is not clamped, so "1.5" posts 1.5.
            float alpha = Float.parseFloat(String.valueOf(param.get("param")));
            if (viewModel != null) {
                viewModel.zoomScale.postValue(alpha);
            }
        } catch (NumberFormatException ignored) {
        }
    }
}
