/*
 * Adapter that renders each TaskDeviceBean into adapter_item_station_device, showing its name, SKU
 * and serial number, with null fields shown as empty text.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDeviceBean

class StationDeviceAdapter(mData: MutableList<TaskDeviceBean>) : BaseQuickAdapter<TaskDeviceBean, BaseViewHolder>(
    R.layout.adapter_item_station_device,
    mData
) {
    override fun convert(helper: BaseViewHolder, item: TaskDeviceBean) {
        helper.setText(R.id.tv_device_name,item.name?:"")
            .setText(R.id.tv_device_model,item.deviceSku?:"")
            .setText(R.id.tv_device_sn,"SN："+(item.snCode?:""))
    }

}
