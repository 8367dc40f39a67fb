/*
 * Pairs each document kind with the integer id that the activity's mDocType is compared against.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

/**
 * 文档类型枚举
 */
enum class DocTypeEnum(val typeId: Int, val typeName: String) {
    TYPE_DOC(0, "文档"), TYPE_MY_MODULE(1, "我的模板"),
    TYPE_SYS_MODULE(2, "系统模板"), TYPE_PLAN(3, "计划")
}
