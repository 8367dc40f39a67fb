/*
 * Holds integer codes 0 through 3 for a task's state as plain int constants rather than an enum
 * type.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

public class TaskStatus {
    /**
     * 未启动
     */
    public static final int STATUS_NOSTARTED = 0;
    /**
     * 进行中
     */
    public static final int STATUS_PROCESSING = 1;
    /**
     * 已完成
     */
    public static final int STATUS_COMPLETED = 2;
    /**
     * 已逾期
     */
    public static final int STATUS_OVERDUE = 3;
}
