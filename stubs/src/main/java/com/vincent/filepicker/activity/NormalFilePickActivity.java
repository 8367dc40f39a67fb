// Stand-in for MultiType-FilePicker (com.vincent.filepicker, not served): only the members this app calls.
package com.vincent.filepicker.activity;

import com.vincent.filepicker.filter.entity.NormalFile;

/** Picker screen for files, returned as the ResultPickFILE list (see PickActivity). */
public class NormalFilePickActivity extends PickActivity<NormalFile> {

    @Override
    String resultExtra() {
        return "ResultPickFILE";
    }

    @Override
    NormalFile file(String path) {
        NormalFile file = new NormalFile();
        file.setPath(path);
        return file;
    }
}
