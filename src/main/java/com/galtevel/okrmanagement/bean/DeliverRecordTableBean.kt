package com.galtevel.okrmanagement.bean

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * One delivered SN per row. Columns 3 and 4 are the delivery state and time; both are filled
 * from deliverType and deliverTime by the two set functions before the row is shown.
 */
@SmartTable(name = "发货记录")
class DeliverRecordTableBean(
    @SmartColumn(id = 1, name = "SN码") val snCode: String? = null,
    @SmartColumn(id = 2, name = "产品名称") val productName: String? = null,
    @SmartColumn(id = 3, name = "发货状态") var deliverTypeName: String? = null,
    @SmartColumn(id = 4, name = "发货时间") var deliverTimeStr: String? = null,
    @SmartColumn(id = 5, name = "规格型号") val productSpecification: String? = null,
    @SmartColumn(id = 6, name = "交货单号") val deliverNo: String? = null,
    @SmartColumn(id = 7, name = "合同编号") val contractRef: String? = null,
    @SmartColumn(id = 8, name = "收货单位") val receiveCompany: String? = null,
    @SmartColumn(id = 9, name = "备注") val remark: String? = null,
    val deliverType: Int? = null,
    val deliverTime: Long? = null
) {

    fun setDeliverTypeName() {
        deliverTypeName = if (deliverType == 1) "已发货" else "未发货"
    }

    fun setDeliverTimeStr() {
        deliverTimeStr = if (deliverTime == null) "" else TimeUtils.long2String(deliverTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
    }
}
