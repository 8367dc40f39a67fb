/*
 * Binds each StoreUpBean record to a row with the same layout as the like list. It shows the
 * user's avatar and name, dates the row by storeUpTime as year-month-day, and opens that user's
 * personal homepage on tap.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class BRStoreUpAdapter(mData: List<EvaluateBean.StoreUpBean>?) : BaseQuickAdapter<EvaluateBean.StoreUpBean, BaseViewHolder>(R.layout.adapter_item_brief_report_read, mData) {

    override fun convert(helper: BaseViewHolder?, item: EvaluateBean.StoreUpBean?) {
        val userHeaderView: UserHeaderView = helper!!.getView<UserHeaderView>(R.id.userHeaderView)
        userHeaderView.setUserHead(item!!.userId.toString(),
                DataUtils.checkString(item!!.userName))
        // This adapter and BRReadAdapter both inflate adapter_item_brief_report_read, so any
        // change to that layout's view ids affects both lists.
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
                .setText(R.id.tvDate, TimeUtils.long2String(item.storeUpTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
        // The listener is replaced on every bind, so a recycled row always opens the user it was
        // bound to last.
        helper.itemView.setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
    }
}
