/*
 * Serializable contact person with a name, position, three phone fields and a birthday, each
 * readable and writable through its own getter and setter.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class ContactPersonBean implements Serializable {
    private String name;
    private String position;
    private String phone;
    /**
     * phoneF and phoneS are separate fields from phone; setting one leaves the others as they
     * were.
     */
    private String phoneF;
    private String phoneS;
    /**
     * birthday is a primitive long, so an unset value reads 0 rather than null.
     */
    private long birthday;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneF() {
        return phoneF;
    }

    public void setPhoneF(String phoneF) {
        this.phoneF = phoneF;
    }

    public String getPhoneS() {
        return phoneS;
    }

    public void setPhoneS(String phoneS) {
        this.phoneS = phoneS;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }
}
