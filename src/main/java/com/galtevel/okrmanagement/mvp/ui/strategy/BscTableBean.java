/*
 * Row model for the balanced-scorecard table. The name holds the perspective shown in the first
 * column, and three lists hold the requirement, indicator and objective items. Every class here
 * keeps an instance field pointing at itself, so table column paths such as "instance" and
 * "requireList.instance" resolve to the object itself.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.ITableColumn;

import java.util.List;

public class BscTableBean implements ITableColumn {
    /**
     * Self-reference targeted by the first column's path "instance"; renaming or removing it
     * breaks that column's lookup.
     */
    private BscTableBean instance = this;
    private String mId;
    private String mName;
    private List<Require> requireList;
    private List<Indicator> indicatorList;
    private List<Objective> objectiveList;

    /**
     * The lists are stored as passed; the fragment supplies one-element lists built per row.
     */
    public BscTableBean(String mId, String mName,List<Require> requireList,List<Indicator> indicatorList,List<Objective> objectiveList) {
        this.mId = mId;
        this.mName = mName;
        this.requireList = requireList;
        this.indicatorList = indicatorList;
        this.objectiveList = objectiveList;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getId() {
        return mId;
    }

    /**
     * One requirement cell whose instance field is the target of "requireList.instance". Indicator
     * and Objective below have the same shape for their own columns.
     */
    public static class Require implements ITableColumn{
        private Require instance = this;
        private String mName;
        private String mId;

        public Require(String mId, String mName) {
            this.mId = mId;
            this.mName = mName;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }

    public static class Indicator implements ITableColumn{
        private Indicator instance = this;
        private String mName;
        private String mId;

        public Indicator(String mId, String mName) {
            this.mId = mId;
            this.mName = mName;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }

    public static class Objective implements ITableColumn{
        private Objective instance = this;
        private String mName;
        private String mId;

        public Objective(String mId, String mName) {
            this.mId = mId;
            this.mName = mName;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }

}
