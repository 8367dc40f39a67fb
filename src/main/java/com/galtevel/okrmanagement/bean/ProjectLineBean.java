/*
 * Holds a numeric id and a name, both read-only, with identity-based equality.
 */
package com.galtevel.okrmanagement.bean;

public class ProjectLineBean {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
