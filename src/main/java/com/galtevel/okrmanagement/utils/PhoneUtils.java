package com.galtevel.okrmanagement.utils;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public class PhoneUtils {

    /**
     * Mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern CHINESE_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * @return true when the text is not a mainland mobile number
     */
    public static boolean isNotValidChinesePhone(String phone) {
        return phone == null || !CHINESE_MOBILE.matcher(phone.trim()).matches();
    }
}
