/*
 * Lists contract products for selection, mixing two row kinds chosen by each item's _itemType: 0
 * is a product row with a checkbox, 1 is a title row showing the contract reference. The isInvoice
 * flag decides whether delivered, remaining and hint fields appear, and changing it rebinds every
 * row. Tapping a product row flips its checked flag on the item itself, so the selection lives in
 * the data list.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractProduct
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.customview.SwitchButtonView
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import kotlin.math.ceil

class DeliverProductSelectAdapter(mData: MutableList<ContractProduct>) :
    BaseMultiItemQuickAdapter<ContractProduct, BaseViewHolder>(mData) {
    /**
     * The keys must match the _itemType values handled in convert; a row with any other type gets
     * no layout registered here.
     */
    init {
        addItemType(0, R.layout.adapter_item_deliver_goods)
        addItemType(1, R.layout.adapter_item_popup_deliver_select_product_title)
    }
    /**
     * The setter calls notifyDataSetChanged so all visible rows redraw with the new field
     * visibility.
     */
    var isInvoice: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: ContractProduct) {
        when (item._itemType) {
            0 -> {
                (helper.getView<View>(R.id.swv_rebate) as SwitchButtonView).visibility = View.GONE
                helper.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(false)
                helper.setText(R.id.tvGoodsName, item.productName ?: "")
                    .setText(R.id.tvGoodsAttribute, item.productSpecification ?: "")
                    .setText(R.id.tvGoodsType, item.productCategory2 ?: "")
                    .setText(R.id.tvContractTotalNum, "合同总数：${BusinessUtil.numberFormat(item.productNumber,2)?:0}")
                    .setText(R.id.tvDeliveredNum, "已申请发货数：${BusinessUtil.numberFormat(item.deliverNum,1)}")
                    .setGone(R.id.tvDeliveredNum, !isInvoice)
                    .setText(R.id.tv_surplus_num, "剩余数量：${ceil(item.surplusNum ?: 0.0)}${item.productUnit ?: ""}")
                    .setGone(R.id.tv_surplus_num, !isInvoice)
                    .setVisible(R.id.tvDiscountTag, false)
                    .setGone(R.id.tv_surplus_num_tips, !isInvoice)
                    .setGone(R.id.etDeliverNum, false)
                    .setGone(R.id.check_box, true)
                    .setChecked(R.id.check_box, item.checked)
                ImageUtil.loadImage(
                    helper.getView<ImageView>(R.id.ivGoods),
                    ImageUtil.generateNetImgUrl("", item.imageId),
                    R.drawable.zanwutupian
                )
                // The position is read when the tap happens, not when the row is bound, so the
                // right row is refreshed even after items move.
                helper.getView<View>(R.id.contentLayout).setOnClickListener {
                    item.checked = !item.checked
                    notifyItemChanged(helper.layoutPosition)
                }
            }
            1 -> {
                helper.setText(R.id.tv_contract_code, item.ref ?: "")
            }
        }
    }
}
