/*
 * Decides which language to use and starts loading its word tables. A saved language is applied at
 * once; otherwise the server's base config supplies the default. Applying stores the language and
 * wires a listener into the shared LanguageWordsModel. It then loads the Chinese table, from
 * network or cache, before the current language's table.
 */
package app.language;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.PreferencesUtil;
import com.brameza.mobilegroup.common.nettestapi.bean.LanguageConfigBean;
import com.brameza.mobilegroup.common.nettestapi.bean.LanguageWordsMapDataBean;

import app.mvvm.observer.BaseObserver;
import app.network.api.LanguageApi;
import app.prefs.LanguagePreferences;
import app.resources.TokenOnlyClient;
import app.network.ResumeOnErrorTransformer;
import io.reactivex.Observable;

/**
 * 应用语言相关数据
 */
public class LanguageConfigModel extends MvvmBaseModel {

    public LanguageConfigModel() {
        super("LanguageConfigModel");
    }

    public void loadLanguageConfig(LanguageWordsModel wordsModel, boolean refresh) {

        String language = LanguagePreferences.getInstance().getCurrentLanguage();
        if (!TextUtils.isEmpty(language)) { // 如果保存过语言就做
            applyLanguage(language, wordsModel, refresh);

        } else {
            // Reached only when no language is saved: the base config names the default language.
            Observable call = TokenOnlyClient.createService(LanguageApi.class).getBaseConfig();
            call.compose(new ResumeOnErrorTransformer(TokenOnlyClient.getInstance(), new BaseObserver<LanguageConfigBean>(this) {
                @Override
                public void onSuccess(LanguageConfigBean languageConfigBean) {
                    String message = "秒：getLanguageConfig-success-languageConfigBean:" + languageConfigBean;
                    try {
                        // Any exception thrown while applying the default is caught, and only its
                        // message is read. A failed config request applies no language at all.
                        applyLanguage(languageConfigBean.defaultLanguage, wordsModel, refresh);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    throwable.getMessage();
                }
            }));
        }

    }

    /**
     * 保存当前语言并加载词条。
     */
    public void applyLanguage(String language, LanguageWordsModel wordsModel, boolean refresh) {
        PreferencesUtil.getsInstance().setString("keyCurrentType", language);
        LanguageWordsModel.WordsListener wordsListener = (is_ok, language1) -> {
            // On success the listener calls translate once and discards the result; on failure it
            // does nothing.
            if (is_ok) {
                wordsModel.translate("小时");
            }
        };
        // currentLanguage and the listener are set before any request, because
        // LanguageWordsCallback and loadWords read both when results arrive.
        wordsModel.currentLanguage = language;
        wordsModel.listener = wordsListener;

        // The Chinese table is refetched when nothing is cached or refresh is true. Otherwise the
        // cached bean is reserialized to JSON and fed to cacheWords as "cn". Both paths fill
        // cnWords before loadWords fetches or reads the current language's table.
        if (wordsModel.getCachedData() == null || refresh) {
            Observable call2 = TokenOnlyClient.createService(LanguageApi.class).getLanguageWords("cn");
            call2.compose(new ResumeOnErrorTransformer(TokenOnlyClient.getInstance(), new LanguageWordsCallback(wordsModel, wordsModel, refresh)));
        } else {
            LanguageWordsMapDataBean languageWordsBean = wordsModel.getCachedData();
            wordsModel.cacheWords(new Gson().toJson(languageWordsBean), "cn");
            wordsModel.loadWords(refresh);
        }
    }
}
