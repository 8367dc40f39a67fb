/*
 * Drives the Contacts relationship-group screens under Robolectric and checks two things: what
 * each screen shows, and the JSON bodies the app sends back. Each test registers endpoint replies
 * on the Backend rule, then starts or navigates to a screen and waits for list text to appear. It
 * acts through the shared Ui, Backend and AssistantsTest helpers, then reads the recorded request
 * body of the call it caused and compares it field by field. Replies must be registered before the
 * screen that loads them starts. Registering a path again mid-test, as the subordinate and report
 * tests do, changes what the next reload of that path receives. Every test except the cooperation
 * one signs in first.
 */
package com.galtevel.okrmanagement.social;

import static com.galtevel.okrmanagement.social.AssistantsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.CoopGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.FastGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.FastGroupDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.GroupMemberActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.ReportGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.ReportMergeGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SubordinateGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SuperiorGroupActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Relationship groups from the Contacts tab: superior, subordinates, report, cooperation, shortcut groups. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    /**
     * JUnit makes a new test instance, and so a new Backend, for each test method. It supplies the
     * sign-in, the per-endpoint replies and the request bodies read back below.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * One-contact reply shared by every contact picker in this class. Carol's userId is 21, which
     * is why the posted bodies below expect 21 as the picked person.
     */
    static final String CAROL = "{\"list\":[{\"userId\":21,\"userName\":\"Carol\",\"sortLetters\":\"C\"}],\"total\":1}";

    /** My superiors are listed; picking a contact applies for them as superior. */
    @Test
    public void superiorPickedIsRequested() throws Exception {
        // Signs in as the user whose id, 1001, later appears in the posted bodies as applicant,
        // superior or host.
        backend.signIn();
        // The history reply fills the screen, the contact list fills the picker, and the "null"
        // payload answers the apply call.
        backend.ok("/posGroup/getSuperiorHistory", "{\"list\":[{\"userId\":5,\"userName\":\"Dana Boss\",\"status\":1}],\"total\":1}")
                .ok("/posGroup/getUserListAndStatus", CAROL).ok("/posGroup/setSuperior", "null");
        // The screen is started directly with an empty Intent, not reached through the Contacts
        // tab.
        Activity screen = Backend.start(SuperiorGroupActivity.class, new Intent());
        Backend.waitUntil(() -> shown(screen).contains("Dana Boss"));
        // The title bar's right-hand image is the add entry on these group screens. Tapping it
        // leads to the contact picker used next.
        Backend.tap(screen.findViewById(R.id.one_right_img));
        Ui.pickContact("Carol");
        // setSuperior names the picked contact as supId and the signed-in user as userIds, so this
        // asks to make Carol my superior. The subordinate test sends the same call with the two
        // swapped.
        JSONObject set = backend.body("/posGroup/setSuperior");
        assertEquals("21", set.getString("supId"));
        assertEquals("1001", set.getString("userIds"));
        // The success toast is the only sign of the outcome, because the "null" reply carries no
        // data.
        Backend.waitUntil(() -> "申请成功，等待审核".equals(Backend.toast()));
    }

    /**
     * Subordinates are listed from my id, a top row at the left and a member indented under
     * her leader with its line beside it; a picked contact is invited with me as superior.
     */
    @Test
    public void subordinatesListedAndInvited() throws Exception {
        backend.signIn();
        backend.ok("/posGroup/getSubordinate", "{\"list\":[{\"userId\":31,\"userName\":\"Eve Low\",\"subCount\":1}],\"total\":1}")
                .ok("/posGroup/getUserListAndStatus", CAROL).ok("/posGroup/setSuperior", "null");
        // The screen's first getSubordinate call is answered with Eve Low as the single top-level
        // row.
        Activity screen = Backend.start(SubordinateGroupActivity.class, new Intent());
        Backend.waitUntil(() -> shown(screen).contains("Eve Low"));
        // The subordinate query is keyed by the signed-in user's id, 1001, so the top level shows
        // my direct reports.
        assertEquals("1001", backend.body("/posGroup/getSubordinate").getString("userId"));
        Ui.dismissGuide(screen);
        // Re-registering getSubordinate changes only the next reply. Expanding Eve's row fetches
        // one level down and now gets Cy Member, who is drawn under Eve.
        backend.ok("/posGroup/getSubordinate", "{\"list\":[{\"userId\":41,\"userName\":\"Cy Member\"}],\"total\":1}");
        Backend.tap(AssistantsTest.row(screen, R.id.rlvSubordinate, 0).findViewById(R.id.ivExpand));
        // The member may appear in a window other than the activity's own content, so the search
        // covers everything Ui.screen returns.
        Backend.waitShown(Ui.screen(screen), "Cy Member");
        // Each array receives an on-screen x,y pair: the list's origin, the leader's content, the
        // member's content, and the member's first child, which holds her connector line.
        int[] list = new int[2], lead = new int[2], sub = new int[2], line = new int[2];
        screen.findViewById(R.id.rlvSubordinate).getLocationOnScreen(list);
        AssistantsTest.row(screen, R.id.rlvSubordinate, 0).findViewById(R.id.contentLayout).getLocationOnScreen(lead);
        View member = Backend.row(Backend.find(Ui.screen(screen), "Cy Member"));
        member.findViewById(R.id.contentLayout).getLocationOnScreen(sub);
        ((ViewGroup) member).getChildAt(0).getLocationOnScreen(line);
        // The top row has no indent: its content starts at the list's own x.
        assertEquals("the top row starts at the left", list[0], lead[0]);
        // The line must lie strictly between the leader's left edge and the member's content, on
        // the same y. With the leader at x 0, a line at 40 and content at 80 pass, while a line at
        // 0 or at 80 fails.
        assertTrue("the member is not indented beside her line, right of her leader",
                line[0] > lead[0] && line[0] < sub[0] && line[1] == sub[1]);
        // Size and background are checked as well as visibility: a connector that is shown but 0
        // px wide, or that has no drawable, would draw nothing.
        View hor = member.findViewById(R.id.dottedLineHor), top = member.findViewById(R.id.dottedLineTop);
        assertTrue("the member's connector line doesn't show: " + hor.getWidth() + "x" + hor.getHeight() + ", " + top.getHeight() + " px high",
                hor.isShown() && hor.getWidth() > 0 && hor.getHeight() > 0 && top.getHeight() > 0 && hor.getBackground() != null);
        Backend.assertInLine(member.findViewById(R.id.tvLabelName), member.findViewById(R.id.tvMemberName));
        // A row's 星级 opens the grade popup: its title, the grades and 提交 all show.
        Backend.click(screen.getWindow().getDecorView(), "星级");
        // The grade popup is taken as the last entry in the window list, the one opened by the
        // click just before.
        View popup = Backend.windows().get(Backend.windows().size() - 1);
        Backend.assertTappable(Backend.find(popup, "请配置员工等级"));
        Backend.assertTappable(Backend.find(popup, "待划分等级下级"));
        // The grades' body is the parent of the 提交 button. Its background must be opaque, or the
        // list rows under the popup would show through.
        Drawable body = ((View) Backend.find(popup, "提交").getParent()).getBackground();
        assertTrue("the 星级 popup's grades are drawn over the list", body != null && body.getOpacity() == PixelFormat.OPAQUE);
        Backend.tap(Backend.find(popup, "提交"));
        Backend.tap(screen.findViewById(R.id.one_right_img));
        Ui.pickContact("Carol");
        // The body has the same shape as in the superior test with the roles reversed: supId is
        // now me as a number (1001), and userIds is the picked Carol (21).
        JSONObject set = backend.body("/posGroup/setSuperior");
        assertEquals(1001, set.getLong("supId"));
        assertEquals("21", set.getString("userIds"));
        // Once the list has reloaded, a top row swipes open to 移除.
        Backend.settle();
        Backend.assertMenuOpens(AssistantsTest.row(screen, R.id.rlvSubordinate, 0), R.id.tvRemove, R.id.tvMemberName);
    }

    /**
     * Contacts ▸ 汇报群 lists the members with no 星级 or status of their own; a picked contact
     * is invited; a merge member is removed.
     */
    @Test
    public void reportGroupInvitesAndMergeRemoves() throws Exception {
        // signIn returns the main activity. This test reaches the report group through the
        // Contacts tab rather than starting the screen directly.
        Activity main = backend.signIn();
        backend.ok("/posGroup/getRep", "{\"list\":[{\"userId\":41,\"userName\":\"Finn Lead\",\"status\":1}],\"total\":1}")
                .ok("/posGroup/getUserListAndStatus", CAROL).ok("/posGroup/setRep", "null");
        Backend.tap(main.findViewById(R.id.collect_tab));
        Ui.click(Ui.screen(main), "汇报群");
        // Backend.next gives the activity the click started; the class check shows that 汇报群 leads
        // to the report group screen.
        Activity report = Backend.next();
        assertEquals(ReportGroupActivity.class, report.getClass());
        Backend.waitUntil(() -> shown(report).contains("Finn Lead"));
        Ui.dismissGuide(report);
        // The reply row carries status 1, yet neither 星级 nor 待审核 may appear anywhere on this
        // screen. All of the shown text serves as the failure message.
        assertFalse(shown(report), shown(report).contains("星级") || shown(report).contains("待审核"));
        Backend.tap(report.findViewById(R.id.one_right_img));
        Ui.pickContact("Carol");
        // setRep uses its own field names, inviteIds for the picked contact and hostId for me, not
        // the supId and userIds of setSuperior.
        JSONObject set = backend.body("/posGroup/setRep");
        assertEquals("21", set.getString("inviteIds"));
        assertEquals(1001, set.getLong("hostId"));

        // The second half moves to the merge screen with fresh replies: one merge member, 51, who
        // has an empty product list.
        backend.ok("/posGroup/getRepList", "{\"list\":[{\"userId\":51,\"userName\":\"Gus Merge\",\"groupProductList\":[]}],\"total\":1}")
                .ok("/posGroup/setRepList", "null");
        Activity merge = Backend.start(ReportMergeGroupActivity.class, new Intent());
        Backend.waitUntil(() -> shown(merge).contains("Gus Merge"));
        Ui.dismissGuide(merge);
        Backend.assertMenuOpens(AssistantsTest.row(merge, R.id.rlvStaff, 0), R.id.tvRemove, R.id.tvUserName);
        Backend.tap(AssistantsTest.row(merge, R.id.rlvStaff, 0).findViewById(R.id.tvRemove));
        // Removal waits on the confirmation dialog; nothing is sent until 确定 is clicked.
        Ui.click(Ui.dialog("确定"), "确定");
        JSONObject remove = backend.body("/posGroup/setRepList");
        // setRepList carries a remove flag with the removed ids as a string, here only Gus's 51.
        assertTrue(remove.getBoolean("remove"));
        assertEquals("51", remove.getString("removeUsers"));
    }

    /** Removing the report group's only member empties the list. */
    @Test
    public void reportGroupLastMemberRemoved() throws Exception {
        backend.signIn();
        backend.ok("/posGroup/getRep", "{\"list\":[{\"userId\":41,\"userName\":\"Finn Lead\",\"status\":1}],\"total\":1}");
        Activity report = Backend.start(ReportGroupActivity.class, new Intent());
        Backend.waitUntil(() -> shown(report).contains("Finn Lead"));
        Ui.dismissGuide(report);
        // getRep is switched to an empty list before the removal, so the reload that follows finds
        // zero members and shows the 暂无汇报对象 empty text.
        backend.ok("/posGroup/getRep", "{\"list\":[],\"total\":0}").ok("/posGroup/setRep", "null");
        View row = AssistantsTest.row(report, R.id.rlvCoopGroup, 0);
        // The remove button only becomes reachable after the row is swiped left.
        Backend.swipeLeft(row);
        Backend.tap(row.findViewById(R.id.tvRemove));
        Ui.click(Ui.dialog("确定"), "确定");
        assertTrue(backend.body("/posGroup/setRep").getBoolean("remove"));
        // Both halves are needed: the old row must be gone and the empty text must be shown.
        Backend.waitUntil(() -> !shown(report).contains("Finn Lead") && shown(report).contains("暂无汇报对象"));
    }

    /** Cooperation partners are listed; removing one sends remove=true for them. */
    @Test
    public void coopPartnerRemoved() throws Exception {
        // This test never signs in, and nothing below reads the user id.
        backend.ok("/posGroup/getCoop", "{\"list\":[{\"userId\":61,\"userName\":\"Hal Partner\"}],\"total\":1}")
                .ok("/posGroup/setCoop", "null");
        Activity screen = Backend.start(CoopGroupActivity.class, new Intent());
        Backend.waitUntil(() -> shown(screen).contains("Hal Partner"));
        Ui.dismissGuide(screen);
        Backend.assertMenuOpens(AssistantsTest.row(screen, R.id.rlvCoopGroup, 0), R.id.tvRemove, R.id.tvUserName);
        Backend.tap(AssistantsTest.row(screen, R.id.rlvCoopGroup, 0).findViewById(R.id.tvRemove));
        Ui.click(Ui.dialog("确定"), "确定");
        JSONObject set = backend.body("/posGroup/setCoop");
        // Removing a partner reuses the invite field, inviteIds, with remove=true marking it as a
        // removal.
        assertEquals("61", set.getString("inviteIds"));
        assertTrue(set.getBoolean("remove"));
        Backend.waitUntil(() -> "删除成功".equals(Backend.toast()));
    }

    /** Shortcut groups are listed; a new group with a picked member is saved. */
    @Test
    public void shortcutGroupCreated() throws Exception {
        backend.signIn();
        // Shortcut groups live under /posMeeting, and their ids are strings such as s1.
        backend.ok("/posMeeting/getShortcutGroupList",
                "{\"list\":[{\"id\":\"s1\",\"groupName\":\"Standup\",\"createTime\":1}],\"total\":1}")
                .ok("/posGroup/getUserListAndStatus", CAROL).ok("/posMeeting/saveOrUpdateShortcutGroup", "null");
        Activity list = Backend.start(FastGroupActivity.class, new Intent());
        Backend.waitUntil(() -> shown(list).contains("Standup"));
        Backend.assertMenuOpens(AssistantsTest.row(list, R.id.rlvFastGroup, 0), R.id.tvRemove, R.id.tvGroupName);
        Backend.tap(list.findViewById(R.id.one_right_img));
        Activity detail = Backend.next();
        assertEquals(FastGroupDetailActivity.class, detail.getClass());
        ((EditText) detail.findViewById(R.id.etGroupName)).setText("Night shift");
        // Row 0 of the member grid acts as the add entry, and tapping it leads to the contact
        // picker.
        Backend.tap(AssistantsTest.row(detail, R.id.rlvGroupMember, 0));
        Ui.pickContact("Carol");
        Backend.tap(detail.findViewById(R.id.tvSubmit));
        JSONObject save = backend.body("/posMeeting/saveOrUpdateShortcutGroup");
        assertEquals("Night shift", save.getString("groupName"));
        // Here userIds is a JSON array of numbers, [21], unlike the string ids the /posGroup calls
        // send.
        assertEquals("[21]", save.getJSONArray("userIds").toString());
        // The group's 群组成员 screen: a member's row swipes open to 移除.
        backend.ok("/posMeeting/getShortcutGroupDetails", "{\"id\":\"s1\",\"groupName\":\"Standup\",\"createTime\":1,"
                + "\"groupUsers\":[{\"userId\":21,\"userName\":\"Carol\"}]}");
        // The groupId passed in the bundle, s1, matches the id in the details reply registered
        // just above.
        Activity members = Backend.start(GroupMemberActivity.class, Backend.withBundle("groupId", "s1"));
        Backend.waitUntil(() -> shown(members).contains("Carol"));
        Backend.assertMenuOpens(AssistantsTest.row(members, R.id.rlvMember, 0), R.id.tvRemove, R.id.tvUserName);
    }

    /** A refused superior request shows the server's reason, or 申请失败 when it gives none. */
    @Test
    public void superiorRefusalShowsReason() throws Exception {
        backend.signIn();
        backend.ok("/posGroup/getSuperiorHistory", "{\"list\":[],\"total\":0}").ok("/posGroup/getUserListAndStatus", CAROL)
                .answer("/posGroup/setSuperior", "{\"success\":false,\"failCode\":1,\"message\":\"Carol has left the company\",\"data\":null}");
        Activity screen = Backend.start(SuperiorGroupActivity.class, new Intent());
        // An empty superior history shows this hint instead of rows.
        Backend.waitUntil(() -> shown(screen).contains("暂无上级，点击右上角“+”添加"));
        Backend.tap(screen.findViewById(R.id.one_right_img));
        Ui.pickContact("Carol");
        Backend.waitUntil(() -> "Carol has left the company".equals(Backend.toast()));
        // The same refusal is sent again with an empty message, to show the 申请失败 fallback toast.
        backend.answer("/posGroup/setSuperior", "{\"success\":false,\"failCode\":1,\"message\":\"\",\"data\":null}");
        Backend.tap(screen.findViewById(R.id.one_right_img));
        Ui.pickContact("Carol");
        Backend.waitUntil(() -> "申请失败".equals(Backend.toast()));
    }

    /** Contacts ▸ 报表合并群 ▸ add lists people with their product lines; a ticked person is merged. */
    @Test
    public void reportMergePickerListsAndMerges() throws Exception {
        Activity main = backend.signIn();
        // The merge screen opens empty. The picker also loads the category tree, here one category
        // with id 7 and categorySeries 2.
        backend.ok("/posGroup/getRepList", "{\"list\":[],\"total\":0}")
                .ok("/store/getCategory", "[{\"id\":7,\"parentId\":0,\"name\":\"空调\",\"categorySeries\":2}]")
                .ok("/posGroup/getUserListAndStatus", CAROL).ok("/posGroup/setRepList", "null");
        Backend.tap(main.findViewById(R.id.collect_tab));
        // The Contacts entry may not be laid out yet right after the tab tap, so the click waits
        // until it is shown.
        Backend.waitShown(Ui.screen(main), "报表合并群");
        Backend.click(Ui.screen(main), "报表合并群");
        Activity merge = Backend.next();
        assertEquals(ReportMergeGroupActivity.class, merge.getClass());
        Backend.settle();
        Ui.dismissGuide(merge);
        Backend.tap(merge.findViewById(R.id.one_right_img));
        Activity picker = Backend.next();
        Backend.waitShown(Ui.screen(picker), "Carol");
        // The merge picker asks for the contact list with groupType 3.
        assertEquals(3, backend.body("/posGroup/getUserListAndStatus").getInt("groupType"));
        // Each person's product lines come from the category reply, so 空调 must appear next to
        // Carol.
        assertTrue(shown(picker).toString(), shown(picker).contains("空调"));
        Backend.tap(Backend.row(Backend.find(Ui.screen(picker), "Carol")).findViewById(R.id.checkBox));
        Backend.tap(picker.findViewById(R.id.right_tv));
        // Confirming in the picker raises a second dialog, found by its tvConfirm id, before
        // anything is sent.
        Backend.tap(Ui.dialog(R.id.tvConfirm).findViewById(R.id.tvConfirm));
        JSONObject set = backend.body("/posGroup/setRepList");
        // Each product entry moves category 7 from me (fromHostId 1001) to Carol (toHostId 21).
        // Its productLevel, 2, equals the category's categorySeries.
        String products = set.getJSONArray("groupProductList").toString();
        assertTrue(products, products.contains("\"productId\":7") && products.contains("\"toHostId\":21")
                && products.contains("\"fromHostId\":1001") && products.contains("\"productLevel\":2"));
        Backend.waitUntil(() -> "邀请成功".equals(Backend.toast()));
    }
}
