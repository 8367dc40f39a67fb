/*
 * Robolectric tests of two app-grid areas: the tenders list and the entries that open web content
 * or another app. Each test signs in through the Backend rule and sets canned answers. It then
 * drives the screen and checks what is shown, what was sent, and which activity or message
 * followed.
 */
package com.galtevel.okrmanagement.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.blankj.utilcode.util.EncryptUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.mvp.ui.activity.WebReportActivity;
import com.galtevel.okrmanagement.mvp.ui.tenders.TendersListActivity;
import com.galtevel.okrmanagement.mvp.ui.tenders.WebViewActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherTest {

    @Rule
    public final Backend backend = new Backend();

    /** The tenders screen shows my keywords as tabs and the recommended tenders; one opens its page. */
    @Test
    public void tendersListOpensDetail() throws Exception {
        backend.signIn();
        // The keywords arrive as one comma-separated string; each part is expected as a tab,
        // checked here through 储能.
        backend.ok("/app/getOkrKeywords", "\"光伏,储能\"");
        backend.ok("/app/getOkrBidData", "{\"total\":1,\"list\":[{\"title\":\"光伏电站招标公告\",\"date\":\"2026-12-01\",\"link\":\"https://bid.example/1\"}]}");
        Activity screen = Backend.start(TendersListActivity.class, new Intent());
        Backend.waitShown(screen.getWindow().getDecorView(), "光伏电站招标公告");
        // A tender reads its title first, then its date.
        Backend.assertAbove(Backend.find(screen.getWindow().getDecorView(), "光伏电站招标公告"),
                Backend.find(screen.getWindow().getDecorView(), "2026-12-01"));
        assertTrue(Backend.shown(screen).contains("储能"));
        // Every recorded request is scanned, because the recommended-list call need not be the
        // newest getOkrBidData request.
        boolean recommended = false;
        for (JSONObject r : backend.requests()) {
            recommended |= "/app/getOkrBidData".equals(r.getString("path")) && r.getString("body").contains("\"title\":\"recommend\"");
        }
        assertTrue(recommended);
        Backend.click(screen.getWindow().getDecorView(), "光伏电站招标公告");
        // The started intent is only inspected, not run; the tender's link travels in the bundle
        // extra named "b".
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://bid.example/1", page.getBundleExtra("b").getString("link"));
    }

    /**
     * The app grid (Home ▸ 更多) opens the report site signed in as the user; 图书室
     * needs WeChat, which this device lacks.
     */
    @Test
    public void reportsAndLibraryFromAppGrid() throws Exception {
        backend.signIn();
        Activity report = Backend.openApp("报表");
        assertEquals(WebReportActivity.class, report.getClass());
        // The report screen's page is the first WebView found in its view tree.
        WebView web = (WebView) Backend.first(report.getWindow().getDecorView(), v -> v instanceof WebView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/login/cross/domain?") && url.contains("fine_username=testuser"));
        // The password parameter is the lower-cased MD5 hex of "1001" and must end the URL.
        assertTrue(url, url.endsWith("fine_password=" + EncryptUtils.encryptMD5ToString("1001").toLowerCase()));
        Backend.openApp("图书室");
        // Opening 图书室 only shows a toast here, since the device has no handler for it.
        assertEquals("未安装微信", Backend.toast());
    }
}
