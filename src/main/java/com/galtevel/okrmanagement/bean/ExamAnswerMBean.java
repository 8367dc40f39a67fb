/*
 * Represents one answer or option row of a published exam, exposed through IExamOptionBean.
 * Interface calls map onto this bean's fields: the exam option and option value are option and
 * optionValue, the like number is likeCount and the item type is topicType. Whether the current
 * user liked the answer is decided on the first isLiked() call from whether likeInfo is set, and
 * that stored result is then kept and can be changed with setIsLiked.
 */
package com.galtevel.okrmanagement.bean;

import com.galtevel.okrmanagement.mvp.ui.meeting.IExamOptionBean;

public class ExamAnswerMBean implements IExamOptionBean {
    private long lastUpdateTime;
    private long id;
    private long domainid;
    private long createTime;
    private long publishExamId;
    private long textId;
    private long textGradeId;
    private String option;
    private String optionValue;
    /**
     * count is a separate field from likeCount. getLikeNum and setLikeNum use only likeCount.
     */
    private int count;
    private EvaluateBean.LikeBean likeInfo;
    private String userName;
    private long userId;
    /**
     * isLiked is filled in lazily by isLiked() and is not read straight from likeInfo after the
     * first call.
     */
    private boolean isLiked;

    private int likeCount;

    private int topicType;

    /**
     * One-shot flag for isLiked(). It starts true and is cleared on the first call, so likeInfo is
     * checked only once.
     */
    private boolean firstSetLike = true;
    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDomainid() {
        return domainid;
    }

    public void setDomainid(long domainid) {
        this.domainid = domainid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getPublishExamId() {
        return publishExamId;
    }

    public void setPublishExamId(long publishExamId) {
        this.publishExamId = publishExamId;
    }

    public long getTextId() {
        return textId;
    }

    public void setTextId(long textId) {
        this.textId = textId;
    }

    public long getTextGradeId() {
        return textGradeId;
    }

    public void setTextGradeId(long textGradeId) {
        this.textGradeId = textGradeId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public EvaluateBean.LikeBean getLikeInfo() {
        return likeInfo;
    }

    public void setLikeInfo(EvaluateBean.LikeBean likeInfo) {
        this.likeInfo = likeInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Reads the same option field as getOption, and setExamOption writes it, so the two views of
     * the option always agree.
     */
    @Override
    public String getExamOption() {
        return option;
    }

    @Override
    public void setExamOption(String value) {
        option = value;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean isChecked) {

    }

    @Override
    public String getExamOptionValue() {
        return optionValue;
    }

    @Override
    public int getLikeNum() {
        return likeCount;
    }

    @Override
    public void setLikeNum(int num) {
        likeCount = num;
    }

    /**
     * For example, if likeInfo is set before the first call, that call stores true and returns it.
     * Setting likeInfo to null afterwards does not change the result. If setIsLiked comes before
     * the first call, that first call overwrites it with likeInfo != null.
     */
    @Override
    public boolean isLiked() {
        if(firstSetLike){
            isLiked = likeInfo != null;
            firstSetLike = false;
        }
        return isLiked;
    }

    @Override
    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    /**
     * Backed by topicType. setItemType is not part of the interface and is the only way to change
     * this value.
     */
    @Override
    public int getItemType() {
        return this.topicType;
    }

    public void setItemType(int type){
        this.topicType = type;
    }

    @Override
    public void setExamOptionValue(String value) {

    }

    @Override
    public int getComplateNum() {
        return 0;
    }

    @Override
    public String getComplateUserName() {
        return null;
    }

    @Override
    public void setComplateUserName(String userName) {

    }

    @Override
    public int getTotalNum() {
        return 0;
    }
}
