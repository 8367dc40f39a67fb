// Stand-in for MultiImageSelector (com.github.lovetuzitong:MultiImageSelector, not served): only the members this app calls.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.os.Bundle;

/**
 * Image picker screen, started for a result with the EXTRA_ settings; a picked list comes back as
 * the EXTRA_RESULT string list. Browsing the device's photos cannot run here, so it closes at
 * once and reports RESULT_CANCELED: nothing was picked.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_MULTI = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
