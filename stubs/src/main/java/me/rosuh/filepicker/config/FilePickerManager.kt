// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.config

import android.app.Activity
import androidx.fragment.app.Fragment

/** Starts the file picker and holds the paths of the files picked last. */
object FilePickerManager {

    const val REQUEST_CODE = 10401

    private var pickedPaths: MutableList<String> = ArrayList()

    @JvmStatic
    fun from(activity: Activity): FilePickerConfig = FilePickerConfig(activity, null)

    @JvmStatic
    fun from(fragment: Fragment): FilePickerConfig = FilePickerConfig(null, fragment)

    /** Paths of the files picked in the last picker run. */
    @JvmStatic
    fun obtainData(): MutableList<String> = pickedPaths

    internal fun saveData(paths: MutableList<String>) {
        pickedPaths = paths
    }
}
