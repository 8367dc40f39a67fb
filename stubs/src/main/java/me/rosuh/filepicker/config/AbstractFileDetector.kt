// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.config

import me.rosuh.filepicker.bean.FileItemBeanImpl

/** Sets the type of a listed file. */
abstract class AbstractFileDetector {
    abstract fun fillFileType(itemBeanImpl: FileItemBeanImpl): FileItemBeanImpl
}
