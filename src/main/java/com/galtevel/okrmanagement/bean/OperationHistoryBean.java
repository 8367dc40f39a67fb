/*
 * Records one change: when it happened, who made it, which field changed and its description, and
 * the values before and after, all through read-only getters. The time is a boxed Long, so it may
 * be null, and unboxing it to a long would then throw.
 */
package com.galtevel.okrmanagement.bean;

public class OperationHistoryBean {
    private Long operationTime;
    private String operationUserName;
    private String relationshipField;
    private String relationshipDescribe;
    private String beforeValue;
    private String afterValue;

    public Long getOperationTime() {
        return operationTime;
    }

    public String getOperationUserName() {
        return operationUserName;
    }

    public String getRelationshipField() {
        return relationshipField;
    }

    public String getRelationshipDescribe() {
        return relationshipDescribe;
    }

    public String getBeforeValue() {
        return beforeValue;
    }

    public String getAfterValue() {
        return afterValue;
    }
}
