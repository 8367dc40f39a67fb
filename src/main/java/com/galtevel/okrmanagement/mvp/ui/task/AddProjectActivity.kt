/*
 * Runs the "add project" form: it collects a customer, service type, name, dates, grade, template,
 * parent project, contracts, members, report users and labels, then submits them through the task
 * presenter. Edits to the year, name or service type rebuild a combined project name, which is
 * sent to a same-name check; typing is debounced through a Handler. Submitting first validates the
 * form, then runs a same-name check whose result either sends the project at once or shows a popup
 * that can still send it. Selections made in other screens come back either through
 * onActivityResult or through EventBus events handled in refreshPage. A second presenter loads
 * contracts for the contract popup.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.ContractListBean
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.ParticipantBean
import com.galtevel.okrmanagement.bean.ProjectLabelBean
import com.galtevel.okrmanagement.bean.ProjectRelationBean
import com.galtevel.okrmanagement.bean.ProjectServiceTypeBean
import com.galtevel.okrmanagement.bean.SameTaskBean
import com.galtevel.okrmanagement.bean.TaskCateDetailBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskTemplateDetailBean
import com.galtevel.okrmanagement.common.CustomLinkMovementMethod
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityAddTaskBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.model.contract.ContractModel
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.TimeUtils.DATA_FORMAT_YYYY
import com.galtevel.okrmanagement.utils.TimeUtils.DATA_FORMAT_YYYY_MM_DD
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves both the task and the contract view contracts, so presenter callbacks for same-name
 * checks, types, categories, labels, task creation and contract lists all land in this activity.
 */
