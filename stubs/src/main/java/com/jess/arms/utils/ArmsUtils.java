// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Framework helpers for code that has no activity at hand.
 */
public final class ArmsUtils {
    private static final String TAG = "ArmsUtils";

    private ArmsUtils() {
    }

    /**
     * The AppComponent of the application the context belongs to.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("The application " + application + " does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    /**
     * Shows a short Snackbar on the activity in front.
     */
    public static void snackbarText(String text) {
        showSnackbar(text, Snackbar.LENGTH_SHORT);
    }

    /**
     * Shows a long Snackbar on the activity in front.
     */
    public static void snackbarTextWithLong(String text) {
        showSnackbar(text, Snackbar.LENGTH_LONG);
    }

    /**
     * Starts the screen from the activity on top, or as a new task when none is open.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    private static void showSnackbar(String text, int duration) {
        Runnable show = () -> {
            AppManager appManager = AppManager.getAppManager();
            Activity activity = appManager.getCurrentActivity() != null ? appManager.getCurrentActivity() : appManager.getTopActivity();
            if (activity == null) {
                Log.w(TAG, "No activity to show the message on: " + text);
                return;
            }
            Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), text, duration).show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
