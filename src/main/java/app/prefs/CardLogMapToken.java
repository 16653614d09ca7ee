/*
 * Gson type token for a String-to-String HashMap; UserPrefs parses card-log JSON with it.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class CardLogMapToken extends TypeToken<HashMap<String, String>> {
    public CardLogMapToken(UserPrefs prefs) {
    }
}
