/*
 * Lists the four modes a document screen can be shown in; it carries no data.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

/**
 * 文档展示类型枚举
 */
enum class DocViewType {
    TYPE_EDIT, TYPE_ONLY_SAVE, TYPE_VIEW, TYPE_USE_MODULE
}
