/*
 * Holds one execution's progress entry: id, name, description, creation and last update times,
 * three progress integers, and confirmed and pass flags, all read-only. It is Serializable, and
 * every field is a primitive or a String.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class ProjectProgressListBean implements Serializable {
    private long executionId;
    private String executionName;
    private String description;
    private long createTime;
    private long lastUpdateTime;
    /**
     * The three progress values are separate ints, and nothing here bounds or orders them. A
     * difference such as progress 60 minus lastProgress 40 gives 20 and may just as well be
     * negative.
     */
    private int progress;
    private int exProgress;
    private int lastProgress;
    private boolean confirmed;
    private boolean pass;

    public long getExecutionId() {
        return executionId;
    }

    public String getExecutionName() {
        return executionName;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getProgress() {
        return progress;
    }

    public int getExProgress() {
        return exProgress;
    }

    public int getLastProgress() {
        return lastProgress;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isPass() {
        return pass;
    }
}
