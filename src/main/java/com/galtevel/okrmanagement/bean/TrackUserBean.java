/*
 * User entry with an id, a name, a list of long time values and an int permission.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class TrackUserBean {
    private String id;
    private String name;
    private List<Long> time;
    private int permission;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Long> getTime() {
        return time;
    }

    public int getPermission() {
        return permission;
    }
}
