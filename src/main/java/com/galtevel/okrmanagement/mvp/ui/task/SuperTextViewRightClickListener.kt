/*
 * Dispatches taps on the right text of the project outline's SuperTextView rows. Each row's center
 * text carries that row's view id as its tag. The nested checks compare the tag with each row id
 * in activity.mViewBinding in a fixed order, and the first match runs its branch. The branches
 * open date pickers, popups, selection screens or a confirm prompt, or reload contracts. A tap on
 * a view that is not a BaseTextView, a missing tag or a tag matching no row does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.allen.library.BaseTextView
import com.allen.library.SuperTextView
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils

/**
 * 项目outline，右侧
 */
class SuperTextViewRightClickListener(val activity: ProjectOutlineActivity, private val stv: SuperTextView, private val res: Int) : SuperTextView.OnRightTextGroupClickListener {
    /**
     * At each level the else branch handles the row that was just tested, so the branches read
     * inside out: the contract code row is handled last in the text but tested first.
     */
    override fun onClickListener(view: View?) {
        if (view is BaseTextView) {
            // A tag that is not an Int makes this cast throw. A null tag fails every check and
            // falls through to no action.
            val tag = view.centerTextView.tag as Int?
            if (tag == null || tag != activity.mViewBinding.stvContractCode.id) {
                if (tag == null || tag != activity.mViewBinding.stvCustomer.id) {
                    if (tag == null || tag != activity.mViewBinding.stvDept.id) {
                        if (tag == null || tag != activity.mViewBinding.stvTemplate.id) {
                            if (tag == null || tag != activity.mViewBinding.stvProjectStage.id) {
                                if (tag == null || tag != activity.mViewBinding.stvStatus.id) {
                                    if (tag == null || tag != activity.mViewBinding.stvParentProject.id) {
                                        if (tag == null || tag != activity.mViewBinding.stvStartTime.id) {
                                            if (tag == null || tag != activity.mViewBinding.stvEndTime.id) {
                                                if (tag == null || tag != activity.mViewBinding.stvPlanCheckTime.id) {
                                                    // The innermost test is written positively, so a tag
                                                    // matching no known row leaves the tap without
                                                    // effect.
                                                    if (tag != null && tag == activity.mViewBinding.stvFinishCheckTime.id) {
                                                        // The four date rows share one picker, each passing
                                                        // the activity's current value for that date plus
                                                        // the tapped view.
                                                        activity.showTimePickerView(activity.finishCheckTime, view)
                                                    }
                                                } else {
                                                    activity.showTimePickerView(activity.planCheckTime, view)
                                                }
                                            } else {
                                                activity.showTimePickerView(activity.endTime, view)
                                            }
                                        } else {
                                            activity.showTimePickerView(activity.startTime, view)
                                        }
                                    } else {
                                        // The bundle is empty; the chosen project comes back to
                                        // the activity under SELECT_PROJECT_REQUEST_CODE.
                                        val bundle = Bundle()
                                        SysUtils.startActivityForResult(
                                                activity.mActivity,
                                                SelectProjectActivity::class.java,
                                                activity.SELECT_PROJECT_REQUEST_CODE,
                                                bundle
                                        )
                                    }
                                } else {
                                    // The status and stage rows each show their own popup, filled
                                    // from the activity's lists.
                                    activity.mStatusPopup.showPopup(activity.mStatusList)
                                }
                            } else {
                                activity.mProjectStagePopup.showPopup(activity.mStageList)
                            }
                        } else {
                            // Changing the template needs confirmation, because the prompt warns
                            // that existing project progress will be cleared. Confirm goes to
                            // TaskTemplateClickListener and cancel to a no-op handler.
                            DialogUtil.showChooseDialog(
                                    activity.mContext,
                                    "",
                                    "变更模板会清空项目已有进展，确认变更？",
                                    TaskTemplateClickListener(this),
                                    TemplateChangeCancelListener
                            )
                        }
                    } else {
                        // The contacts screen is reused in department mode through its title and
                        // selectDeptEnable extras, and answers under SELECT_DEPT_REQUEST_CODE.
                        SysUtils.startActivityForResult(
                                activity.mActivity,
                                CommonContactsActivity::class.java,
                                activity.SELECT_DEPT_REQUEST_CODE,
                                Bundle().apply {
                                    putString("title", "选择部门")
                                    putBoolean("selectDeptEnable", true)
                                }
                        )
                    }
                } else {
                    // This request code is a literal, unlike the activity constants used by the
                    // other rows, so the result handler must test the same value.
                    SysUtils.startActivityForResult(
                            activity.mContext as Activity,
                            CustomerSelectActivity::class.java,
                            4099
                    )
                }
            } else {
                // Paging goes back to page 1 before the request, so the contract list is fetched
                // from the start.
                activity.contractPage = 1
                activity.requestContractData()
            }
        }
    }
}
