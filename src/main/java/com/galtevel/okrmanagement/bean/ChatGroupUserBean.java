/*
 * Selectable group member: userId and nickname are read-only, and only the check flag, which
 * starts false, can be changed.
 */
package com.galtevel.okrmanagement.bean;

public class ChatGroupUserBean {
    private String userId;
    private String nickname;
    private boolean check;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
