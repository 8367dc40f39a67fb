/*
 * Groups a date, a rest flag, an int permission, a TrackBean and the ClockBean entries in sign,
 * all read-only; date is a primitive long, so an unset value reads 0.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ClockingTrackBean {
    private long date;
    private boolean rest;
    private int permission;
    private TrackBean track;
    private List<ClockBean> sign;

    public long getDate() {
        return date;
    }

    public boolean isRest() {
        return rest;
    }

    public int getPermission() {
        return permission;
    }

    public TrackBean getTrack() {
        return track;
    }

    public List<ClockBean> getSign() {
        return sign;
    }
}
