/*
 * Checks and submits the convert-to-template dialog. A cover path and a template category must
 * both be set; otherwise a toast explains the problem and nothing else happens. A cover already on
 * the file server is saved directly. A local cover is uploaded first, and UploadCoverListener
 * saves once the upload succeeds.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.app.Activity
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.ToastUtils

import java.util.LinkedHashMap

/**
 * 转为模板确认提示"确定"按钮点击事件
 */
internal class ShowBottomTemplateClickListener(val activity: DocEditorActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Blank or whitespace-only values count as missing.
        if (StringUtils.isTrimEmpty(activity.mTemplateImgPath)) {
            ToastUtils.showMsg("请选择封面")
            return
        }
        if (StringUtils.isTrimEmpty(activity.mRelationId)) {
            ToastUtils.showMsg("请选择模板分类")
            return
        }
        // 封面已是服务器上的图片时无需再次上传
        if (activity.mTemplateImgPath.contains("https://files.example:16443")) {
            activity.saveDoc()
            activity.mBottomTemplateDialog!!.dismiss()
        } else {
            // The upload form carries only the file service id.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["serviceId"] = GlobalConstants.FILE_SERVICE_ID
            FileUploadUtil.uploadFile(activity.mActivity as Activity, activity.mTemplateImgPath, map,
                UploadCoverListener(this@ShowBottomTemplateClickListener)
            )
        }
    }

}
