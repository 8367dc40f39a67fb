// Stand-in for HUAWEI ScanKit (com.huawei.hms:scanplus, not served): only the members this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Starts the code scanner. There is no camera here: the code it reads is the text the run gives in
 * the system property {@code okr.scan}, returned to onActivityResult as the RESULT HmsScan; without
 * it no scanner starts.
 */
public final class ScanUtil {
    /**
     * Intent extra holding the HmsScan a scan returns.
     */
    public static final String RESULT = "SCAN_RESULT";
    /**
     * startScan's answer: the scanner started.
     */
    private static final int SUCCESS = 0;
    /**
     * startScan's answer: no scanner, so nothing was scanned.
     */
    private static final int ERROR_NO_SCANNER = -1;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        if (System.getProperty("okr.scan") == null) {
            return ERROR_NO_SCANNER;
        }
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
