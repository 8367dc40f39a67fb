/*
 * Binds each approval step of a contract to one list row. convert first fills the row with neutral
 * values: dividers chosen by the row's position, the auditor's avatar and name, the opinion, the
 * formatted time and the finished-approval icon. The `when` on item.status then sets the status
 * badge's text and colour. Some branches overwrite the name, date or icon set earlier, so anything
 * those branches set must stay after the defaults.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractCheckBean.CheckItemBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

class ContractCheckAdapter(mData: MutableList<CheckItemBean>?) : BaseQuickAdapter<CheckItemBean, BaseViewHolder>(R.layout.adapter_item_pbc_check, mData) {

    /**
     * 创建人
     */
    var createUserName: String? = ""
    var createUserId: Long? = 0
    var createTime: Long? = 0//申请单提交时间

    /**
     * In this list library, setGone's flag is true to show the view and false to hide it. With
     * three rows, row 0 hides dividerTop, row 2 hides dividerBottom and divider, and row 1 shows
     * all three. A single row hides all of them.
     */
    override fun convert(helper: BaseViewHolder, item: CheckItemBean) {
        helper.setVisible(R.id.dividerTop, !(helper.layoutPosition == 0 || data.size == 1))
                .setGone(R.id.dividerBottom, !(helper.layoutPosition == mData.size - 1))
                .setVisible(R.id.divider, helper.layoutPosition != mData.size - 1)
                .setGone(R.id.tvCheckOpinion, !StringUtils.isTrimEmpty(item.message))
        // The auditor id is turned into text for the avatar. DataUtils.checkString is used on
        // nullable fields before they reach the views.
        helper.getView<UserHeaderView>(R.id.userHeaderView)
                .setUserHead(item.auditor.toString(), DataUtils.checkString(item.auditorName))
        helper.setText(R.id.tvCheckOpinion, DataUtils.checkString(item.message))
                .setText(R.id.tvCheckUserName, DataUtils.checkString(item.auditorName))
                .setText(R.id.tvCheckDate, TimeUtils.long2String(item.createTime, TimeUtils.DATA_FORMAT_TO_MINUTE))
                .setImageResource(R.id.ivCheckStatus, R.drawable.shengpiwan)
        val tvCheckStatus = helper.getView<RTextView>(R.id.tvCheckStatus)
        // 1: 发起申请, 2: 审核未通过, 3: 审核通过, 其他: 审核中
        when (item.status) {
            // The applicant's row shows "我" when the auditor id matches the logged-in user's
            // userid, and the auditor name otherwise.
            1 -> {
                tvCheckStatus.visibility = View.VISIBLE
                tvCheckStatus.text = "发起申请"
                tvCheckStatus.setTextColorNormal(Color.parseColor("#222222"))
                helper.setText(R.id.tvCheckOpinion, DataUtils.checkString(item.message))
                        .setText(R.id.tvCheckUserName, if (item.auditor == LocalData.getInstance().user.userid) "我" else DataUtils.checkString(item.auditorName))
                        .setText(R.id.tvCheckDate, TimeUtils.long2String(item.createTime, TimeUtils.DATA_FORMAT_TO_MINUTE))
            }
            3 -> {
                tvCheckStatus.visibility = View.VISIBLE
                tvCheckStatus.text = "审核通过"
                tvCheckStatus.setTextColorNormal(Color.parseColor("#44daaa"))
            }
            2 -> {
                tvCheckStatus.visibility = View.VISIBLE
                tvCheckStatus.text = "审核未通过"
                tvCheckStatus.setTextColorNormal(Color.parseColor("#ffa415"))
            }
            else -> {
                tvCheckStatus.visibility = View.VISIBLE
                tvCheckStatus.text = "审核中"
                tvCheckStatus.setTextColorNormal(Color.parseColor("#ff3b30"))
                helper.setText(R.id.tvCheckDate,
                        "已等待" + TimeUtils.getDistanceTime(item.createTime, System.currentTimeMillis()))
                        .setImageResource(R.id.ivCheckStatus, R.drawable.shengpizhong)
            }
        }

    }
}
