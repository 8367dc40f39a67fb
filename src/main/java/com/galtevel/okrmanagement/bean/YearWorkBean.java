package com.galtevel.okrmanagement.bean;

/**
 * 年度工作量
 */
public class YearWorkBean {
}
