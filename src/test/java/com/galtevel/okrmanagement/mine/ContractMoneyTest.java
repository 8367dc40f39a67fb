/*
 * Drives a contract's detail screen the way a user reaches it: the private helper at 91 stubs a
 * one-row contract list and the contract's detail, opens the list, taps the row and switches to
 * the named money tab, and each test first stubs the reply that tab will load. The tests then
 * check the request the tab sends, carrying the contract id 12 from the list row, and the
 * formatted amounts and rows it shows. The income test goes on to open the add sheet and checks
 * what is saved. The invoice test checks that a download asks for confirmation before it is sent.
 */
package com.galtevel.okrmanagement.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The money tabs of a contract's detail, opened from the contract list as the user does. */
@RunWith(RobolectricTestRunner.class)
public class ContractMoneyTest {

    /**
     * A JUnit rule, so a fresh instance wraps every test; its stubs and recorded requests belong
     * to that one test.
     */
    @Rule
    public final Backend backend = new Backend();

    private Activity openDetailTab(String tab) throws Exception {
        // The single row's id 12 is the id the tabs are expected to send as contractId.
        backend.ok("/contract/getContractList", "{\"list\":[{\"id\":12,\"name\":\"维保合同\",\"currentStatus\":4,\"checkStatus\":1,\"permission\":1}]}");
        backend.ok("/contract/getContractById", "{\"id\":12,\"name\":\"维保合同\",\"amount\":5000}");
        Activity list = Backend.start(ContractActivity.class, new Intent());
        Backend.settle();
        // Child 0 is the first laid-out row, which is the only contract stubbed here.
        Backend.tap(((RecyclerView) list.findViewById(R.id.rlvContract)).getChildAt(0).findViewById(R.id.contentLayout));
        Activity detail = Backend.next();
        // The tab must already be stubbed by the caller, because choosing it is what sends the
        // tab's request.
        Backend.click(detail.findViewById(R.id.tablayout), tab);
        Backend.settle();
        Backend.frame(detail);
        return detail;
    }

