/*
 * Holds a contacts listing made of a list of departments and a list of UserBean users.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ContactsBean {
    private List<Dept> dept;
    private List<UserBean> users;

    public List<Dept> getDept() {
        return dept;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    /**
     * Department entry with an id and name, counts of child departments and users, and a checked
     * flag.
     */
    public static class Dept {
        private String id;
        private String deptName;
        /**
         * countChildren and countUser are read-only, unlike id, deptName and checked, which have
         * setters.
         */
        private int countChildren;
        private int countUser;
        /**
         * checked starts false on a new instance and changes only through setChecked.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getCountChildren() {
            return countChildren;
        }

        public int getCountUser() {
            return countUser;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
