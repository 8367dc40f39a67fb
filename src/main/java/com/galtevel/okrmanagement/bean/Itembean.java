/*
 * A selectable item with an id, a name, an optional unit and a checked flag. Each constructor sets
 * only the fields it takes and leaves the rest null or false.
 */
package com.galtevel.okrmanagement.bean;

public class Itembean {
    private String id;
    private String name;
    private String unit;
    private boolean checked;

    public Itembean(String name) {
        this.name = name;
    }

    public Itembean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Itembean(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    /**
     * Cannot set checked, so items built here start unchecked; to get unit and checked together,
     * call setChecked afterwards.
     */
    public Itembean(String id, String name, String unit) {
        this.id = id;
        this.name = name;
        this.unit = unit;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
