/*
 * A node in a checkable tree. Each node has an id, name and level, public isChecked and isExpanded
 * flags, and children of the same type, and it may carry a ContrastHourBean holding its time and
 * cost. Most fields are public, so callers can change them without the setters.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class ContrastModelHourBean implements Serializable {
    public String id;
    public String name;
    public String contrastId;
    public int level;
    /**
     * setChecked writes only this node. Nothing here updates children when a parent is checked, so
     * the caller has to cascade the change.
     */
    public boolean isChecked;
    public boolean isExpanded;
    public List<ContrastModelHourBean> children;
    public ContrastDetailBean.ContrastHourBean contrastData;
    /**
     * Has a setter only, so outside code can set it but cannot read it back.
     */
    private int modelType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContrastId(String contrastId) {
        this.contrastId = contrastId;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<ContrastModelHourBean> getChildren() {
        return children;
    }

    public ContrastDetailBean.ContrastHourBean getContrastData() {
        return contrastData;
    }

    public void setContrastData(ContrastDetailBean.ContrastHourBean contrastData) {
        this.contrastData = contrastData;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }
}
