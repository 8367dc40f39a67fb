/*
 * Wraps a list of MeetingDetailBean values; with no setter, getList returns null until the field
 * is filled.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class MeetingListBean {
    private List<MeetingDetailBean> list;

    public List<MeetingDetailBean> getList() {
        return list;
    }
}
