/*
 * Holds global, mutable filter options for KPI cost screens. The options persist and are shared by
 * every caller, so a change to a selection flag remains visible to later screens.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortBean

/**
 * KPI 费用筛选选项
 */
var filterBusinessTypeList: MutableList<SellTaskSortBean> = arrayListOf()
/**
 * The options are cost plus manpower, manpower, and cost. The first option starts selected.
 */
var dataTypeList: MutableList<SellTaskSortBean> = mutableListOf<SellTaskSortBean>(
    SellTaskSortBean("2", "费用+人力", true),
    SellTaskSortBean("1", "人力", false),
    SellTaskSortBean("0", "费用", false)
)
/**
 * The options are year, quarter, month, and week. Year starts selected.
 */
var timeTypeList: MutableList<SellTaskSortBean> = mutableListOf<SellTaskSortBean>(
    SellTaskSortBean("4", "年度", true),
    SellTaskSortBean("3", "季度", false),
    SellTaskSortBean("2", "月度", false),
    SellTaskSortBean("1", "周度", false)
)
