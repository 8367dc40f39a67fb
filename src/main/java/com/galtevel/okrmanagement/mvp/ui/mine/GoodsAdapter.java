/*
 * Binds each contract product to a swipeable row and writes edits in the row straight back into
 * that product, so the list data is also the form state. convert fills in the name, image, price,
 * rebate switch, remark and date. It then calls setEditInputToDataSource for three inputs, whose
 * watchers parse the text into the product and then call OnChangePriceListener. The total methods
 * read the same products, so callers can recompute totals after each callback. verifyData walks
 * the list before the data is used and may rewrite a product's rebate field and refresh its row.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.SwitchButtonView;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoodsAdapter extends BaseQuickAdapter<ContractDetailBean.ContractProduct, BaseViewHolder> {
    private  static  final  String TAG= GoodsAdapter.class.getName();

    /**
     * Optional callback fired after any of the three bound inputs changes a product; when null,
     * edits are still stored but nobody is told.
     */
    private OnChangePriceListener onChangePriceListener;

    public void setOnChangePriceListener(OnChangePriceListener onChangePriceListener) {
        this.onChangePriceListener = onChangePriceListener;
    }

    /**
     * Shared by all rows: it controls swiping, the visibility of the plus and minus buttons,
     * whether the quantity fields are enabled and whether the rebate switch accepts taps.
     * setEditEnable only changes the flag, so rows already on screen follow it only after they are
     * bound again.
     */
    private boolean editEnable;

    public GoodsAdapter(List<ContractDetailBean.ContractProduct> data, boolean editEnable) {
        super(R.layout.adapter_item_contract_goods, data);
        this.editEnable = editEnable;
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractDetailBean.ContractProduct item) {
        // The row root must be a SwipeMenuLayout for this cast to work; swiping is allowed only in
        // edit mode.
        SwipeMenuLayout itemView = (SwipeMenuLayout) helper.itemView;
        itemView.setSwipeEnable(editEnable);
        if (item.getProductSKU() != null && item.getProductSKU().getParentProductM() != null) {
            helper.setText(R.id.tvGoodsName, item.getProductSKU().getParentProductM().getName());
        }
        // These texts are replaced later in this method by setEditInputToDataSource, which formats
        // prices and turns a quantity of 0 or less into 1.
        helper.setText(R.id.etInputNum, String.valueOf(item.getProductNumber()))
                .setText(R.id.etDeliverNum, String.valueOf(item.getProductAmount()));
        // Clicks on these children go to whatever item-child click listener the caller sets; the
        // adapter handles none of them itself.
        helper.addOnClickListener(R.id.tvPlus)
                .addOnClickListener(R.id.tvSub)
                .addOnClickListener(R.id.contentLayout)
                .addOnClickListener(R.id.tvDelete)
                .addOnClickListener(R.id.tvSalesDate)
                .addOnClickListener(R.id.tv_goods_explain);
        if (editEnable) {
            helper.setVisible(R.id.tvPlus, true)
                    .setVisible(R.id.tvSub, true);
            helper.getView(R.id.etDeliverNum).setEnabled(true);
            helper.getView(R.id.etInputNum).setEnabled(true);
        } else {
            helper.setVisible(R.id.tvPlus, false)
                    .setVisible(R.id.tvSub, false);
            helper.getView(R.id.etDeliverNum).setEnabled(false);
            helper.getView(R.id.etInputNum).setEnabled(false);
        }

        SwitchButtonView swChangePrice=helper.getView(R.id.swv_rebate);
        // Views are recycled, so the switch is hidden on every bind and shown again further down
        // only for the marked category.
        swChangePrice.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(item.getProInfo())){
            // Maps the stored rebate text to a switch status: the two rebate strings give 1 and 2,
            // "-1" (set by verifyData when the type is missing) gives 3, and anything else gives
            // 0.
            switch (item.getProInfo()){
                case "前返":
                    swChangePrice.setSwitchStatus(1);
                    break;
                case "后返":
                    swChangePrice.setSwitchStatus(2);
                    break;
                case "-1":
                    swChangePrice.setSwitchStatus(3);
                    break;
                default:
                    swChangePrice.setSwitchStatus(0);
                    break;
            }
        }else {
            swChangePrice.setSwitchStatus(0);
        }
        swChangePrice.setClickEnable(editEnable);
        // Writes the switch choice back into the product: status 1 or 2 stores the matching rebate
        // string, and any other status stores an empty string.
        swChangePrice.setMStatusChangeListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                if(integer==1){
                    item.setProInfo("前返");
                }else if(integer==2){
                    item.setProInfo("后返");
                }else {
                    item.setProInfo("");
                }
                return null;
            }
        });


        // With no remark, edit mode shows a prompt to add one and read-only mode shows nothing;
        // otherwise the remark follows a fixed prefix.
        if (TextUtils.isEmpty(item.getRemark())){
            if (editEnable)
            helper.setText(R.id.tv_goods_explain, "添加备注");
            else
                helper.setText(R.id.tv_goods_explain, "");
        }else {
            helper.setText(R.id.tv_goods_explain, "备注：" + item.getRemark());
        }

        ImageView ivHead = helper.getView(R.id.ivGoods);

        // Only the first stored image is used, and its update time goes into the URL; with no
        // images an empty URL is built and the placeholder drawable is shown.
        if (item.getProductSKU() != null && item.getProductSKU().getListStoreImage() != null && !item.getProductSKU().getListStoreImage().isEmpty()) {
            ImageUtil.loadImage(ivHead, ImageUtil.generateNetImgUrlWithTime("", item.getProductSKU().getListStoreImage().get(0).getFileId(),item.getProductSKU().getListStoreImage().get(0).getUpdateTime()), R.drawable.zanwutupian);
        } else {
            ImageUtil.loadImage(ivHead, ImageUtil.generateNetImgUrl("", ""), R.drawable.zanwutupian);
        }
        FlowLayout flowLayout = helper.getView(R.id.flowLayout);
        // Attribute, type and price texts are set only when the product has an SKU.
        if (item.getProductSKU() != null) {
            helper.setText(R.id.tvGoodsAttribute, DataUtils.checkString(item.getProductSKU().getSkuName()));
            if (item.getProductSKU().getParentProductM() != null) {
                helper.setText(R.id.tvGoodsType, DataUtils.checkString(item.getProductSKU().getParentProductM().getCategoryName()));
                if(!TextUtils.isEmpty(item.getProductSKU().getParentProductM().getCategoryName())){
                    // Only categories whose name contains this marker show the rebate switch;
                    // verifyData uses the same test to require a rebate type.
                    if(item.getProductSKU().getParentProductM().getCategoryName().contains("-华为硬件")){
                        swChangePrice.setVisibility(View.VISIBLE);
                    }
                }
                helper.setText(R.id.tvGoodsPrice, DataUtils.checkString(BusinessUtil.getSettlePrice(item.getProductSKU().getPrice(),2) + "/" + item.getProductSKU().getParentProductM().getSpuUnit()));
            } else {
                // Without a parent product there is no unit, so the fixed unit text "台" follows
                // the price.
                helper.setText(R.id.tvGoodsPrice, DataUtils.checkString(BusinessUtil.getSettlePrice(item.getProductSKU().getPrice(),2) + "/台"));
            }
        }

        helper.setText(R.id.tvSalesDate, TimeUtils.long2String(item.getIncomeTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD)
        );
        // The "inputPrice" field writes productAmount, "salesMoney" writes income and "inputNum"
        // writes productNumber; the label selects the branch both in the watcher and for the
        // initial text.
        setEditInputToDataSource((EditText) helper.getView(R.id.etDeliverNum), item, "inputPrice");
        setEditInputToDataSource((EditText) helper.getView(R.id.etSalesMoney), item, "salesMoney");
        setEditInputToDataSource((EditText) helper.getView(R.id.etInputNum), item, "inputNum");
    }

    /**
     * 验证发货产品数据是否完整
     *
     * @return true 数据完整 false 数据不完整
     */
    public boolean verifyData() {
        //列表中产品的数量
        int itemSize = mData.size();
        if(mData.isEmpty()){
            ToastUtils.showMsg("请选择产品");
            return false;
        }else {
            // Stops at the first failing product, so one problem is reported per call. Products
            // before that one may already have had their rebate field cleared.
            for (int index = 0; index < itemSize; index++) {
                ContractDetailBean.ContractProduct product = mData.get(index);
                // A quantity of 0 or less fails. The toast needs the product name, so a product
                // without an SKU or parent product fails without a message.
                if(product.getProductNumber()<=0){
                    if(product.getProductSKU() != null && product.getProductSKU().getParentProductM() != null){
                        ToastUtils.showMsg(product.getProductSKU().getParentProductM().getName()+"数量不能为0");
                    }
                    return false;
                }else {
                    // Products without an SKU or parent product skip the rebate check and pass.
                    if (product.getProductSKU() != null && product.getProductSKU().getParentProductM() != null) {
                        String category=ObjectUtils.getOrDefault(product.getProductSKU().getParentProductM().getCategoryName(), "");
                        if(category.contains("-华为硬件")){
                            // Marked categories must hold one of the two rebate strings. Otherwise
                            // the field is set to "-1" and the row is refreshed, so convert shows
                            // switch status 3.
                            if(!("前返".equals(product.getProInfo()))&&!("后返".equals(product.getProInfo()))){
                                product.setProInfo("-1");
                                ToastUtils.showMsg("返点类型未设置");
                                notifyItemChanged(index);
                                return false;
                            }
                        }else {
                            // For other categories any rebate value is cleared, which changes the
                            // product in the list itself.
                            product.setProInfo("");
                        }
                    }

                }
            }




        }
        return true;
    }


    /**
     * 计算商品总金额
     */
    public void countProductTotalPrice() {
        List<ContractDetailBean.ContractProduct> data = mData;
        // Stores unit price times quantity on each product; for example productAmount 12.5 and
        // productNumber 2 give totalPrice 25.
        for (int index = 0; index < data.size(); index++) {
            ContractDetailBean.ContractProduct item = data.get(index);
            item.setTotalPrice(item.getProductAmount() * item.getProductNumber());
        }
    }

    /**
     * 获取产品总价
     */
    public double getTotalPrice() {
        double totalPrice = 0;
        List<ContractDetailBean.ContractProduct> data = mData;
        // Same product as countProductTotalPrice, but summed without being stored; an empty list
        // gives 0.
        for (int index = 0; index < data.size(); index++) {
            ContractDetailBean.ContractProduct item = data.get(index);
            totalPrice += item.getProductAmount() * item.getProductNumber();
        }
        return totalPrice;
    }
    /**
     * 获取销售总价
     */
    public double getSalesTotalPrice() {
        double totalPrice = 0;
        List<ContractDetailBean.ContractProduct> data = mData;
        for (int index = 0; index < data.size(); index++) {
            ContractDetailBean.ContractProduct item = data.get(index);
            // Uses income instead of productAmount: income 15 with quantity 2 adds 30.
            totalPrice += item.getIncome() * item.getProductNumber();
        }
        return totalPrice;
    }

    /**
     * @param editText   输入框
     * @param productInfoBean    表单数据的个体对象，用来跟数据源绑定
     * @param editName   对应的输入类型 类型共三种   inputPrice：采购价格   salesMoney ：销售价格    inputNum : 数量
     */
    private void setEditInputToDataSource(EditText editText, ContractDetailBean.ContractProduct productInfoBean, final String editName) {
        // The tag always holds the product bound to this EditText most recently; watchers left
        // over from earlier binds compare against it.
        editText.setTag(R.id.edit_text_tag_item, productInfoBean);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ContractDetailBean.ContractProduct item = (ContractDetailBean.ContractProduct) editText.getTag(R.id.edit_text_tag_item);
                // A recycled EditText can still carry a watcher from an earlier bind while it has
                // focus. When the tagged product's id differs from the product this watcher was
                // built for, the edit is dropped rather than written to the wrong product.
                if (item.getId() != productInfoBean.getId())
                    return;
                // Text that fails to parse, including an empty field, leaves value at 0 and that 0
                // is stored anyway. For example, clearing the quantity sets productNumber to 0,
                // which verifyData then rejects.
                double value = 0;
                switch (editName) {
                    case "inputPrice":
                        if (item != null) {
                            try {
                                value = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                                Log.e(TAG, e.getMessage());
                            }
                            item.setProductAmount(value);
                        }
                        break;
                    case "inputNum":
                        if (item != null) {
                            try {
                                value = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                                Log.e(TAG, e.getMessage());
                            }
                            item.setProductNumber(value);
                        }
                        break;
                    case "salesMoney":
                        if (item != null) {
                            try {
                                value = Double.parseDouble(s.toString());
                            }catch (NumberFormatException e){
                                Log.e(TAG, e.getMessage());
                            }
                            item.setIncome(value);
                        }
                        break;

                    default:
                        break;
                }
                // Fired after every handled edit, parse failures included, so the listener can
                // re-read the totals.
                if (onChangePriceListener != null) {
                    onChangePriceListener.onChangePrice();
                }
            }
        };
        //给editText设置焦点状态监听事件
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                if (hasFocus) {
                    et.addTextChangedListener(textWatcher);
                } else {
                    et.removeTextChangedListener(textWatcher);
                }
            }
        });

        switch (editName) {
            case "inputPrice":
                // Values of 0 or below show "0" for prices and "1" for the quantity. Only the
                // quantity is also set to 1 in the model.
                if (productInfoBean != null && productInfoBean.getProductAmount() > 0) {
                    editText.setText((BusinessUtil.numberFormat(productInfoBean.getProductAmount(), 2)));
                } else {
                    editText.setText("0");
                }
                break;
            case "salesMoney":
                if (productInfoBean != null && productInfoBean.getIncome() > 0) {
                    editText.setText((BusinessUtil.numberFormat(productInfoBean.getIncome(), 2)));
                } else {
                    editText.setText("0");
                }
                break;
            case "inputNum":
                if (productInfoBean != null && productInfoBean.getProductNumber() > 0) {
                    editText.setText(String.valueOf(productInfoBean.getProductNumber()));
                } else {
                    if (productInfoBean != null) {
                        productInfoBean.setProductNumber(1);
                    }
                    editText.setText("1");
                }
                break;
            default:
                break;
        }
        // Moves the cursor to the end of the text, so typing appends to it.
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Implemented by the host screen to react after any bound input changes a product's value.
     */
    public interface  OnChangePriceListener{
           void   onChangePrice();
    }
}
