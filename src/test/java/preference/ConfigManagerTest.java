/*
 * Tests ConfigManager.getConfig: a key is looked up in the regional table chosen by the saved
 * language, then in the default table, and an empty string is returned when neither has it. setUp
 * installs three small tables on the shared singleton and clears LanguagePreferences' static
 * instance, so each test reads the language anew; tearDown removes the tables again.
 */
package preference;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.brameza.mobilegroup.base.preference.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.prefs.LanguagePreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigManagerTest {
    private final ConfigManager config = ConfigManager.getInstance();

    @Before
    public void setUp() {
        PreferencesUtil.init(RuntimeEnvironment.getApplication());
        LanguagePreferences.sInstance = null;
        config.cnMap = map("title", "标题");
        config.overseasMap = map("title", "Title");
        config.defaultMap = map("title", "default", "only", "fallback");
    }

    @After
    public void tearDown() {
        // config is a singleton, so tables left here would carry over into other tests in the same
        // process.
        config.cnMap = config.overseasMap = config.defaultMap = null;
    }

    private static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        // Reads arguments as key/value pairs: map("title", "default", "only", "fallback") gives
        // {title=default, only=fallback}. An odd count throws on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void regionalMapFirstThenDefaultThenEmpty() {
        // no language chosen yet: the cn table
        assertEquals("标题", config.getConfig("title"));

        // the language LanguageConfigModel.applyLanguage saves picks the overseas table
        new PreferencesUtil().setString("keyCurrentType", "en"); // as PreferencesUtil.getsInstance() does in this process
        assertEquals("Title", config.getConfig("title"));
        // "only" is missing from the overseas table, so the default table answers; "missing" is in
        // no table and gives "".
        assertEquals("fallback", config.getConfig("only"));
        assertEquals("", config.getConfig("missing"));
    }
}
