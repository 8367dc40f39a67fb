// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.filetype

/** A kind of file, recognised by its name. */
interface FileType {
    fun getFileType(): String

    /** Icon drawable of the kind; 0 for none. */
    fun getFileIconResId(): Int

    fun verify(fileName: String): Boolean
}
