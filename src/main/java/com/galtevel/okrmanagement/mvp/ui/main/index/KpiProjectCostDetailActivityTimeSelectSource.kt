package com.galtevel.okrmanagement.mvp.ui.main.index

import android.view.View
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import java.util.Date

/**
 * Factory for the time picker listener that updates the selected time and reloads the data.
 */
fun TimeSelectSource(KpiProjectCostDetailActivity:KpiProjectCostDetailActivity):()-> TimePickerView.OnTimeSelectListener{
   // Each call of the returned function builds a new listener.
   return {
       object : TimePickerView.OnTimeSelectListener {
           override fun onTimeSelect(date: Date?, v: View?) {}

           override fun onTimeSelect(date: Date, v: View?,week:Int) {
               super.onTimeSelect(date, v, week)
               // The week fills the same argument that the time-type click fills with the quarter.
               KpiProjectCostDetailActivity.setSelectTimeViewData(date.time,week)
               KpiProjectCostDetailActivity.requestData()
           }
       }
   }
}
