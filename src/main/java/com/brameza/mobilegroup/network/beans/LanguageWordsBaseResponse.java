package com.brameza.mobilegroup.network.beans;

/**
 * Envelope of a language words file.
 */
public class LanguageWordsBaseResponse {
}
