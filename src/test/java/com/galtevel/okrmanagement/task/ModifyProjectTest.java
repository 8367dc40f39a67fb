/*
 * Covers editing an existing project from its detail screen. A type-0 project (EDITABLE) opens the
 * edit form, which is checked for its filled fields and its label contrast, then saved under a new
 * name. A type-1 service project (OUTLINE) opens the outline screen instead, whose text order,
 * label picker and save with only a start date are checked. Each test queues the server answers
 * before opening the screens that ask for them.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.task.ModifyProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectOutlineActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModifyProjectTest {

    /**
     * A project of task type 0 with rating 2, type 3 (工程), customer c7 and one label L1; the
     * detail's edit entry opens the edit form for it.
     */
    static final String EDITABLE = "{\"taskM\":{\"id\":5,\"permission\":0,\"taskType\":0,\"taskName\":\"新厂房建设\","
            + "\"taskComplexName\":\"2026新厂房建设(工程)\",\"taskTypeId\":3,\"taskTypeName\":\"工程\",\"rating\":2,"
            + "\"responsibleId\":1001,\"taskCateId\":11,\"labelList\":[{\"id\":\"L1\",\"name\":\"重点\"}]},\"customer\":{\"id\":\"c7\",\"name\":\"华东电力\"},"
            + "\"responsibleName\":\"王五\",\"taskCateName\":\"基建项目\"}";

    /**
     * The same project id as a task of type 1, with a description, a template and the L1 label,
     * and no start or end time; its edit entry opens the outline screen.
     */
    static final String OUTLINE = "{\"taskM\":{\"id\":5,\"permission\":0,\"taskType\":1,\"taskName\":\"巡检\",\"description\":\"每月一次\","
            + "\"costPlan\":0,\"taskRealCost\":0,\"responsibleId\":1001,\"taskCateId\":11,\"templateId\":8,\"templateName\":\"巡检模板\",\"labelList\":[{\"id\":\"L1\",\"name\":\"重点\"}]},\"customer\":{\"id\":\"c7\",\"name\":\"华东电力\"},\"responsibleName\":\"王五\"}";

    @Rule
    public final Backend backend = new Backend();

    /** The detail's edit entry opens the form filled from the project, its labels readable; a renamed project is saved with its fields. */
    @Test
    public void renameProject() throws Exception {
        // Queued before the detail opens, since the edit form asks for the duplicate check, the
        // type list and the usable labels while it loads.
        backend.ok("/posTask/getSameTask", "[]").ok("/posTask/getTaskTypeList", "{\"list\":[{\"id\":3,\"typeName\":\"工程\"}]}")
                .ok("/posLabel/getUseLabels", "[{\"id\":\"L1\",\"name\":\"重点\"}]");
        Activity detail = TaskDetailTest.openDetail(backend, EDITABLE);
        Backend.tap(detail.findViewById(R.id.tvAttentProject));
        Activity edit = Backend.next();
        assertEquals(ModifyProjectActivity.class, edit.getClass());
        Backend.settle();
        assertEquals("新厂房建设", ((EditText) edit.findViewById(R.id.etProjectName)).getText().toString());
        RadioGroup grade = edit.findViewById(R.id.rgProjectGrade);
        // Rating 2 shows as the B级 button checked.
        assertEquals("B级", ((RadioButton) edit.findViewById(grade.getCheckedRadioButtonId())).getText().toString());
        // its label reads white on a mark dark enough to read it (4.5:1)
        TextView label = Backend.find(edit.findViewById(R.id.labelFlow), "重点");
        Bitmap mark = ((BitmapDrawable) label.getBackground()).getBitmap();
        assertEquals(Color.WHITE, label.getCurrentTextColor());
        // A relative luminance below 0.18 keeps white text at 4.5:1 or better, since (1 + 0.05) /
        // (0.18 + 0.05) is about 4.57; only the mark's centre pixel is sampled.
        assertTrue(Color.luminance(mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2)) < 0.18f);
        backend.ok("/posTask/saveOrUpdateTask", "null");
        ((EditText) edit.findViewById(R.id.etProjectName)).setText("新厂房二期");
        Backend.settle();
        Backend.tap(edit.findViewById(R.id.tvSubmit));
        JSONObject body = backend.body("/posTask/saveOrUpdateTask");
        assertEquals(5, body.getLong("id"));
        assertEquals("新厂房二期", body.getString("taskName"));
        assertEquals("c7", body.getString("customerId"));
        assertEquals(2, body.getInt("rating"));
        assertEquals(3, body.getInt("taskTypeId"));
        assertEquals("parentId", body.getString("nullCol"));
        Backend.waitUntil(edit::isFinishing);
        assertEquals("提交成功", Backend.toast());
        // a service project (task type 1) is edited in its outline: each row reads its caption before its value, 提交 at the foot
        backend.ok("/posTask/getTask", OUTLINE).ok("/posTask/getTaskTypeList", "{\"list\":[{\"id\":4,\"typeName\":\"服务\"}]}")
                .ok("/posLabel/getUseLabels", "[{\"id\":\"G1\",\"name\":\"优先级\",\"children\":[{\"id\":\"L1\",\"name\":\"重点\"},{\"id\":\"L2\",\"name\":\"一般\"}]}]");
        Bundle b = new Bundle();
        b.putLong("taskId", 5);
        // Started directly with taskId in the b bundle; its getTask request gets the OUTLINE
        // answer queued above, so the same edit entry now opens the outline.
        Activity project = Backend.start(TaskDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("b", b));
        Backend.settle();
        Backend.tap(project.findViewById(R.id.tvAttentProject));
        Activity outline = Backend.next();
        assertEquals(ProjectOutlineActivity.class, outline.getClass());
        Backend.settle();
        List<String> f = Backend.shown(outline);
        // Each caption must sit right before its value among the shown texts, e.g. a caption at
        // index 2 needs its value at 3; a missing caption gives -1 and wants the value at 0.
        assertEquals(f.toString(), f.indexOf("工单主题") + 1, f.indexOf("巡检"));
        assertEquals(f.toString(), f.indexOf("责任人") + 1, f.indexOf("王五"));
        assertEquals(f.toString(), f.indexOf("客户") + 1, f.indexOf("华东电力"));
        assertEquals(f.toString(), f.indexOf("备注") + 1, f.indexOf("每月一次"));
        assertTrue(f.toString(), f.indexOf("巡检") < f.indexOf("每月一次") && f.contains("开始时间") && f.contains("截止日期"));
        assertEquals(f.toString(), "提交", f.get(f.size() - 1));
        assertEquals(f.toString(), f.indexOf("标签") + 1, f.indexOf("重点"));
        // 选择标签: the group's name, then its tags apart; a chosen one ticked
        Backend.tap(outline.findViewById(R.id.tv_project_label));
        // The label picker opens in its own window, so the tap searches every window; 一般 becomes
        // the ticked tag.
        Backend.clickInWindows("一般");
        View d = Backend.dialog();
        List<String> t = Backend.texts(d);
        // The group name 优先级 comes directly before its first tag 重点.
        assertEquals(t.toString(), t.indexOf("优先级") + 1, t.indexOf("重点"));
        View chosen = (View) Backend.find(d, "一般").getParent();
        // The two tags' rows sit side by side, each as its own view.
        Backend.assertInLine((View) Backend.find(d, "重点").getParent(), chosen);
        CheckBox tick = chosen.findViewById(R.id.check_box);
        assertTrue(tick.isShown() && tick.isChecked());
    }

    /** A service project with a start date but no end date is saved from its outline. */
    @Test
    public void outlineWithoutEndDateSaves() throws Exception {
        backend.ok("/posTask/getSameTask", "[]").ok("/posTask/saveOrUpdateTask", "null");
        // Inserts startTime just before taskName; OUTLINE has one taskName key, so only that spot
        // changes, and no end time is added.
        Activity project = TaskDetailTest.openDetail(backend, OUTLINE.replace("\"taskName\"", "\"startTime\":1767225600000,\"taskName\""));
        Backend.tap(project.findViewById(R.id.tvAttentProject));
        Activity outline = Backend.next();
        Backend.settle();
        Backend.click(outline.getWindow().getDecorView(), "提交");
        // Saving with no end date still sends the start time.
        assertTrue(backend.body("/posTask/saveOrUpdateTask").has("startTime"));
    }
}
