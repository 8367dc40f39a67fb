/*
 * Lets the user choose whether to create a KPI or key-work PBC, pick a year, quarter or month in a
 * time picker, and check with the presenter that the period is free before opening the matching
 * creation screen. A card tap sets mCreateType and opens the picker. The picker callback fills
 * timeTypeStart, timeTypeEnd, pageTitle and selWeekQuater. requestCheckCreate then sends these
 * fields, and checkCreateRes reads them again to launch the next screen. The picker and its
 * builder are created once and reused, so the last chosen mode stays selected between openings.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityCreatePbcBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import java.util.Date
import java.util.LinkedHashMap

/**
 * 新建PBC：选择时段后创建KPI或重点工作
 */
class CreatePbcActivity : OkrBaseBindingActivity<SalePbcPresenter, ActivityCreatePbcBinding>(), SalePbcContract.View {


    /**
     * Built once in showTime and reused; the radio-group listener is attached only when it is
     * built.
     */
    var timePicker: TimePickerView? = null
    var timeBuilder: TimePickerView.Builder? = null
    /**
     * Sent as "dimension" in the check, passed on to the next screen, and chooses the branch in
     * onTimeSelect; only the radio group changes it.
     */
    var timeType = "1"  //1年2季3月
    /**
     * Defaults cover the current year, which matches the default timeType "1", until a picker
     * selection overwrites them.
     */
    var timeTypeStart:Long =  TimeUtils.getYearStartTime(System.currentTimeMillis())
    var timeTypeEnd:Long =  TimeUtils.getYearEndTime(System.currentTimeMillis())
    /**
     * Assigned only by a quarter selection and reset to 0 whenever the mode radio changes.
     */
    var selWeekQuater = 0  //第几季度
    /**
     * Built in onTimeSelect; in year mode it is the four-digit year followed by 年.
     */
    var pageTitle = ""
    /**
     * Set by whichever card was tapped; sent as dataType and decides which creation screen
     * checkCreateRes opens.
     */
    var mCreateType = 0 //0 kpi 1 重点工作


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent
            .builder()
            .appComponent(appComponent)
            .salePbcModule(SalePbcModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
    }

    companion object{
        fun startActivity(context: Context) {
            val bundle = Bundle()
            SysUtils.startActivity(context,CreatePbcActivity::class.java,bundle)
        }

    }
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "新建PBC"
        // Both cards only record the create type and open the same picker; the check request waits
        // until a time is confirmed.
        mViewBinding.cardCreateKpi.setOnClickListener {
            mCreateType = 0
            showTime()
        }

        mViewBinding.cardCreateKeyWork.setOnClickListener {
            mCreateType = 1
            showTime()
        }

