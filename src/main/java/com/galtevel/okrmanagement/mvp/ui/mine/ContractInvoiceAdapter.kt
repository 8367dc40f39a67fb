/*
 * Binds each invoice record to one list row. The first line is a SpannableStringBuilder: a short
 * rounded tag for the invoice kind, then the order number. The remaining fields become labelled
 * text lines, and null values fall back to "" or "0". The mail date, mail number and download
 * button are shown only when their data is present. Taps on the download button are reported
 * through the adapter's child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.InvoiceBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.utils.TimeUtils

class ContractInvoiceAdapter(mData: MutableList<InvoiceBean>) : BaseQuickAdapter<InvoiceBean, BaseViewHolder>(R.layout.adapter_item_invoice, mData) {

    override fun convert(helper: BaseViewHolder, item: InvoiceBean) {
        val builder = SpannableStringBuilder()
        // Only the two listed kind strings get a tag. Any other kind, or a null kind, leaves the
        // builder empty before the order number.
        when(item.invoiceKind){
            "增值税专用发票"->{
                builder.append("专")
                // The span range 0..1 (and 0..2 below) matches the length of the tag just
                // appended. SPAN_EXCLUSIVE_EXCLUSIVE stops the order number appended later from
                // picking up the tag background.
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(12f),
                        ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f),
                        Color.parseColor("#55aa66"), Color.parseColor("#4d55aa66")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "增值税电子普通发票"->{
                builder.append("电普")
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(12f),
                        ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f),
                        Color.parseColor("#aecc33"), Color.parseColor("#4dAecc33")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // A null mailDate still formats 0 here, but the line is then hidden by setGone. The
        // courier line reads "公司，单号" when a company is present. It is hidden only when both
        // company and number are empty.
        builder.append(item.orderNo ?: "")
        helper.setText(R.id.tv_contract_code,builder)
                .setText(R.id.tv_invoice_code, "发票代码/发票号码：${item.invoiceCode ?: ""}/${item.invoiceNo}")
                .setText(R.id.tv_invoice_header, "发票抬头：${item.payerName ?: ""}")
                .setText(R.id.tv_order_amount, "含税金额：${item.orderAmount ?: "0"}")
                .setText(R.id.tv_invoice_goods, "主要商品名称及税率：${item.itemName ?: ""}(${item.itemTaxRate})")
                .setText(R.id.tv_invoice_time, "开票时间：${TimeUtils.long2String(item.invoiceTime
                        ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD)}")
                .setText(R.id.tv_courier_date, "邮寄日期：${TimeUtils.long2String(item.mailDate
                        ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD)}")
                .setGone(R.id.tv_courier_date, item.mailDate != null)
                .setText(R.id.tv_courier_number, "邮寄单号：${if (item.mailCompany.isNullOrEmpty()) "" else item.mailCompany + "，"}${item.mailNo ?: ""}")
                .setGone(R.id.tv_courier_number, !(item.mailCompany.isNullOrEmpty() && item.mailNo.isNullOrEmpty()))
                .addOnClickListener(R.id.iv_download)
                .setGone(R.id.iv_download, !item.pdfUrl.isNullOrEmpty())

    }
}
