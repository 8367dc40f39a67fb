/*
 * Shows a project-cost ranking panel: the user picks a cost type and a month, quarter or year, and
 * each change sends a request through IndexPresenter for the first five rows. The results come
 * back in taskCostCb and are shown in the ranking list. dataType, timeType, mSelectTime and
 * selectQuarter hold the current filter, and the radio listeners, the picker and the detail screen
 * all read them. Only the two type codes are saved in onStop and restored in initData. The time
 * always restarts at now.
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
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.FragmentKpiProjectCostBinding
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent
import com.galtevel.okrmanagement.mvp.contract.IndexContract
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.Utils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import kotlin.math.min

class KPIProjectCostFragment : OkrBaseBindingFragment<IndexPresenter, FragmentKpiProjectCostBinding>(),
    IndexContract.View {


    /**
     * The adapter is created on first use, which happens in taskCostCb, so it attaches to
     * rlvProject only after the binding exists. Any row click ignores its position and opens the
     * detail screen with the current filter.
     */
    private val mCostRankAdapter by lazy {
        ProjectCostRankAdapter(ArrayList()).apply {
            bindToRecyclerView(mBinding.rlvProject)
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                KpiCostDetailActivity.startActivity(mContext, dataType = dataType, timeType = timeType, selectTime = mSelectTime)
            }
        }
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerIndexComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // _binding must be set here before initData, because every later step reads the views
        // through mBinding.
        _binding = FragmentKpiProjectCostBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    companion object {
        fun newInstance(): KPIProjectCostFragment {
            return KPIProjectCostFragment()
        }
    }

    var dataType: String = "2" //1-工时成本 0-费用成本 2-工时+费用成本

    var timeType: String = "4" // 2 自然月 3 季度 4 年
    /**
     * This is only sent when timeType is "3". Month picks recompute it from the chosen date, and
     * year picks leave it unchanged.
     */
    var selectQuarter: Int = 1
    var mSelectTime = System.currentTimeMillis()
    override fun initData(savedInstanceState: Bundle?) {
        // Reads back the "dataType,timeType" pair that onStop saved, so "1,3" restores hour cost
        // with quarter mode. Missing or blank parts fall back to the defaults below.
        val indexStrings = SPUtils.getInstance("OKR").getString(TAG).split(",")
        indexStrings.forEachIndexed { index, s ->
            when (index) {
                0 ->{
                    dataType = s
                }
                1 ->{
                    timeType = s
                }
            }
        }
        if (dataType.isEmpty()){
            dataType = "2"
        }
        if (timeType.isEmpty()){
            timeType = "4"
        }
        // initTime attaches the time-switch listener before it checks a radio, so checking month
        // or quarter there fires a request. initViewClick checks its radio before attaching its
        // listener, so it requests nothing.
        initTime()
        initViewClick()
        // The month and quarter cases have already requested through the switch listener, so only
        // the year case asks directly here.
        if (mBinding.timeLayout.yearRb.isChecked) {
            requestTaskCost()
        }
    }

    private fun initViewClick() {
        when (dataType) {
            "1" -> {
                mBinding.hourRb.isChecked = true
            }
            "0" -> {
                mBinding.feeRb.isChecked = true
            }
            else -> {
                mBinding.feeHourRb.isChecked = true
            }
        }

        // A checked change stores the matching dataType code and reloads at once, keeping the
        // current time range.
        mBinding.feeHourRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                mBinding.feeHourRb.id -> {
                    dataType = "2"
                }
                mBinding.hourRb.id -> {
                    dataType = "1"
                }
                mBinding.feeRb.id -> {
                    dataType = "0"
                }
            }
            requestTaskCost()
        }
        mBinding.tvLookMore.setOnClickListener {
            KpiCostDetailActivity.startActivity(mContext, dataType = dataType, timeType = timeType, selectTime = mSelectTime)
        }
        mBinding.clickOperationLayout.setOnClickListener {
            // Toggles the small operation menu between shown and gone.
            mBinding.operationLayout.visibility = if (mBinding.operationLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mBinding.addPanelTv.setOnClickListener {
            SysUtils.startActivity(mContext as Activity, KPIPanelManageActivity::class.java)
            mBinding.operationLayout.visibility = View.GONE
        }
        mBinding.deletePanelTv.setOnClickListener {
            // Marks this panel as not needed before posting the event, so listeners already see
            // the updated panel list.
            setKPIPanel("projectCost",false)
            EventBus.getDefault().post(CommonEvent<Any>(43))

        }

    }

    /**
     * Only the first panel whose id matches is changed, and later duplicates are left as they
     * were. The whole list is then written back through the LocalData setter. An id with no match
     * still causes the write-back, with the list unchanged.
     */
    private fun setKPIPanel(panelId: String, need: Boolean) {
        val list = LocalData.getInstance().userManagePanelList
        run breaking@{
            list.forEach {
                if (panelId == it.panelId){
                    it.setNeed(need)
                    return@breaking
                }
            }
        }
        LocalData.getInstance().userManagePanelList = list
    }

    private fun initTime() {
        // The time is not restored from storage, so each initData starts from the current moment
        // and its quarter.
        mSelectTime = System.currentTimeMillis()
        selectQuarter = TimeUtils.getQuarterByTime(System.currentTimeMillis())
        mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)
        // Switching the period keeps mSelectTime and only reformats the label: month shows
        // year-month, quarter shows year plus "-Q" and selectQuarter, and year shows the year
        // alone.
        mBinding.timeLayout.switchRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                mBinding.timeLayout.monthRb.id -> {
                    timeType = "2"
                    mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY_MM)
                }
                mBinding.timeLayout.quarterRb.id -> {
                    timeType = "3"
                    mBinding.timeLayout.selectTimeTv.text =
                            "${TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)}-Q$selectQuarter"
                }
                mBinding.timeLayout.yearRb.id -> {
                    timeType = "4"
                    mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)
                }
            }
            requestTaskCost()
        }
        mBinding.timeLayout.selectTimeLayout.setOnClickListener {
            showTimePickerView(it)
        }

        when (timeType) {
            "2" -> {
                mBinding.timeLayout.monthRb.isChecked = true
            }
            "3" -> {
                mBinding.timeLayout.quarterRb.isChecked = true
            }
            else -> {
                mBinding.timeLayout.yearRb.isChecked = true
            }
        }

    }

    /**
     * Nothing is sent while mPresenter is null. Any timeType other than "2", "3" or "4" falls back
     * to the month range of mSelectTime.
     */
    internal fun requestTaskCost() {
        mPresenter?.let {
            val beginTime = when (timeType) {
                "2" -> TimeUtils.getMonthStartTime(mSelectTime)
                "3" -> TimeUtils.getQuarterStartTimeByYear(mSelectTime, selectQuarter)
                "4" -> TimeUtils.getYearStartTime(mSelectTime)
                else -> TimeUtils.getMonthStartTime(mSelectTime)
            }
            val endTime = when (timeType) {
                "2" -> TimeUtils.getMonthEndTime(mSelectTime)
                "3" -> TimeUtils.getQuarterEndTimeByYear(mSelectTime, selectQuarter)
                "4" -> TimeUtils.getYearEndTime(mSelectTime)
                else -> TimeUtils.getMonthEndTime(mSelectTime)
            }
            // The panel shows at most five rows, so pageSize is fixed at 5 while the page comes
            // from the inherited field.
            val attr = mutableMapOf<String, Any>()
            attr["dataType"] = dataType
            attr["dayType"] = timeType
            attr["beginTime"] = beginTime
            attr["endTime"] = endTime
            attr["page"] = page
            attr["pageSize"] = 5
            it.requestTaskCost(attr)
        }
    }

    override fun taskCostCb(res: List<LaborCostBean>?) {
        super.taskCostCb(res)
        // Sets the adapter again on every callback, which also runs the lazy setup the first time.
        mBinding.rlvProject.adapter = mCostRankAdapter
        // Ranking change marks are hidden in year mode and shown for month and quarter.
        mCostRankAdapter.showRankingChanged = !mBinding.timeLayout.yearRb.isChecked
        // Keeps at most the first five results, so 8 rows become rows 0 to 4 and 3 rows stay 3. A
        // null result is passed through as null.
        mCostRankAdapter.setNewData(res?.let { it.subList(0, min(5, it.size)) })
    }

    /**
     * Created once and reused, so every call below resets the type and the start date before
     * building a picker.
     */
    private var builder: TimePickerView.Builder? = null
    private fun showTimePickerView(clickView: View) {
        Utils.closeSoftKeyboard(mContext)
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(resources.getString(R.string.cancel))
                    .setSubmitText(resources.getString(R.string.confirm))
                    .setTitleText(resources.getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2F))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
        }
        // Each period mode passes its own flag array to setType and opens on mSelectTime. An
        // unknown mode opens at time 0.
        val startTime = when (timeType) {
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
                0L
            }
        }
        // Replaces the offsets set at creation each time the picker is shown.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val selectedDate = Calendar.getInstance()
        if (startTime == -1L) {
            builder!!.setDate(selectedDate)
        } else {
            selectedDate.setTimeInMillis(startTime)
            builder!!.setDate(selectedDate)
        }
        builder!!.build().show(clickView)
    }

    private val onTimeSelectListener: TimePickerView.OnTimeSelectListener by lazy {
        object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {}

            /**
             * Only this three-argument overload acts, and the two-argument one is left empty.
             * weekQuarter is used only in quarter mode, and every branch ends in a fresh request.
             */
            override fun onTimeSelect(date: Date, v: View?, weekQuarter: Int) {
                super.onTimeSelect(date, v, weekQuarter)
                when (timeType) {
                    "2" -> {
                        mSelectTime = date.time
                        // Keeps the quarter in line with the picked month, so a later switch to
                        // quarter mode shows and requests that month's quarter.
                        selectQuarter = TimeUtils.getQuarterByTime(mSelectTime)
                        mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY_MM)
                    }
                    "3" -> {
                        mSelectTime = date.time
                        selectQuarter = weekQuarter
                        mBinding.timeLayout.selectTimeTv.text = "${TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)}-Q$selectQuarter"

                    }
                    "4" -> {
                        mSelectTime = date.time
                        mBinding.timeLayout.selectTimeTv.text = TimeUtils.long2String(mSelectTime, TimeUtils.DATA_FORMAT_YYYY)
                    }
                }
                requestTaskCost()

            }
        }
    }

    override fun onStop() {
        // Saves only the two type codes under TAG, for example "0,3", which initData splits back
        // into dataType and timeType.
        SPUtils.getInstance("OKR").put(TAG, "$dataType,$timeType")
        super.onStop()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }


}
