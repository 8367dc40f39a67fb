// Stand-in for CameraView (cjt2325:cameralibrary, not served): only the members this app calls.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
