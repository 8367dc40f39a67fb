package com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.bean

/**
 * Same first four fields as PbcReportTableItem, but with no item type.
 */
class PbcKeyWorkTableItem(
    var index: String? = "",
    var kpi: String? = "",
    var weight: String? = "",
    var remark: String? = "",
) {

}
