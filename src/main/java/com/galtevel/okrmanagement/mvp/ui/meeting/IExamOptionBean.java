/*
 * Contract for one selectable exam or survey option: its text and value, check and like state,
 * like count, complate and total numbers, and complate user names, plus a list item type from
 * MultiItemEntity.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface IExamOptionBean extends MultiItemEntity {
    boolean isChecked();

    void setChecked(boolean isChecked);

    long getId();

    String getExamOption();
    void setExamOption(String option);

    String getExamOptionValue();
    void setExamOptionValue(String value);

    boolean isLiked();
    void setIsLiked(boolean isLiked);

    int getLikeNum();
    void setLikeNum(int num);

    int getComplateNum();

    int getTotalNum();

    String getComplateUserName();
    void setComplateUserName(String value);
}