        //设置部分字体颜色
        val ssb = SpannableStringBuilder()
        // The spans are applied to this copy, and the copy is set back on the view at the end.
        ssb.append(mViewBinding.tvPromiseContent.text)
//KPI
        val kpiColorSpan = ForegroundColorSpan(Color.parseColor("#4ba4f8"))
        // Each span ends at the match index plus the keyword length: 3 for "KPI" and 4 for "重点工作".
        // indexOf styles only the first occurrence.
        var kpiIndex = mViewBinding.tvPromiseContent.text.toString().indexOf("KPI")
        ssb.setSpan(kpiColorSpan, kpiIndex, kpiIndex+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            kpiIndex,
            kpiIndex+3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


//重点工作
        val keyWorkColorSpan = ForegroundColorSpan(Color.parseColor("#4ba4f8"))
        val keyWorkIndex = mViewBinding.tvPromiseContent.text.toString().indexOf("重点工作")
        ssb.setSpan(keyWorkColorSpan, keyWorkIndex, keyWorkIndex+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            keyWorkIndex,
            keyWorkIndex+4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mViewBinding.tvPromiseContent.setText(ssb)



    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_pbc
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCreatePbcBinding {
        return ActivityCreatePbcBinding.inflate(layoutInflater, parent, true)
    }

    fun requestCheckCreate(){
        // LinkedHashMap keeps the keys in insertion order: dimension, startDate, endDate,
        // dataType.
        var checkParam = LinkedHashMap<String,Any>()
        checkParam["dimension"] = timeType
        checkParam["startDate"] = timeTypeStart
        checkParam["endDate"] = timeTypeEnd
        checkParam["dataType"] = mCreateType
        mPresenter?.checkCreate(checkParam)
    }

    /**
     * A successful response whose data is true means the period already has a PBC, so the screen
     * stays open for another choice. Otherwise the title, start time, type and quarter go to the
     * creation screen, and onBackPressed closes this one. A failed response only shows its
     * message.
     */
    override fun checkCreateRes(bean: BaseBean<Boolean>) {
        super.checkCreateRes(bean)
        if (bean.isSuccess) { //请求成功
         if (bean.data == true){
             ToastUtils.showMsg("当前时段已有PBC，请重新选择时段")
         }else{
             // Only 0 and 1 are assigned by the cards, so one branch always runs.
             if(mCreateType == 0){
                 CreateKpiActivity.startActivity(mContext,pageTitle,timeTypeStart,timeType,selWeekQuater)
                 onBackPressed()
             }else if(mCreateType == 1){
                 CreateKeyWorkActivity.startActivity(mContext,pageTitle,timeTypeStart,timeType,selWeekQuater)
                 onBackPressed()
             }
         }
        }else{
            ToastUtils.showMsg(bean.message,"")
        }
    }

    /**
     * The first call builds the builder and picker. Later calls only show the existing picker.
     */
    fun showTime() {
        if (timeBuilder == null) {
            timeBuilder = TimePickerView.Builder(this,
                object : TimePickerView.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {}

                    // This three-argument overload carries the quarter as weekQuater, and each
                    // branch derives the period bounds and title from the selected date.
                    override fun onTimeSelect(date: Date, v: View?, weekQuater: Int) {
                    when(timeType){
                        "1"->{  //year
                            timeTypeStart =  TimeUtils.getYearStartTime(date.time)
                            timeTypeEnd = TimeUtils.getYearEndTime(date.time)
                            pageTitle = "${TimeUtils.long2String(timeTypeStart, TimeUtils.DATA_FORMAT_YYYY)}年"
                        }
                        "2"->{   //quarter
                            timeTypeStart =  TimeUtils.getQuarterStartTimeByYear(date.time,weekQuater)
                            timeTypeEnd =  TimeUtils.getQuarterEndTimeByYear(date.time,weekQuater)
                            selWeekQuater = weekQuater
                            // For example, a 2024 date with weekQuater 2 gives the title
                            // "2024年第2季度".
                            pageTitle = "${TimeUtils.long2String(timeTypeStart, TimeUtils.DATA_FORMAT_YYYY)}年第${selWeekQuater}季度"
                        }
                        "3"->{   //month
                            timeTypeStart =  TimeUtils.getMonthStartTime(date.time)
                            timeTypeEnd =  TimeUtils.getMonthEndTime(date.time)
                            pageTitle = "${TimeUtils.long2String(timeTypeStart, TimeUtils.DATA_FORMAT_YYYY_MM_CN)}"
                        }
                    }
                    // Every field the request reads has already been set when the delayed task
                    // runs 300 ms later.
                    postDelayed(300, object : EventListener {
                        override fun run() {
                           requestCheckCreate() //请求出结果
                        }
                    })
                    }
                }).gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(resources.getString(R.string.cancel))
                .setSubmitText(resources.getString(R.string.confirm))
                .setTitleText(resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setType(booleanArrayOf(true, false, false, false, false, false,false,false))
                .setContentSize(18)
                .setTextXOffset(-30, 0, 0, 0, 0, 30) // 设置选中项文字水平偏移值
                .setLabel("", "", "", "", "", "")
                .setBellowTitleLayoutId(R.layout.pbc_time_weidu_sel)
        }
        if (timePicker == null) {
            timePicker = timeBuilder?.build()
            // The listener is attached only if the built picker has that layout and it contains
            // radio_group. Otherwise the mode stays at year.
            var rg: RadioGroup? = null
            if (timePicker != null) {
                if (timePicker?.bellowTitleLayout != null) rg =
                    timePicker?.bellowTitleLayout!!.findViewById<RadioGroup>(R.id.radio_group)
            }
            if (rg != null) {
                rg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                        // Each mode sets the same flag array on both wheelTime and the picker.
                        // Compared with rb1, rb2 also enables the seventh flag and rb3 the second.
                        selWeekQuater = 0
                        when (checkedId) {
                            R.id.rb1->{
                                timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false,false,false, false,false)
                                timePicker?.type = booleanArrayOf(true, false, false, false, false, false,false,false)
                                timeType = "1"
                            }
                            R.id.rb2 -> {
                                timePicker?.wheelTime?.type = booleanArrayOf(true, false,false,false,false, false,true,false)
                                timePicker?.type = booleanArrayOf(true, false, false, false,false,false,true,false)
                                timeType = "2"
                            }
                            R.id.rb3->{
                                timePicker?.wheelTime?.type = booleanArrayOf(true, true, false, false,false,false, false,false)
                                timePicker?.type = booleanArrayOf(true, true, false, false,false, false,false,false)
                                timeType = "3"
                            }

                        }
                        // Applies the new wheel flags to the shown wheels.
                        timePicker?.setTime()
                    }
                })
            }
        }
        timePicker?.show()
    }


}
