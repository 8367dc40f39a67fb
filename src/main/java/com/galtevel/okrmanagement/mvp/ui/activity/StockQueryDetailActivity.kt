/*
 * Shows the detail screen for one stock item: its counts come from the launching intent, and two
 * bar charts come from the presenter. initData reads the intent extras, fills the text fields and
 * fires both statistics requests. The presenter answers through getStatisticsByTimeRes and
 * getStatisticsByCustomerRes. Three time fields are shared state: timeRlDate picks the year for
 * the monthly chart, and timeRlStart/timeRlEnd bound the customer chart. Each accepted picker
 * selection updates one of these fields and re-sends the matching request, so item must be set
 * before any picker or request runs.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.data.BarEntry
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.StockQueryItemBean
import com.galtevel.okrmanagement.bean.StockQueryStatisticsTimeBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityStockQueryDetailBinding
import com.galtevel.okrmanagement.di.component.DaggerStockQueryDetailComponent
import com.galtevel.okrmanagement.di.module.StockQueryDetailModule
import com.galtevel.okrmanagement.mvp.contract.StockQueryDetailContract
import com.galtevel.okrmanagement.mvp.presenter.StockQueryDetailPresenter
import com.galtevel.okrmanagement.utils.ChartUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

/**
 * The screen's own view callbacks are the two statistics results; the remaining overrides only
 * pass calls on to the base class or the framework.
 */
