/*
 * Renders each superior-application record as one row of a vertical timeline. Each row shows the
 * user's name, the time of the last status change, a coloured status badge and an avatar, and
 * tapping the row opens that user's homepage. The status picks the badge and the avatar styling,
 * while the row's position in the list decides which connector lines it draws. Nothing is kept
 * between rows, so every bind sets every view again.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

class SuperiorAdapter(mData: List<SelectContactsBean>) :
    BaseQuickAdapter<SelectContactsBean, BaseViewHolder>(com.galtevel.okrmanagement.R.layout.adapter_item_superior_group, mData) {
    /**
     * Rows are recycled, so every branch below sets both the visible and the hidden state.
     * Otherwise a reused view would keep the last row's badge or lines.
     */
    override fun convert(helper: BaseViewHolder, item: SelectContactsBean) {
        helper.setText(R.id.tvUserName, item.userName)
            .setText(R.id.tvOperateTime, TimeUtils.long2String(item.statusTime, TimeUtils.DATE_FORMAT_YYYYMMDDHHMM))
        val tvStatue: RTextView = helper.getView(R.id.tvStatue)
        // Only statuses 0, 1 and 3 have a badge, each with its own label and its own border and
        // text colour. Any other value, 2 included, removes the badge from the layout.
        when (item.status) {
            0 -> {
                tvStatue.text = "待审核"
                tvStatue.setBorderWidthNormal(ConvertUtils.dp2px(1F))
                tvStatue.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_ffa415))
                tvStatue.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_ffa415))
                tvStatue.visibility = View.VISIBLE
            }
            1 -> {
                tvStatue.text = "已同意"
                tvStatue.setBorderWidthNormal(ConvertUtils.dp2px(1F))
                tvStatue.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_15bc83))
                tvStatue.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_15bc83))
                tvStatue.visibility = View.VISIBLE
            }
            3 -> {
                tvStatue.text = "已解除"
                tvStatue.setBorderWidthNormal(ConvertUtils.dp2px(1F))
                tvStatue.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                tvStatue.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                tvStatue.visibility = View.VISIBLE
            }
            else -> tvStatue.visibility = View.GONE
        }

        ImageUtil.loadUserHead(
            helper.getView<ImageView>(R.id.ivUserHead), item.userId.toString(),
            helper.getView<TextView>(R.id.tvLabelName), DataUtils.checkString(item.userName)
        )

        // The label, the avatar and the whole row all open the same homepage. The listeners are
        // replaced on every bind, so each one captures the item shown now.
        helper.getView<RTextView>(R.id.tvLabelName).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
        helper.getView<ImageView>(R.id.ivUserHead).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
        helper.itemView.setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }


        // Status 1 gets one label background and name colour. Every other status, including those
        // with no badge, shares a second pair.
        if (item.status == 1) {
            helper.setBackgroundRes(R.id.tvLabelName, R.drawable.shape_bg_4ba4f8_radius_20)
                .setTextColor(R.id.tvUserName, ContextCompat.getColor(mContext, R.color.color_333333))
        } else {
            helper.setBackgroundRes(R.id.tvLabelName, R.drawable.shape_bg_bbbbbb_radius_20)
                .setTextColor(R.id.tvUserName, ContextCompat.getColor(mContext, R.color.color_808080))
        }

        // The top and bottom dotted lines link neighbouring rows. With three rows, row 0 shows
        // only its bottom line, row 1 shows both and row 2 shows only its top line. A single row
        // shows neither.
        if (mData.size == 1) {
            helper.setVisible(R.id.dottedLineTop, false)
                .setVisible(R.id.dottedLineBottom, false)
        } else {
            if (helper.layoutPosition == 0) {
                helper.setVisible(R.id.dottedLineTop, false)
                    .setVisible(R.id.dottedLineBottom, true)
            } else if (helper.layoutPosition == mData.size - 1) {
                helper.setVisible(R.id.dottedLineTop, true)
                    .setVisible(R.id.dottedLineBottom, false)
            } else {
                helper.setVisible(R.id.dottedLineTop, true)
                    .setVisible(R.id.dottedLineBottom, true)
            }
        }

    }
}
