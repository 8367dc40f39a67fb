package com.galtevel.okrmanagement.customview.pickerview.model;

/**
 * @title：若实体类实现该接口，则显示接口的实现内容。
 */
public interface IPickerViewData {
    /**
     * 普通类 需实现此方法自定义显示字段
     */
    public String getPickerViewText();
}
