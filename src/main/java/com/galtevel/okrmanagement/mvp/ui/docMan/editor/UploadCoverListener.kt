/*
 * Finishes the convert-to-template flow after a cover upload. On success, the returned data
 * becomes the template image id, the document is saved and the dialog closes. A null or failed
 * result only shows a toast and leaves the dialog open.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.ToastUtils

/**
 * 转为模板确认提示"确定"按钮点击事件中封面上传监听回调
 */
internal class UploadCoverListener(private val listener: ShowBottomTemplateClickListener) : FileUploadUtil.FileUploadDeleteListener {

    override fun onFileUpload(baseBean: BaseBean<*>?) {
        super.onFileUpload(baseBean)
        if (baseBean != null && baseBean.isSuccess) {
            listener.activity.mTemplateImageId = baseBean.data.toString()
            listener.activity.saveDoc()
            listener.activity.mBottomTemplateDialog!!.dismiss()
        } else {
            ToastUtils.showMsg("封面上传失败")
        }
    }

}
