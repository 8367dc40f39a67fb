/*
 * A log entry with a user name, event name, details and event time. The time is a primitive long,
 * so it reads 0 when absent.
 */
package com.galtevel.okrmanagement.bean;

public class LogInfoBean {
    private String userName;
    private String event_Name;
    private String event_Details;
    private long event_Time;

    public String getUserName() {
        return userName;
    }

    public String getEvent_Name() {
        return event_Name;
    }

    public String getEvent_Details() {
        return event_Details;
    }

    public long getEvent_Time() {
        return event_Time;
    }
}
