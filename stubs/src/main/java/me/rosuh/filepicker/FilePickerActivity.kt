// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker

import android.app.Activity
import android.os.Bundle
import me.rosuh.filepicker.config.FilePickerManager

/**
 * The picker screen. Browsing the device's storage cannot run here: the picked files are the paths
 * the run gives in the system property `okr.pick` (comma-separated), kept for
 * FilePickerManager.obtainData; without it nothing was picked (RESULT_CANCELED).
 */
class FilePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val picked = System.getProperty("okr.pick")
        if (picked == null) {
            setResult(RESULT_CANCELED)
        } else {
            FilePickerManager.saveData(picked.split(",").toMutableList())
            setResult(RESULT_OK)
        }
        finish()
    }
}
