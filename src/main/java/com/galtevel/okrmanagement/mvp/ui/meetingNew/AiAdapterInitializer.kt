/*
 * Creates the AI-item adapter for a MeetingMinutesFragment: each invoke builds an empty,
 * non-swipeable adapter bound to the fragment's rlvAi list.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AiAdapterInitializer(val fragment: MeetingMinutesFragment) : Lambda<AiFragment.AiAdapter>(0), Function0<AiFragment.AiAdapter> {
    override fun invoke(): AiFragment.AiAdapter {
        val adapter = AiFragment.AiAdapter(R.layout.adapter_ai, arrayListOf())
        adapter.setSwipeEnable(false)
        adapter.bindToRecyclerView(fragment.mBinding.rlvAi)
        // The listener reaches the fragment through this object's fragment property.
        adapter.onItemChildClickListener = AiItemChildClickListener(adapter, this)
        return adapter
    }
}
