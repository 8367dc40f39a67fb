/*
 * Holds one contact entry: ids, names, counts, a status with its time, a check flag and two
 * product collections. Only userId, userName, pyname, check and productNodeList have setters; the
 * other fields stay at their defaults unless filled by reflection. productNodeList holds
 * Node<Long, CategoryBean> entries, while groupProductList holds flat GroupProductBean pairs of an
 * id and a pathName.
 */
package com.galtevel.okrmanagement.bean;

import com.galtevel.okrmanagement.customview.treenodeview.Node;
import java.util.List;

public class SelectContactsBean {
    /**
     * id and userId are separate primitive longs, and each reads 0 when its value is missing.
     */
    private long id;
    private long userId;
    /**
     * deptId is a String while id and userId are long, so comparing it with a numeric id needs a
     * conversion first.
     */
    private String deptId;
    private String deptName;
    private int subCount;
    private int starCount;
    private String userName;
    private String positionName;
    private String sortLetters;
    private String pyname;
    private String empId;
    private String empName;
    private int status;
    private long statusTime;
    private boolean check;
    private List<GroupProductBean> groupProductList;
    private List<Node<Long, CategoryBean>> productNodeList;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getSubCount() {
        return subCount;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public void setPyname(String pyname) {
        this.pyname = pyname;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public int getStatus() {
        return status;
    }

    public long getStatusTime() {
        return statusTime;
    }

    /**
     * getCheck and isCheck return the same field, so they always agree.
     */
    public boolean getCheck() {
        return check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<GroupProductBean> getGroupProductList() {
        return groupProductList;
    }

    public List<Node<Long, CategoryBean>> getProductNodeList() {
        return productNodeList;
    }

    /**
     * Stores the list reference as given, without copying it, so later changes to the caller's
     * list show through the getter.
     */
    public void setProductNodeList(List<Node<Long, CategoryBean>> productNodeList) {
        this.productNodeList = productNodeList;
    }

    public static class GroupProductBean {
        private long id;
        private String pathName;

        public long getId() {
            return id;
        }

        public String getPathName() {
            return pathName;
        }
    }
}
