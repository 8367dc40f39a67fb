// Stand-in for MultiType-FilePicker (com.vincent.filepicker, not served): only the members this app calls.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.util.ArrayList;

/**
 * Picker screen for files. Browsing the device's storage cannot run here: the picked files are the
 * paths the run gives in the system property {@code okr.pick} (comma-separated), returned as the
 * ResultPickFILE list; without it nothing was picked (RESULT_CANCELED).
 */
public class NormalFilePickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String picked = System.getProperty("okr.pick");
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<NormalFile> files = new ArrayList<>();
            for (String path : picked.split(",")) {
                NormalFile file = new NormalFile();
                file.setPath(path);
                files.add(file);
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", files));
        }
        finish();
    }
}
