/*
 * Serializable task summary for chat: id, name, creator, duty officer, optional deadline and a
 * leave message, most with both a getter and a setter.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding or removing
 * fields makes older serialized forms unreadable.
 */
public class ChatTaskBean implements Serializable {
    private long taskId;
    private String taskName;
    /**
     * creatorId and dutyOfficerId have setters but no getters, so values written there cannot be
     * read back through this class; dutyOfficerId is a String while creatorId is a long.
     */
    private long creatorId;
    private String creatorName;
    private String dutyOfficerId;
    private String dutyOfficerName;
    /**
     * deadlineTime is a boxed Long, so it may be null and must be checked before it is unboxed.
     */
    private Long deadlineTime;
    private String taskLeaveMessage;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDutyOfficerId(String dutyOfficerId) {
        this.dutyOfficerId = dutyOfficerId;
    }

    public String getDutyOfficerName() {
        return dutyOfficerName;
    }

    public void setDutyOfficerName(String dutyOfficerName) {
        this.dutyOfficerName = dutyOfficerName;
    }

    public Long getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(Long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getTaskLeaveMessage() {
        return taskLeaveMessage;
    }

    public void setTaskLeaveMessage(String taskLeaveMessage) {
        this.taskLeaveMessage = taskLeaveMessage;
    }
}