class StockQueryDetailActivity :
    OkrBaseBindingActivity<StockQueryDetailPresenter, ActivityStockQueryDetailBinding>(),
    StockQueryDetailContract.View {

    /**
     * Reading this before initData assigns it throws IllegalStateException, and both request
     * builders read it.
     */
    var item: StockQueryItemBean by Delegates.notNull()
    /**
     * Only the year of this value is displayed, but the full millisecond value is sent as
     * createDate.
     */
    var timeRlDate: Long = TimeUtils.getMonthStartTime(System.currentTimeMillis())
    /**
     * The range defaults to the current month: its start is snapped to the month's first moment
     * and its end to the month's last.
     */
    var timeRlStart: Long =TimeUtils.getMonthStartTime(System.currentTimeMillis())
    var timeRlEnd: Long = TimeUtils.getMonthEndTime(System.currentTimeMillis())
    /**
     * When this stays empty, the current-stock title keeps its layout text.
     */
    private var mWarehousesName : String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module given this activity as
        // its view, then injects this activity.
        DaggerStockQueryDetailComponent
            .builder()
            .appComponent(appComponent)
            .stockQueryDetailModule(StockQueryDetailModule(this))
            .build()
            .inject(this)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityStockQueryDetailBinding {
        // Inflates with attachToRoot true, so the binding's root is added to parent directly.
        return ActivityStockQueryDetailBinding.inflate(layoutInflater,parent,true)
    }


    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_stock_query_detail
    /**
     * The launching intent must carry a StockQueryItemBean under "item" and a String under
     * "warehousesName", or the casts below throw. The item must be read before initBasicInfo and
     * the requests, which all dereference it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "详情"
        item = intent.getSerializableExtra("item") as StockQueryItemBean
        mWarehousesName = intent.getStringExtra("warehousesName")
        initBasicInfo()
        requestByTime()
        requestByCustomer()


    }

    /**
     * Fills the static counts and wires the three pickers; each picker validates its choice before
     * changing state and re-requesting.
     */
    private fun initBasicInfo(){
        if(mWarehousesName.isNotEmpty()){
            mViewBinding.tvCurrentStockTitle.text = "当前库存(${mWarehousesName})"
        }
        mViewBinding.tvDesc.text = item.materialDesc
        mViewBinding.tvCurrentStock.text = item.existNum.toString()
        mViewBinding.tvInNum.text = item.signForNum.toString()
        mViewBinding.tvOutNum.text = item.collarNum.toString()
        mViewBinding.tvReturnNum.text = item.returnNum.toString()
        mViewBinding.tvDate.text = com.blankj.utilcode.util.TimeUtils.millis2String(timeRlDate,"yyyy")
        mViewBinding.rlDate.setOnClickListener {
            // Picks a year only; any accepted year replaces timeRlDate and reloads the monthly
            // chart.
            val builder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    timeRlDate = date.time
                    mViewBinding.tvDate.text =
                        com.blankj.utilcode.util.TimeUtils.millis2String(timeRlDate, "yyyy")
                    requestByTime()
                }
            })
            // The picker opens on the currently selected year.
            val startDate: Calendar = Calendar.getInstance()
            startDate.timeInMillis =timeRlDate

            val startYear = Calendar.getInstance()
            val endYear = Calendar.getInstance()
            endYear[Calendar.YEAR] = endYear[Calendar.YEAR]
            // Only the year field changes, so the lower bound keeps today's month and day in 2010;
            // the upper bound is the current moment.
            startYear[Calendar.YEAR] = 2010
            builder.setDate(startDate).setTitleText("").setRangDate(
                startYear,
                endYear
            ).setTitleColor(Color.BLACK).setCancelColor(
                resources.getColor(R.color.black)
            ).setSubmitColor(Color.parseColor("#1890ff"))
                .setTextColorCenter(Color.parseColor("#007aff"))
                .setOutSideCancelable(true).isCyclic(false)
                .setSubmitText(resources.getString(R.string.confirm)).setCancelText("取消")
                .setType(booleanArrayOf(true, false, false, false, false, false))
                .setLabel("", "", "", "", "", "")
                .build().show(mViewBinding.rlDate)

        }

        mViewBinding.tvStartTime.text = com.blankj.utilcode.util.TimeUtils.millis2String(timeRlStart,"yyyy-MM")
        mViewBinding.rlStartTime.setOnClickListener {
            val builder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    // The chosen date is snapped to its month start before it is compared with the
                    // end, so any day in a month yields the same start.
                    val start = TimeUtils.getMonthStartTime(date.time)
                    if (start > timeRlEnd) {
                        ToastUtils.showShort("开始时间不能大于结束时间")
                        return
                    }
                    // The span is checked only after ordering is known to be valid; rejected picks
                    // leave timeRlStart and the chart unchanged.
                    if (overOneYear(start,timeRlEnd)){
                        ToastUtils.showShort("选择区间不能超过12个月")
                        return
                    }
                    timeRlStart = start
                    mViewBinding.tvStartTime.text = com.blankj.utilcode.util.TimeUtils.millis2String(timeRlStart, "yyyy-MM")
                    requestByCustomer()
                }
            })
            val startDate: Calendar = Calendar.getInstance()
            startDate.timeInMillis =timeRlStart

            val startYear = Calendar.getInstance()
            val endYear = Calendar.getInstance()
            endYear[Calendar.YEAR] = endYear[Calendar.YEAR]
            startYear[Calendar.YEAR] = 2010
            builder.setDate(startDate)
                .setRangDate(startYear, endYear).setTitleText("").setTitleColor(Color.BLACK)
                .setCancelColor(
                    resources.getColor(R.color.black)
                ).setSubmitColor(
                    Color.parseColor("#1890ff")
                ).setTextColorCenter(Color.parseColor("#007aff")).setOutSideCancelable(true)
                .isCyclic(false)
                .setSubmitText(resources.getString(R.string.confirm)).setCancelText("取消")
                .setType(booleanArrayOf(true, true, false, false, false, false)).setLabel("年", "月", "", "", "", "")
                .build().show(mViewBinding.rlStartTime)

        }

        mViewBinding.tvEndTime.text = com.blankj.utilcode.util.TimeUtils.millis2String(timeRlEnd,"yyyy-MM")
        mViewBinding.rlEndTime.setOnClickListener {
            val builder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    // Snapped to the month's last moment, so a pick in the same month as the start
                    // is always accepted by the ordering check.
                    val end = TimeUtils.getMonthEndTime(date.time)
                    if(end < timeRlStart){
                        ToastUtils.showShort("结束时间不能小于开始时间")
                        return
                    }
                    if (overOneYear(timeRlStart,end)){
                        ToastUtils.showShort("选择区间不能超过12个月")
                        return
                    }
                    timeRlEnd = end
                    mViewBinding.tvEndTime.text = com.blankj.utilcode.util.TimeUtils.millis2String(timeRlEnd,"yyyy-MM")
                    requestByCustomer()
                }
            })
            val startDate: Calendar = Calendar.getInstance()
            startDate.timeInMillis =timeRlEnd

            val startYear = Calendar.getInstance()
            val endYear = Calendar.getInstance()
            startYear[Calendar.YEAR] = 2010
            // Unlike the other two pickers, the upper bound is the end of the current month rather
            // than the current moment.
            endYear.timeInMillis = TimeUtils.getMonthEndTime(System.currentTimeMillis())
            builder.setDate(startDate)
                .setRangDate(startYear, endYear)
                .setTitleText("").setTitleColor(Color.BLACK)
                .setCancelColor(resources.getColor(R.color.black))
                .setSubmitColor(Color.parseColor("#1890ff"))
                .setTextColorCenter(Color.parseColor("#007aff"))
                .setOutSideCancelable(true).isCyclic(false)
                .setSubmitText(resources.getString(R.string.confirm)).setCancelText("取消")
                .setType(booleanArrayOf(true, true, false, false, false, false)).setLabel("年", "月", "", "", "", "")
                .build().show(mViewBinding.rlEndTime)

        }
    }

    /**
     * True when the two times span more than 12 calendar months, counting both months; days inside
     * the months are ignored. Example: start in January 2023 and end in March 2024 spans 15
     * months, so the range is rejected.
     */
    fun overOneYear(sTimeMills: Long,eTimeMills: Long):Boolean{
        val s = Calendar.getInstance().apply { timeInMillis = sTimeMills }
        val e = Calendar.getInstance().apply { timeInMillis = eTimeMills }
        // January to December of the same year gives 0*12 + 11 = 11, which is allowed; January to
        // the next January gives 12, which is rejected.
        return (e[Calendar.YEAR] - s[Calendar.YEAR]) * 12 + (e[Calendar.MONTH] - s[Calendar.MONTH]) > 11
    }


    /**
     * Fills chart1 with 12 random bars in the range 0 to 1000, and chart2 with 12 random bars that
     * all share one repeated customer label.
     */
    fun initDemoData() {
        //1.按时间维度统计
        val values = java.util.ArrayList<BarEntry>()
        for (i in 1..12) {
            val `val` = SecureRandom().nextFloat() * 1000
            values.add(BarEntry(i.toFloat(), `val`))
        }
        ChartUtil.initStockQueryBarchart(mViewBinding.chart1, values)

        //2.按客户名称统计
        val values2 = java.util.ArrayList<BarEntry>()
        val customers = java.util.ArrayList<String>()
        for (i in 1..12) {
            val `val` = SecureRandom().nextFloat() * 1000
            values2.add(BarEntry(i.toFloat(), `val`))
            customers.add("中华人民共和国")
        }
        ChartUtil.initStockQueryBarchartNew(mViewBinding.chart2, values2, customers)


    }



    fun requestByTime() {
        // The filters are nested under a single "param" key; materialCode is sent as a string and
        // companyId as it is.
        mPresenter?.requestStatisticsByTime(mutableMapOf("param" to mutableMapOf(
            "companyId" to item.companyId,
            "materialCode" to item.materialCode.toString(),
            "createDate" to timeRlDate
        )))
    }

    /**
     * An empty result hides both unit labels and clears the chart. Otherwise at least 12 values
     * are required: bar x = i takes data[i - 1], so the x axis runs from 1 to 12.
     */
    override fun getStatisticsByTimeRes(res: StockQueryStatisticsTimeBean) {
        if (res.data.isEmpty()){
            mViewBinding.tvChart1Unit1.visibility = View.GONE
            mViewBinding.tvChart1Unit2.visibility = View.GONE
            mViewBinding.chart1.clear()
        }else {
            val values = java.util.ArrayList<BarEntry>()
            for (i in 1..12) {
                values.add(BarEntry(i.toFloat(), res.data[i - 1].toFloat()))
            }
            mViewBinding.tvChart1Unit1.visibility = View.VISIBLE
            mViewBinding.tvChart1Unit2.visibility = View.VISIBLE
            ChartUtil.initStockQueryBarchart(mViewBinding.chart1, values)
        }
    }

    /**
     * Sends the month-aligned start and end chosen by the range pickers.
     */
    fun requestByCustomer() {
        mPresenter?.requestStatisticsByCustomer(mutableMapOf("param" to mutableMapOf(
            "companyId" to item.companyId,
            "materialCode" to item.materialCode.toString(),
            "beginTime" to timeRlStart,
            "endTime" to timeRlEnd
        )))
    }

    /**
     * Each row holds a numeric string at index 0, parsed with toFloat (which throws
     * NumberFormatException on non-numeric text), and a customer name at index 1. Every name is
     * passed to the chart, but bars are built for at most the first six rows. For example, 9 rows
     * give 6 bars and 9 labels.
     */
    override fun getStatisticsByCustomerRes(res: List<List<String>>) {
        //.1 数值；
        //.2 客户名称；
        if (res.size > 0) {
            val values = java.util.ArrayList<BarEntry>()
            val customers = java.util.ArrayList<String>()
            val list = ArrayList<Float>()
            res.forEach {
                list.add(it[0].toFloat())
                customers.add(it[1])
            }
            val size = res.size
            // The upper bound is min(size, 6), and bars are numbered from 1.
            for (i in 1..if (size > 6) 6 else size) {
                values.add(BarEntry(i.toFloat(), list[i - 1]))
            }
            mViewBinding.tvChart2Unit1.visibility = View.VISIBLE
            ChartUtil.initStockQueryBarchartNew(mViewBinding.chart2, values, customers)
        }else{
            mViewBinding.tvChart2Unit1.visibility = View.GONE
            // An empty list hides the unit label and clears any earlier bars.
            mViewBinding.chart2.clear()
        }
    }

    /**
     * Only delegates to the base implementation; the same is true of hideLoading below.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Messages from the presenter are shown as a snackbar rather than a toast.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Starting is delegated to ArmsUtils rather than this activity's own startActivity.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Closes this screen when the presenter requests it.
     */
    override fun killMyself() {
        finish()
    }
}
