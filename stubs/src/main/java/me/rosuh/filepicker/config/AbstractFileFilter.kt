// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.config

import me.rosuh.filepicker.bean.FileItemBeanImpl

/** Chooses which of the listed files are shown. */
abstract class AbstractFileFilter {
    abstract fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl>
}
