/*
 * Checks that a scanned code leads through /okrBoard/addParticipant to the screen the reply's
 * meetingType picks. The tests put the code in the okr.scan system property and give the
 * addParticipant reply. They reach ScanNewActivity either from Home's add bubble or directly, and
 * use opened to wait for the screen it starts. opened also requires the scan screen to be
 * finishing and returns the strategyItem it passed on. forgetCode clears the property after each
 * test.
 */
package com.galtevel.okrmanagement.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;
import com.galtevel.okrmanagement.qrcode.ScanNewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Scanning a meeting's QR code joins it and opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Rule
    public final Backend backend = new Backend();

    @After
    public void forgetCode() {
        // System properties last for the whole JVM, so a code left set here would be seen by later
        // tests in the same run.
        System.clearProperty("okr.scan");
    }

    /** The scan screen's next screen once it has one, checked to carry the server's item. */
    private static StrategyDecodeActivity.StrategyDecodeBean opened(Activity scan, Class<?> type) {
        // Peeking only checks the queue. The get below takes the intent off it, so a second call
        // would see the next one.
        Backend.waitUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent intent = shadowOf(scan).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        // The item comes from the b bundle's strategyItem; a value of any other type fails the
        // cast.
        return (StrategyDecodeActivity.StrategyDecodeBean) intent.getBundleExtra("b").getSerializable("strategyItem");
    }

    /** Home's add bubble ▸ 扫描 reads the meeting id, joins through addParticipant and opens the meeting. */
    @Test
    public void scanFromHomeJoinsAndOpensTheMeeting() throws Exception {
        // The value set here is the one the addParticipant body must carry as strategyId.
        System.setProperty("okr.scan", "42");
        backend.ok("/okrBoard/addParticipant",
                "{\"id\":\"42\",\"strategyName\":\"季度复盘会\",\"meetingType\":\"1\",\"responsible\":\"7\",\"userIds\":\"7,1001\"}");
        Activity main = backend.signIn();
        Backend.tap(main.findViewById(R.id.add_img));
        Dialog bubble = ShadowDialog.getLatestDialog();
        Backend.tap(bubble.findViewById(R.id.tvScan));
        Activity scan = Backend.next();
        assertEquals(ScanNewActivity.class, scan.getClass());
        JSONObject body = new JSONObject(backend.awaitRequest("/okrBoard/addParticipant").getString("body"));
        assertEquals("42", body.getString("strategyId"));
        StrategyDecodeActivity.StrategyDecodeBean item = opened(scan, MeetingDetailActivity.class);
        assertEquals("42", item.getId());
        assertEquals("季度复盘会", item.getStrategyName());
    }

    /** A strategy map's code (anything but a meeting) opens the strategy map. */
    @Test
    public void strategyMapCodeOpensTheMap() throws Exception {
        System.setProperty("okr.scan", "8");
        // meetingType 0 here, against 1 in the meeting test, is what sends the scan to the
        // strategy map instead.
        backend.ok("/okrBoard/addParticipant", "{\"id\":\"8\",\"strategyName\":\"三年战略\",\"meetingType\":\"0\"}");
        // Started directly, without signing in or going through Home's bubble.
        Activity scan = Backend.start(ScanNewActivity.class, new Intent());
        assertEquals("三年战略", opened(scan, StrategyBaseActivity.class).getStrategyName());
    }
}
