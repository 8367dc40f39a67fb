/*
 * Models a row of a contrast list, the plan records under each row, and the time and cost lines
 * under each record. The outer row implements MultiItemEntity, so its itemType picks its layout.
 * It carries a date, user, totals, permission, two data flags and an expand flag, plus its
 * ContrastItemBean records. Each record holds task, creator, location and model details and a list
 * of ContrastHourBean lines, each with a time span, work time and cost. Only the two nested
 * classes implement Serializable; the outer row does not.
 */
package com.galtevel.okrmanagement.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class ContrastDetailBean implements MultiItemEntity {
    /**
     * Returned by getItemType for MultiItemEntity; the library's multi-type adapter uses it to
     * choose this row's layout. It is 0 until setItemType is called.
     */
    private int itemType;
    /**
     * Text form of the date. It has no setter and is separate from planDate, so setPlanDate leaves
     * it unchanged.
     */
    private String date;
    /**
     * Primitive long, so it is 0 when unset rather than null.
     */
    private long planDate;
    private long userId;
    private String userName;
    /**
     * totalCost and totalHour are boxed and may be null, so callers must check them before
     * unboxing for arithmetic.
     */
    private Double totalCost;
    private Double totalHour;
    private int permission;
    /**
     * hasData and hasData2 are independent flags that default to false. Nothing in this class ties
     * them to the list or to each other.
     */
    private boolean hasData;
    private boolean hasData2;
    /**
     * Mutable expand state set from outside; it is not derived from the list.
     */
    private boolean expanded;
    /**
     * May be null. The getter returns this same list object, so changes made through it change
     * this bean.
     */
    private List<ContrastItemBean> list;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDate() {
        return date;
    }

    public long getPlanDate() {
        return planDate;
    }

    public void setPlanDate(long planDate) {
        this.planDate = planDate;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    public Double getTotalHour() {
        return totalHour;
    }

    public void setTotalHour(Double totalHour) {
        this.totalHour = totalHour;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public boolean isHasData2() {
        return hasData2;
    }

    public void setHasData2(boolean hasData2) {
        this.hasData2 = hasData2;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<ContrastItemBean> getList() {
        return list;
    }

    public void setList(List<ContrastItemBean> list) {
        this.list = list;
    }

    /**
     * One plan record. Because it is Serializable, every object it holds must also be serializable
     * when it is written: the TaskMBean, the EvaluateBean and the list with its ContrastHourBean
     * elements.
     */
    public static class ContrastItemBean implements Serializable {
        private String id;
        /**
         * Boxed Long, unlike the row's primitive planDate, so it may be null and must be checked
         * before unboxing.
         */
        private Long planDate;
        private String plan;
        private String remark;
        private String status;
        private String responsible;
        private String responsibleName;
        private String taskId;
        private String projectName;
        private String creatorId;
        private String creatorName;
        /**
         * Boxed, so it is null when the time is absent.
         */
        private Long createTime;
        /**
         * Per-record totals; both are boxed and may be null.
         */
        private Double allHour;
        private Double allCost;
        private String attachment;
        private String address;
        /**
         * Boxed coordinates that stay null when unset, unlike AddressBean's primitive doubles,
         * which default to 0.0.
         */
        private Double latitude;
        private Double longitude;
        /**
         * The model ids and names come in id/name pairs and have no setters, so this class only
         * lets code read them.
         */
        private String manHourModelId;
        private String manHourModelName;
        private String costModelId;
        private String costModelName;
        private int permission;
        /**
         * repair and change are read-only. expand and showComment have setters and serve as
         * mutable state.
         */
        private boolean repair;
        private boolean change;
        private boolean expand;
        private boolean showComment;
        private TaskDetailBean.TaskMBean posTaskM;
        /**
         * The setter stores the given list reference without copying it, and the getter returns
         * that same list.
         */
        private List<ContrastHourBean> listContrastData;
        /**
         * This field is public and also has getdMDetail and setdMDetail, so it can be read or
         * replaced either directly or through those methods.
         */
        public EvaluateBean dMDetail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Long getPlanDate() {
            return planDate;
        }

        public String getPlan() {
            return plan;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getResponsible() {
            return responsible;
        }

        public String getResponsibleName() {
            return responsibleName;
        }

        public void setResponsibleName(String responsibleName) {
            this.responsibleName = responsibleName;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Double getAllHour() {
            return allHour;
        }

        public Double getAllCost() {
            return allCost;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getAddress() {
            return address;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getManHourModelId() {
            return manHourModelId;
        }

        public String getManHourModelName() {
            return manHourModelName;
        }

        public String getCostModelId() {
            return costModelId;
        }

        public String getCostModelName() {
            return costModelName;
        }

        public int getPermission() {
            return permission;
        }

        public boolean isRepair() {
            return repair;
        }

        public boolean isChange() {
            return change;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public boolean isShowComment() {
            return showComment;
        }

        public void setShowComment(boolean showComment) {
            this.showComment = showComment;
        }

        public TaskDetailBean.TaskMBean getPosTaskM() {
            return posTaskM;
        }

        public List<ContrastHourBean> getListContrastData() {
            return listContrastData;
        }

        public void setListContrastData(List<ContrastHourBean> listContrastData) {
            this.listContrastData = listContrastData;
        }
        public EvaluateBean getdMDetail() {
            return dMDetail;
        }

        public void setdMDetail(EvaluateBean dMDetail) {
            this.dMDetail = dMDetail;
        }
    }

    /**
     * One time-and-cost line. It has the same fields as ContrastData and adds display names,
     * contrastMainId, taskComplexName and workTime. Unlike ContrastData, it exposes getters and
     * most setters.
     */
    public static class ContrastHourBean implements Serializable {
        private String id;
        private String contrastMainId;
        private int contrastType;
        private String manHourId;
        private String manHourName;
        private String manHourModelId;
        private String manHourModelName;
        private String taskComplexName;
        /**
         * Primitive times default to 0 and cannot hold null. Passing a null Long to setStartTime
         * or setEndTime throws NullPointerException on unboxing.
         */
        private long startTime;
        private long endTime;
        /**
         * Boxed, so workTime and cost may be null until set.
         */
        private Double workTime;
        private Double cost;
        private String costId;
        private String costName;
        private String costModelId;
        private String costModelName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContrastMainId() {
            return contrastMainId;
        }

        public int getContrastType() {
            return contrastType;
        }

        public void setContrastType(int contrastType) {
            this.contrastType = contrastType;
        }

        public String getManHourId() {
            return manHourId;
        }

        public void setManHourId(String manHourId) {
            this.manHourId = manHourId;
        }

        public String getManHourName() {
            return manHourName;
        }

        public void setManHourName(String manHourName) {
            this.manHourName = manHourName;
        }

        public String getManHourModelId() {
            return manHourModelId;
        }

        public void setManHourModelId(String manHourModelId) {
            this.manHourModelId = manHourModelId;
        }

        public String getManHourModelName() {
            return manHourModelName;
        }

        public void setManHourModelName(String manHourModelName) {
            this.manHourModelName = manHourModelName;
        }

        public String getTaskComplexName() {
            return taskComplexName;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public Double getWorkTime() {
            return workTime;
        }

        public void setWorkTime(Double workTime) {
            this.workTime = workTime;
        }

        public Double getCost() {
            return cost;
        }

        public String getCostId() {
            return costId;
        }

        public void setCostId(String costId) {
            this.costId = costId;
        }

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        /**
         * Takes a cost copied from another bean, which may be absent.
         */
        public void setCost(Double cost) {
            this.cost = cost;
        }

        /**
         * Takes a plain number, such as a literal 0 or an amount parsed from input.
         */
        public void setCost(double cost) {
            // The primitive is autoboxed into the Double field, so this overload never stores
            // null. An int argument such as 0 reaches it by widening, but any Double argument,
            // even a null one, selects the boxed overload above.
            this.cost = cost;
        }

        public String getCostModelId() {
            return costModelId;
        }

        public void setCostModelId(String costModelId) {
            this.costModelId = costModelId;
        }

        public String getCostModelName() {
            return costModelName;
        }

        public void setCostModelName(String costModelName) {
            this.costModelName = costModelName;
        }
    }
}
