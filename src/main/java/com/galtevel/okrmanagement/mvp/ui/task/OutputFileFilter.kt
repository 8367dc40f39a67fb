/*
 * Narrows a picker listing to all directories plus files whose names NodeOutputFileType accepts,
 * returning a new list and leaving the input unchanged.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter

open class OutputFileFilter : AbstractFileFilter() {
    private val defaultFileType = NodeOutputFileType()

    override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
        return listData.filterTo(arrayListOf()) {
            defaultFileType.verify(it.fileName) || it.isDir
        }
    }
}
