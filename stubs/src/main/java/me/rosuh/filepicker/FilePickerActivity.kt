// Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker, no version served): only the members this app calls.
package me.rosuh.filepicker

import android.app.Activity
import android.os.Bundle

/**
 * The picker screen. Browsing the device's storage cannot run here, so it closes at once and
 * reports RESULT_CANCELED: nothing was picked.
 */
class FilePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
