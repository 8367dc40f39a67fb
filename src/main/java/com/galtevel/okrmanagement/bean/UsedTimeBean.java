/*
 * Read-only span with start and end as longs. Nothing here checks that start comes before end.
 */
package com.galtevel.okrmanagement.bean;

public class UsedTimeBean {
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
