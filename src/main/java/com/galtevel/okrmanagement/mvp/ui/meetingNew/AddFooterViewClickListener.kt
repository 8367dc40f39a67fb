package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.galtevel.okrmanagement.utils.DialogUtil

/**
 * 尾部添加点击
 */
class AddFooterViewClickListener(private val fragment: AgendaFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        DialogUtil.showEditDialog(
            fragment.requireContext(),
            "请输入议程标题",
            "",
            "",
            object : DialogUtil.OnConfirmClickListener {

                override fun onConfirmClick(value: String) {
                    super.onConfirmClick(value)
                    // An empty id with the selection cleared saves a new agenda rather than renaming
                    // the previously clicked one.
                    fragment.mClickAgendaBean = null
                    fragment.mClickAgendaPos = -1
                    fragment.toRefreshList = true
                    fragment.saveOrUpdateAgenda("", value)
                }
            }
        )
    }
}
