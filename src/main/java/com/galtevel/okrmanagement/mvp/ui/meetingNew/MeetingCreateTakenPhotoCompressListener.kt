/*
 * Receives the result of compressing a taken photo. On success it shows a confirm dialog for
 * uploading the compressed paths. On failure it hides the activity's loading state and shows a
 * short toast.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils

class MeetingCreateTakenPhotoCompressListener internal constructor(internal val activity: MeetingCreateActivity) :
    CompressUtil.CompressResultListener {
    override fun onSuccess(picList: List<String>) {
        // The title is empty. The confirm listener keeps this object to reach
        // activity.uploadFiles, and cancel does nothing.
        DialogUtil.showChooseDialog(
            activity.mContext, "", "确认上传选择的附件？", MeetingCreateTakenPhotoUploadConfirmListener(this, picList),
            MeetingCreateTakenPhotoUploadCancelListener
        )
    }

    override fun onFailed() {
        activity.hideLoading()
        ToastUtils.showShort("图片压缩失败")
    }
}
