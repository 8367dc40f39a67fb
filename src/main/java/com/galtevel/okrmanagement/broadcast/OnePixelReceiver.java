/*
 * Reacts to screen-off and screen-on broadcasts, but only below Android 10. Screen off starts
 * OnePixelActivity. Screen on first broadcasts a "finish" action and then opens the home screen.
 * Any other action does nothing.
 */
package com.galtevel.okrmanagement.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class OnePixelReceiver extends BroadcastReceiver {

    private static final String TAG = "[OnePixelReceiver]";
    @Override
    public void onReceive(Context context, Intent intent) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            return;
        }
        if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            Intent activity=new Intent(context,OnePixelActivity.class);
            // The receiver's context is not an activity, so starting one from it needs NEW_TASK.
            activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activity);
        } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            context.sendBroadcast(new Intent("finish"));
            Intent activity=new Intent(Intent.ACTION_MAIN);
            activity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(activity);
        }
    }

}
