/*
 * Opens urls with the vivowallet, wallet, tsmclient or upwrp scheme in whatever app handles an
 * ACTION_VIEW intent for them. If starting the activity throws, a popup that closes on an outside
 * tap shows the notInstalledApp config value, and InstallAppDialogListener handles the confirm.
 * The url is reported handled in both cases.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand;

import android.content.Intent;
import android.net.Uri;

import preference.ConfigManager;
import com.lxj.xpopup.XPopup;
import app.mobile.module.webview.command.loading.InstallAppDialogListener;
import app.bridge.CommandCallback;

import java.util.Map;

/**
 * 原生钱包支付
 */
public class NativeWalletCommand implements ShouldOverrideUrlLoadingCommand {
    @Override
    public boolean executeLoading(CommandCallback callback, String url, Map<String, String> headers) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            callback.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any exception lands here, such as ActivityNotFoundException when no app resolves the
            // intent; the same config string is both the popup message and the listener's
            // argument.
            String appStoreUrl = ConfigManager.getInstance().getConfig("notInstalledApp");
            XPopup.Builder builder = new XPopup.Builder(callback.getContext());
            builder.dismissOnTouchOutside(true);
            builder.asConfirm("", appStoreUrl, new InstallAppDialogListener(appStoreUrl))
                    .show();
        }
        return true;

    }

    @Override
    public boolean isThisCommand(String url) {
        return url.startsWith("vivowallet://") || url.startsWith("wallet://") || url.startsWith("tsmclient://") || url.startsWith("upwrp://");
    }
}
