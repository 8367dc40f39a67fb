/*
 * Holds three unread counters (assistant, evaluate and task-relation), each read-only and zero
 * until set.
 */
package com.galtevel.okrmanagement.bean;

public class NewsUnReadBean {
    private int assistantUnRead;
    private int evaluateUnRead;
    private int taskRelationUnRead;

    public int getAssistantUnRead() {
        return assistantUnRead;
    }

    public int getEvaluateUnRead() {
        return evaluateUnRead;
    }

    public int getTaskRelationUnRead() {
        return taskRelationUnRead;
    }
}
