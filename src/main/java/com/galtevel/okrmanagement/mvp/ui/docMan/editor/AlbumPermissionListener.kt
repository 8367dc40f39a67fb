/*
 * Continues the album branch once the storage permission result arrives: on grant it closes the
 * popup and starts the image selector for a result, and on denial it does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.content.Intent

import com.galtevel.okrmanagement.utils.PermissionUtil

import me.nereo.multi_image_selector.MultiImageSelectorActivity

/**
 * 相册权限监听回调
 */
internal class AlbumPermissionListener(private val listener: AddImageClickListener) :
    PermissionUtil.PermissionRequestListener {

    override fun permissionRequestCallback(grant: Boolean) {
        if (grant) {
            listener.activity.mSelectPicPopupWindow.dismiss()
            val intent = Intent(listener.activity.mActivity, MultiImageSelectorActivity::class.java)
            // These extras hide the selector's own camera entry, since the camera has its own
            // popup button, and limit the pick to one image.
            intent.putExtra(
                "show_camera",
                false
            )
            intent.putExtra(
                "max_select_count",
                1
            )
            intent.putExtra(
                "select_count_mode",
                1
            )
            // The picked image comes back through the activity's result handling under
            // CHOOSE_PHOTO.
            listener.activity.startActivityForResult(intent, listener.activity.CHOOSE_PHOTO)
        }
    }

}
