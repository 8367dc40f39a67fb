/*
 * Shows a form for creating or editing one task, sent with taskType 7, as either a station kind or
 * an SN kind. initData installs the radio-group listeners and click handlers, then reads an
 * optional taskId. With an id it asks the presenter for details, and getTaskResult fills the form;
 * without one the form starts empty. Choices come back through onActivityResult (contacts,
 * customer, scanned SN) and through refreshPage events (station, engineer). Save-draft and submit
 * both run verifyData, then send the ids, selectTime and both adapters' live lists to addTask or
 * saveOrUpdateTask; the result callbacks post events and close the page.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.AppendBean
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContactPersonBean
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskDeviceBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityServiceTaskHwAddBinding
import com.galtevel.okrmanagement.databinding.AdapterFooterPbcNewBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyDetailContactPersonActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

/**
 * Acts as its own click listener for the form rows and buttons, and as the presenter's view,
 * receiving getTask, addTask, saveOrUpdateTask and listCusPerson results through the overridden
 * result methods.
 */
class ServiceTaskHwAddActivity : OkrBaseBindingActivity<TaskPresenter, ActivityServiceTaskHwAddBinding>(),
    View.OnClickListener, TaskContract.View {

    /**
     * Index of the device row whose scan icon was tapped last; the REQUEST_CODE_SCAN_ONE branch of
     * onActivityResult writes the scanned value into this row.
     */
    var mScanPosition = 0

    /**
     * Built on first access, which binds it to rlvContacts and attaches the add footer. Its data
     * list is the personList sent on save, so every add, edit or delete here changes the request
     * body directly.
     */
    private val mContactAdapter by lazy {
        TaskContactAdapter(ArrayList<ContactPersonBean>()).apply {
            bindToRecyclerView(mViewBinding.rlvContacts)
            val footerView = AdapterFooterPbcNewBinding.inflate(layoutInflater)
            footerView.root.apply {
                setPadding(0, ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f))
                text = "+ 添加联系人"
                setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("operation", "add")
                    // The new contact comes back in onActivityResult under ADD_PERSON_REQUEST_CODE
                    // as the "data_item" extra and is appended.
                    SysUtils.startActivityForResult(mActivity, AddModifyDetailContactPersonActivity::class.java, ADD_PERSON_REQUEST_CODE, bundle)
                }
            }
            addFooterView(footerView.root)
            // 添加到列表后才有布局参数
            val layoutParams = footerView.root.layoutParams as LinearLayout.LayoutParams?
            layoutParams?.setMargins(ConvertUtils.dp2px(16f), 0, ConvertUtils.dp2px(16f), 0)
            // Passes the row's bean and index so that the MODIFY_PERSON_REQUEST_CODE result can
            // replace the bean at the same index.
            setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                bundle.putSerializable("data_item", data[position])
                bundle.putString("operation", "modify")
                bundle.putInt("position", position)
                SysUtils.startActivityForResult(mActivity, AddModifyDetailContactPersonActivity::class.java, MODIFY_PERSON_REQUEST_CODE, bundle)
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_contact_phone -> {
                        // Dials only when the phone is not blank after trimming; an empty or
                        // whitespace-only number does nothing.
                        if (!StringUtils.isTrimEmpty((data[position] as ContactPersonBean).phone)) {
                            BusinessUtil.dialPhone(mContext as Activity, (data[position] as ContactPersonBean).phone)
                        }
                    }
                    R.id.iv_delete -> {
                        // Removing from data drops the contact from the next save as well, because
                        // the request reads this same list.
                        data.removeAt(position)
                        notifyItemRemoved(position)
                    }
                }
            }
        }
    }

    /**
     * Holds TaskDeviceBean rows for SN codes. Rows without an snCode stay in the list but are
     * filtered out when the task is saved.
     */
    private val mTaskDeviceAdapter by lazy {
        TaskDeviceAdapter(ArrayList()).apply {
            bindToRecyclerView(mViewBinding.rlvDevice)
            val footerView = AdapterFooterPbcNewBinding.inflate(layoutInflater)
            footerView.root.apply {
                setPadding(0, ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f))
                text = "+ SN"
                setOnClickListener {
                    // Appends a blank row; its snCode is filled later, for example by the scan
                    // icon.
                    addData(TaskDeviceBean())
                }
            }
            addFooterView(footerView.root)
            val layoutParams = footerView.root.layoutParams as LinearLayout.LayoutParams?
            layoutParams?.setMargins(ConvertUtils.dp2px(16f), 0, ConvertUtils.dp2px(16f), 0)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        data.removeAt(position)
                        notifyItemRemoved(position)
                    }
                    R.id.iv_scan -> {
                        // 扫描SN
                        mScanPosition = position
                        // The position must be stored before scanning starts, because the result
                        // arrives later in onActivityResult and has no other way to know the row.
                        scanDeviceSn()
                    }
                }
            }
        }
    }

    /**
     * An empty value means add mode. It selects the title, the add or update request, and is sent
     * as "id" in both.
     */
    private var mTaskId: String = ""
    private var mCustomerId: String = ""
    private var mResponsibleId: String = "" // 服务工程师id
    /**
     * Station id for the station type; mStationCodeSn is the one for the SN type. Requests send
     * whichever matches rbStation.
     */
    private var mStationCode: String = ""
    private var mStationCodeSn: String = ""

    /**
     * Day-start millis of the chosen date, or null until one is picked or loaded. It is sent as
     * taskDate1 only for the two on-site service methods.
     */
    private var selectTime: Long? = null // 选择时间
    /**
     * The builder and listener are created on the first date click and reused on later openings.
     */
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null

    /**
     * Request codes used with startActivityForResult and the contact selector. The customer picker
     * uses the literal 4099 instead.
     */
    companion object {
        const val ADD_PERSON_REQUEST_CODE = 10
        const val SELECT_RESPONSIBLE_REQUEST_CODE = 12
        const val REQUEST_CODE_SCAN_ONE = 13
        const val MODIFY_PERSON_REQUEST_CODE = 14

        /**
         * A null taskId makes getStringExtra return null, which initData turns into "" and so
         * opens the page in add mode.
         */
        fun startActivity(context: Context, taskId: String? = null) {
            val intent = Intent(context, ServiceTaskHwAddActivity::class.java)
            intent.putExtra("taskId", taskId)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter; the view(this) binding is how presenter results reach the overridden
        // result methods below.
        DaggerTaskComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "新增工单"
        // Listeners are installed before loading details, so the radio checks set in getTaskResult
        // fire them and update visibility and required marks.
        initTypeChange()
        initViewClick()
        val intent = intent
        mTaskId = intent?.getStringExtra("taskId") ?: ""
        if (mTaskId.isEmpty()) {
            // Touching the lazy adapters here creates and binds them, so both add footers appear
            // on a new form.
            mContactAdapter.notifyDataSetChanged()
            mTaskDeviceAdapter.notifyDataSetChanged()
        } else {
            titleTv.text = "修改工单"
            requestTaskDetail(mTaskId)
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_service_task_hw_add
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityServiceTaskHwAddBinding {
        // Inflates the binding straight into parent (attach is true).
        return ActivityServiceTaskHwAddBinding.inflate(layoutInflater, parent, true)
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 类型变化监听
     */
    private fun initTypeChange() {
        // Example: checking the SN type shows stvStationNameSn, hides stvStationName and marks
        // device, customer and contacts as required, which matches verifyData checking those only
        // when rbStation is unchecked.
        mViewBinding.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                mViewBinding.rbStation.id -> {
                    mViewBinding.stvWorkContentTitle.setLeftString("工作内容")
                    mViewBinding.stvStationName.visibility = View.VISIBLE
                    mViewBinding.stvCustomer.visibility = View.VISIBLE
                    mViewBinding.stvStationNameSn.visibility = View.GONE
                    changMustInputStatus(mViewBinding.stvDevice, false)
                    changMustInputStatus(mViewBinding.stvCustomer, false)
                    changMustInputStatus(mViewBinding.stvContactsTitle, false)
                }
                else -> {
                    mViewBinding.stvWorkContentTitle.setLeftString("问题描述")
                    mViewBinding.stvStationName.visibility = View.GONE
                    mViewBinding.stvCustomer.visibility = View.VISIBLE
                    mViewBinding.stvStationNameSn.visibility = View.VISIBLE
                    mTaskDeviceAdapter.notifyDataSetChanged()
                    changMustInputStatus(mViewBinding.stvDevice, true)
                    changMustInputStatus(mViewBinding.stvCustomer, true)
                    changMustInputStatus(mViewBinding.stvContactsTitle, true)
                }
            }
        }
        // 服务方式变化监听
        mViewBinding.rgServiceMethod.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Hiding the date and day rows has a counterpart in both requests, which send
                // taskDate1 and planCostThree only when rbSport or rbSportInspect is checked.
                mViewBinding.rbRemote.id -> {
                    // 远程服务
                    mViewBinding.stvDate.visibility = View.GONE
                    mViewBinding.rlInputDays.visibility = View.GONE
                }
                else -> {
                    mViewBinding.stvDate.visibility = View.VISIBLE
                    mViewBinding.rlInputDays.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 界面点击
     */
    private fun initViewClick() {
        // Each selectable row gets the "请选择" hint and routes its click to onClick.
        initSuperTextView(mViewBinding.stvStationName)
        initSuperTextView(mViewBinding.stvCustomer)
        initSuperTextView(mViewBinding.stvStationNameSn)
        initSuperTextView(mViewBinding.stvResponsible)
        initSuperTextView(mViewBinding.stvDate)
        mViewBinding.rtvCancel.setOnClickListener(this)
        mViewBinding.rtvSaveDraft.setOnClickListener(this)
        mViewBinding.rtvSubmit.setOnClickListener(this)
    }

    /**
     * 初始化superTextView
     */
    private fun initSuperTextView(stv: SuperTextView) {
        with(stv.rightTextView) {
            hint = "请选择"
        }
        stv.setOnClickListener(this)
    }

    /**
     * 改变superTextView的必填状态
     */
    private fun changMustInputStatus(stv: SuperTextView, must: Boolean) {
        // The xin drawable marks a row as required; passing null removes the mark.
        if (must) {
            stv.setLeftTvDrawableRight(ContextCompat.getDrawable(mContext, R.drawable.xin))
        } else {
            stv.setLeftTvDrawableRight(null)
        }
    }

    /**
     * 查询工单详情
     */
    private fun requestTaskDetail(taskId: String) {
        // The answer arrives in getTaskResult.
        mPresenter?.getTask(
            mutableMapOf<String, Any?>().apply {
                put("id", taskId)
            }
        )
    }

    /**
     * 保存工单
     */
    private fun requestUpdateTask(currentStatus: Int = 2) {
        // Shares verifyData and the append body with requestAddTask. It differs in that devices
        // becomes null when no row has an SN (e.g. ["", "A1"] gives [A1], ["", ""] gives null),
        // and planCostThree is null rather than "" for remote service.
        if (!verifyData()) return
        // Type "1" means station and anything else "2"; the relation id follows the same choice.
        val type = if (mViewBinding.rbStation.isChecked) "1" else "2"
        val relationTask1Id = if (mViewBinding.rbStation.isChecked) mStationCode else mStationCodeSn
        val taskDate1 = if (mViewBinding.rbSport.isChecked || mViewBinding.rbSportInspect.isChecked) selectTime else null
        val devices = mTaskDeviceAdapter.data.filter { !it.snCode.isNullOrEmpty() }.takeIf { it.isNotEmpty() }
        // Service-method codes: remote "1", on-site "2", on-site inspection "3", and "" when
        // nothing is checked.
        val radioValue2 = when (mViewBinding.rgServiceMethod.checkedRadioButtonId) {
            mViewBinding.rbRemote.id -> "1"
            mViewBinding.rbSport.id -> "2"
            mViewBinding.rbSportInspect.id -> "3"
            else -> ""
        }
        val body = AppendBean(
            radioValue1 = type,
            relationTask1Id = relationTask1Id,
            taskDate1 = taskDate1,
            status = currentStatus,
            radioValue2 = radioValue2
        )
        // The answer arrives in saveOrUpdateTaskResult.
        mPresenter?.saveOrUpdateTask(
            mutableMapOf<String, Any?>().apply {
                val planCostThree = if (mViewBinding.rbSport.isChecked || mViewBinding.rbSportInspect.isChecked) {
                    mViewBinding.etInputDays.text.toString()
                } else null
                put("id", mTaskId)
                put("description", mViewBinding.etWorkContent.text.toString())
                put("customerId", mCustomerId)
                put("responsibleId", mResponsibleId)
                // Both save paths send taskType 7.
                put("taskType", 7)
                put("planCostThree", planCostThree)
                put("append", body)
                put("devices", devices)
                put("personList", mContactAdapter.data)
            }
        )
    }

    /**
     * 查询客户联系人
     */
    private fun requestListCusPerson(companyId: String) {
        // The answer arrives in listCusPersonRes, which replaces the whole contact list.
        mPresenter?.listCusPerson(
            mutableMapOf<String, Any>().apply {
                put("companyId", companyId)
                put("modelId", EnumConstant.ModuleEnum.TASK.type)
            }
        )
    }

    /**
     * 新增工单
     */
    private fun requestAddTask(currentStatus: Int = 2) {
        // Status is 1 for a draft and defaults to 2 for submit, as chosen in onClick.
        if (!verifyData()) return
        val type = if (mViewBinding.rbStation.isChecked) "1" else "2"
        val relationTask1Id = if (mViewBinding.rbStation.isChecked) mStationCode else mStationCodeSn
        // Example: with on-site checked and selectTime set, that time is sent; after switching to
        // remote it becomes null, even though selectTime still holds the earlier pick.
        var taskDate1: Long? = selectTime
        if (!mViewBinding.rbSport.isChecked && !mViewBinding.rbSportInspect.isChecked) {
            // 远程服务时间清空
            taskDate1 = null
        }
        val radioValue2 = when (mViewBinding.rgServiceMethod.checkedRadioButtonId) {
            mViewBinding.rbRemote.id -> "1"
            mViewBinding.rbSport.id -> "2"
            mViewBinding.rbSportInspect.id -> "3"
            else -> ""
        }
        val bodyAppend = AppendBean(
            radioValue1 = type,
            relationTask1Id = relationTask1Id,
            taskDate1 = taskDate1,
            status = currentStatus,
            radioValue2 = radioValue2
        )
        // Remote service sends an empty string for the day count.
        val planCostThree = if (mViewBinding.rbSport.isChecked || mViewBinding.rbSportInspect.isChecked) {
            mViewBinding.etInputDays.text.toString()
        } else ""
        // 过滤掉没有填写sn码的数据
        val devices = mTaskDeviceAdapter.data.filter {
            !it.snCode.isNullOrEmpty()
        }
        // The answer arrives in addTaskResult. In this mode "id" is the empty mTaskId.
        mPresenter?.addTask(
            mutableMapOf<String, Any?>().apply {
                put("id", mTaskId)
                put("description", mViewBinding.etWorkContent.text.toString())
                put("customerId", mCustomerId)
                put("responsibleId", mResponsibleId)
                put("taskType", 7)
                put("planCostThree", planCostThree)
                put("append", bodyAppend)
                put("devices", devices)
                put("personList", mContactAdapter.data)
            }
        )
    }

    /**
     * 校验数据
     */
    private fun verifyData(): Boolean {
        // Checks run in order and stop at the first failure, so only one message is ever shown.
        // The label in the message follows the selected type.
        if (mViewBinding.etWorkContent.text.isNullOrEmpty()) {
            ToastUtils.showMsg("请输入${if (mViewBinding.rbStation.isChecked) "工作内容" else "问题描述"}")
            return false
        }
        if (mResponsibleId.isEmpty()) {
            ToastUtils.showMsg("请选择服务工程师")
            return false
        }
        // For the station type only the content and engineer are required.
        if (!mViewBinding.rbStation.isChecked) {
            // 非固定站点，需要验证客户、设备、关联站点、联系人信息
            if (mCustomerId.isEmpty()) {
                ToastUtils.showMsg("请选择客户")
                return false
            }
            // 校验设备信息
            if (!mTaskDeviceAdapter.verifyData()) {
                return false
            }
            // The station is checked by its displayed name, not by mStationCodeSn.
            if (mViewBinding.stvStationNameSn.rightString.isNullOrEmpty()) {
                ToastUtils.showMsg("请选择站点")
                return false
            }
            if (mContactAdapter.data.isEmpty()) {
                ToastUtils.showMsg("请添加联系人")
                return false
            }
        }
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            mViewBinding.stvStationName.id, mViewBinding.stvStationNameSn.id -> {
                // Both station rows open the same list without a request code. A chosen station is
                // applied in refreshPage's 3286 branch, which fills the name and id for the
                // selected type.
                StationListActivity.startActivity(mActivity, true)
            }
            mViewBinding.stvCustomer.id -> {
                // 4099 is matched by the customer branch in onActivityResult.
                SysUtils.startActivityForResult(this, CustomerSelectActivity::class.java, 4099)
            }
            mViewBinding.stvResponsible.id -> {
                // The selection is matched in refreshPage's 181 branch through KEY_REQUEST_CODE,
                // not in onActivityResult.
                SelectContactsActivity.startActivity(mActivity, true, mResponsibleId, false, false, SELECT_RESPONSIBLE_REQUEST_CODE, true)
            }
            mViewBinding.stvDate.id -> {
                // The picker opens at the stored date, or at the current time if none has been
                // picked.
                showTimePickerView(selectTime ?: System.currentTimeMillis(), v)
            }
            mViewBinding.rtvCancel.id -> {
                onBackPressed()
            }
            mViewBinding.rtvSaveDraft.id -> {
                // The draft and submit buttons differ only in status, 1 or the default 2; mTaskId
                // picks add or update.
                if (mTaskId.isEmpty()) {
                    requestAddTask(1)
                } else {
                    requestUpdateTask(1)
                }
            }
            mViewBinding.rtvSubmit.id -> {
                if (mTaskId.isEmpty()) {
                    requestAddTask()
                } else {
                    requestUpdateTask()
                }
            }
        }
    }

    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // The listener is created once. It stores the picked day in selectTime and shows it as
        // yyyy-MM-dd text on stvDate.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    when (v.id) {
                        mViewBinding.stvDate.id -> {
                            // The picked time is passed through TimeUtils.getDayStartTime before
                            // it is stored.
                            selectTime = TimeUtils.getDayStartTime(date.time)
                            mViewBinding.stvDate.rightString =
                                TimeUtils.long2String(selectTime ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                        }
                    }
                }
            }
        }
        if (builder == null) {
            // Built once; later calls only change its type, offsets and date before building a new
            // picker.
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))//标题文字
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)//滚轮文字大小
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // Only a view with id layoutProjectTime gets a year-only wheel; any other view, including
        // stvDate, gets year, month and day.
        if (clickView.id == R.id.layoutProjectTime) {
            builder?.setType(booleanArrayOf(true, false, false, false, false, false))
        } else {
            builder?.setType(booleanArrayOf(true, true, true, false, false, false))
        }
        // Resets the column offsets set at creation to zero for every opening.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // onClick never passes null, so this branch runs only for a stored value of zero or less.
        if (specialDate <= 0) {
            builder?.setDate(calendar) //时间默认为系统时间
        } else {
            calendar.timeInMillis = specialDate
            builder?.setDate(calendar)
        }
        // A fresh picker is built from the shared builder on each opening. show(clickView) passes
        // the view, whose id onTimeSelect switches on.
        val pvTime = builder!!.build()
        pvTime.show(clickView)
    }

    /**
     * sn码扫描
     */
    internal fun scanDeviceSn() {
        // Asks for the camera permission first. The scanner starts only after it is granted, and
        // its result returns under REQUEST_CODE_SCAN_ONE.
        PermissionUtils.permission("android.permission.CAMERA")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).setErrorCheck(true).create()
                    ScanUtil.startScan(mActivity, REQUEST_CODE_SCAN_ONE, options)
                }

                override fun onDenied() {
                }
            }).request()
    }

    /**
     * A null bean means failure. On success it posts event 105, then event 102 carrying the bean,
     * and leaves the page.
     */
    override fun addTaskResult(bean: TaskDetailBean?) {
        super.addTaskResult(bean)
        if (bean != null) {
            EventBus.getDefault().post(CommonEvent<Any>(105))
            EventBus.getDefault().post(CommonEvent<TaskDetailBean>(102, bean))
            ToastUtils.showShort("新增成功")
            onBackPressed()
        } else {
            ToastUtils.showShort("新增失败")
        }
    }

    override fun saveOrUpdateTaskResult(bean: BaseBean<*>?, finishActivity: Boolean) {
        super.saveOrUpdateTaskResult(bean, finishActivity)
        // Success needs both a non-null bean and isSuccess; otherwise a failure toast is shown and
        // the page stays open.
        if (bean != null && bean.isSuccess) {
            EventBus.getDefault().post(CommonEvent<Any>(105))
            ToastUtils.showShort("修改成功")
            onBackPressed()
        } else {
            ToastUtils.showShort("修改失败")
        }
    }

    override fun listCusPersonRes(bean: BaseBean<ListBean<ContactPersonBean>>?) {
        super.listCusPersonRes(bean)
        // 查询出来的客户联系人
        val listCusPerson: List<ContactPersonBean>? = bean?.data?.list
        // Replaces any contacts already entered with those returned for the selected item.
        mContactAdapter.setNewData(listCusPerson)
    }

    override fun getTaskResult(bean: TaskDetailBean?) {
        super.getTaskResult(bean)
        // A null bean leaves the form unchanged.
        if (bean != null) {
            if (bean.taskM?.taskType == 8) {
                // 工单类型为8时只回显联系人
                mContactAdapter.setNewData(bean.taskM?.personList)
                return
            }
            // The customer name and id are filled before the taskM check, so they are set even
            // when taskM is null.
            mViewBinding.stvCustomer.rightString = bean.customer?.name ?: ""
            mCustomerId = bean.customer?.id?.toString() ?: ""
            if (bean.taskM != null) {
                mTaskDeviceAdapter.setNewData(bean.taskM?.devices)
                mContactAdapter.setNewData(bean.taskM?.personList)
                mViewBinding.etWorkContent.setText(bean.taskM?.description ?: "")
                mViewBinding.stvResponsible.rightString = bean.taskM?.responsibleName
                mResponsibleId = bean.taskM?.responsibleId.toString()
                mTaskDeviceAdapter.setNewData(bean.taskM?.devices)
                mViewBinding.etInputDays.setText(BusinessUtil.numberFormat(bean.taskM?.planCostThree ?: 0.0, 1))
                if (bean.taskM?.append != null) {
                    // radioValue1 "1" restores the station fields and checks rbStation; any other
                    // value restores the SN fields and checks rbSn. Checking the button fires the
                    // type listener, which sets visibility and required marks.
                    if (bean.taskM?.append?.radioValue1 == "1") {
                        mViewBinding.stvStationName.rightString =
                            bean.taskM?.append?.relationTask1Name ?: ""
                        mStationCode = bean.taskM?.append?.relationTask1Id ?: ""
                        mViewBinding.rbStation.isChecked = true
                    } else {
                        mViewBinding.stvStationNameSn.rightString =
                            bean.taskM?.append?.relationTask1Name ?: ""
                        mStationCodeSn = bean.taskM?.append?.relationTask1Id ?: ""
                        mViewBinding.rbSn.isChecked = true
                    }
                    // 服务方式
                    bean.taskM!!.let {
                        // "1" restores remote service; any other value is treated as on-site, "2"
                        // as rbSport and the rest as rbSportInspect.
                        when (it.append!!.radioValue2) {
                            "1" -> { // 远程服务
                                mViewBinding.rbRemote.isChecked = true
                                // 远程服务不显示时间和天数
                                mViewBinding.rlInputDays.visibility = View.GONE
                                mViewBinding.stvDate.visibility = View.GONE
                            }
                            else -> {
                                if (it.append!!.radioValue2 == "2") {
                                    mViewBinding.rbSport.isChecked = true
                                } else {
                                    mViewBinding.rbSportInspect.isChecked = true
                                }
                                mViewBinding.rlInputDays.visibility = View.VISIBLE
                                mViewBinding.stvDate.visibility = View.VISIBLE
                                // The saved date is shown as text and kept in selectTime. A null
                                // date is formatted from 0.
                                selectTime = it.append!!.taskDate1
                                mViewBinding.stvDate.rightString = TimeUtils.long2String(it.append!!.taskDate1 ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. Event 3286 carries a chosen station item and 181 a
     * contact-selection map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(baseEvent: CommonEvent<*>) {
        when (baseEvent.eventCode) {
            3286 -> {
                // 选择客户
                val data = baseEvent.eventData as TaskListBean?
                if (data != null) {
                    // Takes the customer from the station item, then loads contacts using the
                    // item's id as companyId; the same id becomes the station id for the current
                    // type.
                    mCustomerId = data.customerId ?: ""
                    requestListCusPerson(data.id?.toString() ?: "")
                    mViewBinding.stvCustomer.rightString = data.customerName ?: ""
                    if (mViewBinding.rbStation.isChecked) {
                        mViewBinding.stvStationName.rightString = data.taskComplexName
                        mStationCode = data.id?.toString() ?: ""
                    } else {
                        mViewBinding.stvStationNameSn.rightString = data.taskComplexName
                        mStationCodeSn = data.id?.toString() ?: ""
                    }
                }
            }
            181 -> {
                @Suppress("UNCHECKED_CAST")
                val map = baseEvent.eventData as Map<String, String>
                val contactIds = map[SelectContactsActivity.KEY_USER_IDS]
                val contactNames = map[SelectContactsActivity.KEY_USER_NAMES]
                try {
                    // A non-numeric request code throws NumberFormatException, which is caught and
                    // ignored, so the selection is dropped.
                    val requestCode: Int = map[SelectContactsActivity.KEY_REQUEST_CODE]!!.toInt()
                    when (requestCode) {
                        SELECT_RESPONSIBLE_REQUEST_CODE -> {
                            val uids = contactIds!!.split(",").toTypedArray()
                            // Only a single selected id is accepted. Example: "12" sets the
                            // engineer, while "12,34" splits into two parts and is ignored.
                            if (uids.size == 1) {
                                mResponsibleId = contactIds
                                mViewBinding.stvResponsible.rightString = DataUtils.checkString(contactNames)
                            }
                        }
                    }
                } catch (e: NumberFormatException) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK with a non-null Intent is handled; cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return
            when (requestCode) {
                ADD_PERSON_REQUEST_CODE -> {
                    // 添加联系人
                    val bean = data.getSerializableExtra("data_item") as ContactPersonBean?
                    if (bean != null) {
                        mContactAdapter.addData(bean)
                    }
                }
                4099 -> {
                    // 选择客户
                    val customerBean = data.getSerializableExtra("selectItem") as CustomerListBean.CustomerItemBean?
                    if (customerBean != null) {
                        mViewBinding.stvCustomer.rightString = DataUtils.checkString(customerBean.name)
                        mCustomerId = customerBean.id
                    }
                }
                REQUEST_CODE_SCAN_ONE -> {
                    // sn码扫描
                    val obj: Any? = data.getParcelableExtra(ScanUtil.RESULT)
                    if (obj is HmsScan) {
                        if (!TextUtils.isEmpty(obj.originalValue)) {
                            // 获取扫描结果
                            mTaskDeviceAdapter.data[mScanPosition].snCode = obj.getOriginalValue()
                            mTaskDeviceAdapter.notifyItemChanged(mScanPosition)
                        }
                    }
                }
                MODIFY_PERSON_REQUEST_CODE -> {
                    // 修改联系人
                    val bean = data.getSerializableExtra("data_item") as ContactPersonBean?
                    val position = data.getIntExtra("position", -1)
                    if (bean != null && position > -1) {
                        mContactAdapter.data[position] = bean
                        mContactAdapter.notifyItemChanged(position)
                    }
                }
                else -> {
                }
            }
        }
    }
}
