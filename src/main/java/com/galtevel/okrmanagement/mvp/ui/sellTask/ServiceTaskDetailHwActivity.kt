/*
 * Shows one service work order, loaded by the id in the launching intent, and moves it through its
 * status chain (1 new, 2 awaiting acceptance, 3 executing, 4 pending review, 5 finished, 6
 * archived) by sending the current and next status to the presenter. Each server answer comes back
 * through a TaskContract.View callback: getTaskResult fills the views and picks the visible
 * buttons from the status, the service method in radioValue2 and whether the logged-in user is the
 * responsible person or the creator. A successful status change resets the views and fetches the
 * detail again, or closes the page when the next status is 1. Clock-in runs through a bottom
 * sheet: three camera photos are compressed, a location is requested, the photos are uploaded, and
 * their file ids are saved as a clock-in record, after which either the detail is reloaded or the
 * status is advanced. Station and customer picks both end in requestUpdateTask, which saves the
 * current customer id and station id together.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskAddressBean
import com.galtevel.okrmanagement.bean.TaskClockInBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.ActivityServiceTaskDetailHwBinding
import com.galtevel.okrmanagement.databinding.BottomTaskClockInBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.GpsUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.vincent.filepicker.DividerListItemDecoration
import java.io.File
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fields such as mTaskId, mCurrentStatus, mCustomerId, mStationCode and mQuestionTypeId are shared
 * state: getTaskResult overwrites them from the server, the pickers change them, and the request
 * methods read them when building parameters.
 */
class ServiceTaskDetailHwActivity : OkrBaseBindingActivity<TaskPresenter, ActivityServiceTaskDetailHwBinding>(),View.OnClickListener,TaskContract.View  {


    companion object {
        /**
         * Status values are consecutive, so return and submit move one step by subtracting or
         * adding 1; returning from 2 yields 1, which requestDealTask treats as a reason to close
         * the page.
         */
        const val STATUS_START = 1 //新建
        const val STATUS_CONFIRM = 2 //待接单
        const val STATUS_EXECUTING = 3 // 执行中
        const val STATUS_PENDING = 4 // 待审核
        const val STATUS_FINISH = 5 //已完成
        const val STATUS_CLOSED = 6 //已归档
        /**
         * Request codes matched in onActivityResult; the customer picker uses the literal 4099
         * rather than a constant here.
         */
        const val REQUEST_CODE_GPS = 6001
        const val TAKE_PHOTO_ONE = 5001
        const val TAKE_PHOTO_TWO = 5002
        const val TAKE_PHOTO_THREE = 5003

        /**
         * 启动工单详情 taskId
         */
        fun startActivity(context: Context,taskId: String? = "") {
            // The id travels as the "taskId" extra that initData reads back, where a missing value
            // becomes an empty string.
            val intent = Intent(context, ServiceTaskDetailHwActivity::class.java)
            intent.putExtra("taskId", taskId)
            context.startActivity(intent)
        }

    }

    /**
     * Builds the task component with this activity as the view, so the injected TaskPresenter
     * reports its results to the TaskContract.View callbacks below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_service_task_detail_hw
    }

    /**
     * Work content stays read-only; the detail request is sent last, after the click listeners
     * exist, and all status-dependent view setup waits for getTaskResult.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "工单详情"
        mTaskId = intent?.getStringExtra("taskId") ?: ""
        mViewBinding.etWorkContent.setEditable(false)
        initViewClick()
        requestTaskDetail()
    }

    /**
     * Built on first use, which is the setNewData call in getTaskResult.
     */
    private val mContactAdapter: TaskContactAdapter by lazy { ContactAdapterInitializer(this)() }
    /**
     * Created lazily, bound to the device list and set read-only, so devices are shown but cannot
     * be edited on this page.
     */
    private val mTaskDeviceAdapter: TaskDeviceAdapter by lazy {
        TaskDeviceAdapter(ArrayList()).apply {
            this.bindToRecyclerView(mViewBinding.rlvDevice)
            this.setEditEnable(false)
        }
    }

    /**
     * The question type row is not registered here; getTaskResult adds its listener only in the
     * executing status, so tapping it does nothing in other statuses.
     */
    private fun initViewClick() {
        mViewBinding.stvStationName.setOnClickListener(this)
        mViewBinding.stvCustomer.setOnClickListener(this)
        mViewBinding.rtvClockIn.setOnClickListener(this)
        mViewBinding.rtvReturn.setOnClickListener(this)
        mViewBinding.rtvSubmit.setOnClickListener(this)
    }

    /**
     * The only read of the server state; every successful change that keeps the page open ends by
     * calling it again.
     */
    private fun requestTaskDetail() {
        mPresenter?.getTask(mutableMapOf("id" to mTaskId))
    }

