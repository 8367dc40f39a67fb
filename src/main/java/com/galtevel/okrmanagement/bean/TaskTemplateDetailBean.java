/*
 * Describes a task template with read-only header fields and a tree of Child nodes. Each node has
 * setters for its name, its own child list and a RectF, so the tree can be built or changed after
 * it is loaded. A node holds nodes of its own type, so the depth has no bound in this class.
 */
package com.galtevel.okrmanagement.bean;

import android.graphics.RectF;
import java.util.List;

public class TaskTemplateDetailBean {
    private long id;
    private String templateName;
    private long templateType;
    private long taskTypeId;
    private String taskTypeName;
    private long busiType;
    private String explain;
    private List<Child> childs;

    public long getId() {
        return id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public long getTemplateType() {
        return templateType;
    }

    public long getTaskTypeId() {
        return taskTypeId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public long getBusiType() {
        return busiType;
    }

    public String getExplain() {
        return explain;
    }

    public List<Child> getChilds() {
        return childs;
    }

    /**
     * Node of the template tree. childs holds further nodes of this same type and may be null.
     */
    public static class Child {
        private String templateName;
        private List<Child> childs;
        /**
         * Nothing in this class sets it, so it stays null until setRectF is called.
         */
        private RectF rectF;

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public List<Child> getChilds() {
            return childs;
        }

        public void setChilds(List<Child> childs) {
            this.childs = childs;
        }

        public RectF getRectF() {
            return rectF;
        }

        public void setRectF(RectF rectF) {
            this.rectF = rectF;
        }
    }
}
