/*
 * Lists report targets, each row showing a name, an avatar, a status view and a nested list of
 * product lines. Status 0 hides the status view and greys the label; any other status shows it and
 * colours the label blue. Row and remove taps become child clicks, while avatar and label taps
 * open the personal homepage.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.ruffian.library.RTextView

/**
 * 汇报对象汇总适配器
 */
internal class ReportMergeAdapter(mData: List<SelectContactsBean>) :
    BaseQuickAdapter<SelectContactsBean, BaseViewHolder>(R.layout.adapter_item_report_staff, mData) {
    override fun convert(helper: BaseViewHolder, item: SelectContactsBean) {
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
            .setGone(R.id.tvStatus, item.status == 0)
        ImageUtil.loadUserHead(
            helper.getView(R.id.ivUserHead), item.userId.toString(),
            helper.getView(R.id.tvLabelName), DataUtils.checkString(item.userName)
        )
        val labelRtvView = helper.getView<RTextView>(R.id.tvLabelName)
        // Rows are recycled, so both branches set the colour; otherwise a grey label could carry
        // over to a row with another status.
        if (item.status == 0) {
            labelRtvView.backgroundColorNormal = ContextCompat.getColor(mContext, R.color.color_bbbbbb)
        } else {
            labelRtvView.backgroundColorNormal = ContextCompat.getColor(mContext, R.color.color_4ba4f8)
        }
        // Both the remove button and clContent report taps through the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.tvRemove).addOnClickListener(R.id.clContent)

        helper.getView<RTextView>(R.id.tvLabelName).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
        helper.getView<ImageView>(R.id.ivUserHead).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
        // A new layout manager and ProductLineAdapter are made on every bind, so the nested list
        // always shows this item's groupProductList.
        val recyclerView = helper.getView<RecyclerView>(R.id.rlvProductLine)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        ProductLineAdapter(item.groupProductList).bindToRecyclerView(recyclerView)
    }
}
