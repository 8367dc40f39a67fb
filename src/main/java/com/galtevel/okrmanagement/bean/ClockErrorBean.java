/*
 * Pairs an int state with a long time, both read-only.
 */
package com.galtevel.okrmanagement.bean;

public class ClockErrorBean {
    private int state;
    private long time;

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }
}
