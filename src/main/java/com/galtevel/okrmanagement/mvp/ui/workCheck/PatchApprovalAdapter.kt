/*
 * Binds each approval-flow step to a list row. The state picks the status icon, and the header
 * view gets the first user id together with the user name. The row also shows the title, the
 * message and, when present, a time. Top, bottom and separator dividers are shown or hidden by the
 * row's position.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.RenewFlowBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class PatchApprovalAdapter(mData: List<RenewFlowBean>) : BaseQuickAdapter<RenewFlowBean, BaseViewHolder>(R.layout.adapter_item_patch_approval, mData) {
    override fun convert(helper: BaseViewHolder, item: RenewFlowBean) {
        // The first row hides its top divider, and the last row hides its bottom divider and
        // separator. setVisible keeps the hidden view's space, while setGone removes it from the
        // layout.
        helper.setVisible(R.id.divider_top,helper.layoutPosition != 0)
            .setVisible(R.id.divider_bottom,helper.layoutPosition != mData.size - 1)
            .setGone(R.id.divider,helper.layoutPosition != mData.size - 1)
        // Only states 0, 1 and 2 are handled; any other value changes nothing, so the icon keeps
        // whatever a recycled row last showed.
        when(item.state){
            0 ->{
                helper.setGone(R.id.iv_status,false)
            }
            1 ->{
                helper.setImageResource(R.id.iv_status,R.drawable.complete_green)
                    .setGone(R.id.iv_status,true)
            }
            2 ->{
                helper.setImageResource(R.id.iv_status,R.drawable.processing_orange)
                    .setGone(R.id.iv_status,true)
            }
        }
        // userId may hold several comma-separated ids; only the first is passed, e.g. "a" from
        // "a,b".
        helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(
           DataUtils.checkString(item.userId).split(",")[0],DataUtils.checkString(item.userName)
        )
        // The time text is still formatted when belongTime is 0 or less, but the view is then
        // gone.
        helper.setText(R.id.tv_approval_status, DataUtils.checkString(item.title))
                .setText(R.id.tv_approval_user, DataUtils.checkString(item.message))
                .setGone(R.id.tv_approval_time,item.belongTime > 0)
                .setText(R.id.tv_approval_time, TimeUtils.long2String(item.belongTime,TimeUtils.DATA_FORMAT_MM_DD_HH_MM))
    }
}
