/*
 * Builds the delivered-goods adapter for GoodsReceiptActivity. invoke adds a divider to
 * rlvDeliveryInfo, turns off its nested scrolling, binds a new DeliverReceiptGoodsAdapter and
 * sends row child clicks by view id. Deleting a row also writes its quantity into the activity's
 * mDeliverGoodsBean, and editing a remark changes the Detail in place.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.Detail
import com.galtevel.okrmanagement.utils.DialogUtil
import com.vincent.filepicker.DividerListItemDecoration

/**
 * 收货商品适配器工厂
 * 负责创建和配置收货商品列表的Adapter
 *
 * 功能包括：
 * 1. 创建配置好的DeliverReceiptGoodsAdapter实例
 * 2. 配置RecyclerView的分隔线和嵌套滚动
 * 3. 注册商品项的点击事件监听器（删除、备注）
 *
 * @property activity 关联的Activity实例，用于上下文和UI操作
 */
internal class ReceiptAdapterFactory(
    private val activity: GoodsReceiptActivity
) : () -> DeliverReceiptGoodsAdapter {

    override fun invoke(): DeliverReceiptGoodsAdapter {
        val adapter = DeliverReceiptGoodsAdapter(ArrayList())

        // 添加分隔线
        activity.mViewBinding.rlvDeliveryInfo.addItemDecoration(
            DividerListItemDecoration(
                activity.mContext,
                1,
                R.drawable.rlv_divider_gray_1dp_padding
            )
        )

        // 禁用嵌套滚动
        activity.mViewBinding.rlvDeliveryInfo.isNestedScrollingEnabled = false

        // 绑定适配器到RecyclerView
        adapter.bindToRecyclerView(activity.mViewBinding.rlvDeliveryInfo)

        // 注册子项点击监听器
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            val item = adapter.data[position] as Detail

            when (view.id) {
                // Before the row is removed, inputNum is set to the row's num on the contract
                // product whose childContractId equals the row's contractProductId. If
                // mDeliverGoodsBean, its product list or a matching product is missing, only the
                // row is removed.
                R.id.tvDelete -> {
                    // 删除商品：同时修改 mDeliverGoodsBean
                    activity.mDeliverGoodsBean?.contractProducts?.let { products ->
                        products.firstOrNull { it.childContractId == (adapter.data[position] as Detail).contractProductId }?.inputNum = (adapter.data[position] as Detail).num
                    }
                    // Removing from data and then notifying just this position animates the single
                    // removal. Rows after it move up by one index.
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
                R.id.tv_goods_remark -> {
                    // 编辑商品备注
                    DialogUtil.showEditDialog(activity.mContext, "请输入备注", "", item.remark, object : DialogUtil.OnConfirmClickListener {
                        override fun onConfirmClick(bigEditContent: String?) {
                            // The dialog text, which may be null, replaces the remark on the
                            // Detail captured at click time, and only that row is redrawn.
                            item.remark = bigEditContent
                            adapter.notifyItemChanged(position)
                        }
                    })
                }
            }
        }

        return adapter
    }
}
