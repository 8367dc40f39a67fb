/*
 * A tap checks the tapped contact, clears every other one and redraws the list. It then copies
 * that contact's name and id into the activity's responsible-person label and mResponsibleId.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener

/**
 * Checks only the tapped contact and makes it the responsible person.
 */
internal class OftenContactItemClickListener(private val contactAdapter: OftenContactAdapter, private val activity: SellServiceTaskActivity) :
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // Rows are matched by userId, so duplicate rows for the same user all end up checked.
        contactAdapter.data.forEach { it ->
            it.check = it.userId == contactAdapter.data[position].userId
        }
        contactAdapter.notifyDataSetChanged()
        // A null name shows as empty text.
        activity.mViewBinding.tvResponsible.text = contactAdapter.data[position].userName ?: ""
        activity.mResponsibleId = contactAdapter.data[position].userId.toString()
    }
}
