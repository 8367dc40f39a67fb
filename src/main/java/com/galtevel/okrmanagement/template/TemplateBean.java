/*
 * Plain data holder for one template: name, scope of use, industry, usage count, maximum level,
 * creator id, and last update and creation times, all stored as strings.
 */
package com.galtevel.okrmanagement.template;

public class TemplateBean {
    /**
     * 模板名称
     */
    private String templateName;
    /**
     * 适用范围
     */
    private String useRange;
    /**
     * 所属行业
     */
    private String industry;
    /**
     * 被使用次数
     */
    private String usageCount;
    /**
     * 最大层级
     */
    private String maxLevel;
    /**
     * 创建者
     */
    private String creatorId;
    /**
     * 最后更新时间
     */
    private String lastUpdateTime;
    /**
     * 创建时间
     */
    private String createTime;
}
