/*
 * A table given as a title row plus data rows, where each row is a list of strings.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class IndexContractPersonalTableBean {
    private List<String> title;
    private List<List<String>> data;

    public List<String> getTitle() {
        return title;
    }

    public List<List<String>> getData() {
        return data;
    }
}
