/*
 * Binds each person row on the brief report statistics page: name, avatar, a count of children
 * shown as "N次", and a nested list of each child's time range via CountTimesAdapter. Tapping the
 * count or the row flips that item's expand flag and clears it on entries with a different userId.
 * The whole list is then refreshed, so at most one user is expanded at a time.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BRCountPersonBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils

/**
 * 简报统计页面 人员列表
 */
class CountPersonAdapter(mData: List<BRCountPersonBean>?) : BaseQuickAdapter<BRCountPersonBean, BaseViewHolder>(
    R.layout.adapter_item_brief_report_count_person, mData) {

    override fun convert(helper: BaseViewHolder?, item: BRCountPersonBean?) {
        // Hides the divider on the last row only.
        helper!!.setVisible(R.id.divider, helper.layoutPosition != mData.size - 1)
        helper.setText(R.id.tvUserName, DataUtils.checkString(item!!.userName))
        //次数
        helper.setText(R.id.tvTimes, (item.children?.size ?: 0).toString() + "次")
        helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(item.userId.toString(), DataUtils.checkString(item.userName))
        val tvTimes = helper.getView<TextView>(R.id.tvTimes)
        // Expanded rows also drop the divider and show the unfold arrow.
        if (item.expand) {
            helper.setGone(R.id.divider, false)
            tvTimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unfold, 0)
        } else {
            tvTimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flod, 0)
        }

        // Same handler as the row click below, so either target toggles expansion.
        helper.getView<TextView>(R.id.tvTimes).setOnClickListener {
            //同一时间只展开一个
            mData.forEach {
                if (it.userId != item.userId) it.expand = false
            }
            item.expand = !item.expand
            // A full refresh re-binds every row, updating arrows, dividers and nested list
            // visibility.
            notifyDataSetChanged()
        }
        helper.getView<ConstraintLayout>(R.id.layoutItem).setOnClickListener {
            //同一时间只展开一个
            mData.forEach {
                if (it.userId != item.userId) it.expand = false
            }
            item.expand = !item.expand
            notifyDataSetChanged()
        }

        //展开的时间列表
        helper.getView<RecyclerView>(R.id.rlvTimeList).apply {
            visibility = if (!item.expand) View.GONE else View.VISIBLE
            layoutManager = LinearLayoutManager(this@CountPersonAdapter.mContext)
            val adapter = CountTimesAdapter(item.children)
            adapter.bindToRecyclerView(this)
        }
    }
}
