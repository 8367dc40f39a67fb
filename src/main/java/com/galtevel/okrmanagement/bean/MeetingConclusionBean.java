/*
 * Holds a title and a list of text lines. The setter stores the caller's list reference, so later
 * edits to that list show through getList.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class MeetingConclusionBean {
    private String title;
    private List<String> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
