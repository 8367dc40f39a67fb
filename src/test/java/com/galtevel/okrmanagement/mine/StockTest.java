/*
 * Drives the stock query screens against canned answers. The list activity sends its first page
 * request and shows a material row with its counts. A tap on that row opens the detail activity,
 * which asks for monthly and per-site delivery figures for the row's material code. A newly
 * confirmed end month from the date picker must send one more per-site request.
 */
package com.galtevel.okrmanagement.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.activity.StockQueryActivity;
import com.galtevel.okrmanagement.mvp.ui.activity.StockQueryDetailActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @Rule
    public final Backend backend = new Backend();

    /** The stock list comes from the stock host (through the one server setting); a row shows its figures and delivery charts, whose customer chart follows a newly chosen end month. */
    @Test
    public void stockListAndDetailCharts() throws Exception {
        // The list answer carries one material whose code M1 must show up again in the detail's
        // monthly request, which links the two screens.
        backend.answer("/itps/ptm/report/ignoreProjectList", "{\"list\":[{\"materialDesc\":\"光猫\",\"materialCode\":\"M1\","
                + "\"companyId\":\"co\",\"existNum\":12,\"signForNum\":3,\"collarNum\":2,\"returnNum\":1}],\"total\":\"1\"}");
        backend.answer("/itps/ptm/report/getWarehouses", "[\"一号仓\"]");
        backend.answer("/itps/ptm/report/monthDeliveryDetails", "{\"data\":[1,2,3,4,5,6,7,8,9,10,11,12],\"time\":[]}");
        backend.answer("/itps/ptm/report/sitedeliveryDetails", "[[\"5\",\"客户甲\"]]");
        Activity list = Backend.start(StockQueryActivity.class, Backend.withBundle(new Bundle()));
        JSONObject body = backend.body("/itps/ptm/report/ignoreProjectList");
        // The first load asks for page 1 with an empty material filter, since the bundle passed in
        // carries no search text.
        assertEquals(1, body.getInt("pageNo"));
        assertEquals("", body.getJSONObject("param").getString("materialDesc"));
        Backend.settle();
        assertTrue(Backend.shown(list).containsAll(java.util.Arrays.asList("光猫", "12", "当前库存", "签收", "领用", "退回")));
        Backend.click(list.findViewById(R.id.recycler_view), "光猫");
        Backend.settle();
        Activity detail = Backend.next();
        assertEquals(StockQueryDetailActivity.class, detail.getClass());
        JSONObject byTime = backend.body("/itps/ptm/report/monthDeliveryDetails");
        assertEquals("M1", byTime.getJSONObject("param").getString("materialCode"));
        backend.awaitRequest("/itps/ptm/report/sitedeliveryDetails");
        Backend.settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_chart1_unit1).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_chart2_unit1).getVisibility());
        assertTrue(Backend.shown(detail).containsAll(java.util.Arrays.asList("当前库存", "3", "签收", "领用", "退回")));
        // Requests are counted before the picker is opened, so the wait below only looks at
        // requests sent after 确定 is confirmed.
        int asked = backend.requests().size();
        Backend.tap(detail.findViewById(R.id.rl_end_time));
        Backend.clickInWindows("确定");
        // This waits rather than asserting at once, because the per-site request follows the
        // picker's confirmation and may not have been sent yet.
        Backend.waitUntil(() -> {
            try {
                return backend.requests().subList(asked, backend.requests().size()).stream()
                        .anyMatch(r -> r.optString("path").equals("/itps/ptm/report/sitedeliveryDetails"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
