/*
 * Builds and submits a new service work order from the fields on one screen: a subject,
 * responsible user, contract, customer, budget, labels, parent order, plan dates, template and
 * attachments. Picked values return in three ways: TaskPresenter and ContractPresenter view
 * callbacks, onActivityResult (customer, parent project, file picker) and EventBus events handled
 * in refreshPage (responsible user, parent order, template). Typing a subject rebuilds a name
 * preview after a 500 ms debounce and runs a duplicate-name check, whose result enables or
 * disables submit. Choices are kept in activity fields, and requestAddProject reads all of them
 * into one map only after verifyParams passes. initData must run before any click, because it
 * creates mContractPresenter and binds the adapters.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import android.content.Context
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
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.ProjectLabelBean
import com.galtevel.okrmanagement.bean.ProjectServiceTypeBean
import com.galtevel.okrmanagement.bean.SameTaskBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.bean.TaskContractAmountBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskTemplateDetailBean
import com.galtevel.okrmanagement.bean.UploadAnnexesBean
import com.galtevel.okrmanagement.common.CustomLinkMovementMethod
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.LimitNumTipEditText
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivitySellServiceTaskBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.model.GroupService
import com.galtevel.okrmanagement.mvp.model.contract.ContractModel
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.task.LabelSelectAdapter
import com.galtevel.okrmanagement.mvp.ui.task.OnSelectContractListener
import com.galtevel.okrmanagement.mvp.ui.task.OutlineFileAdapter
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileDetector
import com.galtevel.okrmanagement.mvp.ui.task.ProjectContractAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectSamePopup
import com.galtevel.okrmanagement.mvp.ui.task.ProjectSelectContractPopup
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskTempalteAcitvity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.Util
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

import me.rosuh.filepicker.config.FilePickerManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for two presenters. The injected TaskPresenter (mPresenter) handles task types,
 * labels, duplicate checks, budget and creation, and mContractPresenter, built by hand in
 * initData, handles contract lists. The activity is also the single click listener for every field
 * wired in initViewClick.
 */
