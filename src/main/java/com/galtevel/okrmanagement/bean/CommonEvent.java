package com.galtevel.okrmanagement.bean;

public class CommonEvent<T> {
    private int eventCode;
    private String eventString;
    private String eventId;
    private T eventData;
    private String[] dataArray;
    private int progress;
    private String chatMsgType;

    public CommonEvent() {
    }

    public CommonEvent(int eventCode) {
        this.eventCode = eventCode;
    }

    public CommonEvent(String eventString) {
        this.eventString = eventString;
    }

    /**
     * A code with its data; a String is the event's id too (tab jumps, star levels, picker sources).
     */
    public CommonEvent(int eventCode, T eventData) {
        this.eventCode = eventCode;
        this.eventData = eventData;
        if (eventData instanceof String) {
            this.eventId = (String) eventData;
        }
    }

    /**
     * A code with two strings: the text goes to eventString and the id to eventId.
     */
    public CommonEvent(int eventCode, String eventString, String eventId) {
        this.eventCode = eventCode;
        this.eventString = eventString;
        this.eventId = eventId;
    }

    /**
     * A code with its data and any number of extra string values.
     */
    public CommonEvent(int eventCode, T eventData, String... dataArray) {
        this.eventCode = eventCode;
        this.eventData = eventData;
        this.dataArray = dataArray;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventString() {
        return eventString;
    }

    public void setEventString(String eventString) {
        this.eventString = eventString;
    }

    public String getEventId() {
        return eventId;
    }

    public T getEventData() {
        return eventData;
    }

    public String[] getDataArray() {
        return dataArray;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getChatMsgType() {
        return chatMsgType;
    }

    public void setChatMsgType(String chatMsgType) {
        this.chatMsgType = chatMsgType;
    }
}
