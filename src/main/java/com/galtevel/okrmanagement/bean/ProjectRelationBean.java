/*
 * Models a task relation result in three parts: the task itself as a PosTaskMBean, an untyped
 * parentTask, and a list of ListBean relation records. Each ListBean carries taskId, relationId
 * and relationModuleId ids, embeds its own PosTaskMBean and a RelationMBean with task-style
 * fields, and holds confirm, status, read and showUnRead values. All of these types only store and
 * return what they are given, with no checks. Many fields are typed Object, so their contents are
 * whatever the populating code put there and must be tested with instanceof before any cast.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable while its nested types do. Java serialization
 * therefore applies to a PosTaskMBean or ListBean on its own, but not to this wrapper.
 */
public class ProjectRelationBean {

    /**
     * The task at the root of this result. It is null until set, and the getter returns this same
     * instance without copying it.
     */
    private PosTaskMBean posTaskM;
    /**
     * Typed Object, so it can hold any value or null; code that reads it must test its runtime
     * type before casting.
     */
    private Object parentTask;
    /**
     * The relation records, null until set. setList keeps the caller's list, so later edits to
     * that list show through getList.
     */
    private List<ListBean> list;

    public PosTaskMBean getPosTaskM() {
        return posTaskM;
    }

    public void setPosTaskM(PosTaskMBean posTaskM) {
        this.posTaskM = posTaskM;
    }

    public Object getParentTask() {
        return parentTask;
    }

