/*
 * Binds each SchedulePersonBean into a list row with a check mark, a status icon and the user's
 * name and header. The check mark follows isChecked, and the icon is green when isHasData is true
 * and red otherwise. The adapter-wide showIvStatus flag decides on each bind whether that icon
 * appears at all.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils

class SchedulePersonAdapter(mData: MutableList<SchedulePersonBean>) : BaseQuickAdapter<SchedulePersonBean, BaseViewHolder>(R.layout.adapter_item_schedule_person, mData) {
    /**
     * 是否显示状态标志
     */
    var showIvStatus = true

    override fun convert(helper: BaseViewHolder, item: SchedulePersonBean) {
        // With BaseQuickAdapter, setVisible switches between VISIBLE and INVISIBLE, so an
        // unchecked row still keeps the check mark's space.
        helper.setVisible(R.id.checkStatus, item.isChecked)
                .setImageResource(R.id.ivStatus, if (item.isHasData) R.drawable.complete_green else R.drawable.remind_red)
        // setGone shows the view when passed true and makes it GONE when passed false, so
        // showIvStatus = false removes the icon from the layout of every row on its next bind.
        helper.setGone(R.id.ivStatus, showIvStatus)

        val userHeaderView = helper.getView<UserHeaderView>(R.id.userHeaderView)
        // A null user clears the name and hides the header in this bind.
        helper.setText(R.id.tvUserName, "")
        helper.setVisible(R.id.userHeaderView, item.user != null)
        item.user?.run {
            helper.setText(R.id.tvUserName, DataUtils.checkString(userName))
            userHeaderView.setUserHead(userid.toString(), userName, false)
        }
    }
}
