/*
 * Binds meeting-material document rows inside a swipe menu. The checkbox is shown only when
 * checkEnable is true and mirrors item.checked. The title and the last-update time are shown in a
 * Chinese date-time format. Delete and content taps go to the adapter's child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class MeetingMaterialDocAdapter(mData: MutableList<DocDetail>?) :BaseQuickAdapter<DocDetail,BaseViewHolder>(R.layout.adapter_item_meeting_material_doc,mData) {
    //是否可以选择
    var checkEnable:Boolean=false
    override fun convert(helper: BaseViewHolder, item: DocDetail) {
        val mSwipeMenu = helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
        // Swiping is re-enabled on every bind so that recycled rows stay swipeable.
        mSwipeMenu.setSwipeEnable(true)
        helper.setGone(R.id.checkBox,checkEnable)
            .setChecked(R.id.checkBox,item.checked)
            .addOnClickListener(R.id.tvDelete)
            .addOnClickListener(R.id.llContent)
            .setText(R.id.tvDocName, DataUtils.checkString(item.title))
            .setText(R.id.tvUpdateTime,"最后更新于"+TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE))
    }
}
