// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.common.media.imagepicker.view;

import android.app.Activity;

/** Tints the activity's system bars; the app only makes one and sets no tint, so the bars keep their colours. */
public class SystemBarTintManager {

    public SystemBarTintManager(Activity activity) {
    }
}
