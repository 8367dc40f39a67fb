/*
 * Assigns a picker file type to each file item by testing its name against audio, raster image,
 * page layout, text and video types, in that order. The first type whose verify accepts the name
 * wins and the loop stops there. An item that no type accepts keeps whatever type it already had.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileDetector
import me.rosuh.filepicker.filetype.AudioFileType
import me.rosuh.filepicker.filetype.FileType
import me.rosuh.filepicker.filetype.PageLayoutFileType
import me.rosuh.filepicker.filetype.RasterImageFileType
import me.rosuh.filepicker.filetype.TextFileType
import me.rosuh.filepicker.filetype.VideoFileType

open class OutputFileDetector: AbstractFileDetector() {
    /**
     * Built once, on first use.
     */
    private val allDefaultFileType: ArrayList<FileType> by lazy {
        arrayListOf(
            AudioFileType(),
            RasterImageFileType(),
            PageLayoutFileType(),
            TextFileType(),
            VideoFileType()
        )
    }


    override fun fillFileType(itemBeanImpl: FileItemBeanImpl): FileItemBeanImpl {
        for (type in allDefaultFileType) {
            if (type.verify(itemBeanImpl.fileName)) {
                itemBeanImpl.fileType = type
                break
            }
        }
        return itemBeanImpl
    }

}
