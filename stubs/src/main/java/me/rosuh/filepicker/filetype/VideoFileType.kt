// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.filetype

class VideoFileType : SuffixFileType("Video", setOf("mp4", "avi", "mkv", "mov", "wmv", "flv", "3gp"))
