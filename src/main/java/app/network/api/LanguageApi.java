package app.network.api;

import com.brameza.mobilegroup.common.nettestapi.bean.LanguageConfigBean;
import com.brameza.mobilegroup.common.nettestapi.bean.LanguageWordsMapDataBean;

import r.k0.e_2;
import r.k0.p_2;

/**
 * wordsType becomes the file name, so "en" requests config/language/en.json.
 */
public interface LanguageApi {

    // 获取基础配置
    @e_2("/config/base.config.json")
    i.a.e_2<LanguageConfigBean> getBaseConfig();

    // 获取各语种词条
    @e_2("config/language/{wordsType}.json")
    i.a.e_2<LanguageWordsMapDataBean> getLanguageWords(@p_2("wordsType") String wordsType);
}
