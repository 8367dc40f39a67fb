/*
 * Carries rule text and related lists: three rule strings, a team string, a list of
 * WorkCheckRuleBean.SignAddressBean addresses, and a list of RuleItemBean name-value pairs under
 * tonicRule. It implements Serializable, so Java serialization also walks into the objects its
 * lists hold.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RuleInfoBean implements Serializable {

    private String signRule;
    private String lateRule;
    private String fRule;
    private String team;
    /**
     * Starts as an empty ArrayList, so a new instance returns an empty list rather than null,
     * though setAddress(null) replaces it with null.
     */
    private List<WorkCheckRuleBean.SignAddressBean> address  = new ArrayList<>();
    private List<RuleItemBean> tonicRule;


    public List<RuleItemBean> getTonicRule() {
        return tonicRule;
    }

    public void setTonicRule(List<RuleItemBean> tonicRule) {
        this.tonicRule = tonicRule;
    }

    public String getLateRule() {
        return lateRule;
    }

    public void setLateRule(String lateRule) {
        this.lateRule = lateRule;
    }

    public List<WorkCheckRuleBean.SignAddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<WorkCheckRuleBean.SignAddressBean> address) {
        this.address = address;
    }

    public String getSignRule() {
        return signRule;
    }

    public void setSignRule(String signRule) {
        this.signRule = signRule;
    }

    /**
     * The accessors keep the lowercase f of the field name, as getfRule and setfRule.
     */
    public String getfRule() {
        return fRule;
    }

    public void setfRule(String fRule) {
        this.fRule = fRule;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    /**
     * A bare pair of name and value strings, both null until set.
     */
    public static class RuleItemBean {

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private String name;
        private String value;
    }


}
