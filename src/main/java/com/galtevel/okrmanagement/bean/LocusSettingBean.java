/*
 * Track settings: a work flag, a nullable start and end time, a setting string, the most recent
 * TrackBean and a per-user setting.
 */
package com.galtevel.okrmanagement.bean;

public class LocusSettingBean {
    private boolean work;
    private Long startTime;
    private Long endTime;
    private String setting;
    private TrackBean recent;
    private UserSettingBean userSetting;

    public boolean isWork() {
        return work;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getSetting() {
        return setting;
    }

    public TrackBean getRecent() {
        return recent;
    }

    public UserSettingBean getUserSetting() {
        return userSetting;
    }

    /**
     * Holds whether tracking is open for the user. It is the only field in this file with a
     * setter, so it can be switched without rebuilding the outer bean.
     */
    public static class UserSettingBean {
        private boolean openTrack;

        public boolean isOpenTrack() {
            return openTrack;
        }

        public void setOpenTrack(boolean openTrack) {
            this.openTrack = openTrack;
        }
    }
}
