// Stand-in for MultiType-FilePicker (com.vincent.filepicker, not served): only the members this app calls.
package com.vincent.filepicker.activity;

import com.vincent.filepicker.filter.entity.ImageFile;

/** Picker screen for images, returned as the ResultPickImage list (see PickActivity). */
public class ImagePickActivity extends PickActivity<ImageFile> {

    @Override
    String resultExtra() {
        return "ResultPickImage";
    }

    @Override
    ImageFile file(String path) {
        ImageFile file = new ImageFile();
        file.setPath(path);
        return file;
    }
}
