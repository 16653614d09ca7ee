/*
 * Handles every url that does not start with http by parsing it as an intent url and launching the
 * matching activity. If parsing or launching fails, a popup that closes on an outside tap shows
 * the notInstalledApp config value through NotInstalledAppDialog. The test checks only the http
 * prefix, so both http and https urls are refused. Every other scheme is accepted, including the
 * payment schemes that the other commands also match.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand;

import android.content.Intent;

import preference.ConfigManager;
import com.lxj.xpopup.XPopup;
import app.mobile.module.webview.command.loading.NotInstalledAppDialog;
import app.bridge.CommandCallback;

import java.util.Map;

/**
 * 主流url协议支持
 */
public class NotStartWithHttpCommand implements ShouldOverrideUrlLoadingCommand {
    @Override
    public boolean executeLoading(CommandCallback callback, String url, Map<String, String> headers) {
        try {
            // intent: urls are parsed into full intents. BROWSABLE plus a cleared component and selector limit
            // the launch to link-handling activities the url cannot name directly.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            callback.getContext().startActivity(intent);
        } catch (Exception e) {
            String appStoreUrl = ConfigManager.getInstance().getConfig("notInstalledApp");
            XPopup.Builder builder = new XPopup.Builder(callback.getContext());
            builder.dismissOnTouchOutside(true);
            builder.asConfirm("", appStoreUrl, new NotInstalledAppDialog(appStoreUrl)).show();

        }
        // Reported handled even after a failed launch.
        return true;
    }

    @Override
    public boolean isThisCommand(String url) {
        return !url.startsWith("http");
    }
}
