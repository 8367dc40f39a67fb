/*
 * Opens the progress history screen directly for project 5 with queued answers. It checks that
 * both entries and the responsible's name are listed, then confirms the newest entry. Records come
 * newest first, and only the first one, still unconfirmed, is tapped.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectHistoryProgressActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressHistoryTest {

    @Rule
    public final Backend backend = new Backend();

    /** The history (as the detail's "more" footer opens it) lists the entries; the responsible confirms the newest. */
    @Test
    public void confirmNewestProgress() throws Exception {
        backend.signIn();
        // The history answer names 1001 as responsible with canDeal true; the first record is
        // unconfirmed, the second already confirmed and passed.
        backend.ok("/posTask/getTask", TaskDetailTest.DETAIL)
                .ok("/posTask/getTaskHistoryProgress", "{\"responsibleId\":1001,\"canDeal\":true,\"records\":["
                        + "{\"description\":\"主体封顶\",\"progress\":60,\"confirmed\":false},"
                        + "{\"description\":\"打地基\",\"progress\":40,\"confirmed\":true,\"pass\":true}]}")
                .ok("/posTask/delTaskProgress", "null");
        Bundle b = new Bundle();
        b.putLong("taskId", 5);
        Activity history = Backend.start(ProjectHistoryProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectHistoryProgressActivity.class).putExtra("b", b));
        // The history request carries the bundle's id as taskId.
        assertEquals(5, backend.body("/posTask/getTaskHistoryProgress").getLong("taskId"));
        Backend.settle();
        String shown = Backend.shown(history).toString();
        // Each entry reads its description followed by (调整进度为：N%), so progress 60 gives
        // 主体封顶(调整进度为：60%).
        assertTrue(shown, shown.contains("王五") && shown.contains("主体封顶(调整进度为：60%)") && shown.contains("打地基(调整进度为：40%)"));
        // Row 0 holds the first record, the unconfirmed 主体封顶.
        View first = ((RecyclerView) history.findViewById(R.id.rlvHistoryProgress)).getChildAt(0);
        Backend.tap(first.findViewById(R.id.tvConfirm));
        JSONObject body = backend.body("/posTask/delTaskProgress");
        assertEquals(5, body.getLong("taskId"));
        // Confirming sends pass true for project 5 in the delTaskProgress body.
        assertTrue(body.getBoolean("pass"));
    }
}
