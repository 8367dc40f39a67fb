/*
 * Read-only summary of one conversation: object type and id, a topping int, name, content, message
 * time and unread count. There are no setters, and the primitive fields read 0 when unset.
 */
package com.galtevel.okrmanagement.bean;

public class ConversationBean {
    private int objType;
    private String objectId;
    private int topping;
    private String name;
    private String content;
    private long messageTime;
    private int unRead;

    public int getObjType() {
        return objType;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getTopping() {
        return topping;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public int getUnRead() {
        return unRead;
    }
}
