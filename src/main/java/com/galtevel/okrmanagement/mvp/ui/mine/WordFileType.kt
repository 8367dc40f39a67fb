/*
 * File-picker type that accepts names ending in doc or docx and labels them Word.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.galtevel.okrmanagement.R

import me.rosuh.filepicker.filetype.FileType

class WordFileType: FileType {
    override fun verify(fileName: String): Boolean {
        if(!fileName.contains(".")) return false
        // Takes the text after the last dot, so "a.b.docx" gives "docx"; the comparison is
        // case-sensitive.
        val suffix = fileName.substring(fileName.lastIndexOf(".") + 1)
        return suffix == "doc" || suffix == "docx"
    }

    override fun getFileIconResId() = R.drawable.ic_unknown_file_picker

    override fun getFileType() = "Word"
}
