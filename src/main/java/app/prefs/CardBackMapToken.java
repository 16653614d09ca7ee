/*
 * Gson type token for a String-to-String HashMap; UserPrefs parses card-back JSON with it.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class CardBackMapToken extends TypeToken<HashMap<String, String>> {
    public CardBackMapToken(UserPrefs prefs) {
    }
}
