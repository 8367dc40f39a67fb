/*
 * Shows each reviewed key-work item as a numbered line, with a completion mark whose symbol and
 * colour follow the item's finished flag.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.RecommendTaskBean

class KeyWorkReviewAdapter(mData: MutableList<RecommendTaskBean>) : BaseQuickAdapter<RecommendTaskBean, BaseViewHolder>(R.layout.adapter_item_key_work_review, mData) {
    override fun convert(helper: BaseViewHolder, item: RecommendTaskBean) {
         // The number is layoutPosition + 1, so the first row reads "1.". Header rows count toward
         // the layout position, so with one header the first item reads "2.".
         helper.setText(R.id.tv_plan_key_work, "${helper.layoutPosition+1}.${item.taskName?:""}")
             .setText(R.id.tv_key_work_status, if(item.finished) "√" else "X")
             .setTextColor(R.id.tv_key_work_status, if(item.finished) ContextCompat.getColor(mContext, R.color.color_44daaa) else ContextCompat.getColor(mContext, R.color.color_f15643))
    }
}
