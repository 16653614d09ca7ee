package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;

import app.bridge.CommandCallback;

/** The page activity's WebViewViewModel, which the view commands drive. */
final class WebViewModels {
    private WebViewModels() {
    }

    static WebViewViewModel of(CommandCallback callback) {
        Activity activity = callback.getActivity();
        if (!(activity instanceof ViewModelStoreOwner)) {
            return null;
        }
        return new ViewModelProvider((ViewModelStoreOwner) activity).get(WebViewViewModel.class);
    }

    /** A page's on/off value: "1", 1 (a JSON number) or true. */
    static boolean isOn(Object value) {
        String text = String.valueOf(value);
        return "1".equals(text) || "1.0".equals(text) || "true".equals(text);
    }
}
