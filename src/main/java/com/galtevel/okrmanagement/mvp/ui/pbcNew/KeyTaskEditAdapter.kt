/*
 * Lists the key tasks under one key work, showing each task's name and responsible person. Each
 * row also has a remove icon whose visibility follows mEditEnable.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcKeyWorkBean

/**
 * 关键任务编辑适配器
 */
class KeyTaskEditAdapter(mData: List<PbcKeyWorkBean>?) :
    BaseQuickAdapter<PbcKeyWorkBean, BaseViewHolder>(R.layout.adapter_item_key_task_edit, mData) {
    /**
     * KeyWorkEditAdapter sets this before binding. It is read on each convert, so a change only
     * affects rows bound afterwards.
     */
    var mEditEnable: Boolean = true

    override fun convert(helper: BaseViewHolder, item: PbcKeyWorkBean) {
        helper.setGone(R.id.iv_remove, mEditEnable)
        helper.setText(R.id.tv_task_name, item.taskName ?: "")
            .setText(R.id.tv_response_name, item.responsibleName ?: "")
        helper.getView<ImageView>(R.id.iv_remove).setOnClickListener {
            notifyItemRemoved(helper.layoutPosition)
            mData.removeAt(helper.layoutPosition)
        }
    }
}
