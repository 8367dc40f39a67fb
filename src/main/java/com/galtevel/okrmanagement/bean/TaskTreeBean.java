/*
 * Task tree node built on an expandable-item base class that holds its sub-items. id and parentId
 * link each node to its parent.
 */
package com.galtevel.okrmanagement.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

public class TaskTreeBean extends AbstractExpandableItem<TaskTreeBean> {
    private long id;
    private long parentId;
    private String taskName;
    private int mLevel;

    public void setmLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    /**
     * Returns mLevel, which stays 0 until setmLevel is called.
     */
    @Override
    public int getLevel() {
        return mLevel;
    }

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public String getTaskName() {
        return taskName;
    }
}
