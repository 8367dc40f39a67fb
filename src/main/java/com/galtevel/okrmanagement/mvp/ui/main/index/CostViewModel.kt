package com.galtevel.okrmanagement.mvp.ui.main.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Each LiveData starts without a value, so observers receive nothing until a filter is set.
 */
class CostViewModel : ViewModel() {
    var costType: MutableLiveData<Int> = MutableLiveData()// 成本类型 ：1-人工工时 2-检测费用 3-人力成本 4-劳务成本 5-其他成本 6-客户宣贯 7-出差旅费 8-咨询培训
    var dataType: MutableLiveData<Int> = MutableLiveData()// 数据类型 1:总览 2:明细     折线图、明细展示列表、明细导出 受选择项影响
    var timeType: MutableLiveData<Int> = MutableLiveData()// 时间类型 0天 1月 2年 图标颗粒度
    var selectTime: MutableLiveData<Long> = MutableLiveData()
}
