/*
 * Company finance details (code, name, type, tax number, email, address and account), all kept as
 * strings. The bean is Serializable so it can be passed whole.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class FinanceBean implements Serializable {
    private String code;
    private String companyName;
    /**
     * This is the only field with no setter, so it can be read but not changed through this class.
     */
    private String companyType;
    private String taxNum;
    private String email;
    private String address;
    /**
     * Stored as a string like the other fields, so no numeric format is enforced here.
     */
    private String account;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
