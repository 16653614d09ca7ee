package lib.json.core.util;

import com.google.gson.Gson;

/** JSON and URL text helpers. */
public class UrlUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends value and suffix, and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Offset that centres length units of size multiple in outer: (outer - length * multiple) / divisor. */
    public static int centeredOffset(int length, int multiple, int outer, int divisor) {
        return (outer - length * multiple) / divisor;
    }

    /** Appends a parameter's value, the separator and the next parameter's "key=". */
    public static StringBuilder appendParam(StringBuilder sb, String value, String separator, String nextKey) {
        return sb.append(value).append(separator).append(nextKey);
    }
}
