package com.galtevel.okrmanagement.constant;

import com.galtevel.okrmanagement.bean.LocusSettingBean;

/**
 * App-wide state and keys shared across screens while the process lives.
 */
public class GlobalConstants {

    /**
     * SPUtils key of the push device token.
     */
    public static final String KEY_DEVICE_TOKEN = "device_token";

    /**
     * Width and height of the icons on like/comment labels.
     */
    public static final int icon_wh = 20;

    /**
     * CSRF token of the signed-in session, sent as _csrf / XSRF-TOKEN.
     */
    public static String token = "";

    /**
     * File service id used for uploads and file urls: the user's domain id, set after login.
     */
    public static String FILE_SERVICE_ID = "";

    /**
     * Set when the main screen opens after a login, cleared on logout.
     */
    public static boolean isLoginSuccess = false;

    /**
     * Whether the user has a superior or subordinate set.
     */
    public static boolean HAS_SUPERIOR = false;

    /**
     * Today's track setting.
     */
    public static LocusSettingBean SETTING_BEAN;

    /**
     * Set once the location permissions for tracking are granted.
     */
    public static boolean FOREGROUND_LOCATION_ENABLE = false;

    /**
     * Days back a daily plan may still be added (server setting three.modify.before.day + 1).
     */
    public static int DAILY_MODIFY_BEFORE_DAYS = 8;

    /**
     * Days back a daily plan may still be changed (server setting three.modify.all.day + 1).
     */
    public static int DAILY_MODIFY_ALL_DAYS = 8;
}
