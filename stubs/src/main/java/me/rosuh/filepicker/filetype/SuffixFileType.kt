// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.filetype

/** A FileType recognised by the text after the last dot of the name, in any case. Has no icon. */
abstract class SuffixFileType(private val type: String, private val suffixes: Set<String>) : FileType {
    override fun getFileType(): String = type

    override fun getFileIconResId(): Int = 0

    override fun verify(fileName: String): Boolean {
        val dot = fileName.lastIndexOf('.')
        return dot >= 0 && fileName.substring(dot + 1).lowercase() in suffixes
    }
}
