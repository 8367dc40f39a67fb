/*
 * Handles taps on the operation list in MeetingCreateActivity's bottom dialog. The tapped item's
 * OperationTab id, a string from "1" to "7", picks one action: choose a document, pick a file for
 * a result code, create a vote, start a sign-in survey, open the voice-collection or daily-plan
 * sheet, or show the photo/video dialog. Several branches read live state from the activity, such
 * as the conferee adapter, host, secretaries and clicked agenda. The activity's bottom dialog is
 * dismissed after every tap, including ids that match no branch.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileDetector
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileFilter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import me.rosuh.filepicker.config.FilePickerManager

/**
 * 弹框内容item点击事件
 */
internal class ShowBottomDialogClickListener(
    val meetingActivity: MeetingCreateActivity,
    private val operationAdapter: OperationAdapter
) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The item comes from operationAdapter, not the adapter argument, and the cast throws if
        // it is not an OperationTab.
        val operationTab = operationAdapter.getItem(position) as OperationTab
        when (operationTab.id) {
            "1" -> {
                //选文档
                SelectDocActivity.startActivity(meetingActivity.mActivity as Activity, 0L)
            }
            "2" -> {
                //上传文件
                FilePickerManager.from(meetingActivity.mActivity as Activity)
                    .customDetector(OutputFileDetector())
                    .filter(OutputFileFilter())
                    .forResult(MeetingCreateActivity.REQUEST_CODE_AGENDE_FILE)
            }
            "3" -> {
                //投票
                CreateVoteActivity.startActivity(meetingActivity.mActivity as Activity)
            }
            "4" -> {
                //发起签到：参会人员、主持人和秘书按userId去重
                val attend = meetingActivity.mConfereeAdapter!!.data.filter { !it.userId.isNullOrBlank() }
                // Only conferees with a non-blank userId count, so a list with only blank ids
                // still shows the toast.
                if (attend.isEmpty()) {
                    ToastUtils.showMsg("请先选择参会人员")
                } else {
                    val arrayList = arrayListOf<UserLabelBean>()
                    arrayList.addAll(meetingActivity.mConfereeAdapter!!.data.filter { !it.userId.isNullOrBlank() })
                    // The host is added as a new UserLabelBean built from mHostId and the host
                    // text.
                    arrayList.add(UserLabelBean(meetingActivity.mHostId, meetingActivity.mHeaderBinding.tvHost.text.toString()))
                    arrayList.addAll(meetingActivity.mSecretaryList)
                    SurveysCreateActivity.startActivity(
                        meetingActivity.mActivity as Activity, arrayList.distinctBy {
                            it.userId
                        }.toMutableList()
                    )
                }
            }
            "5" -> {
                //语音采集
                meetingActivity.showCollectBottomSheet(CollectBean())
            }
            "6" -> {
                //日计划语音采集 每个议程只能有一个日计划语音采集
                val agendaBeans = meetingActivity.mClickAgendaBean!!.subItems?.find {
                    it.name == "日计划"
                }?.subItems ?: arrayListOf()
                // If the agenda has no "日计划" child, or that child has no subitems, a new daily
                // collection sheet opens; otherwise a toast blocks it.
                if (agendaBeans.isEmpty()) {
                    meetingActivity.showDailyBottomSheet(DailyCollectBean())
                } else {
                    ToastUtils.showMsg("每个议程只能有一个日计划收集")
                }
            }
            "7" -> {
                //拍照或视频
                DialogUtil.showTakePictureDialog(meetingActivity.mContext, BottomDialogClickListener(this))
            }
        }
        // This runs after every branch, even when only a toast was shown, and the !! throws if the
        // dialog is null.
        meetingActivity.mBottomDialog!!.dismiss()
    }
}
