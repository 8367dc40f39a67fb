/*
 * A read-only task summary, except that callers may overwrite statusName. statusType has no
 * setter, so changing the name leaves the type as it was, and the two values can then disagree.
 */
package com.galtevel.okrmanagement.bean;

public class SameTaskBean {
    /**
     * id and parentId are primitive longs, so a missing value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private long id;
    private long parentId;
    private String taskComplexName;
    private String path;
    private String responsibleName;
    private String cutomerName;
    private long startTime;
    private long endTime;
    private String statusName;
    private int statusType;

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public String getTaskComplexName() {
        return taskComplexName;
    }

    public String getPath() {
        return path;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public String getCutomerName() {
        return cutomerName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Replaces only the label; getStatusType keeps returning the value the bean was filled with.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatusType() {
        return statusType;
    }
}
