/*
 * Holds three option lists for filtering customers, by type, state and progress. Each list holds
 * FilterBean items with an id, a name and a checked flag. The lists have getters only, while every
 * FilterBean field can be changed.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class CustomerFilterBean {
    private List<FilterBean> type;
    private List<FilterBean> state;
    private List<FilterBean> progress;

    public List<FilterBean> getType() {
        return type;
    }

    public List<FilterBean> getState() {
        return state;
    }

    public List<FilterBean> getProgress() {
        return progress;
    }

    public static class FilterBean {
        private String id;
        private String name;
        private boolean checked;

        /**
         * Leaves id and name null and checked false.
         */
        public FilterBean() {
        }

        /**
         * Leaves checked at its default, false.
         */
        public FilterBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public FilterBean(String id, String name, boolean checked) {
            this.id = id;
            this.name = name;
            this.checked = checked;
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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
