/*
 * Shows the stock-reserve list screen. A lazily built StockReserveAdapter drives the RecyclerView,
 * and its row clicks open the add screen or copy the apply number. Pull-to-refresh, load-more and
 * tab selection all call requestListData, and initData sets up the listeners and fills the adapter
 * with five sample beans.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.DeliverGoodsBean
import com.galtevel.okrmanagement.databinding.ActivityStockReserveListBinding
import com.galtevel.okrmanagement.mvp.ui.mine.SelectContractActivity
import com.galtevel.okrmanagement.utils.ClipboardUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration

/**
 * @Description 库存预定
 */
class StockReserveListActivity : OkrBaseBindingActivity<IPresenter, ActivityStockReserveListBinding>() {
    companion object {
        const val SELECT_DEPT_REQUEST_CODE = 0X113
        /**
         * The context is cast to Activity, so callers must pass an Activity or the cast throws.
         */
        fun startActivity(context: Context) {
            SysUtils.startActivity(context as Activity, StockReserveListActivity::class.java)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?) =R.layout.activity_stock_reserve_list

    /**
     * The adapter is built on first access, which needs mViewBinding already inflated; the block
     * adds the divider, binds the RecyclerView, and sets the empty view and child-click handler
     * together.
     */
    private val mStockReserveAdapter by lazy {
        return@lazy StockReserveAdapter(ArrayList()).apply {
            mViewBinding.rlvDeliverGoods.addItemDecoration(DividerListItemDecoration(mContext, 1,R.drawable.rlv_divider_space))
            bindToRecyclerView(mViewBinding.rlvDeliverGoods)
            setEmptyView(R.layout.empty_view)
            setOnItemChildClickListener { adapter, view, i ->
                val bean = data[i] as DeliverGoodsBean
                when (view.id) {
                    R.id.layout_content -> {
                        // The bean's currentStatus is mapped through StockReserveStatus, so a null
                        // or unmatched id passes null to the add screen.
                        StockReserveAddActivity.startActivity(mContext,StockReserveStatus.getStatusById(bean.currentStatus))
                    }
                    R.id.tv_deliver_code -> {
                        ClipboardUtil.copyText(mContext, bean.applyNo)
                        ToastUtils.showShort("已复制发货批次号")
                    }
                }
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityStockReserveListBinding {
        // attachToParent is true, so the inflated root is added to parent directly.
        return ActivityStockReserveListBinding.inflate(layoutInflater, parent, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "库存预定"
        // This is the first access to the lazy adapter, so its setup block runs before any
        // listener below is attached.
        mStockReserveAdapter.notifyDataSetChanged()
        mViewBinding.apply {
            ivAdd.setOnClickListener {
                //新增
                SelectContractActivity.startActivity(mContext)
            }

            // Refresh calls requestListData with its default of true; load-more passes false.
            smartRefreshLayout.setOnRefreshListener {
                requestListData()
            }
            smartRefreshLayout.setOnLoadMoreListener {
                requestListData(false)
            }
            // Each tab selection asks for a refresh; reselecting or unselecting a tab does
            // nothing.
            tabLayout.addOnTabSelectedListener(mTabSelectListener)
            //todo 测试
            val list = arrayListOf<DeliverGoodsBean>()
            // The five beans share one applyNo and have currentStatus 0 through 4.
            repeat(5){
                list.add(DeliverGoodsBean(applyNo = "KHBH-100202208001", currentStatus = it))
            }
            mStockReserveAdapter.setNewData(list)
        }
    }

    private fun requestListData(isRefresh: Boolean = true) {

    }

    private val mTabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            requestListData()
        }

    }
}
