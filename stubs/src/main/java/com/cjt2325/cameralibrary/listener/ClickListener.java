// Stand-in for CameraView (cjt2325:cameralibrary, not served): only the members this app calls.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
