/*
 * Contract for one exam topic: its id, name, option list and answer list, submitted state and
 * complate user names, plus a list item type from MultiItemEntity.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface IExamTopicBean extends MultiItemEntity {
    long getTopicId();
    String getTopicName();
    List<IExamOptionBean> getOptionBeanList();
    List<IExamOptionBean> getAnswerBeanList();
    boolean isSubmit();
    void setHasSubmit(boolean submit);
    String getComplateUserName();

    void setComplateUserName(String value);
}
