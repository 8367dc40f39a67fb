/*
 * Callback for filter popup results; the list overload does nothing unless overridden.
 */
package com.galtevel.okrmanagement.popwindow;

import java.util.List;

/**
 * 筛选弹窗返回
 */
public interface IFilterPopupSelectListener {

    void filterResult(String... value);

    default void filterResult(List<String> value){}
}
