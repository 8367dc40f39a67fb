// Stand-in for HUAWEI Analytics (com.huawei.hms:hianalytics, not served): only the members this app calls.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.analytics.type.ReportPolicy;

import java.util.Set;

/**
 * Analytics that report nowhere: while collection is on, events and page views are only written
 * to the log.
 */
public final class HiAnalyticsInstance {
    private static final String TAG = "HiAnalytics";
    private boolean mEnabled = true;

    HiAnalyticsInstance() {
    }

    public void setAnalyticsEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setReportPolicies(Set<ReportPolicy> policies) {
        log("report policies " + policies);
    }

    public void setUserId(String userId) {
        log("user id " + userId);
    }

    public void setUserProfile(String name, String value) {
        log("user profile " + name + "=" + value);
    }

    public void onEvent(String eventId, Bundle params) {
        log("event " + eventId + " " + params);
    }

    public void pageStart(String pageName, String pageClassOverride) {
        log("page start " + pageName + " (" + pageClassOverride + ")");
    }

    public void pageEnd(String pageName) {
        log("page end " + pageName);
    }

    private void log(String message) {
        if (mEnabled) {
            Log.d(TAG, message);
        }
    }
}
