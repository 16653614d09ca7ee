package com.brameza.mobilegroup.common.nettestapi.bean;

/**
 * The language base configuration file (config/base.config.json); its content is not read.
 */
public class LanguageConfigBean {
}
