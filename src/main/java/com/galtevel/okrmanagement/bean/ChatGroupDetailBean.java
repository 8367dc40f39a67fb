/*
 * Details of one chat group: a string id, name, creator and member list; getUsers hands back the
 * stored list itself, so edits to it change this bean.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ChatGroupDetailBean {
    private String id;
    private String groupName;
    private String createUser;
    private List<UserBean> users;

    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public List<UserBean> getUsers() {
        return users;
    }
}
