/*
 * Joins a track record with its context: a contrast id and data name, a task name, a customer
 * name, and a start and end time. All seven fields are read-only through getters, and nothing here
 * checks that the end comes after the start.
 */
package com.galtevel.okrmanagement.bean;

public class NewTrackBean {
    private String contrastId;
    private TrackBean track;
    private long startTime;
    private long endTime;
    private String taskName;
    private String contrastDataName;
    private String customerName;

    public String getContrastId() {
        return contrastId;
    }

    public TrackBean getTrack() {
        return track;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getContrastDataName() {
        return contrastDataName;
    }

    public String getCustomerName() {
        return customerName;
    }
}
