/*
 * One row of a cost table with yesterday, week, month, season and year amounts, each boxed and
 * possibly null. itemType feeds MultiItemEntity to choose the layout. The public name, isExpanded
 * and children fields let rows nest into a tree whose expand state is set from outside.
 */
package com.galtevel.okrmanagement.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class CostDetailTableBean implements MultiItemEntity {
    private Double yesterday;
    private Double week;
    private Double month;
    private Double season;
    private Double year;
    private int itemType;
    public String name;
    public boolean isExpanded;
    public List<CostDetailTableBean> children;

    public Double getYesterday() {
        return yesterday;
    }

    public Double getWeek() {
        return week;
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

    public int getItemType() {
        return itemType;
    }
}
