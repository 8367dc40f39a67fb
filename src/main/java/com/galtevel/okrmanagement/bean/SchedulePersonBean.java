package com.galtevel.okrmanagement.bean;

/**
 * Wraps a UserBean with two writable flags, checked and hasData, plus read-only hour, cost and
 * permission values.
 */
public class SchedulePersonBean {
    private UserBean user;
    private boolean checked;
    private boolean hasData;
    private boolean hasData2;
    /**
     * hour and cost are boxed Double and may be null; unboxing either into a double throws
     * NullPointerException.
     */
    private Double hour;
    private Double cost;
    private int permission;

    public UserBean getUser() {
        return user;
    }

    /**
     * getChecked and isChecked read the same field, so the two names always agree, and setChecked
     * changes what both return.
     */
    public boolean getChecked() {
        return checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getHasData() {
        return hasData;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public boolean isHasData2() {
        return hasData2;
    }

    public Double getHour() {
        return hour;
    }

    public Double getCost() {
        return cost;
    }

    public int getPermission() {
        return permission;
    }
}
