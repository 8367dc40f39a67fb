/*
 * Robolectric tests of the knowledge-base screens: the list reached from the app grid, the add
 * screen and the detail screen. Each test signs in through the shared Backend rule and registers
 * canned answers for the paths it expects. It then drives the real activities with taps, typed
 * text and IME actions. Finally it checks both the texts on screen and the JSON bodies the app
 * posted. Answers are registered before the action that triggers their request. An answer
 * registered again mid-test is what the next request of that path receives, which is how the
 * detail test makes the like count move from 4 to 5.
 */
package com.galtevel.okrmanagement.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.OperationTabEnum;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseAddActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseDetailActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own Backend
     * object with its own answers and recorded requests.
     */
    @Rule
    public final Backend backend = new Backend();

    /** 知识库, picked as a common app (Apps ▸ 常用应用), lists the newest published entries; its search sends what was typed; a row opens its detail. */
    @Test
    public void listShowsEntries() throws Exception {
        backend.signIn();
        // One entry with id k1; its ups count is sent as the string "3", and the list row is
        // expected to render it as "3 赞".
        backend.ok("/checkList/getCheckLists", "{\"total\":1,\"list\":[{\"id\":\"k1\",\"name\":\"安全规范\",\"createDate\":1700000000000,\"ups\":\"3\"}]}");
        // The app grid lists 知识库 only among the common apps the user picked (Apps ▸ 设置).
        LocalData.getInstance().setOperationTabCommon(String.valueOf(OperationTabEnum.TAB_KNOWLEDGE.getId()));
        // openApp returns the activity that the grid tap started, so the class check below proves
        // the 知识库 tile leads to KnowledgeBaseActivity.
        Activity screen = Backend.openApp("知识库");
        assertEquals(KnowledgeBaseActivity.class, screen.getClass());
        // The list loads asynchronously; the request is read only once the entry is on screen, so
        // the list request has surely been made.
        Backend.waitShown(screen.getWindow().getDecorView(), "安全规范");
        // request returns the newest recorded call of the path as a JSON object whose body field
        // is the raw JSON text the app posted, hence the second parse.
        JSONObject body = new JSONObject(backend.request("/checkList/getCheckLists").getString("body"));
        assertEquals("createDate", body.getString("orderBy"));
        assertTrue(body.getJSONObject("filters").getBoolean("published"));
        // On first load the filters carry no search key at all, not an empty one.
        assertFalse(body.getJSONObject("filters").has("search"));
        assertTrue(Backend.shown(screen).contains("3 赞"));
        TextView searchField = screen.findViewById(R.id.title_search_edit);
        // The title-bar search field starts empty and is not edited in place: tapping it asks to
        // start another screen, whose intent is captured here.
        assertEquals("", searchField.getText().toString());
        Backend.tap(searchField);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        // SearchActivity is started with the very intent the list asked for, so any extras the
        // list put on it reach the search screen.
        Activity search = Backend.start(SearchActivity.class, asked);
        EditText typed = search.findViewById(R.id.etSearch);
        typed.setText("安全");
        // Submitting is done through the IME search action rather than a button; the search screen
        // is expected to finish at once with its result.
        typed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        // The search screen's result code and intent are handed back to the list with
        // receiveResult, which delivers them to the list's onActivityResult.
        shadowOf(screen).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The reload after the search is asynchronous, so the test polls until the newest list
        // request carries a search filter; JSONException is checked, so inside the lambda it is
        // rethrown as an AssertionError.
        Backend.waitUntil(() -> {
            try {
                return new JSONObject(backend.request("/checkList/getCheckLists").getString("body")).getJSONObject("filters").has("search");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        body = new JSONObject(backend.request("/checkList/getCheckLists").getString("body"));
        assertEquals("安全", body.getJSONObject("filters").getString("search"));
        // A new search restarts paging at page 1.
        assertEquals(1, body.getInt("page"));
        // The same canned list answer also serves the searched request, so the entry appears again
        // before it is tapped.
        Backend.waitShown(screen.getWindow().getDecorView(), "安全规范");
        // The clickable part of a row is the item_base_layout inside the title's parent view, not
        // the title text itself.
        Backend.tap(((View) Backend.find(screen.getWindow().getDecorView(), "安全规范").getParent()).findViewById(R.id.item_base_layout));
        // next returns the activity the last tap asked to start.
        Activity detail = Backend.next();
        assertEquals(KnowledgeBaseDetailActivity.class, detail.getClass());
    }

    /** A new entry with title, description and step text is saved as a draft. */
    @Test
    public void newEntryIsSaved() throws Exception {
        backend.signIn();
        // The save answers with a null payload; the test only needs the call to succeed.
        backend.ok("/checkList/saveOrUpdateCheckList", "null");
        Activity screen = Backend.start(KnowledgeBaseAddActivity.class, new Intent());
        // The step text field tv_desc may not exist right after start, so the test waits for it
        // before reading any hint.
        Backend.waitUntil(() -> screen.findViewById(R.id.tv_desc) != null);
        assertEquals("请填写经验标题", ((EditText) screen.findViewById(R.id.title_edit)).getHint().toString());
        assertEquals("请填写步骤说明", ((EditText) screen.findViewById(R.id.tv_desc)).getHint().toString());
        ((EditText) screen.findViewById(R.id.title_edit)).setText("报销流程");
        ((EditText) screen.findViewById(R.id.edit_desc)).setText("差旅报销");
        ((EditText) screen.findViewById(R.id.tv_desc)).setText("填写单据");
        // 保存 is found by its label; it is the draft path, unlike btn_publish in the next test.
        Backend.click(screen.getWindow().getDecorView(), "保存");
        // body returns the parsed JSON the app posted to the path.
        JSONObject body = backend.body("/checkList/saveOrUpdateCheckList");
        assertEquals("报销流程", body.getString("name"));
        // A save through 保存 keeps the entry unpublished.
        assertEquals(false, body.getBoolean("published"));
        // The typed step text is expected in the second element of steps, so at least two step
        // objects are posted.
        assertEquals("填写单据", body.getJSONArray("steps").getJSONObject(1).getString("description"));
        // The screen finishes after the save answer arrives; the toast is read only after that.
        Backend.waitUntil(screen::isFinishing);
        assertEquals("保存成功", Backend.toast());
    }

    /** Publishing a new entry says it was published, not saved. */
    @Test
    public void newEntryIsPublished() throws Exception {
        backend.signIn();
        backend.ok("/checkList/saveOrUpdateCheckList", "null");
        Activity screen = Backend.start(KnowledgeBaseAddActivity.class, new Intent());
        Backend.waitUntil(() -> screen.findViewById(R.id.tv_desc) != null);
        ((EditText) screen.findViewById(R.id.title_edit)).setText("报销流程");
        ((EditText) screen.findViewById(R.id.edit_desc)).setText("差旅报销");
        ((EditText) screen.findViewById(R.id.tv_desc)).setText("填写单据");
        // btn_publish sends the same save call as 保存, but with published set to true.
        Backend.tap(screen.findViewById(R.id.btn_publish));
        assertEquals(true, backend.body("/checkList/saveOrUpdateCheckList").getBoolean("published"));
        Backend.waitUntil(screen::isFinishing);
        // Only the toast tells publishing apart from saving.
        assertEquals("发布成功", Backend.toast());
    }

    /** An entry without a step text is refused with its message, and nothing is sent. */
    @Test
    public void entryNeedsTitleAndStepText() throws Exception {
        backend.signIn();
        Activity screen = Backend.start(KnowledgeBaseAddActivity.class, new Intent());
        // With every field empty, the title is checked first, so its message is the one shown.
        Backend.tap(screen.findViewById(R.id.btn_publish));
        assertEquals("请填写经验标题", Backend.toast());
        // Settling between the attempts lets the first toast pass, so the next toast read is the
        // new one.
        Backend.settle();
        ((EditText) screen.findViewById(R.id.title_edit)).setText("报销流程");
        ((EditText) screen.findViewById(R.id.edit_desc)).setText("差旅报销");
        // Title and description are filled but no step text, which shows the description alone
        // does not satisfy the step-text rule.
        Backend.tap(screen.findViewById(R.id.btn_publish));
        assertEquals("请填写步骤说明", Backend.toast());
        Backend.settle();
        // A null here means the save path was never called by either refused attempt.
        assertNull(backend.request("/checkList/saveOrUpdateCheckList"));
    }

    /** A row of 知识库 opens the detail with the entry and its counts; a like is sent and the counts reload; a typed comment is sent with 发送. */
    @Test
    public void detailIsLiked() throws Exception {
        backend.signIn();
        backend.ok("/checkList/getCheckList", "{\"id\":\"k1\",\"moduleId\":\"20\",\"name\":\"安全规范\",\"description\":\"用电安全\",\"creatorName\":\"王五\"}");
        // The counts come from getMessages; likes 4 is expected to show as "4 点赞".
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"likes\":4,\"storeUps\":1,\"views\":9}");
        backend.ok("/idmOkrs/addLike", "null");
        backend.ok("/checkList/getCheckLists", "{\"total\":1,\"list\":[{\"id\":\"k1\",\"name\":\"安全规范\",\"createDate\":1700000000000,\"ups\":\"3\"}]}");
        LocalData.getInstance().setOperationTabCommon(String.valueOf(OperationTabEnum.TAB_KNOWLEDGE.getId()));
        Activity list = Backend.openApp("知识库");
        Backend.waitShown(list.getWindow().getDecorView(), "安全规范");
        Backend.tap(((View) Backend.find(list.getWindow().getDecorView(), "安全规范").getParent()).findViewById(R.id.item_base_layout));
        Activity screen = Backend.next();
        assertEquals(KnowledgeBaseDetailActivity.class, screen.getClass());
        // Waiting for the count text also waits for the detail's second request, the counts load.
        Backend.waitShown(screen.getWindow().getDecorView(), "4 点赞");
        assertTrue(Backend.shown(screen).contains("用电安全"));
        // The counts request names the entry with relationshipId (lower-case s), while the like
        // and the comment below use relationShipId.
        assertTrue(backend.request("/idmOkrs/getMessages").getString("body").contains("\"relationshipId\":\"k1\""));
        // Registered again before the tap, so the counts reload after the like receives likes 5
        // and a like object.
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"likes\":5,\"storeUps\":1,\"views\":9,\"like\":{}}");
        Backend.tap(screen.findViewById(R.id.kb_detail_collect_zan));
        // awaitRequest waits for the like call, because the tap sends it asynchronously.
        JSONObject like = backend.awaitRequest("/idmOkrs/addLike");
        // The body is the failure message, so a mismatch shows what was actually sent.
        assertTrue(like.getString("body"), like.getString("body").contains("\"relationShipId\":\"k1\""));
        // "5 点赞" matches the answer registered again above.
        Backend.waitShown(screen.getWindow().getDecorView(), "5 点赞");
        backend.ok("/idmOkrs/addEvaluate", "null");
        ((EditText) screen.findViewById(R.id.comment_edit)).setText("已学习");
        // The comment is sent with the button labelled 发送; the typed text becomes evaluateContent.
        Backend.click(screen.getWindow().getDecorView(), "发送");
        JSONObject comment = backend.body("/idmOkrs/addEvaluate");
        assertEquals("已学习", comment.getString("evaluateContent"));
        assertEquals("k1", comment.getString("relationShipId"));
    }

    /** A step row that showed the first step's images and is reused, as the list scrolls, for a step with none shows none. */
    @Test
    public void reusedStepRowDropsImages() throws Exception {
        backend.signIn();
        // Builds one level-0 root s0 and 30 level-1 steps under it; for i = 0 the loop writes id
        // s1, order 0, description 步骤1 and two image paths, and every later step has no
        // resourcePath.
        StringBuilder steps = new StringBuilder("{\"id\":\"s0\",\"level\":0,\"name\":\"准备\"}");
        for (int i = 0; i < 30; i++) {
            steps.append(",{\"id\":\"s").append(i + 1).append("\",\"pId\":\"s0\",\"level\":1,\"order\":").append(i)
                    .append(",\"description\":\"步骤").append(i + 1).append(i == 0 ? "\",\"resourcePath\":\"/a.png,/b.png\"}" : "\"}");
        }
        backend.ok("/checkList/getCheckList", "{\"id\":\"k1\",\"moduleId\":\"20\",\"name\":\"安全规范\",\"steps\":[" + steps + "]}");
        // The detail is opened directly with the entry id in its bundle, without going through the
        // list.
        Activity screen = Backend.start(KnowledgeBaseDetailActivity.class, Backend.withBundle("id", "k1"));
        Backend.waitShown(screen.getWindow().getDecorView(), "步骤1");
        // Scrolling 40 times by 100 pixels, idling the main looper after each step, lets
        // RecyclerView lay out and rebind rows, so rows that held early steps are reused for later
        // ones.
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.kb_detail_recycler);
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Only rows attached after the scroll are checked; a row with an image layout whose number
        // is not "1" must have no image views left in it.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.ViewGroup images = list.getChildAt(i).findViewById(R.id.kb_detail_img_layout);
            TextView number = list.getChildAt(i).findViewById(R.id.kb_detail_number_tv);
            // Rows without kb_detail_img_layout, such as the root row, are skipped by the null
            // test before their number is read.
            if (images != null && !"1".equals(number.getText().toString())) {
                assertEquals("images under step " + number.getText(), 0, images.getChildCount());
            }
        }
    }
}
