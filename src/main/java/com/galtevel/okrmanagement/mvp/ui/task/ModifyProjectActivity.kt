/*
 * Shows an existing project for editing, or read-only when the task's permission denies editing,
 * and submits the changes through the injected TaskPresenter. initData reads the launch bundle,
 * then builds the contract, member and report-user lists, fills the form, locks widgets when
 * editEnable is false, creates the popups and requests the project types. Network results come
 * back through the TaskContract.View and ContractContract.View callbacks. Picks made on other
 * screens arrive through onActivityResult or EventBus events in refreshPage, and both write the
 * same fields that verifyParams and saveOrUpdateProject later read. The combined project name is
 * rebuilt after each relevant change and checked for exact duplicates, while Submit runs a
 * similar-name check before anything is saved.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Dialog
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

import com.blankj.utilcode.util.ConvertUtils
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
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityAddTaskBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.model.contract.ContractModel
import com.galtevel.okrmanagement.mvp.model.customer.CustomerService
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DataUtils.checkString
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.util.Calendar

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both view contracts, so the injected TaskPresenter and the ContractPresenter built in
 * initData both call back into this one screen.
 */
class ModifyProjectActivity : OkrBaseBindingActivity<TaskPresenter, ActivityAddTaskBinding>(), TaskContract.View, ContractContract.View {
    /**
     * SELECT_RESPONSIBLE_REQUEST_CODE and SELECT_REPORT_USER_REQUEST_CODE are passed to
     * SelectContactsActivity and come back as text inside event 181, where refreshPage parses them
     * to pick the target list; SELECT_PROJECT_REQUEST_CODE returns through onActivityResult.
     */
    val SELECT_INVITE_PERSON_REQUEST_CODE = 10
    val SELECT_PROJECT_REQUEST_CODE = 11
    val SELECT_RESPONSIBLE_REQUEST_CODE = 12
    val SELECT_REPORT_USER_REQUEST_CODE = 13

    private var typeSelectPopup: TaskServiceTypeSelectPopup? = null
    /**
     * Created by hand in initData instead of by Dagger, so it must not be read before initData
     * runs.
     */
    private lateinit var mContractPresenter: ContractPresenter
    private var mProjectSamePopup: ProjectSamePopup? = null
    private var mSelectContractPopup: ProjectSelectContractPopup? = null
    private lateinit var mProjectContractAdapter: ProjectContractAdapter

    /**
     * Stays 0 in this class; it is copied into mTaskCateId when a template event with id 0 clears
     * the template.
     */
    private var mDefaultTaskCateId: Long = 0    // 默认的项目类型id
    /**
     * A value above 0 means a template is chosen; saveOrUpdateProject otherwise sends an empty
     * templateId, and verifyParams rejects grade A without one.
     */
    private var mTemplateId: Long = 0
    private var mTaskCateId: Long = 0

    /**
     * Null means no parent project; saveOrUpdateProject then sends an empty parentId and lists
     * "parentId" in nullCol.
     */
    private var mParentProjectBean: TaskDetailBean? = null
    /**
     * The project being edited. While it is null, editEnable reads true and initViewData fills
     * nothing but the times and the combined name.
     */
    private var mTaskDetailBean: TaskDetailBean? = null

    // 分享人
    internal lateinit var mVisibleAdapter: VisibleAdapter
    /**
     * When editing is allowed, the last element is always mAddTempPart; event 181 removes that
     * last element before merging picks and appends it again afterwards.
     */
    internal var mVisibleDataList: MutableList<ParticipantBean> = mutableListOf()

    // 汇报人
    internal lateinit var mReportAdapter: VisibleAdapter
    /**
     * Keeps the same trailing-placeholder rule as mVisibleDataList; the report branch of event 181
     * depends on it.
     */
    internal var mReportDataList: MutableList<ParticipantBean> = mutableListOf()

    // 新增缺省标签
    private var mAddTempPart = ParticipantBean().also { it.name = "邀请" }

    /**
     * Defaults to the end and start of today; initViewData replaces both with the task's own times
     * when a taskM is present.
     */
    private var endTime: Long = TimeUtils.getDayEndTime(System.currentTimeMillis())// 结束日期
    private var startTime: Long = TimeUtils.getDayStartTime(System.currentTimeMillis())
    //项目时间
    private var projectTime = System.currentTimeMillis()

    /**
     * Reused between calls; setTaskComplexName empties it before every rebuild.
     */
    private val taskNameBuilder = StringBuilder()

    /**
     * Filled by getTaskTypeListResult; the isChecked flags on its items are changed here to mark
     * the current type for the type popup.
     */
    internal var typeBeanList: List<ProjectServiceTypeBean> = mutableListOf()

    /**
     * An empty string means no customer has been chosen, and verifyParams rejects it.
     */
    private var mCustomerId = ""
    /**
     * Written only by template events in refreshPage.
     */
    private var busiType: Long = -1
    /**
     * -1 means no type; verifyParams needs a value above 0, and saveOrUpdateProject sends
     * taskTypeId only when it is above -1 and the type text is not empty.
     */
    private var taskServiceTypeId: Long = -1
    private var mResponsibleId = ""

    //是否请求具体的合同信息,弹框中有数据，刷新的过程中不用再次获取
    private var needRequestContractData: Boolean = true

    /**编辑关联对象*/
    private var relationshipId = 0L
    /**
     * Read from the launch bundle together with relationshipId.
     */
    private var relationshipModuleId = 0L

    /**
     * The confirmed labels shown in labelFlow and sent as "labels"; it is emptied when a different
     * project type is confirmed.
     */
    var mLabelDataList: List<ProjectLabelBean> = mutableListOf()
    /**
     * Label groups for the current type, set by getUseLabelsRes; showLabelSelectDialog flags their
     * children as checked before showing them.
     */
    private var mLabelSrcData: List<ProjectLabelBean>? = mutableListOf()

    /**
     * Built on first use in showLabelSelectDialog and reused on every later opening.
     */
    private var mBottomLabelDialog: BottomSheetDialog? = null
    private var mLabelSrcAdapter: LabelSelectAdapter? = null

    /**
     * Dismissed when event 3281 arrives.
     */
    var financeInfoDialog: Dialog? = null

    /**编辑权限*/
    private val editEnable: Boolean
        get() {
            if (mTaskDetailBean != null) {
                val task = mTaskDetailBean!!.taskM
                if (task != null) {
                    return AuthConstantUtils.editEnable(task.permission)
                }
            }
            return true
        }

