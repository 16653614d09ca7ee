// Stand-in for Tray's net.grandcentrix.tray.provider.ContentProviderStorage (Tray is not served):
// reads and writes one module's pairs through TrayContentProvider's content uris.
package net.grandcentrix.tray.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ContentProviderStorage {
    /**
     * A plain string here, where Tray gives the storage type as a TrayStorage.Type value such as
     * USER.
     */
    public static final String TYPE_USER = "user";

    private final String moduleName;
    private final String type;
    private final TrayUri trayUri;
    private final TrayProviderHelper providerHelper;

    public ContentProviderStorage(Context context, String moduleName, String type) {
        this.moduleName = moduleName;
        this.type = type;
        this.trayUri = new TrayUri(context);
        this.providerHelper = new TrayProviderHelper(context);
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getType() {
        return type;
    }

    public TrayUri getTrayUri() {
        return trayUri;
    }

    public TrayProviderHelper getProviderHelper() {
        return providerHelper;
    }

    private Uri uri(String key) {
        return trayUri.builder().setType(type).setModule(moduleName).setKey(key).build();
    }

    public boolean put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(TrayContentProvider.COLUMN_VALUE, value);
        return providerHelper.getContext().getContentResolver().insert(uri(key), values) != null;
    }

    /** A one-element array holding the value, or null when the key was never put. */
    public String[] get(String key) {
        try (Cursor c = providerHelper.getContext().getContentResolver().query(uri(key), null, null, null, null)) {
            if (c == null || !c.moveToFirst()) return null;
            return new String[]{c.getString(0)};
        }
    }
}
