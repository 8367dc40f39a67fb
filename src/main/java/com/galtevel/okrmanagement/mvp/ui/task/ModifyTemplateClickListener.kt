/*
 * Asks for confirmation before a project's template is changed, warning that existing progress
 * will be cleared. Confirm goes to TemplateChangeConfirmListener and cancel to a no-op.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View
import com.galtevel.okrmanagement.utils.DialogUtil

internal class ModifyTemplateClickListener(private val activity: ModifyProjectActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showChooseDialog(activity.mContext, "", "变更模板会清空项目已有进展，确认变更？", TemplateChangeConfirmListener(activity), TemplateCancelClickListener)
    }
}
