/*
 * Binds each TaskTabBean's name, passed through DataUtils.checkString, into a person-row layout.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils

/**
 *des:问询来源
 */
class QuestionTypeAdapter(mData: MutableList<TaskTabBean>) :
    BaseQuickAdapter<TaskTabBean, BaseViewHolder>(R.layout.adapter_item_select_node_user, mData) {

    override fun convert(helper: BaseViewHolder, item: TaskTabBean) {
        helper.setText(R.id.tvUserName,DataUtils.checkString(item.name))
        // The layout's avatar view is hidden on every bind, so each row shows only the name.
        helper.getView<UserHeaderView>(R.id.userHeaderView).visibility = View.GONE
    }


}
