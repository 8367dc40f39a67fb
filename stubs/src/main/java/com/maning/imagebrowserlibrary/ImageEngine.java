// Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser, not served): only the members this app calls.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Loads the image at url into the browser's ImageView. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
