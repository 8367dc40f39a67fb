/*
 * One selectable task source option with a shown name and a value. The checked flag is its only
 * field with a setter, so only selection can change.
 */
package com.galtevel.okrmanagement.bean;

public class TaskSourceOptionBean {
    private String optionName;
    private String optionValue;
    private boolean checked;

    public String getOptionName() {
        return optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
