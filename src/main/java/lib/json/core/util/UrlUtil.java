package lib.json.core.util;

import com.google.gson.Gson;

/** JSON and URL text helpers. */
public class UrlUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
