/*
 * Shows one station task and lets its responsible person or creator add devices to it. initData
 * reads the task id and asks the presenter for the task, and getTaskResult fills the labels,
 * contacts and devices from the reply. Adding devices goes through a bottom sheet of SN rows,
 * which can be typed in or scanned with the camera. Confirming sends the SN codes to look up
 * device info, taskDeviceInfoRes saves the returned list, and saveTaskDevicesRes reloads the page
 * and closes the sheet. mScanPosition links a scan launch to the row that receives its result in
 * onActivityResult.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskDeviceBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.ActivityStationDetailBinding
import com.galtevel.okrmanagement.databinding.AdapterFooterPbcNewBinding
import com.galtevel.okrmanagement.databinding.BottomDialogSelectListBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter reports back through the TaskContract.View callbacks getTaskResult,
 * taskDeviceInfoRes and saveTaskDevicesRes, each of which calls super first.
 */
class StationDetailActivity : OkrBaseBindingActivity<TaskPresenter, ActivityStationDetailBinding>(), TaskContract.View {
    /**
     * Contacts are read-only here because editEnable is false. Tapping a phone number dials only
     * when the number is not blank after trimming.
     */
    private val mContactAdapter by lazy {
        TaskContactAdapter(mutableListOf()).apply {
            bindToRecyclerView(mViewBinding.rlvContacts)
            editEnable = false
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_contact_phone -> {
                        if (!StringUtils.isTrimEmpty(data[position].phone))
                            BusinessUtil.dialPhone(mContext as Activity, data[position].phone)
                    }
                }
            }
        }
    }
    /**
     * Created on first access, which is the first setNewData in getTaskResult, so the adapter
     * binds and the divider is added once.
     */
    private val mStationDeviceAdapter by lazy {
        StationDeviceAdapter(mutableListOf()).apply {
            bindToRecyclerView(mViewBinding.rlvDevices)
            mViewBinding.rlvDevices.addItemDecoration(
                DividerListItemDecoration(
                    mContext,
                    RecyclerView.VERTICAL,
                    R.drawable.rlv_divider_gray_1dp
                )
            )
        }
    }

    private var mNewDeviceDialog: BottomSheetDialog? = null
    private var mNewDeviceBind: BottomDialogSelectListBinding? = null
    /**
     * The first access dereferences mNewDeviceBind with !!, so the binding must exist by then.
     * showNewDeviceDialog inflates the binding before its setNewData call touches this adapter.
     */
    private val mNewDeviceAdapter by lazy {
        TaskDeviceAdapter(mutableListOf()).apply {
            bindToRecyclerView(mNewDeviceBind!!.rlvItem)
            val footViewBinding = AdapterFooterPbcNewBinding.inflate(layoutInflater)
            with(footViewBinding.root) {
                setPadding(0, ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f))
                text = "+ SN"
                // Each footer tap appends one empty TaskDeviceBean row to fill in.
                setOnClickListener { addData(TaskDeviceBean()) }
            }
            addFooterView(footViewBinding.root)
            // The layout params are cast as nullable, so the margins are set only when the footer
            // already has LinearLayout params after being added.
            with(footViewBinding.root.layoutParams as LinearLayout.LayoutParams?) {
                this?.setMargins(ConvertUtils.dp2px(16f), 0, ConvertUtils.dp2px(16f), 0)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id) {
                    R.id.iv_delete -> {
                        data.removeAt(position)
                        notifyItemRemoved(position)
                    }
                    R.id.iv_scan -> {
                        // Remembers the row that should receive the scanned code, since the scan
                        // result arrives later through onActivityResult.
                        mScanPosition = position
                        scanDeviceSn()
                    }
                }
            }
        }
    }

    private var mScanPosition = 0

    companion object {
        /**
         * Hex 0X0D is 13, and onActivityResult matches this value to recognise scan results.
         */
        const val REQUEST_CODE_SCAN_ONE = 0X0D
        /**
         * taskId may be null, and initData then falls back to an empty string.
         */
        fun startActivity(context: Context, taskId: String? = null) {
            context.startActivity(Intent(context, StationDetailActivity::class.java).apply {
                putExtra("taskId", taskId)
            })
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "站点详情"
        mTaskId = intent?.getStringExtra("taskId") ?: ""
        requestTaskDetail()
        mViewBinding.stvDeviceInfo.setRightTvClickListener {
            showNewDeviceDialog()
        }
    }

    private var mTaskId = ""
    private fun requestTaskDetail() {
        // Loads the task detail, and the reply arrives in getTaskResult. The same request reloads
        // the page after a save or a matching event.
        mPresenter?.getTask(mutableMapOf("id" to mTaskId))
    }

    /**
     * Sends one snCode per dialog row, in row order. Rows with blank codes are kept only if
     * verifyData let them through.
     */
    private fun requestTaskDeviceInfo() {
        mPresenter?.requestTaskDeviceInfo(
            mutableMapOf(
                "taskId" to mTaskId,
                "snCode" to mNewDeviceAdapter.data.map { it.snCode }
            )
        )
    }

    /**
     * deviceList is the list the server returned from the SN lookup, passed on without changes.
     */
    private fun requestSaveTaskDevice(deviceList: MutableList<TaskDeviceBean>) {
        mPresenter?.requestSaveTaskDevices(
            mutableMapOf(
                "taskId" to mTaskId,
                "list" to deviceList
            )
        )
    }

    private fun showNewDeviceDialog() {
        // The dialog and its binding are built once and reused, so the confirm listener and
        // divider are attached only once.
        if (mNewDeviceDialog == null) {
            mNewDeviceDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mNewDeviceBind = BottomDialogSelectListBinding.inflate(layoutInflater)
            mNewDeviceDialog!!.setContentView(mNewDeviceBind!!.root)
            mNewDeviceBind!!.run {
                tvPageTitle.text = "添加设备"
                tvPageTitle.visibility = View.VISIBLE
                rlvItem.addItemDecoration(
                    DividerListItemDecoration(
                        mContext,
                        RecyclerView.VERTICAL,
                        R.drawable.rlv_divider_space_5dp
                    )
                )
                rtvConfirm.setOnClickListener {
                    if (mNewDeviceAdapter.verifyData())
                        requestTaskDeviceInfo()
                }
            }
        }
        // Every opening resets the sheet to one empty row, so earlier entries are discarded.
        mNewDeviceAdapter.setNewData(mutableListOf(TaskDeviceBean()))
        mNewDeviceDialog?.run {
            if (!isShowing) show()
        }
    }

    internal fun scanDeviceSn() {
        // The camera permission is asked for first. If it is denied, the callback does nothing and
        // no scan starts.
        PermissionUtils.permission(Manifest.permission.CAMERA).callback(
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Accepts every scan type with error checking on. The result comes back to
                    // onActivityResult under REQUEST_CODE_SCAN_ONE.
                    val options = HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
                        .setErrorCheck(true)
                        .create()
                    ScanUtil.startScan(mActivity, REQUEST_CODE_SCAN_ONE, options)
                }

                override fun onDenied() {}
            }
        ).request()
    }

    override fun getTaskResult(bean: TaskDetailBean?) {
        super.getTaskResult(bean)
        bean?.let {
            mViewBinding.stvCustomer.setRightString(it.customer?.name ?: "")
            it.taskM?.let { plan ->
                if (plan.responsibleId == LocalData.getInstance().user.userid || plan.creatorId == LocalData.getInstance().user.userid) {
                    mViewBinding.stvDeviceInfo.setRightString("添加设备")
                    with(rightTv) {
                        text = "编辑"
                        visibility = View.VISIBLE
                        setOnClickListener {
                            StationAddActivity.startActivity(mActivity, mTaskId)
                        }
                    }
                }
                mViewBinding.stvStationName.setRightString(plan.taskComplexName ?: "")
                mViewBinding.stvStationStatus.setRightString(plan.taskTypeStatusName ?: "")
                mViewBinding.etRemark.setText(plan.description ?: "")
                mViewBinding.stvResponsible.setRightString(plan.responsibleName ?: "")
                mViewBinding.stvDept.setRightString(plan.departName ?: "")
                // setNewData replaces both lists on each reload, so repeated reloads do not stack
                // items.
                mContactAdapter.setNewData(plan.personList)
                mStationDeviceAdapter.setNewData(plan.devices)
                // The address goes into the left text of its row, unlike the other fields. The
                // capacity comes from description5.
                plan.append?.let { append ->
                    mViewBinding.stvStationAddress.setLeftString(append.description4 ?: "")
                    mViewBinding.stvCapacity.setRightString(append.description5 ?: "")
                }
            }
        }
    }

    override fun taskDeviceInfoRes(bean: BaseBean<ListBean<TaskDeviceBean>>?) {
        super.taskDeviceInfoRes(bean)
        // Saving happens only if the lookup returned a non-empty list. With a null or empty list
        // nothing happens and the sheet stays open.
        if (bean?.data?.list.isNullOrEmpty().not()) {
            requestSaveTaskDevice(bean?.data?.list!!)
        }
    }

    override fun saveTaskDevicesRes(bean: BaseBean<*>?) {
        super.saveTaskDevicesRes(bean)
        // On success the detail is reloaded and the sheet closed. On failure a toast shows the
        // server message, or the fallback text "添加设备失败" (adding the device failed).
        if (bean?.isSuccess == true) {
            requestTaskDetail()
            mNewDeviceDialog?.dismiss()
        } else {
            ToastUtils.showMsg(bean?.message, "添加设备失败")
        }
    }

    /**
     * The subscription is sticky, so an event posted before this screen subscribed is still
     * delivered. Only event codes 105 and 108 trigger a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        if (commonEvent.eventCode == 105 ||
            commonEvent.eventCode == 108
        ) {
            requestTaskDetail()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results with no data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            //相机扫码
            val obj: Parcelable = data.getParcelableExtra(ScanUtil.RESULT)
            if (obj is HmsScan) {
                Log.e(TAG, obj.originalValue.toString())
                // Empty scan values leave the row unchanged. Otherwise the row at mScanPosition
                // gets the code and only that item is redrawn.
                if (!TextUtils.isEmpty(obj.originalValue)) {
                    mNewDeviceAdapter.data[mScanPosition].snCode = obj.originalValue
                    mNewDeviceAdapter.notifyItemChanged(mScanPosition)
                }
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityStationDetailBinding {
        // The binding is inflated with attachToParent true, so its root is added to parent
        // directly.
        return ActivityStationDetailBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_station_detail
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        // The message "数据解析错误" (data parse error) is treated as a lack of access and opens the
        // blocking dialog. Any other message is shown as a snackbar.
        if ("数据解析错误" == message) {
            showInvisibleDialog()
        } else {
            ArmsUtils.snackbarText(message)
        }
    }

    /**
     * Confirming closes the activity. The key listener consumes the back key, so confirming is the
     * only way out.
     */
    private fun showInvisibleDialog() {
        DialogUtil.showMessageDialog(
            mContext,
            "", "您没有该项目访问权限，请联系该项目负责人。",
            object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick() {
                    finish()
                }
            }
        ).setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            false
        }
    }
}
