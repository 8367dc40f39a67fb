// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.filetype

class TextFileType : SuffixFileType("Text", setOf("txt", "log", "md", "csv", "xml", "json", "html"))
