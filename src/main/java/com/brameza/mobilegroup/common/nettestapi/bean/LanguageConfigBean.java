package com.brameza.mobilegroup.common.nettestapi.bean;

/**
 * The language base configuration file (config/base.config.json).
 */
public class LanguageConfigBean {
    /** the language used while none has been chosen */
    public String defaultLanguage;
}
