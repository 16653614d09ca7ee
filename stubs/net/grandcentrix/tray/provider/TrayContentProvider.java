// Stand-in for Tray's net.grandcentrix.tray.provider.TrayContentProvider (Tray is not served): the
// one provider (in one process) that owns the pairs, so every process sees the same values. Each
// <type>/<module> is kept in its own private SharedPreferences file.
package net.grandcentrix.tray.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;

public class TrayContentProvider extends ContentProvider {
    public static final String COLUMN_VALUE = "value";

    @Override
    public boolean onCreate() {
        return true;
    }

    private SharedPreferences prefs(Uri uri) {
        List<String> seg = uri.getPathSegments();
        return getContext().getSharedPreferences("tray_" + seg.get(0) + "_" + seg.get(1), 0);
    }

    private static String key(Uri uri) {
        List<String> seg = uri.getPathSegments();
        return seg.size() > 2 ? seg.get(2) : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor has only the value column, unlike Tray's provider, which answers from an
        // SQLite table that also holds the key, module and created and updated times.
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_VALUE});
        SharedPreferences p = prefs(uri);
        String key = key(uri);
        if (key != null && p.contains(key)) {
            cursor.addRow(new Object[]{p.getString(key, null)});
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String key = key(uri);
        if (key == null) return null;
        prefs(uri).edit().putString(key, values.getAsString(COLUMN_VALUE)).commit();
        notifyChange(uri);
        return uri;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        SharedPreferences p = prefs(uri);
        String key = key(uri);
        int count = key == null ? p.getAll().size() : (p.contains(key) ? 1 : 0);
        if (key == null) p.edit().clear().commit(); else p.edit().remove(key).commit();
        if (count > 0) notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return insert(uri, values) != null ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
