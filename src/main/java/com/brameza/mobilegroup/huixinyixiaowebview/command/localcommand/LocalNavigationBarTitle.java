/*
 * Posts the text in "param" to the view model's title LiveData, whose observer shows it in the
 * toolbar. Nothing is replied to the page.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;

import java.util.Map;

import app.bridge.CommandCallback;

/** Sets the toolbar's title. */
public class LocalNavigationBarTitle implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.navigationBarTitle";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        WebViewViewModel viewModel = WebViewModels.of(callback);
        if (viewModel != null) {
            // postValue works from any thread; a missing param posts the text "null".
            viewModel.title.postValue(String.valueOf(param.get("param")));
        }
    }
}
