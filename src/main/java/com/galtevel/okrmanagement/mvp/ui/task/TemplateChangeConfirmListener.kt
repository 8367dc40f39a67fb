/*
 * Confirm handler for a template change: it passes the activity's typeBeanList as the Serializable
 * extra "taskServiceTypeList" and opens TaskTempalteAcitvity.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.os.Bundle
import android.view.View
import com.galtevel.okrmanagement.utils.SysUtils
import java.io.Serializable

internal class TemplateChangeConfirmListener(private val activity: ModifyProjectActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        // This cast throws if the list's runtime type is not Serializable.
        bundle.putSerializable("taskServiceTypeList", activity.typeBeanList as Serializable)
        SysUtils.startActivity(activity.mActivity, TaskTempalteAcitvity::class.java, bundle)
    }
}
