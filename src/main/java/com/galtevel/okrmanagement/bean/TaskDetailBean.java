/*
 * A task record for a multi-type list adapter. TaskDetailBean wraps a TaskMBean core with display
 * names, counters, flags and collections, and it nests itself through parentTask and subTasks to
 * form a tree. TaskMBean holds ids, times, costs, status colours and lists of people, devices,
 * check-ins, labels and ProjectExecutionBean entries. All three classes here implement
 * Serializable, so serializing one bean writes its whole reachable graph, and every referenced
 * type, such as CustomerListBean.CustomerItemBean, must be Serializable as well. Only three flags,
 * the complex name and the project id have setters.
 */
package com.galtevel.okrmanagement.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * getItemType from MultiItemEntity lets a multi-type adapter choose a layout for each row; here it
 * returns the itemType field, which has no setter.
 */
public class TaskDetailBean implements Serializable, MultiItemEntity {
    private TaskMBean taskM;
    /**
     * Has the enclosing class's own type, so a task can hold its parent and each parent its
     * subTasks; Java serialization writes a shared object once and handles such cycles.
     */
    private TaskDetailBean parentTask;
    private CustomerListBean.CustomerItemBean customer;
    private String responsibleName;
    private String creatorName;
    private String statusName;
    /**
     * Independent of TaskMBean.statusType; the class does not keep the two equal.
     */
    private int statusType;
    private String taskCateName;
    private String surname;
    private int evaluateNum;
    private int likeNum;
    private boolean like;
    private boolean read;
    /**
     * A writable flag kept beside the read-only like, read and focus flags; changing it affects no
     * other field.
     */
    private boolean storeResponse;
    private boolean focus;
    /**
     * focusType and focusUserNum are primitive ints that read 0 when missing. focusUserNames is
     * one String, not a list, so its contents are not tied to focusUserNum.
     */
    private int focusType;
    private String focusUserNames;
    private int focusUserNum;
    /**
     * A stored count with no link to subTasks, so it need not equal subTasks.size().
     */
    private int childNum;
    private boolean hasWorkHours;
    private boolean hasFiles;
    /**
     * The value getItemType returns. With no setter it stays 0 unless filled by reflection, and
     * then every such bean maps to the same view type.
     */
    private int itemType;
    /**
     * Is null, not empty, until it is filled, so iterate it only after a null check.
     */
    private List<TaskDetailBean> subTasks;
    private List<ProjectRelationBean.ListBean> listRelationM;
    private List<TaskFieldIdBean> fields;
    /**
     * subProjectIsExpand and check are view-state flags set locally; they are not transient, so
     * they are serialized with the bean.
     */
    private boolean subProjectIsExpand;
    private boolean check;

    public TaskMBean getTaskM() {
        return taskM;
    }

    public TaskDetailBean getParentTask() {
        return parentTask;
    }

