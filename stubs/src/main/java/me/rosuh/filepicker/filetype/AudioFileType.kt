// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.filetype

class AudioFileType : SuffixFileType("Audio", setOf("mp3", "wav", "ogg", "aac", "flac", "m4a", "amr", "wma"))
