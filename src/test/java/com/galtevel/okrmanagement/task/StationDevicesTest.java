/*
 * Drives a station screen, opened the way its list opens it, against canned backend answers. It
 * checks that the load carries the task id and that the name, customer and existing device show
 * beside their labels. It then checks that an SN typed in the device dialog is first looked up and
 * then saved to task 8.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationDevicesTest {

    @Rule
    public final Backend backend = new Backend();

    /** A station (as its list opens it) shows its devices; a typed SN is looked up, then saved to the station. */
    @Test
    public void addDeviceBySn() throws Exception {
        backend.signIn();
        backend.ok("/posTask/getTask", "{\"customer\":{\"name\":\"华东电力\"},\"taskM\":{\"id\":8,\"taskType\":8,\"responsibleId\":1001,"
                + "\"taskComplexName\":\"东区光伏站\",\"devices\":[{\"name\":\"逆变器\",\"snCode\":\"SN001\"}]}}")
                .ok("/posTaskNew/taskDeviceInfo", "{\"list\":[{\"name\":\"汇流箱\",\"snCode\":\"SN009\"}]}")
                .ok("/posTaskNew/saveTaskDevices", "null");
        Activity station = Backend.start(StationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StationDetailActivity.class).putExtra("taskId", "8"));
        // The id given as the taskId extra is the one the load asks for.
        assertEquals("8", backend.body("/posTask/getTask").getString("id"));
        Backend.settle();
        String shown = Backend.shown(station).toString();
        assertTrue(shown, shown.contains("东区光伏站") && shown.contains("华东电力") && shown.contains("SN：SN001"));
        List<String> f = Backend.shown(station);
        // Each value must sit right after its label in shown order: if 站点名称 is at index 3, 东区光伏站
        // must be at 4.
        assertEquals(shown, f.indexOf("站点名称") + 1, f.indexOf("东区光伏站"));
        assertEquals(shown, f.indexOf("所属客户") + 1, f.indexOf("华东电力"));
        // Tapping the right-hand text of the device row opens the dialog that holds the SN box.
        Backend.tap(((SuperTextView) station.findViewById(R.id.stv_device_info)).getRightTextView());
        Backend.settle();
        ((EditText) Backend.dialog().findViewById(R.id.et_input_sn)).setText(" SN009 ");
        Backend.tap(Backend.dialog().findViewById(R.id.rtv_confirm));
        JSONObject lookup = backend.body("/posTaskNew/taskDeviceInfo");
        // The SN typed with spaces around it, " SN009 ", is looked up trimmed and sent as a
        // one-item array.
        assertEquals("[\"SN009\"]", lookup.getJSONArray("snCode").toString());
        JSONObject save = backend.body("/posTaskNew/saveTaskDevices");
        assertEquals("8", save.getString("taskId"));
        // The save carries the device the lookup returned, SN009, under task 8.
        assertEquals("SN009", save.getJSONArray("list").getJSONObject(0).getString("snCode"));
    }
}
