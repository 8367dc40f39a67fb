/*
 * Binds each sales-revenue row of a contract product. It shows labels, prices, SKU attributes and
 * an image, plus an EditText whose typed amount is written back into the row's income. convert
 * fills the views from the bean on every bind, then hands the EditText to
 * setEditInputToDataSource. That method tags the field with the current bean, detaches any watcher
 * left from a previous bind, and attaches the new one only while the field has focus. editEnable
 * and isDeliver are read on each bind, so callers set them before the list is shown or refreshed.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import java.util.WeakHashMap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil

class SalesRevenueGoodsAdapter(mData: MutableList<SalesRevenueBean>) : BaseQuickAdapter<SalesRevenueBean, BaseViewHolder>(R.layout.adapter_item_contract_sales_revenue_goods, mData) {

    /**
     * Read on every bind; switches rows between an editable amount field with its cap and a
     * read-only income display.
     */
    var editEnable = false
    /**
     * Chooses the wording 发货额 or 销售收入 in both the row label and the over-limit message.
     */
    var isDeliver = false
    /**
     * Remembers the watcher last built for each EditText so a rebind can detach it; weak keys let
     * discarded views drop out of the map.
     */
    private val focusWatchers = WeakHashMap<EditText, TextWatcher>()

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SalesRevenueBean) {
        val bean = item.product
        if (editEnable) {
            helper.setText(R.id.tvSalesRevenueTag, (if (isDeliver) "发货额" else "销售收入") + "(元)")
                    .setGone(R.id.etSalesRevenue, editEnable)
                    .setGone(R.id.tvMaxSalesRevenue, editEnable)
        } else {
            // Read-only mode shows the current income inline in red, and setGone with false hides
            // the input and the cap.
            helper.setText(R.id.tvSalesRevenueTag, Html.fromHtml((if (isDeliver) "发货额" else "销售收入") + "<font color=\"#f5212d\">${item.income}</font>元"))
                    .setGone(R.id.etSalesRevenue, editEnable)
                    .setGone(R.id.tvMaxSalesRevenue, editEnable)
        }

        helper.setText(R.id.tvDiscount, Html.fromHtml("优惠单价 <font color=\"#f5212d\">${bean.productAmount}</font>元"))
                .setText(R.id.tvCount, "数量：${bean.productNumber}台")
                .setText(R.id.tvPriceDesc, "小计￥${bean.productAmount * bean.productNumber}")
                .setText(R.id.tvMaxSalesRevenue, "/ ${BusinessUtil.numberFormat(item.maxIncome, 2)}")

        // Without a SKU, every attribute line still gets its prefix with an empty value, and the
        // price falls back to 0元/台.
        if (bean?.productSKU != null) {
            val productSKU = bean.productSKU
            helper.setText(R.id.tvGoodsAttribute, "型号：" + DataUtils.checkString(productSKU.skuName))
            if (productSKU.parentProductM != null) {
                val parent = bean.productSKU.parentProductM
                helper.setText(R.id.tvGoodsType, "类目：" + DataUtils.checkString(parent.categoryName))
            } else {
                helper.setText(R.id.tvGoodsType, "类目：" + DataUtils.checkString(""))
            }
            helper.setText(R.id.tvGoodsPrice, "单价：" + DataUtils.checkString(productSKU.price.toString() + "元/台"))
        } else {
            helper.setText(R.id.tvGoodsAttribute, "型号：" + DataUtils.checkString(""))
            helper.setText(R.id.tvGoodsType, "类目：" + DataUtils.checkString(""))
            helper.setText(R.id.tvGoodsPrice, "单价：" + DataUtils.checkString("0元/台"))
        }

        // Any null link in the chain leaves the name empty.
        val name = bean?.productSKU?.parentProductM?.name ?: ""
        helper.setText(R.id.tvGoodsName, DataUtils.checkString(name))

        if (bean?.productSKU != null) {
            // Uses the first stored image with its update time in the URL; otherwise it passes an
            // empty URL so the placeholder drawable shows.
            if (bean.productSKU?.listStoreImage != null && bean.productSKU?.listStoreImage!!.isNotEmpty()) {
                ImageUtil.loadImage(helper.getView(R.id.ivGoods), ImageUtil.generateNetImgUrlWithTime("", bean.productSKU?.listStoreImage!![0].fileId,
                        bean.productSKU?.listStoreImage!![0].updateTime), R.drawable.zanwutupian)
            } else {
                ImageUtil.loadImage(helper.getView(R.id.ivGoods), ImageUtil.generateNetImgUrl("", ""), R.drawable.zanwutupian)
            }
        } else {
            ImageUtil.loadImage(helper.getView(R.id.ivGoods), ImageUtil.generateNetImgUrl("", ""), R.drawable.zanwutupian)
        }

        setEditInputToDataSource(helper.getView(R.id.etSalesRevenue), item, "salesMoney")
    }

    private fun setEditInputToDataSource(editText: EditText, item: SalesRevenueBean, editName: String) {
        // The watcher reads this tag rather than a captured item, so it sees the bean of the
        // latest bind.
        editText.setTag(R.id.edit_text_tag_item, item)
        val watcher: TextWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val saleBean = editText.getTag(R.id.edit_text_tag_item) as SalesRevenueBean
                BusinessUtil.judgeEditInput(editable, saleBean.maxIncome, (if (isDeliver) "发货额" else "销售收入") + "超过理论金额：${saleBean.maxIncome}，请重新输入", 0)
                // Skips the write when the field now holds a bean whose id is not the same
                // reference as this watcher's item.
                if (saleBean.id !== item.id) return
                when (editName) {
                    "salesMoney" -> {
                        // Empty or unparseable text is logged and stored as 0.0.
                        var d = 0.0
                        try {
                            d = editable.toString().toDouble()
                        } catch (e: NumberFormatException) {
                            Log.e("SalesRevenueGoodsAdapter", e.message)
                        }
                        saleBean.income = d
                    }
                    else -> {
                    }
                }
            }
        }
        // put returns the watcher from a previous bind of this view; removing it keeps at most one
        // watcher from this adapter on the field.
        focusWatchers.put(editText, watcher)?.let { editText.removeTextChangedListener(it) }
        // Watching only while focused keeps the setText calls below, and rebinds during scrolling,
        // from writing into the bean.
        editText.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                (v as EditText).addTextChangedListener(watcher)
            } else {
                (v as EditText).removeTextChangedListener(watcher)
            }
        }
        when (editName) {
            "salesMoney" -> {
                // Zero or negative income is shown as 0.
                if (item.income <= 0) {
                    editText.setText("0")
                } else {
                    editText.setText(BusinessUtil.numberFormat(item.income, 2))
                }
            }
        }
        // Places the cursor after the text that was just set.
        editText.setSelection(editText.text.toString().length)
        // A field that already has focus gets no focus-change event, so the watcher is attached
        // here directly.
        if (editText.hasFocus()) editText.addTextChangedListener(watcher)
    }

}