    /**
     * Debounces name edits. Each edit posts what 1 with a snapshot of the text after 500 ms, and
     * only a message whose snapshot still matches the field rebuilds the name. Typing "a" then
     * "ab" quickly posts both, and the "a" message is ignored when it arrives.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val currentName = msg.obj.toString()
                    if (currentName == mViewBinding.etProjectName.text.toString()) {
                        setTaskComplexName()
                    }
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "编辑"
        // The activity itself is the ContractContract.View for this presenter, which uses the
        // application's repository manager.
        val contractModel = ContractModel((application as BaseApplication).appComponent.repositoryManager())
        mContractPresenter = ContractPresenter(contractModel, this)

        //解析数据
        intent?.run {
            getBundleExtra("b")?.run {
                mParentProjectBean = getSerializable("taskParentTask") as TaskDetailBean?
                mTaskDetailBean = getSerializable("taskDetailBean") as TaskDetailBean?
                // 关联id和关联moduleId：
                relationshipId = getLong("taskRelationShipId", 0)
                relationshipModuleId = getLong("taskRelationShipModuleId", 0)
            }
        }
        // The three list setups must run before initViewData, which writes into their lateinit
        // adapters. The types are requested last so their result can mark the taskServiceTypeId
        // that initViewData set.
        initContractRlv()
        initVisibleRlv()
        initReportRlv()
        initViewClick()
        initViewData()
        initViewEnable()
        initPopup()
        requestTaskTypeList()

        // The task's id is passed as the "id" of requestHasFinanceInfo; a task with no taskM skips
        // the finance lookup.
        if (mTaskDetailBean?.taskM != null)
            requestHasFinanceInfo(mTaskDetailBean!!.taskM.id)
    }

    /**
     * Sets up the linked-contract list, which has an add footer only when editing is allowed.
     */
    private fun initContractRlv() {
        mViewBinding.rlvContractList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvContractList.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space))
        mProjectContractAdapter = ProjectContractAdapter(mutableListOf())
        mProjectContractAdapter.editEnable = editEnable
        mProjectContractAdapter.bindToRecyclerView(mViewBinding.rlvContractList)

        if (editEnable) {
            //如果可编辑，添加脚布局
            val addFooterLayout = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_add, null)
            addFooterLayout.findViewById<ImageView>(R.id.ivNewTag).setImageResource(R.drawable.add_blue_line)
            addFooterLayout.findViewById<TextView>(R.id.tvNewDesc).text = "添加关联合同"
            addFooterLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Requests page 1 with an empty name; getContractListResult later fills or
                    // shows the popup. The popup is also shown right away, so it can appear before
                    // that data arrives.
                    if (needRequestContractData) {
                        needRequestContractData = false
                        contractPage = 1
                        requestContractData("", true)
                    }
                    mSelectContractPopup?.showPopupWindow()

                }
            })
            mProjectContractAdapter.setFooterView(addFooterLayout)
        }
    }

    private fun initVisibleRlv() {
        // Six participants per row.
        mViewBinding.rlvVisiablePerson.layoutManager = GridLayoutManager(mContext, 6)
        if (editEnable) {
            //如果可编辑，有新增成员功能
            mVisibleDataList.add(mAddTempPart)
        }
        mVisibleAdapter = VisibleAdapter(mVisibleDataList)
        mVisibleAdapter.editEnable = editEnable
        mVisibleAdapter.bindToRecyclerView(mViewBinding.rlvVisiablePerson)
        mVisibleAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // A tap counts as "add" when the tapped item's name equals the placeholder's. This
                // picker is opened with request code -1, and event 181 merges any code other than
                // the responsible or report codes into the member list.
                if (mAddTempPart.name == (mVisibleAdapter.data[position] as ParticipantBean).name) {
                    SelectContactsActivity.startActivity(mActivity, false, mVisibleAdapter.selectIds, false, true, -1, true)
                }
            }
        }
        mVisibleAdapter.onItemChildClickListener = VisibleItemChildClickListener(this)
    }

    private fun initReportRlv() {
        mViewBinding.rlvReportPerson.layoutManager = GridLayoutManager(mContext, 6)
        if (editEnable) {
            //如果可编辑，有新增成员功能
            mReportDataList.add(mAddTempPart)
        }

        mReportAdapter = VisibleAdapter(mReportDataList)
        mReportAdapter.editEnable = editEnable
        mReportAdapter.bindToRecyclerView(mViewBinding.rlvReportPerson)
        mReportAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The elvis operator turns a null placeholder name into "not the add item".
                if (mAddTempPart.name?.equals((mReportAdapter.data[position] as ParticipantBean).name) ?: false) {
                    SelectContactsActivity.startActivity(mActivity, false, mReportAdapter.selectIds, false, true, SELECT_REPORT_USER_REQUEST_CODE, true)
                }
            }
        }
        mReportAdapter.onItemChildClickListener = ReportItemChildClickListener(this)
    }

    private fun initViewClick() {
        // Each clickable row passes its own view, whose id the shared time listener uses to decide
        // which field gets the picked date.
        mViewBinding.layoutProjectTime.setOnClickListener {
            showTimePickerView(projectTime, it)
        }
        //客户
        mViewBinding.layoutCustomer.setOnClickListener { SysUtils.startActivityForResult(this@ModifyProjectActivity, CustomerSelectActivity::class.java, 4099) }
        //类型
        mViewBinding.layoutServiceType.setOnClickListener { typeSelectPopup?.showPopup(typeBeanList) }

        //责任人
        mViewBinding.tvResponsible.setOnClickListener { SelectContactsActivity.startActivity(mActivity, true, mResponsibleId, false, false, SELECT_RESPONSIBLE_REQUEST_CODE, true) }

        //父项目
        mViewBinding.tvParentProject.setOnClickListener {
            // The project picker is started with an empty bundle; its result returns under
            // SELECT_PROJECT_REQUEST_CODE.
            val bundle = Bundle()
            SysUtils.startActivityForResult(this, SelectProjectActivity::class.java, SELECT_PROJECT_REQUEST_CODE, bundle)
        }

        //选择模板复用模板
        mViewBinding.tvSelectTemplate.setOnClickListener(ModifyTemplateClickListener(this))
        mViewBinding.tvStartTime.setOnClickListener {
            showTimePickerView(startTime, it)
        }
        mViewBinding.tvDeadline.setOnClickListener {
            showTimePickerView(endTime, it)
        }

        //提交
        mViewBinding.tvSubmit.setOnClickListener {
            // Passes isSame = false, so getSameTaskResult either lists similar projects in a popup
            // or, when none are found, calls saveOrUpdateProject.
            if (verifyParams()) {
                getSameTask(mViewBinding.tvProjectNameView.text.toString(), false)
            }
        }

        //标签
        mViewBinding.tvProjectLabel.setOnClickListener { showLabelSelectDialog() }

        // 清除父项目
        mViewBinding.ivDelParentProject.setOnClickListener {
            // With the parent cleared, the next save sends an empty parentId marked in nullCol.
            mParentProjectBean = null
            mViewBinding.tvParentProject.text = ""
            mViewBinding.ivDelParentProject.visibility = View.GONE
        }
    }

    /**
     * Fills the form from mTaskDetailBean and then attaches the name watcher.
     */
    private fun initViewData() {
        if (mTaskDetailBean != null) {
            val mCustomerListBean = mTaskDetailBean!!.customer
            if (mCustomerListBean != null) {
                mCustomerId = mCustomerListBean.id.toString()
                mViewBinding.tvCustomer.text = checkString(mCustomerListBean.name)
            }

            //上级项目
            val parentTask = mTaskDetailBean!!.parentTask
            if (parentTask?.taskM != null) {
                val parentTaskM = parentTask.taskM
                if (null != parentTaskM) {
                    mViewBinding.tvParentProject.text = checkString(parentTaskM.taskComplexName)
                    mParentProjectBean = mTaskDetailBean!!.parentTask
                    //可编辑的时候
                    if (editEnable)
                        mViewBinding.ivDelParentProject.visibility = View.VISIBLE
                }
            }

            // Only relations whose module id is CONTRACT go to the contract list; other relation
            // types are left out.
            var contractList = mutableListOf<ProjectRelationBean.ListBean>()
            //合同列表
            mTaskDetailBean!!.listRelationM?.forEach {
                if (it.relationModuleId == EnumConstant.ModuleEnum.CONTRACT.type.toLong()) {
                    contractList.add(it)
                }
            }
            mProjectContractAdapter.setNewData(contractList)

            mViewBinding.tvCreator.text = checkString(mTaskDetailBean!!.creatorName)
            //创建者
            mViewBinding.tvCreator.visibility = View.VISIBLE
            mViewBinding.tvCreatorTag.visibility = View.VISIBLE

            mTaskDetailBean!!.taskM?.let { taskM ->
                mViewBinding.etProjectName.setText(checkString(taskM.taskName))   //项目名称
                // Puts the cursor at the end of the prefilled name.
                mViewBinding.etProjectName.setSelection(checkString(taskM.taskName).length)
                //任务描述
                mViewBinding.etTaskDesc.setText(checkString(taskM.description))
                mTaskCateId = taskM.taskCateId//任务分类id

                // These replace the today defaults, so the pickers and the date labels below show
                // the task's own times.
                startTime = taskM.startTime
                endTime = taskM.endTime
                projectTime = taskM.taskTime

                taskServiceTypeId = taskM.taskTypeId  //业务类型id
                // Labels for the saved type are requested at once; getUseLabelsRes then decides
                // whether the label row is shown and required.
                requestUseLabel(taskServiceTypeId.toString())


                //项目完整名称，目前用于表示搜索到的相同或相似项目
                mViewBinding.tvProjectNameView.text = checkString(taskM.taskComplexName)

                mViewBinding.tvServiceType.text = checkString(taskM.taskTypeName)  //业务类型
                mResponsibleId = taskM.responsibleId.toString()    //责任人id
                mViewBinding.tvResponsible.text = checkString(mTaskDetailBean!!.responsibleName)   //责任人名称
                mTemplateId = taskM.templateId//模板id
                mViewBinding.tvSelectTemplate.text = checkString(taskM.templateName)  //模板名称

                //项目等级展示
                val rating = taskM.rating
                // Ratings 1 to 4 map to grades A to D; any other value clears the group, so
                // verifyParams asks for a grade before saving.
                if (rating == 1) {
                    mViewBinding.rbGradeA.isChecked = true
                } else if (rating == 2) {
                    mViewBinding.rbGradeB.isChecked = true
                } else if (rating == 3) {
                    mViewBinding.rbGradeC.isChecked = true
                } else if (rating == 4) {
                    mViewBinding.rbGradeD.isChecked = true
                } else {
                    mViewBinding.rgProjectGrade.clearCheck()
                }
                //解析成员、汇报人
                if (!taskM.members.isNullOrBlank() && !taskM.membersName.isNullOrEmpty()) {
                    // members and membersName are parallel comma lists paired by index up to the
                    // shorter length, so "1,2,3" with "a,b" gives two participants. The clear also
                    // drops the placeholder added in initVisibleRlv, which is appended again only
                    // when editing is allowed.
                    val memberIds = taskM.members.split(",")
                    val memberNames = taskM.membersName.split(",")

                    mVisibleDataList.clear()
                    for (index in 0 until min(memberIds.size, memberNames.size)) {
                        ParticipantBean().let {
                            it.id = memberIds[index]
                            it.name = memberNames[index]
                            mVisibleDataList.add(it)
                        }
                    }
                    if (editEnable) {
                        mVisibleDataList.add(mAddTempPart)
                    }
                    mVisibleAdapter.notifyDataSetChanged()
                }
                if (!taskM.reportUser.isNullOrBlank() && !taskM.reportUserName.isNullOrBlank()) {
                    // Report users are parsed by the same index pairing as the members.
                    val memberIds = taskM.reportUser.split(",")
                    val memberNames = taskM.reportUserName.split(",")

                    mReportDataList.clear()
                    for (index in 0 until min(memberIds.size, memberNames.size)) {
                        ParticipantBean().let {
                            it.id = memberIds[index]
                            it.name = memberNames[index]
                            mReportDataList.add(it)
                        }
                    }
                    if (editEnable) {
                        mReportDataList.add(mAddTempPart)
                    }
                    mReportAdapter.notifyDataSetChanged()
                }

                if (taskM.labelList?.isNotEmpty() ?: false) {
                    var list = mutableListOf<ProjectLabelBean>()
                    // Labels whose id is "-1" are skipped before they are displayed.
                    taskM.labelList.forEach { if (it.id != "-1") list.add(it) }
                    mLabelDataList = list
                    initLabelAdapter()
                }

            }
        }

        //项目时间
        mViewBinding.tvProjectTime.text = TimeUtils.long2String(projectTime, TimeUtils.DATA_FORMAT_YYYY)
        // Also fires an exact-duplicate check for the loaded name as soon as the screen opens.
        setTaskComplexName()

        mViewBinding.tvStartTime.text = TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
        mViewBinding.tvDeadline.text = TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)

        // Attached after the name has been prefilled, so filling the field in this method posts no
        // debounce message.
        mViewBinding.etProjectName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field rebuilds the name at once; any other text waits for the 500
                // ms handler message.
                if (TextUtils.isEmpty(s.toString())) {
                    setTaskComplexName()
                } else {
                    val msg = Message.obtain()
                    msg.what = 1
                    msg.obj = s.toString()
                    handler.sendMessageDelayed(msg, 500)
                }

            }

        })
    }

    /**
     * Locks the form when editing is not allowed: it hides the submit and label buttons, disables
     * the pickers, clears hints and removes the indicator drawables.
     */
    private fun initViewEnable() {
        //设置不可编辑，显示：项目信息
        if (!editEnable) {
            titleTv.text = "项目信息"

            mViewBinding.tvSubmit.visibility = View.GONE

            mViewBinding.etTaskDesc.isEnabled = false

            mViewBinding.etProjectName.isEnabled = false

            mViewBinding.layoutProjectTime.isEnabled = false

            mViewBinding.layoutCustomer.isEnabled = false

            mViewBinding.layoutServiceType.isEnabled = false

            mViewBinding.tvProjectLabel.visibility = View.GONE

            // Every grade button is hidden and only the one matching the rating is shown again, so
            // a read-only project shows just its grade; ratings outside 1 to 4 show none.
            mViewBinding.rbGradeA.visibility = View.GONE
            mViewBinding.rbGradeB.visibility = View.GONE
            mViewBinding.rbGradeC.visibility = View.GONE
            mViewBinding.rbGradeD.visibility = View.GONE
            if (mTaskDetailBean != null) {
                mTaskDetailBean!!.taskM?.let { taskM ->
                    val rating = taskM.rating
                    if (rating == 1) {
                        mViewBinding.rbGradeA.visibility = View.VISIBLE
                    } else if (rating == 2) {
                        mViewBinding.rbGradeB.visibility = View.VISIBLE
                    } else if (rating == 3) {
                        mViewBinding.rbGradeC.visibility = View.VISIBLE
                    } else if (rating == 4) {
                        mViewBinding.rbGradeD.visibility = View.VISIBLE
                    }
                }
            }
            mViewBinding.tvResponsible.isEnabled = false

            mViewBinding.tvParentProject.isEnabled = false

            mViewBinding.tvSelectTemplate.isEnabled = false

            mViewBinding.tvStartTime.isEnabled = false

            mViewBinding.tvDeadline.isEnabled = false

            mViewBinding.tvParentProject.hint = ""
            mViewBinding.tvSelectTemplate.hint = ""
            mViewBinding.etTaskDesc.hint = ""
            mViewBinding.tvResponsible.hint = ""

            // Removes all four compound drawables from the tags and fields.
            mViewBinding.tvProjectTimeTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvCustomerTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvServiceTypeTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvProjectNameTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvProjectGradeTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvResponsible.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvResponsibleTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvParentProject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvSelectTemplate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvStartTimeTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvDeadlineTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mViewBinding.tvDeadline.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun initPopup() {
        // Confirming in this popup calls saveOrUpdateProject, which runs verifyParams again.
        mProjectSamePopup = ProjectSamePopup(mContext)
        mProjectSamePopup?.mOnSameClickListener = object : OnSameClickListener {
            override fun onSameClick() {
                saveOrUpdateProject()
            }
        }
        //mSelectContractPopup
        mSelectContractPopup = ProjectSelectContractPopup(mContext)
        mSelectContractPopup!!.mOnSelectContractListener = object : OnSelectContractListener {
            override fun onSearch(searchName: String, modelType: Int, loadMore: Boolean) {
                // Loading more moves to the next page, while a new search resets to 1;
                // getContractListResult treats any page other than 1 as an append.
                contractPage = if (loadMore) {
                    contractPage + 1
                } else {
                    1
                }
                requestContractData(searchName, modelType == 0)

            }

            override fun onSelected(contract: ContractDetailBean) {
                // 添加关联合同
                mProjectContractAdapter.addData(contractBeanToRelationBean(contract))
            }
        }


        typeSelectPopup = TaskServiceTypeSelectPopup(mContext)
        typeSelectPopup?.setOnPopupConfirmListener(object : TaskServiceTypeSelectPopup.OnPopupConfirmListener {
            override fun onConfirmClick(bean: ProjectServiceTypeBean?) {
                // A null pick clears the type: the text empties, the id returns to -1 and every
                // type is unchecked; the shown labels stay as they are.
                if (bean == null) {
                    mViewBinding.tvServiceType.text = ""
                    taskServiceTypeId = -1

                    if (typeBeanList.isNotEmpty()) {
                        typeBeanList.forEach {
                            it.isChecked = false
                        }
                    }
                } else {
                    // Labels belong to a type, so those of the previous type are cleared.
                    if (taskServiceTypeId != bean.id) {
                        mLabelDataList = mutableListOf()
                        initLabelAdapter()
                    }
                    mViewBinding.tvServiceType.text = bean.typeName
                    taskServiceTypeId = bean.id
                    requestUseLabel(taskServiceTypeId.toString())
                }
                // Runs for both branches because the type text is the last part of the combined
                // name.
                setTaskComplexName()
            }
        })


    }

    /**
     * Builds a new TagAdapter over the current mLabelDataList on every call, drawing every tag in
     * the selected style; the two branches differ only in the context used to inflate.
     */
    private fun initLabelAdapter() {
        val labelAdapter = object : TagAdapter<ProjectLabelBean>(mLabelDataList) {
            override fun getView(parent: FlowLayout, position: Int, t: ProjectLabelBean): View {
                val activity = mActivity
                val view: TextView
                if (activity != null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.tag_tv_item, parent, false) as TextView
                    view.setText(DataUtils.checkString(t.name))

                    val padding = ConvertUtils.dp2px(4f)
                    view.setPadding(padding, padding, padding, padding)

                    view.setBackgroundResource(R.drawable.tag_item_selected_bg)
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    view = LayoutInflater.from(OkrBaseApplication.getContext()).inflate(R.layout.tag_tv_item, parent, false) as TextView
                    view.setText(DataUtils.checkString(t.name))

                    val padding = ConvertUtils.dp2px(4f)
                    view.setPadding(padding, padding, padding, padding)

                    view.setBackgroundResource(R.drawable.tag_item_selected_bg)
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }
                return view
            }
        }
        mViewBinding.labelFlow.adapter = labelAdapter
    }

    private fun showLabelSelectDialog() {
        // Built once; Confirm takes the adapter's selection only when verifyData passes, and
        // otherwise leaves the dialog open.
        if (mBottomLabelDialog == null) {
            mBottomLabelDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog).also {
                it.setContentView(R.layout.dialog_bottom_item_project_label)
                mLabelSrcAdapter = LabelSelectAdapter(mutableListOf())
                mLabelSrcAdapter!!.bindToRecyclerView(it.findViewById(R.id.labelFlowLayout))

                it.findViewById<TextView>(R.id.tv_confirm)!!
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (mLabelSrcAdapter!!.verifyData()) {
                                    mLabelDataList = mLabelSrcAdapter!!.getSelectLabel()
                                    initLabelAdapter()
                                    mBottomLabelDialog!!.dismiss()
                                }
                            }

                        })
            }
        }

        // For each displayed label, the first child with the same id in each source group is
        // flagged checked, so the dialog opens with the current labels ticked. Flags are only ever
        // set here, never cleared.
        if (!mLabelSrcData.isNullOrEmpty() && mLabelDataList.isNotEmpty()) {
            mLabelDataList.forEach { itLabel ->
                mLabelSrcData?.forEach {
                    it?.let {
                        it.children?.firstOrNull { it.id == itLabel.id }?.let {
                            it.checked = true
                        }
                    }
                }
            }
        }

        // The adapter gets the current groups on every opening, since a type change can replace
        // mLabelSrcData.
        mLabelSrcAdapter?.setNewData(mLabelSrcData)
        mLabelSrcAdapter?.notifyDataSetChanged()

        if (!mBottomLabelDialog!!.isShowing) {
            mBottomLabelDialog!!.show()
        }
    }


    /**
     * 项目完整名称：项目时间 + 项目名称 + (项目类型)
     */
    private fun setTaskComplexName() {
        //删除之前的文字
        if (taskNameBuilder.isNotEmpty()) {
            taskNameBuilder.delete(0, taskNameBuilder.length)
        }

        mViewBinding.tvProjectTime.text.toString().let { timeName ->
            //去除两边的空格
            var start = 0
            var end = timeName.length - 1
            var valueF = false
            while (start <= end) {
                val c = timeName[if (valueF) end else start]

                val flag = c.toChar() <= ' '
                if (!valueF) {
                    if (!flag) valueF = true else start++
                } else {
                    if (!flag) break else end--
                }
            }
            taskNameBuilder.append(timeName.subSequence(start, end + 1).toString())
        }
        // 任务名称
        if (!TextUtils.isEmpty(mViewBinding.etProjectName.text)) {
            taskNameBuilder.append(mViewBinding.etProjectName.text)
        }

        // 任务类型
        if (!TextUtils.isEmpty(mViewBinding.tvServiceType.text)) {
            taskNameBuilder.append("(").append(mViewBinding.tvServiceType.text).append(")")
        }

        mViewBinding.tvProjectNameView.text = taskNameBuilder
        // Every rebuild also runs an exact-name check (isSame defaults to true); a hit disables
        // Submit and shows the warning banner.
        getSameTask(mViewBinding.tvProjectNameView.text.toString())
    }

    /**
     * 获取相同或相似任务
     * 任务名称相同： isSame = true
     * 任务名称相似：  isSame = false
     */
    private fun getSameTask(name: String, isSame: Boolean = true) {
        // Asks for one page of ten matches; the taskId is included only when a loaded task exists.
        // The isSame flag is passed on to the presenter, so the result callback knows which check
        // it answers.
        val params = hashMapOf<String, Any?>().also {
            it["page"] = page
            it["pageSize"] = 10
            it["taskName"] = name
            it["isSame"] = isSame

            if (null != mTaskDetailBean && mTaskDetailBean!!.taskM != null) {
                it["taskId"] = mTaskDetailBean!!.taskM.id
            }
        }
        mPresenter.getSameTask(params, isSame)
    }

    /**
     * 判断客户是否有关联财务
     */
    private fun requestHasFinanceInfo(customerId: Long){
        // Sends the given id together with the TASK module id; FinanceInfoSubscriber receives the
        // response and uses the app's rx error handler.
        var params = hashMapOf<String, Any?>().also {
            it["id"] = customerId
            it["modelId"] = EnumConstant.ModuleEnum.TASK.type
        }
        val errorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(CustomerService::class.java).hasFinanceInfo(params)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(FinanceInfoSubscriber(this, errorHandler, errorHandler))
    }

    /**
     * 保存更新项目
     */
    private fun saveOrUpdateProject() {
        // Checked again here because the similar-project popup calls this method directly.
        if (!verifyParams()) {
            return
        }
        val nullColumnList = arrayListOf<String>()
        val params = hashMapOf<String, Any?>()
        params["id"] = mTaskDetailBean?.taskM?.id
        params["taskName"] = mViewBinding.etProjectName.text.toString().trim()    // 任务名称
        params["description"] = mViewBinding.etTaskDesc.text.toString().trim()    // 任务描述
        params["taskCateId"] = mTaskCateId
        params["responsibleId"] = mResponsibleId  // 责任人

        // Start and end are normalised to the start and end of their days, and the project time to
        // the start of its day.
        params["startTime"] = TimeUtils.getDayStartTime(startTime)
        params["endTime"] = TimeUtils.getDayEndTime(endTime)
        params["customerId"] = mCustomerId
        params["taskTime"] = TimeUtils.getDayStartTime(projectTime)
        params["members"] = mVisibleAdapter.selectIds
        params["reportUser"] = mReportAdapter.selectIds

        /**项目级别Rating*/
        when (mViewBinding.rgProjectGrade.checkedRadioButtonId) {
            // No rating key is added when nothing is checked, which verifyParams already blocks.
            R.id.rbGradeA -> params["rating"] = 1
            R.id.rbGradeB -> params["rating"] = 2
            R.id.rbGradeC -> params["rating"] = 3
            R.id.rbGradeD -> params["rating"] = 4
        }

        if (taskServiceTypeId > -1 && !TextUtils.isEmpty(mViewBinding.tvServiceType.text.toString())) {       // 任务类型
            params["taskTypeId"] = taskServiceTypeId
        }
        // A missing template is sent as an empty string, not omitted.
        if (mTemplateId > 0) { // 使用模板id
            params["templateId"] = mTemplateId
        } else {
            params["templateId"] = ""
        }

        //项目完整任务名称
        params["taskComplexName"] = mViewBinding.tvProjectNameView.text.toString()


        // An empty parentId is sent and also named in nullCol; parentId is the only column this
        // method can add there.
        if (null == mParentProjectBean?.taskM) {
            params["parentId"] = ""
            nullColumnList.add("parentId")
        } else {
            mParentProjectBean?.taskM?.apply { params["parentId"] = this.id }
        }

        //合同id
        if (mProjectContractAdapter.data.isNotEmpty()) {
            params["contracts"] = mutableListOf<Long>().apply {
                for (index in mProjectContractAdapter.data) {
                    add(index.relationId)
                }
            }
        }

        var labelIdList = mutableListOf<String>()
        // Label ids come from the confirmed, displayed labels. Until the label dialog first opens,
        // mLabelSrcAdapter is null and no "labels" key is sent.
        if (mLabelSrcAdapter != null && mLabelDataList.isNotEmpty()) {
            mLabelDataList.run {
                this.forEach {
                    labelIdList.add(it.id)
                }
            }
            params["labels"] = labelIdList
        }

        if (nullColumnList.isNotEmpty()) {
            params["nullCol"] = nullColumnList.joinToString(",")
        }

        // The server's answer arrives in saveOrUpdateTaskResult.
        mPresenter.saveOrUpdateTask(params)
    }

    private fun requestUseLabel(relationId: String) {
        // The type id is sent as text under relationId, together with the TASK module id; the
        // answer arrives in getUseLabelsRes.
        var params = mutableMapOf<String, Any>().also {
            it["relationId"] = relationId
            it["modelId"] = EnumConstant.ModuleEnum.TASK.type
        }
        mPresenter?.getUseLabels(params)
    }

    /**
     * 验证提交参数
     */
    private fun verifyParams(): Boolean {
        // Checks run in a fixed order and the first failure shows its toast and returns false, so
        // with no customer and no name only the customer message appears.
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtils.showShort("请选择客户")
            return false
        }

        // The type needs both a positive id and non-blank text, so an id kept with cleared text
        // still fails.
        if (taskServiceTypeId <= 0 || StringUtils.isTrimEmpty(mViewBinding.tvServiceType.text.toString())) {
            ToastUtils.showShort("请选择项目类型")
            return false
        }

        if (TextUtils.isEmpty(mViewBinding.etProjectName.text.toString().trim())) {
            ToastUtils.showShort("请输入项目名称")
            return false
        }
        // With an end date set, a start after the end is rejected unless
        // TimeUtils.judgeTwoTimeYearMonthDayEqual reports the two as the same day.
        if (endTime > 0 && !TimeUtils.judgeTwoTimeYearMonthDayEqual(startTime, endTime) && startTime > endTime) {
            ToastUtils.showShort("开始时间不能晚于截止日期")
            return false
        }
        if (StringUtils.isTrimEmpty(mResponsibleId)) {
            ToastUtils.showShort("请选择责任人")
            return false
        }


        // -1 means no radio button in the group is checked.
        if (mViewBinding.rgProjectGrade.checkedRadioButtonId == -1) {
            ToastUtils.showShort("请设置项目等级")
            return false
        }
        // Grade A needs mTemplateId above 0; a template cleared by event 103 sets it to -1, which
        // fails here.
        if (mViewBinding.rgProjectGrade.checkedRadioButtonId == R.id.rbGradeA && mTemplateId <= 0) {
            ToastUtils.showShort("等级为A级的项目，需要选择模板")
            return false
        }
        // Labels are required only while the label tag is visible, which getUseLabelsRes sets when
        // the chosen type has label groups.
        if (mViewBinding.tvProjectLabelTag.visibility == View.VISIBLE && mLabelDataList.isEmpty()) {
            ToastUtils.showMsg("请选择标签")
            return false
        }
        return true
    }

    /**
     * 合同搜索
     */
    private var contractPage = 1
    private fun requestContractData(contractName: String, initSearch: Boolean) {
        var param = hashMapOf<String, Any>()
        param["name"] = contractName
        param["page"] = contractPage
        param["pageSize"] = pageSize
        // The request always passes true as the presenter's second argument.
        mContractPresenter.getContractList(param, true)
    }

    /**
     * 请求项目类型
     */
    private fun requestTaskTypeList() {
        val params = hashMapOf<String, Any>()
        // isPaged is set to false in the type-list request.
        params["isPaged"] = false
        mPresenter.getTaskTypeList(params)
    }

    override fun getSameTaskResult(bean: MutableList<SameTaskBean>?, isSame: Boolean) {
        super.getSameTaskResult(bean, isSame)
        if (!bean.isNullOrEmpty()) {
            // Exact hits from the name rebuild disable Submit and show linked names in the banner;
            // similar hits from Submit go to the popup instead.
            if (isSame) {
                mViewBinding.tvSubmit.isEnabled = false
                if (mViewBinding.sameLayout.visibility != View.VISIBLE) {
                    mViewBinding.sameLayout.visibility = View.VISIBLE
                }
                setSameContent(bean, isSame)
            } else {
                mProjectSamePopup?.showPopup(mViewBinding.tvProjectNameView.text.toString(), bean, true)
            }
        } else {
            // No hits hide the banner and re-enable Submit, and when this was the Submit check it
            // saves straight away.
            if (mViewBinding.sameLayout.visibility == View.VISIBLE) {
                mViewBinding.sameLayout.visibility = View.GONE
            }
            mViewBinding.tvSubmit!!.isEnabled = true
            if (!isSame) {
                saveOrUpdateProject()
            }
        }

    }

    /**
     * 填充卡片，显示合同数据
     */
    override fun getContractListResult(bean: ContractListBean<ContractDetailBean>?) {
        super.getContractListResult(bean)
        // Refreshes the popup if it is open and shows it otherwise; any page other than 1 is
        // passed as an append.
        mSelectContractPopup!!.apply {
            //如果在展示状态，刷新数据
            if (this.isShowing) {
                if (bean == null) {
                    refreshData(null, contractPage != 1)
                } else {
                    refreshData(bean.list, contractPage != 1)
                }
            } else {
                if (bean == null)
                    showPopup(null, contractPage != 1)
                else
                    showPopup(bean.list, contractPage != 1)
            }
        }
    }

    override fun getTaskTypeListResult(bean: ListBean<ProjectServiceTypeBean>?) {
        super.getTaskTypeListResult(bean)
        if (null != bean && bean.list != null) {
            typeBeanList = bean.list
            // Marks the type matching taskServiceTypeId and replaces the shown text with that
            // type's name; with no match the text stays as it is.
            if (typeBeanList.isNotEmpty() && taskServiceTypeId != -1L) {
                val mTargetType = typeBeanList.firstOrNull { it.id == taskServiceTypeId }
                if (null != mTargetType) {
                    mTargetType.isChecked = true
                    mViewBinding.tvServiceType.text = mTargetType.typeName
                }
            }
        }
    }

    override fun saveOrUpdateTaskResult(bean: BaseBean<*>?, finishActivity: Boolean) {
        super.saveOrUpdateTaskResult(bean, finishActivity)
        // On success, event 108 is posted on EventBus before the screen closes; on failure the
        // server message, or "" when there is no bean, is shown with the fallback text.
        if (bean != null && bean.isSuccess) {
            ToastUtils.showMsg("提交成功")
            EventBus.getDefault().post(CommonEvent<Any>(108))
            finish()
        } else {
            ToastUtils.showMsg(if (bean != null) bean.message else "", "提交失败")
        }

    }

    override fun getUseLabelsRes(baseBean: BaseBean<List<ProjectLabelBean>>?) {
        super.getUseLabelsRes(baseBean)
        // tvProjectLabelTag's visibility doubles as the flag verifyParams reads to require labels;
        // the pick button also needs editEnable.
        mLabelSrcData = baseBean?.data
        if (mLabelSrcData.isNullOrEmpty()) {
            mViewBinding.tvProjectLabelTag.visibility = View.GONE
            mViewBinding.tvProjectLabel.visibility = View.GONE
            mViewBinding.labelFlow.visibility = View.GONE
        } else {
            mViewBinding.tvProjectLabelTag.visibility = View.VISIBLE
            if (editEnable)
                mViewBinding.tvProjectLabel.visibility = View.VISIBLE
            mViewBinding.labelFlow.visibility = View.VISIBLE
        }
    }

    /*******************************相似或相同项目数据展示**********************************************************************/

    private fun setSameContent(listBean: List<SameTaskBean>, isSame: Boolean) {
        val builder = SpannableStringBuilder()

        val content: String
        val endContent: String

        if (!isSame) {
            content = "存在相似项目“"
            endContent = "”，建议您重新修改项目名称"
        } else {
            content = "您创建的项目“"
            endContent = "”已存在，请修改项目名称后继续编辑"
        }
        //构造提示信息
        builder.append(content)

        var start = content.length
        var startF = true

        listBean.forEach { bean ->
            if (!startF) {
                builder.append("”、“")
            }
            start = builder.length;
            builder.append(checkString(bean.taskComplexName))
            val end = builder.length

            //任务名称添加超链接
            builder.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putLong("taskId", bean.id)
                    SysUtils.startActivity(mActivity, TaskDetailActivity::class.java, bundle)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#4ba4f8")
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            startF = false
        }

        builder.append(endContent)
        // Without a link movement method the ClickableSpan would receive no taps.
        mViewBinding.tvSameContent.movementMethod = CustomLinkMovementMethod.getInstance()

        mViewBinding.tvSameContent.text = builder
    }


    /**
     * The time listener and builder are created lazily by showTimePickerView and kept between
     * calls.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null

    private var builder: TimePickerView.Builder? = null

    /**
     * The listener is created once and reused. The builder is rebuilt whenever no start limit
     * applies. Type, offsets, date and start limit are reapplied on every call.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        if (onTimeSelectListener == null) {
            // The picked time is routed by the id of the view given to show(clickView): the
            // project time keeps its raw value, while start and deadline are moved to their day
            // start and day end.
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, v ->
                when (v.id) {
                    R.id.layoutProjectTime -> {
                        projectTime = date.time
                        mViewBinding.tvProjectTime.text = TimeUtils.long2String(projectTime, TimeUtils.DATA_FORMAT_YYYY)
                        setTaskComplexName()
                    }
                    R.id.tvStartTime -> {
                        startTime = TimeUtils.getDayStartTime(date.time)
                        mViewBinding.tvStartTime.text = TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                    }
                    R.id.tvDeadline -> {
                        endTime = TimeUtils.getDayEndTime(date.time)
                        mViewBinding.tvDeadline.text = TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                    }
                }
            }
        }

        if (clickView.id != R.id.tvDeadline || startTime <= 0) {
            builder = null
        }
        if (builder == null) {
            builder = TimePickerView.Builder(this@ModifyProjectActivity.mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(mContext.resources.getString(R.string.cancel))
                    .setSubmitText(mContext.resources.getString(R.string.confirm))
                    .setTitleText(mContext.resources.getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(booleanArrayOf(true, true, true, true, true, true))// 默认全部显示
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
        }
        // The project time picks only the year; start and deadline pick year, month and day.
        if (clickView.id == R.id.layoutProjectTime) {
            builder!!.setType(booleanArrayOf(true, false, false, false, false, false))
        } else {
            builder!!.setType(booleanArrayOf(true, true, true, false, false, false))
        }

        // Replaces the -30/30 offsets set in the builder chain.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)

        val calendar = Calendar.getInstance()
        // A value of zero or less opens the picker at the current time.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }

        // The deadline picker cannot go below the chosen start date.
        if (clickView.id == R.id.tvDeadline && startTime > 0) {
            builder!!.setStartDate(startTime)
        }

        builder!!.build().show(clickView)

    }

    override fun createViewBinding(parent: ViewGroup?): ActivityAddTaskBinding {
        // The binding is inflated and attached straight into the parent passed in by the base
        // class.
        return ActivityAddTaskBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        // Presenter messages are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_task
    }

    /************************************ON ACTIVITY RESULT***************************************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4099) {

                if (null != data) {
                    val item = data.getSerializableExtra("selectItem") as CustomerListBean.CustomerItemBean?
                    if (null != item) {
                        mViewBinding.tvCustomer.text = checkString(item.name)
                        // Choosing a customer replaces the project name with the customer name
                        // plus a suffix; setText also triggers the watcher's delayed rebuild.
                        mViewBinding.etProjectName.setText("${mViewBinding.tvCustomer.text}项目")
                        mCustomerId = item.id
                        setTaskComplexName()
                    }
                }
            } else if (requestCode == SELECT_PROJECT_REQUEST_CODE) {
                if (null != data) {
                    // The returned bean becomes the parent, and the delete icon appears only when
                    // editing is allowed.
                    val bean = data.getSerializableExtra("projectBean") as TaskDetailBean
                    mViewBinding.tvParentProject.text = checkString(bean.taskM?.taskComplexName)
                    mParentProjectBean = bean
                    if (editEnable)
                        mViewBinding.ivDelParentProject.visibility = View.VISIBLE
                }
            }
        }
    }
    /***********************************EVENT BUS************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        // EventBus callback on the main thread; each event code below carries its own payload
        // type.
        when (commonEvent.eventCode) {
            // Either code closes the screen.
            101, 105 -> finish()
            103 -> {
                val templateData = commonEvent.eventData as TaskTemplateDetailBean?
                if (templateData!!.id != 0L) {
                    mViewBinding.tvSelectTemplate.text = templateData.templateName
                    // The description is overwritten with the template's name.
                    mViewBinding.etTaskDesc.setText(templateData.templateName)

                    mTaskCateId = templateData.templateType

                    mTemplateId = templateData.id
                    busiType = templateData.busiType
                    // The template's type is used only when no type has been chosen yet; its
                    // labels are then requested.
                    if (taskServiceTypeId <= 0) {
                        mViewBinding.tvServiceType.text = templateData.taskTypeName
                        taskServiceTypeId = templateData.taskTypeId
                        requestUseLabel(taskServiceTypeId.toString())
                    }
                    // Marks the matching entry in the loaded type list; if there is none, the
                    // handler returns and the text keeps the value set above.
                    val mTargetType = typeBeanList.firstOrNull { it.id == taskServiceTypeId }
                            ?: return
                    mTargetType.isChecked = true
                    mViewBinding.tvServiceType.text = mTargetType.typeName


                } else {
                    mViewBinding.tvSelectTemplate.text = ""
                    mViewBinding.etTaskDesc.setText("")
                    mTaskCateId = mDefaultTaskCateId
                    mTemplateId = -1
                    busiType = -1
                }
            }
            104 -> {
                val cateData = commonEvent.eventData as TaskCateDetailBean
                // Category events only update the category text and mTaskCateId.
                mViewBinding.tvTaskType.text = cateData.cateName

                mTaskCateId = cateData.id
            }
            3281 -> {
                // Handled like a customer result, and also dismisses financeInfoDialog.
                financeInfoDialog?.dismiss()
                if (commonEvent.eventData != null) {
                    val item = commonEvent.eventData as CustomerListBean.CustomerItemBean
                    mViewBinding.tvCustomer?.text = checkString(item.name)
                    mViewBinding.etProjectName?.setText("${mViewBinding.tvCustomer?.text}项目")
                    mCustomerId = item.id
                    setTaskComplexName()
                }
            }
            244 -> {
                // Handled like a parent-project result from onActivityResult.
                val bean = commonEvent.eventData as TaskDetailBean
                mViewBinding.tvParentProject.text = checkString(bean.taskM.taskComplexName)
                mParentProjectBean = bean
                if (editEnable)
                    mViewBinding.ivDelParentProject.visibility = View.VISIBLE
            }
            181 -> {
                //获取返回的数据：userIds：相当于selectIds；names：相当于selectNames
                val extraData = commonEvent.eventData as Map<String, String>
                val userIds = extraData[SelectContactsActivity.KEY_USER_IDS]
                val names = extraData[SelectContactsActivity.KEY_USER_NAMES]

                var requestCode = 0
                /**准备NumberFormatException异常捕捉*/
                try {
                    requestCode = Integer.parseInt(extraData[SelectContactsActivity.KEY_REQUEST_CODE]!!)

                    if (requestCode == SELECT_RESPONSIBLE_REQUEST_CODE) {
                        val idStrs = userIds!!.split((",").toRegex()).toTypedArray()
                        if (idStrs.size == 1) {
                            mResponsibleId = userIds
                            mViewBinding.tvResponsible.text = DataUtils.checkString(names)
                            return
                        }
                    }
                } catch (e: NumberFormatException) {
                    //ignore
                }


                if (requestCode == SELECT_REPORT_USER_REQUEST_CODE) {

                    val selectIds = userIds!!.split((",").toRegex()).toTypedArray()
                    val selectNames = names!!.split((",").toRegex()).toTypedArray()

                    // If the id and name counts differ, the whole pick is dropped.
                    if (selectIds.size != selectNames.size) {
                        return
                    }

                    // The trailing placeholder is removed first, picks are merged while skipping
                    // entries ParticipantBean equality finds already present, and the placeholder
                    // is appended again.
                    mReportDataList.removeAt(mReportDataList.size - 1)
                    for (index in 0 until min(selectIds.size, selectNames.size)) {
                        val containsBean = ParticipantBean()
                        containsBean.id = selectIds[index]
                        containsBean.name = selectNames[index]

                        //如果重复添加，则跳过
                        if (!mReportDataList.contains(containsBean)) {
                            mReportDataList.add(containsBean)
                        }
                    }
                    ParticipantBean().also { it.name = "邀请" }
                    mReportDataList.add(mAddTempPart)
                    mReportAdapter.setNewData(mReportDataList)
                } else if (requestCode == SELECT_RESPONSIBLE_REQUEST_CODE) {
                    return
                } else {
                    //获取新增的成员
                    val selectIds = userIds!!.split((",").toRegex()).toTypedArray()
                    val selectNames = names!!.split((",").toRegex()).toTypedArray()

                    if (selectIds.size != selectNames.size) {
                        return
                    }

                    // Same merge as for report users: remove the placeholder, add the new picks,
                    // then append it again.
                    mVisibleDataList.removeAt(mVisibleDataList.size - 1)


                    for (index in 0 until min(selectIds.size, selectNames.size)) {
                        val containsBean = ParticipantBean()
                        containsBean.id = selectIds[index]
                        containsBean.name = selectNames[index]

                        //如果重复添加，则跳过
                        if (!mVisibleDataList.contains(containsBean)) {
                            mVisibleDataList.add(containsBean)
                        }
                    }
                    mVisibleDataList.add(mAddTempPart)
                    mVisibleAdapter.setNewData(mVisibleDataList)
                }
            }

        }
    }

    /**
     * Converts a picked contract into a relation row; a blank contract name is replaced by the
     * customer name plus a suffix.
     */
    private fun contractBeanToRelationBean(contractDetailBean: ContractDetailBean): ProjectRelationBean.ListBean {
        var bean = ProjectRelationBean.ListBean()
        bean.relationId = contractDetailBean.id
        bean.relationName = if (StringUtils.isTrimEmpty(contractDetailBean.name)) {
            //需要组建一个合同名称
            contractDetailBean.customerName + "合同"
        } else {
            contractDetailBean.name
        }
        return bean
    }

}