    private fun requestUpdateTask() {
        // copy gives a new append object carrying the chosen station id, so mTaskDetailBean keeps
        // the old value until the detail is reloaded; a null append is sent as null.
        val taskAppend = mTaskDetailBean?.taskM?.append?.copy(relationTask1Id = mStationCode)
        // Customer and station are always sent together, so picking one re-sends the other's
        // current value.
        mPresenter?.saveOrUpdateTask(mutableMapOf("id" to mTaskId, "customerId" to mCustomerId, "append" to taskAppend))
    }

    private fun requestDealTask(nextStatus: Int) {
        // Only a step down to status 1 closes the page after success; for example returning from 2
        // gives 1 and sets the flag, while submitting from 3 to 4 clears it.
        mNeedFinish = nextStatus == STATUS_START
        // The remark is read from the main result field; the clock-in confirm copies its own
        // result text there first so that this call sends it.
        mPresenter?.requestTaskOsHwStatusChange(
            mutableMapOf(
                "ids" to arrayOf(
                    mTaskId
                ), "currentStatus" to mCurrentStatus, "nextStatus" to nextStatus, "param" to mutableMapOf<String, Any>(
                    "remark" to mViewBinding.etDealResult.text.toString(),
                    "property1" to mQuestionTypeId
                )
            )
        )
    }

    /**
     * 上传文件后，将返回的fileIds用于打卡入参的images字段
     */
    private fun requestSaveTaskAccord() {
        // images holds the comma-joined file ids that uploadFiles sets, so this runs only from the
        // upload success callback.
        mPresenter?.requestSaveTaskAccord(
            mutableMapOf(
                "taskId" to mTaskId,
                "images" to mAddClockInBean.images, "addressName" to mAddClockInBean.addressName,
                "longitude" to mAddClockInBean.longitude, "latitude" to mAddClockInBean.latitude
            )
        )
    }

    /**
     * 归档 、激活
     */
    fun requestCloseTask(close: Boolean){
        // The close flag goes both into the body and as a second argument, which closeTaskRes
        // receives to word its toast.
        mPresenter!!.closeTask(
            mutableMapOf(
                "taskId" to mTaskId,
                "close" to close
            ),close
        )
    }

    private fun requestPageType() {
        // Fetches the question type options with type "22"; the answer arrives in pageTypeCb.
        mPresenter?.requestPageType(mutableMapOf("type" to "22"))
    }

    private var mTemplateImgPath: String = "" // 拍照返回的压缩路径

    /**
     * Uses one shared path field, so only one photo can be in flight at a time; onActivityResult
     * replaces the path with the compressed one.
     */
    private fun takePhoto(requestCode: Int) {
        PermissionUtils.permission(Manifest.permission.CAMERA).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // The file is created before the camera starts so that its path can be compressed
                // in onActivityResult, matched by request code to a slot; on denial nothing
                // changes.
                val photoFile: File = CompressUtil.getFile()
                mTemplateImgPath = photoFile.absolutePath
                ImageUtil.toTakePhoto(photoFile, mActivity, requestCode)
            }

