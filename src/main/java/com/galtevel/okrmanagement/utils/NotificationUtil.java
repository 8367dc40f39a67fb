package com.galtevel.okrmanagement.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification permission of the app.
 */
public class NotificationUtil {

    /**
     * When the app's notifications are off, offers to open their settings page.
     */
    public static void checkNotification(Context context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        DialogUtil.showChooseDialog(context, "", "通知已关闭，是否前往设置开启通知？", v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        }, v -> {
        });
    }
}
