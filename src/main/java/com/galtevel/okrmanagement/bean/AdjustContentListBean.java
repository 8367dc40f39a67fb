/*
 * Pairs a list of AdjustContentBean with a total kept apart from the list's size.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class AdjustContentListBean {
    private List<AdjustContentBean> list;
    private int total;

    public List<AdjustContentBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
