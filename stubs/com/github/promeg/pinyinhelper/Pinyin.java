// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), which no registry serves: the called
// members only. The readings come from ICU's Han-Latin transliterator (android.icu, part of the
// Android framework), with the tone marks dropped and upper-cased as TinyPinyin gives them.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class Pinyin {
    private static Transliterator hanToLatin;

    private Pinyin() {
    }

    /** A CJK unified ideograph (the common Chinese characters). */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5 || c == '\u3007';
    }

    /** The character's pinyin in capitals without tones, e.g. 北 -> BEI; other characters as they are. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        synchronized (Pinyin.class) {
            if (hanToLatin == null) {
                hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return hanToLatin.transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
        }
    }

    /** Each character's pinyin, joined by the separator. */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) sb.append(separator);
            sb.append(toPinyin(str.charAt(i)));
        }
        return sb.toString();
    }
}
