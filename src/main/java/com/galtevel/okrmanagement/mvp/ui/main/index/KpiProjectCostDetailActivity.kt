/*
 * Shows one project's costs for a chosen data type and time period in three parts: a pie chart of
 * cost composition, a paged and sortable table of per-staff costs, and a graph chart of task-type
 * costs with amount and contract totals. The filter state (mDataType, mTimeType, mSelectTime,
 * selectQuarter, sort fields and page) is shared by three request builders, which turn it into the
 * same dataType, dayType, settingId, beginTime and endTime parameters for the presenter. The
 * presenter answers through costCompositionCb, costUserCb and taskTypeCostCb, which fill the
 * views. Both charts are Option objects serialized with Gson and passed to loadEcharts in two
 * WebViews that load the same local echarts.html. Each WebView's page-finished callback sends its
 * first requests, and chart JSON is pushed only after that page has finished.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.MultiLineDrawFormat
import com.bin.david.form.data.table.TableData
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.di.component.AppComponent
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebViewClient
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.Categories
import com.galtevel.okrmanagement.bean.GraphData
import com.galtevel.okrmanagement.bean.GraphLabel
import com.galtevel.okrmanagement.bean.GraphSeries
import com.galtevel.okrmanagement.bean.ItemStyle
import com.galtevel.okrmanagement.bean.Label
import com.galtevel.okrmanagement.bean.LabelLine
import com.galtevel.okrmanagement.bean.Legend
import com.galtevel.okrmanagement.bean.LegendData
import com.galtevel.okrmanagement.bean.LineStyle
import com.galtevel.okrmanagement.bean.Link
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.Option
import com.galtevel.okrmanagement.bean.PieData
import com.galtevel.okrmanagement.bean.Series
import com.galtevel.okrmanagement.bean.TextStyle
import com.galtevel.okrmanagement.bean.Tooltip
import com.galtevel.okrmanagement.bean.getRandom
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.customview.EChartView
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityKpiProjectCostDetailBinding
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent
import com.galtevel.okrmanagement.mvp.contract.IndexContract
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.ContractActivity
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortBean
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortPopup
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * Gets IndexPresenter through Dagger and implements IndexContract.View, so the presenter's cost
 * results come back through the overridden callbacks below.
 */
