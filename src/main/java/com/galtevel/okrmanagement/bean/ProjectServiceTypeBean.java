package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

/**
 * Holds a service type's id and name plus a checked flag that starts false, all writable, and is
 * Serializable. Equality stays identity-based, so two beans with the same id are distinct in a
 * set.
 */
public class ProjectServiceTypeBean implements Serializable {
    private long id;
    private String typeName;
    private boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
