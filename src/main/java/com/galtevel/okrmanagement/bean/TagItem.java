package com.galtevel.okrmanagement.bean;

/**
 * A mutable tag with an id, a name and a selection flag.
 */
public class TagItem {
    private String id;
    private String name;
    private boolean selected;

    /**
     * Leaves selected at false; use the three-argument constructor to create a tag that starts
     * selected.
     */
    public TagItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public TagItem(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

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

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes this instance only; nothing here makes selection exclusive across tags.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
