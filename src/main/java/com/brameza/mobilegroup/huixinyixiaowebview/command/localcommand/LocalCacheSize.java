/*
 * Sums the sizes of all files under the cache directory recursively and replies with megabytes to
 * two decimals, encoded as a JSON string.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.google.gson.Gson;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import app.bridge.CommandCallback;

/** The size of the app's cache, e.g. "1.25MB". */
public class LocalCacheSize implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.cacheSize";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        long bytes = size(callback.getContext().getCacheDir());
        // Locale.US keeps the dot as the decimal mark; e.g. 1310720 bytes / 1024 / 1024 = 1.25
        // gives "1.25MB".
        String text = String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
        callback.respond(String.valueOf(param.get("callback")), new Gson().toJson(text));
    }

    /**
     * Returns 0 for a null or missing path; a directory that cannot be listed (null children) also
     * counts as 0.
     */
    static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }
}
