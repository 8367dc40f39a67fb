/*
 * Answers questions about the device (its brand, and whether the app is exempt from battery
 * optimisation) and starts other apps by package name. The brand checks all go through brandIs.
 * The settings openers and jumpToWeChatApplet all go through showActivity, which looks up the
 * package's launch intent and reports whether it found one. Only jumpToWeChatApplet acts on a
 * false result; the settings openers do nothing on a device without that package. setTopApp brings
 * this app forward, or launches it if it has no task.
 */
package com.galtevel.okrmanagement.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import java.util.List;
import java.util.Locale;

/**
 * Device maker checks, the makers' background-run settings, battery optimisation and bringing the
 * app to the front.
 */
public class SystemHelper {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // The platform check exists only from API 23, so earlier releases are treated as already
        // exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Moves the app's task to the front.
     */
    public static void setTopApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this app's own tasks, so the first one is moved to the front.
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            tasks.get(0).moveToFront();
        } else {
            // With no task to move, the app's own launch intent starts it; NEW_TASK is needed
            // because the context may not be an activity.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens WeChat, where the library mini program lives.
     */
    public static void jumpToWeChatApplet(Context context) {
        // The toast appears only when the package has no launch intent, meaning the app is not
        // installed.
        if (!showActivity(context, WECHAT_PACKAGE)) {
            ToastUtils.showShort("未安装微信");
        }
    }

    public static boolean isHuawei() {
        return brandIs("huawei", "honor");
    }

    public static boolean isXiaomi() {
        return brandIs("xiaomi", "redmi");
    }

    public static boolean isOPPO() {
        return brandIs("oppo");
    }

    public static boolean isVIVO() {
        return brandIs("vivo");
    }

    public static boolean isMeizu() {
        return brandIs("meizu");
    }

    public static boolean isSamsung() {
        return brandIs("samsung");
    }

    public static boolean isLeTV() {
        return brandIs("letv");
    }

    public static boolean isSmartisan() {
        return brandIs("smartisan");
    }

    /**
     * The result of showActivity is ignored here and in the other settings openers, so a missing
     * package opens nothing and shows nothing.
     */
    public static void goHuaweiSetting(Context context) {
        showActivity(context, "com.huawei.systemmanager");
    }

    public static void goXiaomiSetting(Context context) {
        showActivity(context, "com.miui.securitycenter");
    }

    public static void goOPPOSetting(Context context) {
        showActivity(context, "com.coloros.phonemanager");
    }

    public static void goVIVOSetting(Context context) {
        showActivity(context, "com.iqoo.secure");
    }

    public static void goMeizuSetting(Context context) {
        showActivity(context, "com.meizu.safe");
    }

    public static void goSamsungSetting(Context context) {
        showActivity(context, "com.samsung.android.sm_cn");
    }

    public static void goLetvSetting(Context context) {
        showActivity(context, "com.letv.android.letvsafe");
    }

    public static void goSmartisanSetting(Context context) {
        showActivity(context, "com.smartisanos.security");
    }

    private static boolean brandIs(String... brands) {
        // The brand is lower-cased with Locale.ROOT, so the match does not depend on the device's
        // language. A null brand becomes "" and matches nothing. Matching is exact: "HONOR"
        // becomes "honor" and counts as Huawei, but "Redmi Note" would match nothing.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        for (String b : brands) {
            if (brand.equals(b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the app of that package.
     *
     * @return false when it is not installed
     */
    private static boolean showActivity(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // Starting an activity from a context that is not an activity needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
