/*
 * Binds each UserBean into a search-user row, showing the name and position text and handing the
 * avatar image and surname views to ImageUtil. Taps on the surname and avatar are registered as
 * child clicks, so the host reacts to them through the adapter's item-child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.UserBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil

class UserAdapter(data: List<UserBean>?
) : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.adapter_item_search_user, data) {

    private var pageType = 0

    override fun convert(helper: BaseViewHolder, item: UserBean) {
        // Both ids must be registered on every bind, or taps on these views never reach the
        // item-child-click listener.
        helper.addOnClickListener(R.id.tvSurname).addOnClickListener(R.id.ivUserHead)
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
                .setText(R.id.tvPosition, DataUtils.checkString(item.positionName))
        // The user id goes as a string, and both views go along, so ImageUtil can choose between
        // the image and the surname text.
        ImageUtil.loadUserHead(helper.getView<ImageView>(R.id.ivUserHead), item.userid.toString(),
                helper.getView<TextView>(R.id.tvSurname), item.userName)

    }
}
