/*
 * Binds contact rows with name, avatar, optional position line and divider. The checkbox mirrors
 * bean.isCheck, and the avatar is loaded by user id with the name label passed alongside.
 */
package com.galtevel.okrmanagement.customview

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil

class AtUserAdapter(mData: MutableList<SelectContactsBean>?) : BaseQuickAdapter<SelectContactsBean, BaseViewHolder>(R.layout.adapter_item_select_contacts, mData) {

    override fun convert(helper: BaseViewHolder, bean: SelectContactsBean) {
        // The divider is hidden only on the last row; with 5 items, position 4 equals data.size -
        // 1. With this BaseViewHolder, setGone's flag means visible. So the checkbox is hidden,
        // and the position line appears only when positionName has non-blank text.
        helper.setVisible(R.id.divider, helper.layoutPosition != data.size - 1)
            .setChecked(R.id.checkBox, bean.isCheck).setGone(R.id.checkBox, false)
            .setText(R.id.tvUserName, DataUtils.checkString(bean.userName))
            .setText(R.id.tvPosition, DataUtils.checkString(bean.positionName))
            .setGone(R.id.tvPosition, !StringUtils.isTrimEmpty(bean.positionName))
        ImageUtil.loadUserHead(helper.getView<ImageView>(R.id.ivUserHead), bean.userId.toString(), helper.getView<TextView>(R.id.tvLabelName), DataUtils.checkString(bean.userName))
    }
}
