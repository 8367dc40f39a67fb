/*
 * Shows the contract, sales and rebate KPI panel for a month, quarter or year, with a completion
 * figure and progress bar for each metric, and lets the user pick the period and a data type.
 * initData sets up the period state, requests the figures and wires the clicks, in that order.
 * Each change of period, data type or event code 71 rebuilds the request from the shared fields
 * timeType, dataType, the current selections and selectQuarter, and sends it through the
 * presenter. getAllKpiRes writes the result into the views, and a Timer animates only the contract
 * bar while the fragment is shown.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.KpiBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.FragmentKpiStatisticsBinding
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent
import com.galtevel.okrmanagement.mvp.contract.IndexContract
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.Utils
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * KPI统计
 */
class KPIStatisticsFragment :OkrBaseBindingFragment<IndexPresenter,FragmentKpiStatisticsBinding>(),IndexContract.View {

    /**
     * Metric codes passed to SalesPerformanceRankingActivity so it knows which of the three panels
     * was tapped.
     */
    val CONTRACT = 0
    val SALE = 1
    val MONEY_BACK = 2

    private var builder: TimePickerView.Builder? = null
    /**
     * Sent as proType; the radio group in initClick sets it to 0 or 1.
     */
    var dataType = 0
    //月
    private var currentSelectMonth = -1L
    //季度
    private var currentSelectQuarterYear = -1L
    /**
     * Quarter number used together with the year of currentSelectQuarterYear to bound the quarter.
     */
    private var selectQuarter = 1
    //年
    private var currentSelectYear = -1L
    //时间切换类型，0：月，1：季度，2：年
    private var timeType = 2

