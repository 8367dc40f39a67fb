/*
 * Describes one published exam: ids, creator, timestamps, title, total score, model type values,
 * and lists of question entries and other models. Many fields are typed Object, so the bean
 * accepts whatever value is stored in them and hands it back untyped. Only id, domainid, creator,
 * totalScore and the two model type fields are primitive ints, and they read 0 until set. All
 * members are plain accessors with no computation or cross-field rules.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

/**
 * Unlike EvaluateBean, this class does not implement Serializable.
 */
public class ExamPublishMBean {
    private int id;
    private int domainid;
    private long createTime;
    private int creator;
    private String creatorName;
    private long lastUpdateTime;
    private String title;
    /**
     * Object-typed fields give no type to callers. Code reading them must check the runtime type
     * with instanceof before casting, or it risks ClassCastException.
     */
    private Object examTimeLength;
    private Object examStartTime;
    private Object examEndTime;
    private Object examType;
    private Object participants;
    private Object participantsNames;
    private Object remarks;
    private Object itemBankId;
    private int totalScore;
    private Object status;
    private int modelTypeId;
    private int modelTypeEnum;
    private Object allowPractice;
    /**
     * Typed Object rather than List, so a list stored here comes back untyped and must be cast
     * before use.
     */
    private Object posExamStatisticsMList;
    /**
     * The wildcard lets elements be read only as Object, and nothing but null can be added through
     * this reference.
     */
    private List<?> posExamModelMList;
    /**
     * The only list here with a concrete element type; each entry is an ExamTextModelBean.
     */
    private List<ExamTextModelBean> posExamTextGradeMList;

    /**
     * The id is an int here while ExamAnswerMBean uses long ids, so comparing the two widens this
     * value to long.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDomainid() {
        return domainid;
    }

    public void setDomainid(int domainid) {
        this.domainid = domainid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getExamTimeLength() {
        return examTimeLength;
    }

    public void setExamTimeLength(Object examTimeLength) {
        this.examTimeLength = examTimeLength;
    }

    public Object getExamStartTime() {
        return examStartTime;
    }

    public void setExamStartTime(Object examStartTime) {
        this.examStartTime = examStartTime;
    }

    public Object getExamEndTime() {
        return examEndTime;
    }

    public void setExamEndTime(Object examEndTime) {
        this.examEndTime = examEndTime;
    }

    public Object getExamType() {
        return examType;
    }

    public void setExamType(Object examType) {
        this.examType = examType;
    }

    public Object getParticipants() {
        return participants;
    }

    public void setParticipants(Object participants) {
        this.participants = participants;
    }

    public Object getParticipantsNames() {
        return participantsNames;
    }

    public void setParticipantsNames(Object participantsNames) {
        this.participantsNames = participantsNames;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getItemBankId() {
        return itemBankId;
    }

    public void setItemBankId(Object itemBankId) {
        this.itemBankId = itemBankId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public int getModelTypeId() {
        return modelTypeId;
    }

    public void setModelTypeId(int modelTypeId) {
        this.modelTypeId = modelTypeId;
    }

    public int getModelTypeEnum() {
        return modelTypeEnum;
    }

    public void setModelTypeEnum(int modelTypeEnum) {
        this.modelTypeEnum = modelTypeEnum;
    }

    public Object getAllowPractice() {
        return allowPractice;
    }

    public void setAllowPractice(Object allowPractice) {
        this.allowPractice = allowPractice;
    }

    public List<ExamTextModelBean> getPosExamTextGradeMList() {
        return posExamTextGradeMList;
    }

    public void setPosExamTextGradeMList(List<ExamTextModelBean> posExamTextGradeMList) {
        this.posExamTextGradeMList = posExamTextGradeMList;
    }

    public Object getPosExamStatisticsMList() {
        return posExamStatisticsMList;
    }

    public void setPosExamStatisticsMList(Object posExamStatisticsMList) {
        this.posExamStatisticsMList = posExamStatisticsMList;
    }

    /**
     * Returns the wildcard list as stored, so callers get Object elements and must cast each one.
     */
    public List<?> getPosExamModelMList() {
        return posExamModelMList;
    }

    public void setPosExamModelMList(List<?> posExamModelMList) {
        this.posExamModelMList = posExamModelMList;
    }
}
