// Stand-in for HUAWEI Analytics (com.huawei.hms:hianalytics, not served): only the members this app calls.
package com.huawei.hms.analytics.type;

/**
 * When collected events would be reported; the threshold is in seconds.
 */
public enum ReportPolicy {
    ON_MOVE_BACKGROUND_POLICY,
    ON_SCHEDULED_TIME_POLICY;

    private long threshold;

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public String toString() {
        return name() + "(" + threshold + ")";
    }
}
