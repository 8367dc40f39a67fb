/*
 * The logged-in user's id, names, domain, department and position, with a hasSubSup flag.
 */
package com.galtevel.okrmanagement.bean;

public class LoginBean {
    private long userid;
    private String userName;
    private String loginName;
    /**
     * Write-only: it can be set, but this class has no getter for it.
     */
    private String password;
    private long domainid;
    /**
     * The department id is a string, while the user and domain ids are longs.
     */
    private String depid;
    private String depName;
    private String position;
    private boolean hasSubSup;

    public long getUserid() {
        return userid;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getDomainid() {
        return domainid;
    }

    public String getDepid() {
        return depid;
    }

    public String getDepName() {
        return depName;
    }

    public String getPosition() {
        return position;
    }

    public boolean isHasSubSup() {
        return hasSubSup;
    }
}
