/*
 * Confirms and uploads compressed photo paths for the clicked agenda, but filters the paths before
 * upload. On compression failure it hides loading and shows a toast.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.blankj.utilcode.util.StringUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.Util
import java.io.File

class AgendaTakenPhotoCompressListener(private val fragment: AgendaFragment) : CompressUtil.CompressResultListener {
    override fun onSuccess(picList: MutableList<String>) {
        DialogUtil.showChooseDialog(fragment.requireContext(), "", "确认上传选择的附件？", {
            val tempList = ArrayList<File>()
            for (s in picList) {
                // Blank or whitespace-only paths are skipped without notice.
                if (StringUtils.isTrimEmpty(s)) {
                    continue
                }
                val file = File(s)
                // A missing file is named in a toast and left out while the rest still upload; if
                // every path is dropped, uploadFiles gets an empty list.
                if (!file.exists()) {
                    ToastUtils.showMsg("图片" + Util.extractFileNameWithSuffix(s) + "不存在或已损坏")
                    continue
                }
                tempList.add(file)
            }
            fragment.mClickAgendaBean?.let {
                fragment.uploadFiles(tempList, it.id, EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString() + "")//上传当前议程相关文件
            }
        }) { }

    }

    override fun onFailed() {
        fragment.hideLoading()
        ToastUtils.showShort("图片压缩失败")
    }
}
