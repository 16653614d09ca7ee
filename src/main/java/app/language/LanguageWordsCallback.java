/*
 * Observer for the Chinese word table. On success it serializes the bean to JSON, loads it as the
 * "cn" table, records it with loadSuccess, and then calls loadWords for the current language. On
 * failure it reports false to the words listener and loads nothing further.
 */
package app.language;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.LanguageWordsMapDataBean;

import app.ble.gatt.JsonUtils;
import app.mvvm.observer.BaseObserver;

public class LanguageWordsCallback extends BaseObserver<LanguageWordsMapDataBean> {
    public final boolean refresh;
    public final LanguageWordsModel wordsModel;

    public LanguageWordsCallback(LanguageWordsModel wordsModel, MvvmBaseModel model, boolean refresh) {
        super(model);
        this.wordsModel = wordsModel;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(LanguageWordsMapDataBean languageWordsBean) {
        String message = "秒：getLanguageWordsData-success-languageConfigBean:" + languageWordsBean;
        String data = JsonUtils.toJson(languageWordsBean);
        wordsModel.cacheWords(data, "cn");
        wordsModel.loadSuccess(languageWordsBean);
        // Because of this chaining, the current language's table is requested only after the
        // Chinese one arrives.
        wordsModel.loadWords(refresh);
    }

    @Override
    public void onFailure(Throwable throwable) {
        throwable.getMessage();
        LanguageWordsModel.notifyListener(wordsModel, false);
    }
}