    public CustomerListBean.CustomerItemBean getCustomer() {
        return customer;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getTaskCateName() {
        return taskCateName;
    }

    public String getSurname() {
        return surname;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isStoreResponse() {
        return storeResponse;
    }

    public void setStoreResponse(boolean storeResponse) {
        this.storeResponse = storeResponse;
    }

    public boolean isFocus() {
        return focus;
    }

    public int getFocusType() {
        return focusType;
    }

    public String getFocusUserNames() {
        return focusUserNames;
    }

    public int getFocusUserNum() {
        return focusUserNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public boolean getHasWorkHours() {
        return hasWorkHours;
    }

    public boolean getHasFiles() {
        return hasFiles;
    }

    public int getItemType() {
        return itemType;
    }

    public List<TaskDetailBean> getSubTasks() {
        return subTasks;
    }

    public List<ProjectRelationBean.ListBean> getListRelationM() {
        return listRelationM;
    }

    public List<TaskFieldIdBean> getFields() {
        return fields;
    }

    public boolean isSubProjectIsExpand() {
        return subProjectIsExpand;
    }

    public void setSubProjectIsExpand(boolean subProjectIsExpand) {
        this.subProjectIsExpand = subProjectIsExpand;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * The core task fields, nested inside TaskDetailBean and serialized with it; only
     * taskComplexName and projectId have setters.
     */
    public static class TaskMBean implements Serializable {
        private long id;
        /**
         * A primitive int that reads 0 when missing; nothing here interprets its value.
         */
        private int permission;
        private int taskType;
        private String taskComplexName;
        /**
         * A boxed Double, so it may be null, and arithmetic that unboxes it throws
         * NullPointerException.
         */
        private Double price;
        private boolean taskSure;
        private String taskStatusName;
        /**
         * The colours are stored as plain Strings; nothing here checks their format.
         */
        private String taskStatusLabelColor;
        private String taskStatusTextColor;
        private String taskTypeStatusName;
        private String taskTypeStatusLabelColor;
        private String taskTypeStatusTextColor;
        private AppendBean append;
        private String customerName;
        private int statusType;
        private int level;
        private long lastUpdateTime;
        private String executionName;
        private long projectId;
        private String taskNum;
        private String templateName;
        /**
         * departId is a boxed Long while projectId and most other ids are primitive long, so only
         * departId can tell a missing value apart from 0.
         */
        private Long departId;
        private String departName;
        /**
         * Both dates are primitive longs, so an unset date reads 0.
         */
        private long taskPlanFinishDate;
        private long taskFinishDate;
        /**
         * costPlan, taskRealCost and planCostThree are nullable Doubles, so check each one before
         * unboxing; for example, taskRealCost minus costPlan throws NullPointerException if either
         * is null.
         */
        private Double costPlan;
        private Double taskRealCost;
        private Double planCostThree;
        private String contractUserName;
        /**
         * Serialization writes these lists and their elements, so once the lists hold entries,
         * each element class must be Serializable for writeObject to succeed.
         */
        private List<ContactPersonBean> personList;
        private List<TaskDeviceBean> devices;
        private List<TaskClockInBean> accordList;
        private String taskName;
        private String description;
        private String path;
        /**
         * responsibleId and responsibleName are stored separately and are not kept in step here,
         * and TaskDetailBean has its own responsibleName as well.
         */
        private long responsibleId;
        private String responsibleName;
        private long creatorId;
        private long relationshipId;
        /**
         * A plain id, separate from TaskDetailBean.parentTask; nothing here makes the two refer to
         * the same task.
         */
        private long parentId;
        /**
         * startTime, endTime, finishTime and taskTime are primitive longs, so a missing value
         * reads 0.
         */
        private long startTime;
        private long endTime;
        private long finishTime;
        private long taskTime;
        private boolean closed;
        private int busiType;
        private int rating;
        private String gradeDesc;
        private long taskCateId;
        private long taskTypeId;
        private String taskTypeName;
        /**
         * An int kept beside the String taskTypeStatusName; the two are independent fields.
         */
        private int taskTypeStatus;
        private long templateId;
        /**
         * members and reportUser, like their name counterparts, are single Strings and are not
         * split into lists here.
         */
        private String members;
        private String membersName;
        private String reportUser;
        private String reportUserName;
        /**
         * A primitive int kept next to the String resource; nothing here checks that the two
         * match.
         */
        private int resourceType;
        private String resource;
        private String executionId;
        private List<ProjectLabelBean> labelList;
        private ProjectProgressListBean posTaskProgressM;
        private List<ProjectExecutionBean> projectExecutions;

        public long getId() {
            return id;
        }

        public int getPermission() {
            return permission;
        }

        public int getTaskType() {
            return taskType;
        }

        public String getTaskComplexName() {
            return taskComplexName;
        }

        public void setTaskComplexName(String taskComplexName) {
            this.taskComplexName = taskComplexName;
        }

        public Double getPrice() {
            return price;
        }

        public boolean getTaskSure() {
            return taskSure;
        }

        public String getTaskStatusName() {
            return taskStatusName;
        }

        public String getTaskStatusLabelColor() {
            return taskStatusLabelColor;
        }

        public String getTaskStatusTextColor() {
            return taskStatusTextColor;
        }

        public String getTaskTypeStatusName() {
            return taskTypeStatusName;
        }

        public String getTaskTypeStatusLabelColor() {
            return taskTypeStatusLabelColor;
        }

        public String getTaskTypeStatusTextColor() {
            return taskTypeStatusTextColor;
        }

        public AppendBean getAppend() {
            return append;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getStatusType() {
            return statusType;
        }

        public int getLevel() {
            return level;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getExecutionName() {
            return executionName;
        }

        public long getProjectId() {
            return projectId;
        }

        /**
         * The only id with a setter. Changing it does not touch projectExecutions, whose entries
         * carry their own projectId.
         */
        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getTemplateName() {
            return templateName;
        }

        public Long getDepartId() {
            return departId;
        }

        public String getDepartName() {
            return departName;
        }

        public long getTaskPlanFinishDate() {
            return taskPlanFinishDate;
        }

        public long getTaskFinishDate() {
            return taskFinishDate;
        }

        public Double getCostPlan() {
            return costPlan;
        }

        public Double getTaskRealCost() {
            return taskRealCost;
        }

        public Double getPlanCostThree() {
            return planCostThree;
        }

        public String getContractUserName() {
            return contractUserName;
        }

        public List<ContactPersonBean> getPersonList() {
            return personList;
        }

        public List<TaskDeviceBean> getDevices() {
            return devices;
        }

        public List<TaskClockInBean> getAccordList() {
            return accordList;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getDescription() {
            return description;
        }

        public String getPath() {
            return path;
        }

        public long getResponsibleId() {
            return responsibleId;
        }

        public String getResponsibleName() {
            return responsibleName;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public long getRelationshipId() {
            return relationshipId;
        }

        public long getParentId() {
            return parentId;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public long getTaskTime() {
            return taskTime;
        }

        public boolean isClosed() {
            return closed;
        }

        public int getBusiType() {
            return busiType;
        }

        public int getRating() {
            return rating;
        }

        public String getGradeDesc() {
            return gradeDesc;
        }

        public long getTaskCateId() {
            return taskCateId;
        }

        public long getTaskTypeId() {
            return taskTypeId;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public int getTaskTypeStatus() {
            return taskTypeStatus;
        }

        public long getTemplateId() {
            return templateId;
        }

        public String getMembers() {
            return members;
        }

        public String getMembersName() {
            return membersName;
        }

        public String getReportUser() {
            return reportUser;
        }

        public String getReportUserName() {
            return reportUserName;
        }

        public int getResourceType() {
            return resourceType;
        }

        public String getResource() {
            return resource;
        }

        public String getExecutionId() {
            return executionId;
        }

        public List<ProjectLabelBean> getLabelList() {
            return labelList;
        }

        public ProjectProgressListBean getPosTaskProgressM() {
            return posTaskProgressM;
        }

        public List<ProjectExecutionBean> getProjectExecutions() {
            return projectExecutions;
        }
    }

    /**
     * One execution entry with ids, a name, a state, a taskJson string and progress values; it
     * implements Serializable so it can be written inside TaskMBean.
     */
    public static class ProjectExecutionBean implements Serializable {
        private long id;
        /**
         * Separate from TaskMBean.projectId; this class does not check that the two match.
         */
        private long projectId;
        private String name;
        private int state;
        /**
         * Kept as raw text; nothing in this class parses it.
         */
        private String taskJson;
        /**
         * progress and progressType are primitive ints that read 0 when missing; nothing here
         * limits progress to a range.
         */
        private int progress;
        private int progressType;

        public long getId() {
            return id;
        }

        public long getProjectId() {
            return projectId;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public String getTaskJson() {
            return taskJson;
        }

        public int getProgress() {
            return progress;
        }

        public int getProgressType() {
            return progressType;
        }
    }
}
