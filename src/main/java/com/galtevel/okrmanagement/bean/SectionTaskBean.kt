/*
 * Wraps a TaskDetailBean or a header string as a section list entry.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 类的介绍：添加自定义分割线类
 */
class SectionTaskBean : SectionEntity<TaskDetailBean> {

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(t: TaskDetailBean) : super(t)

    override fun equals(other: Any?): Boolean {
        if (other == null || t == null) {
            return super.equals(other)
        } else {
            // Two entries that both hold tasks are equal when their taskM ids match; otherwise the
            // base equals decides.
            return if ((other as SectionTaskBean).t != null) this.t.taskM.id == other.t.taskM.id else super.equals(other)
        }
    }
}
