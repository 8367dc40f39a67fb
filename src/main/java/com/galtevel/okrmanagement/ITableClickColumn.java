/*
 * Contract for table cells that report whether they can be clicked and whether they have been
 * clicked.
 */
package com.galtevel.okrmanagement;

/**
 * 表格内可点击数据接口，提供点击状态
 */
public interface ITableClickColumn<T> {

    boolean isClicked();

    boolean canClick();
}
