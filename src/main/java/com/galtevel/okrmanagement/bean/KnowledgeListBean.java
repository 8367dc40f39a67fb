/*
 * A list of KnowledgeBaseDetailBean entries with an int total count, both read-only.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class KnowledgeListBean {
    private List<KnowledgeBaseDetailBean> list;
    private int total;

    public List<KnowledgeBaseDetailBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
