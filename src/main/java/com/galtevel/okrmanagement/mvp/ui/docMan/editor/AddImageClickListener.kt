/*
 * Routes taps from the image-source popup into a permission request on the editor activity,
 * passing a listener that holds this object so the follow-up step can reach the activity.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.Manifest
import android.view.View

import com.galtevel.okrmanagement.R

/**
 * 选择图片弹窗（相册/拍照）按钮点击事件
 */
internal class AddImageClickListener(val activity: DocEditorActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any other view id falls through and nothing happens.
        when (v.id) {
            R.id.bt_pop_album -> {
                activity.requestAllNeedPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    AlbumPermissionListener(this)
                )
            }
            R.id.bt_pop_camera -> {
                activity.requestAllNeedPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    CameraPermissionListener(this)
                )
            }
        }
    }

}
