/*
 * Describes one row of a table rendered by the SmartTable library, with one annotated constructor
 * property per column.
 */
package com.galtevel.okrmanagement.bean

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * The first four columns merge equal neighbouring cells, up to three at a time, the KPI column
 * stays pinned, and the last two values may be null.
 */
@SmartTable(name = "销售计划表")
class SimplePbcTableBean(
    @SmartColumn(id = 1, name = "序号", autoMerge = true,maxMergeCount = 3) var index: String,
    @SmartColumn(id = 2, name = "KPI", autoMerge = true,maxMergeCount = 3,fixed = true) var kpi: String,
    @SmartColumn(id = 3, name = "权重",autoMerge = true,maxMergeCount = 3) var weight: String,
    @SmartColumn(id = 4, name = "指标说明",autoMerge = true,maxMergeCount = 3) var remark: String,
    @SmartColumn(id = 5, name = "指标要求") var task :String?,
    @SmartColumn(id = 6, name = "金额(万元)") var money :String?,
)
