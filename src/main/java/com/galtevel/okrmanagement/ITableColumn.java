/*
 * Contract for table cell data that exposes a display name and an identifier.
 */
package com.galtevel.okrmanagement;

/**
 * 自定义表格内数据接口，提供单元格的名称和id
 */
public interface ITableColumn {

    public String getName();

    public String getId();
}
