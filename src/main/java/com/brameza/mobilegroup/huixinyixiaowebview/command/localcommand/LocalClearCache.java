/*
 * Deletes everything inside the cache directory, depth first, but keeps the directory itself. The
 * reply is "1" whatever each delete returned.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import java.io.File;
import java.util.Map;

import app.bridge.CommandCallback;

/** Empties the app's cache folder; replies "1". */
public class LocalClearCache implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.clearCache";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        File[] children = callback.getContext().getCacheDir().listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        callback.respond(String.valueOf(param.get("callback")), "1");
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; for a plain file
     * listFiles returns null and only the file itself is deleted.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
