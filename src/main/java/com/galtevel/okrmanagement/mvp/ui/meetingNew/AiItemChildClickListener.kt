/*
 * Handles child-view clicks in the AI list: the tapped row's AiBean opens AiDetailActivity when
 * its permission passes AuthConstantUtils.checkEnable, otherwise a no-permission dialog appears.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.bean.AiBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils

internal class AiItemChildClickListener(private val aiAdapter: AiFragment.AiAdapter, private val outer: AiAdapterInitializer)
    : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, i: Int) {
        // Reads the row from aiAdapter rather than the adapter argument; the cast throws if the
        // item is not an AiBean.
        val item = aiAdapter.getItem(i) as AiBean
        if (AuthConstantUtils.checkEnable(item.permission)) {
            val bundle = Bundle()
            // aiId is sent as text built by concatenation, while the three role values go as ints.
            bundle.putString("aiId", "" + item.id)
            bundle.putInt("aiResponsibles", item.aiResponsibles)
            bundle.putInt("aiTracker", item.aiTracker)
            bundle.putInt("aiApplyUser", item.aiApplyUser)
            SysUtils.startActivity(outer.fragment.activity,
                AiDetailActivity::class.java, bundle)
        } else {
            // requireContext throws if the fragment is no longer attached.
            DialogUtil.showNoRightDialog(outer.fragment.requireContext())
        }
    }
}
