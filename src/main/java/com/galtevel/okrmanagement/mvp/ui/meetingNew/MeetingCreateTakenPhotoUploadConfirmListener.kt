/*
 * Runs when the user confirms uploading a compressed camera photo. It turns the path list into
 * File objects for the activity's uploadFiles. Blank or whitespace-only paths are skipped
 * silently. A path whose file does not exist shows a toast with its file name and is left out.
 * Only existing files are passed on.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.Util

import java.io.File
import java.util.ArrayList

internal class MeetingCreateTakenPhotoUploadConfirmListener internal constructor(private val listener: MeetingCreateTakenPhotoCompressListener,
                                                                                 private val picList: List<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fileList = ArrayList<File>()
        for (path in picList) {
            if (!StringUtils.isTrimEmpty(path)) {
                val file = File(path)
                if (!file.exists()) {
                    ToastUtils.showMsg("图片" + Util.extractFileNameWithSuffix(path) + "不存在或已损坏")
                } else {
                    fileList.add(file)
                }
            }
        }
        // This is called even if every path was dropped, so uploadFiles can get an empty list. For
        // example, a single path whose file is gone yields one toast and an empty upload list.
        listener.activity.uploadFiles(fileList)
    }
}
