/*
 * Groups a name with a list of TemplateNodeOutputBean entries and two plain strings, mustDocs and
 * mustOutFiles. The accessors store and return references without copying or checking anything.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class OutputListBean {

    private String name;

    private String mustDocs;
    private String mustOutFiles;
    /**
     * Null until set; setList keeps the caller's list, so later edits to that list show through
     * getList.
     */
    private List<TemplateNodeOutputBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TemplateNodeOutputBean> getList() {
        return list;
    }

    public void setList(List<TemplateNodeOutputBean> list) {
        this.list = list;
    }

    public String getMustDocs() {
        return mustDocs;
    }

    public void setMustDocs(String mustDocs) {
        this.mustDocs = mustDocs;
    }

    public String getMustOutFiles() {
        return mustOutFiles;
    }

    public void setMustOutFiles(String mustOutFiles) {
        this.mustOutFiles = mustOutFiles;
    }
}
