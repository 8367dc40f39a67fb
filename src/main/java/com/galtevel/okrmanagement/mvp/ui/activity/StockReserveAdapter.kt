/*
 * Binds each DeliverGoodsBean to a stock-reserve list row. convert registers child clicks, fills
 * the text fields and builds a nested flexbox list of product short names. getTitleBuilder makes
 * the row title: the apply number followed by status labels with rounded backgrounds. A single
 * shortProductTitleMap instance is put at the front of each item's product list, so the nested
 * ShortProductAdapter shows it as a leading title cell.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DeliverGoodsBean
import com.galtevel.okrmanagement.bean.DeliverStatus
import com.galtevel.okrmanagement.bean.ShortProductBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.mvp.ui.mine.FlexboxLayoutManagerCustom
import com.galtevel.okrmanagement.mvp.ui.mine.ShortProductAdapter
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 *
 * @Description: 库存预定列表Adapter
 */
class StockReserveAdapter(mData: MutableList<DeliverGoodsBean>?) : BaseQuickAdapter<DeliverGoodsBean, BaseViewHolder>(R.layout.adapter_item_stock_reserve_list, mData) {
    /**
     * One instance is shared by all rows; because this same object goes into every item's list,
     * the contains check in convert can find it.
     */
    private val shortProductTitleMap = ShortProductBean("申请概要：")

    override fun convert(helper: BaseViewHolder, item: DeliverGoodsBean) {
        // Only these three child ids reach the item-child click listener; any other view in the
        // row gets no callback.
        helper.addOnClickListener(R.id.layout_content)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_deliver_code)

        helper.setText(R.id.tv_deliver_code, getTitleBuilder(item))

        // Null fields show as empty text; the apply and confirm lines add the date in parentheses
        // only when the timestamp is non-null, otherwise only the name shows.
        helper.setText(R.id.tv_belong_warehouse, item.receiveTaskName ?: "")
                .setText(R.id.tv_reserve_time, item.deliverContractNo ?: "")
                .setText(R.id.tv_apply_user, (item.applyUserName
                        ?: "") + if (item.createTime != null) "(${TimeUtils.long2String(item.createTime
                        ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD)})" else "")
                .setText(R.id.tv_reject_time, (item.confirmUserName
                        ?: "") + if (item.confirmTime != null) "(${TimeUtils.long2String(item.confirmTime
                        ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD)})" else "")

        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous item's product list.
        val flexboxLayoutManager = FlexboxLayoutManagerCustom(mContext, 3)
        val rlvProduct = helper.getView<RecyclerView>(R.id.rlv_product)
        rlvProduct.layoutManager = flexboxLayoutManager
        // This changes the bean itself: the list is created if missing and the title cell goes in
        // at index 0, and the contains check stops repeated binds of the same item from adding it
        // twice.
        if (item.contractProductSimpleName == null) {
            item.contractProductSimpleName = ArrayList()
        }
        if (!item.contractProductSimpleName!!.contains(shortProductTitleMap)) {
            item.contractProductSimpleName!!.add(0, shortProductTitleMap)
        }
        val adapter = ShortProductAdapter(item.contractProductSimpleName!!, true)
        adapter.bindToRecyclerView(rlvProduct)
    }

    /**
     * Spans are tracked as a start/end pair over the growing builder, and each label gets its span
     * right after it is appended. For example, with applyNo KHBH-100202208001 (17 chars) and CHECK
     * status, 已确认 covers [17,20) and 待审批 covers [20,23).
     */
    private fun getTitleBuilder(item: DeliverGoodsBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        var startSpanIndex = builder.length
        builder.append(item.applyNo ?: "")
        var endSpanIndex = builder.length
        // The 驳 marker appears only for APPLY items with a non-empty backReason; it moves the span
        // window to [17,18) for a 17-char apply number, so the status labels start after it.
        if (!item.backReason.isNullOrEmpty() && DeliverStatus.APPLY.statusId == item.currentStatus) {
            builder.append("驳")
            startSpanIndex = endSpanIndex
            endSpanIndex = builder.length
            builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#ffffff"), Color.parseColor("#f5212d")), startSpanIndex, endSpanIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // 第二个状态标签不移动endSpanIndex，后面的“已终止”标签从第一个状态标签之后开始
        val deliverStatus = DeliverStatus.getDeliverStatusById(item.currentStatus ?: 0)
        if (deliverStatus != null) {
            when (deliverStatus) {
                DeliverStatus.APPLY -> {
                    // APPLY shows 已驳回 instead of 已申请 whenever backReason is non-empty, matching
                    // the 驳 marker.
                    builder.append(if (item.backReason.isNullOrEmpty()) "已申请" else "已驳回")
                    startSpanIndex = endSpanIndex
                    endSpanIndex = builder.length
                    builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#fba134"), Color.parseColor("#4dfba134")), startSpanIndex, endSpanIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.append("待确认")
                    builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#fba134"), Color.parseColor("#4dfba134")), endSpanIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                DeliverStatus.CHECK -> {
                    builder.append("已确认")
                    startSpanIndex = endSpanIndex
                    endSpanIndex = builder.length
                    builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00")), startSpanIndex, endSpanIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.append("待审批")
                    builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00")), endSpanIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                DeliverStatus.EXECUTE -> {
                    builder.append("已审批")
                    startSpanIndex = endSpanIndex
                    endSpanIndex = builder.length
                    builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#9265cc"), Color.parseColor("#4d9265cc")), startSpanIndex, endSpanIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.append("发货中")
                    builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#9265cc"), Color.parseColor("#4d9265cc")), endSpanIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Unlike the other branches, endSpanIndex is not moved first, so this one label
                // spans from there to the end, e.g. [17,21) for a 17-char apply number.
                DeliverStatus.COMPLETE -> {
                    builder.append("发货完成")
                    builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#15bc83"), Color.parseColor("#4d15bc83")), endSpanIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                else -> {}
            }
        }
        // Status id 5 adds 已终止 after any earlier labels, moving the span window on from
        // endSpanIndex.
        if (item.currentStatus != null && item.currentStatus == 5) {
            builder.append("已终止")
            startSpanIndex = endSpanIndex
            endSpanIndex = builder.length
            builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), Color.parseColor("#808080"), Color.parseColor("#4d808080")), startSpanIndex, endSpanIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
