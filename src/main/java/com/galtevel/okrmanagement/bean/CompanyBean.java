/*
 * Pairs a company id with its domainName, both read-only strings.
 */
package com.galtevel.okrmanagement.bean;

public class CompanyBean {
    private String id;
    private String domainName;

    public String getId() {
        return id;
    }

    public String getDomainName() {
        return domainName;
    }
}
