// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.filetype

class PageLayoutFileType : SuffixFileType("PageLayout", setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps"))
