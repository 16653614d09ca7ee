/*
 * Gson type token for a HashMap from String keys to String values.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class SetAndGetMapToken extends TypeToken<HashMap<String, String>> {
    public SetAndGetMapToken(UserPrefs prefs) {
    }
}
