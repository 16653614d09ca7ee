/*
 * Process-wide singleton owning one config model and one words model. init starts language loading
 * at most once, and only after the base domain is prepared. translate delegates to the words
 * model.
 */
package app.language;

import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;

public class LanguageManager {

    public static final LanguageManager instance = new LanguageManager();

    public boolean started = false;
    public boolean ready = false;
    public boolean loaded = false;

    public final LanguageConfigModel configModel;
    public final LanguageWordsModel wordsModel;

    public LanguageManager() {
        configModel = new LanguageConfigModel();
        wordsModel = new LanguageWordsModel();
    }


    public void init() {
        if (BaseDomainUrlManger.getInstance().isPrepared() && !started) {  // 已准备好
            started = true;
            configModel.loadLanguageConfig(wordsModel, false);
        }
    }

    public String translate(String origin) {
        if (BaseDomainUrlManger.getInstance().isPrepared()) {
            return wordsModel.translate(origin);
        } else {
            // Before the domain is prepared, every lookup returns this fixed marker instead of the
            // original text.
            return "not_prepared";
        }
    }
}
