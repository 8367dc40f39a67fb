package com.galtevel.okrmanagement.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with logins, clock-ins and tracks.
 */
public class GetAndroidId {

    public static String id(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
