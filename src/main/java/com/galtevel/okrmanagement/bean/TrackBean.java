/*
 * One recorded location of a user: who, when, the address, and boxed coordinates, plus a check
 * flag that is the only field with a setter.
 */
package com.galtevel.okrmanagement.bean;

public class TrackBean {
    private String userId;
    private String userName;
    private Long createTime;
    private String address;
    /**
     * Boxed Double that may be null. Check it before unboxing into a double.
     */
    private Double latitude;
    private Double longitude;
    private boolean check;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
