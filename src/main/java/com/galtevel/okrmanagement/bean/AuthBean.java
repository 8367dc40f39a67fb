/*
 * Pairs a srcid with a srcname, both strings exposed only through getters.
 */
package com.galtevel.okrmanagement.bean;

public class AuthBean {
    private String srcid;
    private String srcname;

    public String getSrcid() {
        return srcid;
    }

    public String getSrcname() {
        return srcname;
    }
}
