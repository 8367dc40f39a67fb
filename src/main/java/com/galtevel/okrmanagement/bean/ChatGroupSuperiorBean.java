/*
 * Holds one chat message between a sender and a receiver, with group and message types, sent and
 * received text, a receive description and an attached list of CategoryBean products.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ChatGroupSuperiorBean {
    private long id;
    private int groupType;
    /**
     * groupType and msgType are plain ints with no checks here; an unset value reads 0.
     */
    private int msgType;
    private String sendMsg;
    private String receiveMsg;
    private String receiveDescMsg;
    /**
     * User ids are primitive longs while names are Strings, so a missing id reads 0, not null.
     */
    private long sendUserId;
    private String sendUserName;
    private long receiveUserId;
    private String receiveUserName;
    private List<CategoryBean> productList;

    public long getId() {
        return id;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSendMsg() {
        return sendMsg;
    }

    public String getReceiveMsg() {
        return receiveMsg;
    }

    public String getReceiveDescMsg() {
        return receiveDescMsg;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public List<CategoryBean> getProductList() {
        return productList;
    }
}
