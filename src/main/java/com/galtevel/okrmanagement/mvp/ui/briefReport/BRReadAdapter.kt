/*
 * Binds each like record to a reader row. The liker's avatar and name are shown, the date comes
 * from likesTime as year-month-day, and tapping the row opens that user's personal homepage.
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

class BRReadAdapter(mData: List<EvaluateBean.LikeBean>?) : BaseQuickAdapter<EvaluateBean.LikeBean, BaseViewHolder>(R.layout.adapter_item_brief_report_read, mData) {
    override fun convert(helper: BaseViewHolder?, item: EvaluateBean.LikeBean?) {
        val userHeaderView: UserHeaderView = helper!!.getView<UserHeaderView>(R.id.userHeaderView)
        // Both convert arguments are force-unwrapped, so a null holder or item throws here; the
        // avatar gets the user id as a string plus the checked name.
        userHeaderView.setUserHead(item!!.userId.toString(),
                DataUtils.checkString(item!!.userName))
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
                .setText(R.id.tvDate, TimeUtils.long2String(item.likesTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
        helper.itemView.setOnClickListener {
            // mContext is cast to Activity, so this adapter must be created with an Activity
            // context.
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
    }
}
