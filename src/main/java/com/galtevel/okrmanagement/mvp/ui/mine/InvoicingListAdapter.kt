/*
 * Binds each invoicing record to a list row: a title made of the buyer name followed by rounded
 * colored status badges, plus contract reference, apply number, amount, salesman, creation time
 * and, for confirm or check states, an operator name. convert fills the text fields through the
 * holder's chained setters. It then sets up a nested product list: it prepends one shared title
 * entry to the bean's own product list and binds a new ShortProductAdapter to it. getTitleBuilder
 * builds the spanned title text.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DeliverStatus
import com.galtevel.okrmanagement.bean.InvoicingBean
import com.galtevel.okrmanagement.bean.InvoicingStatus
import com.galtevel.okrmanagement.bean.ShortProductBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.utils.TimeUtils

class InvoicingListAdapter(data:MutableList<InvoicingBean>?):BaseQuickAdapter<InvoicingBean,BaseViewHolder>(R.layout.adapter_item_invoicing_list,data) {
    //产品名字
    private val shortProductTitleMap =ShortProductBean("开票概要：")
    override fun convert(helper: BaseViewHolder, item: InvoicingBean) {
        helper.setText(R.id.tv_company_name,getTitleBuilder(item))
            .setText(R.id.tvContractNumber,"${item.relationList?.firstOrNull()?.contractRef ?: ""}${if ((item.relationList?.size ?: 0) >1){"等"}else{""}}" ).setText(R.id.tv_apply_code,item.applyNo ?: "")
            .setText(R.id.tv_invoicing_amount,"${item.orderAmount ?: ""}元").setText(R.id.tv_salesman,item.salesmanName ?: "")
            .setText(R.id.tv_apply_date, TimeUtils.long2String(item.sysCreateTime ?: 0L, TimeUtils.DATA_FORMAT_TO_MINUTE))
            .setText(R.id.tv_operation_user, if (item.currentStatus==InvoicingStatus.CONFIRM.statusId){item.sureUserName}else if (item.currentStatus==InvoicingStatus.CHECK.statusId){item.checkUserName}else{""})
            .setGone(R.id.tv_operation_user, item.currentStatus==InvoicingStatus.CONFIRM.statusId || item.currentStatus==InvoicingStatus.CHECK.statusId)
            .setGone(R.id.tv_operation_user_title, item.currentStatus==InvoicingStatus.CONFIRM.statusId || item.currentStatus==InvoicingStatus.CHECK.statusId)
        // A new layout manager is created and attached on every bind.
        val flexboxLayoutManagerCustom =FlexboxLayoutManagerCustom(mContext,3)
        helper.getView<RecyclerView>(R.id.rlv_product).layoutManager=flexboxLayoutManagerCustom
        // A null product list is replaced on the bean itself so the title entry has a list to go
        // into.
        if (item.contractProductSimpleName==null){
            item.contractProductSimpleName =arrayListOf()
        }
        item.contractProductSimpleName?.let {
            // Without this guard, each rebind of the same item while scrolling would prepend
            // another title entry.
            if (!it.contains(shortProductTitleMap)) {
                it.add(0, shortProductTitleMap)
            }
            // A new adapter is built and bound for each bind of the row.
            ShortProductAdapter(it,true).bindToRecyclerView(helper.getView(R.id.rlv_product))
        }
    }
    /**
     * Each badge span covers only the text appended for it, from startLength to endLength. For
     * example, buyer "ABC" in a rejected APPLY state puts "驳" at 3..4, then "待确认" at 4..7 if the
     * status maps to CONFIRM.
     */
    private fun getTitleBuilder(item:InvoicingBean): SpannableStringBuilder{
        val endBuilder =SpannableStringBuilder()
        endBuilder.append(item.buyerName ?: "")
        var startLength =endBuilder.length
        var endLength: Int
        // The rejection badge needs both a non-empty backReason and a currentStatus equal to
        // DeliverStatus.APPLY's id.
        if (!item.backReason.isNullOrEmpty() && DeliverStatus.APPLY.statusId==item.currentStatus){
            endBuilder.append("驳")
            endLength=endBuilder.length
            endBuilder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10.0f),ConvertUtils.sp2px(4.0f),ConvertUtils.sp2px(2.0f),
                Color.parseColor("#ffffff"), Color.parseColor("#f5212d")),startLength,endLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Moves the start past the rejection badge so the status span does not cover it.
            startLength=endLength
        }
        // A null status is looked up as 0. Statuses that match no branch get no badge and leave
        // just the name and any rejection badge.
        when(InvoicingStatus.getInvoicingStatusById(item.currentStatus ?: 0)){
            InvoicingStatus.CONFIRM->{
                endBuilder.append("待确认")
                endLength=endBuilder.length
                // Each status badge pairs an opaque color with the same hue carrying a 4d alpha
                // prefix; only the rejection badge uses two opaque colors.
                endBuilder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10.0f),ConvertUtils.sp2px(4.0f),ConvertUtils.sp2px(2.0f),
                    Color.parseColor("#fba134"), Color.parseColor("#4dfba134")),startLength,endLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            InvoicingStatus.CHECK->{
                endBuilder.append("待审批")
                endLength=endBuilder.length
                endBuilder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10.0f),ConvertUtils.sp2px(4.0f),ConvertUtils.sp2px(2.0f),
                    Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00")),startLength,endLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            InvoicingStatus.INVOICING->{
                endBuilder.append("待开票")
                endLength=endBuilder.length
                endBuilder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10.0f),ConvertUtils.sp2px(4.0f),ConvertUtils.sp2px(2.0f),
                    Color.parseColor("#9265cc"), Color.parseColor("#4d9265cc")),startLength,endLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            InvoicingStatus.COMPLETE->{
                endBuilder.append("已开具")
                endLength=endBuilder.length
                endBuilder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10.0f),ConvertUtils.sp2px(4.0f),ConvertUtils.sp2px(2.0f),
                    Color.parseColor("#15bc83"), Color.parseColor("#4d15bc83")),startLength,endLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            InvoicingStatus.END->{
                endBuilder.append("已终止")
                endLength=endBuilder.length
                endBuilder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10.0f),ConvertUtils.sp2px(4.0f),ConvertUtils.sp2px(2.0f),
                    Color.parseColor("#808080"), Color.parseColor("#4d808080")),startLength,endLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            else -> {

            }
        }
        return endBuilder
    }

}
