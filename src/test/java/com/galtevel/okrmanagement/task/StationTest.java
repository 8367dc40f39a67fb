package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.OperationTabActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationListActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StationTest {

    @Rule
    public final Backend backend = new Backend();

    /** Job 68: with the station right, Apps ▸ 站点管理 loads statuses and tabs, then the stations (task type 8). */
    @Test
    public void appsOpensStationList() throws Exception {
        backend.signIn();
        SPUtils.getInstance("OKR").put("user_auth", "[{\"srcid\":\"app_taskStation\"}]");
        backend.ok("/posCustomer/pageType", "{\"list\":[{\"id\":\"s1\",\"name\":\"运行中\"}],\"total\":1}")
                .ok("/idmOkrs/searchTabs", "[{\"id\":\"t60\",\"name\":\"全部站点\"}]")
                .ok("/posTask/pageTask", "{\"list\":[{\"id\":8,\"taskType\":\"8\",\"taskComplexName\":\"东区光伏站\"}],\"total\":1}");
        Activity apps = Backend.start(OperationTabActivity.class, new Intent());
        Backend.settle();
        Backend.click(apps.getWindow().getDecorView(), "站点管理");
        Activity list = Backend.next();
        assertEquals(StationListActivity.class, list.getClass());
        assertEquals(21, backend.body("/posCustomer/pageType").getInt("type"));
        JSONObject page = backend.body("/posTask/pageTask");
        assertEquals(8, page.getInt("taskType"));
        assertEquals("t60", page.getString("tabId"));
        Backend.settle();
        String shown = Backend.shown(list).toString();
        assertTrue(shown, shown.contains("东区光伏站") && shown.contains("全部站点") && shown.contains("运行中"));
    }
}
