/*
 * Reacts to the outcome of image compression for an agenda. On success it asks the user to
 * confirm, then wraps each compressed path as a File and passes the list, the clicked agenda's id
 * and the meeting-agenda module type as a string to the fragment's uploadFiles. On failure it
 * hides the fragment's loading state and shows a toast.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import java.io.File

class AgendaChosenPhotoCompressListener(private val fragment: AgendaFragment) : CompressUtil.CompressResultListener {
    override fun onSuccess(picList: MutableList<String>) {
        DialogUtil.showChooseDialog(fragment.requireContext(), "", "确认上传选择的附件？", {
            val tempList = ArrayList<File>()
            for (s in picList) {
                val file = File(s)
                tempList.add(file)
            }
            // Every path is wrapped as a file without checking that it exists. With no agenda
            // clicked, confirming uploads nothing.
            fragment.mClickAgendaBean?.let {
                fragment.uploadFiles(tempList, it.id, EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString() + "")
            }
        }) { }

    }

    override fun onFailed() {
        fragment.hideLoading()
        ToastUtils.showShort("图片压缩失败")
    }
}
