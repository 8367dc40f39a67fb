package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.task.ModifyProjectActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyProjectTest {

    static final String EDITABLE = "{\"taskM\":{\"id\":5,\"permission\":0,\"taskType\":0,\"taskName\":\"新厂房建设\","
            + "\"taskComplexName\":\"2026新厂房建设(工程)\",\"taskTypeId\":3,\"taskTypeName\":\"工程\",\"rating\":2,"
            + "\"responsibleId\":1001,\"taskCateId\":11},\"customer\":{\"id\":\"c7\",\"name\":\"华东电力\"},"
            + "\"responsibleName\":\"王五\",\"taskCateName\":\"基建项目\"}";

    @Rule
    public final Backend backend = new Backend();

    /** Job 53: the detail's edit entry opens the form filled from the project; a renamed project is saved with its fields. */
    @Test
    public void renameProject() throws Exception {
        backend.ok("/posTask/getSameTask", "[]").ok("/posTask/getTaskTypeList", "{\"list\":[{\"id\":3,\"typeName\":\"工程\"}]}");
        Activity detail = TaskDetailTest.openDetail(backend, EDITABLE);
        Backend.tap(detail.findViewById(R.id.tvAttentProject));
        Activity edit = Backend.next();
        assertEquals(ModifyProjectActivity.class, edit.getClass());
        Backend.settle();
        assertEquals("新厂房建设", ((EditText) edit.findViewById(R.id.etProjectName)).getText().toString());
        RadioGroup grade = edit.findViewById(R.id.rgProjectGrade);
        assertEquals("B级", ((RadioButton) edit.findViewById(grade.getCheckedRadioButtonId())).getText().toString());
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
    }
}
