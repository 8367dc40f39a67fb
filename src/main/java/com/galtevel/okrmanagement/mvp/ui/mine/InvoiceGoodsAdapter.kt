/*
 * Binds invoice goods rows that hold an editable quantity and unit price, writes each edit back
 * into its InvoiceGoodsDetail and totals price times quantity. Watchers are attached only while a
 * field has focus, so values set during binding do not fire them. The adapter also records which
 * field had focus so it can give focus back after the row scrolls out of view and returns.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.InvoiceGoodsDetail
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.ImageUtil

/**
 * 开票商品adapter
 */
class InvoiceGoodsAdapter(mData: MutableList<InvoiceGoodsDetail>) :
    BaseQuickAdapter<InvoiceGoodsDetail, BaseViewHolder>(
        R.layout.adapter_item_invoicing_goods,
        mData
    ) {
    /**
     * Called after every quantity or price edit with that row's current price, not with the total,
     * so the listener must call getTotalPrice itself if it needs the sum.
     */
    var mValueChangeListener: ((Double?) -> Unit)? = null

    /**
     * Setting this rebinds every row, which updates the swipe menu and both input fields at once.
     */
    var editEnable = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The row position and view id of the last focused input; -1 means no field has taken focus
     * yet.
     */
    private var etFocusPos = -1
    private var etFocusId = -1


    override fun convert(helper: BaseViewHolder, item: InvoiceGoodsDetail) {
        helper.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(editEnable)
        helper.setText(R.id.tvGoodsName, item.goodsName ?: "")
            .setText(R.id.tvGoodsAttribute, "型号：${item.specType ?: ""}")
            .setText(R.id.tvGoodsType, "类目：${item.productCategory ?: ""}")
            .setGone(R.id.tvGoodsPrice, false)
            .setGone(R.id.swv_rebate, false)
            .setText(
                R.id.tv_goods_tax_ratio,
                "${BusinessUtil.numberFormat(item.taxRate?.toDoubleOrNull()?.times(100), 2)}%"
            )
            .addOnClickListener(R.id.tvSub)
            .addOnClickListener(R.id.tvPlus)
            .addOnClickListener(R.id.tvDelete)
            .setText(R.id.et_unit_price, item.price?.toString() ?: "")
        // A non-empty inputNum wins over num, so num "3" with inputNum "" gives 3, and inputNum
        // "abc" gives 0.0.
        val inputNum = if (item.inputNum.isNullOrEmpty()) {
            val value = item.num?.toDoubleOrNull() ?: 0.0
            helper.setText(R.id.etInputNum, item.num ?: "")
            value
        } else {
            val value = item.inputNum?.toDoubleOrNull() ?: 0.0
            helper.setText(R.id.etInputNum, item.inputNum ?: "")
            value
        }
        //显示总金额
        helper.setText(
            R.id.tv_total_amount,
            BusinessUtil.round2String(item.price?.times(inputNum) ?: 0.0, 2)
        )
        ImageUtil.loadImage(
            helper.getView<ImageView>(R.id.ivGoods),
            ImageUtil.generateNetImgUrl("", item.imageId), R.drawable.zanwutupian
        )
        val etInput = helper.getView<EditText>(R.id.etInputNum)
        etInput.isEnabled = editEnable
        // A new watcher is made on each bind and is tied to this bind's item, so edits reach the
        // row now shown in this holder.
        val valueWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The raw text is stored, so getTotalPrice and the next bind parse it again and
                // treat text that is not a number as 0.
                item.inputNum = s.toString()
                mValueChangeListener?.invoke(item.price)
            }
        }
        etInput.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // Focus is recorded before the watcher is added, so onViewAttachedToWindow can
                // later return focus to this exact field.
                if (hasFocus) {
                    etFocusPos = helper.layoutPosition
                    etFocusId = v.id
                    etInput.addTextChangedListener(valueWatcher)
                } else {
                    // Removing the watcher on focus loss keeps it from writing into the item after
                    // the holder is rebound to another row.
                    etInput.removeTextChangedListener(valueWatcher)
                }
            }
        }
        val etPrice = helper.getView<EditText>(R.id.et_unit_price)
        etPrice.isEnabled = editEnable
        val priceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Text that is not a number sets the price to null, which later counts as a row
                // total of 0.
                item.price = s.toString().toDoubleOrNull()
                mValueChangeListener?.invoke(item.price)
            }
        }
        etPrice.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    etFocusPos = helper.layoutPosition
                    etFocusId = v.id
                    etPrice.addTextChangedListener(priceWatcher)
                } else {
                    etPrice.removeTextChangedListener(priceWatcher)
                }
            }
        }
    }

    /**
     * 获取商品数据计算总价
     */
    fun getTotalPrice(): Double {
        // Uses the same inputNum-over-num rule as convert; an empty list returns 0.0. For example,
        // prices 2.0 and 1.5 with quantities 3 and 4 give 6.0 + 6.0 = 12.0.
        var totalPrice = 0.0
        for (i in mData) {
            val itemAmount =
                when {
                    i.inputNum.isNullOrEmpty() -> i.num?.toDoubleOrNull() ?: 0.0
                    else -> i.inputNum?.toDoubleOrNull() ?: 0.0
                }
            val itemAll = i.price?.times(itemAmount) ?: 0.0
            totalPrice += itemAll
        }
        return totalPrice
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The saved id is looked up in whichever holder leaves the window; if that holder has no
        // such view, nothing happens.
        val focusView = holder.getView<EditText>(etFocusId)
        if (focusView != null) {
            // Clearing focus fires the focus listener, which removes the watcher before the holder
            // is reused.
            focusView.clearFocus()
            holder.layoutPosition
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Focus comes back only when the returning holder sits at the saved position; the cursor
        // is then placed at the end of the text.
        if (etFocusPos == holder.layoutPosition) {
            val focusView = holder.getView<EditText>(etFocusId)
            if (focusView != null) {
                focusView.requestFocus()
                focusView.setSelection(focusView.text.length)
            }
        }
    }

}
