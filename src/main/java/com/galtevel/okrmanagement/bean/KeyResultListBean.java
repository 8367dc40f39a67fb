/*
 * A list of KeyResultsDTO entries with an int total, both read-only here.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class KeyResultListBean {
    private List<KeyResultsDTO> list;
    private int total;

    public List<KeyResultsDTO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
