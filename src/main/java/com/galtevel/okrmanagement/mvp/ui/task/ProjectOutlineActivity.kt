/*
 * Shows and edits a project's outline: name, customer, parent project, dates, template,
 * department, stage, responsible person, labels, contracts, budget and attachments. initData reads
 * a TaskDetailBean from the intent, picks edit or read-only mode from its permission, fills the
 * views and fires requests through TaskPresenter and a separately built ContractPresenter; their
 * results return through the View callbacks. Choices from popups, pickers, other activities and
 * EventBus events are kept in private id and time fields, which saveOrUpdateProject turns into one
 * request map. While editing, each subject change rebuilds a name preview and asks the server for
 * tasks with the same name, disabling submit when any exist.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.BaseTextView
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContactsBean
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.ContractListBean
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.ProjectLabelBean
import com.galtevel.okrmanagement.bean.ProjectRelationBean
import com.galtevel.okrmanagement.bean.ProjectServiceTypeBean
import com.galtevel.okrmanagement.bean.SameTaskBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.galtevel.okrmanagement.bean.TaskTemplateDetailBean
import com.galtevel.okrmanagement.common.CommonSelectBean
import com.galtevel.okrmanagement.common.CommonSelectPopup
import com.galtevel.okrmanagement.common.CustomLinkMovementMethod
import com.galtevel.okrmanagement.common.IntentDataHoldUtils
import com.galtevel.okrmanagement.common.OnCommonSelectListener
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.LimitNumTipEditText
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivitySellProjectOutlineBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.model.GroupService
import com.galtevel.okrmanagement.mvp.model.contract.ContractModel
import com.galtevel.okrmanagement.mvp.model.customer.CustomerService
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.OftenContactAdapter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import com.vincent.filepicker.Util
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.io.File
import java.util.Calendar
import java.util.Date

import me.rosuh.filepicker.config.FilePickerManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 项目概要：查看与编辑项目基本信息
 */
