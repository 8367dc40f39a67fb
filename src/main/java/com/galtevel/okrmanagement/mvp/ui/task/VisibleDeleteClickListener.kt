/*
 * Confirm handler that removes the visible member at the captured position from the activity's
 * list and then refreshes the whole adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View

internal class VisibleDeleteClickListener(private val activity: ModifyProjectActivity, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mVisibleDataList.removeAt(position)
        activity.mVisibleAdapter.notifyDataSetChanged()
    }
}
