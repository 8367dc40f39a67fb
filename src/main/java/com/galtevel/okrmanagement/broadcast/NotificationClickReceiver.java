/*
 * Handles every broadcast it receives by passing the context to SystemHelper.setTopApp; the
 * intent's action and extras are not read.
 */
package com.galtevel.okrmanagement.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galtevel.okrmanagement.utils.SystemHelper;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SystemHelper.setTopApp(context);
    }



}
