/*
 * Makes the frequent-contact list single-select. A tap checks the tapped contact, clears the
 * others and redraws the list, then writes that contact's id and name to the activity's
 * responsible-person fields.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.mvp.ui.sellTask.OftenContactAdapter

class OftenContactItemClickListener(val contactAdapter: OftenContactAdapter,
                                    val activity: ProjectOutlineActivity):BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        for (bean in contactAdapter.data) {
            // Matching is by userId, so every entry sharing the tapped userId ends up checked and
            // all others are cleared.
            bean.check = (bean.userId == contactAdapter.data[i].userId)
        }
        contactAdapter.notifyDataSetChanged()
        activity.mResponsibleId = contactAdapter.data[i].userId.toString()
        // A null userName shows an empty label rather than failing.
        activity.mViewBinding.tvResponsible.text = contactAdapter.data[i].userName ?: ""
    }
}
