/*
 * Robolectric tests cover the contacts features. The Contacts tab and 组织架构 list people from
 * /posCustomer/getAllPerson, and a profile screen loads a person and sends follow and
 * private-letter requests. 邀请成员 fetches an invitation link for the share board. Each test signs in
 * through the Backend rule, registers replies and drives the screens. It then checks the recorded
 * request bodies, the intents started and the on-screen positions of views.
 */
package com.galtevel.okrmanagement.social;

import static com.galtevel.okrmanagement.social.AssistantsTest.row;
import static com.galtevel.okrmanagement.social.AssistantsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.AddressListFragment;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.MyActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Contacts: the address book, a person's profile and private chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * userId goes in as a long, whereas the chat screens get it as a string. The profile tests
     * open user 8 this way.
     */
    static Intent profile(long userId) {
        Bundle b = new Bundle();
        b.putLong("userId", userId);
        return Backend.withBundle(b);
    }

    /** The Contacts tab lists everyone by letter; a person opens their profile. */
    @Test
    public void contactsTabListsPeopleByLetter() throws Exception {
        // The reply lists Zed before Amy, so the A-before-Z order checked below must come from
        // sortLetters, not from reply order.
        FragmentActivity main = (FragmentActivity) backend.signIn("/posCustomer/getAllPerson",
                "{\"users\":[{\"userid\":7,\"userName\":\"Zed Young\",\"sortLetters\":\"Z\"},"
                + "{\"userid\":8,\"userName\":\"Amy Ash\",\"sortLetters\":\"A\"}]}");
        Backend.tap(main.findViewById(R.id.collect_tab));
        View page = null;
        // The address-book page is found among the attached fragments. If none is an
        // AddressListFragment, page stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressListFragment) {
                page = f.getView();
            }
        }
        View list = page.findViewById(R.id.rlvAddressList);
        // the last person lies below the group rows: the list is scrolled to its end, as a user swipes
        Backend.waitUntil(() -> {
            RecyclerView rows = (RecyclerView) list;
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Backend.texts(list).contains("Zed Young");
        });
        String texts = String.join("|", Backend.texts(list));
        // Joining the texts with | turns the letter headers into A| and Z|. For example, A|Amy
        // Ash|Z|Zed Young passes, since A| comes before Amy Ash, which comes before Z|.
        assertTrue(texts, texts.indexOf("A|") < texts.indexOf("Amy Ash") && texts.indexOf("Amy Ash") < texts.indexOf("Z|"));
        JSONObject body = new JSONObject(backend.request("/posCustomer/getAllPerson").getString("body"));
        // The whole-company listing must send an empty deptId.
        assertEquals("", body.getString("deptId"));
        // The row at adapter position 2 must belong to Amy, and tapping it must open her profile
        // with userId 8 as a long.
        Backend.tap(((RecyclerView) list).findViewHolderForAdapterPosition(2).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalHomepageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8L, next.getBundleExtra("b").getLong("userId"));
    }

    /** A profile shows the person and their permitted tabs; follow sends /idmOkrs/addStoreUp. */
    @Test
    public void profileShowsPersonAndFollows() throws Exception {
        backend.signIn();
        // With the permission list [1], the profile must show 项目. getMessages answers an empty
        // object.
        backend.ok("/user/queryUserByid", "{\"userid\":8,\"userName\":\"Amy Ash\",\"tel\":\"5550100\",\"positionName\":\"Engineer\"}")
                .ok("/posPermission/getModelPermission", "[1]").ok("/idmOkrs/getMessages", "{}")
                .ok("/idmOkrs/addStoreUp", "null");
        Activity screen = Backend.start(PersonalHomepageActivity.class, profile(8));
        Backend.waitUntil(() -> {
            String shown = shown(screen);
            // 关    注 is matched with its spaces exactly as displayed.
            return shown.contains("Engineer") && shown.contains("项目") && shown.contains("关    注");
        });
        assertTrue(shown(screen).contains("Amy Ash"));
        // The user id goes out as the string "8", although profile passed a long.
        assertEquals("8", new JSONObject(backend.request("/user/queryUserByid").getString("body")).getString("userid"));
        Backend.tap(screen.findViewById(R.id.tvFollow));
        JSONObject body = backend.body("/idmOkrs/addStoreUp");
        // addStoreUp must name the followed person as relationShipId 8. The button must then read
        // 已关注.
        assertEquals(8, body.getLong("relationShipId"));
        Backend.waitUntil(() -> shown(screen).contains("已关注"));
        // The number shows beside its word 电话 and a tap dials it; a person with no supplier shows no 公司 row.
        assertTrue(shown(screen), shown(screen).contains("电话|5550100"));
        assertFalse(shown(screen), Backend.shown(screen).contains("公司"));
        // Tapping the number must start ACTION_DIAL with tel:5550100.
        Backend.tap(screen.findViewById(R.id.tvTelPhone));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
    }

    /** 私信 on a profile adds a chat session and opens the private chat. */
    @Test
    public void privateLetterOpensChat() throws Exception {
        backend.signIn();
        backend.ok("/okrChat/addChatSession", "true");
        Activity screen = Backend.start(PersonalHomepageActivity.class, profile(8));
        Backend.tap(screen.findViewById(R.id.tvPrivateLetter));
        JSONObject body = backend.body("/okrChat/addChatSession");
        // The session runs from 1001, the signed-in user, to reviceUser 8.
        assertEquals(1001, body.getLong("userId"));
        assertEquals(8, body.getLong("reviceUser"));
        // The chat is waited for before it is taken, since it need not be started by the time the
        // tap returns. It must carry userId "8" as a string.
        Backend.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatDetailFormalActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("8", chat.getBundleExtra("b").getString("userId"));
    }

    /**
     * 组织架构 lists departments and people; opening a department asks for its members and
     * shows it, chosen, at the end of the path above the department rows.
     */
    @Test
    public void orgStructureDrillsIntoDepartment() throws Exception {
        Activity main = backend.signIn();
        // The department must be displayed as deptName(countUser), giving Sales(3), next to the
        // person Ivy Chief.
        backend.ok("/posCustomer/getAllPerson", "{\"dept\":[{\"id\":\"d1\",\"deptName\":\"Sales\",\"countChildren\":1,\"countUser\":3}],"
                + "\"users\":[{\"userid\":9,\"userName\":\"Ivy Chief\",\"sortLetters\":\"I\"}]}");
        // The org screen is reached from the home avatar, through the tvStructure entry of the
        // screen that avatar opens.
        Backend.tap(Backend.homeAvatar(main));
        Backend.tap(Backend.next().findViewById(R.id.tvStructure));
        Activity screen = Backend.next();
        assertEquals(CommonContactsActivity.class, screen.getClass());
        Backend.waitUntil(() -> shown(screen).contains("Sales(3)"));
        assertTrue(shown(screen).contains("Ivy Chief"));
        assertTrue(shown(screen).contains("组织架构"));
        // Browsing (not picking), the search field heads the list with its hint, and no pick bar shows.
        android.widget.EditText search = screen.findViewById(R.id.search_et);
        assertEquals("搜索", String.valueOf(search.getHint()));
        int[] field = new int[2];
        int[] list = new int[2];
        search.getLocationInWindow(field);
        screen.findViewById(R.id.rlvMember).getLocationInWindow(list);
        // The search field's bottom must be at or above the list's top. In browse mode no 确认 may
        // show.
        assertTrue(field[1] + search.getHeight() <= list[1]);
        assertFalse(shown(screen), Backend.shown(screen).contains("确认"));
        Ui.click(Ui.screen(screen), "Sales(3)");
        // Opening Sales must re-request getAllPerson with deptId d1. The try turns checked JSON
        // errors inside the condition into an AssertionError.
        Backend.waitUntil(() -> {
            try {
                return "d1".equals(new JSONObject(backend.request("/posCustomer/getAllPerson").getString("body")).getString("deptId"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        RecyclerView path = screen.findViewById(R.id.rlvDepartmentParent);
        // After the drill-in, the path must grow to two entries, the last one being Sales.
        Backend.waitUntil(() -> path.getAdapter().getItemCount() == 2);
        Backend.settle();
        RadioButton current = (RadioButton) Backend.find(path, "Sales");
        Rect seen = new Rect();
        // Sales must be checked and fully visible: its visible rectangle must be as wide as the
        // view itself, so a clipped entry fails.
        assertTrue("the path's current entry can't be seen",
                current != null && current.isChecked() && current.getGlobalVisibleRect(seen) && seen.width() == current.getWidth());
        int[] pathAt = new int[2];
        int[] rowsAt = new int[2];
        path.getLocationInWindow(pathAt);
        screen.findViewById(R.id.rlvDepartmentChild).getLocationInWindow(rowsAt);
        // The path must end at or above the point where the department rows begin.
        assertTrue("the path sits under the department rows", pathAt[1] + path.getHeight() <= rowsAt[1]);
    }

    /** 邀请成员 fetches my invitation link and offers it on the share board (WeChat only). */
    @Test
    public void inviteColleagueOffersLink() throws Exception {
        backend.signIn();
        // Storage, location and phone-state permissions are granted before the tap, so the flow
        // needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        backend.ok("/posUser/generateInvitationURL", "\"https://okr-server.example/invite/abc\"");
        Activity me = Backend.start(MyActivity.class, new Intent());
        Backend.tap(me.findViewById(R.id.tvInviteMember));
        // awaitRequest waits for the link request, which must be a GET carrying userId=1001 in its
        // query.
        JSONObject request = backend.awaitRequest("/posUser/generateInvitationURL");
        assertEquals("GET", request.getString("method"));
        assertTrue(request.getString("query"), request.getString("query").contains("userId=1001"));
        Backend.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The share board must offer exactly one entry, 微信.
        assertEquals(1, board.getListView().getAdapter().getCount());
        assertEquals("微信", String.valueOf(board.getListView().getAdapter().getItem(0)));
    }
}
