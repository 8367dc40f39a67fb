// Stand-in for HUAWEI ScanKit (com.huawei.hms:scanplus, not served): only the members this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Starts the code scanner. There is no scanner here: nothing starts and no result comes back.
 */
public final class ScanUtil {
    /**
     * Intent extra holding the HmsScan a scan returns.
     */
    public static final String RESULT = "SCAN_RESULT";
    /**
     * startScan's answer: no scanner, so nothing was scanned.
     */
    private static final int ERROR_NO_SCANNER = -1;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return ERROR_NO_SCANNER;
    }
}
