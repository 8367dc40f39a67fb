/*
 * Renders cooperation-group members as rows with a name, an avatar and a remove button. Tapping
 * the avatar or its label opens that member's personal homepage. Remove taps are passed on as
 * child clicks.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.ruffian.library.RTextView

/**
 * 合作组成员
 */
class ReportGroupMemberAdapter(mData: List<SelectContactsBean>) : BaseQuickAdapter<SelectContactsBean, BaseViewHolder>(R.layout.adapter_item_group_coop_member, mData) {
    override fun convert(helper: BaseViewHolder, item: SelectContactsBean) {
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
            .addOnClickListener(R.id.tvRemove)
        // ImageUtil receives both the avatar ImageView and the label view, along with the name,
        // for each row.
        ImageUtil.loadUserHead(helper.getView(R.id.ivUserHead), item.userId.toString(), helper.getView(R.id.tvLabelName), DataUtils.checkString(item.userName))
        helper.getView<RTextView>(R.id.tvLabelName).setOnClickListener {
            // The cast requires the adapter's context to be an Activity; any other Context would
            // throw ClassCastException on tap.
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
        helper.getView<ImageView>(R.id.ivUserHead).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
    }
}
