/*
 * Meeting-related chat payload holding an int type, a message and a meetingId, all read-only.
 */
package com.galtevel.okrmanagement.bean;

public class ChatMeetingBean {
    private int type;
    private String message;
    private long meetingId;

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public long getMeetingId() {
        return meetingId;
    }
}
