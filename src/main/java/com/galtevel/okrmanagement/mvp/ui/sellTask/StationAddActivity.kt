/*
 * Screen for creating or editing a station task: it gathers a name, customer, address, capacity,
 * status, contact list, responsible person and department, checks them and sends them through the
 * presenter. An empty task id means add mode; otherwise the task detail is fetched first and
 * copied into the fields. Picker screens report back through onActivityResult, while the
 * responsible person arrives as EventBus event 181. The chosen ids and mAddressBean hold the form
 * state that both save paths read. After a successful save, event 105 is posted and the screen
 * closes.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.AppendBean
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContactPersonBean
import com.galtevel.okrmanagement.bean.ContactsBean
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.galtevel.okrmanagement.common.IntentDataHoldUtils
import com.galtevel.okrmanagement.databinding.ActivityStationAddBinding
import com.galtevel.okrmanagement.databinding.AdapterFooterPbcNewBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyDetailContactPersonActivity
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerSelectAddressMapActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.vincent.filepicker.DividerListItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *《Task-站点新增》
 */
class StationAddActivity : OkrBaseBindingActivity<TaskPresenter, ActivityStationAddBinding>(),
    TaskContract.View, View.OnClickListener {

    /**
     * Request codes used to tell picker results apart in onActivityResult and refreshPage; the
     * customer picker uses the literal 4099 instead of a constant here.
     */
    companion object {
        const val ADD_PERSON_REQUEST_CODE = 10
        const val SELECT_RESPONSIBLE_REQUEST_CODE = 12
        const val REQUEST_SELECT_DEPT = 13
        const val MODIFY_PERSON_REQUEST_CODE = 14
        const val REQUEST_SELECT_ADDRESS=15
        /**
         * A null taskId is stored as a null extra, which initData turns into an empty id and so
         * opens the screen in add mode.
         */
        fun startActivity(context: Context, taskId: String? = null) {
            val intent = Intent(context, StationAddActivity::class.java)
            intent.putExtra("taskId", taskId)
            context.startActivity(intent)
        }
    }

    /**
     * Status options from pageTypeCb; it may still be null if the dialog is opened before that
     * reply arrives.
     */
    private var mStatusList: MutableList<TaskTabBean>? = null
    /**
     * Built once on first use and then reused, so the same adapter and its check state persist
     * between openings.
     */
    private var mStationStatusDialog: BottomSheetDialog? = null
    private var mStationStatusAdapter: StationStatusAdapter? = null
    /**
     * The adapter, its footer and its listeners are created and bound to rlvContacts on first
     * access; whatever touches it first decides when the list appears.
     */
    private val mContactAdapter:TaskContactAdapter by lazy {
        TaskContactAdapter(ArrayList<ContactPersonBean>()).apply {
            bindToRecyclerView(mViewBinding.rlvContacts)
            // The footer is the only way to start adding a contact; the padding is converted from
            // dp so the spacing scales with screen density.
            val footerBinding = AdapterFooterPbcNewBinding.inflate(layoutInflater).apply {
                root.setPadding(0, ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f))
                root.text=("+ 添加联系人")
            }
            footerBinding.root.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("operation","add")
                }
                SysUtils.startActivityForResult(
                    mActivity,
                    AddModifyDetailContactPersonActivity::class.java,
                    ADD_PERSON_REQUEST_CODE,bundle
                )

            }
            // Margins are set after addFooterView because only then does the footer root carry
            // layout params from its new parent.
            addFooterView(footerBinding.root)
            ((footerBinding.root.layoutParams) as LinearLayout.LayoutParams?)?.setMargins(
                ConvertUtils.dp2px(16f),
                0,
                ConvertUtils.dp2px(16f),
                0
            )
            //修改联系人
            this.setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                // The position is passed to the edit screen and returned with the result, so
                // MODIFY_PERSON_REQUEST_CODE can replace the same row.
                bundle.putSerializable("data_item", (this@apply.data[position] as ContactPersonBean))
                bundle.putString("operation", "modify")
                bundle.putInt("position", position)
                SysUtils.startActivityForResult(
                    mActivity,
                    AddModifyDetailContactPersonActivity::class.java,
                    MODIFY_PERSON_REQUEST_CODE, bundle
                )
            }
            // Handles the delete icon and the phone field of each contact row.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        // Only the in-memory list changes; the removal reaches the server with the
                        // next save, which sends the whole list as personList.
                        data.removeAt(position)
                        notifyItemRemoved(position)
                    }
                    R.id.tv_contact_phone ->{
                        // A phone that is null, empty or blank after trimming starts no call.
                        if (!StringUtils.isTrimEmpty(((this@apply.data[position]) as ContactPersonBean).phone)){
                            BusinessUtil.dialPhone(mContext as Activity,(this@apply.data[position] as ContactPersonBean).phone)
                        }

                    }
                }
            }
        }
    }
    /**
     * The following ids stay empty until something is picked; verifyData rejects an empty
     * customer, responsible or department id.
     */
    private var mCustomerId = ""
    private var mResponsibleId = ""
    private var mDeptId = ""
    /**
     * Empty means add mode, non-empty means edit mode; it decides the title, whether detail is
     * loaded and which save call is used.
     */
    private var mTaskId: String = ""
    private var mStationStatusId = ""
    /**
     * Single instance that is changed in place by both the address picker result and the loaded
     * task detail, and read by both save paths.
     */
    private var mAddressBean = CustomerListBean.AddressBean()

    /**
     * Dagger injection supplies mPresenter, which every request method below calls null-safely.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_station_add

    /**
     * Runs once per creation: it sets the mode from the intent, then always requests the status
     * options and wires the click listeners.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Both a missing intent and a missing extra fall back to "", which means add mode.
        mTaskId = intent?.getStringExtra("taskId") ?: ""

        mTaskId.run {
            if (this.isEmpty()) {
                titleTv.text = "新增站点"
                // Reading the lazy adapter here forces it to be built and bound, so the footer
                // button shows on a new, empty form.
                mContactAdapter.notifyDataSetChanged()
            } else {
                titleTv.text = "编辑站点"
                // In edit mode the fields are filled later, in getTaskResult.
                requestTaskDetail()
            }
        }
        // The reply is handled in pageTypeCb and fills the station status options.
        requestPageType()
        initViewClick()
    }

    /**
     * Every selector row and action button routes to the same onClick, which branches on the view
     * id.
     */
    private fun initViewClick() {
        initSuperTextView(mViewBinding.stvCustomer)
        initSuperTextView(mViewBinding.stvStationStatus)
        initSuperTextView(mViewBinding.stvResponsible)
        initSuperTextView(mViewBinding.stvDept)

        mViewBinding.rtvCancel.setOnClickListener(this)
        mViewBinding.rtvSaveDraft.setOnClickListener(this)
        mViewBinding.rtvSubmit.setOnClickListener(this)
        mViewBinding.tvAddAddress.setOnClickListener(this)
    }

    /**
     * Gives each selector row the same placeholder hint and makes this activity its click handler.
     */
    private fun initSuperTextView(stv: SuperTextView) {
        stv.rightTextView.hint = "请选择"
        stv.setOnClickListener(this)
    }

    /**
     * Each picker branch starts another screen; its answer comes back through onActivityResult or,
     * for the responsible person, through refreshPage.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The result returns under code 4099 with a "selectItem" extra.
            mViewBinding.stvCustomer.id -> {
                SysUtils.startActivityForResult(this, CustomerSelectActivity::class.java, 4099)
            }

            // The current mResponsibleId is passed along so the picker can show what is already
            // chosen; the reply comes as event 181, not as an activity result.
            mViewBinding.stvResponsible.id -> {
                SelectContactsActivity.startActivity(
                    mActivity,
                    true,
                    mResponsibleId,
                    false,
                    false,
                    SELECT_RESPONSIBLE_REQUEST_CODE,
                    true
                )
            }

            // The chosen departments come back through IntentDataHoldUtils rather than the result
            // intent.
            mViewBinding.stvDept.id -> {
                SysUtils.startActivityForResult(
                    mActivity,
                    CommonContactsActivity::class.java,
                    REQUEST_SELECT_DEPT,
                    Bundle().apply {
                        putString("title", "选择部门")
                        putBoolean("selectDeptEnable", true)
                    })
            }

            mViewBinding.stvStationStatus.id -> {
                //显示站点状态弹窗
                showStationStatusDialog()
            }

            mViewBinding.rtvCancel.id -> {
                onBackPressed()
            }

            // Add or update is chosen from mTaskId; both paths validate first.
            mViewBinding.rtvSaveDraft.id -> {
                if (mTaskId.isEmpty()) {
                    requestAddTask()
                } else {
                    requestUpdateTask()
                }
            }

            // Runs the same add or update branch as the save-draft button.
            mViewBinding.rtvSubmit.id -> {
                if (mTaskId.isEmpty()) {
                    requestAddTask()
                } else {
                    requestUpdateTask()
                }
            }
            mViewBinding.tvAddAddress.id -> {
                // With no address yet the map opens without extras; otherwise the current address
                // is passed for editing.
                if (mAddressBean.address.isNullOrEmpty()){
                    val bundle = Bundle()
                    bundle.putString("operation", "add")
                    SysUtils.startActivityForResult(mActivity, CustomerSelectAddressMapActivity::class.java, REQUEST_SELECT_ADDRESS)
                }else{
                    // mAddressBean is passed as is together with position 0, so the map screen
                    // starts from the saved point.
                    val bundle = Bundle()
                    bundle.putSerializable("data_item",mAddressBean)
                    bundle.putString("operation", "modify")
                    bundle.putInt("position", 0)
                    SysUtils.startActivityForResult(mActivity, CustomerSelectAddressMapActivity::class.java, REQUEST_SELECT_ADDRESS,bundle)
                }

            }
        }
    }

    /**
     * Builds the bottom sheet on first call, then each time marks the current status and shows the
     * sheet if it is hidden.
     */
    private fun showStationStatusDialog() {
        if (mStationStatusDialog == null) {
            // Building happens only once; later calls reuse the dialog and adapter.
            mStationStatusDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog).apply {
                setContentView(R.layout.bottom_dialog_select_list)
                // Takes the list as it is now; a later pageTypeCb reply reaches the adapter
                // through setNewData.
                mStationStatusAdapter = StationStatusAdapter(mStatusList)
                this.findViewById<RecyclerView>(R.id.rlv_item)!!.addItemDecoration(
                    DividerListItemDecoration(
                        mContext,
                        1, R.drawable.rlv_divider_space_5dp
                    )
                )
                mStationStatusAdapter!!.bindToRecyclerView(this.findViewById<RecyclerView>(R.id.rlv_item))
                // Confirm copies the checked item's name to the row and its id to
                // mStationStatusId; with nothing checked both become "".
                this.findViewById<RTextView>(R.id.rtv_confirm)!!.setOnClickListener {
                    mViewBinding.stvStationStatus.rightString =
                        mStationStatusAdapter?.getCheckedBean()?.name ?: ""
                    mStationStatusId = mStationStatusAdapter?.getCheckedBean()?.id ?: ""
                    mStationStatusDialog!!.dismiss()
                }
            }
        }

        // Marks the item whose id equals the saved status id; with an empty id the find matches
        // only an item whose id is also empty.
        mStationStatusAdapter!!.data.find { it.id == mStationStatusId }?.checked = true
        mStationStatusAdapter!!.notifyDataSetChanged()
        mStationStatusDialog?.run {
            if (!this.isShowing) {
                this.show()
            }
        }
    }

    /**
     * Requests the options that fill the station status list; the reply arrives in pageTypeCb.
     */
    private fun requestPageType() {
        val params = mutableMapOf<String, Any>().apply {
            this["type"] = "21"
        }
        mPresenter?.requestPageType(params)
    }

    /**
     * Fetches the task by mTaskId; getTaskResult fills the form from the reply.
     */
    private fun requestTaskDetail() {
        mTaskId.run {
            val params = mutableMapOf<String, Any>().apply {
                this["id"] = mTaskId
            }
            mPresenter?.getTask(params)
        }
    }

    /**
     * Edit path: validates, then sends the same payload as requestAddTask plus the task id, and
     * reports the outcome in saveOrUpdateTaskResult.
     */
    private fun requestUpdateTask() {
        if (!verifyData()){
            return
        }
        val params = mutableMapOf<String, Any>().apply {
            this["id"] = mTaskId
            // Address parts, capacity and coordinates travel inside AppendBean as numbered
            // description fields; getTaskResult reads them back by the same numbers.
            this["append"] = AppendBean(
                description1 = mAddressBean.province,//省
                description2 =  mAddressBean.city,//市
                description3 = mAddressBean.district,//区
                description4 = mAddressBean.address,//地址
                description5 = mViewBinding.etInputCapacity.text.toString(),//建设容量
                description6 = mAddressBean.latitude.toString(),//纬度
                description7 = mAddressBean.longitude.toString(),//经度
            )
            // The task type is sent as the literal 8 on both the add and edit paths.
            this["taskType"] = 8
            this["taskName"] = mViewBinding.etInputStationName.text.toString()
            this["customerId"] = mCustomerId
            this["responsibleId"] = mResponsibleId
            this["departId"] = mDeptId
            this["taskTypeStatus"] = mStationStatusId
            this["description"] = mViewBinding.etRemark.text.toString()
            // The adapter's live list is sent as personList, so any edits made in the list are
            // included.
            this["personList"] = mContactAdapter.data
        }
        mPresenter?.saveOrUpdateTask(params)

    }

    /**
     * Add path: same validation and payload as the edit path but without "id", and the outcome is
     * reported in addTaskResult.
     */
    private fun requestAddTask() {
        if (!verifyData()){
            return
        }
        val params = mutableMapOf<String, Any>().apply {
            this["append"] = AppendBean(
                description1 = mAddressBean.province,//省
                description2 =  mAddressBean.city,//市
                description3 = mAddressBean.district,//区
                description4 = mAddressBean.address,//地址
                description5 = mViewBinding.etInputCapacity.text.toString(),//建设容量
                description6 = mAddressBean.latitude.toString(),//纬度
                description7 = mAddressBean.longitude.toString(),//经度
            )
            this["taskType"] = 8
            this["taskName"] = mViewBinding.etInputStationName.text.toString()
            this["customerId"] = mCustomerId
            this["responsibleId"] = mResponsibleId
            this["departId"] = mDeptId
            this["taskTypeStatus"] = mStationStatusId
            this["description"] = mViewBinding.etRemark.text.toString()
            this["personList"] = mContactAdapter.data
        }
        // The result is handled in addTaskResult, where a non-null bean counts as success.
        mPresenter?.addTask(params)

    }

    /**
     * Checks fields in a fixed order and toasts only the first problem, so the user fixes one
     * field at a time.
     */
    private fun verifyData(): Boolean {
        if (mViewBinding.etInputStationName.text.toString().isEmpty()){
            ToastUtils.showMsg("请输入站点名称")
            return false
        }
        if (mCustomerId.isEmpty()){
            ToastUtils.showMsg("请选择所属客户")
            return false
        }
        // Checks the displayed address text rather than mAddressBean; both address paths set this
        // text.
        if (mViewBinding.stvStationAddress.leftString.isNullOrEmpty()){
            ToastUtils.showMsg("请选择站点地址")
            return false
        }
        if (mViewBinding.etInputCapacity.text.toString().isEmpty()){
            ToastUtils.showMsg("请输入建设容量")
            return false
        }

        // Checks the status shown on the row, which the dialog's confirm button and getTaskResult
        // set together with mStationStatusId.
        if (mViewBinding.stvStationStatus.rightString.toString().isEmpty()){
            ToastUtils.showMsg("请选择站点状态")
            return false
        }

        if (mContactAdapter.data.isEmpty()){
            ToastUtils.showMsg("请选择站点联系人")
            return false
        }


        if (mResponsibleId.isEmpty()){
            ToastUtils.showMsg("请选择负责人")
            return false
        }
        if (mDeptId.isEmpty()){
            ToastUtils.showMsg("请选择部门")
            return false
        }
        return true
    }

    /**
     * Stores the list and, if the dialog's adapter already exists, refreshes it; otherwise the
     * list is used when the dialog is built.
     */
    override fun pageTypeCb(bean: BaseBean<ListBean<TaskTabBean>>?) {
        super.pageTypeCb(bean)
        mStatusList = bean?.data?.list
        // The adapter call is null-safe, so a reply that arrives before the dialog exists only
        // updates mStatusList.
        mStationStatusAdapter?.setNewData(mStatusList)
    }

    /**
     * A non-null bean counts as success: event 105 is posted for other listeners, then the screen
     * closes.
     */
    override fun addTaskResult(bean: TaskDetailBean?) {
        super.addTaskResult(bean)
        bean?.let {
            EventBus.getDefault().post(CommonEvent<Any>(105))
            ToastUtils.showShort("新增成功")
            onBackPressed()
        } ?: let {
            ToastUtils.showMsg("新增失败")
        }
    }

    /**
     * Success is read from isSuccess; on failure the server message is shown, falling back to a
     * fixed text.
     */
    override fun saveOrUpdateTaskResult(bean: BaseBean<*>?, finishActivity: Boolean) {
        super.saveOrUpdateTaskResult(bean, finishActivity)
        if (bean?.isSuccess == true) {
            EventBus.getDefault().post(CommonEvent<Any>(105))
            ToastUtils.showShort("编辑成功")
            onBackPressed()
        } else {
            ToastUtils.showMsg(bean?.message, "编辑失败")
        }
    }

    /**
     * Copies the loaded task into the form and the id fields, so an immediate save sends the same
     * values back.
     */
    override fun getTaskResult(bean: TaskDetailBean?) {
        super.getTaskResult(bean)
        bean?.let {
            // A null customer clears both the displayed name and mCustomerId.
            it.customer.run {
                mViewBinding.stvCustomer.rightString = this?.name ?: ""
                mCustomerId = if (this == null) "" else this.id.toString()
            }

            it.taskM?.let {
                mViewBinding.etInputStationName.setText(it.taskComplexName)

                mViewBinding.stvStationStatus.setRightString(it.taskTypeStatusName ?: "")
                mStationStatusId = it.taskTypeStatus.toString()

                mContactAdapter.setNewData(it.personList)

                mViewBinding.stvResponsible.rightString = it.responsibleName ?: ""
                mResponsibleId = it.responsibleId.toString()

                mViewBinding.stvDept.rightString = it.departName ?: ""
                // A null department id becomes "", not the text "null".
                mDeptId = if (it.departId == null) "" else it.departId.toString()

                mViewBinding.etRemark.setText(it.description)

                // Reverses the AppendBean mapping used when saving; the name is filled from the
                // address text as well.
                it.append?.let { append ->
                    mViewBinding.etInputCapacity.setText(append.description5 ?: "")
                    mAddressBean.address=append.description4
                    mAddressBean.name=append.description4
                    // A missing or non-numeric value falls back to 0.0; for example "30.5" becomes
                    // 30.5, while null becomes "null" and then 0.0.
                    mAddressBean.latitude=append.description6.toString().toDoubleOrNull() ?: 0.0
                    mAddressBean.longitude=append.description7.toString().toDoubleOrNull() ?: 0.0
                    mAddressBean.province=append.description1
                    mAddressBean.city=append.description2
                    mAddressBean.district=append.description3
                    mViewBinding.stvStationAddress.setLeftString(mAddressBean.address)
                    mViewBinding.tvAddAddress.text="编辑地址"

                }
            }
        }
    }

    /**
     * Delivered on the main thread because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        when (commonEvent.eventCode) {
            181 -> {
                val map = commonEvent.eventData as Map<String, String>
                val uids = map[SelectContactsActivity.KEY_USER_IDS]
                val names = map[SelectContactsActivity.KEY_USER_NAMES]
                val deptIds = map[SelectContactsActivity.KEY_DEPT_IDS]
                val deptNames = map[SelectContactsActivity.KEY_DEPT_NAMES]

                try {
                    // Reads the request code from the map; a non-numeric code is caught and the
                    // event changes nothing.
                    when (map[SelectContactsActivity.KEY_REQUEST_CODE]!!.toInt()) {
                        SELECT_RESPONSIBLE_REQUEST_CODE -> {
                            // Only a single selection is applied: "12" gives one part and is
                            // taken, while "12,34" gives two parts and is ignored. The picker's
                            // department replaces the current one.
                            if (uids!!.split(",").size == 1) {
                                mResponsibleId = uids
                                mViewBinding.stvResponsible.rightString =
                                    DataUtils.checkString(names)
                                mDeptId = deptIds ?: ""
                                mViewBinding.stvDept.rightString = deptNames ?: ""
                            }
                        }


                    }
                } catch (e: NumberFormatException) {

                }
            }
        }
    }

    /**
     * Applies the answer of each picker started from this screen; cancelled results or results
     * without data change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both an OK result and a non-null intent are required before any branch reads extras.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                ADD_PERSON_REQUEST_CODE -> {
                    //新增站点联系人
                    val bean =
                        data.getSerializableExtra("data_item") as ContactPersonBean?
                    bean?.let {
                        mContactAdapter.addData(it)
                    }

                }
                REQUEST_SELECT_ADDRESS -> {
                    //站点地址
                    val bundle = data.extras
                    // Overwrites every address part; when no latLonPoint comes back, the earlier
                    // coordinates are kept.
                    bundle?.let {
                        mAddressBean.address=it.getString("address")
                        mAddressBean.name=it.getString("name")
                        mAddressBean.province=it.getString("province")
                        mAddressBean.city=it.getString("city")
                        mAddressBean.district=it.getString("district")
                        // The coordinates arrive as a Tencent Maps LatLng parcelable.
                        var latLonPoint=it.getParcelable<LatLng>("latLonPoint")
                        latLonPoint?.let {latLonPoint1->
                            mAddressBean.latitude=latLonPoint1.latitude
                            mAddressBean.longitude=latLonPoint1.longitude
                        }
                        mViewBinding.stvStationAddress.setLeftString(mAddressBean.address)
                        mViewBinding.tvAddAddress.text="编辑地址"
                    }

                }
                // The department list is read from the shared IntentDataHoldUtils holder under
                // "deptBeanList", and only the first entry is used.
                REQUEST_SELECT_DEPT -> {
                    //选择部门
                    var deptBeanList: MutableList<ContactsBean.Dept>? = null
                    deptBeanList=
                        IntentDataHoldUtils.getInstance().getData("deptBeanList") as MutableList<ContactsBean.Dept>?
                    if (null != deptBeanList && deptBeanList.size > 0) {
                        // An empty or missing list leaves the current department unchanged.
                        val deptBean = deptBeanList[0]
                        mDeptId=deptBean.id
                        mViewBinding.stvDept.rightString = DataUtils.checkString(deptBean.deptName)
                    }

                }
                // Replaces the row at the returned position; -1, the default when no position
                // comes back, skips the update.
                MODIFY_PERSON_REQUEST_CODE -> {
                    //修改站点联系人
                    val bean = data.getSerializableExtra("data_item") as ContactPersonBean?
                    val position = data.getIntExtra("position", -1)

                    // Both a bean and a valid position are needed before the row is replaced.
                    if (bean != null &&position>-1) {
                        mContactAdapter.data[position]=bean
                        mContactAdapter.notifyItemChanged(position)

                    }
                }

                // Customer picker result; a null bean leaves the current customer in place.
                4099 -> {
                    //客户选择的回调
                    val bean=
                        data.getSerializableExtra("selectItem") as  CustomerListBean.CustomerItemBean?
                    bean?.let {
                        mViewBinding.stvCustomer.rightString = DataUtils.checkString(it.name)
                        mCustomerId=it.id
                    }

                }
            }

        }
    }

    /**
     * Inflates the binding and attaches it to the given parent, which the base activity supplies.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityStationAddBinding =
        ActivityStationAddBinding.inflate(layoutInflater, parent, true)

    /**
     * The qualified super picks the base activity's implementation.
     */
    override fun showLoading() {
        super<OkrBaseBindingActivity>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingActivity>.hideLoading()
    }

    /**
     * Messages from the presenter are shown as a snackbar, while this screen's own errors use
     * ToastUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }


}
