/*
 * Binds each SelectContactsBean to a cooperating-group member row: the name, a remove button whose
 * clicks go to the adapter's child-click listener, a status marker and an avatar label whose
 * colour follows status. Tapping either the label or the avatar opens that member's personal
 * homepage.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.ruffian.library.RTextView

class CoopGroupMemberAdapter(mData: List<SelectContactsBean>) :
    BaseQuickAdapter<SelectContactsBean, BaseViewHolder>(R.layout.adapter_item_group_coop_member, mData) {

    override fun convert(helper: BaseViewHolder, item: SelectContactsBean) {
        // The star is hidden on every row, and the status view is shown only when status is 0.
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
            .addOnClickListener(R.id.tvRemove)
            .setGone(R.id.tvStar, false)
            .setGone(R.id.tvStatus, item.status == 0)
        val tvLabelName = helper.getView<RTextView>(R.id.tvLabelName)
        // Status 0 gets the grey label background and any other value gets the blue one, so the
        // colour and the status view's visibility both depend on the same check.
        if (item.status == 0) {
            tvLabelName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_bbbbbb))
        } else {
            tvLabelName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        }
        // The avatar image and the label view are both handed to the loader, together with the id
        // and the display name.
        ImageUtil.loadUserHead(
            helper.getView<ImageView>(R.id.ivUserHead),
            item.userId.toString(),
            helper.getView<TextView>(R.id.tvLabelName),
            DataUtils.checkString(item.userName)
        )
        helper.getView<RTextView>(R.id.tvLabelName).setOnClickListener {
            // mContext is cast to Activity, so the RecyclerView hosting this adapter must sit in
            // an Activity context, or the tap throws ClassCastException.
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
        helper.getView<ImageView>(R.id.ivUserHead).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
    }
}
