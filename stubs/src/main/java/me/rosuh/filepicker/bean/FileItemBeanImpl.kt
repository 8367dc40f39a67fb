// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.bean

import me.rosuh.filepicker.filetype.FileType

/** A file or directory listed by the picker, with the type a detector gave it. */
class FileItemBeanImpl(var fileName: String, var filePath: String, var isDir: Boolean) {
    var fileType: FileType? = null
}
