/*
 * Holds one followed item: who created it (creator id and userName), the module and relation it
 * points to, and when it was created.
 */
package com.galtevel.okrmanagement.bean;

public class AttentionBean {
    private long id;
    private long creator;
    private String userName;
    /**
     * Every field is a primitive or a String, so an unset id reads 0 and an unset name reads null.
     */
    private int moduleId;
    private long relationId;
    private String relationName;
    private long createTime;

    public long getId() {
        return id;
    }

    public long getCreator() {
        return creator;
    }

    public String getUserName() {
        return userName;
    }

    public int getModuleId() {
        return moduleId;
    }

    public long getRelationId() {
        return relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
