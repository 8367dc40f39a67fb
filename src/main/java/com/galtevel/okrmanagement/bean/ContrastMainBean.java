/*
 * Holds a plan record to be written out: id, plan date, plan and remark text, attachment, and a
 * PosTaskMBean holding a task id and taskComplexName. Every field has a setter and none has a
 * getter, so this class's own code never reads them back. The field names match those of
 * ContrastDetailBean.ContrastItemBean.
 */
package com.galtevel.okrmanagement.bean;

public class ContrastMainBean {
    private String id;
    /**
     * Boxed, so an unset plan date stays null.
     */
    private Long planDate;
    private String plan;
    private String remark;
    private String attachment;
    private PosTaskMBean posTaskM;

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanDate(Long planDate) {
        this.planDate = planDate;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setPosTaskM(PosTaskMBean posTaskM) {
        this.posTaskM = posTaskM;
    }

    public static class PosTaskMBean {
        private String id;
        private String taskComplexName;

        public void setId(String id) {
            this.id = id;
        }

        public void setTaskComplexName(String taskComplexName) {
            this.taskComplexName = taskComplexName;
        }
    }
}
