/*
 * File-type detector for the file picker that tags each picked item with the first matching type
 * from a fixed list.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileDetector
import me.rosuh.filepicker.filetype.AudioFileType
import me.rosuh.filepicker.filetype.CompressedFileType
import me.rosuh.filepicker.filetype.FileType
import me.rosuh.filepicker.filetype.PageLayoutFileType
import me.rosuh.filepicker.filetype.RasterImageFileType
import me.rosuh.filepicker.filetype.TextFileType
import me.rosuh.filepicker.filetype.VideoFileType

open class BRFileDetector : AbstractFileDetector() {

    override fun fillFileType(itemBeanImpl: FileItemBeanImpl): FileItemBeanImpl {
        // 遍历判断是否为某一个类型
        for (type in allDefaultFileType) {
            if (type.verify(itemBeanImpl.fileName)) {
                itemBeanImpl.fileType = type
                break
            }
        }
        return itemBeanImpl
    }

    /**
     * Built once per detector, on first use.
     */
    private val allDefaultFileType: ArrayList<FileType> by lazy {
        arrayListOf<FileType>().apply {
            add(AudioFileType())
            add(RasterImageFileType())
            add(CompressedFileType())
            add(PageLayoutFileType())
            add(TextFileType())
            add(VideoFileType())
        }
    }
}
