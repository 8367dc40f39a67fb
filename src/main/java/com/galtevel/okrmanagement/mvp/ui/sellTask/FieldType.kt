/*
 * Lists the ways a field can be displayed. Each constant carries a fixed integer id from 0 to 11,
 * which serves as a list item type. findFieldType maps a stored id back to its constant.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

/**
 * des : 字段枚举
 */
enum class FieldType(var id: Int) {
    /**
    *@description:单行输入框
    */
    TYPE_INPUT(0),
    /**
    *@description:多行输入框
    */
    TYPE_INPUT_MUL(1),
    /**
    *@description:单选框（无后续的输入框）
    */
    TYPE_SELECT(2),
    /**
    *@description:选择联系人
    */
    TYPE_SELECT_PERSON(3),
    /**
    *@description:日期选择
    */
    TYPE_SELECT_DATE(4),
    /**
    *@description:多行带前缀输入框
    */
    TYPE_SELECT_MAIL(5),
    /**
    *@description:城市选择
    */
    TYPE_SELECT_ADDRESS(6),
    /**
    *@description:选择/匹配项目
    */
    TYPE_SELECT_PROJECT(7),
    /**
    *@description:选择/匹配客户
    */
    TYPE_SELECT_CUSTOMER(8),
    /**
    *@description:选择附件
    */
    TYPE_SELECT_ANNEX(9),
    /**
    *@description:选项小组
    */
    TYPE_SELECT_GROUP_PERSON(10),
    /**
    *@description:搜索型选择框
    */
    TYPE_SELECT_SEARCH(11);
    companion object{
        /**
         * Scans the constants in declaration order and returns the first one whose id matches; for
         * example, 7 returns TYPE_SELECT_PROJECT, and any id outside 0 to 11 returns null.
         */
        fun findFieldType(id: Int):FieldType?{
            values().forEach {
                if (it.id == id){
                    return it
                }
            }
            return null
        }
    }
}
