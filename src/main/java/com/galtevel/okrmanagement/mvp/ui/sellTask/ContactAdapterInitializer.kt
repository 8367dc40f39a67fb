/*
 * Function object that, when invoked, builds a TaskContactAdapter over an empty list, binds it to
 * the activity's rlvContacts RecyclerView with editEnable off, and dials a contact's number when
 * that row's phone view is tapped.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.BusinessUtil

/**
 * 代理，初始化contactAdapter
 */
internal class ContactAdapterInitializer(
    private val activity: ServiceTaskDetailHwActivity
) : () -> TaskContactAdapter {
    override fun invoke(): TaskContactAdapter {
        return TaskContactAdapter(arrayListOf()).apply {
            bindToRecyclerView(activity.mViewBinding.rlvContacts)
            editEnable = false
            onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.tv_contact_phone -> {
                            // isTrimEmpty treats null and whitespace-only numbers as empty, so
                            // tapping such a row dials nothing.
                            if (!StringUtils.isTrimEmpty(data[position].phone)) {
                                BusinessUtil.dialPhone(
                                    activity.mContext as Activity,
                                    data[position].phone
                                )
                            }
                        }
                    }
                }
        }
    }

}
