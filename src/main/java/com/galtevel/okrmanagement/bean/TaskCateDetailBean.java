/*
 * A read-only category detail with a long id and three Strings, all left at their defaults unless
 * filled by reflection.
 */
package com.galtevel.okrmanagement.bean;

public class TaskCateDetailBean {
    private long id;
    private String cateName;
    private String groupName;
    private String description;

    public long getId() {
        return id;
    }

    public String getCateName() {
        return cateName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }
}
