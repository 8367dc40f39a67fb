/*
 * Drives the rating screen from a task detail whose project has rating 2, shown as "B级", with a
 * rating history of one entry. Both tests go through openRating, which opens the detail, taps
 * tvPublishRating and returns the screen only once the history request has been seen and settled.
 * One test sends grade C and expects the screen to finish; the other has the backend refuse the
 * call and expects a toast while the screen stays open.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.task.PublishRatingActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Rule
    public final Backend backend = new Backend();

    private Activity openRating() throws Exception {
        // The rating fields are spliced in just before the fixture's "description" key, so this
        // needs the detail fixture to hold that key; the replacement adds rating 2 with the label
        // "B级".
        Activity detail = TaskDetailTest.openDetail(backend,
                TaskDetailTest.DETAIL.replace("\"description\"", "\"rating\":2,\"gradeDesc\":\"B级\",\"description\""));
        // Registered before the tap so that the screen's first history request already has an
        // answer.
        backend.ok("/posTask/getRatingHistory", "{\"list\":[{\"userName\":\"赵六\",\"rating\":2}],\"total\":1}");
        Backend.tap(detail.findViewById(R.id.tvPublishRating));
        Activity rating = Backend.next();
        assertEquals(PublishRatingActivity.class, rating.getClass());
        backend.awaitRequest("/posTask/getRatingHistory");
        Backend.settle();
        return rating;
    }

    /** A graded project's detail opens the rating screen with its history; a chosen grade is sent and the screen closes. */
    @Test
    public void publishGradeC() throws Exception {
        Activity rating = openRating();
        String shown = Backend.shown(rating).toString();
        assertTrue(shown, shown.contains("赵六") && shown.contains("将项目等级改为B级"));
        backend.ok("/posTask/rateTask", "null");
        Backend.click(rating.getWindow().getDecorView(), "C级");
        Backend.tap(rating.findViewById(R.id.right_tv));
        JSONObject body = backend.body("/posTask/rateTask");
        assertEquals(5, body.getLong("taskId"));
        // Clicking "C级" must send rating 3, one above the detail's rating 2, which is shown as B级.
        assertEquals(3, body.getInt("rating"));
        Backend.waitUntil(rating::isFinishing);
    }

    /** A refused rating keeps the screen open and says so. */
    @Test
    public void refusedRatingStaysOpen() throws Exception {
        Activity rating = openRating();
        // answer with success false makes the call fail where ok would succeed; the screen must
        // then toast "发布失败" and not finish.
        backend.answer("/posTask/rateTask", "{\"success\":false,\"failCode\":1,\"message\":\"无权限\"}");
        Backend.tap(rating.findViewById(R.id.right_tv));
        backend.awaitRequest("/posTask/rateTask");
        Backend.settle();
        assertEquals("发布失败", Backend.toast());
        assertFalse(rating.isFinishing());
    }
}
