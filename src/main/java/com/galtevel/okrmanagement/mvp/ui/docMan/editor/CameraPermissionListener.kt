/*
 * Continues the camera branch once the camera permission result arrives. On grant it closes the
 * popup, creates a target file and starts photo capture into that file.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.app.Activity

import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.PermissionUtil

/**
 * 相机权限监听回调
 */
internal class CameraPermissionListener(private val listener: AddImageClickListener) :
    PermissionUtil.PermissionRequestListener {

    override fun permissionRequestCallback(grant: Boolean) {
        if (grant) {
            listener.activity.mSelectPicPopupWindow.dismiss()
            val file = CompressUtil.getFile()
            // The file path becomes the template cover path before the photo exists, and capture
            // returns under request code 5001.
            listener.activity.mTemplateImgPath = file.absolutePath
            ImageUtil.toTakePhoto(
                file,
                listener.activity.mActivity as Activity,
                5001
            )
        }
    }

}
