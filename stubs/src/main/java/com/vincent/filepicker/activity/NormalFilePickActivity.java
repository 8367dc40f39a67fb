// Stand-in for MultiType-FilePicker (com.vincent.filepicker, not served): only the members this app calls.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Picker screen for files. Browsing the device's storage cannot run here, so it closes at once and
 * reports RESULT_CANCELED: nothing was picked.
 */
public class NormalFilePickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
