/*
 * Two read-only unread counts for important affairs, split into response and relation.
 */
package com.galtevel.okrmanagement.bean;

public class ImportAffairsUnRead {
    private int response;
    private int relation;

    public int getResponse() {
        return response;
    }

    public int getRelation() {
        return relation;
    }
}
