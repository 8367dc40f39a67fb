/*
 * Keeps directories, so the picker can still navigate, and files whose names pass
 * WordFileType.verify. It returns a new list in the same order as the input.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter

class ContractTemplateFileFilter : AbstractFileFilter() {

    private val defaultFileType = WordFileType()

    override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
        return ArrayList(
            listData.filter { fileBean ->
                defaultFileType.verify(fileBean.fileName) || fileBean.isDir
            }
        )
    }
}