    /** 回款 lists each period with its plan and what was received. */
    @Test
    public void moneyReceivedByPeriod() throws Exception {
        // The nested record of type 1 is what the screen shows as 电汇回款 at 114.
        backend.ok("/contract/getMoneyBackList", "{\"planAmount\":3000,\"realAmount\":1200,\"list\":[{\"period\":1,\"planAmount\":3000,"
                + "\"realAmount\":1200,\"list\":[{\"posMoneyBackHistoryMList\":[{\"amount\":1200,\"type\":1}]}]}]}");
        Activity detail = openDetailTab("回款");
        assertTrue(backend.awaitRequest("/contract/getMoneyBackList").getString("body").contains("\"contractId\":12"));
        Backend.settle();
        List<String> shown = Backend.shown(detail);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("第1期回款")));
        assertTrue(shown.toString(), shown.contains("回款方式：电汇回款"));
        // The record's fields lie in its row, not off screen to its right as swipe-menu buttons.
        View way = Backend.find(detail.getWindow().getDecorView(), "回款方式：电汇回款");
        int[] at = new int[2];
        way.getLocationInWindow(at);
        // The record's left edge must be at or past 0 and its right edge within the decor width.
        // For example, an x of 40 and a width of 300 pass on any window at least 340 wide.
        assertTrue(at[0] + "+" + way.getWidth(), at[0] >= 0 && at[0] + way.getWidth() <= detail.getWindow().getDecorView().getWidth());
        // Checking the index plus one means the value sits directly after its label. Here 3000
        // appears as "3,000.00", and 1200 at 121 appears as "1,200.00".
        assertEquals(shown.toString(), shown.indexOf("计划回款") + 1, shown.indexOf("3,000.00"));
        assertEquals(shown.toString(), shown.indexOf("实际回款") + 1, shown.indexOf("1,200.00"));
    }

    /** An amount under one yuan keeps its leading zero (DataUtils.moneyFormat). */
    @Test
    public void amountUnderOneKeepsLeadingZero() throws Exception {
        // With realAmount 0.5, the text must read "0.50" rather than ".50". The empty list leaves
        // the totals as the only amounts shown.
        backend.ok("/contract/getMoneyBackList", "{\"planAmount\":3000,\"realAmount\":0.5,\"list\":[]}");
        Activity detail = openDetailTab("回款");
        backend.awaitRequest("/contract/getMoneyBackList");
        Backend.settle();
        List<String> shown = Backend.shown(detail);
        assertEquals(shown.toString(), shown.indexOf("实际回款") + 1, shown.indexOf("0.50"));
    }

    /** 发货/销售收入 shows delivery totals; switching to income asks without deliveries. */
    @Test
    public void revenueTotalsAndSwitch() throws Exception {
        // deliverTimes 2 is the "2" looked for at 144, and the first request must carry isDeliver
        // true.
        backend.ok("/contract/getIncomeList", "{\"amount\":0,\"deliverAmount\":800,\"deliverTimes\":2,\"incomeAmount\":600,\"incomeTimes\":1,\"list\":[]}");
        Activity detail = openDetailTab("发货/销售收入");
        JSONObject body = backend.body("/contract/getIncomeList");
        assertEquals(12, body.getLong("contractId"));
        assertTrue(body.getBoolean("isDeliver"));
        Backend.settle();
        assertTrue(Backend.shown(detail).toString(), Backend.shown(detail).contains("2"));
        Backend.click(detail.findViewById(R.id.rg_switch_model), "销售收入");
        Backend.settle();
        // At least one matching request is required, rather than exactly one, because switching
        // may ask more than once.
        assertTrue(Screens.requests(backend, "/contract/getIncomeList", "\"isDeliver\":false").size() >= 1);
        // + opens the income sheet: each product's income is typed in and saved.
        backend.ok("/contract/getIncomeDetail", "{\"time\":0,\"incomes\":[{\"contractProductId\":5,\"maxIncome\":400,"
                + "\"product\":{\"productAmount\":200,\"productNumber\":2}}]}");
        backend.ok("/contract/saveOrUpdateIncome", "null");
        // float_add is looked up within the switch's parent, so the button found is the one on
        // this revenue page.
        View revenue = (View) detail.findViewById(R.id.rg_switch_model).getParent();
        Backend.tap(revenue.findViewById(R.id.float_add));
        Backend.settle();
        View sheet = Backend.dialog();
        EditText income = sheet.findViewById(R.id.etSalesRevenue);
        Backend.tap(income);
        // 300 is under the product's maxIncome of 400, and it is sent back at 161 as the income
        // for contractProductId 5.
        income.setText("300");
        Backend.click(sheet, "保存");
        JSONObject saved = backend.body("/contract/saveOrUpdateIncome").getJSONArray("list").getJSONObject(0);
        assertEquals(300.0, saved.getDouble("income"), 1e-9);
        assertEquals(5, saved.getLong("contractProductId"));
    }

    /** 发票 lists the contract's issued invoices; download asks first, then fetches that invoice's PDF. */
    @Test
    public void invoicesListAndPdf() throws Exception {
        backend.ok("/contract/invoiceList", "{\"total\":1,\"list\":[{\"serialNo\":\"s7\",\"orderNo\":\"ORD7\",\"invoiceNo\":\"0007\",\"payerName\":\"星河电子\",\"pdfUrl\":\"https://127.0.0.1/s7.pdf\"}]}");
        Activity detail = openDetailTab("发票");
        JSONObject body = backend.body("/contract/invoiceList");
        assertEquals(12, body.getLong("contractId"));
        // The list request sends status as the string "2", not a number.
        assertEquals("2", body.getString("status"));
        Backend.settle();
        assertTrue(Backend.shown(detail).toString(), Backend.shown(detail).contains("发票抬头：星河电子"));
        RecyclerView invoices = detail.findViewById(R.id.rlv_invoice);
        Backend.tap(invoices.getChildAt(0).findViewById(R.id.iv_download));
        // Nothing is downloaded until the confirm dialog is accepted; the download request must
        // then name serialNo s7.
        Backend.clickInWindows("确定");
        assertTrue(backend.awaitRequest("/contract/downloadInvoicePdf").getString("body").contains("s7"));
    }
}
