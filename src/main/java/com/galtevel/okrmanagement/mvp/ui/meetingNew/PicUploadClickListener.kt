/*
 * Turns the stored picture paths into files and uploads them to the agenda currently selected in
 * the fragment, tagged with the meeting-agenda module type.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.Util
import java.io.File

/**
 * 文件上传点击
 */
class PicUploadClickListener(
    private val fragment: AgendaFragment,
    private val picList: List<String> //需上传的图片
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mPicList = ArrayList<File>()
        for (item in picList) {
            // Blank paths are skipped silently; a path whose file is missing is reported in a
            // toast and skipped.
            if (!StringUtils.isTrimEmpty(item)) {
                val file = File(item)
                if (!file.exists()) {
                    ToastUtils.showMsg("图片${Util.extractFileNameWithSuffix(item)}不存在或已损坏")
                    continue
                }
                mPicList.add(file)
            }
        }

        // With no agenda selected, nothing is uploaded. Otherwise uploadFiles is called even if no
        // file passed the checks.
        fragment.mClickAgendaBean?.let {
            fragment.uploadFiles(mPicList, it.id, EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString())
        }
    }
}
