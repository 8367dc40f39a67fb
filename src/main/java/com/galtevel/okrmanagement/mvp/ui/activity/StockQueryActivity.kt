/*
 * Shows a paged stock list with pull-to-refresh and load-more. Each request sends the page, the
 * page size, the trimmed search text, and the warehouse names and business unit ids last confirmed
 * in the filter popup. Search, refresh and filter confirm restart at page 1, while load-more moves
 * to the next page. getStockList replaces or appends rows depending on the page, and ends
 * load-more once the rows reach the reported total.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BusinessUnitBean
import com.galtevel.okrmanagement.bean.StockQueryBean
import com.galtevel.okrmanagement.common.CommonSelectBean
import com.galtevel.okrmanagement.databinding.ActivityStockQueryBinding
import com.galtevel.okrmanagement.di.component.DaggerStockQueryComponent
import com.galtevel.okrmanagement.di.module.StockQueryModule
import com.galtevel.okrmanagement.mvp.contract.StockQueryContract
import com.galtevel.okrmanagement.mvp.presenter.StockQueryPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.StockQueryAdapter

/**
 * 库存查询: stock per material, searched by description and filtered by warehouse and business
 * unit. A row opens its delivery statistics.
 */
class StockQueryActivity : OkrBaseBindingActivity<StockQueryPresenter, ActivityStockQueryBinding>(), StockQueryContract.View {

    private val stockAdapter = StockQueryAdapter(mutableListOf())
    private var filterPopup: StockFilterPopup? = null
    /**
     * Both filters start empty and change only when the popup confirms. They go with every list
     * request, and the warehouse names are also passed to the detail screen.
     */
    private var warehouses: List<String> = listOf()
    private var businessUnitIds: List<String> = listOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStockQueryComponent
            .builder()
            .appComponent(appComponent)
            .stockQueryModule(StockQueryModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun createViewBinding(parent: ViewGroup?): ActivityStockQueryBinding {
        // Inflates the binding and attaches it to the given parent, so the binding's root becomes
        // the screen content.
        return ActivityStockQueryBinding.inflate(layoutInflater, parent, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "库存查询"
        // 20 rows per request. With a total of 45, page 1 shows 20, the first load-more brings 40,
        // and the second brings 45, which ends paging.
        pageSize = 20
        stockAdapter.bindToRecyclerView(mViewBinding.recyclerView)
        stockAdapter.setEmptyView(R.layout.empty_view)
        stockAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, StockQueryDetailActivity::class.java).apply {
                // The item goes into the Intent as an extra, so its class must be Serializable or
                // Parcelable. The warehouse filter travels as one comma-joined string, which is
                // empty when no warehouse is chosen.
                putExtra("item", stockAdapter.data[position])
                putExtra("warehousesName", warehouses.joinToString(","))
            })
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestList()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and getStockList appends rather than
            // replaces for any page above 1.
            page++
            requestList()
        }
        mViewBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                page = 1
                requestList()
                return@setOnEditorActionListener true
            }
            false
        }
        filterPopup = StockFilterPopup(this).apply {
            // Confirm replaces both filters with the popup's choices and reloads from page 1,
            // keeping the current search text.
            mConfirmListener = { warehouseNames, unitIds ->
                warehouses = warehouseNames
                businessUnitIds = unitIds
                page = 1
                requestList()
            }
        }
        mViewBinding.ivAdd.setOnClickListener { filterPopup?.showPopupWindow() }
        // These two calls only fill the popup's options; their answers arrive in getWarehousesRes
        // and requestPhoneManagerListRes.
        mPresenter?.requestGetWarehouses(mutableMapOf())
        mPresenter?.requestPhoneManagerList(mapOf())
        requestList()
    }

    private fun requestList() {
        // The search box is read at request time, so refresh and load-more use whatever text is
        // there, even if it was edited without pressing search.
        mPresenter?.requestList(mapOf(
            "pageNo" to page,
            "pageSize" to pageSize,
            "param" to mapOf(
                "materialDesc" to mViewBinding.etSearch.text.toString().trim(),
                "warehouses" to warehouses,
                "businessUnitIds" to businessUnitIds
            )
        ))
    }

    override fun getStockList(res: StockQueryBean) {
        mViewBinding.smartRefreshLayout.finishRefresh()
        if (page == 1) {
            stockAdapter.setNewData(res.list)
        } else {
            stockAdapter.addData(res.list)
        }
        // total arrives as text. A missing or non-numeric total counts as 0, which marks the list
        // as complete at once, so no further pages are requested.
        val total = res.total?.toIntOrNull() ?: 0
        if (stockAdapter.data.size >= total) {
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun getWarehousesRes(res: List<String>?) {
        // Each warehouse name serves as both the id and the label of its option; a null answer
        // gives the popup an empty list.
        filterPopup?.setSelectData(res.orEmpty().map { CommonSelectBean(it, it) }.toMutableList())
    }

    override fun requestPhoneManagerListRes(res: List<BusinessUnitBean>?) {
        // Business units are offered by id with areaName as the label; missing values become empty
        // strings.
        filterPopup?.setBusinessData(res.orEmpty().map { CommonSelectBean(it.id ?: "", it.areaName ?: "") }.toMutableList())
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
}
