/*
 * A Gson TypeToken subclass that captures List<String> so Gson can read a JSON array of strings.
 */
package app.barcode.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BarCodeHistoryTypeToken extends TypeToken<List<String>> {
    public BarCodeHistoryTypeToken(BarCodePreferences barCodePreferences) {
        super();
    }
}
