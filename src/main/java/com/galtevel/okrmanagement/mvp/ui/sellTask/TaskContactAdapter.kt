/*
 * Lists contact persons with name, optional position and phone, exposing taps on the phone and the
 * delete icon as child clicks.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContactPersonBean

class TaskContactAdapter(mData: MutableList<ContactPersonBean>?) : BaseQuickAdapter<ContactPersonBean, BaseViewHolder>(R.layout.adapter_item_task_contact, mData) {
    /**
     * Setting this redraws every row so the delete icon visibility follows the new value at once.
     */
    var editEnable : Boolean = true
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ContactPersonBean) {
        // setGone shows the delete icon when editing is enabled and hides it otherwise.
        helper.setGone(R.id.iv_delete, editEnable)
            .addOnClickListener(R.id.iv_delete)
            .addOnClickListener(R.id.tv_contact_phone)
            .setText(R.id.tvName, (item.name ?: "") + (if (!item.position.isNullOrEmpty()) "(${item.position})" else ""))
            .setText(R.id.tv_contact_phone, item.phone ?: "")
    }


}
