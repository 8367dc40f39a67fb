/*
 * Holds a page of chat groups together with a total count.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ChatGroupListBean {
    private List<ChatGroupItemBean> list;
    private int total;

    public List<ChatGroupItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Group entry whose check flag is its only writable field; the flag starts false and changes
     * through setCheck, so selection state lives on the entry itself.
     */
    public static class ChatGroupItemBean {
        private String groupId;
        private String groupName;
        private boolean check;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
