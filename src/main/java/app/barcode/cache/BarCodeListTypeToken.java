/*
 * A Gson TypeToken subclass that captures List<String>, giving Gson the element type for a string
 * list.
 */
package app.barcode.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BarCodeListTypeToken extends TypeToken<List<String>> {
    public BarCodeListTypeToken(BarCodePreferences barCodePreferences) {
        super();
    }
}