    /**
     * Created in initTimePick and handed to the picker builder, so initTimePick must run before
     * the first showTimePickerView.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null

    private var aniTimer: Timer? = null
    /**
     * Progress value saved when the animation starts; stopAni restores it if the animation is cut
     * short.
     */
    private var aniTarget = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerIndexComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentKpiStatisticsBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must come before requestAllKpi: until initTimePick runs, the selections are still -1 and
        // getStartTime/getEndTime would work from that value.
        initTimePick()
        requestAllKpi()
        initClick()
    }

    fun initClick() {
        mBinding.clickOperationLayout.setOnClickListener {
            // The same control both opens and closes the operation menu.
            if(mBinding.operationLayout.visibility == View.GONE) {
                mBinding.operationLayout.visibility = View.VISIBLE
            }else{
                mBinding.operationLayout.visibility = View.GONE
            }
        }
        // Tapping anywhere else on the panel closes the menu.
        mBinding.wholeLayout.setOnClickListener {
            mBinding.operationLayout.visibility = View.GONE
        }
        mBinding.addPanelTv.setOnClickListener {
            SysUtils.startActivity(mContext as Activity, KPIPanelManageActivity::class.java)
            mBinding.operationLayout.visibility = View.GONE
        }
        mBinding.deletePanelTv.setOnClickListener {
            // Turns off the first stored panel whose id is "statistics", writes the list back and
            // posts event code 43. Nothing changes if no such panel is stored, but the event is
            // still posted.
            val panelList = LocalData.getInstance().userManagePanelList
            for (bean in panelList){
                if("statistics" == bean.panelId) {
                    bean.isNeed = false
                    break
                }
            }
            LocalData.getInstance().userManagePanelList = panelList
            EventBus.getDefault().post(CommonEvent<Any>(43))
        }
        //时间
        mBinding.includeTime.selectTimeLayout.setOnClickListener {
            showTimePickerView(it)
        }
        mBinding.rlContract.setOnClickListener {
            // Every contract, sales and rebate row or bar opens the ranking screen with its metric
            // code and the current dataType.
            Bundle().apply {
                putInt("dataType", CONTRACT)
                putInt("radioType", dataType)
                SalesPerformanceRankingActivity.startActivity(mContext, CONTRACT, dataType)
            }
        }
        mBinding.npbContrast.setOnClickListener {
            Bundle().apply {
                putInt("dataType", CONTRACT)
                putInt("radioType", dataType)
                SalesPerformanceRankingActivity.startActivity(mContext, CONTRACT, dataType)
            }
        }
        mBinding.rlSale.setOnClickListener{
            Bundle().apply {
                putInt("dataType", SALE)
                putInt("radioType", dataType)
                SalesPerformanceRankingActivity.startActivity(mContext, SALE, dataType)
            }
        }
        mBinding.npbSale.setOnClickListener{
            Bundle().apply {
                putInt("dataType", SALE)
                putInt("radioType", dataType)
                SalesPerformanceRankingActivity.startActivity(mContext, SALE, dataType)
            }
        }
        mBinding.rlSaleBack.setOnClickListener {
            Bundle().apply {
                putInt("dataType", MONEY_BACK)
                putInt("radioType", dataType)
                SalesPerformanceRankingActivity.startActivity(mContext, MONEY_BACK, dataType)
            }
        }
        mBinding.npbSaleBack.setOnClickListener {
            Bundle().apply {
                putInt("dataType", MONEY_BACK)
                putInt("radioType", dataType)
                SalesPerformanceRankingActivity.startActivity(mContext, MONEY_BACK, dataType)
            }
        }
        //图例
        mBinding.rg.setOnCheckedChangeListener{
                group, checkedId ->
            when(checkedId){
                // Only rb1 and rb2 change dataType; any other id keeps the old value, but the data
                // is still requested again.
                mBinding.rb1.id -> dataType = 0
                mBinding.rb2.id -> dataType = 1
            }
            requestAllKpi()
        }
    }

    fun initTimePick() {
        // All three selections start at now, and the quarter is derived from now, so each mode has
        // a valid default before the user picks anything.
        currentSelectMonth = System.currentTimeMillis()
        currentSelectQuarterYear = System.currentTimeMillis()
        selectQuarter = TimeUtils.getQuarterByTime(System.currentTimeMillis())
        currentSelectYear = System.currentTimeMillis()
        // The label starts as a plain year because timeType starts at 2.
        mBinding.includeTime.selectTimeTv.text = TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY)
        onTimeSelectListener = object : TimePickerView.OnTimeSelectListener{
            // The picker calls the three-argument overload; this one is left empty.
            override fun onTimeSelect(date: Date?, v: View?) {}

            // Only the selection of the active mode is overwritten, so switching modes later
            // brings back the value last picked in that mode.
            override fun onTimeSelect(date: Date, v: View, weekQuarter: Int) {
                when (timeType) {
                    0 ->{
                        currentSelectMonth = date.time
                        mBinding.includeTime.selectTimeTv.text = TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM)
                    }
                    1 -> {
                        currentSelectQuarterYear = date.time
                        selectQuarter = weekQuarter
                        // The quarter label is the year followed by "-Q" and the quarter, e.g.
                        // 2024 with quarter 3 gives "2024-Q3".
                        mBinding.includeTime.selectTimeTv.text = TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter
                    }
                    2 -> {
                        currentSelectYear = date.time
                        mBinding.includeTime.selectTimeTv.text = TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY)
                    }
                }
                requestAllKpi()
            }
        }
        mBinding.includeTime.switchRg.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.month_rb -> {
                    timeType = 0
                    mBinding.includeTime.selectTimeTv.text = TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM)
                }
                R.id.quarter_rb -> {
                    timeType = 1
                    mBinding.includeTime.selectTimeTv.text = TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter
                }
                R.id.year_rb -> {
                    timeType = 2
                    mBinding.includeTime.selectTimeTv.text = TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY)
                }
            }
            requestAllKpi()
        }
    }

    fun getStartTime():Long {
        // The else branch returns 0L, but timeType is only ever set to 0, 1 or 2 here.
        return when(timeType) {
            0 -> {
                TimeUtils.getMonthStartTime(currentSelectMonth)
            }
            1 -> {
                TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, selectQuarter)
            }
            2 -> {
                TimeUtils.getYearStartTime(currentSelectYear)
            }
            else -> 0L
        }
    }

    fun getEndTime():Long {
        return when(timeType) {
            0 -> {
                TimeUtils.getMonthEndTime(currentSelectMonth)
            }
            1 -> {
                TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, selectQuarter)
            }
            2 -> {
                TimeUtils.getYearEndTime(currentSelectYear)
            }
            else -> 0L
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The animation runs only while the fragment is visible, and hiding it stops the timer.
        if(!hidden) {
            startAni()
        } else {
            stopAni()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes away; stopAni uses _binding?. because the
        // binding may already be cleared.
        stopAni()
        super.onDestroyView()
    }

    private fun stopAni() {
        aniTimer?.cancel()
        // The progress is restored only if a timer was running. It has to be checked before
        // aniTimer is cleared.
        if (aniTimer != null) _binding?.npbContrast?.progress = aniTarget
        aniTimer = null
    }

    fun startAni(){
        stopAni()
        // The current progress is taken as the target, so this only looks right after getAllKpiRes
        // has set the bar.
        val target = mBinding.npbContrast.progress
        aniTarget = target
        mBinding.npbContrast.progress = 0
        mBinding.npbContrast.prefix = "完成率"
        // The bar fills in about 50 ticks. A target of 1200 gives a step of 24, and a target of 30
        // gives 30/50 = 0, so the step becomes 1 and the bar takes 30 ticks.
        val step = maxOf(1, target / 50)
        val timer = Timer()
        aniTimer = timer
        // Progress goes up by one step every 100 ms after a 1 s delay until it reaches the loaded
        // value. TimerTask runs off the main thread, so the view change is posted to the UI thread.
        timer.schedule(object : TimerTask(){
            override fun run() {
                activity?.runOnUiThread {
                    val bar = _binding?.npbContrast
                    // A tick that was queued before stopAni or a new startAni sees a different
                    // aniTimer and does nothing, so an old timer cannot move the bar.
                    if (aniTimer === timer && bar != null) {
                        // The last step is clamped so the bar never goes past the target, and then
                        // the timer stops itself.
                        if (bar.progress + step >= target) {
                            bar.progress = target
                            stopAni()
                        } else {
                            bar.incrementProgressBy(step)
                        }
                    }
                }
            }
        },1000,100)
    }

    /**
     * 时间选择器
     */
    private fun showTimePickerView(clickView: View) {
        Utils.closeSoftKeyboard(mContext)
        // The builder is made once and reused, so its settings and listener stay the same from one
        // opening to the next.
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener).apply {
                gravity(Gravity.CENTER)
                isCyclic(false)
                setOutSideCancelable(true)
                setCancelText(resources.getString(R.string.cancel))
                setSubmitText(resources.getString(R.string.confirm))
                setTitleText(resources.getString(R.string.choice_time))
                setDividerWidth(ConvertUtils.dp2px(2f))
                setTitleColor(Color.BLACK)
                setContentSize(18)
                // This first offset setting is overwritten each time by the call after the mode
                // switch below.
                setTextXOffset(-30, 0, 0, 0, 0, 30)
                setLabel("", "", "", "", "", "")
            }
        }
        var datasValue = 0L
        // Month mode sets the first two type flags, quarter mode the first and the seventh, and
        // year mode only the first.
        when(timeType){
            0 -> {
                datasValue = currentSelectMonth
                builder!!.setType(booleanArrayOf(true, true, false, false, false, false, false))
            }
            1 -> {
                datasValue = currentSelectQuarterYear
                builder!!.setType(booleanArrayOf(true, false, false, false, false, false, true))
            }
            2 -> {
                datasValue = currentSelectYear
                builder!!.setType(booleanArrayOf(true, false, false, false, false, false, false))
            }
        }
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        var calendar = Calendar.getInstance()
        // A selection still at -1, meaning initTimePick has not run, falls back to the current
        // time.
        if (datasValue == -1L) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = datasValue
            builder!!.setDate(calendar)
        }
        val pickerView = builder!!.build()
        pickerView.show(clickView)
    }

    // 接收默认的event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribe(event:CommonEvent<*>) {
        // Only event code 71 is handled here, and it reloads the figures; all other codes are
        // ignored.
        when(event.eventCode) {
            71 -> {
                requestAllKpi()
            }
        }
    }

    /**
     * 获取工作看板接口
     */
    fun requestAllKpi() {
        // dayType carries the period mode (0 month, 1 quarter, 2 year), and the bounds come from
        // getStartTime/getEndTime for that mode.
        val map = mutableMapOf<String,Any>(
            "dayType" to  timeType,
            "proType" to  dataType,
            "startTime" to getStartTime(),
            "endTime" to getEndTime()
        )
        // If the presenter is null, no request is made and the old figures stay shown.
        mPresenter?.requestAllKpi(map)
    }

    override fun getAllKpiRes(res: BaseBean<KpiBean>) {
        // A failed response changes nothing, and it does not stop the animation.
        if(res.isSuccess) {
            // Stops a running animation before new values are written; otherwise its ticks would
            // keep moving the bar toward the old target.
            stopAni()
            // Text is "all/plan" in units of 10,000 yuan (万元), with "--" for a missing value.
            mBinding.tvContractVal.text = getVal(res.data.contractAll) + "/" + getVal(res.data.contractPlan) + "万元"
            mBinding.tvContractSure.text = "已确认" + getVal(res.data.contractSure) + "万元"
            // A missing figure or a zero plan shows "--%" and a full 100/100 bar, which also keeps
            // the division below from using zero.
            if(res.data.contractPlan == null || res.data.contractAll == null || res.data.contractPlan == 0.0){
                mBinding.tvGraphVal1.text = "完成率--%"
                mBinding.npbContrast.max = 100
                mBinding.npbContrast.progress = 100
            }else{
                // For example, all 850000 and plan 1000000 give 85.00%. The bar max is the plan
                // truncated to Int, so it uses raw units, not 万.
                mBinding.tvGraphVal1.text = "完成率" + BusinessUtil.numberFormat((res.data.contractAll?.toDouble() ?: 0.0) / res.data.contractPlan!!.toDouble() * 100,2) + "%"
                mBinding.npbContrast.max = res.data.contractPlan?.toDouble()?.toInt() ?: 0
                // Progress is capped at the plan, so going over the plan shows a full bar while
                // the text can be above 100%.
                if((res.data.contractAll?.toDouble() ?: 0.0) <= (res.data.contractPlan?.toDouble() ?: 0.0)) {
                    mBinding.npbContrast.progress = res.data.contractAll?.toDouble()?.toInt() ?: 0
                }else{
                    mBinding.npbContrast.progress = res.data.contractPlan?.toDouble()?.toInt() ?: 0
                }
            }
            // The sales block follows the same rules as the contract block.
            mBinding.tvSaleVal.text = getVal(res.data.salesAll) + "/" + getVal(res.data.salesPlan) + "万元"
            mBinding.tvSaleValSure.text = "已确认" + getVal(res.data.salesSure) + "万元"
            if(res.data.salesPlan == null || res.data.salesAll == null || res.data.salesPlan == 0.0){
                mBinding.tvGraphVal2.text = "完成率--%"
                mBinding.npbSale.max = 100
                mBinding.npbSale.progress = 100
            }else{
                mBinding.tvGraphVal2.text = "完成率" + BusinessUtil.numberFormat((res.data.salesAll?.toDouble() ?: 0.0) / res.data.salesPlan!!.toDouble() * 100,2) + "%"
                mBinding.npbSale.max = res.data.salesPlan?.toDouble()?.toInt() ?: 0
                if((res.data.salesAll?.toDouble() ?: 0.0) <= (res.data.salesPlan?.toDouble() ?: 0.0)) {
                    mBinding.npbSale.progress = res.data.salesAll?.toDouble()?.toInt() ?: 0
                }else{
                    mBinding.npbSale.progress = res.data.salesPlan?.toDouble()?.toInt() ?: 0
                }
            }
            // The rebate block follows the same rules as the contract block.
            mBinding.tvBackSaleVal.text = getVal(res.data.rebateAll) + "/" + getVal(res.data.rebatePlan) + "万元"
            mBinding.tvBackSaleValSure.text = "已确认" + getVal(res.data.rebateSure) + "万元"
            if(res.data.rebatePlan == null || res.data.rebateAll == null || res.data.rebatePlan == 0.0){
                mBinding.tvGraphVal3.text = "完成率--%"
                mBinding.npbSaleBack.max = 100
                mBinding.npbSaleBack.progress = 100
            }else{
                mBinding.tvGraphVal3.text = "完成率" + BusinessUtil.numberFormat((res.data.rebateAll?.toDouble() ?: 0.0) / res.data.rebatePlan!!.toDouble() * 100,2) + "%"
                mBinding.npbSaleBack.max = res.data.rebatePlan?.toDouble()?.toInt() ?: 0
                if((res.data.rebateAll?.toDouble() ?: 0.0) <= (res.data.rebatePlan?.toDouble() ?: 0.0)) {
                    mBinding.npbSaleBack.progress = res.data.rebateAll?.toDouble()?.toInt() ?: 0
                }else{
                    mBinding.npbSaleBack.progress = res.data.rebatePlan?.toDouble()?.toInt() ?: 0
                }
            }
        }
    }

    /**
     * Nothing is shown while the request is loading.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * 获取显示的万值
     */
    fun getVal(value: Double?):String {
        // A missing value is shown as "--" instead of a number.
        if(value == null) {
            return "--"
        }
        // The value is shown in units of 10,000 with no decimals; for example 1234567 becomes
        // numberFormat(123.4567, 0).
        return BusinessUtil.numberFormat(value / 10000,0)
    }

    companion object {

        /**
         * Builds the fragment with no arguments; all its state is set up later in initData.
         */
        fun newInstance():KPIStatisticsFragment {
            return KPIStatisticsFragment()
        }
    }
}
