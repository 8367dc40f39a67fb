/*
 * Holds one node of a department tree and is Serializable, so a node can be passed with its
 * subtree. Each node wraps its department details in DeptM and nests child nodes in children, so
 * the tree is walked by recursing into getChildren. isChecked and isExpanded are per-node view
 * flags, set directly or through setChecked.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class DepartmentBean implements Serializable {
    private int id;
    public DeptM deptM;
    /**
     * Same type as the parent, so nesting depth is unbounded; it stays null until set on a node
     * with no children.
     */
    public List<DepartmentBean> children;
    /**
     * This node-level check flag is separate from the checked flag inside DeptM, and setChecked on
     * the outer class changes only this one.
     */
    public boolean isChecked;
    public boolean isExpanded;

    public int getId() {
        return id;
    }

    public DeptM getDeptM() {
        return deptM;
    }

    public void setDeptM(DeptM deptM) {
        this.deptM = deptM;
    }

    public List<DepartmentBean> getChildren() {
        return children;
    }

    public void setChildren(List<DepartmentBean> children) {
        this.children = children;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public static class DeptM implements Serializable {
        private int id;
        private String leader;
        private String leaderName;
        private int countChildren;
        private boolean checked;
        public String deptName;
        public int deptLevel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLeader() {
            return leader;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public int getCountChildren() {
            return countChildren;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }
}
