package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDeviceBean
import com.galtevel.okrmanagement.utils.ToastUtils

/**
 * Device rows of a service task: the SN is typed in (or scanned) and written back into the bean.
 * Delete and scan show only while editing is enabled.
 */
class TaskDeviceAdapter(mData: MutableList<TaskDeviceBean>?) :
    BaseQuickAdapter<TaskDeviceBean, BaseViewHolder>(R.layout.adapter_item_task_device, mData) {

    private var mEditEnable = true

    fun setEditEnable(editEnable: Boolean) {
        mEditEnable = editEnable
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TaskDeviceBean) {
        val etInputSn = helper.getView<EditText>(R.id.et_input_sn)
        // A recycled row first drops the watcher of the bean it showed before.
        (etInputSn.tag as? TextWatcher)?.let { etInputSn.removeTextChangedListener(it) }
        etInputSn.setText(item.snCode ?: "")
        etInputSn.isEnabled = mEditEnable
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                item.snCode = s.toString().trim()
            }
        }
        etInputSn.addTextChangedListener(watcher)
        etInputSn.tag = watcher
        helper.setGone(R.id.iv_delete, mEditEnable)
            .setGone(R.id.iv_scan, mEditEnable)
            .addOnClickListener(R.id.iv_delete)
            .addOnClickListener(R.id.iv_scan)
    }

    /**
     * At least one row must carry an SN; rows without one are left out when the task is saved.
     */
    fun verifyData(): Boolean {
        if (mData.none { !it.snCode.isNullOrBlank() }) {
            ToastUtils.showMsg("请输入设备SN码")
            return false
        }
        return true
    }
}
