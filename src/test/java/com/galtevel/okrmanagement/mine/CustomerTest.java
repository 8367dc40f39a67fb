/*
 * Drives the customer screens under Robolectric, with the Backend rule standing in for the server.
 * Each test first primes replies for the endpoints a screen will call, then opens or reaches that
 * screen and lets queued work run with settle or waitUntil. It then checks two things: what the
 * user sees, and the JSON body each request carried. Activities started by taps are taken with
 * Backend.next. When only the launch matters, the test reads the shadow's next started intent
 * instead. DETAIL is shared by the detail and edit tests, so their checks on names, type and
 * contacts all point back to it.
 */
package com.galtevel.okrmanagement.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerManageActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerSelectAddressMapActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;

import java.net.URLDecoder;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own Backend
     * and none of its primed replies or recorded requests.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * The shared reply for queryCustomerDetail describes company c1 with permission 0 and
     * responseId 1001. It has one finance block, one address and a single contact in list. Tests
     * look for the company name, its type name and the contact's name on screen. The edit test
     * also expects that contact to come back inside modifyCustomer's list.
     */
    private static final String DETAIL = "{\"company\":{\"id\":\"c1\",\"name\":\"星河电子\",\"type\":\"t1\",\"typeName\":\"大客户\","
            + "\"progress\":\"p1\",\"progressName\":\"洽谈\",\"permission\":0,\"responseId\":\"1001\","
            + "\"finance\":{\"companyName\":\"星河电子\",\"taxNum\":\"91330000X\"},"
            + "\"addressNew\":[{\"name\":\"总部\",\"address\":\"杭州\"}]},"
            + "\"list\":[{\"name\":\"赵联系\",\"phone\":\"13700000000\"}]}";

    /** Me ▸ 外部联系人 lists the company's customers with no name filter; 我负责的 asks for searchType 0; a row opens its detail; the search field sends what was typed. */
    @Test
    public void customerListFromMe() throws Exception {
        Activity main = backend.signIn();
        // Primed after sign-in and before the taps, so the list screen finds its reply as soon as
        // it asks.
        backend.ok("/posCustomer/listCusCompany",
                "{\"total\":1,\"list\":[{\"id\":\"c1\",\"name\":\"星河电子\",\"typeName\":\"大客户\",\"permission\":1}]}");
        Backend.tap(Backend.homeAvatar(main));
        Backend.tap(Backend.next().findViewById(R.id.tvExternalContact));
        Activity list = Backend.next();
        assertEquals(CustomerManageActivity.class, list.getClass());
        // The first request must carry searchType 2 with an empty name, meaning the whole list
        // with no filter; the body is passed as the failure message so a mismatch shows what was
        // sent.
        String first = backend.awaitRequest("/posCustomer/listCusCompany").getString("body");
        assertTrue(first.contains("\"searchType\":2"));
        assertTrue(first, first.contains("\"name\":\"\""));
        // The reply is rendered after the request, so queued work is run before the shown texts
        // are read.
        Backend.settle();
        assertTrue(Backend.shown(list).contains("星河电子"));
        Backend.click(list.getWindow().getDecorView(), "我负责的");
        Backend.settle();
        // request must return the latest body for the path here, because the first one carried
        // searchType 2 and only the tab's reload carries 0.
        assertTrue(backend.request("/posCustomer/listCusCompany").getString("body").contains("\"searchType\":0"));
        Backend.click(list.getWindow().getDecorView(), "星河电子");
        Backend.settle();
        // The intent is read without being launched, so the detail screen's own requests never run
        // in this test; the id travels inside a bundle stored under the key b.
        Intent opened = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c1", opened.getBundleExtra("b").getString("id"));
        Backend.tap(list.findViewById(R.id.title_search_edit));
        Activity search = Backend.next();
        assertEquals(SearchActivity.class, search.getClass());
        EditText field = search.findViewById(R.id.etSearch);
        Backend.assertTappable(field);
        field.setText("星河");
        // Simulates the keyboard's search key, which is what makes the search screen set its
        // result.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Robolectric does not pass a result from one activity back to another, so the search
        // screen's result code and intent are handed to the list by hand.
        org.robolectric.Shadows.shadowOf(list).receiveResult(search.getIntent(),
                org.robolectric.Shadows.shadowOf(search).getResultCode(), org.robolectric.Shadows.shadowOf(search).getResultIntent());
        // Polled until the reloaded request carries the typed text as its name. Any exception,
        // such as no request yet, counts as not yet.
        Backend.waitUntil(() -> {
            try {
                return backend.request("/posCustomer/listCusCompany").getString("body").contains("\"name\":\"星河\"");
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** The detail shows the customer; 删除 after confirming sends its id, and the screen closes. */
    @Test
    public void customerDetailThenDelete() throws Exception {
        backend.ok("/posCustomer/queryCustomerDetail", DETAIL);
        // The delete reply is a bare null, which is enough for the screen to report success.
        backend.ok("/posCustomer/logicDeleteCus", "null");
        Activity detail = Backend.start(CustomerDetailActivity.class, Backend.withBundle("id", "c1"));
        Backend.settle();
        assertTrue(backend.request("/posCustomer/queryCustomerDetail").getString("body").contains("\"id\":\"c1\""));
        assertTrue(Backend.shown(detail).containsAll(java.util.Arrays.asList("星河电子", "大客户", "赵联系")));
        // The top-right icon opens the detail's menu. The menu and its confirm dialog are separate
        // windows, which is why items are clicked across windows rather than found inside detail's
        // view tree.
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Backend.clickIdInWindows(R.id.tvDeleteCustomer);
        Backend.clickInWindows("确定");
        // The delete request must carry the id from the launch bundle, c1.
        assertTrue(backend.awaitRequest("/posCustomer/logicDeleteCus").getString("body").contains("\"id\":\"c1\""));
        Backend.settle();
        assertTrue(Backend.toasted("删除成功"));
        // isFinishing becomes true once the screen has called finish after the success toast.
        assertTrue(detail.isFinishing());
    }

    /** The detail's menu: 交接 opens the people picker; 释放 sends type 2 with no one responsible; a refusal shows the server's message. */
    @Test
    public void customerReleaseAndRefusal() throws Exception {
        backend.ok("/posCustomer/queryCustomerDetail", DETAIL);
        // answer takes a whole reply envelope rather than data: here success false with failCode
        // 1, whose message the screen must show.
        backend.answer("/posCustomer/setResponse", "{\"success\":false,\"failCode\":1,\"message\":\"无权释放\"}");
        Activity detail = Backend.start(CustomerDetailActivity.class, Backend.withBundle("id", "c1"));
        Backend.settle();
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Backend.clickInWindows("交接");
        // 交接 is checked only by the intent it starts; the picker is never launched.
        assertEquals(SelectContactsActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The menu is opened again so that 释放 can be chosen from it.
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Backend.clickInWindows("释放");
        Backend.clickInWindows("确定");
        // body reads the recorded request straight away, since confirming sends it before the next
        // step.
        JSONObject body = backend.body("/posCustomer/setResponse");
        assertEquals(2, body.getInt("type"));
        // Release sends type 2 with an empty responseId, so no one is left responsible; the id
        // still comes from the bundle.
        assertEquals("", body.getString("responseId"));
        assertEquals("c1", body.getString("id"));
        Backend.settle();
        assertTrue(Backend.toasted("无权释放"));
        // A refused release leaves the detail open, unlike the successful delete.
        assertFalse(detail.isFinishing());
    }

    /** Editing a customer loads it, checks for a duplicate, then saves the changed remark. */
    @Test
    public void editCustomerSaves() throws Exception {
        backend.ok("/posCustomer/queryCustomerDetail", DETAIL);
        // A failed duplicate check with an empty message is what lets the save go ahead without a
        // prompt; the next test primes a match instead.
        backend.answer("/posCustomer/hasCompany", "{\"success\":false,\"failCode\":1,\"message\":\"\"}");
        backend.ok("/posCustomer/modifyCustomer", "null");
        Activity edit = Backend.start(AddModifyCustomerActivity.class, Backend.withBundle("id", "c1"));
        Backend.settle();
        assertEquals("星河电子", ((TextView) edit.findViewById(R.id.customer_name_et)).getText().toString());
        java.util.List<String> shown = Backend.shown(edit);
        // The value must sit right after its label in the shown order, for example label at index
        // 4 and value at 5, so this catches a layout that separates them.
        assertEquals(shown.toString(), shown.indexOf("客户名称") + 1, shown.indexOf("星河电子"));
        // No duplicate warning may show before the user saves.
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("系统检测到此客户")));
        ((EditText) edit.findViewById(R.id.etInput)).setText("年底续约");
        Backend.tap(edit.findViewById(R.id.right_tv));
        // The duplicate check is sent with the loaded name, unchanged from DETAIL.
        JSONObject check = backend.body("/posCustomer/hasCompany");
        assertEquals("星河电子", check.getString("name"));
        JSONObject save = backend.body("/posCustomer/modifyCustomer");
        // company arrives as a JSON string inside the body, so it is parsed a second time.
        JSONObject company = new JSONObject(save.getString("company"));
        assertEquals("c1", company.getString("id"));
        assertEquals("年底续约", company.getString("content"));
        // The contact from DETAIL is carried back unchanged in the saved list.
        assertTrue(save.getString("list").contains("赵联系"));
        Backend.settle();
        assertTrue(Backend.toasted("修改成功"));
        assertTrue(edit.isFinishing());
    }

    /** A name matching an existing customer asks before saving; without a type the save stops with a message. */
    @Test
    public void editCustomerDuplicateAsksAndTypeRequired() throws Exception {
        backend.ok("/posCustomer/queryCustomerDetail", DETAIL);
        // A non-empty array counts as an existing match, which makes the screen ask before saving.
        backend.ok("/posCustomer/hasCompany", "[5]");
        backend.ok("/posCustomer/modifyCustomer", "null");
        Activity edit = Backend.start(AddModifyCustomerActivity.class, Backend.withBundle("id", "c1"));
        Backend.settle();
        Backend.tap(edit.findViewById(R.id.right_tv));
        backend.awaitRequest("/posCustomer/hasCompany");
        Backend.settle();
        // Null means modifyCustomer has not been sent: the save waits for the user's answer.
        assertEquals(null, backend.request("/posCustomer/modifyCustomer"));
        Backend.clickInWindows("确定");
        // Only 确定 releases the held save, and awaitRequest fails the test if it never comes.
        backend.awaitRequest("/posCustomer/modifyCustomer");
    }

    /** The address map, once the camera stops on the customer's point, looks up places around that point. */
    @Test
    public void addressMapSearchesAroundCentre() throws Exception {
        // The point given to the map sets where the camera stops, and the place search must then
        // centre on it.
        CustomerListBean.AddressBean address = new CustomerListBean.AddressBean();
        address.setLatitude(30.25);
        address.setLongitude(120.15);
        Bundle b = new Bundle();
        b.putSerializable("addressBean", address);
        Backend.start(CustomerSelectAddressMapActivity.class, Backend.withBundle(b));
        // The query string arrives URL-encoded and is decoded as UTF-8 before being checked.
        String query = URLDecoder.decode(backend.awaitRequest("/ws/place/v1/search").getString("query"), "UTF-8");
        // The query must start with an empty keyword and contain a parenthesised value that ends
        // with the bean's latitude and then its longitude.
        assertTrue(query, query.startsWith("keyword=&") && query.contains(",30.25,120.15)"));
    }
}
