/*
 * Shows how many brief reports were submitted and not submitted for a chosen period, as a pie
 * chart, two count labels, two tab titles and a list of people for the selected tab. A change of
 * mode (from the popup) or of date (from the picker) updates mModeType or selectDate, rewrites the
 * date label through setDateData, and sends a date range to the presenter through
 * requestReportChart. The presenter answers in getReportChartResult, which stores the result in
 * mBRCountBean and redraws everything. Tab switches only swap the list between the stored subUser
 * and noSubUser, with no new request.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BRCountBean
import com.galtevel.okrmanagement.bean.TYPE_WEEKLY
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.FragmentBriefReportCountBinding
import com.galtevel.okrmanagement.di.component.DaggerBriefReportComponent
import com.galtevel.okrmanagement.di.module.BriefReportModule
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper
import com.galtevel.okrmanagement.utils.TimeUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class BriefReportCountFragment :
    OkrBaseBindingFragment<BriefReportPresenter, FragmentBriefReportCountBinding>(), BriefReportContract.View {

    /**
     * Created in initData; its listener switches mModeType, updates the mode label and reloads the
     * chart.
     */
    private var mBRCountTypePopup: BRCountTypePopup? = null
    var mModeType = 0//0=周报，1=月报
    private var mPersonAdapter: CountPersonAdapter? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null
    //当前选中的日期
    private var selectDate = System.currentTimeMillis()
    /**
     * Last result from the presenter, read again on every tab switch; it is null before the first
     * answer and after a null answer.
     */
    var mBRCountBean:BRCountBean? = null
    //饼状图
    private var mPieChartColors: List<Int> = ArrayList()
    /**
     * The colors are read again on each chart draw, so a list set here takes effect with the next
     * result.
     */
    fun getMPieChartColors(): List<Int> {
        return mPieChartColors
    }

    fun setMPieChartColors(mPieChartColors: List<Int>) {
        this.mPieChartColors = mPieChartColors
    }

    companion object {
        /**
         * Builds the fragment with no arguments, so it starts in mode 0 with the current time as
         * selectDate.
         */
        fun getInstance(): BriefReportCountFragment {
            return BriefReportCountFragment()
        }
    }

    /**
     * Injection supplies mPresenter, built with this fragment as its view; requestReportChart
     * depends on it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBriefReportComponent
            .builder()
            .appComponent(appComponent)
            .briefReportModule(BriefReportModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBriefReportCountBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The popup and the colors must exist before the first request, because the result handler
        // reads mPieChartColors.
        mBRCountTypePopup = BRCountTypePopup(mContext)
        mBRCountTypePopup?.mIBRTypeClickListener = object : IBRTypeClickListener {
            override fun onTypeSelected(typeName: String, typeId: Int) {
                mModeType = typeId
                if (mModeType == TYPE_WEEKLY) mBinding.tvModeType.text = "周报" else mBinding.tvModeType.text = "月报"
                setDateData()
                requestReportChart()
            }
        }
        //颜色集合
        mPieChartColors = mutableListOf(
            ContextCompat.getColor(mContext, R.color.color_4ba4f8),//第一个颜色值
            ContextCompat.getColor(mContext, R.color.color_f15643)
        )
        // initRlv runs before the first request, so mPersonAdapter exists when the result fills
        // the list.
        setDateData()
        initRlv()
        requestReportChart()
        mBinding.tvModeType.setOnClickListener {
            mBRCountTypePopup?.showPopupWindow(it)
        }
        mBinding.tvDateSelect.setOnClickListener {
            // The picker opens on the date last chosen, not on today.
            showTimePickerView(selectDate,it)
        }


    }

    private fun initRlv() {
        mBinding.rlvCountPerson.layoutManager = LinearLayoutManager(mContext)
        // Starts with an empty list, which is replaced once a result arrives.
        mPersonAdapter = CountPersonAdapter(ArrayList())
        mPersonAdapter?.bindToRecyclerView(mBinding.rlvCountPerson)
        mBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab!=null&&tab.isSelected){
                    // Position 0 shows the submitted users and any other position the unsubmitted
                    // ones; with no result yet, the list is left unchanged.
                    when(tab.position){
                        0->{
                            mBRCountBean?.let { data-> mPersonAdapter?.setNewData(data.subUser) }
                        }
                        else->{
                            mBRCountBean?.let { data-> mPersonAdapter?.setNewData(data.noSubUser) }
                        }
                    }
                }

            }

        })
    }

    //时间数据
    private fun setDateData() {
        // The label matches the requested range: the YYYY_MM format for weekly mode, whose range
        // is one month, and YYYY for monthly mode, whose range is a year.
        if (mModeType == TYPE_WEEKLY) {
            mBinding.tvDateSelect.text = TimeUtils.long2String(selectDate, TimeUtils.DATA_FORMAT_YYYY_MM)
        } else {
            mBinding.tvDateSelect.text = TimeUtils.long2String(selectDate, TimeUtils.DATA_FORMAT_YYYY)
        }
    }




    private fun requestReportChart(){
        // "type" repeats mModeType so the server and the range agree, e.g. TYPE_MONTHLY with the year's
        // start and end.
        val map = LinkedHashMap<String, Any>()
        // For example, a selectDate in mid-March gives March's start and end in weekly mode, and
        // the start and end of that whole year otherwise.
        if (mModeType==TYPE_WEEKLY) {
            map["beginTime"] = TimeUtils.getMonthStartTime(selectDate)
            map["endTime"] = TimeUtils.getMonthEndTime(selectDate)
        }else{
            map["beginTime"] = TimeUtils.getYearStartTime(selectDate)
            map["endTime"] = TimeUtils.getYearEndTime(selectDate)
        }
        map["type"] = mModeType
        // If the presenter was not injected, no request is sent and the view keeps its old data.
        mPresenter?.getReportChart(map)
    }

    override fun getReportChartResult(bean: BRCountBean?) {
        super.getReportChartResult(bean)
        // Stored before the null check, so a null answer also clears the data that later tab
        // switches read.
        mBRCountBean = bean
        // On null the list, the two labels, the tab titles and the pie chart are reset.
        if (bean!=null){
            // With 3 submitted and 5 not submitted, the chart center reads "8\n应提交", and the tabs
            // read "已提交(3)" and "未提交(5)".
            bean?.let {
                MPChartHelper.setPieChartBriefReportCount(
                    mBinding.pieChartCount,
                    "${it.noSubCount+it.subCount}\n应提交",
                    mPieChartColors,
                    mutableListOf("已提交","未提交"),
                    mutableListOf(it.subCount.toDouble(),it.noSubCount.toDouble())
                )
                mBinding.tabLayout.getTabAt(0)?.text = "已提交(${it.subCount})"
                mBinding.tabLayout.getTabAt(1)?.text = "未提交(${it.noSubCount})"
                mBinding.tvHasSubmit.text = "已提交${it.subCount}"
                mBinding.tvNoSubmit.text = "未提交${it.noSubCount}"
                // Refills the list for whichever tab is already selected, so a reload keeps the
                // user's tab.
                setTabLayoutData()
            }
        }else{
            mBinding.tvHasSubmit.text = "已提交"
            mBinding.tvNoSubmit.text = "未提交"
            mBinding.tabLayout.getTabAt(0)?.text = "已提交"
            mBinding.tabLayout.getTabAt(1)?.text = "未提交"
            MPChartHelper.setPieChartBriefReportCount(
                mBinding.pieChartCount,
                "0\n应提交",
                mPieChartColors,
                mutableListOf("已提交","未提交"),
                mutableListOf(0.0,0.0)
            )
            // Empties the list so people from an earlier period are not shown under the reset
            // counts.
            mPersonAdapter?.setNewData(null)

        }

    }

    private fun setTabLayoutData(){
        // Any position other than 0, including -1 when no tab is selected, shows the unsubmitted
        // users.
        if (mBinding.tabLayout.selectedTabPosition!=0){
            mBRCountBean?.let { mPersonAdapter?.setNewData(it.noSubUser)}
        }else{
            mBRCountBean?.let { mPersonAdapter?.setNewData(it.subUser)}
        }
    }

    //初始化 时间选择器
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // The listener and builder are made once and reused; later openings only change the
        // columns and the start date.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    // The picked date replaces selectDate; the date label and a new request follow
                    // at once.
                    selectDate = date.time
                    setDateData()
                    requestReportChart()
                }
            }
        }
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // Weekly mode shows only the first two of the six picker columns, and monthly mode only
        // the first, matching the month or year ranges that requestReportChart sends.
        if (mModeType==TYPE_WEEKLY){
            builder!!.setType(booleanArrayOf(true, true, false, false, false, false))
        }else{
            builder!!.setType(booleanArrayOf(true, false, false, false, false, false))
        }
        // Resets to zero the offsets set when the builder was first made, so those offsets never
        // reach a shown picker.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A zero or negative date falls back to the current time.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.setTimeInMillis(specialDate)
            builder!!.setDate(calendar)
        }
        // A new picker is built from the shared builder on every opening, so the current mode and
        // date apply.
        builder!!.build().show(clickView)
    }

    /**
     * These overrides only pass control to the base class.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
