/*
 * Models one node of a task tree for evaluation. Each node carries a task id, the task's details,
 * its EvaluateItemBean entries and a list of child nodes of this same type, so a whole tree hangs
 * from one root.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ProjectChildEvaluateBean {
    /**
     * Starts true, so a newly built node counts as expanded. The accessors expose it as the bean
     * property expand, while field-based mapping sees the name isExpand.
     */
    private boolean isExpand = true;
    private long taskId;
    private TaskDetailBean.TaskMBean task;
    /**
     * A null or empty list marks a leaf, so code that recurses over children must handle both
     * cases.
     */
    private List<ProjectChildEvaluateBean> children;
    private List<EvaluateItemBean> evaluate;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public TaskDetailBean.TaskMBean getTask() {
        return task;
    }

    public void setTask(TaskDetailBean.TaskMBean task) {
        this.task = task;
    }

    public List<ProjectChildEvaluateBean> getChildren() {
        return children;
    }

    public void setChildren(List<ProjectChildEvaluateBean> children) {
        this.children = children;
    }

    public List<EvaluateItemBean> getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(List<EvaluateItemBean> evaluate) {
        this.evaluate = evaluate;
    }
}
