/*
 * Renders one company tax record. Its checkbox shows the record's checked flag, and two lines of
 * text each start with a dark-coloured label. Empty or null fields hide the bank number row and
 * are shown as blank text.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R

public class CompanyTaxInfoAdapter(mData: MutableList<CompanyTaxInfoBean>) : BaseQuickAdapter<CompanyTaxInfoBean, BaseViewHolder>(
    R.layout.adapter_item_company_info, mData) {

    override fun convert(helper: BaseViewHolder, item: CompanyTaxInfoBean) {
        helper.setChecked(R.id.check_box,item.checked?:false)
        helper.setText(R.id.tv_company_name,item.companyName)
            .setText(R.id.tv_identifier,item.taxNum)
        val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("地址、电话：")
        // The span covers only the label. For example, the six-character label gives a span from 0
        // to 6, before the address and phone are appended.
        var length = spannableStringBuilder.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#222222")),
            0,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Address and phone are separated by one space, and a null field becomes empty text.
        spannableStringBuilder.append("${item.address?:""} ${item.tel?:""}")
        spannableStringBuilder.append("\n")

        // The second span starts after the first line. With address "A" and phone "B", the text is
        // 6 + 3 + 1 = 10 long, so the seven-character label spans from 10 to 17.
        length = spannableStringBuilder.length
        spannableStringBuilder.append("开户行及账号：")
        val end = spannableStringBuilder.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#222222")),
            length,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(item.accountBank?:"").append("  ").append(item.accountInfo?:"")
        helper.setText(R.id.tv_desc,spannableStringBuilder)
        // setGone here shows the view when its flag is true, so the bank-number row is visible
        // only for a non-empty number and hidden when the number is null or empty.
        helper.setText(R.id.tv_bank_num,"行号："+item.accountBankNum)
            .setGone(R.id.tv_bank_num,!item.accountBankNum.isNullOrEmpty())
            .setText(R.id.tv_remark,item.remark?:"")
    }
}
