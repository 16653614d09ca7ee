package app.mobile.module.webview.command.loading;

/** The "no app opens this link" box: confirming it opens the download page (appStoreUrl). */
public class NotInstalledAppDialog extends InstallAppDialogListener {
    public NotInstalledAppDialog(String appStoreUrl) {
        super(appStoreUrl);
    }
}
