/*
 * Record of names, people, dates, a relation and a task, a string map, attachment and progress
 * lists, counters and flags. Unlike AgendaBean it is not Serializable. Only aiStatus, aiResult,
 * aiRealSolveDate, unread and check have setters, so only those fields can change after the object
 * is filled; all others are read-only.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;
import java.util.Map;

public class AiBean {
    private long id;
    private String aiName;
    private String aiDescript;
    private String aiStatus;
    private String aiResult;
    private int aiApplyUser;
    private String aiApplyUserName;
    /**
     * aiApplyTime, aiPromiseSolveDate and aiRealSolveDate are boxed Long and may be null, while
     * lastProgressTime is a primitive long that reads 0 when absent.
     */
    private Long aiApplyTime;
    private String aiApplyPlace;
    /**
     * Responsible and tracker are single int ids next to their display names; both ints default to
     * 0.
     */
    private int aiResponsibles;
    private String aiResponsiblesName;
    private int aiTracker;
    private String aiTrackerName;
    private Long aiPromiseSolveDate;
    private Long aiRealSolveDate;
    /**
     * Each label field has a Name partner, in show and hide pairs; all are plain strings, and
     * nothing here keeps a pair in step.
     */
    private String aiLabelShowPerson;
    private String aiLabelShowPersonName;
    private String aiLabelHidePerson;
    private String aiLabelHidePersonName;
    private int overdueStatus;
    private int moduleId;
    private long relationId;
    private String relationName;
    private long taskId;
    private String taskName;
    private int permission;
    /**
     * jobj is a free String-to-String map that may be null; this class reads none of its keys.
     */
    private Map<String, String> jobj;
    private List<AiProgressBean.AttachmentBean> attachmentList;
    /**
     * posAiExtendMS holds AiProgressBean entries, and attachmentList uses that class's nested
     * AttachmentBean type; either list may be null.
     */
    private List<AiProgressBean> posAiExtendMS;
    private long lastProgressTime;
    private int likeNum;
    private int evaluateNum;
    /**
     * like, pinned, unread and check start false; only unread and check can be changed here.
     */
    private boolean like;
    private boolean pinned;
    private boolean unread;
    private boolean check;

    public long getId() {
        return id;
    }

    public String getAiName() {
        return aiName;
    }

    public String getAiDescript() {
        return aiDescript;
    }

    public String getAiStatus() {
        return aiStatus;
    }

    public void setAiStatus(String aiStatus) {
        this.aiStatus = aiStatus;
    }

    public String getAiResult() {
        return aiResult;
    }

    public void setAiResult(String aiResult) {
        this.aiResult = aiResult;
    }

    public int getAiApplyUser() {
        return aiApplyUser;
    }

    public String getAiApplyUserName() {
        return aiApplyUserName;
    }

    public Long getAiApplyTime() {
        return aiApplyTime;
    }

    public String getAiApplyPlace() {
        return aiApplyPlace;
    }

    public int getAiResponsibles() {
        return aiResponsibles;
    }

    public String getAiResponsiblesName() {
        return aiResponsiblesName;
    }

    public int getAiTracker() {
        return aiTracker;
    }

    public String getAiTrackerName() {
        return aiTrackerName;
    }

    public Long getAiPromiseSolveDate() {
        return aiPromiseSolveDate;
    }

    public Long getAiRealSolveDate() {
        return aiRealSolveDate;
    }

    /**
     * Accepts null, which clears the real solve date.
     */
    public void setAiRealSolveDate(Long aiRealSolveDate) {
        this.aiRealSolveDate = aiRealSolveDate;
    }

    public String getAiLabelShowPerson() {
        return aiLabelShowPerson;
    }

    public String getAiLabelShowPersonName() {
        return aiLabelShowPersonName;
    }

    public String getAiLabelHidePerson() {
        return aiLabelHidePerson;
    }

    public String getAiLabelHidePersonName() {
        return aiLabelHidePersonName;
    }

    public int getOverdueStatus() {
        return overdueStatus;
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

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getPermission() {
        return permission;
    }

    public Map<String, String> getJobj() {
        return jobj;
    }

    public List<AiProgressBean.AttachmentBean> getAttachmentList() {
        return attachmentList;
    }

    public List<AiProgressBean> getPosAiExtendMS() {
        return posAiExtendMS;
    }

    public long getLastProgressTime() {
        return lastProgressTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