            override fun onDenied() {
            }

        }).request()
    }

    /**
     * Created on the first startLocation call made with GPS on and checked with isInitialized
     * before use.
     */
    private lateinit var mLocationManager: TencentLocationManager
    private var mTaskDetailBean: TaskDetailBean? = null
    private var mClockInDialog: BottomSheetDialog? = null

    /**
     * Inflated together with mClockInDialog on first show and reused afterwards, so photo slots
     * and typed text survive dismissal.
     */
    var mClockInBinding: BottomTaskClockInBinding? = null

    private var mTemplateImageId: String = ""
    /**
     * Collects one clock-in: photo paths, address and coordinates are filled while the dialog is
     * used, images after upload; the same object is reused for later clock-ins.
     */
    var mAddClockInBean: TaskClockInBean = TaskClockInBean()

    private var mNeedFinish: Boolean = false
    private var mTaskId: String = ""
    /**
     * Stays 1 until the first detail arrives.
     */
    private var mCurrentStatus = STATUS_START // 当前状态
    private var mCustomerId: String = ""
    private var mStationCode: String = ""

    override fun onClick(v: View) {
        when (v.id) {
            mViewBinding.stvStationName.id -> {
                StationListActivity.startActivity(mActivity, true)
            }
            mViewBinding.stvCustomer.id -> {
                SysUtils.startActivityForResult(this, CustomerSelectActivity::class.java, 4099)
            }
            mViewBinding.stvQuestionType.id -> {
                showQuestionTypeDialog()
            }
            mViewBinding.rtvClockIn.id -> {
                showClockInDialog(true)
            }
            mViewBinding.rtvReturn.id -> {
                // Steps back one status; from 4 this returns to 3, and from 2 it reaches 1 so the
                // page closes on success.
                requestDealTask(mCurrentStatus - 1)
            }
            mViewBinding.rtvSubmit.id -> {
                // An on-site order (radioValue2 "2" or "3") with no clock-in record yet cannot be
                // submitted directly: the dialog opens in full mode, and its confirm leads through
                // saveTaskAccordRes to the status step instead.
                if (mCurrentStatus == STATUS_EXECUTING ) {
                    if(mTaskClockInAdapter.data.isEmpty()){
                        if(mTaskDetailBean?.taskM?.append?.radioValue2=="2"){
                            showClockInDialog()
                            return
                        }
                        if(mTaskDetailBean?.taskM?.append?.radioValue2=="3"){
                            showClockInDialog()
                            return
                        }
                    }
                }
                // Only the executing status needs a result text and a question type; other
                // statuses advance without checks, e.g. 2 to 3 on accepting.
                if(mCurrentStatus == STATUS_EXECUTING) {
                    if (mViewBinding.etDealResult.text.isNullOrEmpty()) {
                        ToastUtils.showMsg("请输入处理结果")
                        return
                    }
                    if (mQuestionTypeId.isEmpty()) {
                        ToastUtils.showMsg("请选择问题类型")
                        return
                    }
                }
                requestDealTask(mCurrentStatus + 1)
            }
        }
    }


    /**
     * Full mode (onlyClockIn false) also asks for the result text and question type, and
     * saveTaskAccordRes then advances the status; clock-in-only mode just reloads the detail.
     */
    private fun showClockInDialog(onlyClockIn:Boolean=false) {
        mAddClockInBean.taskId = mTaskId
        // The dialog, its binding and one shared listener are built once; later calls only switch
        // the mode and show it again.
        if (mClockInDialog == null) {
            mClockInDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mClockInBinding = BottomTaskClockInBinding.inflate(layoutInflater)
            mClockInDialog!!.setContentView(mClockInBinding!!.root)
            val onClick = View.OnClickListener {
                when (it.id) {
                    mClockInBinding!!.ivClockInPicOne.id -> {
                        takePhoto(TAKE_PHOTO_ONE)
                    }
                    mClockInBinding!!.ivClockInPicTwo.id -> {
                        takePhoto(TAKE_PHOTO_TWO)
                    }
                    mClockInBinding!!.ivClockInPicThree.id -> {
                        takePhoto(TAKE_PHOTO_THREE)
                    }

                    mClockInBinding!!.ivDeleteOne.id -> {
                        // Clearing the path makes confirm reject the clock-in until that slot is
                        // retaken.
                        it.visibility = View.GONE
                        mAddClockInBean.picPathOne = null
                        mClockInBinding!!.ivClockInPicOne.setImageResource(R.drawable.icon_photo_normal)
                    }
                    mClockInBinding!!.ivDeleteTwo.id -> {
                        it.visibility = View.GONE
                        mAddClockInBean.picPathTwo = null
                        mClockInBinding!!.ivClockInPicTwo.setImageResource(R.drawable.icon_photo_normal)
                    }
                    mClockInBinding!!.ivDeleteThree.id -> {
                        it.visibility = View.GONE
                        mAddClockInBean.picPathThree = null
                        mClockInBinding!!.ivClockInPicThree.setImageResource(R.drawable.icon_photo_normal)
                    }
                    mClockInBinding!!.tvLocationAddress.id -> {
                        startLocation()
                    }

                    mClockInBinding!!.rtvCancel.id -> {
                        mClockInDialog!!.dismiss()
                    }
                    mClockInBinding!!.stvQuestionTypeTitle.id ->{//选择问题类型
                        showQuestionTypeDialog()
                    }
                    mClockInBinding!!.rtvConfirm.id -> {
                        val picPathOne = mAddClockInBean.picPathOne
                        val picPathTwo = mAddClockInBean.picPathTwo
                        val picPathThree = mAddClockInBean.picPathThree
                        // All three photos are required; any null or empty path stops confirm.
                        if (picPathOne.isNullOrEmpty() || picPathTwo.isNullOrEmpty() || picPathThree.isNullOrEmpty()) {
                            ToastUtils.showMsg("请上传三张打卡图片")
                            return@OnClickListener
                        }
                        val addressName = mAddClockInBean.addressName
                        if (addressName.isNullOrEmpty()) {
                            ToastUtils.showMsg("请上传当前定位信息")
                            return@OnClickListener
                        }
                        // The result and question type checks apply only when the dialog was
                        // opened in full mode, since that row is hidden otherwise.
                        if (mClockInBinding!!.llDealResult.visibility == View.VISIBLE) {
                            if (mClockInBinding!!.etDealResult.text.isNullOrEmpty()) {
                                ToastUtils.showMsg("请输入处理结果")
                                return@OnClickListener
                            }
                            if (mQuestionTypeId.isEmpty()) {
                                ToastUtils.showMsg("请选择问题类型")
                                return@OnClickListener
                            }
                        }
                        // Copies the result to the main field because requestDealTask reads the
                        // remark from there.
                        mViewBinding.etDealResult.setText(mClockInBinding!!.etDealResult.text)
                        // The upload runs asynchronously; the dialog closes at once, and a failed
                        // upload only shows a toast while the chosen photo paths stay in the bean.
                        uploadFiles(mutableListOf(File(picPathOne), File(picPathTwo), File(picPathThree)))
                        mClockInDialog!!.dismiss()
                    }
                }
            }
            mClockInBinding?.let { binding ->
                binding.ivClockInPicOne.setOnClickListener(onClick)
                binding.ivClockInPicTwo.setOnClickListener(onClick)
                binding.ivClockInPicThree.setOnClickListener(onClick)
                binding.ivDeleteOne.setOnClickListener(onClick)
                binding.ivDeleteTwo.setOnClickListener(onClick)
                binding.ivDeleteThree.setOnClickListener(onClick)
                binding.tvLocationAddress.setOnClickListener(onClick)
                binding.rtvCancel.setOnClickListener(onClick)
                binding.rtvConfirm.setOnClickListener(onClick)
                binding.stvQuestionTypeTitle.setOnClickListener(onClick)
            }
        }
        // mOnlyClockIn is set on every call so that the later saveTaskAccordRes knows which path
        // to take.
        mClockInBinding?.let {
            mOnlyClockIn = onlyClockIn
            if(onlyClockIn){//只上传打卡图片和打卡位置
                it.llDealResult.visibility = View.GONE
                it.stvQuestionTypeTitle.visibility = View.GONE
            }else{
                it.llDealResult.visibility = View.VISIBLE
                it.stvQuestionTypeTitle.visibility = View.VISIBLE
            }
        }
        // Location starts only when the dialog becomes visible, not on repeated calls while it is
        // already open.
        if (mClockInDialog?.isShowing == false) {
            mClockInDialog?.show()
            startLocation()
        }
    }


    private var mQuestionTypeDialog: BottomSheetDialog? = null
    private var mQuestionTypeAdapter: StationStatusAdapter? = null
    private var mQuestionTypeList: MutableList<TaskTabBean>? = null
    /**
     * Empty means no type chosen; submit and full-mode clock-in refuse to proceed while it is
     * empty.
     */
    private var mQuestionTypeId: String = ""
    private fun showQuestionTypeDialog() {
        if (mQuestionTypeDialog == null) {
            mQuestionTypeDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mQuestionTypeDialog!!.setContentView(R.layout.bottom_dialog_select_list)
            // Takes whatever list pageTypeCb stored so far; lists arriving later are pushed with
            // setNewData.
            mQuestionTypeAdapter = StationStatusAdapter(mQuestionTypeList)
            mQuestionTypeDialog!!.findViewById<RecyclerView>(R.id.rlv_item)!!.addItemDecoration(// 添加自定义分割线
                DividerListItemDecoration(
                    mContext,
                    DividerListItemDecoration.VERTICAL_LIST, R.drawable.rlv_divider_space_5dp
                )
            )
            mQuestionTypeAdapter!!.bindToRecyclerView(mQuestionTypeDialog!!.findViewById<RecyclerView>(R.id.rlv_item))
            // Confirm writes the checked name to both the main row and the dialog row, then stores
            // its id; with nothing checked both names and the id become empty.
            mQuestionTypeDialog!!.findViewById<RTextView>(R.id.rtv_confirm)!!.setOnClickListener {
                mViewBinding.stvQuestionType.setRightString(mQuestionTypeAdapter?.getCheckedBean()?.name ?: "")
                mClockInBinding?.stvQuestionTypeTitle?.setRightString(mQuestionTypeAdapter?.getCheckedBean()?.name ?: "")
                mQuestionTypeId = mQuestionTypeAdapter?.getCheckedBean()?.id ?: ""
                mQuestionTypeDialog!!.dismiss()
            }
        }
        // Marks the saved choice as checked before showing, so the list reflects the current id;
        // only the first matching item is marked.
        mQuestionTypeAdapter!!.data.firstOrNull {
            it.id == mQuestionTypeId
        }?.checked = true
        mQuestionTypeAdapter!!.notifyDataSetChanged()
        if (mQuestionTypeDialog?.isShowing == false) {
            mQuestionTypeDialog?.show()
        }
    }

    private fun startLocation() {
        // With GPS off the user is offered the settings screen, and onActivityResult calls this
        // again when that returns RESULT_OK.
        if (GpsUtil.isOPen(mContext)) {
            if (!this::mLocationManager.isInitialized) {
                mLocationManager = TencentLocationManager.getInstance(OkrBaseApplication.getContext())
            }
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() { //开启定位
                    mClockInBinding?.tvLocationAddress?.text = "定位中..."
                    // The location result is delivered to mLocationListener.
                    if (this@ServiceTaskDetailHwActivity::mLocationManager.isInitialized) {
                        mLocationManager.requestLocationWithScene(10, mLocationListener)
                    }
                }

                override fun onDenied() {
                    ToastUtils.showMsg("定位失败，请开启手机定位权限")
                }
            }).request()
        } else {
            DialogUtil.showChooseDialog(mContext, "", "GPS未打开,无法准确定位，是否打开GPS",
                { GpsUtil.startActivityToOpenGPS(mActivity, REQUEST_CODE_GPS) },
                { })
        }
    }

    /**
     * Created lazily from the initializer, which receives this activity.
     */
    private val mLocationListener: TencentLocationListener by lazy(LocationListenerInitializer(this))

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a cancelled camera or picker leaves all state
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4099) {
                if (data != null) {
                    // The picked customer arrives as a serializable extra; its id replaces
                    // mCustomerId and is saved right away.
                    val item = data.getSerializableExtra("selectItem") as CustomerListBean.CustomerItemBean?
                    item?.let {
                        mViewBinding.stvCustomer.setRightString(DataUtils.checkString(item.name))
                        mCustomerId = item.id
                        requestUpdateTask()
                    }
                }
            } else if (requestCode == REQUEST_CODE_GPS) {//打开GPS
                startLocation()
            } else if (requestCode == TAKE_PHOTO_ONE || requestCode == TAKE_PHOTO_TWO || requestCode == TAKE_PHOTO_THREE) {//拍照
                // The raw photo is compressed; the first compressed path replaces mTemplateImgPath
                // and goes into the slot chosen by the request code, which also shows that slot's
                // delete icon and thumbnail.
                CompressUtil.compressImage(arrayListOf(mTemplateImgPath),object : CompressUtil.CompressResultListener {
                    override fun onSuccess(picList: MutableList<String>) {
                        // An empty result list leaves the slot unchanged.
                        if (picList.isNotEmpty()) {
                            mTemplateImgPath = picList[0]
                            when(requestCode){
                                TAKE_PHOTO_ONE->{
                                    mClockInBinding!!.ivDeleteOne.visibility = View.VISIBLE
                                    mAddClockInBean.picPathOne = mTemplateImgPath
                                    ImageUtil.loadImageWithGlide(mClockInBinding!!.ivClockInPicOne, ImageUtil.pathToUri(mTemplateImgPath, mActivity))
                                }
                                TAKE_PHOTO_TWO->{
                                    mClockInBinding!!.ivDeleteTwo.visibility = View.VISIBLE
                                    mAddClockInBean.picPathTwo = mTemplateImgPath
                                    ImageUtil.loadImageWithGlide(mClockInBinding!!.ivClockInPicTwo, ImageUtil.pathToUri(mTemplateImgPath, mActivity))
                                }
                                TAKE_PHOTO_THREE-> {
                                    mClockInBinding!!.ivDeleteThree.visibility = View.VISIBLE
                                    mAddClockInBean.picPathThree = mTemplateImgPath
                                    ImageUtil.loadImageWithGlide(mClockInBinding!!.ivClockInPicThree, ImageUtil.pathToUri(mTemplateImgPath, mActivity))
                                }
                            }
                        }
                    }

                    override fun onFailed() {
                        ToastUtils.showShort("文件压缩失败")
                    }
                })
            }
        }
    }

    private fun uploadFiles(filesList: List<File>) {
        // serviceId and formId both carry FILE_SERVICE_ID.
        val params = mutableMapOf(
            "serviceId" to GlobalConstants.FILE_SERVICE_ID,
            "formId" to GlobalConstants.FILE_SERVICE_ID
        )
        FileUploadUtil.uploadFiles(mActivity, filesList, params, object : FileUploadUtil.FileUploadDeleteListener {
            override fun onFileUpload(baseBean: BaseBean<*>?) {
                super.onFileUpload(baseBean)
                if (baseBean?.isSuccess == true && baseBean.data != null) { //上传成功后
                    @Suppress("UNCHECKED_CAST")
                    mAddClockInBean.images = (baseBean.data as List<UploadAnnexesBean>).joinToString(",") { fileItem -> fileItem.fileId ?: "" }
                    requestSaveTaskAccord()
                } else {
                    ToastUtils.showMsg("文件上传失败")
                }
            }
        })
    }


    private val mTaskClockInAdapter: TaskClockInAdapter by lazy { TaskClockInAdapterInitializer(this)() }

    /**
     * 当前用户是否为负责人或创建人
     */
    private fun editEnable(): Boolean {
        // True when the logged-in user id equals the responsible id or the creator id; before any
        // detail is loaded it returns false.
        val taskM = mTaskDetailBean?.taskM
        if (taskM != null) {
            LocalData.getInstance().user.let { loginBean ->
                if (taskM.responsibleId == loginBean.userid) {
                    return true
                }
                if (taskM.creatorId == loginBean.userid) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * Set by each showClockInDialog call and read only in saveTaskAccordRes.
     */
    private var mOnlyClockIn=true

    /**
     * A saved clock-in either reloads the detail or, in full mode, advances the status with the
     * result text already copied to the main field.
     */
    override fun saveTaskAccordRes(bean: BaseBean<*>?) {
        super.saveTaskAccordRes(bean)
        if (bean?.isSuccess==true) {
            if(mOnlyClockIn) {
                requestTaskDetail()
            }else{
                requestDealTask(mCurrentStatus + 1)
            }
        } else {
            ToastUtils.showMsg(bean?.message,"上传打卡失败")
        }
    }

    /**
     * Answer to requestUpdateTask; it only shows a toast and does not reload the detail.
     */
    override fun saveOrUpdateTaskResult(bean: BaseBean<*>?, finishActivity: Boolean) {
        super.saveOrUpdateTaskResult(bean, finishActivity)
        if(bean?.isSuccess==true){
            ToastUtils.showMsg(bean.message,"更改成功")
        }else{
            ToastUtils.showMsg(bean?.message,"更改失败")
        }
    }
    /**
     * On success of either archive or activate, event 105 is posted and the page closes.
     */
    override fun closeTaskRes(baseBean: BaseBean<*>?, isClose: Boolean) {
        super.closeTaskRes(baseBean, isClose)
        if (baseBean?.isSuccess == true) {
            EventBus.getDefault().post(CommonEvent<Any>(105))
            ToastUtils.showMsg("${if(!isClose) "激活" else "归档"}成功")
            onBackPressed()
        } else {
            ToastUtils.showMsg(baseBean?.message,"${if(!isClose) "激活" else "归档"}失败")
        }
    }

    /**
     * Stores the list so that a dialog created later uses it, and updates the adapter if the
     * dialog already exists.
     */
    override fun pageTypeCb(bean: BaseBean<ListBean<TaskTabBean>>?) {
        super.pageTypeCb(bean)
        mQuestionTypeList = bean?.data?.list
        mQuestionTypeAdapter?.setNewData(mQuestionTypeList)
    }


    override fun getTaskResult(bean: TaskDetailBean?) {
        super.getTaskResult(bean)
        mTaskDetailBean = bean
        // A missing append counts as status 1.
        mCurrentStatus = bean?.taskM?.append?.currentStatus ?:STATUS_START
        bean?.let { taskDetailBean->
            mViewBinding.stvCustomer.setRightString(taskDetailBean.customer?.name?:"")
            // The customer id is converted with toString; a missing customer leaves an empty id.
            mCustomerId = taskDetailBean.customer?.id?.toString() ?: ""
        }

        bean?.taskM?.let { taskM ->
            mViewBinding.stvTaskName.setRightString(taskM.taskName)
            mContactAdapter.setNewData(taskM.personList)
            mViewBinding.etWorkContent.setText(taskM.description ?: "")
            mViewBinding.stvResponsible.setRightString(taskM.responsibleName)
            mTaskDeviceAdapter.setNewData(taskM.devices)
            // The clock-in list feeds onClick's check for whether an on-site order already has a
            // record.
            mTaskClockInAdapter.setNewData(taskM.accordList)
            // Planned days are formatted with one decimal; null is treated as 0.0.
            mViewBinding.tvInputDays.setText(BusinessUtil.numberFormat(taskM.planCostThree ?: 0.0, 1))
            taskM.append?.let { taskAppendBean ->
                mViewBinding.stvStationName.setRightString(taskAppendBean.relationTask1Name ?: "")
                mViewBinding.etDealResult.setText(taskAppendBean.remark?: "")
                mViewBinding.stvQuestionType.setRightString(taskAppendBean.property1Name ?: "")
                // The server's question type and station id replace the local values, so an
                // unsaved local choice is lost on reload.
                mQuestionTypeId = taskAppendBean.property1 ?: ""
                mStationCode = taskAppendBean.relationTask1Id ?: ""

                // radioValue2 "1" hides days, date and clock-in records; "2" is labelled on-site
                // after-sale, and any other value, null included, on-site inspection.
                if (taskAppendBean.radioValue2 == "1") {//远程售后
                    mViewBinding.stvServiceMethod.setRightString("远程售后")
                    mViewBinding.rlInputDays.visibility = View.GONE
                    mViewBinding.stvDate.visibility = View.GONE
                    mViewBinding.stvClockInRecordTitle.visibility = View.GONE
                    mViewBinding.rlvClockIn.visibility = View.GONE
                } else {
                    if (taskAppendBean.radioValue2 == "2") {
                        mViewBinding.stvServiceMethod.setRightString("上站售后")
                    } else {
                        mViewBinding.stvServiceMethod.setRightString("上站巡检")
                    }
                    mViewBinding.rlInputDays.visibility = View.VISIBLE
                    mViewBinding.stvDate.visibility = View.VISIBLE
                    mViewBinding.stvDate.setRightString(TimeUtils.long2String(taskAppendBean.taskDate1 ?: 0L, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                }
                
                // Status 1 and unknown values get no suffix.
                titleTv.text = "工单详情${when (taskAppendBean.currentStatus) {
                    STATUS_CONFIRM -> "(待接单)"
                    STATUS_EXECUTING -> "(处理中)"
                    STATUS_PENDING -> "(待审核)"
                    STATUS_FINISH -> "(已完单)"
                    STATUS_CLOSED-> "(已归档)"
                    else -> ""
                }}"
                // Shown only to the responsible person or creator; the click archives unless the
                // task is already archived, in which case it sends close false to activate it.
                if(editEnable()){//显示归档
                    rightTv.text = "归档"
                    rightTv.visibility=View.VISIBLE
                    rightTv.setOnClickListener {
                        requestCloseTask(taskM.append?.currentStatus != STATUS_CLOSED)
                    }
                }

                // Per-status buttons: in 2 the responsible person may accept, in 3 they may clock
                // in (on-site only), return and apply to close, in 4 the creator may approve or
                // return, 5 keeps only return with a #eeeeee background and locks the fields, 6
                // hides all actions.
                when (taskAppendBean.currentStatus) {
                    STATUS_CONFIRM-> {
                        if (taskM.responsibleId == LocalData.getInstance().user.userid) {
                            // 显示按钮
                            mViewBinding.rtvSubmit.text = "确认接单"
                            mViewBinding.rtvSubmit.visibility = View.VISIBLE
                        } else {
                            // 不显示按钮
                            mViewBinding.rtvSubmit.visibility = View.GONE
                        }
                        mViewBinding.rtvClockIn.visibility = View.GONE
                        mViewBinding.stvDealResultTitle.visibility = View.GONE
                        mViewBinding.etDealResult.visibility = View.GONE
                        mViewBinding.stvClockInRecordTitle.visibility = View.GONE
                        mViewBinding.rlvClockIn.visibility = View.GONE
                    }
                    STATUS_EXECUTING -> {
                        mViewBinding.stvDealResultTitle.setLeftTvDrawableRight(ContextCompat.getDrawable(mContext,R.drawable.xin))
                        mViewBinding.stvQuestionType.setLeftTvDrawableRight(ContextCompat.getDrawable(mContext,R.drawable.xin))
                        rightTv.setHint("请选择")

                        mViewBinding.stvQuestionType.setRightTvDrawableRight(ContextCompat.getDrawable(mContext,R.drawable.gengduo))
                        mViewBinding.stvQuestionType.setOnClickListener(this)

                        // Question types are fetched only in this status, where the row becomes
                        // selectable.
                        requestPageType()
                        if (taskM.responsibleId == LocalData.getInstance().user.userid) {
                            // 显示按钮
                            if(taskAppendBean.radioValue2=="2"||taskAppendBean.radioValue2=="3"){//上站售后或上站巡检
                                mViewBinding.rtvClockIn.visibility = View.VISIBLE
                                mViewBinding.rlvClockIn.visibility = View.VISIBLE
                            }
                            mViewBinding.rtvReturn.visibility = View.VISIBLE
                            mViewBinding.rtvSubmit.visibility = View.VISIBLE
                            mViewBinding.rtvSubmit.text = "申请关单"
                        } else {
                            // 不显示按钮
                            mViewBinding.rtvClockIn.visibility = View.GONE
                            mViewBinding.rtvReturn.visibility = View.GONE
                            mViewBinding.rtvSubmit.visibility = View.GONE
                        }
                    }
                    STATUS_PENDING -> {
                        if (taskM.creatorId == LocalData.getInstance().user.userid) {
                            // 显示按钮
                            mViewBinding.rtvSubmit.text = "通过"
                            mViewBinding.rtvSubmit.visibility = View.VISIBLE
                            mViewBinding.rtvReturn.visibility = View.VISIBLE
                        } else {
                            // 不显示按钮
                            mViewBinding.rtvSubmit.visibility = View.GONE
                            mViewBinding.rtvReturn.visibility = View.GONE
                        }
                        mViewBinding.rtvClockIn.visibility = View.GONE
                    }
                    STATUS_FINISH -> {
                        mViewBinding.rtvClockIn.visibility = View.GONE
                        // 显示按钮
                        mViewBinding.rtvReturn.visibility = View.VISIBLE
                        mViewBinding.rtvReturn.setBackgroundColorNormal(Color.parseColor("#eeeeee"))
                        mViewBinding.rtvSubmit.visibility = View.GONE
                        mViewBinding.stvStationName.isEnabled = false
                        mViewBinding.stvCustomer.isEnabled = false
                        mViewBinding.etDealResult.setEditable(false)
                    }
                    STATUS_CLOSED->{//已归档
                        // Replaces the "归档" label set above, so this branch must run after the
                        // editEnable block.
                        rightTv.text = "激活"
                        mViewBinding.rtvClockIn.visibility = View.GONE
                        mViewBinding.rtvReturn.visibility = View.GONE
                        mViewBinding.rtvSubmit.visibility = View.GONE
                    }
                    else -> {
                        mViewBinding.rtvClockIn.visibility = View.GONE
                    }
                }
                // Applied last so it overrides every per-status choice for users who are neither
                // responsible nor creator.
                if (!editEnable()) { //无编辑权限
                    mViewBinding.rtvClockIn.visibility = View.GONE
                    mViewBinding.rtvReturn.visibility = View.GONE
                    mViewBinding.rtvSubmit.visibility = View.GONE
                    mViewBinding.stvStationName.isEnabled=false
                    mViewBinding.stvCustomer.isEnabled=false
                }
            }
        }
    }



    /**
     * Restores defaults that getTaskResult may have hidden or disabled, since it only changes what
     * each status needs; it runs before the reload after a status change.
     */
    private fun resetViewStatus(){
        mViewBinding.stvDevice.visibility = View.VISIBLE
        mViewBinding.rlvDevice.visibility = View.VISIBLE
        mViewBinding.stvCustomer.visibility = View.VISIBLE
        mViewBinding.stvDealResultTitle.visibility = View.VISIBLE
        mViewBinding.etDealResult.visibility = View.VISIBLE
        mViewBinding.stvClockInRecordTitle.visibility = View.VISIBLE
        // The top button is hidden again and shown by getTaskResult only for users with edit
        // rights.
        rightTv.visibility = View.GONE
        mViewBinding.stvStationName.isEnabled = true
        mViewBinding.stvCustomer.isEnabled = true
        mViewBinding.etDealResult.setEditable(true)
    }

    override fun taskOsHwStatusChangeRes(bean: BaseBean<*>?) {
        super.taskOsHwStatusChangeRes(bean)
        if (bean?.isSuccess==true) {
            // Event 105 is posted through EventBus before the page closes or reloads.
            EventBus.getDefault().post(CommonEvent<Any>(105))
            if(mNeedFinish){
                onBackPressed()
            }else{
                resetViewStatus()
                requestTaskDetail()
            }
        } else {
            ToastUtils.showMsg(bean?.message,"提交失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        // Event 3286 carries the station picked in StationListActivity as a TaskListBean; its id
        // becomes mStationCode and is saved together with the customer.
        if (commonEvent.eventCode == 3286) {
            val eventData = commonEvent.eventData as TaskListBean?
            eventData?.let {
                mViewBinding.stvStationName.setRightString(eventData.taskComplexName)
                mStationCode = eventData.id?.toString() ?: ""
                requestUpdateTask()
            }
        }
    }
    /****************************************加载提示*************************************************/
    override fun createViewBinding(parent: ViewGroup?): ActivityServiceTaskDetailHwBinding {
        // Inflates attached to the parent that the base class passes in.
        return ActivityServiceTaskDetailHwBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        // This exact message opens a no-access dialog that finishes the activity; any other
        // message is shown as a snackbar.
        if ("数据解析错误" == message) {
            showInvisibleDialog()
        } else {
            ArmsUtils.snackbarText(message)
        }
    }

    private fun showInvisibleDialog() {
        // The key listener returns true for the back key, so the dialog can only be left through
        // confirm, which closes the page.
        DialogUtil.showMessageDialog(mContext, "", "您没有该项目访问权限，请联系该项目责任人。", object : DialogUtil.OnConfirmClickListener {
            override fun onConfirmClick() {
                finish()
            }
        }).setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }
    /****************************************加载提示*************************************************/
}