class AddProjectActivity : OkrBaseBindingActivity<TaskPresenter, ActivityAddTaskBinding>(),
    TaskContract.View, ContractContract.View{

    /**
     * Request codes passed to SelectContactsActivity and SelectProjectActivity; refreshPage
     * compares the code returned with event 181 against these to decide which field the chosen
     * contacts fill.
     */
    val SELECT_INVITE_PERSON_REQUEST_CODE = 10
    val SELECT_PROJECT_REQUEST_CODE = 11
    val SELECT_RESPONSIBLE_REQUEST_CODE = 12
    val SELECT_REPORT_USER_REQUEST_CODE = 13

    /**
     * Created in initPopup; it stays null until then, so the contract footer click depends on
     * initPopup having run.
     */
    private var mSelectContractPopup: ProjectSelectContractPopup? = null

    /**
     * Starts as 0 and is set from the first loaded category, from a chosen template or from event
     * 104; it is sent as taskCateId.
     */
    private var mTaskCateId: Long = 0L
    /**
     * Any value of 0 or less means no template. An A grade needs a value above 0, and the value is
     * only sent when it is above 0.
     */
    private var mTemplateId: Long = 0L
    private var mProjectSamePopup: ProjectSamePopup? = null
    private lateinit var mProjectContractAdapter: ProjectContractAdapter
    lateinit var mVisibleAdapter: VisibleAdapter
    lateinit var mReportAdapter: VisibleAdapter
    private lateinit var mContractPresenter: ContractPresenter
    /**
     * Both participant lists keep mAddTempPart as their last element; the contact handling in
     * refreshPage removes it, appends the new people and adds it back at the end.
     */
    var mVisibleDataList = mutableListOf<ParticipantBean>()
    var mReportDataList = mutableListOf<ParticipantBean>()
    /**
     * One shared instance serves as the placeholder cell in both grids, and item clicks are
     * recognised by comparing names with this entry's name.
     */
    private var mAddTempPart = ParticipantBean().apply {
        name = "邀请"
    }

    /**
     * Both default to today, clamped to the end and start of the day; the deadline picker uses
     * startTime as its minimum date.
     */
    private var endTime = TimeUtils.getDayEndTime(System.currentTimeMillis())
    private var startTime = TimeUtils.getDayStartTime(System.currentTimeMillis())
    /**
     * Only its year is shown and used in the combined name; it is sent as taskTime after being
     * clamped to the start of the day.
     */
    private var projectTime = System.currentTimeMillis()
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null

    /**
     * Reused scratch buffer for setTaskComplexName; it is cleared at the start of each rebuild.
     */
    private val taskNameBuilder: StringBuilder = StringBuilder()
    private var typeBeanList: List<ProjectServiceTypeBean> = arrayListOf()
    private var mCustomerId = ""
    /**
     * -1 means no template business type; the value is only sent when it is -1 or greater.
     */
    private var busiType = -1L
    /**
     * -1 means no service type is chosen. Validation also rejects 0, and a template only fills the
     * type when this is 0 or less.
     */
    private var taskServiceTypeId = -1L
    private var typeSelectPopup: TaskServiceTypeSelectPopup? = null
    private var mParentProjectBean: TaskDetailBean? = null
    private var mResponsibleId = ""

    /**
     * Read from the launching bundle, with 0 as the default, and only sent when above 0.
     */
    private var relationshipId = 0L
    private var relationshipModuleId = 0L
    private var mDefaultTaskCateId = 0L
    /**
     * Makes the contract footer run only one page-1 contract request; later loads come from the
     * popup's search callbacks.
     */
    private var needRequestContractData = true
    private var contractPage = 1
    private var mBottomLabelDialog: BottomSheetDialog? = null
    private var mLabelSrcAdapter: LabelSelectAdapter? = null
    /**
     * Debounces name typing: each keystroke posts what = 1 carrying the text at that moment. When
     * the message arrives 500 ms later, the name is rebuilt only if the field still holds that
     * same text. For example, typing "ab" quickly posts "a" and "ab", and only "ab" triggers a
     * rebuild.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val nameText = msg.obj.toString()
                    if (nameText == mViewBinding.etProjectName.text.toString()) {
                        setTaskComplexName()
                    }
                }
            }
        }
    }

    /**
     * Builds the Dagger task component and injects this activity, which supplies mPresenter that
     * the request methods use.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_task
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityAddTaskBinding {
        // Inflates with attachToParent set to true, so the binding's root is added to the parent
        // straight away.
        return ActivityAddTaskBinding.inflate(layoutInflater, parent,true)
    }
    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "新增项目"
        // Built by hand with the application's repository manager instead of being injected, and
        // it reports contract results back to this activity.
        mContractPresenter =
            ContractPresenter(ContractModel(((application as BaseApplication).appComponent.repositoryManager())),this)
        intent?.getBundleExtra("b")?.let { bundle ->
            mParentProjectBean = bundle.getSerializable("taskParentTask") as TaskDetailBean?
            relationshipId = bundle.getLong("taskRelationShipId", 0)
            relationshipModuleId = bundle.getLong("taskRelationShipModuleId", 0)
        }
        initContractRlv()
        initVisibleRlv()
        initReportRlv()
        initViewClick()
        initViewData()
        initPopup()

        requestTaskTypeList()
        requestCateList()
    }

    /**
     * Shows the chosen contracts; every entry's relationId is sent as "contracts" on submit.
     */
    private fun initContractRlv() {
        mViewBinding.rlvContractList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvContractList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mProjectContractAdapter = ProjectContractAdapter(mutableListOf())
        mProjectContractAdapter.bindToRecyclerView(mViewBinding.rlvContractList)
        var footerView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_add, null)
        var ivNewTag = footerView.findViewById<ImageView>(R.id.ivNewTag)
        ivNewTag.setImageResource(R.drawable.add_blue_line)
        var tvNewDesc = footerView.findViewById<TextView>(R.id.tvNewDesc)
        tvNewDesc.text = "添加关联合同"
        // On the first tap only, resets to page 1 and loads contracts. The popup is opened here
        // when it has already been created, and getContractListResult also opens it when the data
        // arrives.
        footerView.setOnClickListener {
            if (needRequestContractData) {
                needRequestContractData = false
                contractPage = 1
                requestContractData("", true)
            }
            mSelectContractPopup?.showPopupWindow()
        }
        mProjectContractAdapter.setFooterView(footerView)
    }

    /**
     * A 6-column grid of visible members that starts with only the placeholder. Tapping the
     * placeholder opens contact selection with the ids already chosen, and that selection comes
     * back through event 181.
     */
    private fun initVisibleRlv() {
        mViewBinding.rlvVisiablePerson.layoutManager = GridLayoutManager(mContext, 6)
        mVisibleDataList.add(mAddTempPart)
        mVisibleAdapter = VisibleAdapter(mVisibleDataList)
        mVisibleAdapter.bindToRecyclerView(mViewBinding.rlvVisiablePerson)
        mVisibleAdapter.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    // Comparison is by name, so a real participant whose name equals the
                    // placeholder's would also open the selector.
                    if (mAddTempPart.name == mVisibleAdapter.data[position].name) {
                        SelectContactsActivity.startActivity(
                            mActivity,false,mVisibleAdapter.selectIds,false,true,
                            -1,true)
                    }
                }
            }
        mVisibleAdapter.setOnItemChildClickListener(VisibleItemChildListener(this))
    }

    /**
     * Same layout as the visible grid, for report users. It passes SELECT_REPORT_USER_REQUEST_CODE
     * so that refreshPage sends the returned contacts to this list.
     */
    private fun initReportRlv() {
        mViewBinding.rlvReportPerson.layoutManager = GridLayoutManager(mContext, 6)
        mReportDataList.add(mAddTempPart)
        mReportAdapter = VisibleAdapter(mReportDataList)
        mReportAdapter.bindToRecyclerView(mViewBinding.rlvReportPerson)
        mReportAdapter.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    if (mAddTempPart.name == mReportAdapter.data[position].name) {
                        SelectContactsActivity.startActivity(
                            mActivity,false,mReportAdapter.selectIds,false,true,
                        SELECT_REPORT_USER_REQUEST_CODE,true)
                    }
                }
            }
        mReportAdapter.setOnItemChildClickListener(ReportItemChildListener(this))
    }

    @SuppressLint("SetTextI18n")
    private fun initViewClick() {
        // All three date fields share showTimePickerView, which tells them apart by the clicked
        // view's id.
        mViewBinding.layoutProjectTime.setOnClickListener { v ->
            showTimePickerView(projectTime, v)
        }
        mViewBinding.layoutCustomer.setOnClickListener {
            // The customer picker's result arrives in onActivityResult under request code 4099.
            SysUtils.startActivityForResult(
                this,
                CustomerSelectActivity::class.java,
                4099
            )
        }
        mViewBinding.layoutServiceType.setOnClickListener {
            typeSelectPopup?.showPopup(typeBeanList)
        }
        mViewBinding.tvResponsible.setOnClickListener {
            // Single-choice selection seeded with the current responsible id; the result is
            // accepted in refreshPage only when exactly one id comes back.
            SelectContactsActivity.startActivity(
                mActivity,true,mResponsibleId,false,false,
                SELECT_RESPONSIBLE_REQUEST_CODE,true)
        }
        mViewBinding.tvParentProject.setOnClickListener {
            val bundle = Bundle()
            SysUtils.startActivityForResult(
                this,
                SelectProjectActivity::class.java,
                SELECT_PROJECT_REQUEST_CODE,
                bundle
            )
        }
        // The chosen template comes back as event 103 and not as an activity result.
        mViewBinding.tvSelectTemplate.setOnClickListener {
            val bundle = Bundle().apply {
                putSerializable("taskServiceTypeList", typeBeanList as Serializable)
            }
            SysUtils.startActivity(mActivity, TaskTempalteAcitvity::class.java, bundle)
        }
        mViewBinding.tvStartTime.setOnClickListener { v ->
            showTimePickerView(startTime, v)
        }
        mViewBinding.tvDeadline.setOnClickListener { v ->
            showTimePickerView(endTime,v)
        }
        // Submission runs in three steps: validation, a same-name check with isSame = false and
        // loading shown, then getSameTaskResult either sends the project or opens the
        // similar-project popup.
        mViewBinding.tvSubmit.setOnClickListener {
            if (verifyParams()) {
                getSameTask(mViewBinding.tvProjectNameView.text.toString(),false, true)
            }
        }

        mViewBinding.tvProjectLabel.setOnClickListener{
            showLabelSelectDialog()
        }
        // Clearing the parent here means "parentId" is left out of the submit map.
        mViewBinding.ivDelParentProject.setOnClickListener{
            mParentProjectBean = null
            mViewBinding.tvParentProject.text = ""
            mViewBinding.ivDelParentProject.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewData() {
        mViewBinding.tvProjectTime.text = (TimeUtils.long2String(
            projectTime, DATA_FORMAT_YYYY
        ))
        setTaskComplexName()
        mResponsibleId = LocalData.getInstance().user.userid.toString()
        mViewBinding.tvResponsible.text = (DataUtils.checkString(LocalData.getInstance().user.userName))
        mViewBinding.tvStartTime.text = (TimeUtils.long2String(
            startTime, DATA_FORMAT_YYYY_MM_DD
        ))
        mViewBinding.tvDeadline.text = (TimeUtils.long2String(
            endTime, DATA_FORMAT_YYYY_MM_DD
        ))
        // Submit stays disabled until a same-name check comes back empty.
        mViewBinding.tvSubmit.isEnabled = false
        mViewBinding.etProjectName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // An emptied field rebuilds the name at once; non-empty text goes through the 500
                // ms handler debounce.
                if (TextUtils.isEmpty(s.toString())) {
                    setTaskComplexName()
                }else{
                    val message = Message.obtain()
                    message.what = 1
                    message.obj = s.toString()
                    handler.sendMessageDelayed(message, 500)
                }
            }
        })
        mParentProjectBean?.let { bean ->
            bean.customer?.let {
                mViewBinding.tvCustomer.text = (DataUtils.checkString(it.name))
                mCustomerId = it.id.toString()
            }
            bean.taskM?.let {
                taskServiceTypeId = it.taskTypeId
                mViewBinding.tvServiceType.text = DataUtils.checkString(it.taskTypeName)
                mViewBinding.tvParentProject.text = (DataUtils.checkString(it.taskComplexName))
                // Ratings 1 to 4 map to grades A to D, the same mapping requestAddProject uses
                // when it sends "rating".
                when (it.rating) {
                    1 -> mViewBinding.rbGradeA.isChecked = true
                    2 -> mViewBinding.rbGradeB.isChecked = true
                    3 -> mViewBinding.rbGradeC.isChecked = true
                    4 -> mViewBinding.rbGradeD.isChecked = true
                    else -> {}
                }
            }
        }
    }

    private fun initPopup() {
        mProjectSamePopup = ProjectSamePopup(mContext)
        // Confirming in the similar-project popup sends the project anyway; requestAddProject
        // validates again before sending.
        mProjectSamePopup?.mOnSameClickListener = object : OnSameClickListener {
            override fun onSameClick() {
                requestAddProject()
            }
        }
        mSelectContractPopup = ProjectSelectContractPopup(mContext)
        mSelectContractPopup?.mOnSelectContractListener = object : OnSelectContractListener {
            // A fresh search resets to page 1 and load-more moves to the next page;
            // getContractListResult appends whenever the page is not 1.
            override fun onSearch(searchName: String, modelType: Int, loadMore: Boolean) {
                contractPage = if (loadMore) contractPage + 1 else 1
                requestContractData(searchName, modelType == 0)
            }

            // Each pick is appended without checking for an existing entry, so the same contract
            // can appear twice.
            override fun onSelected(beanItem: ContractDetailBean) {
                mProjectContractAdapter.addData(contractBeanToRelationBean(beanItem))
            }
        }
        typeSelectPopup = TaskServiceTypeSelectPopup(mContext)
        typeSelectPopup?.setOnPopupConfirmListener(object :
            TaskServiceTypeSelectPopup.OnPopupConfirmListener {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onConfirmClick(bean: ProjectServiceTypeBean?) {
                // A null choice clears the type, resets taskServiceTypeId to -1 and unchecks every
                // entry. A real choice also loads that type's labels, which decide whether labels
                // are required.
                if (bean == null) {
                    mViewBinding.tvServiceType.text = ""
                    taskServiceTypeId = -1
                    if (!typeBeanList.isNullOrEmpty()) {
                        for (typeBean in typeBeanList) {
                            typeBean.isChecked = false
                        }
                    }
                } else {
                    mViewBinding.tvServiceType.text = bean.typeName
                    taskServiceTypeId = bean.id
                    requestUseLabel(taskServiceTypeId.toString())
                }
                setTaskServiceType()
                setTaskComplexName()
            }
        })
    }

    /**
     * Shows the confirmed labels as tags. It uses the activity context when mActivity is set and
     * the application context otherwise; both branches build the same view.
     */
    private fun initLabelAdapter(){
        val mAdapter = object : TagAdapter<ProjectLabelBean>(mLabelDataList) {
            override fun getView(parent: FlowLayout, position: Int, t: ProjectLabelBean): View {
                return (mActivity?.let {
                    (LayoutInflater.from(mContext).inflate(R.layout.tag_tv_item, parent, false)
                            as TextView).apply {
                        text = DataUtils.checkString(t.name)
                        val padding = ConvertUtils.dp2px(4f)
                        setPadding(padding, padding, padding, padding)
                        setBackgroundResource(R.drawable.tag_item_selected_bg)
                        setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }

                } ?: (LayoutInflater.from(OkrBaseApplication.getContext())
                    .inflate(R.layout.tag_tv_item, parent, false) as TextView).apply {
                    text = DataUtils.checkString(t.name)
                    val padding = ConvertUtils.dp2px(4f)
                    setPadding(padding, padding, padding, padding)
                    setBackgroundResource(R.drawable.tag_item_selected_bg)
                    setTextColor(ContextCompat.getColor(mContext, R.color.white))
                })
            }
        }
        mViewBinding.labelFlow.adapter = mAdapter
    }

    /**
     * The bottom sheet is built once and kept. Each time it opens, its list is reset to the latest
     * labels loaded for the chosen service type.
     */
    private fun showLabelSelectDialog() {
        if (mBottomLabelDialog == null) {
            mBottomLabelDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog).apply {
                setContentView(R.layout.dialog_bottom_item_project_label)
                val rlvLabel = findViewById<RecyclerView>(R.id.labelFlowLayout)
                mLabelSrcAdapter = LabelSelectAdapter(arrayListOf())
                mLabelSrcAdapter?.bindToRecyclerView(rlvLabel)
                findViewById<View>(R.id.tv_confirm)!!.apply {
                    this as TextView
                    setOnClickListener {
                        // The selection is only taken and the dialog only closed when the
                        // adapter's verifyData accepts it.
                        if(mLabelSrcAdapter?.verifyData() == true){
                            mLabelDataList = mLabelSrcAdapter?.getSelectLabel()!!
                            initLabelAdapter()
                            dismiss()
                        }
                    }
                }
            }
        }
        mLabelSrcAdapter?.setNewData(mLabelSrcData)
        mLabelSrcAdapter?.notifyDataSetChanged()
        if (!mBottomLabelDialog!!.isShowing) mBottomLabelDialog!!.show()
    }

    /**
     * Builds the display name as the trimmed year text, then the typed name, then the service type
     * in parentheses. For example, year "Y", name "Acme" and type "T" give "YAcme(T)". Each
     * rebuild also starts a live same-name check.
     */
    private fun setTaskComplexName() {
        if (taskNameBuilder.isNotEmpty()) taskNameBuilder.delete(0, taskNameBuilder.length)
        var startTime = mViewBinding.tvProjectTime.text.toString()
        var start = 0
        var matchHasWords = false
        var end = startTime.length - 1
        // Trims characters at or below a space from both ends by moving start forward until a
        // visible character appears and then moving end back. All-blank text leaves start > end,
        // which gives an empty substring.
        while (start <= end) {
            var char = if (!matchHasWords) startTime[start] else startTime[end]
            var matchLimit = char <= ' '
            if (!matchHasWords) {
                if (!matchLimit) matchHasWords = true
                else start++
            } else {
                if (!matchLimit) break
                end--
            }
        }
        taskNameBuilder.append(startTime.subSequence(start, end + 1).toString())
        if (!TextUtils.isEmpty(mViewBinding.etProjectName.text))
            taskNameBuilder.append(mViewBinding.etProjectName.text)
        if (!TextUtils.isEmpty(mViewBinding.tvServiceType.text))
            taskNameBuilder.append("(").append(mViewBinding.tvServiceType.text).append(")")
        mViewBinding.tvProjectNameView.text = taskNameBuilder
        getSameTask(mViewBinding.tvProjectNameView.text.toString())
    }

    /**
     * The default isSame = true is the live check shown inline while editing, and submit passes
     * false. Both go to the presenter with a page size of 10, and the answer arrives in
     * getSameTaskResult with the same flag.
     */
    private fun getSameTask(name: String,isSame :Boolean = true,showLoading:Boolean = false) =
        HashMap<String, Any?>(0).apply {
            put("page", page)
            put("pageSize",10)
            put("taskName",name)
            put("isSame",isSame)
            mPresenter!!.getSameTask(this,isSame,showLoading)
        }

    @SuppressLint("SetTextI18n")
    private fun requestAddProject(){
        if (!verifyParams()) return
        val paramsMap = HashMap<String, Any?>(0).apply {
            put("responsibleId", mResponsibleId)
            put("taskName", mViewBinding.etProjectName.text.toString().trim())
            put("description", mViewBinding.etTaskDesc.text.toString().trim())
            put("taskCateId", mTaskCateId)
            // The grade maps A to 1, B to 2, C to 3 and D to 4. With no button checked, "rating"
            // is left out, which verifyParams allows only for the service type.
            when(mViewBinding.rgProjectGrade.checkedRadioButtonId){
                R.id.rbGradeA -> {
                    put("rating", 1)
                    if(mTemplateId <= 0){
                        ToastUtils.showShort("等级为A级的项目，需要选择模板")
                        return
                    }
                }
                R.id.rbGradeB -> put("rating", 2)
                R.id.rbGradeC -> put("rating", 3)
                R.id.rbGradeD -> put("rating", 4)
                else -> {}
            }
            mParentProjectBean?.taskM?.let {
                put("parentId",it.id)
            }
            if(mProjectContractAdapter.data.isNotEmpty()){
                val contractIds = mutableListOf<Long>()
                for (bean in mProjectContractAdapter.data) {
                    contractIds.add(bean.relationId)
                }
                put("contracts",contractIds)
            }
            put("isCreateGroup", false)
            if(mTemplateId > 0) put("templateId", mTemplateId)
            // Dates are clamped again to whole days, so a range inside one day still runs from its
            // start to its end.
            put("startTime", TimeUtils.getDayStartTime(startTime))
            put("endTime", TimeUtils.getDayEndTime(endTime))
            put("customerId",mCustomerId)
            if (relationshipId > 0) put("relationshipId", relationshipId)
            if (relationshipModuleId > 0) put("relationshipModuleId", relationshipModuleId)
            put("members",mVisibleAdapter.selectIds)
            if(busiType > -1) put("busiType",busiType)
            // The type id is only sent while the type text is non-empty as well, so the id and the
            // shown text have to agree.
            if(taskServiceTypeId > -1 && !TextUtils.isEmpty(mViewBinding.tvServiceType.text.toString()))
                put("taskTypeId",taskServiceTypeId)
            put("reportUser",mReportAdapter.selectIds)
            put("taskTime",TimeUtils.getDayStartTime(projectTime))
            put("taskComplexName",mViewBinding.tvProjectNameView.text.toString().trim())
            val labelContainers = mutableListOf<String>()
            // Label ids come from the confirmed label list. If no label was confirmed, the
            // "labels" key is omitted.
            if(mLabelDataList.isNotEmpty()){
                mLabelDataList.apply {
                    for (projectLabelBean in this) {
                        labelContainers.add(projectLabelBean.id)
                    }
                }
                put("labels",labelContainers)
            }
        }
        mPresenter?.addTask(paramsMap)
    }

    /**
     * Loads the labels tied to a service type id for the task module; the answer arrives in
     * getUseLabelsRes.
     */
    private fun requestUseLabel(relationId:String){
        mPresenter?.getUseLabels(LinkedHashMap<String, Any?>(0).apply {
            put("relationId", relationId)
            put("modelId",EnumConstant.ModuleEnum.TASK.type)
        })
    }

    /**
     * Checks run in order and only the first failing one shows a toast. The dates fail only when
     * they are on different days and the start is later. The label check applies only while the
     * label row is visible, that is, when the chosen type has labels.
     */
    private fun verifyParams(): Boolean {
        when {
            TextUtils.isEmpty(mCustomerId) -> {
                ToastUtils.showShort("请选择客户")
                return false
            }
            taskServiceTypeId <= 0 || StringUtils.isTrimEmpty(mViewBinding.tvServiceType.text.toString()) -> {
                ToastUtils.showShort("请选择项目类型")
                return false
            }
            TextUtils.isEmpty(mViewBinding.etProjectName.text.toString().trim()) -> {
                ToastUtils.showShort("请输入项目名称")
                return false
            }
            !TimeUtils.judgeTwoTimeYearMonthDayEqual(startTime,endTime) && startTime > endTime -> {
                ToastUtils.showShort("开始时间不能晚于截止日期")
                return false
            }
            StringUtils.isTrimEmpty(mResponsibleId) -> {
                ToastUtils.showShort("请选择责任人")
                return false
            }
            !taskTypeIsService() && mViewBinding.rgProjectGrade.checkedRadioButtonId == -1 -> {
                ToastUtils.showShort("请设置项目等级")
                return false
            }
            mViewBinding.rgProjectGrade.checkedRadioButtonId == R.id.rbGradeA && mTemplateId <= 0 -> {
                ToastUtils.showShort("等级为A级的项目，需要选择模板")
                return false
            }
            mViewBinding.tvProjectLabelTag.visibility == View.VISIBLE -> {
                if(mLabelDataList.isEmpty()){
                    ToastUtils.showMsg("请选择标签")
                    return false
                }
            }
            else -> return true
        }
        return true
    }

    /**
     * Sends the contract name filter, the current contractPage and the page size to the contract
     * presenter; results arrive in getContractListResult.
     */
    private fun requestContractData(contractName: String,showOwner: Boolean)=
        HashMap<String, Any?>(0).apply {
            put("name", contractName)
            put("page", contractPage)
            put("pageSize", pageSize)
            mContractPresenter.getContractList(this,true)
    }


    /**
     * Requests every service type unpaged; the list feeds the type popup and the template screen.
     */
    private fun requestTaskTypeList() = HashMap<String, Any?>(0).apply {
        this["isPaged"] = false
        mPresenter!!.getTaskTypeList(this)
    }

    private fun requestCateList()= HashMap<String, Any?>(0).apply {
        put("page",page)
        put("pageSize", pageSize)
        mPresenter!!.getTaskCateList(this)
    }

    /**
     * When the list is empty, the inline warning is hidden and submit is enabled, and a
     * submit-time check (isSame = false) goes straight on to send. When the list is not empty, a
     * live check disables submit and shows clickable names, while a submit check opens the
     * similar-project popup.
     */
    override fun getSameTaskResult(taskList: MutableList<SameTaskBean>?, isSame: Boolean) {
        super.getSameTaskResult(taskList, isSame)
        if (taskList.isNullOrEmpty()) {
            //没有重名关闭项目，提交会根据结果处理
            if(mViewBinding.sameLayout.visibility == View.VISIBLE)
                mViewBinding.sameLayout.visibility = View.GONE
            mViewBinding.tvSubmit.isEnabled = true
            if (!isSame) {
                requestAddProject()
            }
            return
        }
        if(isSame) {
            mViewBinding.tvSubmit.isEnabled = false
            if(mViewBinding.sameLayout.visibility != View.VISIBLE)
                mViewBinding.sameLayout.visibility = View.VISIBLE
            setSameContent(taskList,isSame)
        }else{
            mProjectSamePopup?.showPopup(mViewBinding.tvProjectNameView.text.toString(),taskList,false)
        }
    }

    /**
     * The contract popup is opened on the first result and refreshed after that; a page other than
     * 1 makes it append rather than replace.
     */
    override fun getContractListResult(beans: ContractListBean<ContractDetailBean?>?) {
        super.getContractListResult(beans)
        if (mSelectContractPopup!!.isShowing) {
            mSelectContractPopup!!.refreshData(
                beans?.list, contractPage != 1
            )
        } else {
            mSelectContractPopup!!.showPopup(
                beans?.list, contractPage != 1
            )
        }
    }

    /**
     * Stores the type list, and when a type was already set (for example from a parent project),
     * marks it checked and reapplies the service-type rules.
     */
    override fun getTaskTypeListResult(bean: ListBean<ProjectServiceTypeBean>?) {
        super.getTaskTypeListResult(bean)
        if (bean?.list != null) {
            typeBeanList = bean.list
            if (!typeBeanList.isNullOrEmpty() && taskServiceTypeId != -1L) {
                for (typeBean in typeBeanList) {
                    if (taskServiceTypeId == typeBean.id) {
                        typeBean.isChecked = true
                        mViewBinding.tvServiceType.text = typeBean.typeName
                        setTaskServiceType()
                        break
                    }
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setTaskServiceType(){
        if(taskTypeIsService()) {
            mViewBinding.etProjectName.setText("")
            mViewBinding.tvProjectGradeTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else
            mViewBinding.tvProjectGradeTag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xin, 0, 0, 0)
    }

    private fun taskTypeIsService() = "服务" == mViewBinding.tvServiceType.text.toString()

    @SuppressLint("SetTextI18n")
    override fun getTaskCateListResult(bean: ListBean<TaskCateDetailBean?>?) {
        super.getTaskCateListResult(bean)
        bean?.list?.let { list ->
            if (!list.isNullOrEmpty()) {
                list[0]?.let {
                    mDefaultTaskCateId = it.id
                    mTaskCateId = mDefaultTaskCateId
                }
            }
        }
    }

    /**
     * On success, posts event 105 and event 102 carrying the new task, then closes; a null result
     * only shows a failure toast.
     */
    override fun addTaskResult(bean: TaskDetailBean?) {
        super.addTaskResult(bean)
        bean?.let {
            EventBus.getDefault().post(CommonEvent<Any?>(105))
            EventBus.getDefault().post(CommonEvent(102, it))
            ToastUtils.showShort("新增成功")
            finish()
        } ?: run {
            ToastUtils.showShort("新增失败")
        }
    }

    /**
     * Confirmed labels sent as "labels"; they are replaced by each confirm in the label dialog and
     * cleared when a new type's labels load.
     */
    var mLabelDataList: List<ProjectLabelBean> = ArrayList()
    private var mLabelSrcData: List<ProjectLabelBean>? = ArrayList()

    /**
     * A new service type drops any labels already confirmed and redraws the empty tag row. The
     * label row is shown only when the type has labels, and verifyParams reads that visibility to
     * decide whether labels are required.
     */
    override fun getUseLabelsRes(baseBean: BaseBean<MutableList<ProjectLabelBean>>?) {
        super.getUseLabelsRes(baseBean)
        mLabelSrcData = baseBean?.data
        mLabelDataList = ArrayList()
        initLabelAdapter()
        if(mLabelSrcData.isNullOrEmpty()){
            mViewBinding.run {
                tvProjectLabelTag.visibility = View.GONE
                tvProjectLabel.visibility = View.GONE
                labelFlow.visibility = View.GONE
            }
        }else{
            mViewBinding.run {
                tvProjectLabelTag.visibility = View.VISIBLE
                tvProjectLabel.visibility = View.VISIBLE
                labelFlow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Wraps each matched name in a clickable blue span that opens TaskDetailActivity with the task
     * id, joins the names with a separator and frames them with wording chosen by isSame.
     */
    private fun setSameContent(listBean: List<SameTaskBean>, isSame: Boolean) {
        val startPart: String
        val endPart: String
        if(!isSame){
            startPart = "存在相似项目“"
            endPart = "”，建议您重新修改项目名称"
        }else{
            startPart = "您创建的项目“"
            endPart = "”已存在，请修改项目名称后继续编辑"
        }
        val builder = SpannableStringBuilder().apply {
            append(startPart)
            for (i in listBean.indices) {
                val bean = listBean[i]
                if (i != 0) append("”、“")
                // The span starts at the buffer length before the name is appended and ends at the
                // length after it, so it covers exactly that name.
                var nameIndexT = length
                append(DataUtils.checkString(bean.taskComplexName))
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val bundle = Bundle().apply {
                            putLong("taskId",bean.id)
                        }
                        SysUtils.startActivity(mActivity, TaskDetailActivity::class.java, bundle)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#4ba4f8")
                    }
                },nameIndexT,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append(endPart)
        }
        // The text view needs a link movement method, otherwise the ClickableSpans do not react to
        // taps.
        mViewBinding.tvSameContent.movementMethod = CustomLinkMovementMethod.getInstance() as MovementMethod
        mViewBinding.tvSameContent.setText(builder)
    }

    /**
     * Converts a picked contract into a list row; a blank contract name falls back to the customer
     * name followed by a fixed suffix.
     */
    private fun contractBeanToRelationBean(contractDetailBean: ContractDetailBean): ProjectRelationBean.ListBean {
        return ProjectRelationBean.ListBean().apply {
            relationId = contractDetailBean.id
            if(StringUtils.isTrimEmpty(contractDetailBean.name))
                relationName = contractDetailBean.customerName+"合同"
            else
                relationName = contractDetailBean.name
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: CommonEvent<*>) {
        when (event.eventCode) {
            //选择任务模板
            103 -> {
                val bean = event.eventData as TaskTemplateDetailBean
                bean.run {
                    // A template id of 0 clears the template. This resets the category to the
                    // loaded default, sets mTemplateId to -1 and sets busiType to -1, so neither
                    // of the last two is sent.
                    if(id == 0L){
                        mViewBinding.tvSelectTemplate.text = ""
                        mViewBinding.etTaskDesc.setText("")
                        mTaskCateId = mDefaultTaskCateId
                        mTemplateId = -1
                        this@AddProjectActivity.busiType = -1
                    }else{
                        mViewBinding.tvSelectTemplate.text = templateName
                        mViewBinding.etTaskDesc.setText(templateName)
                        mTaskCateId = templateType
                        mTemplateId = id
                        this@AddProjectActivity.busiType = busiType
                        // A template fills the service type and loads its labels only when no type
                        // has been chosen yet; a type picked by hand is kept.
                        if(taskServiceTypeId <= 0L){
                            mViewBinding.tvServiceType.text = taskTypeName
                            taskServiceTypeId = taskTypeId
                            requestUseLabel(taskServiceTypeId.toString())
                        }
                        for (typeBean in typeBeanList) {
                            if (taskServiceTypeId == typeBean.id) {
                                typeBean.isChecked = true
                                mViewBinding.tvServiceType.text = typeBean.typeName
                                break
                            }
                        }
                    }
                }
            }
            //选择项目分类
            104 -> {
                val bean = event.eventData as TaskCateDetailBean
                bean.run {
                    mViewBinding.tvTaskType.text = cateName
                    mTaskCateId = id
                }
            }
            181 -> {
                val data = event.eventData as Map<String, String>
                var responseIds = data[SelectContactsActivity.KEY_USER_IDS]
                var names = data[SelectContactsActivity.KEY_USER_NAMES]
                var requestCode = 0
                try {
                    // A missing or non-numeric request code leaves requestCode at 0, so the
                    // contacts fall through to the visible-member list below.
                    requestCode = data[SelectContactsActivity.KEY_REQUEST_CODE]!!.toInt()
                    // The responsible person is taken only when exactly one id comes back; with
                    // several ids the event is ignored.
                    if (requestCode == SELECT_RESPONSIBLE_REQUEST_CODE && responseIds!!.split(",".toRegex()).toTypedArray().size == 1) {
                        mResponsibleId = responseIds
                        mViewBinding.tvResponsible.text = DataUtils.checkString(names)
                    }
                } catch (_: NumberFormatException) {
                }
                if (requestCode == SELECT_REPORT_USER_REQUEST_CODE) {
                    responseIds?.run {
                        var ids = split(",".toRegex()).toTypedArray()
                        names?.let {
                            var nameArray = it.split(",".toRegex()).toTypedArray()
                            // The update is skipped when the ids and names differ in number.
                            // Otherwise the trailing placeholder is removed, new people are added
                            // unless the list already contains an equal entry, and the placeholder
                            // is put back at the end. For example, ids "a,b" with names "A,B" give
                            // [..., A, B, placeholder].
                            if(ids.size != nameArray.size) return
                            mReportDataList.removeAt(mReportDataList.size - 1)
                            for (i in 0 until Math.min(ids.size,nameArray.size)) {
                                ParticipantBean().apply {
                                    id = ids[i]
                                    name = nameArray[i]
                                    if(!mReportDataList.contains(this))mReportDataList.add(this)
                                }
                            }
                            ParticipantBean().apply {
                                name = "邀请"
                            }
                            mReportDataList.add(mAddTempPart)
                            mReportAdapter.setNewData(mReportDataList)
                        }
                    }
                    return
                }
                // A responsible-person event must not reach the visible-member list, including one
                // rejected above for having several ids.
                if(requestCode == SELECT_RESPONSIBLE_REQUEST_CODE) return
                // Any other request code, including the -1 used by the visible grid, fills the
                // visible-member list in the same way as the report list.
                responseIds?.run {
                    var ids = split(",".toRegex()).toTypedArray()
                    names?.let {
                        var nameArray = it.split(",".toRegex()).toTypedArray()
                        if(ids.size != nameArray.size) return
                        mVisibleDataList.removeAt(mVisibleDataList.size - 1)
                        for (i in 0 until Math.min(ids.size,nameArray.size)) {
                            ParticipantBean().apply {
                                id = ids[i]
                                name = nameArray[i]
                                if(!mVisibleDataList.contains(this))mVisibleDataList.add(this)
                            }
                        }
                        mVisibleDataList.add(mAddTempPart)
                        mVisibleAdapter.setNewData(mVisibleDataList)
                    }
                }
            }
            244 -> {
                val bean = event.eventData as TaskDetailBean
                // Reads bean.taskM without a null check, unlike the activity-result path below.
                mViewBinding.tvParentProject.text = DataUtils.checkString(bean.taskM.taskComplexName)
                mParentProjectBean = bean
                mViewBinding.ivDelParentProject.visibility = View.VISIBLE
            }
            101, 105 -> finish()
        }
    }

    /**
     * Results count only with RESULT_OK. Code 4099 sets the customer, sets the project name to the
     * customer name followed by a fixed suffix, and rebuilds the combined name;
     * SELECT_PROJECT_REQUEST_CODE sets the parent project and shows its clear button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                4099 -> data?.getSerializableExtra("selectItem")?.run {
                    this as CustomerListBean.CustomerItemBean?
                }?.let {
                    mViewBinding.tvCustomer.text = DataUtils.checkString(it.name)
                    // Setting the name text also fires the text watcher, which schedules a
                    // debounced rebuild besides the direct call below.
                    mViewBinding.etProjectName.setText(StringBuilder().append(mViewBinding.tvCustomer.text).append("项目").toString())
                    mCustomerId = it.id
                    setTaskComplexName()
                }
                SELECT_PROJECT_REQUEST_CODE -> data?.getSerializableExtra("projectBean")?.run {
                    this as TaskDetailBean?
                }?.let { bean ->
                    mViewBinding.tvParentProject.text = DataUtils.checkString(bean.taskM?.taskComplexName)
                    mParentProjectBean = bean
                    mViewBinding.ivDelParentProject.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTimePickerView(specialDate: Long, clickView: View){
        // The listener is created once and reused for all three date fields; it tells them apart by
        // the clicked view's id. Only the deadline picker reuses the builder.
        if (onTimeSelectListener == null) {
            // Each result is clamped to the day: the start time to its start, the deadline to its
            // end. The project time keeps the picked instant, and only that case rebuilds the
            // combined name.
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    when (v.id) {
                        R.id.layoutProjectTime -> {
                            projectTime = date.time
                            mViewBinding.tvProjectTime.text = (TimeUtils.long2String(
                                projectTime, DATA_FORMAT_YYYY
                            ))
                            setTaskComplexName()
                        }
                        R.id.tvStartTime -> {
                            startTime = TimeUtils.getDayStartTime(date.time)
                            mViewBinding.tvStartTime.text = (TimeUtils.long2String(
                                startTime, DATA_FORMAT_YYYY_MM_DD
                            ))
                        }
                        R.id.tvDeadline -> {
                            endTime = TimeUtils.getDayEndTime(date.time)
                            mViewBinding.tvDeadline.text = (TimeUtils.long2String(
                                endTime, DATA_FORMAT_YYYY_MM_DD
                            ))
                        }
                    }
                }
            }
        }
        // Only the deadline picker has a minimum date, so the other pickers start from a new builder.
        if (clickView.id != R.id.tvDeadline) {
            builder = null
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
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
            // The project-time picker shows only the year; the date fields show year, month and
            // day.
            if (clickView.id == R.id.layoutProjectTime)
                //年月日时分秒
                builder!!.setType(booleanArrayOf(true, false, false, false, false, false))
            else
                builder!!.setType(booleanArrayOf(true, true, true, false, false, false))
            // Overrides the offsets set when the builder was created, so every picker opens with
            // zero column offsets.
            builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
            val calendar = Calendar.getInstance()
            //设置默认时间
            if(specialDate <= 0){
                //设置默认时间
                builder!!.setDate(calendar)
            }else{
                //设置默认时间
                calendar.timeInMillis = specialDate
                builder!!.setDate(calendar)
            }
            // The deadline cannot be set earlier than the chosen start day.
            if (clickView.id == R.id.tvDeadline && startTime > 0L){
                builder!!.setStartDate(startTime)
            }
            builder!!.build().show(clickView)

    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Presenter messages are shown as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
}
