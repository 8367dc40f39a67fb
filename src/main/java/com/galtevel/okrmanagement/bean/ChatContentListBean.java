/*
 * One page of chat messages with a total count; list holds ChatItemBean.ChatContentBean entries.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ChatContentListBean {
    private List<ChatItemBean.ChatContentBean> list;
    private int total;

    public List<ChatItemBean.ChatContentBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
