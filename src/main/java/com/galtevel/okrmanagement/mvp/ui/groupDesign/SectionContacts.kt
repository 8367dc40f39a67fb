/*
 * Wraps a SelectContactsBean as a section-list entry, either as a header row carrying a title or
 * as a contact row.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.chad.library.adapter.base.entity.SectionEntity
import com.galtevel.okrmanagement.bean.SectionEntityBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.bean.UserBean

class SectionContacts : SectionEntity<SelectContactsBean> {
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)

    constructor(t: SelectContactsBean) : super(t)

    /**
     * Equal when the other object is a SectionEntityBean with a payload and userId matches its
     * UserBean's userid; otherwise falls back to super.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || t == null) {
            return super.equals(other)
        }

        val objBean = other as? SectionEntityBean ?: return super.equals(other)
        if (objBean.t == null) {
            return super.equals(other)
        }

        return (this.t as SelectContactsBean).userId == (objBean.t as UserBean).userid
    }
}
