/*
 * File-picker type that accepts documents, spreadsheets, slides, text and images by extension, all
 * reported under the "Image" type name and icon.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import com.galtevel.okrmanagement.R
import me.rosuh.filepicker.filetype.FileType

class NodeOutputFileType : FileType {
    override fun getFileIconResId(): Int {
        return R.drawable.ic_image_file_picker
    }

    override fun getFileType(): String {
        return "Image"
    }

    override fun verify(fileName: String): Boolean {
        // A name without a dot has no extension and is rejected.
        if (!fileName.contains(".")) {
            return false
        }
        // The extension is whatever follows the last dot and is matched case-sensitively. So
        // report.pdf passes, while REPORT.PDF and a.tar.gz fail.
        val substring = fileName.substring(fileName.lastIndexOf(".") + 1)
        return when (substring) {
            "doc",
            "docx",
            "ppt",
            "pptx",
            "log",
            "xls",
            "xlsx",
            "bmp",
            "jpeg",
            "txt",
            "wpd",
            "wps",
            "pdf",
            "jpg",
            "png",
            "gif",
            -> true
            else -> false
        }
    }
}
