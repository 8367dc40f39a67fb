package com.galtevel.okrmanagement.bean;

public class ConversationBean {
    private int objType;
    private String objectId;
    private int topping;

    public int getObjType() {
        return objType;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getTopping() {
        return topping;
    }
}
