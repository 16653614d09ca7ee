// Stand-in for Tray's net.grandcentrix.tray.provider.TrayProviderHelper (Tray is not served): holds
// the context whose content resolver reaches TrayContentProvider.
package net.grandcentrix.tray.provider;

import android.content.Context;

public class TrayProviderHelper {
    private final Context context;

    public TrayProviderHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
