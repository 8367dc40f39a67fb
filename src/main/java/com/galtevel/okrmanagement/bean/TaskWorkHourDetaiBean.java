/*
 * Read-only record of one work-hour entry: hours as a double, a long time value and a description.
 */
package com.galtevel.okrmanagement.bean;

public class TaskWorkHourDetaiBean {
    private double workHour;
    private long workTime;
    private String description;

    public double getWorkHour() {
        return workHour;
    }

    public long getWorkTime() {
        return workTime;
    }

    public String getDescription() {
        return description;
    }
}
