/*
 * Binds ParticipantBean items into rows of the adapter_item_visiable_person layout. An item whose
 * name is exactly "邀请" is drawn as an add button with no avatar. Every other item shows its
 * avatar, its name and a delete icon controlled by editEnable. selectIds reads the adapter's
 * current data and joins the ids into one string.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ParticipantBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils

class VisibleAdapter(
    mData: MutableList<ParticipantBean>?,
    var editEnable : Boolean = false
) : BaseQuickAdapter<ParticipantBean, BaseViewHolder>(R.layout.adapter_item_visiable_person, mData) {
    /**
     * Registers the ivDelete click on every row before branching, so the host's child-click
     * listener is wired even for the placeholder row.
     */
    override fun convert(helper: BaseViewHolder, item: ParticipantBean) {
        helper.addOnClickListener(R.id.ivDelete)
        if ("邀请" == item.name){
            helper.setGone(R.id.ivDelete, false)
            helper.setVisible(R.id.userHeaderView, false).setVisible(R.id.ivAdd, true).setImageResource(R.id.ivAdd, R.drawable.add_gray)
        }else{
            //头像
            val userHeaderView = helper.getView<UserHeaderView>(R.id.userHeaderView)
            val headImage = DataUtils.checkString(item.id)
            val headName = DataUtils.checkString(item.name)
            userHeaderView.setUserHead(headImage, headName)
            // The delete icon is shown only when editEnable is true. This value is read at bind
            // time, so changing it affects only rows bound afterwards.
            helper.setVisible(R.id.ivDelete, editEnable)
            userHeaderView.visibility = View.VISIBLE
            helper.setVisible(R.id.ivAdd, false)
        }
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.name))
    }

    val selectIds: String get() {
        val builder = StringBuilder()
        for (i in 0 until mData.size) {
            if (!TextUtils.isEmpty(mData[i].id)) {
                // A comma is added only once the builder already holds an id, so empty ids are
                // skipped without stray commas; ids "a", "", "b" give "a,b", and empty data gives
                // "".
                if (TextUtils.isEmpty(builder)) {
                    builder.append(mData[i].id)
                } else {
                    builder.append(",")
                    builder.append(mData[i].id)
                }
            }
        }
        return builder.toString()
    }
}
