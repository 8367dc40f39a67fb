/*
 * Binds each contract product row of a detail list: image, name, model, category, unit price,
 * quantity, remark and subtotal, plus a rebate switch whose choice is written back into the item's
 * proInfo. convert runs for each row. The content area and remark text are registered as child
 * click targets, so the host handles those taps through the adapter's child click listener.
 * getTotalPrice and getSalesTotalPrice fold over the whole current data list whenever they are
 * called.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.customview.SwitchButtonView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil

class DetailGoodsAdapter(data: List<ContractDetailBean.ContractProduct>?) :
    BaseQuickAdapter<ContractDetailBean.ContractProduct, BaseViewHolder>(R.layout.adapter_item_contract_detail_goods, data) {
    override fun convert(helper: BaseViewHolder, item: ContractDetailBean.ContractProduct) {
        (helper.itemView as SwipeMenuLayout).setSwipeEnable(false)
        val ivGoods = helper.getView<ImageView>(R.id.ivGoods)
        helper.setText(R.id.tvGoodsNumber, "数量：${item.productNumber}").addOnClickListener(R.id.contentLayout)
            .addOnClickListener(R.id.tv_goods_remark)
            .setText(R.id.tv_goods_remark, "备注：${item.remark ?: ""}")
            .apply {
                val imgPath: String
                // Only the first store image is used. A null SKU, a null list or an empty list
                // falls back to a URL built from empty strings, with the placeholder drawable
                // passed for display.
                if (item.productSKU != null && item.productSKU!!.listStoreImage != null
                    && item.productSKU!!.listStoreImage!!.isNotEmpty()
                ) {
                    imgPath = ImageUtil.generateNetImgUrlWithTime(
                        "",
                        item.productSKU!!.listStoreImage!![0]!!.fileId,
                        item.productSKU!!.listStoreImage!![0]!!.updateTime
                    )
                    ImageUtil.loadImage(ivGoods, imgPath, R.drawable.zanwutupian)
                } else {
                    imgPath = ImageUtil.generateNetImgUrl("", "")
                    ImageUtil.loadImage(ivGoods, imgPath, R.drawable.zanwutupian)
                }
            }
            .apply {
                // With no SKU every SKU-derived field is still set, to empty labels, so a recycled
                // view never keeps the previous row's text.
                item.productSKU?.apply {
                    helper.setText(R.id.tvGoodsName, this.parentProductM?.name ?: "")
                        .setText(R.id.tvGoodsAttribute, "型号：${DataUtils.checkString(this.skuName)}")
                        .setText(R.id.tvGoodsType, "类目：${DataUtils.checkString(this.parentProductM?.categoryName ?: "")}")
                        .setText(R.id.tvGoodsPrice, "单价：${this.price} 元/${this.parentProductM?.spuUnit}")
                } ?: helper.setText(R.id.tvGoodsName, "")
                    .setText(R.id.tvGoodsAttribute, "型号：${DataUtils.checkString("")}")
                    .setText(R.id.tvGoodsType, "类目：${DataUtils.checkString("")}")
                    .setText(R.id.tvGoodsPrice, "单价：")
            }
            .setText(R.id.tvPriceDesc, "小计：￥${item.productAmount * item.productNumber}元")
        // Shown only when the category name contains the fixed hardware suffix; a missing SKU,
        // product or category hides it.
        val switchButton = helper.getView<SwitchButtonView>(R.id.swv_rebate)
        switchButton.visibility =
            if (item.productSKU?.parentProductM?.categoryName?.contains("-华为硬件") == true) View.VISIBLE else View.GONE
        // Saved proInfo text maps to switch states 1 and 2, the "-1" marker maps to 3, and
        // anything else, including null, maps to 0.
        switchButton.setSwitchStatus(when (item.proInfo) {
            "前返" -> 1
            "后返" -> 2
            "-1" -> 3
            else -> 0
        })
        switchButton.mStatusChangeListener = {
            item.proInfo = when (it) {
                1 -> "前返"
                2 -> "后返"
                else -> null
            }
        }
    }

    /**
     * Sums productAmount × productNumber over all rows, the same figure as each row's subtotal;
     * for example, rows 12.5×4 and 3.0×2 give 56.0. An empty list gives 0.0.
     */
    fun getTotalPrice(): Double {
        var total = 0.0
        mData.forEach {
            total += it.productAmount * it.productNumber
        }
        return total
    }

    /**
     * Same fold but using income instead of productAmount, so the result can differ from
     * getTotalPrice.
     */
    fun getSalesTotalPrice(): Double {
        var total = 0.0
        mData.forEach {
            total += it.income * it.productNumber
        }
        return total
    }


}
