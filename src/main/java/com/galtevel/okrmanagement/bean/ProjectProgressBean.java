/*
 * Groups a project's progress records and execution entries with its name, responsible user id,
 * business type and a canDeal flag, all read-only. The two lists are independent, and nothing here
 * matches records to executions.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ProjectProgressBean {
    private long responsibleId;
    private int busiType;
    private boolean canDeal;
    private String projectName;
    private List<ProjectProgressListBean> records;
    private List<TaskDetailBean.ProjectExecutionBean> projectExecutions;

    public long getResponsibleId() {
        return responsibleId;
    }

    public int getBusiType() {
        return busiType;
    }

    public boolean isCanDeal() {
        return canDeal;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<ProjectProgressListBean> getRecords() {
        return records;
    }

    public List<TaskDetailBean.ProjectExecutionBean> getProjectExecutions() {
        return projectExecutions;
    }
}
