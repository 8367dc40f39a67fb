package com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.bean

/**
 * Same first four fields as PbcTableItem1, but with no item type.
 */
class PbcTableItem2(
    var index: String? = "",
    var kpi: String? = "",
    var weight: String? = "",
    var remark: String? = "",
) {

}
