/*
 * Renders contract push notices as list rows, each with a tag color, a message that highlights the
 * user name and contract name, and a formatted time, and opens the contract detail screen on tap.
 * convert fills one recycled row per item and calls getSpannerString to build the message, whose
 * span offsets depend on the fixed connector text it appends.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SmartAssiantContractBean
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

/***
 * 合同信息推送
 */
class AssistantContractAdapter(data: List<SmartAssiantContractBean>) :
    BaseQuickAdapter<SmartAssiantContractBean, BaseViewHolder>(R.layout.adapter_item_smart_assistant_child, data) {

    override fun convert(helper: BaseViewHolder, item: SmartAssiantContractBean) {
        val tvTag = helper.getView<RTextView>(R.id.tvTag)
        tvTag.setBackgroundColorNormal(Color.parseColor("#4ba4f8"))

        // The same checked strings feed both the shown text and the span offsets in
        // getSpannerString, so the highlighted ranges line up with the visible name and contract.
        val userName = DataUtils.checkString(item.userName)
        val contract = DataUtils.checkString(item.name)
        helper.setText(R.id.tvContent, getSpannerString(userName, contract, item.type))
            .setText(R.id.tvTime, TimeUtils.long2String(item.time, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putLong("keyContractId", item.contractId)
                // Status 0 opens the detail screen on tab 0; any other status, including unknown
                // values, opens tab 1.
                bundle.putInt("contractDefaultTab", if (item.status == 0) 0 else 1)
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or the cast throws on tap.
                SysUtils.startActivity(
                    mContext as Activity,
                    ContractDetailActivity::class.java,
                    bundle
                )
            }

        })
    }

    //type 0创建 1更新
    private fun getSpannerString(userName: String, contract: String, type: Int): SpannableStringBuilder {
        val spandBuilder = SpannableStringBuilder(userName)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at the span's end out of this color, so the
        // connector after the name stays plain.
        spandBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#4ba4f8")),
            0,
            userName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spandBuilder.append("负责的")
        spandBuilder.append(contract)
        // The contract span starts after the name and the three-character connector; a 4-character
        // name puts it at offsets 7 to 7 plus the contract length.
        val index = userName.length + 3
        spandBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#4ba4f8")),
            index,
            index + contract.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Type 0 gives the submitted wording; every other type falls to the changed-information
        // wording.
        if (type == 0) {
            spandBuilder.append("已提交，请及时处理。")
        } else {
            spandBuilder.append("信息变更，请及时处理。")
        }
        return spandBuilder
    }
}
