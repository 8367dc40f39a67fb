/*
 * Serializable user record with identity, contact, department, superior and sorting details, and a
 * check flag for selection. Equality and the hash code depend only on userid. Two beans with the
 * same id are therefore equal even when every other field differs, so sets and list lookups treat
 * them as one user.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private long userid;
    private String userName;
    private String loginName;
    private String userAvatar;
    private String employeeNum;
    private String tel;
    private String mail;
    private String deptName;
    private long supId;
    private String supName;
    private String positionName;
    private String sortLetters;
    private String pyname;
    private String depid;
    private boolean check;

    /**
     * Compares userid only. A subclass instance passes the instanceof test, so it can equal a
     * plain UserBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserBean)) return false;
        return userid == ((UserBean) o).userid;
    }

    /**
     * Long.hashCode folds the 64-bit id into an int, so the hash agrees with equals.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(userid);
    }

    public long getUserid() {
        return userid;
    }

    /**
     * Changing the id changes equals and hashCode. Don't call it on a bean already held in a
     * HashSet or used as a HashMap key.
     */
    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getEmployeeNum() {
        return employeeNum;
    }

    public String getTel() {
        return tel;
    }

    public String getMail() {
        return mail;
    }

    public String getDeptName() {
        return deptName;
    }

    public long getSupId() {
        return supId;
    }

    public String getSupName() {
        return supName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public String getPyname() {
        return pyname;
    }

    public String getDepid() {
        return depid;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
