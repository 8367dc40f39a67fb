/*
 * Handles the two choices of a bottom dialog: picking images from the gallery ('get') or taking a
 * new photo ('take'). Each branch first asks the meeting activity for one runtime permission. It
 * only acts inside the success callback, so a denied request does nothing. The gallery branch
 * opens the multi-image selector with request code CHOOSE_PHOTO. The camera branch records the
 * output file path in the activity's pathList before launching capture with TAKE_PHOTO, so each
 * result comes back to the activity under its own code.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.Manifest
import android.content.Intent
import android.view.View

import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.PermissionUtil

import me.nereo.multi_image_selector.MultiImageSelectorActivity

internal class BottomDialogClickListener internal constructor(
    private val listener: ShowBottomDialogClickListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            // The gallery branch asks only for storage write access before opening the selector.
            R.id.get -> listener.meetingActivity.requestAllNeedPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                object : PermissionUtil.PermissionRequestListener {
                    override fun permissionRequestCallback(success: Boolean) {
                        if (success) {
                            // The selector is launched from the activity's mActivity, and the
                            // result is requested through meetingActivity using CHOOSE_PHOTO.
                            val intent =
                                Intent(listener.meetingActivity.mActivity, MultiImageSelectorActivity::class.java)
                            intent.putExtra("show_camera", false) // 是否显示调用相机拍照
                            intent.putExtra(
                                "select_count_mode",
                                1
                            ) // 选择模式
                            listener.meetingActivity.startActivityForResult(
                                intent,
                                listener.meetingActivity.CHOOSE_PHOTO
                            )
                        }
                    }
                })
            R.id.take -> listener.meetingActivity.requestAllNeedPermissions(
                arrayOf(Manifest.permission.CAMERA),
                object : PermissionUtil.PermissionRequestListener {
                    override fun permissionRequestCallback(success: Boolean) {
                        if (success) {
                            // The camera writes to a fresh file from CompressUtil, and its path
                            // must be stored before capture starts.
                            val file = CompressUtil.getFile()
                            // Clearing first leaves pathList with exactly one entry, this
                            // capture's file, rather than paths from an earlier attempt.
                            listener.meetingActivity.pathList.clear()
                            listener.meetingActivity.pathList.add(file.absolutePath)
                            ImageUtil.toTakePhoto(
                                file,
                                listener.meetingActivity.mActivity, listener.meetingActivity.TAKE_PHOTO
                            )
                        }
                    }
                })
        }
    }
}
