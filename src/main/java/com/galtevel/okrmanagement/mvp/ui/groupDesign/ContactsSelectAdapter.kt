/*
 * Binds each selected contact to a row with a UserHeaderView avatar, a name and a delete icon.
 * Taps on the delete icon and on the avatar are registered as child clicks for the adapter's
 * listener to handle.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils

class ContactsSelectAdapter(mData: MutableList<SelectContactsBean>)
    : BaseQuickAdapter<SelectContactsBean, BaseViewHolder>(R.layout.adapter_item_contacts_select_person, mData) {

    override fun convert(helper: BaseViewHolder, item: SelectContactsBean) {
        // These ids are reported through the adapter's item child click callback, not through the
        // row click.
        helper.addOnClickListener(R.id.ivDelete)
                .addOnClickListener(R.id.userHeaderView)
        val userHeaderView = helper.getView<UserHeaderView>(R.id.userHeaderView)
        val userId = DataUtils.checkString(item.userId.toString())
        val userName = DataUtils.checkString(item.userName)
        userHeaderView.setUserHead(userId, userName, false)
        userHeaderView.visibility = View.VISIBLE
        // The layout's add icon stays hidden on every bound row, and the avatar is set visible
        // just above.
        helper.setVisible(R.id.ivAdd, false)
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
    }
}
