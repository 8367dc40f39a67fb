/*
 * Tests the delivery and invoicing approval screens. Each test opens a list, taps a row into its
 * detail screen and acts as the checker or confirmer, checking the JSON each action sends. Both
 * rejection flows share saveOpinion for the opinion sheet. The list activity stays alive after a
 * detail finishes. Tests prime the detail endpoint again with a different status and tap the same
 * row, which reaches the editor or draft form of the screen.
 */
package com.galtevel.okrmanagement.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.mine.DeliverGoodsListActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.GoodsReceiptActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.InvoiceDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.InvoicingListActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Rule
    public final Backend backend = new Backend();

    /** Types an opinion into the confirm sheet shown last and saves it. */
    private static void saveOpinion(String opinion) {
        // getLatestDialog returns the most recently shown dialog, so this helper only works right
        // after the tap that opens the sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        java.util.List<String> words = Backend.texts(sheet.getWindow().getDecorView());
        // The opinion sheet must not show the self-confirm or remember-choice options.
        assertFalse(words.toString(), words.contains("本人确认") || words.contains("记住选择"));
        assertEquals("请输入意见", ((EditText) sheet.findViewById(R.id.et_option)).getHint().toString());
        ((EditText) sheet.findViewById(R.id.et_option)).setText(opinion);
        Backend.tap(sheet.findViewById(R.id.tvSave));
        // Settling lets the sheet's request and any resulting toast or finish happen before the
        // caller checks them.
        Backend.settle();
    }

    /** The delivery list with its counts; the checker opens a request and sends it back with an opinion. */
    @Test
    public void deliveryListAndReject() throws Exception {
        backend.signIn();
        backend.ok("/contract/deliverApplyList", "{\"total\":1,\"list\":[{\"id\":\"d1\",\"applyNo\":\"FH-001\",\"customer\":\"星河电子\",\"currentStatus\":2}]}");
        // check 4 is the pending count that the tab label must show as "(4)" below its title.
        backend.ok("/contract/deliverApplyNum", "{\"check\":4}");
        // The detail reply names checkUser 1001 and confirmUser 77, and the rejection later sends
        // 77 as the next user.
        backend.ok("/contract/getDeliverApplyInfo", "{\"id\":\"d1\",\"currentStatus\":2,\"checkUser\":\"1001\",\"confirmUser\":\"77\","
                + "\"deliverCompany\":\"一号仓\",\"receiveCompany\":\"星河电子\"}");
        backend.ok("/contract/saveDeliverApply", "null");
        DeliverGoodsListActivity.Companion.startActivity(RuntimeEnvironment.getApplication());
        Activity list = Backend.next();
        // The list request must carry showDetail true.
        assertTrue(backend.awaitRequest("/contract/deliverApplyList").getString("body").contains("\"showDetail\":true"));
        Backend.settle();
        java.util.List<String> shown = Backend.shown(list);
        // The tab's text is title, newline, then the count in brackets, matched as one string.
        assertTrue(shown.toString(), shown.contains("星河电子") && shown.contains("待审批\n(4)"));
        // After settle the first child is the first row; its content layout is the tap target that
        // opens the detail.
        Backend.tap(((RecyclerView) list.findViewById(R.id.rlv_deliver_goods)).getChildAt(0).findViewById(R.id.layout_content));
        Activity receipt = Backend.next();
        assertEquals(GoodsReceiptActivity.class, receipt.getClass());
        assertTrue(backend.awaitRequest("/contract/getDeliverApplyInfo").getString("body").contains("\"id\":\"d1\""));
        Backend.settle();
        assertEquals("一号仓", ((TextView) receipt.findViewById(R.id.et_shipper_company)).getText().toString());
        java.util.List<String> fields = Backend.shown(receipt);
        // The shipper's name must follow its label directly in the shown order.
        assertEquals(fields.toString(), fields.indexOf("发货单位名称") + 1, fields.indexOf("一号仓"));
        // 发货单位信息's arrow folds its fields away and unfolds them again.
        View arrow = ((SuperTextView) receipt.findViewById(R.id.stv_shipper_company_info)).getRightIconIV();
        Backend.tap(arrow);
        // Folding is awaited rather than checked at once, since the fields may take queued work to
        // hide.
        Backend.waitUntil(() -> !receipt.findViewById(R.id.et_shipper_company).isShown());
        Backend.tap(arrow);
        Backend.waitUntil(() -> receipt.findViewById(R.id.et_shipper_company).isShown());
        Backend.tap(receipt.findViewById(R.id.tv_reject));
        saveOpinion("数量不对");
        JSONObject body = backend.body("/contract/saveDeliverApply");
        // A rejection sends nextStatus 1 and hands the request to the confirmUser from the detail
        // reply.
        assertEquals(1, body.getInt("nextStatus"));
        assertEquals("77", body.getString("nextUserId"));
        assertEquals("数量不对", body.getString("remark"));
        Backend.settle();
        // Only the detail finishes; the list is kept and reused below.
        assertTrue(receipt.isFinishing());
        // Its editor: a product swipes open to a button's width, its name still showing left of 删除.
        backend.ok("/contract/getDeliverApplyInfo", "{\"id\":\"d1\",\"currentStatus\":1,\"confirmUser\":\"1001\",\"files\":\"f1\",\"details\":[{\"spuName\":\"路由器\",\"num\":1,\"maxNum\":5}]}");
        backend.ok("/fileManager/getImageInfo", "[{\"fileId\":\"f1\",\"fileName\":\"装箱单.pdf\"}]");
        Backend.tap(((RecyclerView) list.findViewById(R.id.rlv_deliver_goods)).getChildAt(0).findViewById(R.id.layout_content));
        Activity editor = Backend.next();
        Backend.waitShown(editor.getWindow().getDecorView(), "路由器");
        // The 附件 rows come in a second reply and push 编辑 down; a user taps once the screen has them.
        Backend.waitShown(editor.findViewById(R.id.rlv_annex), "装箱单.pdf");
        Backend.tap(editor.findViewById(R.id.tv_edit));
        RecyclerView products = editor.findViewById(R.id.rlv_delivery_info);
        // The row shows no checkbox; its 添加备注 asks for a remark, which then shows on the row.
        assertFalse(products.getChildAt(0).findViewById(R.id.check_box).isShown());
        Backend.click(products, "添加备注");
        // Backend.dialog gives the dialog now showing, which holds the remark's input and confirm
        // button.
        Backend.waitShown(Backend.dialog(), "请输入备注");
        ((EditText) Backend.dialog().findViewById(R.id.edit)).setText("轻放");
        Backend.tap(Backend.dialog().findViewById(R.id.confirm_btn));
        Backend.settle();
        Backend.waitShown(products, "备注：轻放");
        View product = products.getChildAt(0);
        Backend.assertMenuOpens(product, R.id.tvDelete, R.id.tvGoodsName);
        // 删除 takes the product off; an attachment's icons stand in a line after its name, its delete asks first, and 确定 takes it off.
        Backend.tap(product.findViewById(R.id.tvDelete));
        // find returns null once no view shows the text, so this waits for the product row to go.
        Backend.waitUntil(() -> Backend.find(products, "路由器") == null);
        RecyclerView annexes = editor.findViewById(R.id.rlv_annex);
        Backend.waitShown(annexes, "装箱单.pdf");
        View annex = annexes.getChildAt(0);
        Backend.assertInLine(annex.findViewById(R.id.tvFileName), annex.findViewById(R.id.iv_download),
                annex.findViewById(R.id.iv_share_wechat), annex.findViewById(R.id.iv_delete));
        Backend.tap(annex.findViewById(R.id.iv_delete));
        // The prompt names the file, so it is awaited with the name built into the text.
        Backend.waitShown(Backend.dialog(), "是否删除装箱单.pdf文件？");
        Backend.click(Backend.dialog(), "确定");
        // Only after 确定 does the attachment leave the list.
        Backend.waitUntil(() -> Backend.find(annexes, "装箱单.pdf") == null);
    }

    /** The invoicing list; the checker opens a request; a blank rejection is refused, a reasoned one is sent; a draft takes a product from 添加产品. */
    @Test
    public void invoicingListAndReject() throws Exception {
        backend.signIn();
        // Status 2 puts the row in the checker's hands; the detail reply below names checkUser
        // 1001 and sureUser 55.
        backend.ok("/contract/invoiceProcessList", "{\"total\":1,\"list\":[{\"serialNo\":\"s9\",\"applyNo\":\"KP-009\",\"currentStatus\":2}]}");
        backend.ok("/contract/invoiceProcessNum", "{\"total\":1}");
        backend.ok("/contract/getInvoiceParam", "{\"serialNo\":\"s9\",\"currentStatus\":2,\"checkUser\":\"1001\",\"sureUser\":\"55\",\"buyerName\":\"星河电子\"}");
        backend.ok("/contract/dealInvoiceProcess", "null");
        InvoicingListActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), 0);
        Activity list = Backend.next();
        // The list request must ask for the user's own items with myRelation true.
        assertTrue(backend.awaitRequest("/contract/invoiceProcessList").getString("body").contains("\"myRelation\":true"));
        Backend.settle();
        assertTrue(Backend.shown(list).contains("KP-009"));
        Backend.click(list.findViewById(R.id.rlv_invoice), "KP-009");
        Backend.settle();
        Activity detail = Backend.next();
        assertEquals(InvoiceDetailActivity.class, detail.getClass());
        assertTrue(backend.awaitRequest("/contract/getInvoiceParam").getString("body").contains("\"serialNo\":\"s9\""));
        Backend.settle();
        assertEquals("星河电子", ((TextView) detail.findViewById(R.id.et_customer_name)).getText().toString());
        java.util.List<String> fields = Backend.shown(detail);
        // The customer name must follow its label directly.
        assertEquals(fields.toString(), fields.indexOf("客户名称") + 1, fields.indexOf("星河电子"));
        Backend.tap(detail.findViewById(R.id.tv_reject));
        // A single space counts as blank. The screen shows a toast, sends nothing and leaves the
        // sheet for the second try.
        saveOpinion(" ");
        assertTrue(Backend.toasted("请输入驳回意见"));
        assertEquals(null, backend.request("/contract/dealInvoiceProcess"));
        // The second call types into whichever sheet is latest and this time the reason is sent.
        saveOpinion("抬头有误");
        JSONObject body = backend.body("/contract/dealInvoiceProcess");
        assertEquals("55", body.getString("nextUserId"));
        assertEquals("抬头有误", body.getString("remark"));
        // serialNo travels nested inside param, not at the top level.
        assertEquals("s9", body.getJSONObject("param").getString("serialNo"));
        Backend.settle();
        assertTrue(detail.isFinishing());
        // Its maker opens it as a draft: 添加产品 lists the contract's products, and a chosen one joins the invoice's.
        backend.ok("/contract/getInvoiceParam", "{\"serialNo\":\"s9\",\"currentStatus\":0,\"creator\":\"1001\",\"invoiceDetail\":[{\"contractId\":\"c1\",\"goodsName\":\"路由器\",\"num\":\"1\"}],"
                + "\"contractProductList\":[{\"contractId\":\"c1\",\"ref\":\"HT-01\",\"productName\":\"交换机\",\"defaultPrice\":50}]}");
        Backend.click(list.findViewById(R.id.rlv_invoice), "KP-009");
        Activity draft = Backend.next();
        Backend.waitShown(draft.getWindow().getDecorView(), "路由器");
        Backend.tap(draft.findViewById(R.id.rtv_add_product));
        View picker = Backend.dialog();
        // The picker lists contract products by their ref.
        assertTrue(Backend.texts(picker).toString(), Backend.texts(picker).contains("HT-01"));
        // The product is chosen by name and then confirmed, after which it must join the invoice's
        // products.
        Backend.click(picker, "交换机");
        Backend.tap(picker.findViewById(R.id.tv_confirm));
        Backend.waitShown(draft.findViewById(R.id.rlv_product), "交换机");
    }

    /** The confirmer of a pending application taps 确认 and is asked to pick the next handler. */
    @Test
    public void invoicingConfirmAsksNextHandler() throws Exception {
        backend.signIn();
        backend.ok("/contract/invoiceProcessList", "{\"total\":1,\"list\":[{\"serialNo\":\"s8\",\"applyNo\":\"KP-008\",\"currentStatus\":1}]}");
        backend.ok("/contract/invoiceProcessNum", "{\"total\":1}");
        // Status 1 with sureUser 1001 is a pending application waiting on its confirmer, with the
        // buyer and receiver fields filled.
        backend.ok("/contract/getInvoiceParam", "{\"serialNo\":\"s8\",\"currentStatus\":1,\"sureUser\":\"1001\",\"buyerName\":\"星河电子\","
                + "\"buyerTaxNum\":\"91110000\",\"buyerAddress\":\"北京 010-1\",\"buyerAccount\":\"工行 6222\","
                + "\"receiveUser\":\"李四\",\"receivePhone\":\"13800000000\",\"receiveAddress\":\"北京\"}");
        // Two candidates are primed for the picker shown on confirm.
        backend.ok("/contract/getDeliverNodeUser", "{\"userList\":[{\"userName\":\"王财务\",\"userId\":\"77\"},{\"userName\":\"赵财务\",\"userId\":\"78\"}]}");
        InvoicingListActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), 0);
        Activity list = Backend.next();
        Backend.settle();
        Backend.click(list.findViewById(R.id.rlv_invoice), "KP-008");
        Backend.settle();
        Activity detail = Backend.next();
        // The candidate list is fetched when the detail opens and awaited before 确认 is tapped, so
        // the picker has names to show.
        backend.awaitRequest("/contract/getDeliverNodeUser");
        Backend.settle();
        Backend.tap(detail.findViewById(R.id.tv_confirm));
        java.util.List<String> words = Backend.texts(Backend.dialog());
        // The picker must show its title and the first candidate.
        assertTrue(words.toString(), words.contains("选择确认人") && words.contains("王财务"));
    }
}
