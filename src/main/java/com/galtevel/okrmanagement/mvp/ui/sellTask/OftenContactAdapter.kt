/*
 * Binds each SelectContactsBean to a single text chip that shows the user name. The chip is
 * highlighted when isCheck is set and grey otherwise. The adapter only reads isCheck, so callers
 * must change the flag and refresh the list to move the highlight.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.graphics.Color

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.ruffian.library.RTextView

/**
 *des:选择常用人员
 */
class OftenContactAdapter(mData: MutableList<SelectContactsBean>) : BaseQuickAdapter<SelectContactsBean, BaseViewHolder>(R.layout.adapter_item_sell_task_status,mData){


    override fun convert(helper: BaseViewHolder, item: SelectContactsBean) {
        val rvItem = helper.getView<RTextView>(R.id.tv_item)
        // On every bind, margins are reset to zero and horizontal padding is set to 8dp,
        // overriding the shared layout's spacing before the text and colours are applied.
        val layoutParams =
            rvItem.layoutParams as ConstraintLayout.LayoutParams
        //清除外边距
        layoutParams.setMargins(0, 0, 0, 0)
        rvItem.setPadding(ConvertUtils.dp2px(8f),0, ConvertUtils.dp2px(8f),0)

        rvItem.text = item.userName
        // A checked chip gets a tinted fill with a matching border and text colour. An unchecked
        // chip uses the same value for border and fill, so no outline shows.
        if(item.isCheck){
            rvItem.setBackgroundColorNormal(Color.parseColor("#feefe8"))
            rvItem.setBorderColorNormal(Color.parseColor("#ff8754"))
            rvItem.setTextColorNormal(Color.parseColor("#ff8754"))
        }else{
            rvItem.setBackgroundColorNormal(Color.parseColor("#eeeeee"))
            rvItem.setBorderColorNormal(Color.parseColor("#eeeeee"))
            rvItem.setTextColorNormal(Color.parseColor("#8a8a8a"))
        }
    }

}
