/*
 * Holds one record plus an ordered flowList of RenewFlowBean steps. Its fields are only read
 * through getters, and nothing in the class assigns them, so each stays at its Java default (null,
 * 0 or false) unless it is filled from outside by reflection.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class RenewDetailBean {
    private String id;
    private String userId;
    private String userName;
    private String deptName;
    private String renewNo;
    private String renewInfo;
    /**
     * This is a primitive long, so a missing value reads as 0, not null.
     */
    private long newTime;
    private String reason;
    private String image;
    private int checkState;
    private String checkRemark;
    private boolean canCheck;
    /**
     * Starts as null, not as an empty list, so callers must check for null before they iterate it.
     */
    private List<RenewFlowBean> flowList;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getRenewNo() {
        return renewNo;
    }

    public String getRenewInfo() {
        return renewInfo;
    }

    public long getNewTime() {
        return newTime;
    }

    public String getReason() {
        return reason;
    }

    public String getImage() {
        return image;
    }

    public int getCheckState() {
        return checkState;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public List<RenewFlowBean> getFlowList() {
        return flowList;
    }
}
