// Stand-in for Tray's net.grandcentrix.tray.AppPreferences (Tray, multi-process preferences, is not
// served): the app-wide preferences module, named after the package, in the user storage.
package net.grandcentrix.tray;

import android.content.Context;

import net.grandcentrix.tray.core.Preferences;
import net.grandcentrix.tray.provider.ContentProviderStorage;

public class AppPreferences extends Preferences {
    public AppPreferences(Context context) {
        super(new ContentProviderStorage(context, context.getPackageName(), ContentProviderStorage.TYPE_USER));
    }
}
