/*
 * A contract table row for a multi-type, expandable list. Its figures are boxed Doubles that may
 * be null, and itemType picks the row layout. children and isExpanded let a row open into nested
 * rows of the same type.
 */
package com.galtevel.okrmanagement.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class IndexContractTableBean implements MultiItemEntity {
    private Double plan;
    private Double month;
    private Double season;
    private Double year;
    private Double percent;
    private int itemType;
    public String name;
    public boolean isExpanded;
    public List<IndexContractTableBean> children;

    public Double getPlan() {
        return plan;
    }

    public Double getMonth() {
        return month;
    }

    public Double getSeason() {
        return season;
    }

    public Double getYear() {
        return year;
    }

    public Double getPercent() {
        return percent;
    }

    public int getItemType() {
        return itemType;
    }
}
