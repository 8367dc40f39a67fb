/*
 * Holds one report table cell: its text, a header sort state, width and height multipliers, a
 * colour override and two extra fields (value, property) that the adapters here never read
 * directly. Each constructor sets a subset of fields; every field left out keeps the Java default
 * of null, 0 or false, which the adapters treat as unset.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter.report;

public class ReportBean {
    private String name;
    private String value;
    /**
     * Header-only sort state: 1, 2 and 3 pick the unsorted, ascending and descending icons, any
     * other value hides the icon, and only a non-zero value lets a header click fire the sort
     * callback.
     */
    private int sort;
    /**
     * Scales a 100dp column width; 0 (the default) is treated like 1, so 0.5 gives a 50dp column
     * and 2 a 200dp one.
     */
    private float widthWeight;//权重,大于1表示倍数,小于1表示缩减倍数,等于1表示原数目
    /**
     * Row height multiplier on a 50dp base, read only from a row's first cell; 0 and 1 both give
     * 50dp, while 1.5 gives 75dp.
     */
    private float heightWeight;
    private boolean isSetting;
    private String property;
    /**
     * Text colour override; 0 means unset and falls back to the adapter's row text colour, so a
     * colour whose int value is 0 cannot be set per cell.
     */
    private int color;

    /**
     * Leaves sort, both weights and colour at 0, giving a 100dp-wide cell with no sort icon and
     * the default text colour.
     */
    public ReportBean(String name){
        this.name=name;
    }

    public ReportBean(String name, int sort, int color){
        this.name=name;
        this.sort=sort;
        this.color = color;
    }

    public ReportBean(String name,boolean isSetting){
        this.name=name;
        this.isSetting=isSetting;
    }

    public ReportBean(String name, int sort) {
        this.name = name;
        this.sort = sort;
    }

    public ReportBean(String name,boolean isSetting,String property){
        this.name=name;
        this.isSetting=isSetting;
        this.property = property;
    }

    public ReportBean(String name, int sort, String property) {
        this.name = name;
        this.sort = sort;
        this.property = property;
    }

    public ReportBean(String name,String value, int sort, String property) {
        this.name = name;
        this.value = value;
        this.sort = sort;
        this.property = property;
    }

    public ReportBean(String name, int sort, float widthWeight, String property) {
        this.name = name;
        this.sort = sort;
        this.widthWeight = widthWeight;
        this.property = property;
    }

    public ReportBean(String name,float widthWeight){
        this.name=name;
        this.widthWeight=widthWeight;
    }

    public ReportBean(String name, boolean isSetting, int sort) {
        this.name = name;
        this.isSetting = isSetting;
        this.sort = sort;
    }

    public ReportBean(String name, boolean isSetting, float widthWeight) {
        this.name = name;
        this.isSetting = isSetting;
        this.widthWeight = widthWeight;
    }

    public ReportBean(String name, int sort, float widthWeight) {
        this.name = name;
        this.sort = sort;
        this.widthWeight = widthWeight;
    }
    public ReportBean(String name, int sort, float widthWeight,float heightWeight) {
        this.name = name;
        this.sort = sort;
        this.widthWeight = widthWeight;
        this.heightWeight = heightWeight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public float getWidthWeight() {
        return widthWeight;
    }

    public void setWidthWeight(float widthWeight) {
        this.widthWeight = widthWeight;
    }

    public float getHeightWeight() {
        return heightWeight;
    }

    public void setHeightWeight(float heightWeight) {
        this.heightWeight = heightWeight;
    }

    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
