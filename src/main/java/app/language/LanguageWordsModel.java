/*
 * Holds two word tables that map a shared key to text: one Chinese, one for the current language.
 * It translates Chinese text by finding its key in the first table and reading that key in the
 * second. Tables come from JSON saved in PreferencesUtil or fetched from LanguageApi, and each
 * parsed table is also pushed into ConfigManager.
 */
package app.language;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.PreferencesUtil;
import com.brameza.mobilegroup.common.nettestapi.bean.LanguageWordsMapDataBean;

import app.ble.gatt.JsonUtils;
import app.mvvm.observer.BaseObserver;
import app.network.api.LanguageApi;
import app.resources.TokenOnlyClient;
import app.network.ResumeOnErrorTransformer;
import io.reactivex.Observable;
import preference.ConfigManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 应用语言相关数据
 */
public class LanguageWordsModel extends MvvmBaseModel<LanguageWordsMapDataBean> {

    public LanguageWordsModel() {
        super("LanguageWordDataLoadModel");
    }

    public WordsListener listener;
    /**
     * Empty until LanguageConfigModel.applyLanguage sets it. A value of "cn" makes translate
     * return its input unchanged.
     */
    public String currentLanguage = "";
    /**
     * Raw HashMaps filled by cacheWords. Either may become null if JSON parsing returns null.
     */
    public HashMap cnWords = new HashMap();
    public HashMap otherWords = new HashMap();

    public final void loadWords(boolean refresh) {
        // Saved JSON lives under the language plus "_wordsKey", for example "cn_wordsKey". An
        // empty value or refresh forces a fetch, and the fetched JSON is written back under the
        // same key.
        String wordsKey = currentLanguage + "_" + "wordsKey";
        String data = PreferencesUtil.getsInstance().getString(wordsKey, "");
        if (TextUtils.isEmpty(data) || refresh) {
            Observable call = TokenOnlyClient.createService(LanguageApi.class).getLanguageWords(LanguageWordsModel.this.currentLanguage);
            call.compose(new ResumeOnErrorTransformer(TokenOnlyClient.getInstance(), new BaseObserver<LanguageWordsMapDataBean>(this) {
                @Override
                public void onSuccess(LanguageWordsMapDataBean languageWordsBean) {
                    String message = "秒：getLanguageWordsData-success-languageConfigBean:" + languageWordsBean;
                    String data = JsonUtils.toJson(languageWordsBean);
                    LanguageWordsModel.this.cacheWords(data, LanguageWordsModel.this.currentLanguage);
                    // The key is recomputed from currentLanguage when the response arrives, rather
                    // than reusing the one built before the request.
                    String wordsKey = LanguageWordsModel.this.currentLanguage + "_" + "wordsKey";
                    PreferencesUtil.getsInstance().setString(wordsKey, data);
                    LanguageWordsModel.notifyListener(LanguageWordsModel.this, true);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    throwable.getMessage();
                    LanguageWordsModel.notifyListener(LanguageWordsModel.this, false);
                }
            }));
        } else {
            // The saved copy is used without a request, and the listener is told of success
            // directly, just as notifyListener would do.
            cacheWords(data, currentLanguage);
            if (listener != null) {
                listener.onResult(true, currentLanguage);
            }
        }
    }

    @Override
    public Type getTClass() {
        return new TypeToken<LanguageWordsMapDataBean>() {
        }.getType();
    }

    public final void cacheWords(String data, String currentLanguage) {
        // The parameter, not the field, picks the table, so LanguageWordsCallback can load Chinese
        // words while the field names another language. A null parse result sets the field to null
        // and leaves ConfigManager untouched.
        if ("cn".equals(currentLanguage)) {
            cnWords = JsonUtils.fromJson(data, HashMap.class);
            if (cnWords != null) {
                ConfigManager configManager = ConfigManager.getInstance();
                HashMap map = cnWords;
                try {
                    configManager.cnMap = map;
                    configManager.loaded = true;
                } catch (Exception ignored) {
                }
            }
        } else {
            otherWords = JsonUtils.fromJson(data, HashMap.class);
            if (otherWords != null) {
                ConfigManager configManager = ConfigManager.getInstance();
                HashMap map = otherWords;
                try {
                    configManager.overseasMap = map;
                    configManager.loaded = true;
                } catch (Exception ignored) {
                }
            }
        }
    }

    public String translate(String origin) {

        // Each early return yields the input unchanged: Chinese is the source language, and a
        // lookup needs both tables to be non-empty.
        if ("cn".equals(currentLanguage)) {
            return origin;
        }

        if (cnWords == null || cnWords.size() == 0) {
            return origin;
        }

        if (otherWords == null || otherWords.size() == 0) {
            return origin;
        }

        String key1 = "";
        String resultTxt = origin;

        // Reverse lookup over the Chinese values, O(n) per call. If several keys map to origin,
        // the last one in HashMap iteration order wins.
        Iterator iterator1 = cnWords.keySet().iterator();
        while (iterator1.hasNext()) {

            Object key = iterator1.next();
            Object txt = cnWords.get(key);

            if (txt instanceof String) {
                if (txt.equals(origin)) {
                    key1 = (String) key;
                    String message = key + " -1.getCurrentByCn- " + key1;
                }
            }
        }

        // Example: cnWords {A: origin} and otherWords {A: X} give X. If no Chinese value matched,
        // key1 stays empty. If the other table lacks key1, resultTxt stays origin.
        Iterator iterator2 = otherWords.keySet().iterator();
        while (iterator2.hasNext()) {
            Object key = iterator2.next();

            if (key instanceof String) {
                if (key.equals(key1)) {
                    resultTxt = (String) otherWords.get(key);
                    String message = key + " -2.getCurrentByCn- " + resultTxt;
                }
            }
        }
        return resultTxt;
    }

    /**
     * Static, null-safe relay to the listener that always passes the model's current language
     * along with the flag.
     */
    public static void notifyListener(LanguageWordsModel wordsModel, boolean is_ok) {
        if (wordsModel.listener != null) {
            wordsModel.listener.onResult(is_ok, wordsModel.currentLanguage);
        }
    }


    /**
     * @description 加载结果回调
     */
    public interface WordsListener {
        void onResult(boolean isOK, String curLanguage);
    }

}
