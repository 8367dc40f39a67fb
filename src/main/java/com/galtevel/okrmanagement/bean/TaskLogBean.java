/*
 * Read-only record of one task change-log entry: its time, user name, content, and the values
 * before and after the change. No method here writes these fields.
 */
package com.galtevel.okrmanagement.bean;

public class TaskLogBean {
    private long createTime;
    private String userName;
    private String content;
    private String beforeChange;
    private String afterChange;

    public long getCreateTime() {
        return createTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getBeforeChange() {
        return beforeChange;
    }

    public String getAfterChange() {
        return afterChange;
    }
}
