/*
 * Holds one clock-in record: its id, type and state, a base check time and create time, a location
 * (address, latitude, longitude), remark, image, a renewal id and state, and an update flag.
 */
package com.galtevel.okrmanagement.bean;

public class ClockBean {
    private String id;
    private int type;
    private int state;
    /**
     * state, fielded and baseCheckTime are the only fields with setters; all the others are
     * read-only.
     */
    private int fielded;
    /**
     * baseCheckTime, createTime, latitude and longitude are boxed, so any of them may be null;
     * unboxing a null into a long or double throws NullPointerException.
     */
    private Long baseCheckTime;
    private Long createTime;
    private String address;
    private Double latitude;
    private Double longitude;
    private String remark;
    private String normalImage;
    private String renewId;
    private int renewState;
    private boolean update;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFielded() {
        return fielded;
    }

    public void setFielded(int fielded) {
        this.fielded = fielded;
    }

    public Long getBaseCheckTime() {
        return baseCheckTime;
    }

    public void setBaseCheckTime(Long baseCheckTime) {
        this.baseCheckTime = baseCheckTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getRemark() {
        return remark;
    }

    public String getNormalImage() {
        return normalImage;
    }

    public String getRenewId() {
        return renewId;
    }

    public int getRenewState() {
        return renewState;
    }

    public boolean isUpdate() {
        return update;
    }
}
