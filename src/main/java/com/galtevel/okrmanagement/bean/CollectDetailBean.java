/*
 * Details of one collection: a subject, a nullable end date, and collectUsers and collectUserNames
 * as two separate strings, each held as a single String rather than a list.
 */
package com.galtevel.okrmanagement.bean;

public class CollectDetailBean {
    private String collectSubject;
    private Long collectEndDate;
    private String collectUsers;
    private String collectUserNames;

    public String getCollectSubject() {
        return collectSubject;
    }

    public Long getCollectEndDate() {
        return collectEndDate;
    }

    public String getCollectUsers() {
        return collectUsers;
    }

    public String getCollectUserNames() {
        return collectUserNames;
    }
}
