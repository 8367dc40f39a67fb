package com.galtevel.okrmanagement.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.MyActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Me page's rows (my groups, the organisation, projects), on the default screen. */
@RunWith(RobolectricTestRunner.class)
public class MeRowsTest {

    @Rule
    public final Backend backend = new Backend();

    /** Taps the row showing text, a frame after the last tap (the app's click binder takes one click a frame). */
    private static void tapRow(View screen, String text) {
        Backend.waitShown(screen, text);
        Backend.tap(Backend.find(screen, text));
    }

    /** Me (the Home avatar) shows 我的部门, 我的群组, 组织架构 and 项目, and each opens its screen. */
    @Test
    public void meRowsOpenTheirScreens() throws Exception {
        Activity main = backend.signIn();
        Backend.tap(main.findViewById(R.id.title_tool_bar).findViewById(R.id.user_img));
        Activity me = Backend.next();
        assertEquals(MyActivity.class, me.getClass());
        View screen = me.getWindow().getDecorView();
        Backend.settle();

        tapRow(screen, "我的部门");
        Intent dept = shadowOf(me).getNextStartedActivity();
        assertEquals(CommonContactsActivity.class.getName(), dept.getComponent().getClassName());
        assertEquals("我的部门", dept.getBundleExtra("b").getString("title"));

        tapRow(screen, "我的群组");
        assertEquals(MyChatTeamActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());

        tapRow(screen, "组织架构");
        Intent structure = shadowOf(me).getNextStartedActivity();
        assertEquals(CommonContactsActivity.class.getName(), structure.getComponent().getClassName());
        assertEquals("组织架构", structure.getBundleExtra("b").getString("title"));

        tapRow(screen, "项目");
        assertEquals(TaskListActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
    }
}
