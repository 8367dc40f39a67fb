/*
 * Shows a paged, sortable table of project cost figures, filtered by a data type and a business
 * type that come from the launching intent and can be changed through a shared popup. Every filter
 * change, column-title tap, pull-to-refresh or load-more updates the sort or page state and then
 * calls requestYearCost, which sends those values to the presenter. The presenter answers through
 * yearCostCb, which scales each row's six values and hands the rows to initTable. When page is 1,
 * initTable replaces the table and reconfigures its look; otherwise it appends. It keeps
 * mTableList in the same row order, so row taps can look up the clicked entry.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.column.ColumnInfo
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.draw.ImageResDrawFormat
import com.bin.david.form.data.format.draw.MultiLineDrawFormat
import com.bin.david.form.data.format.title.TitleImageDrawFormat
import com.bin.david.form.data.table.TableData
import com.bin.david.form.listener.OnColumnClickListener
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.databinding.ActivityKpiProjectCostListBinding
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent
import com.galtevel.okrmanagement.mvp.contract.IndexContract
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortPopup
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class KpiProjectCostListActivity :
    OkrBaseBindingActivity<IndexPresenter, ActivityKpiProjectCostListBinding>(), IndexContract.View {

    /**
     * Sent as dataType; initData overwrites it from the intent, and it becomes empty when the
     * extra is absent.
     */
    var mDataType = "0" //统计类型

    /**
     * Flipped on every sortable column-title tap, including a tap on a different column, and sent
     * as orderBy asc or desc.
     */
    var isAsc = false //排序方式
    /**
     * Id of the column whose title shows the ascending or descending icon; the default 1 matches
     * the default sortColumn, since column 1 maps to yValue6.
     */
    var sortColumnId = 1
    private var sortColumn = "yValue6"
    var mBusinessType: String = "" //业务类型

    /**
     * Mirror of the rows currently in the table, in the same order; row clicks index into it by
     * row number, so it must be cleared and appended exactly as the table is.
     */
    private val mTableList = mutableListOf<ProjectCostTableBean>()

    companion object {
        // Both extras default to empty strings, which initData stores as they are.
        fun startActivity(context: Context, businessType: String = "", dataType: String = "") {
            val intent = Intent(context, KpiProjectCostListActivity::class.java)
            intent.putExtra("businessType", businessType)
            intent.putExtra("dataType", dataType)
            context.startActivity(intent)
        }
    }

    /**
     * One popup instance serves both filter buttons; each showPopup call passes its own list and
     * selection callback.
     */
    private val mFilterTypePopup by lazy {
        SellTaskSortPopup(mContext)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_kpi_project_cost_list
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIndexComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleView.visibility = View.GONE //隐藏原来的标题栏视图
        // From API 21 the title layer is pushed down by the status bar height, so its content sits
        // below the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mViewBinding.layerTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0)
        }

        intent?.let {
            mDataType = it.getStringExtra("dataType") ?: ""
            mBusinessType = it.getStringExtra("businessType") ?: ""
        }
        // If no entry has a matching id, find returns null and the label is set to null.
        mViewBinding.tvDataType.text = dataTypeList.find { it.id == mDataType }?.name
        mViewBinding.tvBusinessType.text = filterBusinessTypeList
            .find { it.id == mBusinessType }?.name
        initViewClick()
        // Called with an empty list, so when page is 1 the table, its column click handler and its
        // formats are set up before any response arrives.
        initTable()
        requestYearCost()
    }

    private fun initViewClick() {
        mViewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.rlBusinessType.setOnClickListener {
            mFilterTypePopup.showPopup(it, filterBusinessTypeList, {
                mBusinessType = it.id
                mViewBinding.tvBusinessType.text = filterBusinessTypeList
                    .find { bean -> it.id == bean.id }?.name ?: ""
                // Resetting page to 1 makes the response replace the table rather than append to
                // it.
                page = 1
                requestYearCost()
            })
        }
        mViewBinding.rlDataType.setOnClickListener {
            mFilterTypePopup.showPopup(it, dataTypeList, {
                mViewBinding.tvDataType.text = dataTypeList.find { bean -> it.id == bean.id }?.name
                    ?: ""
                mDataType = it.id
                page = 1
                requestYearCost()
            })
        }

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advancing page before the request makes yearCostCb finish the load-more and
                // makes initTable append the rows.
                page++
                requestYearCost()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestYearCost()
            }
        })
    }

    /**
     * 列表
     */
    private fun initTable(tableList: MutableList<ProjectCostTableBean> = mutableListOf()) {
        // page decides the mode: 1 replaces the rows and reapplies the listener and formats, while
        // any other value appends to both the table and mTableList.
        if (page == 1) {
            mTableList.clear()
            mTableList.addAll(tableList)
            mViewBinding.smartTable.setData(tableList)
            mViewBinding.smartTable.onColumnClickListener = object : OnColumnClickListener {
                override fun onClick(column: ColumnInfo) {
                    // Column ids 0 and 7 take no sort, matching getResourceID below, which gives
                    // them no icon.
                    if (column.column.id == 0 || column.column.id == 7) {
                        //无点击事件
                    } else {
                        sortColumnId = column.column.id
                        // Column ids 1 to 6 map to yValue6 down to yValue1, the same order in
                        // which yearCostCb passes those values to ProjectCostTableBean; for
                        // example, a tap on column 3 sorts by yValue4.
                        sortColumn = when (column.column.id) {
                            1 -> {
                                "yValue6"
                            }

                            2 -> {
                                "yValue5"
                            }

                            3 -> {
                                "yValue4"
                            }

                            4 -> {
                                "yValue3"
                            }

                            5 -> {
                                "yValue2"
                            }

                            6 -> {
                                "yValue1"
                            }

                            else -> {
                                ""
                            }
                        }
                        // The direction toggles whichever column was tapped, so tapping column 2
                        // after a descending sort on column 1 requests column 2 ascending.
                        isAsc = !isAsc
                        page = 1
                        requestYearCost()
                    }
                }
            }

            mViewBinding.smartTable.let {
                val config = it.config
                config.isShowTableTitle = false
                config.isShowYSequence = false
                config.isShowXSequence = false
                config.columnTitleBackground = BaseBackgroundFormat(Color.parseColor("#4d4ba4f8"))
                config.verticalPadding = ConvertUtils.dp2px(2f)
                config.horizontalPadding = ConvertUtils.dp2px(4f)
                config.columnTitleVerticalPadding = ConvertUtils.dp2px(4f)
                config.minTableWidth = ScreenUtils.getScreenWidth()
                it.tableData?.apply {
                    // The title icon is chosen at draw time from sortColumnId and isAsc, so the
                    // header follows the latest sort once the table redraws.
                    titleDrawFormat = object : TitleImageDrawFormat(
                        ConvertUtils.dp2px(8f), ConvertUtils.dp2px(12f),
                        2, ConvertUtils.dp2px(1f)
                    ) {
                        override fun getContext() = mContext
                        override fun getResourceID(column: Column<*>): Int {
                            return if (sortColumnId == column.id) {
                                if (!isAsc) {
                                    R.drawable.descending_order
                                } else {
                                    R.drawable.ascending_order
                                }
                            } else {
                                when (column.id) {
                                    // Returning 0 leaves columns 0 and 7 without an icon.
                                    0, 7 -> 0
                                    else -> R.drawable.unsorted
                                }
                            }
                        }
                    }

                    // Integer division of the screen width into 11 parts; on a 1080 px wide screen
                    // this is 98, so the first column wraps its text at 196 px.
                    val gridWidth = ScreenUtils.getScreenWidth() / 11
                    // The last column draws the same arrow icon in every row, whatever its value.
                    columns.last<Column<Any>>().drawFormat = object : ImageResDrawFormat<Any?>(
                        DensityUtils.dp2px(
                            mContext, 16f
                        ), DensityUtils.dp2px(
                            mContext, 16f
                        )
                    ) {
                        override fun getContext() = mContext
                        override fun getResourceID(t: Any?, value: String?, position: Int): Int {
                            return R.drawable.arrow_right_blue
                        }
                    }
                    columns.first<Column<Any>>().drawFormat = MultiLineDrawFormat<Any?>(gridWidth * 2)
                    // row indexes mTableList, which holds the same rows in the same order as the
                    // table data.
                    onRowClickListener =
                        TableData.OnRowClickListener<Any> { t, obj, col, row ->
                            KpiProjectCostDetailActivity.startActivity(
                                mContext,
                                mTableList[row].id,
                                mDataType,
                                projectName = mTableList[row].projectName
                            )
                        }
                    // After 500 ms the table is told its data changed, so it redraws with the
                    // formats set above.
                    postDelayed(500,object :EventListener{
                        override fun run() {
                            mViewBinding.smartTable.notifyDataChanged()
                        }
                    })
                }
            }
        } else {
            // The same rows go to mTableList and to the table, keeping row indexes aligned for row
            // clicks.
            mTableList.addAll(tableList)
            mViewBinding.smartTable.addData(tableList,true)
        }
    }

    fun requestYearCost() {
        if (page == 1) {
            // Clearing the no-more-data flag on the first page lets load-more work again after a
            // refresh, filter change or sort change.
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        }
        // The business type is sent under the colId key, and the request always asks for 20 rows
        // per page.
        mPresenter?.requestYearCost(
            mapOf(
                "dataType" to mDataType,
                "colId" to mBusinessType,
                "page" to page,
                "pageSize" to 20,
                "sort" to sortColumn,
                "orderBy" to if (isAsc) "asc" else "desc"
            )
        )
    }

    override fun yearCostCb(res: ListBean<LaborCostBean>?) {
        super.yearCostCb(res)

        // page still holds the value used for the request, so it tells whether a refresh or a
        // load-more is ending.
        if (page == 1) {
            mViewBinding.smartRefreshLayout.finishRefresh()
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }

        // A null response or total counts as 0, which stops further loading for any non-negative
        // page and pageSize. For example, with pageSize 20, page 3 and total 55, 60 is at least
        // 55, so no more pages are offered.
        if (page * pageSize >= (res?.total ?: 0)) {
            mViewBinding.smartRefreshLayout.setNoMoreData(true)
        }

        val tableList = mutableListOf<ProjectCostTableBean>()
        res?.list?.forEach {
            // Each value is divided by 10000 before being passed to numberFormat with 1, so a
            // yValue6 of 123456.0 goes in as 12.3456; missing values count as 0.0.
            tableList.add(ProjectCostTableBean(
                it.xName ?: "",
                BusinessUtil.numberFormat((it.yValue6 ?: 0.0) / 10000.0, 1),
                BusinessUtil.numberFormat((it.yValue5 ?: 0.0) / 10000.0, 1),
                BusinessUtil.numberFormat((it.yValue4 ?: 0.0) / 10000.0, 1),
                BusinessUtil.numberFormat((it.yValue3 ?: 0.0) / 10000.0, 1),
                BusinessUtil.numberFormat((it.yValue2 ?: 0.0) / 10000.0, 1),
                BusinessUtil.numberFormat((it.yValue1 ?: 0.0) / 10000.0, 1),
                "",
            ).apply {
                // The id travels on the bean so a row click can open the detail screen for that
                // item.
                this.id = it.xId
            })
        }

        initTable(tableList)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityKpiProjectCostListBinding {
        // Inflated straight into parent, since attachToParent is true.
        return ActivityKpiProjectCostListBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
