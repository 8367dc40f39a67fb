package com.galtevel.okrmanagement.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin of Chinese text, for sorting and indexing names. Characters that are not Chinese are
 * kept as they are.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    /**
     * Lower-case pinyin without tones or spaces: "张三" gives "zhangsan".
     */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        return toPinyin(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }

    /**
     * Upper-case pinyin without tones or spaces: "张三" gives "ZHANGSAN".
     */
    public static String getSpell(String text) {
        return getPingYin(text).toUpperCase(Locale.ROOT);
    }

    private static synchronized String toPinyin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text);
    }
}
