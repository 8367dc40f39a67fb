/*
 * Binds clock-in records: each row shows the address, the user name followed by the formatted
 * clock-in time, and up to three pictures taken from a comma-separated image field. Taps on the
 * pictures and their delete icons are forwarded as child clicks to the adapter's item-child click
 * listener.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskClockInBean
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * 描述：打卡记录适配器
 */
class TaskClockInAdapter(mData: MutableList<TaskClockInBean>?) : BaseQuickAdapter<TaskClockInBean, BaseViewHolder>(R.layout.adapter_item_task_clock_in, mData) {
    var mEditEnable : Boolean = true
    override fun convert(helper: BaseViewHolder, item: TaskClockInBean) {
        // Registering these ids routes taps to the item-child click listener rather than handling
        // them here.
        helper.addOnClickListener(R.id.iv_clock_in_pic_one)
            .addOnClickListener(R.id.iv_clock_in_pic_two)
            .addOnClickListener(R.id.iv_clock_in_pic_three)
            .addOnClickListener(R.id.iv_delete_one)
            .addOnClickListener(R.id.iv_delete_two)
            .addOnClickListener(R.id.iv_delete_three)
            .setText(R.id.tv_location_address, item.addressName)
            .setText(R.id.tv_user_name, (item.userName ?: "") + "   " + TimeUtils.long2String(item.clockInDate ?: 0L, TimeUtils.DEFAULT_FORMAT))

        val images = item.images
        // A null images field gives a null list, so all three slots receive null; e.g. a,b fills
        // the first two slots and gives the third null, and any fourth entry is never shown.
        val imageList = images?.split(",")
        // Each slot passes the same placeholder drawable id alongside its entry.
        ImageUtil.loadImageWithGlideById(helper.getView(R.id.iv_clock_in_pic_one), imageList?.getOrNull(0), R.drawable.zanwutupian)
        ImageUtil.loadImageWithGlideById(helper.getView(R.id.iv_clock_in_pic_two), imageList?.getOrNull(1), R.drawable.zanwutupian)
        ImageUtil.loadImageWithGlideById(helper.getView(R.id.iv_clock_in_pic_three), imageList?.getOrNull(2), R.drawable.zanwutupian)
    }
}
