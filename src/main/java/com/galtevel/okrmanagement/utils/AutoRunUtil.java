package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Leads the user to where the app may be allowed to start and run in the background.
 */
public class AutoRunUtil {

    /**
     * Opens the device maker's manager app; on other devices the app's system settings page.
     */
    public static void startToAutoStartSetting(Activity activity) {
        if (SystemHelper.isHuawei()) {
            SystemHelper.goHuaweiSetting(activity);
        } else if (SystemHelper.isXiaomi()) {
            SystemHelper.goXiaomiSetting(activity);
        } else if (SystemHelper.isOPPO()) {
            SystemHelper.goOPPOSetting(activity);
        } else if (SystemHelper.isVIVO()) {
            SystemHelper.goVIVOSetting(activity);
        } else if (SystemHelper.isMeizu()) {
            SystemHelper.goMeizuSetting(activity);
        } else if (SystemHelper.isSamsung()) {
            SystemHelper.goSamsungSetting(activity);
        } else if (SystemHelper.isLeTV()) {
            SystemHelper.goLetvSetting(activity);
        } else if (SystemHelper.isSmartisan()) {
            SystemHelper.goSmartisanSetting(activity);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }
}
