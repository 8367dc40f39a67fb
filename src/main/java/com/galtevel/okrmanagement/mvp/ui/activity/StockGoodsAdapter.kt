/*
 * Binds contract product rows that show name, attribute, category, image and an editable delivery
 * quantity, which is written back into the item's productNumber. The editEnable flag turns both
 * swipe-to-delete and editing on or off for every row at once by rebinding the whole list. Rows
 * are recycled, so a TextWatcher is attached only while the quantity field has focus. The focused
 * row's position is kept in etFocusPos so that focus can be restored, or the keyboard hidden, as
 * that row attaches to or detaches from the window. Delete taps are reported through the adapter's
 * child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils

internal class StockGoodsAdapter(mData: List<ContractDetailBean.ContractProduct>) :
    BaseQuickAdapter<ContractDetailBean.ContractProduct, BaseViewHolder>(R.layout.adapter_item_stock_goods, mData) {
    /**
     * -1 means no row has taken focus yet; once set, the value is only overwritten by a later
     * focused row and is never reset to -1.
     */
    private var etFocusPos = -1
    var editEnable = false
        set(value) {
            // The new value is stored before the refresh so that convert reads it for every row.
            field = value
            notifyDataSetChanged()
        }
    override fun convert(helper: BaseViewHolder, item: ContractDetailBean.ContractProduct) {
        helper.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(editEnable)
        val goodsName = item.productSKU?.parentProductM?.name ?: ""
        helper.setText(R.id.tvGoodsName, goodsName)
            .setText(R.id.tvGoodsAttribute, item.productSKU?.skuName ?: "")
            .setText(R.id.tvGoodsType, item.productSKU?.parentProductM?.categoryName ?: "")
            .setText(R.id.tv_surplus_num, "/" + item.productNumber + (item.productSKU?.parentProductM?.spuUnit ?: ""))
            .setText(R.id.etDeliverNum, "" + item.productNumber)
        val ivPic = helper.getView<ImageView>(R.id.ivGoods)
        // If there is no image, an empty id is passed on together with the R.drawable.zanwutupian
        // resource.
        val imgId = item.productSKU?.listStoreImage?.firstOrNull()?.fileId ?: ""
        ImageUtil.loadImage(ivPic, ImageUtil.generateNetImgUrl("", imgId), R.drawable.zanwutupian)

        // 本次申请发货数逻辑
        val etInput = helper.getView<EditText>(R.id.etDeliverNum)
        etInput.isEnabled = editEnable
        // 输入发货数量
        val textWatch = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Empty or non-numeric input is stored as 0.0, while "  12 " is trimmed and stored
                // as 12.0.
                item.productNumber = s.toString().trim().toDoubleOrNull() ?: 0.0
                if (item.productNumber > item.productNumber) {
                    helper.setTextColor(R.id.etDeliverNum, ContextCompat.getColor(mContext, R.color.common_red))
                        .setTextColor(R.id.tv_surplus_num, ContextCompat.getColor(mContext, R.color.common_red))
                    ToastUtils.showMsg("当前申请发货数已超过本合同剩余可发货数")
                } else {
                    helper.setTextColor(R.id.etDeliverNum, ContextCompat.getColor(mContext, R.color.color_4ba4f8))
                        .setTextColor(R.id.tv_surplus_num, ContextCompat.getColor(mContext, R.color.color_222222))
                }
            }
        }
        // Attaching the watcher only while the field is focused means the setText calls during
        // rebinding do not write into the item.
        etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // layoutPosition is recorded so that the attach and detach callbacks can recognise
                // the row being edited.
                etFocusPos = helper.layoutPosition
                etInput.addTextChangedListener(textWatch)
            } else {
                etInput.removeTextChangedListener(textWatch)
            }
        }
        // This registers tvDelete for child clicks, which are handled by whichever listener the
        // owner set on the adapter.
        helper.addOnClickListener(R.id.tvDelete)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing focus fires the focus listener with hasFocus false, which detaches the watcher
        // before the view is reused.
        holder.getView<EditText>(R.id.etDeliverNum).clearFocus()
        // The keyboard is hidden only when the row leaving the screen is the one that last had
        // focus.
        if (etFocusPos == holder.layoutPosition) {
            KeyboardUtils.hideSoftInput(holder.getView<EditText>(R.id.etDeliverNum))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (etFocusPos == holder.layoutPosition) {
            holder.getView<EditText>(R.id.etDeliverNum).run {
                // Requesting focus runs the focus listener again, which re-attaches the watcher;
                // the cursor is then moved to the end of the text.
                requestFocus()
                setSelection(this.text.length)
            }
        }
    }
}
