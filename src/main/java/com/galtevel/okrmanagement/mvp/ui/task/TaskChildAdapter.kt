/*
 * Binds each sub-task of a node into one list row and switches between an editable and a read-only
 * layout by the shared editAble flag. When the responsible person or end time is missing, a prompt
 * text and a star marker are shown. The two edit text views are registered as child click targets
 * for the host to handle.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ExecutionBean.NodeSubTaskBean
import com.galtevel.okrmanagement.utils.TimeUtils

class TaskChildAdapter(datas: List<NodeSubTaskBean>) :
    BaseQuickAdapter<NodeSubTaskBean, BaseViewHolder>(R.layout.adapter_task_child, datas) {
    /**
     * Already bound rows only switch layouts once they are bound again, so a change needs the
     * adapter notified.
     */
    var editAble = false//是否可以编辑
    override fun convert(helper: BaseViewHolder, item: NodeSubTaskBean) {
        helper.setGone(R.id.ll_edit,editAble)
        helper.setGone(R.id.ll_not_edit,!editAble)
        helper.addOnClickListener(R.id.tv_person_edit)
        helper.addOnClickListener(R.id.tv_time_edit)
        // Numbering is one-based from the row position, so row 0 reads "1.".
        helper.setText(R.id.tv_index,"${helper.layoutPosition+1}.")
        helper.setText(R.id.tv_title,item.taskName)
        helper.setText(R.id.tv_person,if (TextUtils.isEmpty(item.responseName)) "请选择负责人" else item.responseName)
        helper.setText(R.id.tv_person_edit,if (!TextUtils.isEmpty(item.responseName)) item.responseName else "请选择负责人")
        helper.setGone(R.id.iv_person_star,TextUtils.isEmpty(item.responseName))
        item.endTime?.run {
            helper.setText(R.id.tv_time,TimeUtils.descriptiveData(this))
            helper.setText(R.id.tv_time_edit,TimeUtils.descriptiveData(this))
        }?:run {
            helper.setText(R.id.tv_time,"请选择截止时间")
            helper.setText(R.id.tv_time_edit,"请选择截止时间")
        }
        helper.setGone(R.id.iv_time_star,item.endTime==null)

    }
}
