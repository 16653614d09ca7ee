/*
 * Checks language loading against a CampusServer. init() on the LanguageManager singleton stores
 * the default language and its words, and a CommandLanguageChange to "en" switches both
 * translate() and ConfigManager's entries. clean() runs before and after the test, resetting the
 * stored keys, the LanguagePreferences and ConfigManager singletons, the manager's flags and the
 * server. Stale state from another test therefore cannot make a load look finished.
 */
package app.language;

import android.app.Application;
import android.os.Looper;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.PreferencesUtil;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandLanguageChange;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.prefs.LanguagePreferences;
import preference.ConfigManager;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The words from the stand-in server: the first start loads the base config's default language,
 * and a page's language command switches translate to the other language.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {
    public CampusServer server;

    /** The preference holders and the manager outlive a test's Application: start and end clean. */
    @Before
    @After
    public void clean() {
        // Removes the current-language key, both language word stores and the load model's key.
        for (String key : new String[]{LanguagePreferences.KEY_CURRENT_TYPE, "cn_wordsKey", "en_wordsKey", "LanguageWordDataLoadModel"}) {
            PreferencesUtil.getsInstance().remove(key);
        }
        LanguagePreferences.sInstance = null;
        LanguageManager.instance.wordsModel.currentLanguage = "";
        LanguageManager.instance.ready = false;
        ConfigManager.getInstance().cnMap = ConfigManager.getInstance().overseasMap = null;
        // As the @After run, this stops the test's server. Nulling it keeps the next @Before from
        // stopping it twice.
        if (server != null) server.stop();
        server = null;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 100 rounds of 50 ms sleep plus 100 ms of main-looper time. It returns without
        // failing when time runs out.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void defaultLanguageLoadsThenALanguageChangeTranslates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        BaseDomainUrlManger.getInstance().put(server.baseUrl());
        LanguageManager manager = LanguageManager.instance;
        // The flag is reset because the singleton outlives earlier tests; init on the same
        // instance then does its first-start load again.
        manager.started = false;

        manager.init();
        // the first start's load ends when its own words are kept, as cn_wordsKey
        await(() -> "温馨提示".equals(ConfigManager.getInstance().getConfig("warmPrompt"))
                && !PreferencesUtil.getsInstance().getString("cn_wordsKey", "").isEmpty());
        // The default language from the base config is stored as "cn".
        assertEquals("cn", PreferencesUtil.getsInstance().getString(LanguagePreferences.KEY_CURRENT_TYPE, ""));
        assertEquals("温馨提示", ConfigManager.getInstance().getConfig("warmPrompt"));
        // In the default language, translate returns the Chinese text unchanged.
        assertEquals("小时", manager.translate("小时"));

        // The command receives its language as a JSON string under "param" and has no callback.
        new CommandLanguageChange().execute(Map.of("param", "{\"language\":\"en\"}"), null);
        await(() -> "Hour".equals(manager.translate("小时")));
        assertEquals("Hour", manager.translate("小时"));
        // The switch replaces the config entries too, not only translate's words.
        assertEquals("Notice", ConfigManager.getInstance().getConfig("warmPrompt"));
    }
}
