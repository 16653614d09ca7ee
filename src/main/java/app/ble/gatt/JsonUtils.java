/*
 * All conversions go through one shared Gson instance. Both fromJson overloads catch any
 * RuntimeException thrown while parsing and return null instead of throwing. fromJsonByType is
 * another name for the Type overload.
 */
package app.ble.gatt;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson in one place. A null, empty or malformed text reads as null.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Use this overload for generic targets described by a Type, such as a list of beans, which a
     * Class cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJsonByType(String json, Type type) {
        return fromJson(json, type);
    }
}
