/*
 * An execution record with its state, time window, reporting users and the node sub-tasks under
 * it. Reporters are held twice, as ids in reportUsers and as display names in reportUserNames,
 * each as one string. taskList holds NodeSubTaskBean entries, and each entry carries a responsible
 * person and an end time.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ExecutionBean {
    private String executionId;
    private int state;
    /**
     * Boxed Long, so an unset start or end time reads as null rather than 0, and callers must
     * check before unboxing.
     */
    private Long startTime;
    private Long endTime;
    private String reportUsers;
    private String reportUserNames;
    /**
     * Has no setter in this class, so the list cannot be filled through this class.
     */
    private List<NodeSubTaskBean> taskList;

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public int getState() {
        return state;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getReportUsers() {
        return reportUsers;
    }

    public void setReportUsers(String reportUsers) {
        this.reportUsers = reportUsers;
    }

    public String getReportUserNames() {
        return reportUserNames;
    }

    public void setReportUserNames(String reportUserNames) {
        this.reportUserNames = reportUserNames;
    }

    public List<NodeSubTaskBean> getTaskList() {
        return taskList;
    }

    public static class NodeSubTaskBean {
        private String taskName;
        private Long responseId;
        private String responseName;
        /**
         * This per-task end time is separate from the execution's own endTime and is also
         * nullable.
         */
        private Long endTime;
        /**
         * Has a getter but no setter here and defaults to 0.
         */
        private int dayRule;

        public String getTaskName() {
            return taskName;
        }

        public Long getResponseId() {
            return responseId;
        }

        public void setResponseId(Long responseId) {
            this.responseId = responseId;
        }

        public String getResponseName() {
            return responseName;
        }

        public void setResponseName(String responseName) {
            this.responseName = responseName;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public int getDayRule() {
            return dayRule;
        }
    }
}
