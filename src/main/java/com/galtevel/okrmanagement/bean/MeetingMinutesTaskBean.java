/*
 * Holds a single task name behind a getter; with no setter or constructor, the field stays null
 * unless written by reflection.
 */
package com.galtevel.okrmanagement.bean;

public class MeetingMinutesTaskBean {
    private String taskName;

    public String getTaskName() {
        return taskName;
    }
}