class ProjectOutlineActivity : OkrBaseBindingActivity<TaskPresenter, ActivitySellProjectOutlineBinding>(),
    TaskContract.View, ContractContract.View {

    /**
     * The task being shown, read from the launching intent. It is null when the screen opens
     * without one: edit mode is then allowed, no defaults are filled and the save map sends a null
     * id.
     */
    private var mTaskDetailBean: TaskDetailBean? = null
    /**
     * Frequent responsible people. It is built at construction so that the init block can attach
     * its click listener before any view exists.
     */
    private var mOfterContactAdapter: OftenContactAdapter = OftenContactAdapter(ArrayList())
    /**
     * Labels the user has confirmed. initLabelAdapter draws them and saveOrUpdateProject sends
     * their ids. Entries whose id is "-1" are filtered out when they are loaded from the task.
     */
    var mLabelDataList: List<ProjectLabelBean> = ArrayList()
    internal lateinit var mProjectStagePopup: CommonSelectPopup
    internal lateinit var mStatusPopup: CommonSelectPopup
    private lateinit var mContractPresenter:ContractPresenter
    private lateinit var mProjectContractAdapter: ProjectContractAdapter
    /**
     * Created in initPopup. getContractListResult dereferences it, so contract results must not
     * arrive before initPopup has run.
     */
    private var mSelectContractPopup: ProjectSelectContractPopup? = null
    /**
     * Page of the contract search. A new search resets it to 1 and load-more raises it. It is
     * compared with 1 to decide whether results replace or extend the popup list.
     */
    internal var contractPage = 1
    /**
     * Only dismissed here, when event 3281 delivers a customer.
     */
    var financeInfoDialog: Dialog? = null
    /**
     * The chosen parent project; null means none. saveOrUpdateProject sends that case as an empty
     * parentId that is also listed in nullCol.
     */
    private var mParentProjectBean: TaskDetailBean? = null
    /**
     * Category id copied from the loaded task and sent back unchanged as taskCateId.
     */
    private var mTaskCateId: Long = 0
    /**
     * Start, end, planned and actual check times in epoch milliseconds, with 0 meaning unset.
     * showTimePickerView writes them. saveOrUpdateProject leaves unset values out and rounds the
     * others to the start or end of their day.
     */
    internal var startTime: Long = 0
    internal var endTime: Long = 0
    internal var finishCheckTime: Long = 0
    internal var planCheckTime: Long = 0
    /**
     * The selected customer id. An empty value makes verifyParams reject the save.
     */
    private var mCustomerId : String=""
    private var mDefaultTaskCateId:Long=0
    /**
     * Stage options, rebuilt from the page type response in pageTypeCb.
     */
    internal var mStageList= mutableListOf<CommonSelectBean>()
    /**
     * The selected stage id, kept as a string. It comes from the loaded task or the stage popup
     * and is sent as taskTypeStatus.
     */
    private var mStageId=""
    /**
     * The responsible person's id. It is set from the task, the frequent-contact list or the
     * contacts screen, and verifyParams requires it.
     */
    internal var mResponsibleId=""
    /**
     * Id of the loaded project, or 0 for a new one. A value of 0 blocks uploads; the value is also
     * the taskId used to list files.
     */
    private var mProjectId=0L
    /**
     * Department id chosen through SELECT_DEPT_REQUEST_CODE. It stays empty until a department is
     * picked here and is sent as departId either way.
     */
    private var mDeptId=""
    private var mProjectSamePopup:ProjectSamePopup?=null
    /**
     * Reused buffer for the name preview, cleared at the start of every setTaskComplexName call.
     */
    private var taskNameBuilder = StringBuilder()
    internal var typeBeanList: List<ProjectServiceTypeBean> = ArrayList()
    /**
     * Service type id. It stays -1 until the loaded task or the type list sets it, and is also
     * passed as relationId when fetching usable labels.
     */
    private var taskServiceTypeId = -1L//任务类型（项目/服务）
    private var mLabelSrcAdapter: LabelSelectAdapter? = null
    private var mBottomLabelDialog: BottomSheetDialog? = null
    internal var mStatusList: MutableList<CommonSelectBean> = mutableListOf()
    /**
     * Labels the user may pick from. getUseLabelsRes fills it, and the dialog reloads it each time
     * it opens.
     */
    private var mLabelSrcData: List<ProjectLabelBean>? = ArrayList()
    private var busiType=-1L
    /**
     * Template id. It is null when the task has none, the chosen id after event 103, or -1 when
     * that event clears the template. It is sent as templateId.
     */
    private var mTemplateId:Long?=null
    val SELECT_DEPT_REQUEST_CODE = 292
    val SELECT_PROJECT_REQUEST_CODE = 11
    /**
     * Request code passed to SelectContactsActivity. It comes back inside the event 181 map, not
     * through onActivityResult.
     */
    private val SELECT_RESPONSIBLE_REQUEST_CODE = 12//选择责任人
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var editEnable=true
    /**
     * Debounces the subject field. afterTextChanged posts what=1 carrying the text as it was at
     * that moment, to be handled 500 ms later.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Refreshes only if the text still equals the posted text. Example: typing "ab"
                // then "abc" within 500 ms posts two messages. The "ab" message finds "abc" and is
                // dropped; the "abc" message matches and triggers one preview refresh and one
                // same-name query.
                if (msg.obj.toString() == mViewBinding.etSubject.text.toString()) {
                    setTaskComplexName()
                }
            }
        }
    }

    companion object {
        /**
         * Stores the task under "taskDetailBean" and starts the screen. initData looks for it
         * inside the bundle extra "b".
         */
        fun startActivity(act: Activity, taskDetailBean: TaskDetailBean?) {
            val bundle = Bundle()
            // A null task is allowed. The screen then opens in edit mode with empty fields.
            bundle.putSerializable("taskDetailBean", taskDetailBean)
            SysUtils.startActivity(act, ProjectOutlineActivity::class.java, bundle)
        }
    }

    init {
        // Registered during construction, before views exist. mViewBinding and resources are only
        // touched when an item is clicked.
        mOfterContactAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val dataUser = (adapter as OftenContactAdapter).data[position]
                // Asks for confirmation first. Only on confirm do the shown name and
                // mResponsibleId switch to the tapped contact.
                builderConfirmDialog(
                    mActivity,
                    resources.getString(
                        R.string.task_resp_staff,
                        DataUtils.checkString(dataUser.empName)
                    )
                ) {
                    mViewBinding.tvResponsible.setText(DataUtils.checkString(dataUser.empName))
                    mResponsibleId = DataUtils.checkString(dataUser.empId)
                }
            }
        })
    }
    /**
     * Returns the permission check for the loaded task, or true when there is no task or no taskM.
     * The inner return leaves the function directly with the permission result.
     */
    private fun getEditEnable(): Boolean {
        return mTaskDetailBean?.taskM?.let {
            return AuthConstantUtils.editEnable(it.permission)
        }?: true
    }
    /**
     * Injects mPresenter, which every TaskPresenter request in this class goes through.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sell_project_outline
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Built by hand from the app component's repository manager rather than injected. Contract
        // list results come back to this activity as ContractContract.View.
        mContractPresenter= ContractPresenter(ContractModel((application as BaseApplication).appComponent.repositoryManager()),this)
        titleTv.text = "项目概要"
        // Must run before setEditEnable and setDefaultValue, which both read mTaskDetailBean.
        intent?.getBundleExtra("b")?.let {
            mTaskDetailBean = it.getSerializable("taskDetailBean") as TaskDetailBean?
        }
        // Decides edit or read-only mode once, before the lists and defaults are set up. The
        // editEnable = here names the parameter, so the field of that name keeps its initial true.
        setEditEnable(editEnable= getEditEnable())
        // Must come before setDefaultValue, which puts the task's contracts into the lateinit
        // mProjectContractAdapter.
        initContractRlv()
        initFileRlv()
        // Sets mProjectId, which requestProjectFiles below uses as taskId, so the file request
        // must follow it.
        setDefaultValue()
        initPopup()
        // Its result sets taskServiceTypeId to the service type, replacing the value copied from
        // the task.
        requestTaskTypeList()
        mOfterContactAdapter.bindToRecyclerView(mViewBinding.rlvResponsibleRecommend)
        requestListOftenUser()//常用联系人
        // Its result refills mStageList in pageTypeCb.
        requestPageType()
        requestProjectFiles()
        // Passes the task id, which requestHasFinanceInfo names customerId and sends as id.
        mTaskDetailBean?.taskM?.let {
            requestHasFinanceInfo(it.id)
        }
    }

    /**
     * Copies the loaded task into the views and into the id and time fields that
     * saveOrUpdateProject later sends. It does nothing for a null task. The stage row is hidden
     * unless taskType is 1.
     */
    private fun setDefaultValue() {
        mTaskDetailBean?.let {
            mViewBinding.tvResponsible.text=it.responsibleName
            it.taskM?.let { taskM->
                if (taskM.taskType!=1){
                    mViewBinding.stvProjectStage.visibility=View.GONE
                }
                //编辑
                mProjectId=taskM.id
                // Followed by an immediate preview rebuild, which also starts the same-name query
                // for the stored name.
                mViewBinding.etSubject.setText(taskM.taskName)
                setTaskComplexName()
                mViewBinding.stvProjectCode.setRightString(taskM.taskNum)
                //标签
                if (!taskM.labelList.isNullOrEmpty()) {
                    // Drops label entries with id "-1" before they are drawn.
                    mLabelDataList =
                        taskM.labelList.filterNot { itemBean -> itemBean.id == "-1" }
                    initLabelAdapter()
                }
                //项目（服务）父级
                it.parentTask?.taskM?.let { bean ->
                    mViewBinding.stvParentProject.setRightString(DataUtils.checkString(bean.taskComplexName))
                    // Keeps the whole parent TaskDetailBean; only its taskM id is sent on save.
                    mParentProjectBean = it.parentTask
                    // The red delete icon appears only in edit mode. Tapping it, as wired in
                    // setEditEnable, clears the parent.
                    if (getEditEnable()) mViewBinding.stvParentProject.setRightIcon(R.drawable.delected_red)
                }

                // Times are shown as year-month-day, but the full millisecond values are kept in
                // the fields below.
                mViewBinding.stvStartTime.setRightString(TimeUtils.long2String(taskM.startTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                mViewBinding.stvEndTime.setRightString(TimeUtils.long2String(taskM.endTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                mViewBinding.stvTemplate.setRightString(taskM.templateName)
                mViewBinding.stvDept.setRightString(taskM.departName)
                mViewBinding.stvProjectStage.setRightString(taskM.taskTypeStatusName)
                mViewBinding.stvStatus.setRightString(taskM.taskStatusName)
                mViewBinding.stvPlanCheckTime.setRightString(TimeUtils.long2String(taskM.taskPlanFinishDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                mViewBinding.stvFinishCheckTime.setRightString(TimeUtils.long2String(taskM.taskFinishDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                mViewBinding.etRemark.setText(taskM.description)
                // The budget is shown with two decimals. On save, the field text is sent exactly
                // as it reads then.
                mViewBinding.etTaskBudget.setText(BusinessUtil.numberFormat(taskM.costPlan, 2))
                // The unit label is element 1 of the array that getSettlePrices returns for the
                // real cost.
                mViewBinding.tvTaskBudgetUnit.text = BusinessUtil.getSettlePrices(taskM.taskRealCost, 2)[1]
                mViewBinding.stvAccountManager.setRightString(taskM.contractUserName?:"")
                mTaskCateId=taskM.taskCateId
                startTime=taskM.startTime
                endTime=taskM.endTime
                finishCheckTime=taskM.taskFinishDate
                planCheckTime=taskM.taskPlanFinishDate
                // Overwritten again when the task type list arrives.
                taskServiceTypeId=taskM.taskTypeId
                mStageId=taskM.taskTypeStatus.toString()
                // Loads the labels usable for this service type into mLabelSrcData.
                requestUseLabel(taskServiceTypeId.toString())
                mResponsibleId=taskM.responsibleId.toString()
                mTemplateId=taskM.templateId
                if (!taskM.labelList.isNullOrEmpty()) {
                    mLabelDataList =
                        taskM.labelList.filterNot { itemBean -> itemBean.id == "-1" }
                    initLabelAdapter()
                }
            }
            // Only relations whose module is CONTRACT go into the contract list. Other relation
            // types are not shown and are not sent back as contracts.
            val list=ArrayList<ProjectRelationBean.ListBean>()
            it.listRelationM?.forEach{bean->
                if (bean.relationModuleId== ModuleEnum.CONTRACT.type.toLong()) list.add(bean)
            }
            mProjectContractAdapter.setNewData(list)
            // A task without a customer leaves mCustomerId empty, so saving is refused until a
            // customer is chosen.
            it.customer?.let { item ->
                mCustomerId=item.id.toString()
                mViewBinding.stvCustomer.setRightString(item.name)
            }
        }
    }

    /**
     * Builds the preview as prefix + current four-digit year + subject + service suffix, then
     * strips the prefix and trims to get the complex name. Example: subject "Alpha" gives
     * "<year>Alpha(服务)". That name goes to getSameTask and, on save, becomes taskComplexName.
     */
    private fun setTaskComplexName() {
        if (taskNameBuilder.isNotEmpty()) taskNameBuilder.delete(0, taskNameBuilder.length)
        taskNameBuilder.append("名称预览：")
        // Uses the device clock, so the year part follows when the preview is rebuilt, not the
        // task's dates.
        taskNameBuilder.append(TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY))
        taskNameBuilder.append(mViewBinding.etSubject.text)
        taskNameBuilder.append("(服务)")
        mViewBinding.tvTaskNamePreview.text=taskNameBuilder
        // Runs on every rebuild, including an empty subject, so each rebuild sends one same-name
        // request.
        getSameTask(mViewBinding.tvTaskNamePreview.text.toString().replace("名称预览：","",false).trim())
    }

    private fun initContractRlv() {
        mViewBinding.rlvContractList.layoutManager= LinearLayoutManager(mContext)
        mViewBinding.rlvContractList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mProjectContractAdapter= ProjectContractAdapter(ArrayList())
        // The adapter's edit flag comes from the task permission.
        mProjectContractAdapter.editEnable = getEditEnable()
        mProjectContractAdapter.bindToRecyclerView(mViewBinding.rlvContractList)
    }

    /**
     * Sets up the server-side attachment list. Deleting a row asks FileUploadUtil to remove the
     * file and drops the row at once, without waiting for a reply. Tapping a row goes to
     * FileItemClickListener.
     */
    private fun initFileRlv() {
        mViewBinding.rlvAttach.layoutManager = LinearLayoutManager(mContext)
        mOutlineFileAdapter= OutlineFileAdapter(ArrayList())
        mOutlineFileAdapter!!.bindToRecyclerView(mViewBinding.rlvAttach)
        if (mOutlineFileAdapter != null) {
            mOutlineFileAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivDelete) {
                    FileUploadUtil.deleteFiles(mOutlineFileAdapter!!.getItem(position)!!.fileId, GlobalConstants.FILE_SERVICE_ID,ModuleEnum.TASK.type, 0)
                    // Uses the position from the click, so the removed row is the same item whose
                    // fileId was deleted.
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            }
        }
        if (mOutlineFileAdapter != null) {
            mOutlineFileAdapter!!.onItemClickListener=FileItemClickListener(this)
        }
    }

    /**
     * First makes stvStatus non-selectable. In edit mode it wires: the debounced preview on the
     * subject, the clear action on the parent row, hint, icon and shared click listener on the
     * selectable rows, and the attachment, label, responsible and submit actions. In read-only
     * mode those views lose hints and icons, the preview and recommendations are hidden, and the
     * subject and remark are locked. Submit is shown only in edit mode.
     */
    private fun setEditEnable(editEnable: Boolean){
        setSuperTextViewEnable(mViewBinding.stvStatus)
            if (editEnable){
                mViewBinding.etSubject.setOnAfterTextChanged(object : LimitNumTipEditText.onAfterTextChangedListener{
                    override fun afterTextChanged(obj: String?) {
                        // An empty subject refreshes at once; any other text waits for the
                        // handler's 500 ms check.
                        if (TextUtils.isEmpty(obj)) {
                            setTaskComplexName()
                        } else {
                            //延迟刷新名称预览，期间文本未再变化时才生效
                            val message = Message.obtain()
                            message.what = 1
                            message.obj = obj
                            handler.sendMessageDelayed(message, 500)
                        }
                    }

                })
                mViewBinding.stvParentProject.setRightImageViewClickListener(object :
                    SuperTextView.OnRightImageViewClickListener {
                    override fun onClickListener(view: ImageView?) {
                        // Clearing the parent only resets local state. The next save sends
                        // parentId empty and listed in nullCol.
                        mParentProjectBean = null
                        mViewBinding.stvParentProject.setRightIcon(null)
                        mViewBinding.stvParentProject.setRightString("")
                    }
                })
                // Each selectable row gets a hint, a right icon (a date icon for the time rows)
                // and a SuperTextViewRightClickListener built from this activity, the row and the
                // icon.
                setSuperTextViewStatus(mViewBinding.stvContractCode)
                setSuperTextViewStatus(mViewBinding.stvCustomer)
                setSuperTextViewStatus(mViewBinding.stvParentProject)
                setSuperTextViewStatus(mViewBinding.stvStartTime,R.drawable.date_icon)
                setSuperTextViewStatus(mViewBinding.stvEndTime,R.drawable.date_icon)
                setSuperTextViewStatus(mViewBinding.stvTemplate)
                setSuperTextViewStatus(mViewBinding.stvDept)
                setSuperTextViewStatus(mViewBinding.stvProjectStage)
                setSuperTextViewStatus(mViewBinding.stvPlanCheckTime,R.drawable.date_icon)
                setSuperTextViewStatus(mViewBinding.stvFinishCheckTime,R.drawable.date_icon)
                //附件选择
                mViewBinding.tvAttachSelect.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The picked paths come back in onActivityResult under
                        // FilePickerManager.REQUEST_CODE.
                        FilePickerManager.from(mActivity).customDetector(OutputFileDetector())
                            .forResult(FilePickerManager.REQUEST_CODE)
                    }
                })
                mViewBinding.tvProjectLabel.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        showLabelSelectDialog()
                    }
                })
                mViewBinding.tvResponsible.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The request code travels with the selection and returns through event
                        // 181.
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
                })
                mViewBinding.tvSubmit.visibility= View.VISIBLE
                mViewBinding.tvSubmit.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        saveOrUpdateProject()
                    }
                })
            }else{
                // Read-only mode hides the preview and recommendations, locks the text fields and
                // strips hints and icons so the rows read as plain values.
                mViewBinding.tvTaskNamePreview.visibility= View.GONE
                mViewBinding.tvResponsibleUsed.visibility= View.GONE
                mViewBinding.rlvResponsibleRecommend.visibility= View.GONE
                mViewBinding.etSubject.setEditable(false,false)
                mViewBinding.etRemark.isEnabled=false
                mViewBinding.tvResponsible.apply {
                    hint=""
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
                mViewBinding.tvAttachSelect.apply{
                    hint=""
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
                mViewBinding.tvProjectLabel.apply{
                    hint=""
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
                setSuperTextViewEnable(mViewBinding.stvContractCode)
                setSuperTextViewEnable(mViewBinding.stvCustomer)
                setSuperTextViewEnable(mViewBinding.stvParentProject)
                setSuperTextViewEnable(mViewBinding.stvStartTime)
                setSuperTextViewEnable(mViewBinding.stvEndTime)
                setSuperTextViewEnable(mViewBinding.stvTemplate)
                setSuperTextViewEnable(mViewBinding.stvDept)
                setSuperTextViewEnable(mViewBinding.stvProjectStage)
                setSuperTextViewEnable(mViewBinding.stvStatus)
                setSuperTextViewEnable(mViewBinding.stvPlanCheckTime)
                setSuperTextViewEnable(mViewBinding.stvFinishCheckTime)
            }
    }
    /**
     * Makes a row look fixed: no hint and no right drawable. Any click listener already on the row
     * stays in place.
     */
    private fun setSuperTextViewEnable(stv: SuperTextView){
        stv.rightTextView.hint=""
        stv.setRightTvDrawableRight(null)
    }
    /**
     * Makes a row selectable; res defaults to the generic more icon.
     */
    private fun setSuperTextViewStatus(stv: SuperTextView,res:Int=R.drawable.gengduo){
        stv.rightTextView.hint = "请选择"
        // Tags the right text view with the row's id so the row can be identified from that view.
        stv.rightTextView.tag = stv.id
        stv.setRightTvDrawableRight(ContextCompat.getDrawable(mContext,res))
        stv.setRightTextGroupClickListener(SuperTextViewRightClickListener(this,stv,res))
    }

    /**
     * Creates the three popups once. Each listener writes into fields that later views or the save
     * read.
     */
    private fun initPopup() {
        mSelectContractPopup= ProjectSelectContractPopup(mContext)
        mSelectContractPopup!!.mOnSelectContractListener = object : OnSelectContractListener {
            override fun onSelected(contractDetailBean: ContractDetailBean) {
                // Appends a picked contract, converted to the relation shape the list shows.
                // Nothing here stops the same contract from being added twice.
                mProjectContractAdapter.addData(contractBeanToRelationBean(contractDetailBean))
            }

            override fun onSearch(searchName: String, modelType: Int, loadMore: Boolean) {
                // Example: a new search sets page 1, two load-mores make it 3, and searching again
                // resets it to 1. getContractListResult appends whenever the page is not 1.
                contractPage = if (loadMore) contractPage + 1 else 1
                requestContractData(searchName, modelType == 0)
            }
        }
        mProjectStagePopup= CommonSelectPopup(mContext)
        mProjectStagePopup.mOnCommonSelectListener = object :OnCommonSelectListener{
            override fun onCommonSelect(commonSelectBean: CommonSelectBean?) {
                // A null selection clears the stage id.
                mStageId=commonSelectBean?.id?:""
                mViewBinding.stvProjectStage.setRightString(DataUtils.checkString(commonSelectBean?.name))
            }

        }
        mStatusPopup= CommonSelectPopup(mContext)
        mStatusPopup.mOnCommonSelectListener = object :OnCommonSelectListener{
            override fun onCommonSelect(commonSelectBean: CommonSelectBean?) {
                // The status choice only changes the shown text. No field keeps it and the save
                // map has no status key.
                mViewBinding.stvStatus.setRightString(DataUtils.checkString(commonSelectBean?.name))
            }

        }
    }
    /**
     * Converts a picked contract into a relation row, keeping its id as relationId.
     */
    private fun contractBeanToRelationBean(contractDetailBean: ContractDetailBean): ProjectRelationBean.ListBean {
        val bean= ProjectRelationBean.ListBean()
        bean.relationId=contractDetailBean.id
        //合同名称为空时以客户名称命名
        if (StringUtils.isTrimEmpty(contractDetailBean.name)) {
            // A blank or whitespace-only name uses the customer name plus the contract suffix.
            bean.relationName=contractDetailBean.customerName + "合同"
        } else {
            // Otherwise uses ref and name. Example: ref "C-01" and name "Alpha" give
            // "C-01(Alpha)".
            bean.relationName=contractDetailBean.ref + "(" + contractDetailBean.name + ")"
        }
        return bean
    }

    /**
     * Builds the bottom sheet once and reuses it. Every call reloads the adapter from
     * mLabelSrcData, so the latest labels fetched for the type or template are offered. Confirm
     * closes the sheet only when verifyData accepts the selection, and then replaces the shown
     * labels.
     */
    private fun showLabelSelectDialog() {
        if (mBottomLabelDialog == null) {
            mBottomLabelDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomLabelDialog!!.setContentView(R.layout.dialog_bottom_item_project_label)
            mLabelSrcAdapter= LabelSelectAdapter(ArrayList())
            mLabelSrcAdapter!!.bindToRecyclerView(mBottomLabelDialog!!.findViewById<RecyclerView>(R.id.labelFlowLayout))
            mBottomLabelDialog!!.findViewById<TextView>(R.id.tv_confirm)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                       if (mLabelSrcAdapter!!.verifyData()){
                           mLabelDataList=mLabelSrcAdapter!!.getSelectLabel()
                           initLabelAdapter()
                           mBottomLabelDialog!!.dismiss()
                       }
                    }
                })
        }
        mLabelSrcAdapter?.setNewData(mLabelSrcData)
        mLabelSrcAdapter?.notifyDataSetChanged()
        // Avoids calling show on a sheet that is already open.
        if (!mBottomLabelDialog!!.isShowing) mBottomLabelDialog!!.show()
    }
    /**
     * Creates a fresh TagAdapter over the current mLabelDataList, so it must run again whenever
     * that list is replaced.
     */
    private fun initLabelAdapter() {
        mViewBinding.labelFlow.adapter = object : TagAdapter<ProjectLabelBean>(mLabelDataList) {
            override fun getView(parent: FlowLayout, position: Int, t: ProjectLabelBean): View {
                // Both branches build the same white-on-selected tag; they differ only in the
                // context used to inflate it.
                if (mActivity != null) {
                    val tv = LayoutInflater.from(mContext)
                        .inflate(R.layout.tag_tv_item, parent, false) as TextView
                    tv.text = DataUtils.checkString(t.name)
                    val padding = ConvertUtils.dp2px(4f)
                    tv.setPadding(padding, padding, padding, padding)
                    tv.setBackgroundResource(R.drawable.tag_item_selected_bg)
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    return tv
                } else {
                    val tv = LayoutInflater.from(OkrBaseApplication.getContext())
                        .inflate(R.layout.tag_tv_item, parent, false) as TextView
                    tv.text = DataUtils.checkString(t.name)
                    val padding = ConvertUtils.dp2px(4f)
                    tv.setPadding(padding, padding, padding, padding)
                    tv.setBackgroundResource(R.drawable.tag_item_selected_bg)
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    return tv
                }
            }
        }
    }

    /**
     * Validates, then builds one map and hands it to TaskPresenter.saveOrUpdateTask. The outcome
     * arrives in saveOrUpdateTaskResult.
     */
    private fun saveOrUpdateProject() {
        if (!verifyParams()) return
        val nullList = ArrayList<String>()
        var map = HashMap<String, Any?>()
        // The id is null when no task was passed in.
        map["id"]=mTaskDetailBean?.taskM?.id
        map["taskName"]=mViewBinding.etSubject.text.toString().trim()
        map["description"]=mViewBinding.etRemark.text.toString().trim()
        map["taskCateId"]=mTaskCateId
        map["responsibleId"]=mResponsibleId
        // Widens dates to whole days: start and planned check go to the start of their day, end
        // and actual finish to its end. Zero values are skipped, so their keys are absent.
        if (startTime>0) map["startTime"]=TimeUtils.getDayStartTime(startTime)
        if (endTime>0) map["endTime"]=TimeUtils.getDayEndTime(endTime)
        if (planCheckTime>0) map["taskPlanFinishDate"]=TimeUtils.getDayStartTime(planCheckTime)
        if (finishCheckTime>0) map["taskFinishDate"]=TimeUtils.getDayEndTime(finishCheckTime)
        map["taskTypeId"]=taskServiceTypeId
        map["templateId"]=mTemplateId
        // The same string as the preview, minus its prefix.
        map["taskComplexName"]=mViewBinding.tvTaskNamePreview.text.toString().replace("名称预览：","",false).trim() //任务全路径名称
        // With no parent, parentId is sent empty and named in nullCol, the comma-joined column
        // list. Example: when only the parent is missing, nullCol is "parentId".
        if (mParentProjectBean?.taskM==null) {
            map["parentId"]=""
            nullList.add("parentId")
        }else mParentProjectBean?.taskM?.let { map["parentId"]=it.id }
        // The contracts key is sent only when the list is non-empty. With every contract removed,
        // no contracts key is sent.
        if (mProjectContractAdapter.data.isNotEmpty()) {
            val contractList= ArrayList<Long>()
            mProjectContractAdapter.data.forEach {
                contractList.add(it.relationId)
            }
            map["contracts"]=contractList
        }
        map["customerId"]=mCustomerId
        map["taskTypeStatus"]=mStageId
        map["departId"]=mDeptId
        // Sends the raw text of the budget field, not a parsed number.
        map["costPlan"]=mViewBinding.etTaskBudget.text.toString()
        map["taskTime"]=mTaskDetailBean?.taskM?.taskTime
        val useLabels=ArrayList<String>()
        // Labels are read from the confirmed, displayed labels. If the dialog was never opened,
        // mLabelSrcAdapter is null and no labels key is sent.
        if(mLabelSrcAdapter != null && mLabelDataList.isNotEmpty()){
            mLabelDataList.forEach {
                useLabels.add(it.id)
            }
            map["labels"]=useLabels
        }
        if (nullList.isNotEmpty()) map["nullCol"] = nullList.joinToString(",")
        mPresenter!!.saveOrUpdateTask(map)
    }

    /**
     * Checks in order and stops at the first failure with a toast: subject, customer, date order,
     * responsible person. The date check applies only when an end time is set, and a start and end
     * on the same day always pass. Example: start 18:00 and end 09:00 on one day passes; a start
     * one day after the end fails.
     */
    private fun verifyParams(): Boolean {
        if (TextUtils.isEmpty(mViewBinding.etSubject.text.toString().trim())) {
            ToastUtils.showShort("请输入服务工单主题")
            return false
        } else if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtils.showShort("请选择客户")
            return false
        } else if (endTime > 0 && !TimeUtils.judgeTwoTimeYearMonthDayEqual(
                startTime,
                endTime
            ) && startTime > endTime
        ) {
            ToastUtils.showShort("开始时间不能晚于截止日期")
            return false
        }else if (StringUtils.isTrimEmpty(mResponsibleId)){
            ToastUtils.showShort("请选择责任人")
            return false
        }
        return true
    }
    /**
     * Its result arrives in pageTypeCb.
     */
    private fun requestPageType() {
        mPresenter?.requestPageType(mapOf("type" to 20))
    }

    /**
     * Calls CustomerService directly, not through the presenter. The reply goes to
     * HasFinanceInfoSubscriber together with this activity.
     */
    private fun requestHasFinanceInfo(customerId:Long) {
        val map=HashMap<String,Any>()
        map["id"]=customerId
        map["modelId"]=ModuleEnum.TASK.type
        ArmsUtils.obtainAppComponentFromContext(this).run {
            val errorHandler = rxErrorHandler()
            this.repositoryManager()
                .obtainRetrofitService(CustomerService::class.java).hasFinanceInfo(map)
                .compose(RxUtils.applySchedulers(this@ProjectOutlineActivity, false))
                .subscribe(
                    HasFinanceInfoSubscriber(
                        this@ProjectOutlineActivity,
                        errorHandler,
                        errorHandler
                    )
                )
        }
    }
    /**
     * 获取常用联系人
     */
    fun requestListOftenUser() {
        // The results replace the frequent-contact list. On error the list keeps its previous
        // contents.
        val map= LinkedHashMap<String,Any>()
        map["modelId"]=ModuleEnum.TASK.type
        map["type"]=3 //常用联系人类型：3 责任人
        map["num"]=5 //查询条目数
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).run {
            this.repositoryManager().obtainRetrofitService(GroupService::class.java)
                .listOftenUser(map).compose(
                    RxUtils.applySchedulers(
                        mContext
                    )
                ).subscribe(object : CommonSubscriber<BaseBean<List<SelectContactsBean>>>(rxErrorHandler()) {
                    override fun onNext(o: BaseBean<List<SelectContactsBean>>) {
                        super.onNext(o)
                        o.data?.let {
                            mOfterContactAdapter.setNewData(it)
                        }
                    }
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        }
    }
    /**
     * Shortcut that queries without the loading indicator.
     */
    private fun getSameTask(name:String,isSame:Boolean=true) {
        getSameTask(name, isSame, false)
    }
    private fun getSameTask(name:String, isSame: Boolean=true, showLoading:Boolean) {
        var map = HashMap<String, Any>()
        // Uses the inherited page value and asks for at most 10 matches.
        map["page"] = page
        map["pageSize"] = 10
        map["taskName"] = name
        map["isSame"] = isSame
        // When editing, sends the task's own id with the query.
        mTaskDetailBean?.let {
            it.taskM?.let { taskM ->
                map["taskId"] = taskM.id
            }
        }
        // The result arrives in getSameTaskResult with the same isSame flag.
        mPresenter!!.getSameTask(map,isSame,showLoading)
    }

    private fun requestTaskTypeList() {
        var  map= HashMap<String, Any>()
        map["isPaged"]=false
        mPresenter?.getTaskTypeList(map)
    }
    /**
     * relationId is the service type id as a string, empty by default.
     */
    private fun requestUseLabel(relationId: String="") {
        val map=LinkedHashMap<String,Any>()
        map["relationId"]=relationId
        map["modelId"]=ModuleEnum.TASK.type
        mPresenter?.getUseLabels(map)
    }
    internal var mOutlineFileAdapter: OutlineFileAdapter? = null
    /**
     * On success it shows a toast, posts event 108 and closes. Otherwise it shows the server
     * message, or the generic failure text when bean is null.
     */
    override fun saveOrUpdateTaskResult(bean: BaseBean<*>?, finishActivity: Boolean) {
        super.saveOrUpdateTaskResult(bean, finishActivity)
        if (null != bean && bean.isSuccess) {
            ToastUtils.showMsg("提交成功")
            EventBus.getDefault().post(CommonEvent<Any?>(108))
            finish()
        } else {
            ToastUtils.showMsg(if (bean != null) bean.message else "","提交失败")
        }
    }

    /**
     * Reads contractPage, so callers set the page first. The results come back through
     * getContractListResult.
     */
    internal fun requestContractData(contractName: String="", showOwner: Boolean=false) {
        val map=HashMap<String,Any>()
        map["name"]=contractName
        map["page"]=contractPage
        map["pageSize"]=pageSize
        mContractPresenter.getContractList(map,true)
    }

    /**
     * Sends the files with serviceId, formId, modelId and the project id as relationId. It does
     * nothing for a new project (id 0), so files picked before the first save are not uploaded.
     * When the upload callback fires, the list is reloaded from the server.
     */
    private fun uploadFiles(filesList: List<File>) {
        if (mProjectId==0L) return
        val params: MutableMap<String, String> = LinkedHashMap()
        params["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        params["formId"] = GlobalConstants.FILE_SERVICE_ID
        params["modelId"] = ModuleEnum.TASK.type.toString()
        params["relationId"] = mProjectId.toString()
        FileUploadUtil.uploadFiles(mActivity, filesList, params, object : FileUploadUtil.FileUploadDeleteListener {
            override fun onFileUpload(baseBean: BaseBean<*>?) {
                super.onFileUpload(baseBean)
                requestProjectFiles()
            }
        })
    }

    private fun requestProjectFiles() {
        val map= LinkedHashMap<String,Any?>()
        // taskId is mProjectId, which is 0 for a new project.
        map["taskId"]=mProjectId
        map["page"]=page
        map["pageSize"]=pageSize
        mPresenter?.getTaskFiles(map)
    }

    /**
     * Replaces the attachment rows with the server list. A null result leaves the rows as they
     * are.
     */
    override fun getTaskFilesResult(listBean: ListBean<FileBean>?) {
        super.getTaskFilesResult(listBean)
        listBean?.let {
            mOutlineFileAdapter?.setNewData(it.list)
        }
    }
    /**
     * contractPage != 1 means the data extends the list rather than replacing it. If the popup is
     * closed it is shown with the data; otherwise it is refreshed.
     */
    override fun getContractListResult(bean: ContractListBean<ContractDetailBean?>?) {
        super.getContractListResult(bean)
        if (mSelectContractPopup!!.isShowing) {
            if (bean == null) mSelectContractPopup!!.refreshData(null, contractPage != 1) else mSelectContractPopup!!.refreshData(
                bean.list as MutableList<ContractDetailBean?>?,
                contractPage != 1
            )
        } else {
            if (bean == null) mSelectContractPopup!!.showPopup(null, contractPage != 1) else mSelectContractPopup!!.showPopup(
                bean.list as MutableList<ContractDetailBean?>?,
                contractPage != 1
            )
        }
    }
    /**
     * Picks the type named "服务" as the default, marks it checked, stores its id and loads labels
     * for it. Kotlin's first throws NoSuchElementException when no entry has that name.
     */
    override fun getTaskTypeListResult(bean: ListBean<ProjectServiceTypeBean>?) {
        super.getTaskTypeListResult(bean)
        if (bean?.list!=null){
            typeBeanList=bean.list
            val serviceBean=typeBeanList.first { it.typeName=="服务" }//默认类型为服务
            taskServiceTypeId=serviceBean.id
            serviceBean.isChecked=true
            requestUseLabel(taskServiceTypeId.toString())//默认是服务时获取可用的标签
        }
    }

    /**
     * Only an isSame result with matches blocks submit and shows the notice. An empty or null
     * result hides the notice and re-enables submit. A non-empty result with isSame false changes
     * nothing.
     */
    override fun getSameTaskResult(bean:List<SameTaskBean>?, isSame: Boolean) {
        super.getSameTaskResult(bean,isSame)
        if (!bean.isNullOrEmpty()) {
            if (isSame) {
                mViewBinding.tvSubmit.isEnabled=false
                if (mViewBinding.sameLayout.visibility != View.VISIBLE) {
                    mViewBinding.sameLayout.visibility = View.VISIBLE
                }
                setSameContent(bean, isSame)
            }
        } else {
            if (mViewBinding.sameLayout.visibility == View.VISIBLE)    mViewBinding.sameLayout.visibility =
                View.GONE
            mViewBinding.tvSubmit.isEnabled=true
        }
    }

    /**
     * Builds the notice text: a prefix chosen by isSame, the matching complex names joined by a
     * quoted separator, then a suffix. Each name is a ClickableSpan that opens TaskDetailActivity
     * with that task's id.
     */
    private fun setSameContent(listBean: List<SameTaskBean>, isSame: Boolean) {
        var prefix=""
        var suffix=""
        if (!isSame){
            prefix = "存在相似项目“"
            suffix = "”，建议您重新修改项目名称"
        }else{
            prefix = "您创建的项目“"
            suffix = "”已存在，请修改项目名称后继续编辑"
        }
        val builder=SpannableStringBuilder()
        builder.append(prefix)
        listBean.forEachIndexed { position, _ ->
            if (position!=0)builder.append("”、“")
            // Span bounds are taken just before and just after appending the name. Example: with a
            // 7-character prefix and first name "Ab", the span covers 7 to 9, and the separator
            // and next name follow.
            val startIndex=builder.length
            builder.append(DataUtils.checkString(listBean[position].taskComplexName))
            val endIndex=builder.length
            val editClickableSpan:ClickableSpan=object : ClickableSpan(){
                override fun onClick(widget: View) {
                    val bundle=Bundle()
                    bundle.putLong("taskId",listBean[position].id)
                    SysUtils.startActivity(mActivity,TaskDetailActivity::class.java,bundle)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Fixes the link colour; super still applies the default underline.
                    ds.color= Color.parseColor("#4ba4f8")
                }
            }
            // EXCLUSIVE_EXCLUSIVE keeps text appended later outside the span.
            builder.setSpan(editClickableSpan,startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        builder.append(suffix)
        // The custom movement method makes the spans respond to taps.
        mViewBinding.tvSameContent.movementMethod = CustomLinkMovementMethod.getInstance()
        mViewBinding.tvSameContent.text=builder
    }

    override fun getUseLabelsRes(baseBean: BaseBean<List<ProjectLabelBean>>?) {
        super.getUseLabelsRes(baseBean)
        // A null response sets the source to null, so the label dialog then receives null data.
        mLabelSrcData=baseBean?.data
    }
    override fun pageTypeCb(bean:BaseBean<ListBean<TaskTabBean>>?) {
        super.pageTypeCb(bean)
        // Cleared even when the response is null, which leaves no stages. Null ids or names become
        // empty strings.
        mStageList.clear()
        bean?.data?.list?.forEach {
            mStageList.add(CommonSelectBean(it.id?:"", it.name?:""))
        }
    }
    /**
     * Handles CommonEvent posts on the main thread. The event code selects the branch, and codes
     * not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        val eventCode = commonEvent.eventCode
        when (eventCode) {
            // Codes 101 and 105 just close the screen.
            101,
            105 -> finish()
            // Code 103 carries a TaskTemplateDetailBean. A non-zero id selects the template: its
            // name goes into the template row and the remark, the label group becomes visible and
            // labels are reloaded. Id 0 clears the row and remark and sets mTemplateId to -1.
            103 -> {
                (commonEvent.eventData as TaskTemplateDetailBean).let {
                    if (it.id!=0L){
                        mViewBinding.stvTemplate.setRightString(it.templateName)
                        mViewBinding.etRemark.setText(it.templateName)
                        mViewBinding.groupLabel.visibility=View.VISIBLE
                        mTemplateId=it.id
                        requestUseLabel(taskServiceTypeId.toString())//选择模板时获取可用标签
                    }else{
                        mViewBinding.stvTemplate.setRightString("")
                        mViewBinding.etRemark.setText("")
                        mTemplateId=-1L
                    }
                }
            }
            // Code 244 sets the parent project the same way SELECT_PROJECT_REQUEST_CODE does in
            // onActivityResult.
            244 -> {
                (commonEvent.eventData as TaskDetailBean).run {
                    mViewBinding.stvParentProject.setRightString(DataUtils.checkString(this.taskM.taskComplexName))
                    mParentProjectBean = this
                    if (getEditEnable()) mViewBinding.stvParentProject.setRightIcon(R.drawable.delected_red)
                }
            }
            // Code 181 carries the contacts screen result as a string map. The request code inside
            // it picks the target field.
            181 ->{
                val resultMap = commonEvent.eventData as Map<String, String>
                val userIds=resultMap[SelectContactsActivity.KEY_USER_IDS]
                val userNames=resultMap[SelectContactsActivity.KEY_USER_NAMES]
                // A request code that is not a number ends handling.
                val requestType = try {
                    resultMap[SelectContactsActivity.KEY_REQUEST_CODE]!!.toInt()
                } catch (e: NumberFormatException) {
                    return
                }
                when (requestType) {
                    SELECT_RESPONSIBLE_REQUEST_CODE->{
                        val strings=userIds!!.split(Regex(","))
                        // Accepts only a single selection. Example: "12" sets the responsible id;
                        // "12,15" splits into two entries and is ignored.
                        if (strings.size==1) {
                            mResponsibleId=userIds
                            mViewBinding.tvResponsible.setText(DataUtils.checkString(userNames))
                        }
                    }
                }

            }
            // Code 3281 closes the finance dialog and, when a customer item is attached, sets it
            // as the customer.
            3281 ->{
                financeInfoDialog?.dismiss()
                commonEvent.eventData?.let {
                    (it as CustomerListBean.CustomerItemBean?)?.let { bean ->
                        mViewBinding.stvCustomer.setRightString(DataUtils.checkString(bean.name))
                        mCustomerId = bean.id
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK is handled; the request code picks the branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Collects the picked paths and skips blank ones. A path whose file does not exist
            // gets a toast and is skipped, since return@forEach moves on to the next path, so the
            // remaining files are still uploaded.
            if (requestCode == FilePickerManager.REQUEST_CODE) {
                val filePath = FilePickerManager.obtainData()
                val filesList = ArrayList<File>()
                filePath.forEach {
                    if (!it.isNullOrBlank()){
                        val file=File(it)
                        if (!file.exists()) {
                            ToastUtils.showMsg("文件" + Util.extractFileNameWithSuffix(it) + "不存在或已损坏")
                            return@forEach
                        }
                        filesList.add(File(it))
                    }
                }
                uploadFiles(filesList)
            } else if (requestCode == SELECT_DEPT_REQUEST_CODE) {
                // The department list arrives through IntentDataHoldUtils under "deptBeanList",
                // not through the intent. Only the first entry is used.
                val deptBeanList = IntentDataHoldUtils.getInstance().getData("deptBeanList") as List<ContactsBean.Dept>?
                if (!deptBeanList.isNullOrEmpty()) {
                    val dept = deptBeanList[0]
                    mDeptId = dept.id
                    mViewBinding.stvDept.setRightString(DataUtils.checkString(dept.deptName))
                }
            } else if (requestCode == 4099) {
                // Request code 4099 returns the customer under the "selectItem" extra.
                data?.let {
                    (it.getSerializableExtra("selectItem") as CustomerListBean.CustomerItemBean?)?.let { bean ->
                        mViewBinding.stvCustomer.setRightString(DataUtils.checkString(bean.name))
                        mCustomerId = bean.id
                    }
                }
            } else if (requestCode == SELECT_PROJECT_REQUEST_CODE){
                // The parent project comes back as a TaskDetailBean under "projectBean".
                data?.let {
                    (it.getSerializableExtra("projectBean") as TaskDetailBean).run {
                        mViewBinding.stvParentProject.setRightString(DataUtils.checkString(this.taskM?.taskComplexName))
                        mParentProjectBean = this
                        if (getEditEnable()) mViewBinding.stvParentProject.setRightIcon(R.drawable.delected_red)
                    }
                }
            }else if (requestCode==FilePickerManager.REQUEST_CODE){
                val filePath=FilePickerManager.obtainData()
                val mFileList= ArrayList<File>()
                val filesList=ArrayList<FileBean>()
                filePath.forEach {
                    if (!it.isNullOrBlank()){
                        val file=File(it)
                        if (!file.exists()) {
                            ToastUtils.showMsg("文件" + Util.extractFileNameWithSuffix(it) + "不存在或已损坏")
                            return@forEach
                        }
                        val fileBean=FileBean()
                        fileBean.path=file.path
                        fileBean.fileName=file.name
                        fileBean.fileSize=FileUtils.getFileLength(fileBean.path)
                        fileBean.createTime=System.currentTimeMillis()
                        filesList.add(fileBean)
                        mFileList.add(File(it))
                    }

                }
                mOutlineFileAdapter?.setNewData(filesList)
                uploadFiles(mFileList)
            }
        }
    }

    /**
     * Opens a date picker for clickView, starting at specialDate, or at now when specialDate is 0
     * or negative. The listener and builder are created once and reused. Each call resets the
     * columns: year only for layoutProjectTime, year-month-day otherwise.
     */
    fun showTimePickerView(specialDate: Long,clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    (v as? BaseTextView)?.let {
                        // Writes the picked time to the field whose row id matches the centre text
                        // tag. An unknown tag updates only the shown text.
                        when (it.centerTextView.tag as Int?) {
                            mViewBinding.stvStartTime.id ->{
                                startTime=date.time
                            }
                            mViewBinding.stvEndTime.id ->{
                                endTime=date.time
                            }
                            mViewBinding.stvPlanCheckTime.id ->{
                                planCheckTime=date.time
                            }
                            mViewBinding.stvFinishCheckTime.id ->{
                                finishCheckTime=date.time
                            }
                        }
                        (v as? BaseTextView)?.run {
                            this.centerTextView.text = TimeUtils.long2String(
                                date.time,
                                TimeUtils.DATA_FORMAT_YYYY_MM_DD
                            )
                        }
                        return
                    }
                }
            }
        }
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(-30, 0, 0,  0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        if (clickView.id==R.id.layoutProjectTime) builder?.setType(booleanArrayOf(true, false, false, false, false, false))
        else builder?.setType(booleanArrayOf(true, true, true, false, false, false))
        // Clears the offsets set at build time, since at most three columns are shown.
        builder?.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A stored value of 0 means unset, so the picker opens at the current time.
        if (specialDate <= 0) builder?.apply {
            this.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder?.apply {
                this.setDate(calendar)
            }
        }
        // Builds a new picker from the shared builder on every call and passes clickView to show.
        // onTimeSelect casts its view argument to BaseTextView to pick the field.
        builder?.build()?.show(clickView)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Inflates with attachToParent true, so the layout is added to parent directly.
     */
    override fun createViewBinding(parent: ViewGroup?)=ActivitySellProjectOutlineBinding.inflate(layoutInflater,
        parent, true)
}
