/*
 * An exam option exposed through IExamOptionBean, holding its text, value, check and like state,
 * and completion counts. Callers reach the option text through getExamOption and setExamOption,
 * which share one field with getOption. The list row type comes from topicType through
 * getItemType.
 */
package com.galtevel.okrmanagement.bean;

import com.galtevel.okrmanagement.mvp.ui.meeting.IExamOptionBean;

public class ExamOptionBean implements IExamOptionBean {
    private long id;
    private String option;
    private String optionValue;
    private boolean checked;
    private boolean isLiked;
    private int likeNum;
    /**
     * Has a getter but no setter in this class, so it cannot be changed through this class.
     */
    private int complateNum;
    private int totalNum;
    private String complateUserName;
    /**
     * Returned as the item type, so setTopicType has to run before display decides the row layout;
     * it defaults to 0.
     */
    private int topicType;

    @Override
    public long getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    @Override
    public String getExamOption() {
        return option;
    }

    @Override
    public void setExamOption(String option) {
        this.option = option;
    }

    @Override
    public String getExamOptionValue() {
        return optionValue;
    }

    @Override
    public void setExamOptionValue(String value) {
        this.optionValue = value;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }

    @Override
    public boolean isLiked() {
        return isLiked;
    }

    @Override
    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    @Override
    public int getLikeNum() {
        return likeNum;
    }

    @Override
    public void setLikeNum(int num) {
        this.likeNum = num;
    }

    @Override
    public int getComplateNum() {
        return complateNum;
    }

    @Override
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String getComplateUserName() {
        return complateUserName;
    }

    @Override
    public void setComplateUserName(String value) {
        this.complateUserName = value;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    @Override
    public int getItemType() {
        return topicType;
    }
}
