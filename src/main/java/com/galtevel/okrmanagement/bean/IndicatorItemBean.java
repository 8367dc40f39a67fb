/*
 * An indicator with its id, name and unit, all read-only strings.
 */
package com.galtevel.okrmanagement.bean;

public class IndicatorItemBean {
    private String id;
    private String name;
    private String unit;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }
}
