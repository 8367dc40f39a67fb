/*
 * Holds two lists of categories: a plain CategoryBean list under productLineList, and a list typed
 * Node<Long, CategoryBean>. Nothing here keeps the two lists in step.
 */
package com.galtevel.okrmanagement.bean;

import com.galtevel.okrmanagement.customview.treenodeview.Node;

import java.util.List;

public class ReportMergeBean {
    private List<CategoryBean> productLineList;
    private List<Node<Long,CategoryBean>> nodeList;

    public List<CategoryBean> getProductLineList() {
        return productLineList;
    }

    public void setProductLineList(List<CategoryBean> productLineList) {
        this.productLineList = productLineList;
    }

    public List<Node<Long, CategoryBean>> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<Node<Long, CategoryBean>> nodeList) {
        this.nodeList = nodeList;
    }
}
