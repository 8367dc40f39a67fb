// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker.config

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import me.rosuh.filepicker.FilePickerActivity

/**
 * One picker run, started by forResult from the Activity or Fragment given. The stand-in picker
 * lists no files (see FilePickerActivity), so the detector, filter and limit have nothing to act on.
 */
class FilePickerConfig internal constructor(private val activity: Activity?, private val fragment: Fragment?) {

    fun customDetector(detector: AbstractFileDetector): FilePickerConfig = this

    fun filter(filter: AbstractFileFilter): FilePickerConfig = this

    fun maxSelectable(max: Int): FilePickerConfig = this

    /** Opens the picker; the result comes back to onActivityResult with requestCode. */
    @Suppress("DEPRECATION")
    fun forResult(requestCode: Int) {
        FilePickerManager.saveData(ArrayList())
        if (activity != null) {
            activity.startActivityForResult(Intent(activity, FilePickerActivity::class.java), requestCode)
        } else if (fragment != null) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), FilePickerActivity::class.java), requestCode)
        }
    }
}
