/*
 * Holds two unread counts, response and related, each exposed only through a read-only getter.
 */
package com.galtevel.okrmanagement.bean;

public class AiCountUnReadBean {
    private int response;
    private int related;

    public int getResponse() {
        return response;
    }

    public int getRelated() {
        return related;
    }
}
