// Stand-in for HUAWEI ScanKit (com.huawei.hms:scanplus, not served): only the members this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

/** The scanner screen: it reads the run's okr.scan text (see ScanUtil) and returns it at once. */
public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(System.getProperty("okr.scan"))));
        finish();
    }
}
