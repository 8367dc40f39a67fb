/*
 * Walks the project list opened from Apps ▸ 项目 with canned answers. The type counts, statuses and
 * tabs feed the page request, and the mode switch toggles between a list layout with a swipe menu
 * and a view layout. The test also checks how the swipe buttons lay out their words. It then
 * checks that the + button and its three add items follow the create rights, each item opening its
 * own form.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellServiceTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListActivity;
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

    @Rule
    public final Backend backend = new Backend();

    /** Apps (更多) ▸ 项目 loads the type counts, statuses and tabs, then the page of projects. */
    @Test
    public void appsProjectOpensTheList() throws Exception {
        backend.signIn();
        backend.ok("/posTask/taskMenuCount", "{\"typeSortMs\":[{\"taskType\":\"1\",\"taskTypeName\":\"项目\",\"num\":2}]}")
                .ok("/posCustomer/pageType", "{\"list\":[{\"id\":\"31\",\"name\":\"进行中\"}],\"total\":1}")
                .ok("/idmOkrs/searchTabs", "[{\"id\":\"t9\",\"name\":\"我负责的\"}]")
                .ok("/posTask/pageTask", "{\"list\":[{\"id\":5,\"taskComplexName\":\"新厂房建设\",\"responsibleName\":\"王五\",\"creator\":\"1001\",\"permission\":0}],\"total\":1}");
        Activity list = Backend.openApp("项目");
        assertEquals(TaskListActivity.class, list.getClass());
        JSONObject page = backend.body("/posTask/pageTask");
        assertEquals("t9", page.getString("tabId"));
        // The type comes from the taskMenuCount entry, sent as the string "1", and the tab from
        // the only searchTabs answer.
        assertEquals("1", page.getString("taskType"));
        // Tabs for this list are asked for with modelId "52".
        assertEquals("52", new JSONObject(backend.request("/idmOkrs/searchTabs").getString("body")).getString("modelId"));
        Backend.settle();
        String shown = Backend.shown(list).toString();
        // The header joins the type name and its count: 项目 with num 2 shows as 项目(2).
        assertTrue(shown, shown.contains("项目(2)") && shown.contains("我负责的") && shown.contains("王五"));
        // The mode switch offers 列表模式 and 视图模式, each switching the rows' layout.
        View decor = list.getWindow().getDecorView();
        // It starts with the art the code gives the 视图模式 it starts in, not a check box.
        assertTrue(((CheckBox) list.findViewById(R.id.cbSwitchModel)).getButtonDrawable() instanceof BitmapDrawable);
        Backend.tap(list.findViewById(R.id.cbSwitchModel));
        Backend.click(decor, "列表模式");
        Backend.settle();
        // The swipe menu exists only in 列表模式, so it is looked up after the switch.
        View menu = list.findViewById(R.id.swipeMenu);
        Backend.swipeLeft(menu);
        // Its swipe menu: two buttons, each with its words in its middle, the words apart.
        TextView add = menu.findViewById(R.id.tv_add_progress), delete = menu.findViewById(R.id.tv_delete_task);
        for (TextView button : new TextView[]{add, delete}) {
            Layout words = button.getLayout();
            // Words are centred when the line's left and right edges add up to the width: in a 100
            // px button, text from 30 to 70 gives 100. A 1 px slack allows for rounding, and top
            // and bottom padding must match the same way.
            assertTrue(button.getBackground() != null && Math.abs(words.getLineLeft(0) + words.getLineRight(0) - button.getWidth()) <= 1
                    && Math.abs(button.getTotalPaddingTop() - button.getTotalPaddingBottom()) <= 1);
        }
        // The gap from the end of add's words to the start of delete's must be at least 4 dp,
        // which is 8 px at density 2.
        assertTrue(delete.getX() + delete.getLayout().getLineLeft(0) - add.getX() - add.getLayout().getLineRight(0) >= 4 * add.getResources().getDisplayMetrics().density);
        Backend.tap(list.findViewById(R.id.cbSwitchModel));
        Backend.click(decor, "视图模式");
        Backend.settle();
        // Back in 视图模式 the rows lose their swipe menu and show 项目进度 instead.
        assertTrue(list.findViewById(R.id.swipeMenu) == null && Backend.find(decor, "项目进度") != null);
        int[] items = {R.id.rtv_add_project, R.id.rtv_sell_service, R.id.rtv_sell_service_hw};
        // No create right: no + and no add item.
        for (int id : new int[]{R.id.rtv_add, items[0], items[1], items[2]}) {
            // No create rights are set yet, so neither + nor any item is shown.
            assertFalse(list.findViewById(id).isShown());
        }
        // All three rights: + fans the items apart, each opens its form by a tap at its centre.
        SPUtils.getInstance("OKR").put("user_auth", "[{\"srcid\":\"app_createTask\"},{\"srcid\":\"app_createTaskOS\"},{\"srcid\":\"app_createTaskOSHW\"}]");
        Class<?>[] forms = {AddProjectActivity.class, SellServiceTaskActivity.class, ServiceTaskHwAddActivity.class};
        // The list is opened again for each item because each tap starts a form; the rights are
        // set first, so each new list shows +.
        for (int i = 0; i < items.length; i++) {
            Activity rights = Backend.openApp("项目");
            Backend.settle();
            Backend.tap(rights.findViewById(R.id.rtv_add));
            Backend.settle();
            Backend.tap(rights.findViewById(items[i]));
            assertEquals(forms[i].getName(), shadowOf(rights).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
