/*
 * Exercises the contract list and the screens opened from it, in the same way throughout: each
 * test stubs the replies first, starts ContractActivity, and then taps or types. After each step
 * it checks both the JSON bodies sent and what is shown. The row's currentStatus, checkStatus and
 * contractResource decide which screen a tap opens: ContractDetailActivity for status 4 with
 * checkStatus 1, an editor for status 4 with checkStatus 0, and a draw-up editor for a status-1
 * draft from source 2. The draft-goods test hands the search screen's result back to the editor by
 * hand.
 */
package com.galtevel.okrmanagement.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.SellStatusBean;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractOperaHistoryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    /**
     * A JUnit rule, so every test gets its own stubs and request log.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * getChildAt counts laid-out children, not adapter positions, so index 0 is the first row on
     * screen.
     */
    private static View row(Activity activity, int list, int index) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(index);
    }

    /** The contract list with its counts; a status chip filters; a draft is deleted after confirming. */
    @Test
    public void contractListFilterAndDelete() throws Exception {
        backend.ok("/contract/getContractList", "{\"list\":[{\"id\":11,\"name\":\"年度框架合同\",\"customerName\":\"星河电子\","
                + "\"currentStatus\":1,\"permission\":0}]}");
        backend.ok("/contract/getContractNum", "{\"draft\":3,\"pending\":5}");
        backend.ok("/contract/deleteContract", "null");
        Activity list = Backend.start(ContractActivity.class, new Intent());
        Backend.settle();
        // The first load, made before any tab is touched, asks only for the user's own contracts.
        assertTrue(backend.request("/contract/getContractList").getString("body").contains("\"onlyMyContract\":true"));
        java.util.List<String> shown = Backend.shown(list);
        // The "3" is the draft count from getContractNum shown beside its chip.
        assertTrue(shown.toString(), shown.contains("年度框架合同") && shown.contains("3"));
        Backend.click(list.findViewById(R.id.rlv_contract_status), "草稿");
        Backend.settle();
        // The 草稿 chip sends the status as the string "1", not a number.
        assertTrue(backend.request("/contract/getContractList").getString("body").contains("\"currentStatus\":\"1\""));
        // A draft's row swipes left to show its delete menu.
        Backend.swipeLeft(row(list, R.id.rlvContract, 0).findViewById(R.id.swipeMenu));
        Backend.tap(row(list, R.id.rlvContract, 0).findViewById(R.id.tvDelete));
        Backend.clickInWindows("确定");
        // The delete body carries the row's id in an array, so the one row gives [11].
        assertEquals("[11]", backend.body("/contract/deleteContract").getJSONArray("ids").toString());
        Backend.settle();
        assertTrue(Backend.toasted("删除成功"));
        assertFalse(Backend.shown(list).contains("年度框架合同"));
    }

    /** A status chip checked on 我的 is neither sent nor shown checked once 全部 is chosen. */
    @Test
    public void contractTabSwitchClearsStatusChip() throws Exception {
        // The auth entry is stored before the activity starts, so it is already there when the
        // screen opens.
        SPUtils.getInstance("OKR").put("user_auth", "[{\"srcid\":\"app_contract_all\"}]");
        backend.ok("/contract/getContractList", "{\"list\":[]}");
        backend.ok("/contract/getContractNum", "{\"draft\":3,\"pending\":5}");
        Activity list = Backend.start(ContractActivity.class, new Intent());
        Backend.settle();
        Backend.click(list.findViewById(R.id.rlv_contract_status), "执行中");
        Backend.settle();
        // 执行中 maps to the string "4" in the request.
        assertTrue(backend.request("/contract/getContractList").getString("body").contains("\"currentStatus\":\"4\""));
        Backend.click(list.findViewById(R.id.tabLayout), "全部");
        Backend.settle();
        assertTrue(backend.request("/contract/getContractList").getString("body").contains("\"onlyMyContract\":false"));
        // After 全部, the key is absent from the body altogether, not merely set to another value.
        assertFalse(backend.request("/contract/getContractList").getString("body").contains("currentStatus"));
        RecyclerView chips = list.findViewById(R.id.rlv_contract_status);
        // Every chip in the adapter's data must be unchecked, not just the one chosen before.
        for (Object chip : ((BaseQuickAdapter<?, ?>) chips.getAdapter()).getData()) {
            assertFalse(chip.toString(), ((SellStatusBean) chip).getChecked());
        }
    }

    /** A running contract opens its detail (amount, approvals); agreeing sends the approval and reloads them. */
    @Test
    public void contractDetailAndApprove() throws Exception {
        backend.ok("/contract/getContractList", "{\"list\":[{\"id\":12,\"name\":\"维保合同\",\"currentStatus\":4,\"checkStatus\":1,\"permission\":1}]}");
        backend.ok("/contract/getContractById", "{\"id\":12,\"name\":\"维保合同\",\"ref\":\"HT-012\",\"productAmount\":8800,\"currentStatus\":4}");
        // needCheck and canCheck are both true with one pending approver, 钱审批, whose name is
        // checked at 286.
        backend.ok("/contract/getCheckList", "{\"needCheck\":true,\"canCheck\":true,\"list\":[{\"auditor\":9,\"auditorName\":\"钱审批\",\"status\":0}]}");
        backend.ok("/contract/checkContractHandle", "null");
        Activity list = Backend.start(ContractActivity.class, new Intent());
        Backend.settle();
        Backend.tap(row(list, R.id.rlvContract, 0).findViewById(R.id.contentLayout));
        Activity detail = Backend.next();
        assertEquals(ContractDetailActivity.class, detail.getClass());
        Backend.settle();
        // The detail asks for the id as the string "12", although the list row held the number 12.
        assertTrue(backend.request("/contract/getContractById").getString("body").contains("\"id\":\"12\""));
        java.util.List<String> shown = Backend.shown(detail);
        // productAmount 8800 is expected to be shown as "8,800.00".
        assertTrue(shown.toString(), shown.contains("HT-012") && shown.contains("钱审批") && shown.contains("8,800.00"));
        Backend.tap(detail.findViewById(R.id.tvAddCheck));
        Activity check = Backend.next();
        Backend.click(check.getWindow().getDecorView(), "同意");
        ((EditText) check.findViewById(R.id.etInput)).setText("同意签订");
        Backend.tap(check.findViewById(R.id.tvSubmitCheck));
        JSONObject body = backend.body("/contract/checkContractHandle");
        assertTrue(body.getBoolean("isPass"));
        assertEquals("同意签订", body.getString("message"));
        assertEquals("12", body.getString("relationId"));
        Backend.settle();
        // Exactly two requests are expected: one when the detail opened and one reload after the
        // approval was sent.
        assertEquals(2, Screens.requests(backend, "/contract/getCheckList", "\"relationId\":\"12\"").size());
    }

    /** 变更历史 pages through the contract's log: while pages remain (25 entries, 10 a page), load more asks for the next. */
    @Test
    public void changeHistoryLoadsFurtherPages() throws Exception {
        backend.ok("/contract/getContractList", "{\"list\":[{\"id\":12,\"name\":\"维保合同\",\"currentStatus\":4,\"checkStatus\":1,\"permission\":1}]}");
        backend.ok("/contract/getContractById", "{\"id\":12,\"name\":\"维保合同\"}");
        // total 25 with a single list entry: at 10 a page, 25 entries make 3 pages, so pages 2 and
        // 3 are still to come after the first load.
        backend.ok("/logManage/getLogInfo", "{\"total\":25,\"list\":[{\"userName\":\"钱审批\",\"event_Name\":\"修改合同\"}]}");
        Activity list = Backend.start(ContractActivity.class, new Intent());
        Backend.settle();
        Backend.tap(row(list, R.id.rlvContract, 0).findViewById(R.id.contentLayout));
        FragmentActivity detail = (FragmentActivity) Backend.next();
        Backend.click(detail.findViewById(R.id.tablayout), "变更历史");
        // The log request names the contract as relationshipId, sent as the string "12".
        assertEquals("12", backend.body("/logManage/getLogInfo").getString("relationshipId"));
        Backend.settle();
        View history = null;
        // The tab's view is taken from the fragment manager. The loop keeps the view of the last
        // ContractOperaHistoryFragment it finds.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContractOperaHistoryFragment) {
                history = f.getView();
            }
        }
        SmartRefreshLayout more = history.findViewById(R.id.smart_refresh_layout);
        // autoLoadMore must start a load before each of pages 2 and 3, and each load must send
        // exactly one request for that page number.
        for (int page = 2; page <= 3; page++) {
            assertTrue("load more before page " + page, more.autoLoadMore());
            Backend.settle();
            assertEquals(1, Screens.requests(backend, "/logManage/getLogInfo", "\"page\":" + page).size());
        }
    }

    /** A contract draft opens for editing; a product picked in the goods search is saved with the draft. */
    @Test
    public void contractDraftAddGoodsAndSave() throws Exception {
        // checkStatus 0 on a running contract opens the contract editor rather than the detail
        // screen.
        backend.ok("/contract/getContractList", "{\"list\":[{\"id\":13,\"name\":\"补录合同\",\"currentStatus\":4,\"checkStatus\":0,\"permission\":1}]}");
        backend.ok("/contract/getContractById", "{\"id\":13,\"ref\":\"HT-013\",\"name\":\"补录合同\"}");
        // The pick is product 501. The name 路由器 shown in the search comes from its parent, 50.
        backend.ok("/store/queryProductManager", "{\"list\":[{\"id\":501,\"price\":100,\"inputNum\":2,\"parentProductM\":{\"id\":50,\"name\":\"路由器\"}}]}");
        backend.ok("/contract/saveOrUpdateContract", "{\"id\":13}");
        Activity list = Backend.start(ContractActivity.class, new Intent());
        Backend.settle();
        Backend.tap(row(list, R.id.rlvContract, 0).findViewById(R.id.contentLayout));
        Activity add = Backend.next();
        Backend.settle();
        assertEquals("HT-013", ((EditText) add.findViewById(R.id.etContractNumber)).getText().toString());
        java.util.List<String> shown = Backend.shown(add);
        // The contract number must be shown right after its label, as well as filled into
        // etContractNumber.
        assertEquals(shown.toString(), shown.indexOf("合同编号") + 1, shown.indexOf("HT-013"));
        Backend.tap(add.findViewById(R.id.tvAddGoods));
        // The started intent is captured before Backend.next, so the search screen's result can be
        // delivered back to the editor at 350.
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity search = Backend.next();
        // The search's first query must ask for page 1.
        assertTrue(backend.awaitRequest("/store/queryProductManager").getString("body").contains("\"page\":1"));
        Backend.settle();
        Backend.click(search.findViewById(R.id.rlvGoods), "路由器");
        Backend.settle();
        Backend.tap(search.findViewById(R.id.tvConfirm));
        // The editor receives the search screen's result intent with RESULT_OK, and the picked
        // product is carried in that intent.
        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        Backend.settle();
        Backend.tap(add.findViewById(R.id.tvSaveDraft));
        JSONObject body = backend.body("/contract/saveOrUpdateContract");
        assertEquals(13, body.getLong("id"));
        assertEquals(0, body.getInt("checkStatus"));
        // The saved product line carries the picked product's own id, 501, not its parent's id,
        // 50.
        assertEquals(501, body.getJSONArray("posContractProductMList").getJSONObject(0).getLong("productId"));
        Backend.settle();
        assertTrue(Backend.toasted("修改成功"));
        // A successful save both toasts 修改成功 and finishes the editor.
        assertTrue(add.isFinishing());
    }

    /** A draft reopens in the draw-up editor with its data; saving the draft sends the edited contract. */
    @Test
    public void drawUpDraftReopenAndSave() throws Exception {
        // A status-1 row with contractResource 2 opens the draw-up editor.
        backend.ok("/contract/getContractList", "{\"list\":[{\"id\":14,\"name\":\"起草中\",\"currentStatus\":1,\"contractResource\":2,\"permission\":0}]}");
        backend.ok("/contract/getContractById", "{\"id\":14,\"ref\":\"HT-014\",\"name\":\"起草中\",\"customerName\":\"星河电子\",\"customerId\":\"c1\"}");
        backend.ok("/contract/dealContract", "null");
        Activity list = Backend.start(ContractActivity.class, new Intent());
        Backend.settle();
        Backend.tap(row(list, R.id.rlvContract, 0).findViewById(R.id.contentLayout));
        Activity drawUp = Backend.next();
        // The editor reloads the draft by id, sent as the string "14", before showing it.
        assertTrue(backend.awaitRequest("/contract/getContractById").getString("body").contains("\"id\":\"14\""));
        Backend.settle();
        java.util.List<String> shown = Backend.shown(drawUp);
        assertEquals(shown.toString(), shown.indexOf("合同编号") + 1, shown.indexOf("HT-014"));
        assertEquals(shown.toString(), shown.indexOf("客户") + 1, shown.indexOf("星河电子"));
        View content = drawUp.getWindow().getDecorView();
        ((EditText) Screens.shown(content, R.id.etContractName)).setText("起草中-改");
        Backend.tap(Screens.shown(content, R.id.tvSaveDraft));
        JSONObject body = backend.body("/contract/dealContract");
        // Saving as a draft sends nextStatus 1, with the contract wrapped in param.
        assertEquals(1, body.getInt("nextStatus"));
        assertEquals(14, body.getJSONObject("param").getLong("id"));
        assertEquals("起草中-改", body.getJSONObject("param").getString("name"));
        // contractResource 2 is kept from the loaded draft even though the user never edited it.
        assertEquals(2, body.getJSONObject("param").getInt("contractResource"));
        Backend.settle();
        assertTrue(drawUp.isFinishing());
    }
}
