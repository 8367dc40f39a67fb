/*
 * Category entry with its own id, a parentId link and a name; categorySeries is a boxed Integer
 * that may be null, unlike the primitive ids.
 */
package com.galtevel.okrmanagement.bean;

public class CategoryBean {
    private long id;
    private long parentId;
    private String name;
    private Integer categorySeries;

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public Integer getCategorySeries() {
        return categorySeries;
    }
}
