// Stand-in for HUAWEI Analytics (com.huawei.hms:hianalytics, not served): only the members this app calls.
package com.huawei.hms.analytics;

import android.content.Context;

/**
 * Gives the app's one analytics instance.
 */
public final class HiAnalytics {
    private static HiAnalyticsInstance sInstance;

    private HiAnalytics() {
    }

    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HiAnalyticsInstance();
        }
        return sInstance;
    }
}