class SellServiceTaskActivity : OkrBaseBindingActivity<TaskPresenter, ActivitySellServiceTaskBinding>(),
    View.OnClickListener, TaskContract.View, ContractContract.View {
    /**
     * Created on the first showTimePickerView call and reused afterwards. Each call resets its
     * type, offsets and date before building a new picker.
     */
    private var builder: TimePickerView.Builder? = null
    /**
     * The chosen plan end date as the start of that day in milliseconds. 0 means not chosen, and
     * requestAddProject then leaves endTime out of the request.
     */
    private var endTime: Long = 0
    /**
     * Created lazily by showLabelSelectDialog and kept, so its confirm listener is attached only
     * once.
     */
    private var mBottomLabelDialog: BottomSheetDialog? = null
    /**
     * Assigned in initData. Any contract request made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContractPresenter: ContractPresenter
    /**
     * Copied back into mTaskCateId when the template event carries id 0, which clears the
     * template.
     */
    private var mDefaultTaskCateId: Long = 0
    /**
     * Exists only after the label dialog has opened once. requestAddProject reaches it through
     * safe calls, so labels are simply left out if the dialog was never opened.
     */
    private var mLabelSrcAdapter: LabelSelectAdapter? = null
    internal var mOutlineFileAdapter: OutlineFileAdapter? = null
    /**
     * Set by the SELECT_PROJECT_REQUEST_CODE result or by event 244, and cleared by
     * ivDelParentProject. Its taskM.id is sent as parentId.
     */
    private var mParentProjectBean: TaskDetailBean? = null
    private var mProjectContractAdapter: ProjectContractAdapter? = null
    private var mProjectSamePopup: ProjectSamePopup? = null
    private var mSelectContractPopup: ProjectSelectContractPopup? = null
    /**
     * Sent as taskCateId. It becomes the template's templateType when a template is chosen, and
     * mDefaultTaskCateId when the template is cleared.
     */
    private var mTaskCateId: Long = 0
    /**
     * Budget data for the chosen contract, filled by taskContractAmountCb. It is reset to null
     * when the popup reports no contract, and a percentage budget can only be converted to an
     * amount while it is non-null.
     */
    private var mTaskContractAmountBean: TaskContractAmountBean? = null
    /**
     * Starts at 0 and becomes -1 after the template is cleared. Only values above 0 are sent as
     * templateId.
     */
    private var mTemplateId: Long = 0
    /**
     * Read from the launch intent. When true, addTaskResult posts one extra event (3282) after a
     * successful creation.
     */
    private var needNotify: Boolean = false
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var startTime: Long = 0
    private var selectTime = System.currentTimeMillis() // 日历选择的时间

    /** 选择项目标记  */
    val SELECT_PROJECT_REQUEST_CODE = 11
    /** 选择负责人标记  */
    val SELECT_RESPONSIBLE_REQUEST_CODE = 12
    /** 选择报告人标记  */
    val SELECT_REPORT_USER_REQUEST_CODE = 13

    /**
     * Filled either by the contract chosen in the popup or by the customer picker (request 4099).
     * verifyParams rejects an empty value.
     */
    private var mCustomerId: String = ""

    /** 负责人id  */
    internal var mResponsibleId: String = ""

    /**
     * One builder is reused for every preview. setTaskComplexName clears it first so the old text
     * does not pile up.
     */
    private val taskNameBuilder = StringBuilder()
    var mLabelDataList: List<ProjectLabelBean> = ArrayList()
    /**
     * The full label list from getUseLabelsRes, loaded into the dialog each time it opens. It can
     * be null if the response has no data.
     */
    private var mLabelSrcData: List<ProjectLabelBean>? = ArrayList()
    /**
     * Filled by getTaskTypeListResult and passed to the template screen as the extra
     * "taskServiceTypeList".
     */
    private var typeBeanList: List<ProjectServiceTypeBean> = ArrayList()
    /**
     * Stays -1 until a type named "服务" is found. It is sent as taskTypeId and as the label
     * relationId either way.
     */
    private var taskServiceTypeId = -1L
    /**
     * Recommended contacts. Tapping one opens SelectContactsActivity with that user preselected
     * and the responsible request code, so the choice comes back as event 181 in refreshPage.
     */
    private var mOfterContactAdapter = OftenContactAdapter(ArrayList()).apply {
        this.setOnItemClickListener { _, _, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            SelectContactsActivity.startActivity(
                mActivity as Activity, false, item.id.toString(), false, false,
                SELECT_RESPONSIBLE_REQUEST_CODE, true
            )
        }
    }
    /**
     * Empty until a contract is picked, which makes verifyParams fail. "-1" means no contract: it
     * passes verification, but requestAddProject then leaves out the contracts key.
     */
    private var mContractId: String = ""
    private var mCostPlanType = "1" // 1 比例2 金额
    /**
     * Set by the budget dialog. When the type is "1" and budget data exists, it holds the
     * converted amount. For example, amount 20000 with input "15" gives 20000 * 15 / 100 = 3000.0,
     * stored as "3000.0".
     */
    private var mCostPlan: String = ""

    /**
     * Debounces the subject field. Each edit posts a what = 1 message carrying a snapshot of the
     * text, delayed by 500 ms. When a message arrives, the preview is rebuilt only if its snapshot
     * still equals the field. Typing "a" then "ab" within 500 ms posts two messages: the "a" one
     * no longer matches and does nothing, and only "ab" triggers a rebuild.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1){
                val obj = msg.obj.toString()
                if (obj == mViewBinding.etSubject.text.toString()){
                    setTaskComplexName()
                }
            }
        }
    }
    companion object {
        @JvmOverloads
        fun startActivity(context: Context, needNotify: Boolean = false) {
            val intent = Intent(context, SellServiceTaskActivity::class.java)
            intent.putExtra("needNotify", needNotify)
            context.startActivity(intent)
        }

    }

    /**
     * Injection supplies mPresenter, the TaskPresenter that receives this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int { //绑定layout布局
        return R.layout.activity_sell_service_task
    }

    /**
     * Builds the contract presenter by hand from the app's repository manager, then wires clicks,
     * the attachment list and the contract popup. It then fires two requests: the task-type list,
     * whose callback goes on to request labels, and the often-used contact list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val repositoryManager = (application as BaseApplication).appComponent.repositoryManager()
        val commonModel = ContractModel(repositoryManager)
        mContractPresenter = ContractPresenter(commonModel, this)
        // A missing intent or a missing extra both give false.
        needNotify = intent?.getBooleanExtra("needNotify", false)?:false
        titleTv.text = "新增服务工单"
        initViewClick()
        initFileRlv()
        initPopup()
        mOfterContactAdapter.bindToRecyclerView(mViewBinding.rlvResponsibleRecommend)
        requestTaskTypeList()
        requestListOftenUser()
    }

    fun initViewClick() {
        // Clearing the subject rebuilds the preview at once, with no delay, so the preview and the
        // duplicate check match the empty field. Any other text goes through the 500 ms handler.
        mViewBinding.etSubject.setOnAfterTextChanged(object :
            LimitNumTipEditText.onAfterTextChangedListener {
            override fun afterTextChanged(obj: String) {
                if (TextUtils.isEmpty(obj)) {
                    setTaskComplexName()
                } else {
                    handler.sendMessageDelayed(Message.obtain().apply {
                        what = 1
                        this.obj = obj
                    },500L)
                }
            }
        })
        // All these views share onClick. The budget field is also clicked rather than typed into,
        // and its text is set only by the budget dialog.
        with(mViewBinding) {
            tvResponsible.setOnClickListener(this@SellServiceTaskActivity)
            tvContractCode.setOnClickListener(this@SellServiceTaskActivity)
            tvCustomer.setOnClickListener(this@SellServiceTaskActivity)
            tvProjectLabel.setOnClickListener(this@SellServiceTaskActivity)
            tvParentProject.setOnClickListener(this@SellServiceTaskActivity)
            tvPlanStartTime.setOnClickListener(this@SellServiceTaskActivity)
            tvPlanEndTime.setOnClickListener(this@SellServiceTaskActivity)
            tvTemplate.setOnClickListener(this@SellServiceTaskActivity)
            tvAttachSelect.setOnClickListener(this@SellServiceTaskActivity)
            tvSubmit.setOnClickListener(this@SellServiceTaskActivity)
            etTaskBudget.setOnClickListener(this@SellServiceTaskActivity)
            ivDelParentProject.setOnClickListener(this@SellServiceTaskActivity)
        }
    }

    /**
     * Each attachment row's delete icon first asks the server to delete the file by its fileId,
     * then removes the row at that position and animates the removal.
     */
    private fun initFileRlv() {
        mViewBinding.rlvAttach.layoutManager = LinearLayoutManager(mContext)
        mOutlineFileAdapter = OutlineFileAdapter(ArrayList())
        mOutlineFileAdapter?.bindToRecyclerView(mViewBinding.rlvAttach)
        mOutlineFileAdapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                if (view.id == R.id.ivDelete) {
                    FileUploadUtil.deleteFiles(
                        (mOutlineFileAdapter!!.getItem(i) as FileBean).fileId,
                        GlobalConstants.FILE_SERVICE_ID,
                        EnumConstant.ModuleEnum.TASK.type, 0
                    )
                    adapter.data.removeAt(i)
                    adapter.notifyItemRemoved(i)
                }
            }
        }
        mOutlineFileAdapter?.onItemClickListener = FileItemClickListener(this)
    }

    /**
     * The popup reports searches, a chosen contract or no contract. A new search resets
     * contractPage to 1, and load-more advances it by one before requesting. getContractListResult
     * later uses the page to decide whether to append.
     */
    private fun initPopup() {
        mSelectContractPopup = ProjectSelectContractPopup(mContext)
        mSelectContractPopup!!.mOnSelectContractListener = object : OnSelectContractListener {
            override fun onSearch(searchName: String, modelType: Int, loadMore: Boolean) {
                contractPage = if (loadMore) contractPage + 1 else 1
                requestContractData(searchName, modelType == 0)
            }

            // A chosen contract also fixes the customer id and name from that contract, shows the
            // customer group, and then fetches the contract's budget amount for the budget dialog.
            override fun onSelected(contractDetailBean: ContractDetailBean) {
                mViewBinding.groupCustomer.visibility = View.VISIBLE
                mContractId = "${contractDetailBean.id}"
                mViewBinding.tvContractCode.text = ObjectUtils.getOrDefault(contractDetailBean.ref, "")
                mCustomerId = contractDetailBean.customerId
                mViewBinding.tvCustomer.text =
                    ObjectUtils.getOrDefault(contractDetailBean.customerName, "")
                requestTaskContractAmount(mContractId)
            }

            // Stores the "-1" sentinel and drops any earlier budget data, so the budget dialog
            // opens without a contract amount.
            override fun noContract() {
                super.noContract()
                mViewBinding.groupCustomer.visibility = View.VISIBLE
                mTaskContractAmountBean = null
                mContractId = "-1"
                mViewBinding.tvContractCode.text = "暂无合同"
            }
        }
    }

    /**
     * Rebuilds the preview as "名称预览：", then today's date in DATA_FORMAT_YYYY, then the subject,
     * then "(服务)". It then sends the preview text, prefix included, to the duplicate check.
     * requestAddProject later strips the prefix to get taskComplexName.
     */
    private fun setTaskComplexName() {
        if (taskNameBuilder.isNotEmpty()) {
            taskNameBuilder.deleteRange(0, taskNameBuilder.length)
        }
        taskNameBuilder.append("名称预览：")
        taskNameBuilder.append(TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY))
        taskNameBuilder.append(mViewBinding.etSubject.text)
        taskNameBuilder.append("(服务)")
        mViewBinding.tvTaskNamePreview.text = taskNameBuilder
        // 调用相似接口
        getSameTask(mViewBinding.tvTaskNamePreview.text.toString())
    }

    /**
     * Builds the duplicate notice from a prefix, each matching name in curly quotes joined by
     * "”、“", and a suffix. isSame picks the "already exists" wording instead of "similar". Only
     * the name characters get a span. Tapping one opens TaskDetailActivity with that match's id as
     * "taskId". With matches A and B the text reads 存在相似项目“A”、“B”，建议您重新修改项目名称.
     */
    private fun setSameContent(listBean: List<SameTaskBean>, isSame: Boolean) {
        var popupContent = "存在相似项目“"
        var popupContentT = "”，建议您重新修改项目名称"
        if (isSame) {
            popupContent = "您创建的项目“"
            popupContentT = "”已存在，请修改项目名称后继续编辑"
        }
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(popupContent)
        var colorStart = stringBuilder.length
        var colorEnd: Int
        for ((i, bean) in listBean.withIndex()) {
            if (i != 0) {
                stringBuilder.append("”、“")
            }
            colorStart = stringBuilder.length
            stringBuilder.append(DataUtils.checkString(bean?.taskComplexName))
            colorEnd = stringBuilder.length
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putLong("taskId",bean.id)
                    SysUtils.startActivity(mActivity, TaskDetailActivity::class.java,bundle)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#4ba4f8")
                }
            }
            stringBuilder.setSpan(
                clickableSpan, colorStart, colorEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        stringBuilder.append(popupContentT)
        // A link movement method is needed for the ClickableSpans to receive taps. Without it the
        // names are colored but do nothing.
        mViewBinding.tvSameContent.movementMethod = CustomLinkMovementMethod.getInstance()
        mViewBinding.tvSameContent.text = stringBuilder
    }

    /**
     * 获取所有的任务类型
     */
    private fun requestTaskTypeList() {
        val map = HashMap<String, Any>()
        // isPaged = false asks for every task type in one response.
        map["isPaged"] = false
        mPresenter?.getTaskTypeList(map)
    }

    /**
     * 查重
     */
    private fun getSameTask(name: String, noCreate: Boolean = true, showMuti: Boolean = false) {
        // The only caller uses the defaults noCreate = true and showMuti = false, so results take
        // the inline-notice branch of getSameTaskResult. isSame carries the same flag to the
        // server, with a page size of 10 and the activity's page value.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = 10
        map["taskName"] = name
        map["isSame"] = noCreate
        mPresenter!!.getSameTask(map, noCreate, showMuti)
    }

    /**
     * 获取标签列表
     * @param relationId 工单类型对应的id
     */
    private fun requestUseLabel(relationId: String = "") {
        // relationId is the service type id as a string, or "-1" if no type named "服务" was found.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["relationId"] = relationId
        map["modelId"] = EnumConstant.ModuleEnum.TASK.type
        mPresenter?.getUseLabels(map)
    }

    /**
     * The current contract page. 1 means a fresh list, and any other value means the result is
     * appended to the popup.
     */
    private var contractPage = 1
    /**
     * Sends the name filter with contractPage and pageSize. The result arrives in
     * getContractListResult, which either shows or refreshes the popup.
     */
    private fun requestContractData(contractName: String = "", showOwner: Boolean = false) {
        val map = HashMap<String,Any>()
        map["name"] = contractName
        map["page"] = contractPage
        map["pageSize"] = pageSize
        mContractPresenter.getContractList(map,true)
    }

    /**
     * 工单预算
     * taskType 1 服务
     */
    private fun requestTaskContractAmount(contractId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["contractId"] = contractId
        // taskType 1 is the same value addTask sends, so the budget figures belong to service
        // orders.
        map["taskType"] = 1

        mPresenter?.requestTaskContractAmount(map)
    }

    /**
     * 常用联系人列表
     */
    fun requestListOftenUser() {
        // Calls GroupService directly instead of going through a presenter, using the schedulers
        // from RxUtils and the app's rxErrorHandler. Non-null data replaces the adapter's list.
        // The "常用" header and the list are made visible only when the data is non-empty; otherwise
        // their layout visibility stays as it is.
        val param: MutableMap<String, Any> = LinkedHashMap()
        param["modelId"] = EnumConstant.ModuleEnum.TASK.type
        param["type"] = 3
        param["num"] = 5
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(
                GroupService::class.java
            ).listOftenUser(param)
            .compose(RxUtils.applySchedulers(mContext))
            .subscribe(object :
                CommonSubscriber<BaseBean<List<SelectContactsBean>>>(ArmsUtils.obtainAppComponentFromContext(
                    OkrBaseApplication.getContext()).rxErrorHandler()) {
                override fun onNext(baseBeanListBaseBean: BaseBean<List<SelectContactsBean>>) {
                    super.onNext(baseBeanListBaseBean)
                    val data: List<SelectContactsBean>? = baseBeanListBaseBean.data
                    if (data != null) {
                        if (!data.isEmpty()) {
                            mViewBinding.tvResponsibleUsed.visibility = View.VISIBLE
                            mViewBinding.rlvResponsibleRecommend.visibility = View.VISIBLE
                        }
                        mOfterContactAdapter.setNewData(data)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Sends only what verifyParams has accepted. Optional keys are left out when unset: contracts
     * for "-1", labels when none are selected, parentId without a parent, start and end times at
     * 0, and templateId at 0 or below. Attachments are sent as one comma-joined string of uploaded
     * file ids, so rows "a1" and "b2" give "a1,b2". Rows without an id are skipped.
     */
    private fun requestAddProject() {
        if (!verifyParams()){
            return
        }
        val map = HashMap<String, Any?>()
        map["responsibleId"] = mResponsibleId
        map["taskName"] = mViewBinding.etSubject.text.toString().trim()
        map["taskComplexName"] = mViewBinding.tvTaskNamePreview.text.toString().replace("名称预览：","").trim()
        map["description"] = mViewBinding.etRemark.text.toString().trim()
        if (mContractId!="-1"){
            map["contracts"] = mutableListOf(mContractId)
        }
        map["costPlanType"] = mCostPlanType
        map["costPlan"] = mCostPlan
        map["customerId"] = mCustomerId
        val idList = ArrayList<Any?>()
        if (!mLabelSrcAdapter?.getSelectLabel().isNullOrEmpty()) {
            mLabelSrcAdapter?.getSelectLabel()?.forEach {
                idList.add(it.id)
            }
            map["labels"] = idList
        }
        if (mParentProjectBean?.taskM != null) {
            map["parentId"] = mParentProjectBean?.taskM?.id!!
        }

        // Start is sent as the start of its day and end as the end of its day, so an order on a
        // single day still covers that whole day.
        if (startTime > 0) {
            map["startTime"] = TimeUtils.getDayStartTime(startTime)
        }
        if (endTime > 0) {
            map["endTime"] = TimeUtils.getDayEndTime(endTime)
        }

        map["taskTypeId"] = taskServiceTypeId

        if (mTemplateId > 0) {
            map["templateId"] = mTemplateId
        }
        // taskTime is always the start of the current day, whatever plan dates were picked.
        map["taskTime"] = TimeUtils.getDayStartTime(System.currentTimeMillis())
        map["taskCateId"] = mTaskCateId
        map["files"] = mOutlineFileAdapter?.data?.filter { !it.fileId.isNullOrEmpty() }?.joinToString(
            ","
        ) { it.fileId }
        map["taskType"] = 1
        mPresenter?.addTask(map)
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast shows per tap:
     * subject, responsible user, contract, budget, customer, then dates.
     */
    private fun verifyParams(): Boolean {
        if (StringUtils.isTrimEmpty(mViewBinding.etSubject.text)){
            ToastUtils.showShort("请输入服务工单主题")
            return false
        }
        if (StringUtils.isTrimEmpty(mResponsibleId)){
            ToastUtils.showShort("请选择负责人")
            return false
        }
        if (StringUtils.isTrimEmpty(mContractId)){
            ToastUtils.showShort("请选择合同")
            return false
        }
        // The budget is read from the field's text, which is filled only after the budget dialog
        // has been confirmed.
        if (StringUtils.isTrimEmpty(mViewBinding.etTaskBudget.text.toString())){
            ToastUtils.showShort("请输入工单预算")
            return false
        }
        if (TextUtils.isEmpty(mCustomerId)){
            ToastUtils.showShort("请选择客户")
            return false
        }
        if (TextUtils.isEmpty(mViewBinding.etSubject.text.toString().trim())) {
            ToastUtils.showShort("请输入项目名称")
            return false
        }
        // Start and end on the same calendar day always pass. The order is only checked when
        // both times are set.
        if (startTime > 0 && endTime > 0 && !TimeUtils.judgeTwoTimeYearMonthDayEqual(startTime, endTime)) {
            if (startTime > endTime) {
                ToastUtils.showShort("开始时间不能晚于截止日期")
                return false
            }
        }
        return true
    }

    override fun createViewBinding(parent: ViewGroup?): ActivitySellServiceTaskBinding {
        return ActivitySellServiceTaskBinding.inflate(layoutInflater, parent, true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            mViewBinding.tvResponsible.id -> {
                SelectContactsActivity.startActivity(
                    mActivity as Activity, true, mResponsibleId, false, false,
                    SELECT_RESPONSIBLE_REQUEST_CODE, true
                )
            }
            // Resets paging and asks for an unfiltered list. The popup appears in
            // getContractListResult, not here.
            mViewBinding.tvContractCode.id -> {
                contractPage = 1
                requestContractData()
            }
            mViewBinding.tvCustomer.id -> {
                // Request code 4099 is handled in onActivityResult, which reads a "selectItem"
                // customer from the result.
                SysUtils.startActivityForResult(
                    this,
                    CustomerSelectActivity::class.java,
                    4099
                )
            }
            mViewBinding.tvProjectLabel.id -> {
                showLabelSelectDialog()
            } //标签
            mViewBinding.tvParentProject.id -> {
                val bundle = Bundle()
                SysUtils.startActivityForResult(
                    this,
                    SelectProjectActivity::class.java,
                    SELECT_PROJECT_REQUEST_CODE,
                    bundle
                )
            }
            mViewBinding.ivDelParentProject.id -> { //删除所属工单
                mParentProjectBean = null
                mViewBinding.tvParentProject.text = ""
                mViewBinding.ivDelParentProject.visibility = View.GONE
            }
            mViewBinding.tvPlanStartTime.id -> {
                // The current value is passed so the picker opens on the earlier choice. 0 opens
                // it on today.
                showTimePickerView(startTime, v)
            } //计划开始时间
            mViewBinding.tvPlanEndTime.id -> {
                showTimePickerView(endTime, v)
            }
            mViewBinding.tvTemplate.id -> {
                val bundle = Bundle()
                // The template screen reports its choice back as event 103, handled in
                // refreshPage.
                bundle.putSerializable("taskServiceTypeList", typeBeanList as Serializable)
                SysUtils.startActivity(
                    mActivity as Activity?,
                    TaskTempalteAcitvity::class.java,
                    bundle
                )
            } //选择模版
            mViewBinding.tvAttachSelect.id -> {
                // The chosen paths come back in onActivityResult under
                // FilePickerManager.REQUEST_CODE.
                FilePickerManager.from(mActivity)
                    .customDetector(OutputFileDetector())
                    .forResult(FilePickerManager.REQUEST_CODE)
            }
            mViewBinding.tvSubmit.id -> {
                requestAddProject()
            } //提交
            mViewBinding.etTaskBudget.id -> {
                // Shows the contract code and budget data in the dialog. value1 is the entered
                // number and value2 is the plan type from the dialog.
                DialogUtil.showServiceBudgetDialog(
                    mContext,
                    mViewBinding.tvContractCode.text.toString(),
                    mTaskContractAmountBean,
                    object : DialogUtil.OnConfirmClickListener {
                        override fun onConfirmClick(
                            value1: String,
                            value2: String
                        ) {
                            super.onConfirmClick(value1, value2)
                            mCostPlan = value1
                            mCostPlanType = value2
                            // For type "1" with budget data, the percentage becomes an amount, as
                            // in the mCostPlan example. If budget data is missing, mCostPlan keeps
                            // the raw entered number. A non-numeric entry counts as 0.0.
                            if (mCostPlanType == "1") {
                                if (mTaskContractAmountBean != null) {
                                    mCostPlan =
                                        (mTaskContractAmountBean?.amount?.let {
                                            it * (mCostPlan.toDoubleOrNull() ?: 0.0) / 100
                                        } ?: 0).toString()
                                }
                            }
                            mViewBinding.etTaskBudget.text =
                                BusinessUtil.getSettlePrice(mCostPlan.toDoubleOrNull() ?: 0.0, 2)
                        }

                    }
                )
            }
        }
    }

    /**
     * 项目标签选择弹窗
     */
    private fun showLabelSelectDialog() {
        // The dialog, adapter and confirm listener are built only once. Confirm copies the
        // selection and closes the dialog only when verifyData passes; otherwise the dialog stays
        // open.
        if (mBottomLabelDialog == null) {
            mBottomLabelDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomLabelDialog!!.setContentView(R.layout.dialog_bottom_item_project_label)
            mLabelSrcAdapter = LabelSelectAdapter(ArrayList())
            mLabelSrcAdapter!!.bindToRecyclerView(mBottomLabelDialog!!.findViewById(R.id.labelFlowLayout))
            mBottomLabelDialog!!.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (mLabelSrcAdapter!!.verifyData()) {
                        mLabelDataList = mLabelSrcAdapter!!.getSelectLabel()
                        initLabelAdapter()
                        mBottomLabelDialog!!.dismiss()
                    }
                }
            })
        }
        // Each open reloads the latest label list from getUseLabelsRes.
        mLabelSrcAdapter?.setNewData(mLabelSrcData)
        mLabelSrcAdapter?.notifyDataSetChanged()
        if (!mBottomLabelDialog!!.isShowing) mBottomLabelDialog!!.show()
    }

    /**
     * 设置项目标签
     */
    private fun initLabelAdapter() {
        // A new TagAdapter is built over mLabelDataList on every confirm. Each tag uses the
        // selected background, white text and 4 dp padding. The two branches differ only in which
        // context inflates the view.
        val tagAdapter: TagAdapter<ProjectLabelBean?> =
            object : TagAdapter<ProjectLabelBean?>(mLabelDataList) {
                override fun getView(parent: FlowLayout, position: Int, t: ProjectLabelBean?): View {
                    val tv: TextView
                    if (mActivity != null) {
                        tv = LayoutInflater.from(mContext)
                            .inflate(R.layout.tag_tv_item, parent, false) as TextView
                        tv.text = DataUtils.checkString(t!!.name)
                        val padding = ConvertUtils.dp2px(4F)
                        tv.setPadding(padding, padding, padding, padding)
                        tv.setBackgroundResource(R.drawable.tag_item_selected_bg)
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    } else {
                        tv = LayoutInflater.from(OkrBaseApplication.getContext())
                            .inflate(R.layout.tag_tv_item, parent, false) as TextView
                        tv.text = DataUtils.checkString(t!!.name)
                        val padding = ConvertUtils.dp2px(4F)
                        tv.setPadding(padding, padding, padding, padding)
                        tv.setBackgroundResource(R.drawable.tag_item_selected_bg)
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                    return tv
                }
            }
        mViewBinding.labelFlow.adapter = tagAdapter
    }

    /**
     * 显示年月日 时间选择器
     *
     * @param specialDate 需要特殊显示的日期
     * @param clickView 当前点击的textview
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // Both the listener and the builder are created once. The listener tells start from end by
        // the view passed to show(clickView), and stores both as the start of the chosen day.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) { //选中事件回调
                    when (v.id) {
                        mViewBinding.tvPlanStartTime.id//开始时间
                        -> {
                            startTime = TimeUtils.getDayStartTime(date.time)
                            mViewBinding.tvPlanStartTime.text = TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                        }
                        mViewBinding.tvPlanEndTime.id//结束时间
                        -> {
                            endTime = TimeUtils.getDayStartTime(date.time)
                            mViewBinding.tvPlanEndTime.text = TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                        }
                        else -> {}
                    }
                }
            }
        }
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener) //时间选择后回调
                .gravity(Gravity.CENTER)
                .isCyclic(false).setOutSideCancelable(true).setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2F))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // layoutProjectTime gets a year-only wheel. Every other view gets year, month and day.
        // Offsets are reset to 0, replacing the -30/30 set when the builder was first made.
        if (clickView.id
            == R.id.layoutProjectTime
        ) {
            builder!!.setType(booleanArrayOf(true, false, false, false, false, false))
        } else {
            builder!!.setType(booleanArrayOf(true, true, true, false, false, false))
        }
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        if (0 >= specialDate) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }
        builder!!.build().show(clickView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4099) {
                if (null != data) {
                    val customerItemBean = data.getSerializableExtra("selectItem") as CustomerListBean.CustomerItemBean?
                    if (null != customerItemBean) {
                        mViewBinding.tvCustomer.text = DataUtils.checkString(customerItemBean.name)
                        mCustomerId = customerItemBean.id
                    }
                }
            } else if (requestCode == SELECT_PROJECT_REQUEST_CODE) {
                if (null != data) {
                    val taskDetailBean = data.getSerializableExtra("projectBean") as TaskDetailBean
                    mViewBinding.tvParentProject.text =
                        DataUtils.checkString(taskDetailBean.taskM?.taskComplexName)
                    mParentProjectBean = taskDetailBean
                    mViewBinding.ivDelParentProject.visibility = View.VISIBLE
                }
            } else if (requestCode == FilePickerManager.REQUEST_CODE) {
                // Blank paths are skipped, and a path whose file no longer exists shows a toast
                // and is skipped. The remaining files appear at once as rows without a fileId, and
                // then upload.
                val pathList = FilePickerManager.obtainData()
                val fileList: MutableList<File> = ArrayList()
                val newFileBeans: MutableList<FileBean> = ArrayList()
                for (path in pathList) {
                    if (!path.isBlank()) {
                        val file = File(path)
                        if (!file.exists()) {
                            ToastUtils.showMsg("文件${Util.extractFileNameWithSuffix(path)}不存在或已损坏")
                            continue
                        }
                        val item = FileBean()
                        item.path = file.path
                        item.fileName = file.name
                        item.fileSize = FileUtils.getFileLength(item.path)
                        item.createTime = System.currentTimeMillis()
                        newFileBeans.add(item)
                        fileList.add(File(path))
                    }
                }

                mOutlineFileAdapter?.addData(newFileBeans)
                uploadFiles(fileList)
            }
        }
    }

    /**
     * On a successful upload, each returned bean's fileId is written to the first row with the
     * same fileName. Then every row still without an id is dropped. After a failed upload, the
     * newly added rows disappear, along with any other row that has no id.
     */
    private fun uploadFiles(filesList: List<File>) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["serviceId"] = GlobalConstants.FILE_SERVICE_ID
        params["formId"] = GlobalConstants.FILE_SERVICE_ID
        params["modelId"] = EnumConstant.ModuleEnum.TASK.type.toString()
        FileUploadUtil.uploadFiles(mActivity, filesList, params,
            object : FileUploadUtil.FileUploadDeleteListener {
                override fun onFileUpload(baseBean: BaseBean<*>?) {
                    super.onFileUpload(baseBean)
                    if (null != baseBean && baseBean.isSuccess && null != baseBean.data && baseBean.data is List<*>) {
                        val list: List<UploadAnnexesBean> = baseBean.data as List<UploadAnnexesBean>
                        for (bean in list) {
                            mOutlineFileAdapter?.data?.firstOrNull {
                                it.fileName == bean.fileName
                            }?.fileId = bean.fileId
                        }
                    }
                    mOutlineFileAdapter?.setNewData(mOutlineFileAdapter?.data?.filter { !it.fileId.isNullOrEmpty() })
                }
            })
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    /**
     * Marks the first type named "服务" as checked and keeps its id. Labels are then requested even
     * when none matched, in which case relationId is "-1".
     */
    override fun getTaskTypeListResult(bean: ListBean<ProjectServiceTypeBean>?) {
        super.getTaskTypeListResult(bean)
        if (null != bean && null != bean.list) {
            typeBeanList = bean.list
            //默认选中服务
            typeBeanList.firstOrNull { it.typeName == "服务" }?.let {
                taskServiceTypeId = it.id
                it.isChecked = true
            }
            requestUseLabel(taskServiceTypeId.toString())
        }
    }

    /**
     * The labels are only stored here. They show up the next time the label dialog opens.
     */
    override fun getUseLabelsRes(baseBean: BaseBean<List<ProjectLabelBean>>?) {
        super.getUseLabelsRes(baseBean)
        mLabelSrcData = baseBean?.data
    }

    /**
     * On success it posts event 105, then event 102 with the new task, then 3282 if needNotify is
     * set, and finally shows a toast and closes. A null bean only shows the failure toast, and the
     * form stays filled.
     */
    override fun addTaskResult(bean: TaskDetailBean?) {
        super.addTaskResult(bean)

        if (null != bean) {
            EventBus.getDefault().post(CommonEvent<Any>(105))
            EventBus.getDefault().post(CommonEvent<Any>(102, bean))

            if (needNotify){
                EventBus.getDefault().post(CommonEvent<Any>(3282))
            }

            ToastUtils.showShort("新增成功")
            finish()
        } else {
            ToastUtils.showShort("新增失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        when (commonEvent.eventCode) {
            101,
            105
            -> finish()
            // The map's request code is parsed first. A non-numeric code raises
            // NumberFormatException, which is caught and ignored. The responsible user is set only
            // for the responsible request code and only when exactly one id is present, so "u1" is
            // accepted and "u1,u2" is ignored.
            181 -> {
                val resultMap =
                    commonEvent.eventData as Map<String,
                        String>
                val userIds = resultMap[SelectContactsActivity.KEY_USER_IDS]
                val userNames = resultMap[SelectContactsActivity.KEY_USER_NAMES]
                try {
                    val requestCode = Integer.parseInt(
                        resultMap[SelectContactsActivity.KEY_REQUEST_CODE]!!
                    )
                    if (requestCode
                        == SELECT_RESPONSIBLE_REQUEST_CODE
                    ) {
                        val userList = userIds!!.split(",".toRegex())
                            .toTypedArray()
                        if (userList.size == 1) {
                            mResponsibleId = userIds
                            mViewBinding.tvResponsible.text =
                                DataUtils.checkString(userNames)
                        }
                    }
                } catch (e: NumberFormatException) {
                }
            }
            244 //工单选择成功
            -> {
                val task = commonEvent.eventData as TaskDetailBean
                if (task != null) {
                    mViewBinding.tvParentProject.text =
                        DataUtils.checkString(task.taskM!!.taskComplexName)
                    mParentProjectBean = task
                    mViewBinding.ivDelParentProject.visibility = View.VISIBLE
                }
            }
            // A template with a non-zero id fills tvTemplate and etRemark with its name, shows the
            // label group, stores its type and id, and reloads labels. Id 0 clears the template
            // and sets the template id to -1.
            103 //工单模板选择成功
            -> {
                val templateDetailBean = commonEvent.eventData as TaskTemplateDetailBean
                if (templateDetailBean != null) {
                    if (templateDetailBean.id != 0L) {
                        mViewBinding.tvTemplate.text = templateDetailBean.templateName
                        mViewBinding.etRemark.setText(templateDetailBean.templateName)
                        mViewBinding.groupLabel.visibility = View.VISIBLE
                        mTaskCateId = templateDetailBean.templateType.toLong()
                        mTemplateId = templateDetailBean.id
                        requestUseLabel(taskServiceTypeId.toString())
                    } else {
                        mViewBinding.tvTemplate.text = ""
                        mViewBinding.etRemark.setText("")
                        mTaskCateId = mDefaultTaskCateId
                        mTemplateId = -1L
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * While the popup is open, the list is refreshed in place; otherwise the popup is shown with
     * it. In both cases the second argument is true when contractPage is not 1, meaning the list
     * is appended. A null result passes a null list.
     */
    override fun getContractListResult(bean: ContractListBean<ContractDetailBean>?) {
        super.getContractListResult(bean)
        if (mSelectContractPopup!!.isShowing){
            if (bean == null) {
                mSelectContractPopup!!.refreshData(null, contractPage != 1)
            } else {
                mSelectContractPopup!!.refreshData(bean.list, contractPage != 1)
            }
        }else{
            if (bean == null) {
                mSelectContractPopup!!.showPopup(null, contractPage != 1)
            } else {
                mSelectContractPopup!!.showPopup(bean.list, contractPage != 1)
            }
        }
    }

    /**
     * 根据工单name查重
     */
    override fun getSameTaskResult(
        bean: List<SameTaskBean>?,
        noCreate: Boolean
    ) {
        super.getSameTaskResult(bean, noCreate)
        // In create-check mode a null or empty result re-enables submit and hides the notice; a
        // match disables submit.
        if (!bean.isNullOrEmpty()) {
            if (noCreate){
                mViewBinding.tvSubmit.setEnabled(false)
                if (mViewBinding.sameLayout.visibility != View.VISIBLE){
                    mViewBinding.sameLayout.visibility = View.VISIBLE
                }
                setSameContent(bean,noCreate)
            }else{
                mProjectSamePopup?.showPopup(mViewBinding.etSubject.text.toString(),bean,false)
            }
        } else if (noCreate) {
            mViewBinding.tvSubmit.setEnabled(true)
            mViewBinding.sameLayout.visibility = View.GONE
        }

    }

    /**
     * A null callback or null data leaves no budget data, so a percentage budget is then kept as
     * the entered number.
     */
    override fun taskContractAmountCb(bean: BaseBean<TaskContractAmountBean>?) {
        super.taskContractAmountCb(bean)
        mTaskContractAmountBean = bean?.data
    }
}
