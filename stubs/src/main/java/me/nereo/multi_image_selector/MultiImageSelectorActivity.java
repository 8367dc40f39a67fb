// Stand-in for MultiImageSelector (com.github.lovetuzitong:MultiImageSelector, not served): only the members this app calls.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Image picker screen, started for a result with the EXTRA_ settings; a picked list comes back as
 * the EXTRA_RESULT string list. Browsing the device's photos cannot run here: the picked images are
 * the paths the run gives in the system property {@code okr.pick} (comma-separated); without it
 * nothing was picked (RESULT_CANCELED).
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
        String picked = System.getProperty("okr.pick");
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT,
                    new ArrayList<>(Arrays.asList(picked.split(",")))));
        }
        finish();
    }
}
