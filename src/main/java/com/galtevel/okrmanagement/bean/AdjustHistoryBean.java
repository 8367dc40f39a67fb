/*
 * One history entry with an author name, content and a createTime that is a boxed Long and may be
 * null.
 */
package com.galtevel.okrmanagement.bean;

public class AdjustHistoryBean {
    private String createName;
    private String content;
    private Long createTime;

    public String getCreateName() {
        return createName;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
