package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;

/**
 * Screen navigation. A bundle travels as the intent's "b" extra, which the screens read back with
 * getIntent().getBundleExtra("b").
 */
public class SysUtils {

    private static final String KEY_BUNDLE = "b";

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    /**
     * From a context that is not an activity the screen opens in a new task.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = buildIntent(context, cls, bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * With checkFastClick set, a second start within the fast-click window is dropped, so a double
     * tap opens the screen once. The window is timed apart from the app's FastClickUtils, which
     * the screens' touch guard stamps on the down of every tap (that would drop every start).
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle, boolean checkFastClick) {
        if (checkFastClick && com.maning.imagebrowserlibrary.utils.FastClickUtils.isFastClick()) {
            return;
        }
        startActivity(context, cls, bundle);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls) {
        startActivityForResult(activity, cls, 0, null);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode, null);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        activity.startActivityForResult(buildIntent(activity, cls, bundle), requestCode);
    }

    public static void startActivityForResult(Fragment fragment, Context context, Class<?> cls, int requestCode) {
        startActivityForResult(fragment, context, cls, requestCode, null);
    }

    /**
     * The result comes back to the fragment's onActivityResult.
     */
    public static void startActivityForResult(Fragment fragment, Context context, Class<?> cls, int requestCode, Bundle bundle) {
        fragment.startActivityForResult(buildIntent(context, cls, bundle), requestCode);
    }

    /**
     * The new screen slides in from the bottom.
     */
    public static void startActivityFromBottom(Activity activity, Class<?> cls) {
        startActivityFromBottom(activity, cls, null);
    }

    public static void startActivityFromBottom(Activity activity, Class<?> cls, Bundle bundle) {
        activity.startActivity(buildIntent(activity, cls, bundle));
        activity.overridePendingTransition(R.anim.push_bottom_in, 0);
    }

    public static void finish(Activity activity) {
        activity.finish();
    }

    /**
     * Closes a screen opened with startActivityFromBottom: it slides out to the bottom.
     */
    public static void finishFromTop(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * Opens the login screen as the only screen of the task.
     */
    public static void startToLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    private static Intent buildIntent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra(KEY_BUNDLE, bundle);
        }
        return intent;
    }
}
