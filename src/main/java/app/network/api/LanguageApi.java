/*
 * Fetches language settings: a base config file and one JSON word map per language code.
 */
package app.network.api;

import com.brameza.mobilegroup.common.nettestapi.bean.LanguageConfigBean;
import com.brameza.mobilegroup.common.nettestapi.bean.LanguageWordsMapDataBean;

import retrofit2.http.GET;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface LanguageApi {

    // 获取基础配置
    @GET("/config/base.config.json")
    Observable<LanguageConfigBean> getBaseConfig();

    // 获取各语种词条
    @GET("config/language/{wordsType}.json")
    Observable<LanguageWordsMapDataBean> getLanguageWords(@Path("wordsType") String wordsType);
}
