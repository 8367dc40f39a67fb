/*
 * Holds one PBC report table row as nullable text fields, each defaulting to an empty string.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class PbcReportTableItem(
    var index: String? = "",
    var kpi: String? = "",
    var weight: String? = "",
    var remark: String? = "",
    var ask: String? = "",
    var ask1: String? = "",
    var ask2: String? = "",
    var ask3: String? = "",
    var cost: String? = "",
    var cost1: String? = "",
    var cost2: String? = "",
    var cost3: String? = "",
    var defType: Int = 0
) :
    MultiItemEntity {

    /**
     * The adapter's view type is whatever defType holds, 0 unless set.
     */
    override fun getItemType(): Int {
        return defType
    }
}
