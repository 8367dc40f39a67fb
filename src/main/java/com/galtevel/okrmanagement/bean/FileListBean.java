/*
 * A list of FileBean entries paired with an int total count.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class FileListBean {
    private List<FileBean> list;
    private int total;

    public List<FileBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
