/*
 * Declares a document record's content, names, ids, type and its creation and update times and
 * users as private fields with no accessors; boxed types let each one stay null.
 */
package com.galtevel.okrmanagement.bean;

public class TaskDocsDetailBean {
    private String content;
    private Long createTime;
    private Integer creator;
    private String docsName;
    private String expandKey;
    private Long id;
    private Long lastUpdateTime;
    private Long lastUpdateUser;
    private String lastUpdateUserName;
    private Long relationId;
    private Long relationRootId;
    private String title;
    private Integer type;

}
