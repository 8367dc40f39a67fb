/*
 * A write-only builder: it has six setters and no getters, so outside code can only read its
 * values back by reflection, for example when the bean is serialized.
 */
package com.galtevel.okrmanagement.bean;

public class SaveCsfBean {
    private String id;
    private String csf;
    private String responsible;
    private String parentId;
    private String strategyId;
    /**
     * A primitive int, so it reads as 0, not null, when setModule is never called.
     */
    private int module;

    public void setId(String id) {
        this.id = id;
    }

    public void setCsf(String csf) {
        this.csf = csf;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public void setModule(int module) {
        this.module = module;
    }
}
