/*
 * Binds each Detail of a delivery request to a list row that shows goods info, an editable
 * delivery quantity and, for categories containing "-华为硬件", a rebate switch. editEnable gates
 * swiping, switch clicks, the quantity field and the remark click. Edits are written straight back
 * into the Detail objects, so verifyData later checks what the user entered. Because rows are
 * recycled, the quantity TextWatcher is attached only while the field has focus. etFocusPos
 * records which position held focus, so that attach and detach can restore focus or hide the
 * keyboard.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.Detail
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.customview.SwitchButtonView
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils

class DeliverReceiptGoodsAdapter(mData: MutableList<Detail>?) :
    BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.adapter_item_deliver_goods, mData) {

    /**
     * Layout position of the row whose quantity field last gained focus, or -1 if none has. It is
     * not reset on blur, so a row reattached at that position takes focus again.
     */
    private var etFocusPos: Int = -1

    var editEnable = false
        set(value) {
            field = value
            // Rebinds every row so the swipe, switch, field and remark state all follow the new
            // mode.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: Detail) {

        helper.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(editEnable)
        val switchButtonView = helper.getView<SwitchButtonView>(R.id.swv_rebate)
        // A null categoryName counts as false, which hides the switch.
        val tvGoodsType = item.categoryName?.contains("-华为硬件") ?: false
        switchButtonView.visibility = if (tvGoodsType) View.VISIBLE else View.GONE
        // 0: nothing selected, 1: "前返", 2: "后返", 3: rebate type flagged as missing ("-1")
        switchButtonView.setSwitchStatus(
            when(item.proInfo) {
                "-1" -> 3
                "前返" -> 1
                "后返" -> 2
                else -> 0
            }
        )
        switchButtonView.setClickEnable(editEnable)
        // The listener is replaced on each bind so it writes to the item currently shown. Any
        // status other than 1 or 2, including 3, clears proInfo to null.
        switchButtonView.mStatusChangeListener = {
            item.proInfo = when(it) {
                1 -> "前返"
                2 -> "后返"
                else -> null
            }
        }
        // When a remark exists, setGone is passed true; otherwise it is passed editEnable,
        // matching the "添加备注" prompt that only edit mode shows.
        helper.setText(R.id.tvGoodsName, item.spuName ?: "")
            .setText(R.id.tvGoodsAttribute, item.skuName ?: "")
            .setText(R.id.tvGoodsType, item.categoryName ?: "")
            .setText(
                R.id.tv_goods_remark,
                if (item.remark.isNullOrEmpty()) if (editEnable) "添加备注" else "" else "备注：" + (item.remark ?: "")
            )
            .setGone(
                R.id.tv_goods_remark,
                if (item.remark.isNullOrEmpty()) editEnable else true
            )
            .setText(
                R.id.tvContractTotalNum,
                "合同总数：" + (BusinessUtil.numberFormat(item.contractNum, 2) ?: 0)
            )
            .setText(
                R.id.tvDeliveredNum,
                "合同已申请发货数：" + BusinessUtil.numberFormat(item.contractDeliverNum, 1)
            )
            .setText(R.id.tv_surplus_num, "/${item.maxNum ?: 0}${item.unit ?: ""}")
            .setText(R.id.etDeliverNum, (item.num ?: 0).toString())
        ImageUtil.loadImage(
            helper.getView(R.id.ivGoods),
            ImageUtil.generateNetImgUrl("", item.imageId),
            R.drawable.zanwutupian
        )
        val etInput = helper.getView<EditText>(R.id.etDeliverNum)
        etInput.isEnabled = editEnable
        // A new watcher is made on each bind and captures this item and holder.
        val lst = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty or non-integer input such as "" or "1.5" is stored as 0.
                val rebateNum = s.toString().trim().toIntOrNull() ?: 0
                item.num = rebateNum
                // For example, num 12 with maxNum 10 turns both numbers red and shows a toast.
                // Each further keystroke that stays over the limit shows the toast again.
                if ((item.num ?: 0) > (item.maxNum ?: 0)) {
                    helper.setTextColor(
                        R.id.etDeliverNum,
                        ContextCompat.getColor(mContext, R.color.common_red)
                    )
                        .setTextColor(
                            R.id.tv_surplus_num,
                            ContextCompat.getColor(mContext, R.color.common_red)
                        )
                    ToastUtils.showMsg("当前申请发货数已超过本合同剩余可发货数")
                } else {
                    helper.setTextColor(
                        R.id.etDeliverNum,
                        ContextCompat.getColor(mContext, R.color.color_4ba4f8)
                    )
                        .setTextColor(
                            R.id.tv_surplus_num,
                            ContextCompat.getColor(mContext, R.color.color_222222)
                        )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        // The watcher is added only on focus, so text set while binding an unfocused row does not
        // reach item.num.
        etInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                etFocusPos = helper.layoutPosition
                etInput.addTextChangedListener(lst)
            } else {
                etInput.removeTextChangedListener(lst)
            }
        }

        helper.addOnClickListener(R.id.tvDelete)
        if (editEnable) helper.addOnClickListener(R.id.tv_goods_remark)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing focus runs the blur branch, which removes the watcher before the view is
        // reused.
        holder.getView<EditText>(R.id.etDeliverNum).clearFocus()
        if (etFocusPos == holder.layoutPosition) {
            KeyboardUtils.hideSoftInput(holder.getView<EditText>(R.id.etDeliverNum))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // When the row that was being edited scrolls back, focus is restored and the cursor is
        // placed at the end.
        if (etFocusPos == holder.layoutPosition) {
            val etInput = holder.getView<EditText>(R.id.etDeliverNum)
            etInput.requestFocus()
            etInput.setSelection(etInput.text.length)
        }
    }

    /**
     * Checks rows in list order and stops at the first failure with a single toast. It passes only
     * if every num is within 1..maxNum and every hardware-category row has 前返 or 后返 set. A null
     * num or maxNum counts as 0, so a row with a null maxNum always fails.
     */
    fun verifyData():Boolean {
        mData.forEach {
            if((it.num ?: 0) <= 0) {
                ToastUtils.showMsg(it.spuName + "申请的发货数量不能少于或等于0")
                return false
            }
            if((it.num ?: 0) > (it.maxNum ?: 0)) {
                ToastUtils.showMsg(it.spuName + "申请的发货数量不能大于" + (it.maxNum ?: 0))
                return false
            }
            if(it.categoryName?.contains("-华为硬件") == true) {
                if(!(it.proInfo == "前返" || it.proInfo == "后返")) {
                    // "-1" makes convert set switch status 3, which flags the missing choice after
                    // the redraw below.
                    it.proInfo = "-1"
                    ToastUtils.showMsg(it.spuName + "返点类型未设置")
                    notifyDataSetChanged()
                    return false
                }
            }
        }
        return true
    }


}
