/*
 * Confirm action of the template-change prompt. It opens TaskTempalteAcitvity as a plain start,
 * not for a result, passing the activity's typeBeanList under the key taskServiceTypeList.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.os.Bundle
import android.view.View

import com.galtevel.okrmanagement.utils.SysUtils

import java.io.Serializable

class TaskTemplateClickListener(private val listener: SuperTextViewRightClickListener):View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putSerializable(
                "taskServiceTypeList", listener.activity.typeBeanList as Serializable)
        SysUtils.startActivity(listener.activity.mActivity, TaskTempalteAcitvity::class.java, bundle)
    }
}
