// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.filetype

class CompressedFileType : SuffixFileType("Compressed", setOf("zip", "rar", "7z", "tar", "gz"))
