/*
 * Carries one meeting-tracking item as a mutable Serializable holder with only getters and
 * setters. Only id and agendumId are int. Most other fields are typed Object and accept any value,
 * so callers must check the type before casting. The String fields hold names and the participant
 * and completing-user ids. No constructor is declared, so the implicit no-argument one leaves
 * every reference field null and both ints at 0.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

/**
 * 会议追踪实体类
 */

public class MeetingTrackingBean implements Serializable {

    /**
     * id : 8
     * agendum_id : 8
     * order_number : null
     * item_name : tetet34234
     * item_type : 1
     * textJson : null
     * file_id : null
     * creator_id : null
     * create_time : null
     * last_update_time : null
     * domain_id : null
     * is_notify : null
     * exam : null
     * treeNodeList : null
     * treeLevelList : null
     * participantName : null
     * participantId : null
     * agendumName : fsdfsdf
     */

    private int id;
    /**
     * Primitive int that reads 0 until set, so an unset agendum id cannot be told apart from a
     * real 0.
     */
    private int agendumId;
    /**
     * Typed Object and null by default; if the caller casts it to the wrong type, the cast throws
     * ClassCastException.
     */
    private Object orderNumber;
    private String itemName;
    /**
     * Typed Object rather than int, so a numeric value comes back boxed and must be checked with
     * instanceof or cast before use.
     */
    private Object itemType;
    private Object textJson;
    private Object fileId;
    /**
     * The creator id is an Object, while completedUserId and participantId below are Strings; the
     * three id fields share no common type.
     */
    private Object creatorId;
    /**
     * 创建时间
     */
    private Object createTime;
    private Object lastUpdateTime;
    private Object domainId;
    private Object isNotify;
    /**
     * completedUserId and completedUserName are separate Strings, and nothing here keeps them in
     * step.
     */
    private String completedUserId;
    private Object exam;
    private Object treeNodeList;
    private Object treeLevelList;
    /**
     * participantName and participantId are also stored independently, with no check that they
     * belong together.
     */
    private String participantName;
    private String participantId;
    private String completedUserName;
    private String agendumName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAgendumId() {
        return agendumId;
    }

    public void setAgendumId(int agendumId) {
        this.agendumId = agendumId;
    }

    public Object getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Object orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returns whatever object was last set, with no conversion to a number.
     */
    public Object getItemType() {
        return itemType;
    }

    public void setItemType(Object itemType) {
        this.itemType = itemType;
    }

    public Object getTextJson() {
        return textJson;
    }

    public void setTextJson(Object textJson) {
        this.textJson = textJson;
    }

    public Object getFileId() {
        return fileId;
    }

    public void setFileId(Object fileId) {
        this.fileId = fileId;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * createTime has no fixed type or time format here, so each caller decides how to read it.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Object lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Object getDomainId() {
        return domainId;
    }

    public void setDomainId(Object domainId) {
        this.domainId = domainId;
    }

    public Object getIsNotify() {
        return isNotify;
    }

    public void setIsNotify(Object isNotify) {
        this.isNotify = isNotify;
    }

    public String getCompletedUserId() {
        return completedUserId;
    }

    public void setCompletedUserId(String completedUserId) {
        this.completedUserId = completedUserId;
    }

    public Object getExam() {
        return exam;
    }

    public void setExam(Object exam) {
        this.exam = exam;
    }

    /**
     * Returns the raw Object; nothing here fixes whether it holds a list, so callers must check
     * before iterating.
     */
    public Object getTreeNodeList() {
        return treeNodeList;
    }

    public void setTreeNodeList(Object treeNodeList) {
        this.treeNodeList = treeNodeList;
    }

    public Object getTreeLevelList() {
        return treeLevelList;
    }

    public void setTreeLevelList(Object treeLevelList) {
        this.treeLevelList = treeLevelList;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getCompletedUserName() {
        return completedUserName;
    }

    public void setCompletedUserName(String completedUserName) {
        this.completedUserName = completedUserName;
    }

    /**
     * Returns null when no agendum name was set.
     */
    public String getAgendumName() {
        return agendumName;
    }

    public void setAgendumName(String agendumName) {
        this.agendumName = agendumName;
    }
}
