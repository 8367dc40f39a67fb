/*
 * Shows a labor-cost pie chart drawn by ECharts inside an AgentWeb page, with controls for data
 * type (fee, hour or both) and period (month, quarter or year). Data type and period are restored
 * from SPUtils in initData and saved again in onStop. Every change to a radio group or the time
 * picker runs requestLaborCost, whose result comes back in laborCostCb. That callback fills the
 * total text and hands the list to setEChartsViewData. The chart is only pushed to JavaScript
 * after onPageFinished sets mPageFinished; data that arrives earlier is kept in mCurrentData and
 * replayed. Pie-slice clicks come back through the JsOnClick bridge and open
 * KpiCostDetailActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.component.AppComponent
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebViewClient
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ItemStyle
import com.galtevel.okrmanagement.bean.Label
import com.galtevel.okrmanagement.bean.LabelLine
import com.galtevel.okrmanagement.bean.Option
import com.galtevel.okrmanagement.bean.PieData
import com.galtevel.okrmanagement.bean.Series
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.EChartView
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.FragmentKpiCostCountBinding
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent
import com.galtevel.okrmanagement.mvp.contract.IndexContract
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.FastClickUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.Utils
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

/**
 * @desc ：人力成本
 */
class KPICostCountFragment : OkrBaseBindingFragment<IndexPresenter, FragmentKpiCostCountBinding>(), IndexContract.View {
    /**
     * Becomes true only when the ECharts page reports progress 100; until then setEChartsViewData
     * stores data without calling JavaScript.
     */
    private var mPageFinished = false
    /**
     * The list the pie was last built from. JavaScript clicks pass a slice index into it, so it
     * must keep the same order as the pie data.
     */
    private var mCurrentData: List<LaborCostBean>? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerIndexComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentKpiCostCountBinding.inflate(inflater, container, false);
        return mBinding.root
    }

    /**
     * The saved value has the form "dataType,timeType"; for example "1,2" restores hour data by
     * month. An empty first part falls back to the defaults below. A missing second part keeps
     * timeType's initializer. Order matters: initTime needs the restored timeType and seeds the
     * selections before its radio check can trigger a request. initViewClick checks the data radio
     * before attaching its listener, so that step requests nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val string = SPUtils.getInstance("OKR").getString(TAG)
        for (split in string.split(",").withIndex()) {
            if (split.index == 0) {
                dataType = split.value
            } else if (split.index == 1) {
                timeType = split.value
            }
        }
        if (dataType.isEmpty()) {
            dataType = DATA_TYPE_FEE_HOUR
        }
        if (timeType.isEmpty()) {
            timeType = TIME_TYPE_YEAR
        }
        initWebView()
        initTime()
        initViewClick()
        // Month and quarter are requested through the switchRg listener when initTime checks their
        // button; the year case is requested explicitly here.
        if(mBinding.timeLayout.yearRb.isChecked) requestLaborCost()
    }

    private fun initWebView() {
        // Loads the bundled echarts.html into an EChartView placed in llEchartsContent, using
        // mWebViewClient so page completion can be detected.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.llEchartsContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .setWebView(EChartView(mContext))
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/echarts.html")
        mAgentWeb?.agentWebSettings?.webSettings?.displayZoomControls = false
        // Turns on AgentWeb debugging only when the app is built debuggable.
        if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }
        // Exposes a "JsOnClick" object to the page; the chart script calls onClick with the
        // clicked slice's index in mCurrentData.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject(
            "JsOnClick",
            object : JsOnClick {
                @JavascriptInterface
                override fun onClick(position: Int) {
                    if (FastClickUtils.isFastClick()) return
                    val xName = mCurrentData?.get(position)?.xName ?: ""
                    // A row named exactly 其他业务 opens the detail for the whole period without a
                    // business id. Any other row passes its xId, with its name plus 成本 as the
                    // title.
                    if (xName == "其他业务") {
                        KpiCostDetailActivity.startActivity(mContext,
                            dataType = dataType,
                            timeType = timeType,
                            selectTime = when (timeType) {
                                TIME_TYPE_MONTH -> { currentSelectMonth }
                                TIME_TYPE_QUARTER -> { currentSelectQuarterYear }
                                TIME_TYPE_YEAR -> { currentSelectYear }
                                else -> { System.currentTimeMillis() }
                            })
                    } else {
                        KpiCostDetailActivity.startActivity(mContext,
                            businessId = mCurrentData?.get(position)?.xId ?: "",
                            businessName = "$xName" + "成本",
                            dataType = dataType,
                            timeType = timeType,
                            selectTime = when (timeType) {
                                TIME_TYPE_MONTH -> { currentSelectMonth }
                                TIME_TYPE_QUARTER -> { currentSelectQuarterYear }
                                TIME_TYPE_YEAR -> { currentSelectYear }
                                else -> { System.currentTimeMillis() }
                            })
                    }
                }

                @JavascriptInterface
                override fun onAction(name: String?) {
                    Log.e(TAG, "**********$name")
                }
            }
        )
    }

    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        // Completes the handshake with setEChartsViewData: if data arrived before the page was
        // ready, it is drawn now.
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (view.progress == 100) {
                mPageFinished = true
                if (mCurrentData != null) {
                    setEChartsViewData(mCurrentData)
                }
            }
        }
    }

    var mAgentWeb: AgentWeb? = null

    /**
     * Holds one of the TIME_TYPE codes. It is sent to the server as dayType and chooses which of
     * the selections below is active.
     */
    var timeType = TIME_TYPE_YEAR
    /**
     * -1 means not yet chosen. initTime replaces all three with the current time, and
     * showTimePickerView treats -1 as now.
     */
    var currentSelectMonth: Long = -1L
    var currentSelectQuarterYear: Long = -1L
    /**
     * The quarter index within currentSelectQuarterYear, taken from TimeUtils.getQuarterByTime or
     * from the picker.
     */
    var selectQuarter = 1
    var currentSelectYear: Long = -1L


    /**
     * Builds the period bounds from the selection matching timeType. Year and quarter use their
     * own TimeUtils helpers; every other type, week included, uses month bounds. The response
     * arrives later in laborCostCb, and nothing is sent while mPresenter is null.
     */
    fun requestLaborCost() {
        val beginTime = when (timeType) {
            TIME_TYPE_YEAR -> TimeUtils.getYearStartTime(currentSelectYear)
            TIME_TYPE_QUARTER -> TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, selectQuarter)
            else -> TimeUtils.getMonthStartTime(currentSelectMonth)
        }

        val endTime = when (timeType) {
            TIME_TYPE_YEAR -> TimeUtils.getYearEndTime(currentSelectYear)
            TIME_TYPE_QUARTER -> TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, selectQuarter)
            else -> TimeUtils.getMonthEndTime(currentSelectMonth)
        }

        val map = mutableMapOf(
            "dataType" to dataType,
            "dayType" to timeType,
            "beginTime" to  beginTime,
            "endTime" to endTime
        )
        mPresenter?.requestLaborCost(map)
    }
    /**
     * Holds one of the DATA_TYPE codes. It is restored in initData, changed by feeHourRg, and
     * persisted in onStop.
     */
    private var dataType = DATA_TYPE_FEE_HOUR
    private fun initViewClick() {
        // Runs before the listener below is attached, so restoring the checked button does not
        // fire a request.
        when (dataType) {
            DATA_TYPE_HOUR -> mBinding.hourRb.isChecked = true
            DATA_TYPE_FEE -> mBinding.feeRb.isChecked = true
            else -> mBinding.feeHourRb.isChecked = true
        }

        // An unrecognised id leaves dataType unchanged but still reloads.
        mBinding.feeHourRg.setOnCheckedChangeListener setOnCheckedChange@{ group, checkedId ->
            when (checkedId) {
                mBinding.feeHourRb.id -> {
                    dataType = DATA_TYPE_FEE_HOUR
                }
                mBinding.hourRb.id -> {
                    dataType = DATA_TYPE_HOUR
                }
                mBinding.feeRb.id -> {
                    dataType = DATA_TYPE_FEE
                }

            }
            requestLaborCost()
        }

        // Opens the detail for all businesses, with the same period selection rule used for slice
        // clicks.
        mBinding.centerClick.setOnClickListener {
            KpiCostDetailActivity.startActivity(mContext,
                dataType = dataType,
                timeType = timeType,
                selectTime = when (timeType) {
                    TIME_TYPE_MONTH -> { currentSelectMonth }
                    TIME_TYPE_QUARTER -> { currentSelectQuarterYear }
                    TIME_TYPE_YEAR -> { currentSelectYear }
                    else -> { System.currentTimeMillis() }
                })
        }

        // Toggles the operation menu between shown and gone.
        mBinding.clickOperationLayout.setOnClickListener {
            mBinding.operationLayout.visibility =
                if (mBinding.operationLayout.visibility == View.VISIBLE)
                    View.GONE
                else
                    View.VISIBLE
        }

        mBinding.addPanelTv.setOnClickListener {
            SysUtils.startActivity(mContext as Activity, KPIPanelManageActivity::class.java)
            mBinding.operationLayout.visibility = View.GONE
        }
        // Marks the costCount panel as not needed and posts event 43 on the default EventBus.
        mBinding.deletePanelTv.setOnClickListener {
            setKPIPanel("costCount",false)
            EventBus.getDefault().post(CommonEvent<Any>(43))
        }

    }

    /**
     * Changes only the first panel whose id matches. With no match, the list is written back
     * unchanged.
     */
    private fun setKPIPanel(panelId: String, need: Boolean) {
        val userManagePanelList = LocalData.getInstance().userManagePanelList
        for (panel in userManagePanelList) {
            if (panelId == panel.panelId) {
                panel.isNeed = need
                break
            }
        }
        LocalData.getInstance().userManagePanelList = userManagePanelList
    }


    /**
     * Created once on the first picker open and reused afterwards. The type, text offsets and date
     * are reset on every open.
     */
    private var builder: TimePickerView.Builder? = null

    private fun initTime() {
        currentSelectMonth = System.currentTimeMillis()
        currentSelectQuarterYear = System.currentTimeMillis()
        selectQuarter = TimeUtils.getQuarterByTime(System.currentTimeMillis())
        currentSelectYear = System.currentTimeMillis()
        // The label starts in year format whatever the restored type is; the radio check below
        // switches it to the right format.
        mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY)
        // Each period switch redraws the label from that period's own stored selection, so the
        // selections for each period survive switching. The quarter label reads as the year
        // followed by -Q and the quarter number.
        mBinding.timeLayout.switchRg.setOnCheckedChangeListener setOnCheckedChange@{ group, checkedId ->
            when (checkedId) {
                mBinding.timeLayout.monthRb.id -> {
                    timeType = TIME_TYPE_MONTH
                    mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM)
                }
                mBinding.timeLayout.quarterRb.id -> {
                    timeType = TIME_TYPE_QUARTER
                    mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q$selectQuarter"
                }
                mBinding.timeLayout.yearRb.id -> {
                    timeType = TIME_TYPE_YEAR
                    mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY)
                }

            }
            requestLaborCost()
        }

        mBinding.timeLayout.selectTimeLayout.setOnClickListener {
            showTimePickerView(it)
        }
        // Checking a button fires the switchRg listener only when the checked state actually
        // changes.
        when (timeType) {
            TIME_TYPE_MONTH -> {
                mBinding.timeLayout.monthRb.isChecked = true
            }
            TIME_TYPE_QUARTER -> {
                mBinding.timeLayout.quarterRb.isChecked = true
            }
            else -> {
                mBinding.timeLayout.yearRb.isChecked = true
            }
        }
    }

    /**
     * Lazy so the listener is built only when the picker is first created.
     */
    private val onTimeSelectListener: TimePickerView.OnTimeSelectListener by lazy {
        object : TimePickerView.OnTimeSelectListener {
            /**
             * Left empty; selections are handled by the overload that also receives weekQuarter.
             */
            override fun onTimeSelect(date: Date?, v: View?) {}

            /**
             * Only the active period's selection is updated. weekQuarter is kept only in quarter
             * mode, and a week timeType changes nothing but still reloads.
             */
            override fun onTimeSelect(date: Date, v: View?, weekQuarter: Int) {
                super.onTimeSelect(date, v, weekQuarter)
                when (timeType) {
                    TIME_TYPE_MONTH -> {
                        currentSelectMonth = date.time
                        mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM)
                    }
                    TIME_TYPE_QUARTER -> {
                        currentSelectQuarterYear = date.time
                        selectQuarter = weekQuarter
                        mBinding.timeLayout.selectTimeTv.text =
                            TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q$selectQuarter"
                    }
                    TIME_TYPE_YEAR -> {
                        currentSelectYear = date.time
                        mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY)
                    }
                }
                requestLaborCost()
            }

        }
    }

    private fun showTimePickerView(clickView: View) {
        // Hides the soft keyboard before the picker opens.
        Utils.closeSoftKeyboard(mContext)
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER).isCyclic(false) //是否是循环滑动
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .setCancelText(resources.getString(R.string.cancel)).setSubmitText(resources.getString(R.string.confirm))
                .setTitleText(resources.getString(R.string.choice_time)).setDividerWidth(ConvertUtils.dp2px(2f)).setTitleColor(Color.BLACK)
                .setContentSize(18).setTextXOffset(-30, 0, 0, 0, 0, 30) // "年", "月", "日", "时", "分", "秒"
                .setLabel("", "", "", "", "", "")
        }

        // Year mode enables only the first column flag, month mode the first two, and quarter mode
        // the first plus the seventh. Any other timeType keeps the previous columns and returns
        // 0L.
        val selectTime: Long = when (timeType) {
            TIME_TYPE_YEAR -> {
                builder!!.setType(booleanArrayOf(true, false, false,
                    false, false, false, false))
                currentSelectYear
            }
            TIME_TYPE_QUARTER -> {
                builder!!.setType(booleanArrayOf(true, false, false,
                    false, false, false, true))
                currentSelectQuarterYear
            }
            TIME_TYPE_MONTH -> {
                builder!!.setType(booleanArrayOf(true, true, false,
                    false, false, false, false))
                currentSelectMonth
            }
            else -> 0L
        }

        // Overrides the -30/30 offsets set when the builder was created, so every picker shown
        // uses zero offsets.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A selection still at -1 opens the picker on the current time; otherwise it opens on the
        // stored selection.
        if (selectTime == -1L) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = selectTime
            builder!!.setDate(calendar)
        }

        builder!!.build().show(clickView)
    }

    /**
     * Null yValue1 entries count as 0, and a null list gives 0.0; for example 12000.0, null and
     * 3000.0 sum to 15000.0. The title uses the checked data radio's text, with element 1 of
     * getSettlePrices in parentheses.
     */
    override fun laborCostCb(res: List<LaborCostBean>?) {
        super.laborCostCb(res)
        setEChartsViewData(res)
        val settlePrices = res?.sumOf { it.yValue1 ?: 0.0 } ?: 0.0

        mBinding.tvTotalCost.text = BusinessUtil.getSettlePrices(settlePrices, 2)[0]
        mBinding.tvTotalCostTitle.text = "${if (mBinding.feeHourRb.isChecked) mBinding.feeHourRb.text.toString() else if (mBinding.feeRb.isChecked) mBinding.feeRb.text.toString() else if (mBinding.hourRb.isChecked) mBinding.hourRb.text.toString() else ""}\n(${BusinessUtil.getSettlePrices(settlePrices, 2)[1]})"

    }

    private fun setEChartsViewData(res: List<LaborCostBean>?) {
        // Stored before anything else, so slice clicks and the page-finished replay use this list.
        mCurrentData = res
        val pieData = res?.map {
            // Values are shown in units of ten thousand, rounded; for example 15000.0 becomes 1.5
            // and then 2. A null yValue1 gives a null slice value.
            PieData("${it.xName}业务", it.yValue1?.div(10000)?.roundToInt())
        }

        // A single donut series serialized by Gson. The label formatter shows name, value followed
        // by 万, and percent on separate lines.
        val optionStr = GsonUtils.toJson(Option(series = listOf(
            Series(
                radius = listOf("50%", "70%"),
                emphasis = "100%",
                avoidLabelOverlap = "100%",
                label = Label(
                    show = true,
                    position = "edge",
                    formatter = "{name|{b}}\\n{money|{c}万}\\n{percent|{d}%}"
                ),
                labelLine = LabelLine(
                    show = true,
                    length = "3%",
                    length2 = "4%"
                ),
                itemStyle = ItemStyle(
                    borderColor = "#fff",
                    borderWidth = 1
                ),
                data = pieData
            ))))

        // Before the page has finished loading, the JSON is not sent; onPageFinished redraws from
        // mCurrentData instead.
        if (mPageFinished) {
            mAgentWeb?.jsAccessEntrace?.callJs("javascript:loadEcharts('$optionStr')")
        }
    }

    override fun onStop() {
        // Saved in the "dataType,timeType" form that initData parses.
        SPUtils.getInstance("OKR").put(TAG, "$dataType,$timeType")
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the WebView before the base class tears the view down.
        mAgentWeb?.destroy()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): KPICostCountFragment {
            return KPICostCountFragment()
        }

        /**
         * Data type codes sent as dataType in requestLaborCost.
         */
        const val DATA_TYPE_HOUR = "1"
        const val DATA_TYPE_FEE = "0"
        const val DATA_TYPE_FEE_HOUR = "2"

        /**
         * Period codes sent as dayType. Only month, quarter and year have their own branches in
         * this class.
         */
        const val TIME_TYPE_WEEK = "1"
        const val TIME_TYPE_MONTH = "2"
        const val TIME_TYPE_QUARTER = "3"
        const val TIME_TYPE_YEAR = "4"

        const val COST_TYPE_ALL = 0
        const val COST_TYPE_H1 = 1
        const val COST_TYPE_H2 = 2
        const val COST_TYPE_H3 = 3


    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
