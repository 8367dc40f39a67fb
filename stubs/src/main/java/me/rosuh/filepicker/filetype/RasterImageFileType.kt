// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.filetype

class RasterImageFileType : SuffixFileType("Image", setOf("jpg", "jpeg", "png", "gif", "bmp", "webp"))
