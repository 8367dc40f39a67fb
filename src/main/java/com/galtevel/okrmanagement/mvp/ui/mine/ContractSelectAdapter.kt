/*
 * Binds contract items into selectable list rows, one layout per item. convert sets the amount and
 * customer title, the text and visibility of each optional field, the status colors and the clicks
 * on tvLookDetail, tvDelete and contentLayout. It also sets both approval chips through
 * setApproveStatus and fills a nested product list. That list always starts with one shared header
 * bean, which convert adds to each item's own product list the first time the item is bound. The
 * check box shows each item's isChecked, and getSelectData returns the checked items.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.ShortProductBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

class ContractSelectAdapter(data: List<ContractDetailBean>?) : BaseQuickAdapter<ContractDetailBean, BaseViewHolder>(
    R.layout.adapter_item_contract, data
) {
    /**
     * One instance shared by every row; putting the same object into each list is what lets the
     * contains check below find it on later binds.
     */
    val shortProductTitleMap=ShortProductBean("产品明细：")
    override fun convert(helper: BaseViewHolder, item: ContractDetailBean) {
        // Owners get a title of the formatted amount plus the customer name, for example "￥" +
        // formatted amount + "  |  " + name; other users get only the name. ivMore is hidden in
        // both branches.
        val title: String
        if (item.isOwner) {
            //金额
            title = "￥" + DataUtils.moneyFormat(item.amount) +
                    "  |  " + DataUtils.checkString(item.customerName)
            helper.setGone(R.id.ivMore, false)
        } else {
            title = DataUtils.checkString(item.customerName)
            helper.setGone(R.id.ivMore, false) //非创建人的合同，不显示删除按钮
        }
        // setGone(id, true) shows a view and false hides it. The contract number, status, name,
        // project and type fields, and their tags, show only when the value is not blank, but
        // their text is set either way.
        helper
            .setGone(R.id.check_box,true)
            .setGone(R.id.tvLookDetail,true)
            .addOnClickListener(R.id.tvLookDetail)
            .setChecked(R.id.check_box,item.isChecked)
            .setText(R.id.tvMoney, item.amount.toString())
            .setText(R.id.tvContractNumber, item.ref) //合同编号
            .setGone(R.id.tvContractNumber, !StringUtils.isTrimEmpty(item.ref))
            .setGone(R.id.tvContractNumberTag, !StringUtils.isTrimEmpty(item.ref))
            .setText(R.id.tvContractTitle, title) //合同标题
            .setText(R.id.tvStatus, DataUtils.checkString(item.statusName))
            .setTextColor(
                R.id.tvStatus, Color.parseColor(
                    if (StringUtils.isTrimEmpty(item.statusColor)) {
                        "#4ba4f8"
                    } else {
                        item.statusColor
                    }
                )
            )
            .setBackgroundColor(
                R.id.tvStatus, Color.parseColor(
                    if (StringUtils.isTrimEmpty(item.statusColor)) {
                        "#1d4ba4f8"
                    } else {
                        // Puts the alpha 1d in front of the status color, so #15bc83 becomes
                        // #1d15bc83, a faint tint of the text color. A blank statusColor falls
                        // back to the #4ba4f8 / #1d4ba4f8 pair.
                        item.statusColor.replace("#", "#1d")
                    }
                )
            )
            .setGone(R.id.tvStatus, !StringUtils.isTrimEmpty(item.statusName))
            .setText(R.id.tvContractName, DataUtils.checkString(item.name))
            .setGone(R.id.tvContractName, !StringUtils.isTrimEmpty(item.name))
            .setGone(R.id.tvContractNameTag, !StringUtils.isTrimEmpty(item.name))
            .setText(R.id.tvProjectName, DataUtils.checkString(item.projectName))
            .setGone(R.id.tvProjectName, !StringUtils.isTrimEmpty(item.projectName))
            .setGone(R.id.tvProjectNameTag, !StringUtils.isTrimEmpty(item.projectName))
            .setText(R.id.tvContractType, DataUtils.checkString(item.classificationName))
            .setGone(R.id.tvContractType, !StringUtils.isTrimEmpty(item.classificationName))
            .setGone(R.id.tvContractTypeTag, !StringUtils.isTrimEmpty(item.classificationName))
            .setText(
                R.id.tvSignTime,
                TimeUtils.long2String(item.signingTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
            )
            .setText(R.id.tvOwner, DataUtils.checkString(item.ownerName))
            .addOnClickListener(R.id.tvDelete)
            .addOnClickListener(R.id.contentLayout)

        val contractStatusView = helper.getView<RTextView>(R.id.tvContractApproveStatus)
        // The contract chip keeps its current visibility. Only its text and colors change here.
        setApproveStatus(contractStatusView, item.checkStatus, "合同")

        val returnStatusView = helper.getView<RTextView>(R.id.tvReturnApproveStatus)
        setApproveStatus(returnStatusView, item.moneyCheckStatus, "回款")

        // These calls run after the chain above, so they win over the earlier visibility: the
        // owner and contract type views stay hidden whatever the data holds.
        helper.setGone(R.id.tvOwnerTag, false)
            .setGone(R.id.tvOwner, false)
            .setGone(R.id.tvContractTypeTag, false)
            .setGone(R.id.tvContractType, false)

        //产品
        val flexboxLayoutManager= FlexboxLayoutManagerCustom(mContext,3)
        // A new layout manager and ShortProductAdapter are made on every bind. They replace
        // whatever the recycled row held before.
        val recyclerView=helper.getView<RecyclerView>(R.id.rlv_product)
        recyclerView.layoutManager=flexboxLayoutManager
        // A null list is replaced so that the header can be inserted.
        if (item.contractProductSimpleName==null){
            item.contractProductSimpleName=ArrayList()
        }
        // Changes the item's own list. The header goes in at index 0 only once, because on later
        // binds the same shared instance is already there.
        if (!item.contractProductSimpleName.contains(shortProductTitleMap)){
            item.contractProductSimpleName.add(0,shortProductTitleMap)
        }
        ShortProductAdapter(item.contractProductSimpleName).bindToRecyclerView(recyclerView)


    }

    /**
     * The return chip is made visible first, because a recycled row may have hidden it before.
     * Status 0 hides the return chip but shows the contract chip as a grey draft. Statuses 1 to 3
     * prefix the type to pending, approved or rejected text. For example, type "合同" with status 2
     * gives "合同已审核" in #15bc83 on #1d15bc83. Any other status leaves the text and colors from the
     * row's last binding.
     */
    private fun setApproveStatus(tvStatus: RTextView, status: Int, type: String) {
        if ("回款" == type) {
            tvStatus.visibility = View.VISIBLE
        }
        when (status) {
            0 -> {
                if ("回款" == type) {
                    tvStatus.visibility = View.GONE
                } else {
                    tvStatus.text = "草稿"
                    tvStatus.setBackgroundColorNormal(Color.parseColor("#1d808080"))
                    tvStatus.setTextColorNormal(Color.parseColor("#808080"))
                }
            }
            1 -> {
                tvStatus.text = "${type}待审核"
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1dff9e00"))
                tvStatus.setTextColorNormal(Color.parseColor("#ff9e00"))
            }
            2 -> {
                tvStatus.text = "${type}已审核"
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1d15bc83"))
                tvStatus.setTextColorNormal(Color.parseColor("#15bc83"))
            }
            3 -> {
                tvStatus.text = "${type}驳回"
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1dfd626a"))
                tvStatus.setTextColorNormal(Color.parseColor("#fd626a"))
            }
        }
    }

    /**
     * Returns a new list of the rows whose isChecked is true, in adapter order. It is empty when
     * none are checked.
     */
    fun getSelectData():List<ContractDetailBean>{
      return  mData.filter { it.isChecked }
    }

}