    public void setParentTask(Object parentTask) {
        this.parentTask = parentTask;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A task record with ids, times, names and status. Fields typed long or int read 0 when never
     * set, while Object and String fields read null, so for the primitive fields a real 0 cannot
     * be told apart from an absent value. It relies on Java serialization without a declared
     * serialVersionUID. Adding, removing or retyping fields therefore changes the computed
     * default, and forms serialized earlier will fail to load.
     */
    public static class PosTaskMBean implements Serializable {

        private int busiType;
        /**
         * createTime, endTime and lastUpdateTime are long numbers, but startTime and finishTime
         * are Object. Time values of this one type must be read in two different ways.
         */
        private long createTime;
        private long creatorId;
        private long customerId;
        private Object cutomerName;
        private Object description;
        private long domainId;
        private long endTime;
        private Object finishTime;
        /**
         * A long primitive, so it is 0 when never set and can never be null.
         */
        private long id;
        private long lastUpdateTime;
        /**
         * parentId is Object here but long in RelationMBean. Code that moves a parent id between
         * the two types must convert it, and a null here has no counterpart there, where an unset
         * id reads 0.
         */
        private Object parentId;
        private Object path;
        /**
         * posTaskProgressM, projectExecutions and record are Object. Any nested structure they
         * hold comes back untyped and needs a cast at each use.
         */
        private Object posTaskProgressM;
        /**
         * An int, so it holds whole numbers only, within int range, and reads 0 until set.
         */
        private int price;
        private Object projectExecutions;
        private Object record;
        /**
         * relationshipId and relationshipName are untyped, while relationshipModuleId beside them
         * is a long.
         */
        private Object relationshipId;
        private long relationshipModuleId;
        private Object relationshipName;
        /**
         * responsibleId is long and responsibleName is String here, but both are Object in
         * RelationMBean. Code reading both types cannot share one typed path for these values.
         */
        private long responsibleId;
        private String responsibleName;
        private int serialNumber;
        private Object showPerson;
        private Object showPersonName;
        private Object startTime;
        /**
         * statusId is an int while statusType is Object. They are stored separately, and nothing
         * here keeps them consistent.
         */
        private int statusId;
        private Object statusType;
        private long taskCateId;
        private String taskName;
        /**
         * Untyped, so callers cannot rely on it holding a number.
         */
        private Object templateId;

        /**
         * taskComplexName is declared below these accessors. It is a String, null until set, and
         * kept apart from taskName.
         */
        public String getTaskComplexName() {
            return taskComplexName;
        }

        public void setTaskComplexName(String taskComplexName) {
            this.taskComplexName = taskComplexName;
        }

        private String taskComplexName;

        public int getBusiType() {
            return busiType;
        }

        public void setBusiType(int busiType) {
            this.busiType = busiType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }

        public long getCustomerId() {
            return customerId;
        }

        public void setCustomerId(long customerId) {
            this.customerId = customerId;
        }

        public Object getCutomerName() {
            return cutomerName;
        }

        public void setCutomerName(Object cutomerName) {
            this.cutomerName = cutomerName;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public long getDomainId() {
            return domainId;
        }

        public void setDomainId(long domainId) {
            this.domainId = domainId;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public Object getPath() {
            return path;
        }

        public void setPath(Object path) {
            this.path = path;
        }

        public Object getPosTaskProgressM() {
            return posTaskProgressM;
        }

        public void setPosTaskProgressM(Object posTaskProgressM) {
            this.posTaskProgressM = posTaskProgressM;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public Object getProjectExecutions() {
            return projectExecutions;
        }

        public void setProjectExecutions(Object projectExecutions) {
            this.projectExecutions = projectExecutions;
        }

        public Object getRecord() {
            return record;
        }

        public void setRecord(Object record) {
            this.record = record;
        }

        public Object getRelationshipId() {
            return relationshipId;
        }

        public void setRelationshipId(Object relationshipId) {
            this.relationshipId = relationshipId;
        }

        public long getRelationshipModuleId() {
            return relationshipModuleId;
        }

        public void setRelationshipModuleId(long relationshipModuleId) {
            this.relationshipModuleId = relationshipModuleId;
        }

        public Object getRelationshipName() {
            return relationshipName;
        }

        public void setRelationshipName(Object relationshipName) {
            this.relationshipName = relationshipName;
        }

        public long getResponsibleId() {
            return responsibleId;
        }

        public void setResponsibleId(long responsibleId) {
            this.responsibleId = responsibleId;
        }

        public String getResponsibleName() {
            return responsibleName;
        }

        public void setResponsibleName(String responsibleName) {
            this.responsibleName = responsibleName;
        }

        public int getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(int serialNumber) {
            this.serialNumber = serialNumber;
        }

        public Object getShowPerson() {
            return showPerson;
        }

        public void setShowPerson(Object showPerson) {
            this.showPerson = showPerson;
        }

        public Object getShowPersonName() {
            return showPersonName;
        }

        public void setShowPersonName(Object showPersonName) {
            this.showPersonName = showPersonName;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public Object getStatusType() {
            return statusType;
        }

        public void setStatusType(Object statusType) {
            this.statusType = statusType;
        }

        public long getTaskCateId() {
            return taskCateId;
        }

        public void setTaskCateId(long taskCateId) {
            this.taskCateId = taskCateId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public Object getTemplateId() {
            return templateId;
        }

        public void setTemplateId(Object templateId) {
            this.templateId = templateId;
        }
    }

    /**
     * One relation record. Besides plain ids it holds its own PosTaskMBean and a RelationMBean.
     * confirm, read and showUnRead are booleans that read false until set, and status is an int
     * that reads 0.
     */
    public static class ListBean implements Serializable {

        private boolean confirm;
        /**
         * The times and ids here are long primitives and read 0 when unset.
         */
        private long createTime;
        private long creatorId;
        private long id;
        private long lastUpdateTime;
        /**
         * Each record embeds its own PosTaskMBean, separate from the outer posTaskM field; nothing
         * here makes them the same object.
         */
        private PosTaskMBean posTaskM;
        private long relationId;
        /**
         * Null until set. ListBean never creates one itself, so callers of getRelationM must
         * handle null.
         */
        private RelationMBean relationM;
        private long relationModuleId;
        private String relationName;
        /**
         * status is an int, while the nested RelationMBean keeps its own statusId; the two are set
         * independently.
         */
        private int status;
        private long taskId;
        /**
         * read and showUnRead are separate flags, and the class does not derive one from the
         * other.
         */
        private boolean read;

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public boolean isShowUnRead() {
            return showUnRead;
        }

        public void setShowUnRead(boolean showUnRead) {
            this.showUnRead = showUnRead;
        }

        /**
         * Declared after its accessors; the accessors read and write it the same way regardless.
         */
        private boolean showUnRead;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public long getRelationId() {
            return relationId;
        }

        public void setRelationId(long relationId) {
            this.relationId = relationId;
        }

        public long getRelationModuleId() {
            return relationModuleId;
        }

        public void setRelationModuleId(long relationModuleId) {
            this.relationModuleId = relationModuleId;
        }

        public boolean isConfirm() {
            return confirm;
        }

        public void setConfirm(boolean confirm) {
            this.confirm = confirm;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }

        public RelationMBean getRelationM() {
            return relationM;
        }

        public void setRelationM(RelationMBean relationM) {
            this.relationM = relationM;
        }

        public PosTaskMBean getPosTaskM() {
            return posTaskM;
        }

        public void setPosTaskM(PosTaskMBean posTaskM) {
            this.posTaskM = posTaskM;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Repeats every PosTaskMBean field except taskComplexName, but several types differ.
         * endTime, relationshipModuleId, responsibleId and responsibleName are Object here, while
         * parentId is long and path is String. Code that copies values between the two types must
         * convert each of these fields rather than assign them directly.
         */
        public static class RelationMBean implements Serializable {
            private int busiType;
            private long createTime;
            private long creatorId;
            private long customerId;
            private Object cutomerName;
            private Object description;
            private long domainId;
            private Object endTime;
            private Object finishTime;
            private long id;
            private long lastUpdateTime;
            /**
             * A long, so an unset parent reads 0 rather than null.
             */
            private long parentId;
            /**
             * A String here, whereas in PosTaskMBean path is untyped.
             */
            private String path;
            /**
             * As in PosTaskMBean, these are Object and come back untyped, so each use needs a type
             * check and cast.
             */
            private Object posTaskProgressM;
            private int price;
            private Object projectExecutions;
            private Object record;
            private Object relationshipId;
            private Object relationshipModuleId;
            private Object relationshipName;
            /**
             * Untyped here, unlike the long responsibleId of PosTaskMBean, so a missing value is
             * null rather than 0.
             */
            private Object responsibleId;
            private Object responsibleName;
            private int serialNumber;
            private Object showPerson;
            private Object showPersonName;
            /**
             * startTime and endTime are both Object here, while createTime and lastUpdateTime stay
             * long.
             */
            private Object startTime;
            /**
             * statusId is an int in both task types, so status codes can be compared between them
             * directly.
             */
            private int statusId;
            private Object statusType;
            private long taskCateId;
            private String taskName;
            private Object templateId;

            public int getBusiType() {
                return busiType;
            }

            public void setBusiType(int busiType) {
                this.busiType = busiType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(long creatorId) {
                this.creatorId = creatorId;
            }

            public long getCustomerId() {
                return customerId;
            }

            public void setCustomerId(long customerId) {
                this.customerId = customerId;
            }

            public Object getCutomerName() {
                return cutomerName;
            }

            public void setCutomerName(Object cutomerName) {
                this.cutomerName = cutomerName;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public long getDomainId() {
                return domainId;
            }

            public void setDomainId(long domainId) {
                this.domainId = domainId;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public Object getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(Object finishTime) {
                this.finishTime = finishTime;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(long lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public long getParentId() {
                return parentId;
            }

            public void setParentId(long parentId) {
                this.parentId = parentId;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public Object getPosTaskProgressM() {
                return posTaskProgressM;
            }

            public void setPosTaskProgressM(Object posTaskProgressM) {
                this.posTaskProgressM = posTaskProgressM;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public Object getProjectExecutions() {
                return projectExecutions;
            }

            public void setProjectExecutions(Object projectExecutions) {
                this.projectExecutions = projectExecutions;
            }

            public Object getRecord() {
                return record;
            }

            public void setRecord(Object record) {
                this.record = record;
            }

            public Object getRelationshipId() {
                return relationshipId;
            }

            public void setRelationshipId(Object relationshipId) {
                this.relationshipId = relationshipId;
            }

            public Object getRelationshipModuleId() {
                return relationshipModuleId;
            }

            public void setRelationshipModuleId(Object relationshipModuleId) {
                this.relationshipModuleId = relationshipModuleId;
            }

            public Object getRelationshipName() {
                return relationshipName;
            }

            public void setRelationshipName(Object relationshipName) {
                this.relationshipName = relationshipName;
            }

            public Object getResponsibleId() {
                return responsibleId;
            }

            public void setResponsibleId(Object responsibleId) {
                this.responsibleId = responsibleId;
            }

            public Object getResponsibleName() {
                return responsibleName;
            }

            public void setResponsibleName(Object responsibleName) {
                this.responsibleName = responsibleName;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public Object getShowPerson() {
                return showPerson;
            }

            public void setShowPerson(Object showPerson) {
                this.showPerson = showPerson;
            }

            public Object getShowPersonName() {
                return showPersonName;
            }

            public void setShowPersonName(Object showPersonName) {
                this.showPersonName = showPersonName;
            }

            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public int getStatusId() {
                return statusId;
            }

            public void setStatusId(int statusId) {
                this.statusId = statusId;
            }

            public Object getStatusType() {
                return statusType;
            }

            public void setStatusType(Object statusType) {
                this.statusType = statusType;
            }

            public long getTaskCateId() {
                return taskCateId;
            }

            public void setTaskCateId(long taskCateId) {
                this.taskCateId = taskCateId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public Object getTemplateId() {
                return templateId;
            }

            public void setTemplateId(Object templateId) {
                this.templateId = templateId;
            }
        }
    }
}
