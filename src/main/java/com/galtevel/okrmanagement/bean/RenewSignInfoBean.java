/*
 * Holds re-sign-in information as plain values: whether renewal is allowed, with a message, plus
 * an int hasApply and the remaining count. It also carries two flags, isRenewRemark and
 * isRenewPhoto, begin and end times as longs, a type code and a list of RenewFlowBean. The
 * accessors only store and return values.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

/**
 * 重新签到信息
 */
public class RenewSignInfoBean {

    public boolean isCanRenew() {
        return canRenew;
    }

    public void setCanRenew(boolean canRenew) {
        this.canRenew = canRenew;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private boolean canRenew;
    private String message;
    /**
     * An int, not a boolean, and 0 until set.
     */
    private int hasApply;

    public int getHasApply() {
        return hasApply;
    }

    public void setHasApply(int hasApply) {
        this.hasApply = hasApply;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    private int remainNum;

    public boolean isRenewRemark() {
        return isRenewRemark;
    }

    public void setRenewRemark(boolean renewRemark) {
        isRenewRemark = renewRemark;
    }

    public boolean isRenewPhoto() {
        return isRenewPhoto;
    }

    public void setRenewPhoto(boolean renewPhoto) {
        isRenewPhoto = renewPhoto;
    }

    /**
     * Both start false. The accessors expose them as the bean properties renewRemark and
     * renewPhoto, while field-based mapping uses the names isRenewRemark and isRenewPhoto.
     */
    private boolean isRenewRemark = false;
    private boolean isRenewPhoto = false;

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Stored as long numbers with no unit given here, and both read 0 until set.
     */
    private long beginTime;
    private long endTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<RenewFlowBean> flowList;

    public List<RenewFlowBean> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<RenewFlowBean> flowList) {
        this.flowList = flowList;
    }
}
