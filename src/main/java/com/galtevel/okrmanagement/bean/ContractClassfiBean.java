/*
 * Contract classification option with an id, a name and a checked flag.
 */
package com.galtevel.okrmanagement.bean;

public class ContractClassfiBean {
    private String id;
    private String name;
    /**
     * checked is public and also has accessors, so direct writes and setChecked change the same
     * field.
     */
    public boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