class KpiProjectCostDetailActivity :
    OkrBaseBindingActivity<IndexPresenter?, ActivityKpiProjectCostDetailBinding>(),
    IndexContract.View {
    /**
     * The latest task-type result. A table row click forwards its taskIds and taskNames to the
     * personal homepage.
     */
    private var mTaskTypeCostBean: TaskTypeCostBean? = null
    /**
     * The composition list most recently handed to the pie chart. It is replaced on every
     * setEChartsViewData call.
     */
    private var mCurrentData: MutableList<LaborCostBean?>? = null
    /**
     * Period choices with ids "4", "3", "2", "1" and "". initData matches these ids against
     * mTimeType to show its name. The "" entry matches no explicit branch: request ranges fall
     * back to month start and end, and setSelectTimeViewData leaves the label as it was.
     */
    internal val mFilterTimeTypeList= mutableListOf(SellTaskSortBean("4", "年度", true),SellTaskSortBean("3", "季度", false),SellTaskSortBean("2", "月度", false),SellTaskSortBean("1", "周度", false), SellTaskSortBean("", "累计", false))
    /**
     * Sent as dataType. In costCompositionCb, "0", "1" and "2" choose the total-cost title, and
     * any other value gives an empty title.
     */
    internal var mDataType: String = "0"
    /**
     * Sent as dayType. It also selects how the time range is computed, how the label is formatted
     * and which picker columns are shown.
     */
    internal var mTimeType: String = "4"
    private var mProjectId: String = ""
    /**
     * Sent as orderBy with the staff-cost page request.
     */
    internal var sortColumn = ""
    /**
     * Sent as "asc" when true and "desc" when false.
     */
    internal var isAsc = true
    internal var sortColumnId = 1
    private var mProjectName: String = ""

    /**
     * Created on first access, using mContext.
     */
    internal val mFilterTypePopup: SellTaskSortPopup by lazy {
        SellTaskSortPopup(mContext)
    }
    /**
     * Used only by the quarter ("3") range and label. Week picks and initData also recompute it
     * from the timestamp.
     */
    internal var selectQuarter = 1//季度
    /**
     * Anchor timestamp in milliseconds. Every begin and end time is derived from it according to
     * mTimeType.
     */
    internal var mSelectTime: Long = System.currentTimeMillis()


    /**
     * Hosts the pie-chart page inside llEchartsContent.
     */
    var mAgentWeb: AgentWeb? = null
    /**
     * Set only when the pie page finishes at progress 100. Until then, setEChartsViewData builds
     * its JSON but skips the JS call.
     */
    private var mPageFinished = false


    /**
     * Hosts the graph-chart page inside rlGraphChart.
     */
    var mGraphWeb: AgentWeb? = null
    /**
     * Same gate as mPageFinished, but for the graph page and setGraphEChartsViewData.
     */
    private var mGraphPageFinished = false


    /**
     * The last non-empty chart group list. It is passed to KpiMoreGraphActivity and stays null
     * until such a list arrives.
     */
    private var mGraphList:MutableList<GraphChartBean>?=null
    /**
     * Built on the first picker open and reused afterwards. showTimePickerView resets its type,
     * offsets and date on each open.
     */
    private var builder: TimePickerView.Builder? = null
    /**
     * Rows shown in the table. Row clicks index into it by position, so it must stay aligned with
     * the table data: page 1 replaces it, and later pages append to it.
     */
    private val mTableList: MutableList<StaffCostTableBean> = ArrayList()
    /**
     * Runs when a date is confirmed. It stores the date, recomputes selectQuarter in week ("1")
     * and quarter ("3") modes, and refreshes the label. Month and year picks keep the earlier
     * quarter.
     */
    private val onTimeSelectListener: TimePickerView.OnTimeSelectListener by lazy {
        object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                val time = date!!.time
                Log.e("setStatTime", time.toString())
                when (mTimeType) {
                    "1" -> {
                        mSelectTime = time
                        selectQuarter = TimeUtils.getQuarterByTime(mSelectTime)
                        setSelectTimeViewData(time, selectQuarter)

                    }

                    "2" -> {
                        mSelectTime = time
                        setSelectTimeViewData(time, selectQuarter)
                    }

                    "3" -> {
                        mSelectTime = time
                        selectQuarter = TimeUtils.getQuarterByTime(mSelectTime)
                        setSelectTimeViewData(time, selectQuarter)
                    }

                    "4" -> {
                        mSelectTime = time
                        setSelectTimeViewData(mSelectTime, selectQuarter)
                    }
                }

                // Runs for every mode, even one with no branch above, so any confirmed pick
                // reloads all three sections from page 1.
                requestData()
            }
        }
    }

    /**
     * Builds the Dagger component with this view and injects it, which supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIndexComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Reads the filter from the extras written by startActivity, shows the names and the time
     * label, and wires clicks. No data is requested here: the first requests start from the
     * WebView page-finished callbacks.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            mDataType = intent.getStringExtra("dataType")
            mTimeType = intent.getStringExtra("timeType")
            mSelectTime = intent.getLongExtra("selectTime", System.currentTimeMillis())
            mProjectId = intent.getStringExtra("projectId")
            mProjectName = intent.getStringExtra("projectName")
        }
        titleTv.text = mProjectName + "项目成本"
        mViewBinding.tvDataType.text =
            dataTypeList.find { it.id == mDataType }?.name
        mViewBinding.tvTimeType.text =
            mFilterTimeTypeList.find { it.id == mTimeType }?.name
        // Derives the quarter from the passed time, so an activity opened in quarter mode shows
        // the quarter that contains selectTime.
        selectQuarter = TimeUtils.getQuarterByTime(mSelectTime)
        setSelectTimeViewData(mSelectTime, selectQuarter)
        initViewClick()
        mViewBinding.smartTableStaffCost.setNestedScrollingEnabled(true)
        // Registers a layout listener that receives this activity.
        mViewBinding.smartTableStaffCost.viewTreeObserver.addOnGlobalLayoutListener(KpiProjectCostDetailActivityLayoutListener(this))

        initWebView()
    }

    /**
     * Creates two AgentWeb instances, each holding an EChartView that loads echarts.html. Each
     * parent needs LayoutParams of its own layout type: LinearLayout for the pie chart,
     * RelativeLayout for the graph. Each instance gets its own client, so each page's load
     * triggers only its own requests.
     */
    private fun initWebView() {
        mAgentWeb = AgentWeb.with(this) //传入Activity or Fragment
            .setAgentWebParent(
                mViewBinding.llEchartsContent,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ) //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ，
            // 那么第二参数需要传入 RelativeLayout.LayoutParams
            .useDefaultIndicator() // 使用默认进度条
            .setWebViewClient(mWebViewClient)
            .setWebView(
                EChartView(mContext)
            )
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/echarts.html") //H5地址

        mAgentWeb?.agentWebSettings?.webSettings?.setDisplayZoomControls(false) //不显示webview缩放按钮

        // Turns on AgentWeb debugging only when the app is built debuggable.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }

        // Exposes "JsOnClick" to the pie page only. Its onClick does nothing and its onAction only
        // logs the name.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("JsOnClick", object : JsOnClick {
            @JavascriptInterface
            override fun onClick(position: Int) {

            }

            @JavascriptInterface
            override fun onAction(name: String?) {
                Log.e(TAG, "**********$name")
            }
        })

        mGraphWeb = AgentWeb.with(this) //传入Activity or Fragment
            .setAgentWebParent(
                mViewBinding.rlGraphChart,
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ) //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ，
            // 那么第二参数需要传入 RelativeLayout.LayoutParams
            .useDefaultIndicator() // 使用默认进度条
            .setWebViewClient(mGraphWebViewClient)
            .setWebView(
                EChartView(mContext)
            )
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/echarts.html") //H5地址

        mGraphWeb?.agentWebSettings?.webSettings?.setDisplayZoomControls(false) //不显示webview缩放按钮

        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }


    }

    /**
     * Acts only when progress is 100. It then opens the pie gate and requests composition and
     * staff costs, so the table's first page also waits for this page to load.
     */
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (view.progress == 100) {
                Log.e(TAG, "******onPageFinished")
                mPageFinished = true


                requestCostComposition()
                requestCostUser()
            }
        }
    }

    /**
     * Opens the graph gate once progress reaches 100, then requests the task-type cost data.
     */
    private val mGraphWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (view.progress == 100) {
                Log.e(TAG, "******onPageFinished")
                mGraphPageFinished = true


                requestTaskTypeCost()

            }
        }
    }

    /**
     * Wires the filter rows, the time picker, pull-to-refresh and load-more, the more-graph button
     * and the contract entry.
     */
    private fun initViewClick() {
        mViewBinding.rlDataType.setOnClickListener(KpiProjectCostDetailActivityTypeClickListener(this))
        mViewBinding.rlTimeType.setOnClickListener(KpiProjectCostDetailActivityTimeClickListener(this))
        mViewBinding.rlSelectTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showTimePickerView(v!!)
            }
        })
        // Refresh resets everything through requestData. Load-more only advances the page and
        // fetches the next staff page with the same filter and sort.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestCostUser()
            }
        })

        mViewBinding.ivMoreGraph.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                KpiMoreGraphActivity.startActivity(mContext,mGraphList)
            }
        })

        // Opens the contract screen, passing this project id under the key "projectGroupId".
        mViewBinding.layerContract.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putString("projectGroupId", mProjectId)
                SysUtils.startActivity(
                    this@KpiProjectCostDetailActivity, ContractActivity::class.java, bundle
                )
            }
        })
    }


    companion object {
        @JvmOverloads
        fun startActivity(
            context: Context,
            projectId: String = "",
            dataType: String = "0",
            timeType: String = "4",
            selectTime: Long = System.currentTimeMillis(),
            projectName: String = ""
        ) {
            val intent = Intent(context, KpiProjectCostDetailActivity::class.java)

            intent.putExtra("projectId", projectId)
            intent.putExtra("projectName", projectName)
            intent.putExtra("dataType", dataType)
            intent.putExtra("timeType", timeType)
            intent.putExtra("selectTime", selectTime)
            context.startActivity(intent)
        }
    }

    /**
     * 设置时间选择器文案
     * @param time Long
     */
    internal fun setSelectTimeViewData(time: Long, weekQuarter: Int) {
        // Stores the time and, in week and quarter modes, the quarter, then formats the label.
        // Week mode joins the week's start and end with "~". Month and year modes format the
        // timestamp directly. Quarter mode appends "-Q" and the quarter to the year, e.g. quarter
        // 2 gives "<year>-Q2".
        when (mTimeType) {
            "1" -> {
                mSelectTime = time
                selectQuarter = weekQuarter
                mViewBinding.tvSelectTime.text =
                    TimeUtils.long2String(
                        TimeUtils.getWeekStartTime(mSelectTime),
                        TimeUtils.DATA_FORMAT_MM_DD
                    ) + "~" +
                            TimeUtils.long2String(
                                TimeUtils.getWeekEndTime(mSelectTime),
                                TimeUtils.DATA_FORMAT_MM_DD
                            )
            }

            "2" -> {
                mSelectTime = time
                mViewBinding.tvSelectTime.text =
                    TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY_MM)
            }

            "3" -> {
                mSelectTime = time
                selectQuarter = weekQuarter
                mViewBinding.tvSelectTime.text = TimeUtils.long2String(
                    mSelectTime,
                    TimeUtils.DATA_FORMAT_YYYY
                ) + "-Q" + selectQuarter
            }

            "4" -> {
                mSelectTime = time
                mViewBinding.tvSelectTime.text =
                    TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)
            }
        }
    }

    /**
     * On page 1 it replaces the rows and table data, then sets the title format, a multi-line
     * first column, an image-drawing last column and the row click handler. Later pages append to
     * both mTableList and the table.
     */
    internal fun initTable(tableList: List<StaffCostTableBean>) {
        if (page == 1) {
            mTableList.clear()
            mTableList.addAll(tableList)
            mViewBinding.smartTableStaffCost.setData(tableList)

            mViewBinding.smartTableStaffCost.tableData?.apply {
                setTitleDrawFormat(
                    KpiProjectCostDetailActivityTitleFormat(
                        ConvertUtils.dp2px(10f),
                        ConvertUtils.dp2px(12f),
                        2,
                        ConvertUtils.dp2px(4f),
                        this@KpiProjectCostDetailActivity
                    )
                )
                // Wraps the first column at one 4.5th of the screen width, truncated; a 1080 px
                // screen gives 240 px.
                columns.first()
                    .setDrawFormat(MultiLineDrawFormat<Any?>((ScreenUtils.getScreenWidth() / 4.5).toInt()))
                columns.last().setDrawFormat(
                    KpiProjectCostDetailActivityImageFormat(
                        ConvertUtils.dp2px(16f),
                        ConvertUtils.dp2px(16f),
                        this@KpiProjectCostDetailActivity
                    )
                )
                setOnRowClickListener(object :
                    TableData.OnRowClickListener<Any?> {
                    override fun onClick(
                        column: Column<Any?>?,
                        value: Any?,
                        col: Int,
                        position: Int
                    ) {
                        // Parses operation as a float, then truncates it to an int for the
                        // permission check, e.g. "3.0" becomes 3. Without permission, a no-rights
                        // dialog is shown instead.
                        val auth = AuthConstantUtils.checkEnable(mTableList[position].operation.toFloat().toInt())
                        if (auth) {
                            // A userId that is not numeric becomes 0. Task ids are joined with the
                            // default ", " separator, e.g. [7, 9] becomes "7, 9". Names default to
                            // "" when no task-type result exists.
                            PersonalHomepageActivity.startActivity(
                                mActivity as Activity,
                                mTableList[position].userId.toLongOrNull() ?: 0L,
                                mTaskTypeCostBean?.taskIds?.joinToString() ?: "",
                                mTaskTypeCostBean?.taskNames ?: "",
                            )
                        } else {
                            DialogUtil.showNoRightDialog(mContext)
                        }
                    }

                })
                // Redraws the table 500 ms later, after the formats and listener set above.
                postDelayed(500, object : EventListener {
                    override fun run() {
                        mViewBinding.smartTableStaffCost.notifyDataChanged()
                    }
                })
            }

        } else {
            mTableList.addAll(tableList)
            mViewBinding.smartTableStaffCost.addData(tableList, true)
        }
    }
    /**
     * Resets to page 1 and re-enables load-more before firing all three requests, so the staff
     * list restarts from its first page.
     */
    internal fun requestData() {
        page = 1
        mViewBinding.smartRefreshLayout.setNoMoreData(false)
        requestCostComposition()
        requestCostUser()
        requestTaskTypeCost()
    }

    /**
     * Same filter parameters as the other requests, without paging. For example, mode "3" with
     * quarter 2 sends the bounds returned by the quarter helpers for quarter 2 of mSelectTime's
     * year. The map values mix strings and longs.
     */
    private fun requestTaskTypeCost() {
        val params = mapOf(
            "dataType" to mDataType,
            "dayType" to mTimeType,
            "settingId" to mProjectId,
            "beginTime" to when (mTimeType) {
                "1" -> TimeUtils.getWeekStartTime(mSelectTime)
                "2" -> TimeUtils.getMonthStartTime(mSelectTime)
                "3" -> TimeUtils.getQuarterStartTimeByYear(mSelectTime, selectQuarter)
                "4" -> TimeUtils.getYearStartTime(mSelectTime)
                else -> TimeUtils.getMonthStartTime(mSelectTime)
            },
            "endTime" to when (mTimeType) {
                "1" -> TimeUtils.getWeekEndTime(mSelectTime)
                "2" -> TimeUtils.getMonthEndTime(mSelectTime)
                "3" -> TimeUtils.getQuarterEndTimeByYear(mSelectTime, selectQuarter)
                "4" -> TimeUtils.getYearEndTime(mSelectTime)
                else -> TimeUtils.getMonthEndTime(mSelectTime)
            },
        )
        mPresenter?.requestTaskTypeCost(params)
    }

    /**
     * Same range rules as requestTaskTypeCost. The result feeds the total cost and the pie chart.
     */
    private fun requestCostComposition() {
        val param = mutableMapOf(
            "dataType" to mDataType,
            "dayType" to mTimeType,
            "settingId" to mProjectId,
            "beginTime" to when (mTimeType) {
                "1" -> TimeUtils.getWeekStartTime(mSelectTime)
                "2" -> TimeUtils.getMonthStartTime(mSelectTime)
                "3" -> TimeUtils.getQuarterStartTimeByYear(mSelectTime, selectQuarter)
                "4" -> TimeUtils.getYearStartTime(mSelectTime)
                else -> TimeUtils.getMonthStartTime(mSelectTime)
            },
            "endTime" to when (mTimeType) {
                "1" -> TimeUtils.getWeekEndTime(mSelectTime)
                "2" -> TimeUtils.getMonthEndTime(mSelectTime)
                "3" -> TimeUtils.getQuarterEndTimeByYear(mSelectTime, selectQuarter)
                "4" -> TimeUtils.getYearEndTime(mSelectTime)
                else -> TimeUtils.getMonthEndTime(mSelectTime)
            },
        )

        mPresenter?.requestCostComposition(param)
    }

    /**
     * Builds the same range parameters, then adds paging and sorting: page, a fixed pageSize of
     * 20, orderBy from sortColumn and sort from isAsc.
     */
    internal fun requestCostUser() {
        val param = mutableMapOf(
            "dataType" to mDataType,
            "dayType" to mTimeType,
            "settingId" to mProjectId,
            "beginTime" to when (mTimeType) {
                "1" -> TimeUtils.getWeekStartTime(mSelectTime)
                "2" -> TimeUtils.getMonthStartTime(mSelectTime)
                "3" -> TimeUtils.getQuarterStartTimeByYear(mSelectTime, selectQuarter)
                "4" -> TimeUtils.getYearStartTime(mSelectTime)
                else -> TimeUtils.getMonthStartTime(mSelectTime)
            },
            "endTime" to when (mTimeType) {
                "1" -> TimeUtils.getWeekEndTime(mSelectTime)
                "2" -> TimeUtils.getMonthEndTime(mSelectTime)
                "3" -> TimeUtils.getQuarterEndTimeByYear(mSelectTime, selectQuarter)
                "4" -> TimeUtils.getYearEndTime(mSelectTime)
                else -> TimeUtils.getMonthEndTime(mSelectTime)
            },
        )
        param.putAll(
            mutableMapOf(
                "page" to page,
                "pageSize" to 20,
                "orderBy" to sortColumn,
                "sort" to if (isAsc) "asc" else "desc"
            )
        )

        mPresenter?.requestCostUser(param)
    }

    /**
     * Sums yValue1 over all entries, with null entries or values counted as 0. Element [0] of
     * getSettlePrices is shown as the amount and [1] in parentheses under the title. For example,
     * dataType "1" gives "人力成本", a line break, then the unit in parentheses.
     */
    override fun costCompositionCb(res: MutableList<LaborCostBean?>?) {
        super.costCompositionCb(res)

        val cost = res?.sumOf { it?.yValue1 ?: 0.0 } ?: 0.0
        mViewBinding.tvTotalCost.text = BusinessUtil.getSettlePrices(cost, 2)[0]
        mViewBinding.tvTotalCostTitle.text =
            "${when (mDataType) {
                "0" -> "费用"
                "1" -> "人力成本"
                "2" -> "费用+人力成本"
                else -> ""
            }}\n(${BusinessUtil.getSettlePrices(cost, 2)[1]})"

        setEChartsViewData(res)
    }

    private val colors = mutableListOf(
        Color.parseColor("#9265cc"),
        Color.parseColor("#4ba4f8"),
        Color.parseColor("#15bc83"),
        Color.parseColor("#ffcc66"),
    )
    private fun setEChartsViewData(res: MutableList<LaborCostBean?>?) {
        mCurrentData = res

        // 金额换算为万元
        val dataList=res?.map { PieData(it?.xName.toString(), ((it?.yValue1)?.div(10000))?.roundToInt()) }
        // Draws a ring from 50% to 70% radius. Its labels show name, value in 万 and percent on
        // separate lines.
        val options = GsonUtils.toJson(
            Option(
                series = listOf(
                    Series(
                        radius = listOf("50%","70%"),
                        width = "100%",
                        height = "100%",
                        label = Label(true, alignTo = "edge", formatter = "{name|{b}}\\n{money|{c}万}\\n{percent|{d}%}"),
                        labelLine = LabelLine(true, length = "3%", length2 = "4%"),
                        itemStyle = ItemStyle(borderColor = "#fff", borderWidth = 1),
                        data = dataList,
                    )
                )
            )
        )
        if (mPageFinished){
            // Embeds the JSON inside a single-quoted JS string. The call is skipped, not queued,
            // while the pie page has not finished.
            mAgentWeb?.jsAccessEntrace?.callJs("javascript:loadEcharts('$options')")
        }
    }

    /**
     * Marks no more data when page * pageSize reaches the total, e.g. page 3 with pageSize 20 and
     * total 55 gives 60 >= 55. A null result counts as total 0. Finishes refresh or load-more
     * based on page, then maps each entry's xName, xProperty1, yValue3, yValue1, yValue2 and
     * yValue4 (as text) into a row, with xId as userId.
     */
    override fun costUserCb(res: ListBean<LaborCostBean?>?) {
        super.costUserCb(res)
        if (page * pageSize >= (res?.total ?: 0)) mViewBinding.smartRefreshLayout.setNoMoreData(
            true
        )
        if (page == 1) {
            mViewBinding.smartRefreshLayout.finishRefresh()
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
        val list = mutableListOf<StaffCostTableBean>()
        res?.list?.forEach {
            val bean =StaffCostTableBean(
                it?.xName,
                it?.xProperty1,
                it?.yValue3,
                it?.yValue1,
                it?.yValue2,
                it?.yValue4.toString()
            )
            bean.userId=it?.xId
            list.add(bean)
        }
        initTable(list)
    }

    /**
     * Stores the result for row clicks and shows amount and contract value and unit. On null it
     * clears only the value texts, not the units. The chart list then goes to the graph.
     */
    override fun taskTypeCostCb(bean: TaskTypeCostBean?) {
        super.taskTypeCostCb(bean)
        mTaskTypeCostBean = bean
        if (bean != null) {
            mViewBinding.tvAllCostValue.text = BusinessUtil.getSettlePrices(bean.amount, 2)[0]
            mViewBinding.tvAllCostUnit.text = BusinessUtil.getSettlePrices(bean.amount, 2)[1]
            mViewBinding.tvContractValue.text = BusinessUtil.getSettlePrices(bean.contract, 2)[0]
            mViewBinding.tvContractUnit.text = BusinessUtil.getSettlePrices(bean.contract, 2)[1]
        } else {
            mViewBinding.tvAllCostValue.text = ""
            mViewBinding.tvContractValue.text = ""
        }
        setGraphEChartsViewData(bean?.chart)
    }

    /**
     * Null or empty input shows the empty text and returns early: mGraphList and the web chart
     * keep their previous content. Otherwise each group with items gets an equal-width column. The
     * group's largest item is a 50-size parent node at the column center. The other items become
     * smaller child nodes linked to it, and consecutive parents are linked to each other.
     */
    private fun setGraphEChartsViewData(res:MutableList<GraphChartBean>?){
        if (res.isNullOrEmpty()){
            mViewBinding.tvGraphEmpty.visibility=View.VISIBLE
            return
        }
        mGraphList=res
        // Both palettes are indexed by the group's position in validList.
        val colors = mutableListOf("#9265cc", "#ff9500", "#15bc83", "#3295f9", "#3295f9", "#fd626a")

        val colorsBg = mutableListOf("#e9e0f5", "#ffeacc", "#d0f2e6", "#d6eafe", "#4d3295f9", "#4dfd626a")

        // 只保留有数据的分组
        val validList = res.filter { !it?.list.isNullOrEmpty() }
        // Splits the measured width evenly across non-empty groups, e.g. 900 px and 3 groups gives
        // 300 px per column.
        val rlWidth=mViewBinding.rlGraphChart.measuredWidth/(if(validList.isNotEmpty()) validList.size else 1)
        val rlHeight=mViewBinding.rlGraphChart.measuredHeight
        val centerY=(rlHeight/2).toFloat()

        // 定义节点数据
        val dataList = mutableListOf<GraphData>()
        val legendData = mutableListOf<LegendData>()

        //定义分组数据
        val categories = mutableListOf<Categories>()

        // 定义连线数据
        val linksList = mutableListOf<Link>()

        // Starts at the vertical center. Each group moves 50 up when at or below the center and 50
        // down otherwise: with height 400 the parents sit at 150, 200, 150, and so on.
        var yValue=centerY
        validList.forEachIndexed { index, graphChartBean ->
            //最大圆圈
            val parentBean = graphChartBean?.list?.maxByOrNull {  it?.yValue1 ?: 0.0 }

            // Links the previous group's parent to this one. Links refer to nodes by name, with ""
            // when a name is missing.
            if (index>0) {
                //上一个最大圆圈
                val preParentBean= validList[index-1]?.list?.maxByOrNull {  it?.yValue1 ?: 0.0 }

                //连接关系（上一个分组的最大圆圈到当前最大圆圈）
                val link=Link(
                    preParentBean?.xName?:"",
                    parentBean?.xName?:""
                )
                linksList.add(link)
            }

            // 各分组的最大圆圈在中线上下交替排列
            yValue = if (yValue>=centerY){
                yValue - 50
            }else{
                yValue + 50
            }

            legendData.add(LegendData(graphChartBean?.name?:"",ItemStyle(colorsBg[index])))
            categories.add(Categories(graphChartBean?.name))

            // The column starts at rlWidth * index and the parent sits at its center, e.g. rlWidth
            // 300 and index 1 give left 300 and x 450.
            val parentLeft = rlWidth * index
            val parentX = (rlWidth / 2 + parentLeft).toFloat()
            val parentY=yValue
            val parentSymbolSize = 50.0

            //最大圆圈
            val data0=GraphData(
                name = parentBean?.xName?:"",
                x = parentX ,
                y = parentY,
                symbolSize=parentSymbolSize.toFloat(),
                category= categories.size-1,
                label = GraphLabel(false, parentSymbolSize * 0.8, 8, colors[index], "none", "right"),
                itemStyle = ItemStyle(color = colorsBg[index], borderColor = colors[index], borderWidth = 1 // 每个数据项的描边宽度
                ))
            dataList.add(data0)

            //子圆圈大小随子项数量缩小
            val childCount = graphChartBean?.list?.size ?: 1
            val childSymbolSize=
                (parentSymbolSize * when {
                    childCount > 20 -> 0.1
                    childCount > 15 -> 0.2
                    childCount > 10 -> 0.3
                    childCount > 5 -> 0.4
                    else -> 0.5
                }).toFloat()
            graphChartBean?.list?.forEach {caculateBean->
                if (caculateBean?.xId!=parentBean?.xId){
                    linksList.add(Link(caculateBean?.xName?:"",parentBean?.xName?:""))

                    // getRandom receives the column bounds inset by 50 on each side, plus the
                    // parent's x and 75, which is 1.5 times the parent size.
                    val childX=getRandom(parentLeft+parentSymbolSize,
                        rlWidth*(index+1)-parentSymbolSize,
                        parentX.toDouble(),
                        parentSymbolSize*1.5)
                    // Vertical bounds run from 10% of the height to the full height, with the
                    // parent's y and 75.
                    val childY=getRandom(rlHeight*0.1,
                        rlHeight*1.0,
                        parentY.toDouble(),
                        parentSymbolSize*1.5)


                    val data=GraphData(
                        name = caculateBean?.xName?:"",
                        x = childX.toFloat(),
                        y= childY.toFloat(),
                        symbolSize = childSymbolSize,
                        category= categories.size-1,
                        label = GraphLabel(false, childSymbolSize * 0.8, 8, colors[index]),
                        itemStyle = ItemStyle(
                            color = colorsBg[index], borderColor = colors[index], borderWidth = 1 // 每个数据项的描边宽度
                        )
                    )
                    dataList.add(data)
                }
            }
        }
        // 定义配置项
        val series = listOf(

            GraphSeries(
                type= "graph",
                showAllSymbol= "none",
                legendHoverLink= false,
                edgeSymbol= mutableListOf("none", "none"),
                edgeSymbolSize= mutableListOf(2,2),
                lineStyle=LineStyle("source"),
                data=dataList,
                links=linksList,
                categories=categories,
            ))

        val legend=Legend(legendData)

        val option = Option(
            series=series,
            legend=legend,
            tooltip= Tooltip(show = true, textStyle = TextStyle(fontSize = 8))
        )
        // The empty text stays visible only when every group lacked items, since any non-empty
        // group adds at least its parent node.
        mViewBinding.tvGraphEmpty.visibility=if (dataList.isNotEmpty()) View.GONE else View.VISIBLE
        val options = GsonUtils.toJson(option)

        // As with the pie chart, the graph JSON is dropped while the graph page has not finished.
        if (mGraphPageFinished){
            mGraphWeb?.jsAccessEntrace?.callJs("javascript:loadEcharts('$options')")
        }
    }

    /**
     * Hides the keyboard, then configures the shared builder for the current mode. Each mode
     * passes its own column-selection boolean array, and modes without a branch get the same array
     * as month. The picker is shown anchored to the clicked view.
     */
    private fun showTimePickerView(clickView: View) {
        // 防止键盘没隐藏
        Utils.closeSoftKeyboard(mContext)
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(resources.getString(R.string.cancel))
                .setSubmitText(resources.getString(R.string.confirm))
                .setTitleText(resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        val currentTime = when (mTimeType) {
            "1" -> {
                builder!!.setType(booleanArrayOf(true, false, false, false, false, false, false,true))
                mSelectTime
            }

            "2" -> {
                builder!!.setType(booleanArrayOf(true, true, false, false, false, false, false))
                mSelectTime
            }

            "3" -> {
                builder!!.setType(booleanArrayOf(true, false, false, false, false, false, true))
                mSelectTime
            }

            "4" -> {
                builder!!.setType(booleanArrayOf(true, false, false, false, false, false, false))
                mSelectTime
            }

            else -> {
                builder!!.setType(booleanArrayOf(true, true, false, false, false, false, false))
                mSelectTime
            }
        }
        // Clears any text offsets, including the ones set when the builder was first created.
        builder!!.setTextXOffset(
            0,
            0,
            0,
            0,
            0,
            0
        )
        val cal = Calendar.getInstance()
        // A value of -1 opens the picker at the current time. Any other value opens it at that
        // timestamp.
        if (currentTime == -1L) {
            builder!!.setDate(cal)
        } else {
            cal.timeInMillis = currentTime
            builder!!.setDate(cal)
        }
        builder!!.build().show(clickView)
    }

    /**
     * Clears each WebView's cache (true also removes disk files), form data, SSL choices and
     * history, and destroys each AgentWeb before calling super.
     */
    override fun onDestroy() {
        if (null != mAgentWeb) {
            val webView: WebView? = mAgentWeb?.webCreator?.webView
            if (null != webView) {
                webView.clearCache(true)
                webView.clearFormData()
                webView.clearSslPreferences()
                webView.clearHistory()
            }
        }
        if (mAgentWeb != null) mAgentWeb?.destroy()

        if (null != mGraphWeb) {
            val webView: WebView? = mGraphWeb?.webCreator?.webView
            if (null != webView) {
                webView.clearCache(true)
                webView.clearFormData()
                webView.clearSslPreferences()
                webView.clearHistory()
            }
        }
        if (mGraphWeb != null) mGraphWeb?.destroy()

        super.onDestroy()
    }

    /**
     * Inflates the binding and attaches it to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityKpiProjectCostDetailBinding {
        return ActivityKpiProjectCostDetailBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Returns the layout resource id to the base class.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_kpi_project_cost_detail
    }

    /**
     * Delegates to the base class unchanged.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
