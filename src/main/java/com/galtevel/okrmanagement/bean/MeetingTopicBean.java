/*
 * The outer class has no members of its own and only scopes GradeItemBean, which pairs an item
 * name with a checked flag. Static nesting lets GradeItemBean be created without any outer
 * instance.
 */
package com.galtevel.okrmanagement.bean;

public class MeetingTopicBean {
    public static class GradeItemBean {
        private String itemName;
        private boolean checked;

        public String getItemName() {
            return itemName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
