/*
 * Binds each SalesRevenueBean to one goods card showing product name, model, category, unit price,
 * image, and contract, shipping and sales-revenue figures. showType decides the layout of two
 * groups of fields: the shipping amount and quantity follow showType 2, and the sales method,
 * time, tax rate and revenue follow showType 1. convert first writes fallback text into every
 * field, then overwrites model, category and price when the SKU is present. A recycled row
 * therefore never keeps values from a previous item.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.text.Html
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.TimeUtils

class DeliverSalesGoodsAdapter(mData: MutableList<SalesRevenueBean>?) :
    BaseQuickAdapter<SalesRevenueBean, BaseViewHolder>(
        R.layout.adapter_item_contract_deliver_sales_revenue,
        mData
    ) {
    /**
     * Compared only against 1 and 2 in convert; a change affects rows bound afterwards, not rows
     * already on screen.
     */
    var showType = 0

    /**
     * Each money field calls getSettlePrices twice with the same input, wraps element 0 in a red
     * font tag, appends element 1 as plain text and parses the result with Html.fromHtml. A null
     * product or productNumber appears as the text null in the quantity line, because Kotlin
     * string concatenation prints null that way. income is converted directly, so it must be
     * non-null.
     */
    override fun convert(helper: BaseViewHolder, item: SalesRevenueBean) {
        helper.setGone(R.id.tv_deliver_amount, showType != 2)
            .setGone(R.id.tv_deliver_num, showType != 2)
            .setGone(R.id.tv_sales_method, showType != 1)
            .setGone(R.id.tv_sales_time, showType != 1)
            .setGone(R.id.tv_tax_rate, showType != 1)
            .setGone(R.id.tv_sales_amount, showType != 1)
            .setText(R.id.tvGoodsAttribute, "型号：" + DataUtils.checkString(""))
            .setText(R.id.tvGoodsType, "类目：" + DataUtils.checkString(""))
            .setText(R.id.tvGoodsPrice, "单价：" + DataUtils.checkString("0元/台"))
            .setText(
                R.id.tvGoodsName,
                DataUtils.checkString(
                    item.product?.productSKU?.parentProductM?.name ?: ""
                )
            )
            .setText(
                R.id.tv_contract_amount, Html.fromHtml(
                    "合同金额：" + "<font color=\"#f5212d\">" +
                            BusinessUtil.getSettlePrices(item.product?.totalPrice, 2)[0]
                            + "</font>" +
                            BusinessUtil.getSettlePrices(item.product?.totalPrice, 2)[1]
                )
            )
            .setText(
                R.id.tv_product_num,
                "产品数量：" + ((item.product)?.productNumber) + ((item.product)?.productSKU?.parentProductM?.spuUnit ?: "")
            )
            .setText(
                R.id.tv_deliver_amount, Html.fromHtml(
                    "发货金额：" + "<font color=\"#f5212d\">" +
                            BusinessUtil.getSettlePrices(item.deliverAmount, 2)[0]
                            + "</font>" +
                            BusinessUtil.getSettlePrices(item.deliverAmount, 2)[1]
                )
            )
            .setText(
                R.id.tv_deliver_num,
                "发货数量：" + (item.num ?: 0) + (item.product?.productSKU?.parentProductM?.spuUnit ?: "")
            )
            .setText(
                R.id.tv_sales_method,
                "销售收入方式：" + (item.num ?: 0)
            )
            .setText(
                R.id.tv_sales_time,
                "销售收入时间：" + TimeUtils.long2String(
                    item.incomeTime,
                    TimeUtils.DATA_FORMAT_MM_DD_HH_MM
                )
            )
            .setText(
                R.id.tv_tax_rate,
                "税率:：" + BusinessUtil.numberFormat(
                    item.product?.productSKU?.parentProductM?.taxRate,
                    2
                ) + '%'
            )
            .setText(
                R.id.tv_sales_amount, Html.fromHtml(
                    "销售收入：" + "<font color=\"#f5212d\">" +
                            BusinessUtil.getSettlePrices(item.income.toDouble(), 2)[0]
                            + "</font>" +
                            BusinessUtil.getSettlePrices(item.income.toDouble(), 2)[1]
                )
            )
        // The fallback model and price are overwritten only when the SKU exists; the category also
        // needs parentProductM.
        item.product?.productSKU?.let { pSku ->
            helper.setText(
                R.id.tvGoodsAttribute,
                "型号：" + DataUtils.checkString(pSku.skuName)
            )
            pSku.parentProductM?.let { pProduct ->
                helper.setText(
                    R.id.tvGoodsType,
                    "类目：" + DataUtils.checkString(pProduct.categoryName)
                )
            }
            // The price text is the SKU price, then 元/, then the product number and unit. For
            // example, price 100.0, number 2 and unit 台 give 100.0元/2台.
            helper.setText(
                R.id.tvGoodsPrice,
                "单价：" + DataUtils.checkString(
                    pSku.price.toString()
                            + "元/" + (item.product)?.productNumber + ((item.product)?.productSKU?.parentProductM?.spuUnit ?: "")
                )
            )
        }
        // Builds the URL from the fileId of the first stored image, which is null when the
        // product, SKU or image list is missing, and passes a placeholder drawable as the
        // fallback.
        ImageUtil.loadImage(
            helper.getView<ImageView>(R.id.ivGoods),
            ImageUtil.generateNetImgUrl(
                "",
                item.product?.productSKU?.listStoreImage?.firstOrNull()?.fileId
            ),
            R.drawable.zanwutupian
        )
    }

}
