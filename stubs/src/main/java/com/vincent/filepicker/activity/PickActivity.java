// Stand-in for MultiType-FilePicker (com.vincent.filepicker, not served): only the members this app calls.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A picker screen. Browsing the device's storage cannot run here: the picked files are the paths
 * the run gives in the system property {@code okr.pick} (comma-separated), returned as the list
 * extra the screen names; without it nothing was picked (RESULT_CANCELED).
 */
abstract class PickActivity<T extends Parcelable> extends Activity {

    /** The result's list extra. */
    abstract String resultExtra();

    /** A picked file at path. */
    abstract T file(String path);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String picked = System.getProperty("okr.pick");
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<T> files = new ArrayList<>();
            for (String path : picked.split(",")) {
                files.add(file(path));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(resultExtra(), files));
        }
        finish();
    }
}
