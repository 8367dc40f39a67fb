/*
 * Shows a PBC plan tree for editing and sends it to the server through the injected presenter. The
 * plan comes either from the "pbcEditBean" intent extra or from a detail request keyed by
 * "relationId". Its first two children are cached as the KPI branch (totalBeanKPI) and the work
 * branch (totalBeanWork), and the whole tree is rendered by planEditAdapter. Editing a single node
 * starts with a sticky EventBus event (code 264), which stores the node in modifyBean and opens an
 * input popup; every popup writes back into modifyBean and then redraws the adapter. The time
 * picker sets pbcTimeType and validTime, which drive the title and every save or submit request.
 * Saving first asks the server whether the plan is unique; submitting first checks that the KPI
 * weights sum to 100.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModelItemBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.MentionEditText
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPlanEditBinding
import com.galtevel.okrmanagement.di.component.DaggerPlanEditComponent
import com.galtevel.okrmanagement.di.module.PlanEditModule
import com.galtevel.okrmanagement.mvp.contract.PlanEditContract
import com.galtevel.okrmanagement.mvp.presenter.PlanEditPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity
import com.galtevel.okrmanagement.mvp.ui.newplan.adapter.PlanEditAdapter
import com.galtevel.okrmanagement.mvp.ui.task.TaskAdapter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zyyoona7.popup.EasyPopup

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * View side of PlanEditContract: Dagger injects the presenter in setupActivityComponent, and each
 * request's answer comes back through one of the overridden get...Res callbacks.
 */
class PlanEditActivity : OkrBaseBindingActivity<PlanEditPresenter, ActivityPlanEditBinding>(), PlanEditContract.View {
    /**
     * Built once from timeBuilder on the first showTime call and then reused, so the radio-group
     * listener on it is attached only once.
     */
    var timePicker: TimePickerView? = null
    var currentInputPop: EasyPopup? = null
    var timeBuilder: TimePickerView.Builder? = null

    /**
     * Created in initDepartmentPop and shown only when getDepartmentTreeRes delivers a tree.
     */
    var departmentPop: EasyPopup? = null
    var rlvDepartmentParent: RecyclerView? = null
    var rlvDepartmentChild: RecyclerView? = null
    /**
     * Lists the children of the level the user has drilled into. departmentParentAdapter below
     * holds the breadcrumb path, which starts at rootBean.
     */
    var departmentAdapter: CommonDeptmSelectActivity.DeptMChildAdapter =
        CommonDeptmSelectActivity.DeptMChildAdapter(mutableListOf())
    var departmentParentAdapter: CommonDeptmSelectActivity.DeptMParentAdapter =
        CommonDeptmSelectActivity.DeptMParentAdapter(mutableListOf())
    /**
     * Set by the single-select checkbox. While it is non-null, requests send its deptM id in place
     * of the user id.
     */
    var department: DepartmentBean? = null
    /**
     * Save sets this true and the direct submit path sets it false. getPbcOperateRes reads it to
     * pick the toast and to decide whether to close the screen.
     */
    var isDraft = false
    /**
     * Synthetic top of the department tree. initDeptHead gives it id 0, and getDepartmentTreeRes
     * fills its children.
     */
    var rootBean = DepartmentBean()
    val projectAdapter: TaskAdapter = TaskAdapter(mutableListOf())
    /**
     * 1-based page of the project list. A tab change or a pull-to-refresh resets it to 1, and
     * load-more increments it. getProjectRes replaces the list on page 1 and appends on any later
     * page.
     */
    var projectCurPage = 1
    val planEditAdapter = PlanEditAdapter(mutableListOf())
    /**
     * Node currently being edited. All input popups and the project picker write content,
     * projectId or projectName into it, then call notifyDataSetChanged so the list shows the
     * change.
     */
    var modifyBean: PbcEditBean? = null

    var menuPop: EasyPopup? = null
    var projectPop: EasyPopup? = null
    var mulLineInoutPop: EasyPopup? = null
    var etSearch: EditText? = null
    var scrollProject: SmartRefreshLayout? = null
    var atListenPop: EasyPopup? = null
    /**
     * User-name prefix of the title text. startUpdate cuts exactly this many characters off the
     * title to get the head it sends.
     */
    var titlePre: String = ""


    /**
     * Non-null only when the intent carries an existing plan; when it is null, initData fetches
     * the plan by relationId.
     */
    var pbcEditBean: PbcEditBean? = null
    var pbcMoel: PbcModelItemBean? = null

    /**
     * Sent as "dimension" to the uniqueness check and as the type in operate requests. It also
     * picks the title format in getTitleTime and the period rounding in the picker.
     */
    var pbcTimeType: String? = "1"//时间维度 1.年，2季度，3.月，4周


    /**
     * Start, in milliseconds, of the chosen period. It defaults to now and is rounded to the
     * period start whenever the picker confirms.
     */
    var validTime = System.currentTimeMillis()

    /**
     * Inflates the binding and attaches it to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?) = ActivityPlanEditBinding.inflate(layoutInflater, parent, true)


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_plan_edit
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanEditComponent
                .builder()
                .appComponent(appComponent)
                .planEditModule(PlanEditModule(this))
                .build()
                .inject(this)
    }

    /**
     * initTitle must run before the null check below, because that check depends on the
     * pbcEditBean it reads from the intent. initDepartmentPop must run before initDepartmentRv,
     * which looks up its RecyclerViews inside departmentPop's content view.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initEditRv()
        initTitle()
        initProjectPop()
        initPbcModelPop()
        initMulLineInputPop()
        initDeptHead()
        initDepartmentPop()
        initDepartmentRv()
        if (pbcEditBean == null) {
            // relationId is required whenever no plan bean was passed; the !! throws if the extra
            // is missing.
            pbcId = intent.getStringExtra("relationId")!!
            requestDetail()
        }
        // Loads the first page of projects up front, with an empty projectType, so the picker
        // already has data when "@" is typed.
        requestProject()
    }

    /**
     * Hides the base title, pads the custom title bar for the status bar, and reads the intent
     * extras into fields. It has one branch for editing an existing plan and one for a new plan.
     */
    private fun initTitle() {
        titleView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, mViewBinding.rlTitleLayout)
            StatusBarUtil.setLightMode(this)
        }

        (intent.getSerializableExtra("pbcEditBean") as PbcEditBean?)?.let {
            pbcEditBean = it
        }

        if (pbcEditBean != null) {
            //编辑此pbc
            validTime = pbcEditBean!!.validTime
            weekQuater = pbcEditBean!!.dimension
            pbcTimeType = intent.getStringExtra("timeType")
            validTime = intent.getLongExtra("timeTypeStart", System.currentTimeMillis())
            titlePre = LocalData.getInstance().user.userName
            mViewBinding.tvTimePbc.text = titlePre + getTitleTime()
            // Marks every descendant as coming from a PBC, then numbers all descendants
            // depth-first. getNewBeanWork and changeLevel use that flag.
            tagPbc(pbcEditBean!!)
            setLocalId(pbcEditBean!!)
            totalBean = pbcEditBean
            // Index 0 is taken as the KPI branch and index 1 as the work branch, so the passed
            // tree must have at least two children.
            totalBeanKPI = totalBean?.treeNodes?.get(0)
            totalBeanWork = totalBean?.treeNodes?.get(1)
            planEditAdapter.setNewData(totalBean!!.treeNodes)
            planEditAdapter.expandAll()
        } else {
            // New-plan path. The "pbcModel" extra is cast as non-null, and the title is filled
            // only when no "department" extra was passed.
            pbcMoel = intent.getSerializableExtra("pbcModel") as PbcModelItemBean
            pbcTimeType = intent.getStringExtra("timeType")
            validTime = intent.getLongExtra("timeTypeStart", System.currentTimeMillis())
            weekQuater = intent.getIntExtra("weekQuater", 0)
            if (intent.getSerializableExtra("department") == null) {
                titlePre = LocalData.getInstance().user.userName
                mViewBinding.tvTimePbc.text = titlePre + getTitleTime()

            }

        }
        mViewBinding.leftTv.setOnClickListener {
            finish()
        }
        mViewBinding.tvTimePbc.setOnClickListener {
            showTime()
        }
        mViewBinding.ivMore.setOnClickListener {
        }
        // Save does not write at once: requestPbcIfOnly asks the server whether an identical plan
        // exists, and getPbcIfOnlyRes calls startUpdate only when the answer is true.
        mViewBinding.tvSave.setOnClickListener {
            isDraft = true
            requestPbcIfOnly()
        }
        mViewBinding.tvSubmit.setOnClickListener {
            // Submit runs only when the KPI weights total 100. With no department and no node
            // edited, the tree is sent at once under the user id. With a node edited, that node
            // must have a project; otherwise startUpdate builds the request.
            if (check100count()) {
                if (department == null) {
                    if (modifyBean == null) {
                        isDraft = false
                        mPresenter?.requestPbcOperate(
                            PbcModifyBean(
                                LocalData.getInstance().user.userid.toString(),
                                pbcTimeType!!,
                                null,
                                2,
                                2,
                                isDraft,
                                1,
                                mViewBinding.tvTimePbc.text.toString(),
                                getCopyBean(),
                                1,
                                validTime
                            )
                        )
                    } else {
                        // The literal "null" is checked because the project picker stores
                        // projectId through a string template, which gives "null" when the task
                        // has no project id.
                        if (TextUtils.isEmpty(modifyBean?.projectId) || modifyBean!!.projectId.equals("null")) {
                            ToastUtils.showMsg("请选择关联的月度计划")
                        } else {
                            startUpdate()
                        }
                    }
                } else {
                    startUpdate()
                }
            }
        }
        // Routes the add-work button through the same handler that @OnClick binds.
        mViewBinding.tvAddWork.setOnClickListener {
            onClick(it)
        }

    }

    /**
     * Recursively sets status on the bean and on every descendant, depth-first.
     */
    private fun changeEditEnable(editStatus: Int, pbcEditBean: PbcEditBean?) {
        pbcEditBean?.apply {
            status = editStatus
            treeNodes?.let {
                for (pbcBean in it) {
                    changeEditEnable(editStatus, pbcBean)
                }
            }
        }

    }

    //  最终保存，分级按需是否保留
    fun startUpdate() {
        // The owner id is the selected department's deptM id when one is chosen, otherwise the
        // logged-in user's id.
        val id = if (department == null) LocalData.getInstance().user.userid.toString() else department?.deptM?.id.toString()

        // head is the title text minus the titlePre prefix. With a 3-character titlePre, the title
        // "abc" + "X年计划" gives the head "X年计划".
        val newPbcBean = getCopyBean().apply {
            head = mViewBinding.tvTimePbc.text.toString().substring(titlePre.length)
        }
        // The weight check is repeated here because startUpdate is also reached from the save path
        // (getPbcIfOnlyRes), which has not checked the weights.
        if (check100count()) {
            mPresenter?.requestPbcOperate(
                PbcModifyBean(
                    id,
                    pbcTimeType!!,
                    null,
                    2,
                    2,
                    isDraft,
                    1,
                    mViewBinding.tvTimePbc.text.toString(),
                    newPbcBean,
                    1,
                    validTime
                )
            )
        }
    }

    /**
     * Sums, over each KPI item, the content of that item's first child read as an integer. A
     * missing content counts as 0, and any non-integer text fails at once with a toast. Weights
     * "40", "30", "30" give 100 and pass; "40", "30", "20" give 90 and fail; "40.5" parses to null
     * and fails; an empty KPI list totals 0 and fails. totalBeanKPI and its children list must
     * already be loaded.
     */
    fun check100count(): Boolean {
        //校验KPI指标
        val nodes = totalBeanKPI?.treeNodes!!

        var count = 0
        nodes.forEach {
            count += (it.treeNodes!![0].content ?: "0").toIntOrNull() ?: run { ToastUtils.showMsg("KPI指标权重总和不等于100%"); return false }
        }
        if (count != 100) {
            ToastUtils.showMsg("KPI指标权重总和不等于100%")
            return false
        }
        return true

    }

    /**
     * Rebuilds the title from titlePre and the current period; call it after pbcTimeType,
     * validTime or weekQuater changes.
     */
    fun resetTitleText() {
        mViewBinding.tvTimePbc.text = titlePre + getTitleTime()
    }

    /**
     * Builds the picker builder and the picker lazily on the first call, so the listener setup
     * below runs once; later calls only show the cached picker.
     */
    fun showTime() {


        //时间选择器
        if (timeBuilder == null) {
            timeBuilder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {}

                // The picker's extra argument is the chosen quarter or week number. validTime is
                // rounded to the start of the period for the current type; for example, type "3"
                // with a mid-month date gives midnight on the first of that month. Any other type
                // leaves validTime unchanged.
                override fun onTimeSelect(date: Date, v: View?, weekQuater: Int) {
                    this@PlanEditActivity.weekQuater = weekQuater
                    when (pbcTimeType) {
                        "1" -> validTime = TimeUtils.getYearStartTime(date.time)
                        "2" -> validTime = TimeUtils.getQuarterStartTimeByYear(date.time, weekQuater)
                        "3" -> validTime = TimeUtils.getMonthStartTime(date.time)
                        "4" -> validTime = TimeUtils.getDayStartTime(date.time)
                    }
                    resetTitleText()
                }


            }).gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(resources.getString(R.string.cancel))
                .setSubmitText(resources.getString(R.string.confirm)).setTitleText(resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setType(booleanArrayOf(true, false, false, false, false, false, false, false))
                .setContentSize(18)
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
                .setBellowTitleLayoutId(R.layout.pbc_time_weidu_sel_with_week)
        }
        if (timePicker == null) {
            timePicker = timeBuilder?.build()
            // Each radio button sets the wheel flags on both the wheel view and the picker, and
            // sets the matching pbcTimeType ("1" to "4"). setTime then redraws the wheels for the
            // new layout.
            timePicker?.bellowTitleLayout?.findViewById<RadioGroup>(R.id.radio_group)?.setOnCheckedChangeListener { radioGroup, i ->

                when (i) {
                    R.id.rb1 -> {
                        timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false, false, false, false, false)
                        timePicker?.type = booleanArrayOf(true, false, false, false, false, false, false, false)
                        pbcTimeType = "1"
                    }
                    R.id.rb2 -> {
                        timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false, false, false, true, false)
                        timePicker?.type = booleanArrayOf(true, false, false, false, false, false, true, false)
                        pbcTimeType = "2"
                    }
                    R.id.rb3 -> {
                        timePicker?.wheelTime?.type = booleanArrayOf(true, true, false, false, false, false, false, false)
                        timePicker?.type = booleanArrayOf(true, true, false, false, false, false, false, false)
                        pbcTimeType = "3"
                    }
                    R.id.rb4 -> {
                        timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false, false, false, false, true)
                        timePicker?.type = booleanArrayOf(true, false, false, false, false, false, false, true)
                        pbcTimeType = "4"
                    }

                }
                timePicker?.setTime()
            }

        }
        timePicker?.show()
    }

    /**
     * Creates the menu popup once, at 60% of screen height and full screen width.
     */
    fun initPbcModelPop() {
        if (menuPop == null) {
            menuPop = EasyPopup.create().setContentView(this, R.layout.pbc_menu)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                    .setWidth(ScreenUtils.getScreenWidth())
                    .setFocusAndOutsideEnable(true)
                    .apply()
        }

        menuPop?.contentView?.findViewById<RelativeLayout>(R.id.rl_menu_del)?.setOnClickListener {
        }

    }

    fun initProjectPop() {
        if (projectPop == null) {
            projectPop = EasyPopup.create().setContentView(this, R.layout.project_pop)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                    .setWidth(ScreenUtils.getScreenWidth())
                    .setFocusAndOutsideEnable(false)
                    .apply()
        }

        projectPop?.contentView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            projectPop?.dismiss()
        }


        val recyclerView = projectPop?.contentView?.findViewById<RecyclerView>(R.id.recycler_view)

        projectAdapter.bindToRecyclerView(recyclerView)
        projectAdapter.setEmptyView(R.layout.empty_view)
        // Takes the text before the first "@" as the node content, which drops any earlier
        // mention, and then inserts the new mention. "Write report@Old" becomes the content "Write
        // report"; text with no "@" is kept whole. The item click also closes the input popup, the
        // keyboard and the picker.
        projectAdapter.setOnItemClickListener { adapter, view, position ->
            val etInput = currentInputPop?.contentView?.findViewById<MentionEditText>(R.id.et_input)
            val item = projectAdapter.getItem(position)
            modifyBean?.apply {
                // When no input popup is open, etInput is null and the existing content is kept.
                content = etInput?.text?.toString()?.substringBefore("@") ?: content
            }
            etInput?.mentionUser("${item?.taskM?.projectId}", "@${item?.taskM?.taskComplexName}")
            modifyBean?.apply {
                projectId = "${item?.taskM?.projectId}"
            }
            modifyBean?.apply {
                projectName = item?.taskM?.taskComplexName ?: ""
            }
            planEditAdapter.notifyDataSetChanged()
            currentInputPop?.dismiss()
            KeyboardUtils.hideSoftInput(this@PlanEditActivity)
            projectPop?.dismiss()
        }


        //初始化tabLayou
        val tablayou = projectPop?.contentView?.findViewById<TabLayout>(R.id.tablayout)
        tablayou?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tab 0 sends tabId "0" and tab 1 sends "2"; any other position keeps the previous
            // projectType. In every case the list restarts at page 1.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                projectCurPage = 1
                when (tab?.position) {
                    0 -> projectType = "0"
                    1 -> projectType = "2"

                }
                requestProject()
            }


        })
        // Pull-to-refresh reloads page 1 and load-more fetches the next page. getProjectRes stops
        // both spinners when the answer arrives.
        scrollProject = projectPop?.contentView?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
                .apply {
                    this?.setOnRefreshListener {
                        projectCurPage = 1
                        requestProject()


                    }
                    this?.setOnLoadMoreListener {
                        projectCurPage++
                        requestProject()
                    }
                }
    }

    /**
     * Binds the plan adapter to the main list and expands the first group.
     */
    fun initEditRv() {
        planEditAdapter.bindToRecyclerView(mViewBinding.rvContent)
        planEditAdapter.expandAll(0, true)


    }


    /**
     * sticky = true makes EventBus deliver the latest sticky CommonEvent to this method at
     * registration, as well as later posts, on the main thread. Only code 264 is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshPage(commonEvent: CommonEvent<Any>) {
        when (commonEvent.eventCode) {

            264 -> {
                // The event data must be a PbcEditBean with a non-null type. That type picks the
                // keyboard input mode in getInputPop.
                modifyBean = commonEvent.eventData as PbcEditBean
                currentInputPop = getInputPop(modifyBean?.type!!)
                val editText = currentInputPop?.contentView?.findViewById<MentionEditText>(R.id.et_input)
                modifyBean?.apply {
                    // Prefill rule: a node with both a project id and a project name gets its text
                    // plus a coloured @mention. Otherwise its content is shown unless it still
                    // contains the "请输入" placeholder text.
                    if (!TextUtils.isEmpty(modifyBean?.projectId) && !TextUtils.isEmpty(modifyBean?.projectName)) {
                        editText?.setText(modifyBean?.content)
                        editText?.mentionUser(modifyBean?.projectId, "@${modifyBean?.projectName ?: null}")
                    } else if (modifyBean?.content != null && !modifyBean?.content?.contains("请输入")!!) {
                        editText?.setText(modifyBean?.content)
                    }
                }
                KeyboardUtils.showSoftInput(this)
                // Anchored at the bottom, lifted by the stored keyboard height, so the popup sits
                // above the soft keyboard just requested.
                currentInputPop?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, LocalData.getInstance().keyboardHeight)

            }
        }
    }

    /**
     * Opens a plain edit dialog whose confirmed value replaces modifyBean's content, then redraws
     * the list.
     */
    fun showDialog(inputType: String) {
        DialogUtil.showEditDialog(this, "请输入", inputType, object : DialogUtil.OnConfirmClickListener {
            override fun onConfirmClick(value: String) {
                modifyBean?.apply {
                    content = value
                }
                planEditAdapter.notifyDataSetChanged()
            }


        })
    }

    /**
     * Fetches the plan tree by pbcId; the answer arrives in getPbcDetailRes.
     */
    fun requestDetail() {
        mPresenter?.requestPbcDetail(mutableMapOf("relateId" to pbcId))
    }

    /**
     * Rejects a tree without children, or one whose first child has no children, with a toast.
     * Otherwise it numbers the nodes, shows the creator (falling back to "我") and the create time
     * (falling back to now when it is 0), caches both branches and shows the tree expanded.
     */
    override fun getPbcDetailRes(res: BaseBean<PbcEditBean>) {
        totalBean = res.data
        if (totalBean?.treeNodes == null || totalBean?.treeNodes?.get(0)?.treeNodes.isNullOrEmpty()) {
            ToastUtils.showMsg("数据格式错误")
            return
        }
        setLocalId(totalBean!!)
        mViewBinding.tvCreator.text = if (TextUtils.isEmpty(totalBean?.userName)) "我" else totalBean?.userName
        mViewBinding.tvCreateTime.text = TimeUtils.millis2String(if (totalBean?.createTime == 0L) System.currentTimeMillis() else totalBean?.createTime!!)
        totalBeanKPI = totalBean?.treeNodes?.get(0)
        totalBeanWork = totalBean?.treeNodes?.get(1)
        planEditAdapter.setNewData(totalBean?.treeNodes)
        planEditAdapter.expandAll(0, true)
    }

    /**
     * Asks the server whether a plan with module type "2" already exists for this owner, dimension
     * and validTime. The Boolean answer comes back in getPbcIfOnlyRes.
     */
    fun requestPbcIfOnly() {
        val id = if (department == null) LocalData.getInstance().user.userid.toString() else department?.deptM?.id.toString()
        mPresenter?.requestPbcIfOnly(mutableMapOf("moduleType" to "2", "createUser" to id, "dimension" to pbcTimeType!!, "validTime" to "$validTime"))
    }

    /**
     * true means no identical plan exists, so the draft goes on to startUpdate; false only shows a
     * toast.
     */
    override fun getPbcIfOnlyRes(res: BaseBean<Boolean>) {
        val available = res.data
        if (available) {
            startUpdate()
        } else {
            ToastUtils.showMsg("已存在相同PBC")
        }
    }

    /**
     * A successful submit posts a CommonEvent with code 265 and closes the screen; a successful
     * draft save only shows a toast and stays open.
     */
    override fun getPbcOperateRes(res: BaseBean<Any>) {
        if (res.isSuccess) {
            if (isDraft) {
                ToastUtils.showMsg("保存草稿成功")
            } else {
                ToastUtils.showMsg("提交成功")
                EventBus.getDefault().post(CommonEvent<Any>(265))
                finish()
            }
        } else {
            if (isDraft) {
                ToastUtils.showMsg("保存草稿失败")
            } else {
                ToastUtils.showMsg("提交失败")
            }
        }
    }

    fun requestPbcDel() {
        mPresenter?.requestPbcDel(mutableMapOf("relateId" to ""))
    }

    override fun getPbcDelRes(res: BaseBean<Any>) {
        TODO("Not yet implemented")
    }

    var projectType = ""
    var pbcId = ""

    /**
     * Requests 20 projects per page for the current page and tab.
     */
    fun requestProject() {
        mPresenter?.requestProjectList(mutableMapOf("page" to "$projectCurPage", "pageSize" to "20", "tabId" to projectType))
    }

    /**
     * Both spinners are stopped first, whatever the result. Null data on page 1 empties the list,
     * while null data on a later page leaves the loaded items in place.
     */
    override fun getProjectRes(res: BaseBean<ListBean<TaskDetailBean>>) {
        scrollProject?.finishRefresh()
        scrollProject?.finishLoadMore()
        res.data?.apply {
            if (1 == projectCurPage) {
                projectAdapter.setNewData(list)
            } else {
                projectAdapter.addData(list)
            }

        } ?: apply {
            if (projectCurPage == 1) {
                projectAdapter.data.clear()
                projectAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Creates the department popup once. Confirm closes it and opens the time picker, so choosing
     * a department leads straight to choosing a period.
     */
    fun initDepartmentPop() {
        if (departmentPop == null) {
            departmentPop = EasyPopup.create().setContentView(this, R.layout.pbc_department_pop)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                    .setWidth(ScreenUtils.getScreenWidth())
                    .setFocusAndOutsideEnable(false)
                    .apply()
        }

        departmentPop?.contentView?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            departmentPop?.dismiss()
        }
        departmentPop?.contentView?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            departmentPop?.dismiss()
            showTime()
        }
    }

    /**
     * The breadcrumb row is horizontal. Tapping breadcrumb p shows that level's children and trims
     * the path to p + 1 entries; for example, path [root, A, B] and a tap on A give [root, A].
     * Tapping a child appends it to the path (if it is not already there) and drills into its
     * children.
     */
    fun initDepartmentRv() {
        rlvDepartmentParent = departmentPop?.contentView?.findViewById<RecyclerView>(R.id.rlvDepartmentParent)
        rlvDepartmentChild = departmentPop?.contentView?.findViewById<RecyclerView>(R.id.rlvDepartmentChild)
        rlvDepartmentParent?.layoutManager = LinearLayoutManager(this@PlanEditActivity, LinearLayoutManager.HORIZONTAL, false)
        departmentParentAdapter.bindToRecyclerView(rlvDepartmentParent)
        departmentParentAdapter.setOnItemClickListener { adapter, view, position ->
            departmentAdapter.setNewData(departmentParentAdapter.getItem(position)?.children)
            val parentList = departmentParentAdapter.data
            if (parentList.size > 1) {
                departmentParentAdapter.setNewData(parentList.subList(0, position + 1))
            }
        }
        rlvDepartmentChild?.layoutManager = LinearLayoutManager(this@PlanEditActivity)
        departmentAdapter.bindToRecyclerView(rlvDepartmentChild)
        departmentAdapter.setSelectEnable(true)
        departmentAdapter.setOnItemClickListener { adapter, view, position ->
            if (!departmentParentAdapter.data.contains(departmentAdapter.getItem(position))) {
                departmentParentAdapter.addData(departmentAdapter.getItem(position)!!)
                departmentParentAdapter.notifyDataSetChanged()
            }
            departmentAdapter.setNewData(departmentAdapter.getItem(position)?.children)
        }
        departmentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.checkbox -> {
                    //施行单选
                    departmentAdapter.data.forEach {
                        // Single select: only the items in the currently shown list are unchecked
                        // before the tapped one is checked and stored in department.
                        it.isChecked = false
                    }
                    departmentAdapter.getItem(position)?.isChecked = true
                    department = departmentAdapter.getItem(position)
                }
            }
        }
    }

    /**
     * Gives the breadcrumb root id 0 and a fixed display name; getDepartmentTreeRes fills in its
     * children.
     */
    fun initDeptHead() {
        rootBean.deptM = DepartmentBean.DeptM().apply {
            id = 0
            deptName = "示例组织"
        }
    }

    /**
     * Creates, once, the multi-line input popup. Typing "@" opens the project picker, unless a
     * second "@" would appear: "a@b@" splits into 3 parts, so the last two characters are cut,
     * leaving "a@". Confirm copies the whole text into modifyBean's content.
     */
    fun initMulLineInputPop() {
        if (mulLineInoutPop == null) {
            mulLineInoutPop = EasyPopup.create().setContentView(this, R.layout.pop_mul_at_input)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                    .setWidth(ScreenUtils.getScreenWidth())
                    .setFocusAndOutsideEnable(false)
                    .apply()
        }

        val etInput = mulLineInoutPop?.contentView?.findViewById<MentionEditText>(R.id.et_input)
        etInput?.run {
            setOnMentionInputListener(object : MentionEditText.OnMentionInputListener {
                override fun onMentionCharacterInput() {
                    if (etInput?.text.toString().split("@").size > 2) {
                        ToastUtils.showMsg("只能@一个项目")
                        etInput?.setText("${etInput?.text}".substring(0, ("${etInput?.text}".length) - 2))
                    } else if (projectPop != null) {
                        projectPop!!.showAtAnchorView(window.decorView, 4, 0, 0, 0)
                    }

                }

            })
        }
        mulLineInoutPop?.contentView?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {

            val etContent = "${etInput?.text}"
            modifyBean?.apply {
                content = etContent
            }
            planEditAdapter.notifyDataSetChanged()

            mulLineInoutPop?.dismiss()
        }
        mulLineInoutPop?.contentView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            mulLineInoutPop?.dismiss()
        }


    }


    /**
     * Builds a new popup on every call. The "int" type allows digits only, "double" allows a
     * signed decimal, "txt" allows plain text, and any other type keeps the layout's default.
     * Enter writes the text into modifyBean, redraws and dismisses. Returning false lets the key
     * event continue. A second "@" only shows a toast here; the text is not trimmed.
     */
    fun getInputPop(inputType: String?): EasyPopup = EasyPopup.create().setContentView(this, R.layout.pop_up_keybord_edit)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setWidth(ScreenUtils.getScreenWidth())
            .setFocusAndOutsideEnable(true)
            .apply().apply {
                val text = contentView?.findViewById<MentionEditText>(R.id.et_input)
                text?.setMentionTextColor(resources.getColor(R.color.color_theme))
                when (inputType) {

                    "int" -> {
                        text?.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    "double" -> {
                        text?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }
                    "txt" -> {
                        text?.inputType = InputType.TYPE_CLASS_TEXT
                    }
                }
                text?.run {
                    setOnMentionInputListener(object : MentionEditText.OnMentionInputListener {
                        override fun onMentionCharacterInput() {
                            if (text?.text.toString().split("@").size > 2) {
                                ToastUtils.showMsg("只能@一个项目")
                            } else if (projectPop != null) {
                                projectPop!!.showAtAnchorView(window.decorView, 4, 0, 0, 0)
                            }

                        }

                    })
                }
                text?.setOnKeyListener { view, keyCode, event ->
                    if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                        modifyBean?.apply {
                            content = "${text?.text}"
                        }
                        planEditAdapter.notifyDataSetChanged()
                        dismiss()
                    }
                    false
                }

            }


    /**
     * Cached variant of the input popup. Typing "@" hides the keyboard before opening the project
     * picker. Enter saves the text into modifyBean, closes the popup and returns true, which
     * consumes the key event; unlike getInputPop, it does not redraw the list.
     */
    fun initAtInputPop() {
        if (atListenPop == null) {
            atListenPop = EasyPopup.create().setContentView(this, R.layout.pop_up_keybord_edit)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setWidth(ScreenUtils.getScreenWidth())
                    .setFocusAndOutsideEnable(true)
                    .apply()
        }
        val text = atListenPop?.contentView?.findViewById<MentionEditText>(R.id.et_input)
        text?.setMentionTextColor(resources.getColor(R.color.color_theme))
        text?.run {
            setOnMentionInputListener(object : MentionEditText.OnMentionInputListener {
                override fun onMentionCharacterInput() {
                    KeyboardUtils.hideSoftInput(this@PlanEditActivity)
                    if (projectPop != null) {
                        projectPop!!.showAtAnchorView(window.decorView, 4, 0, 0, 0)
                    }

                }

            })
        }
        text?.setOnKeyListener { view, keyCode, event ->
            var result = false
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                modifyBean?.apply {
                    content = "${text?.text}"
                }
                atListenPop?.dismiss()
                result = true
            }
            result
        }
    }

    /**
     * Root of the tree on screen. totalBeanKPI and totalBeanWork point to the same objects as its
     * children 0 and 1, so edits made through either reference show in both.
     */
    var totalBean: PbcEditBean? = null
    var totalBeanKPI: PbcEditBean? = null
    var totalBeanWork: PbcEditBean? = null

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Loads the department tree; the answer arrives in getDepartmentTreeRes.
     */
    private fun requestDepartment() {
        mPresenter?.requestDepartment(mutableMapOf())
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    /**
     * Resets the breadcrumb path to the root alone, lists the top-level departments and opens the
     * department popup.
     */
    override fun getDepartmentTreeRes(res: List<DepartmentBean>) {
        rootBean.children = res
        departmentParentAdapter.setNewData(mutableListOf(rootBean))
        departmentAdapter.setNewData(res)
        departmentPop?.showAtAnchorView(window.decorView, 4, 0, 0, 0)
    }

    /**
     * Adds a new work row holding one text child to the first direct child of totalBean that has
     * m_level 2 and a head containing "重点工作"; such a node must exist. The row is added to the
     * adapter's flat list only when the work node already has other items. expandAll and a full
     * refresh then redraw the list.
     */
    @OnClick(R.id.tv_add_work)
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add_work -> {
                val planBean = PbcEditBean("", null,
                        null, null, null, null, 0,
                        3, null, null, 0, null, mutableListOf(),
                        null, null, 0, null, null,
                        null, 0, 0,
                        0,
                        0, null, null, null, null, 0, null, null, 0, 0
                )

                val planTitleBean = PbcEditBean("", null,
                        null, null, "1", null, 0, 4, null,
                        null, 1, null, mutableListOf(), "txt",
                        "mulAtText", 0, null, null,
                        "请输入", 0, 0,
                        0,
                        0, null, null, null, null, 0, null, null, 0, 0
                )
                if (planBean.treeNodes == null) {
                    planBean.treeNodes = mutableListOf()
                    planBean.treeNodes!!.add(planTitleBean)
                } else {
                    planBean.treeNodes!!.add(planTitleBean)
                }
                var workPlan: PbcEditBean? = null
                // Only totalBean's direct children are searched, and the search stops at the first
                // match.
                for (node in totalBean?.treeNodes!!) {
                    if (node.m_level == 2 && node.head != null && node.head!!.contains("重点工作")) {
                        workPlan = node
                        break
                    }

                }
                if (workPlan!!.treeNodes == null) {
                    workPlan!!.treeNodes = mutableListOf()
                    workPlan!!.treeNodes!!.add(planBean)
                } else {
                    workPlan!!.treeNodes!!.add(planBean)
                }
                if (workPlan!!.treeNodes!!.size > 1) {
                    planEditAdapter.data.add(planBean)
                }
                planEditAdapter.expandAll()
                planEditAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Quarter number for type "2" and week number for type "4"; it is set by the picker or taken
     * from the intent or the bean's dimension.
     */
    var weekQuater = 0//季度or周

    /**
     * Returns the period label that follows titlePre. Type "1" gives the year plus "年计划". Type "2"
     * gives the year and weekQuater, so 3 gives "…年3季度计划". Type "3" gives the year and month. Type
     * "4" gives the year and week number. Any other type gives "".
     */
    fun getTitleTime(): String {

        when (pbcTimeType) {
            "1" -> {
                return com.blankj.utilcode.util.TimeUtils.date2String(Date(validTime), "yyyy年") + "计划"
            }
            "2" -> {

                return com.blankj.utilcode.util.TimeUtils.date2String(Date(validTime), "yyyy年") + weekQuater + "季度计划"
            }
            "3" -> {
                return com.blankj.utilcode.util.TimeUtils.date2String(Date(validTime), "yyyy年MM月") + "计划"
            }
            "4" -> {
                return com.blankj.utilcode.util.TimeUtils.date2String(Date(validTime), "yyyy年") + weekQuater + "周计划"
            }
        }
        return ""
    }

    /**
     * Sets local_from_pbc on every descendant, depth-first; the bean passed in is not marked
     * itself.
     */
    fun tagPbc(bean: PbcEditBean) {

        bean.treeNodes?.let {
            if (it.size > 0) {
                it.forEach {
                    it.local_from_pbc = true
                    tagPbc(it)
                }

            }
        }

    }

    /**
     * Numbers every descendant in pre-order from the current value of index, without numbering the
     * bean passed in. Starting at 0, a root with children A (which has child A1) and B gives A =
     * 1, A1 = 2, B = 3.
     */
    fun setLocalId(bean: PbcEditBean) {

        bean.treeNodes?.let {
            if (it.size > 0) {
                it.forEach {
                    it.local_index_id = ++index
                    setLocalId(it)
                }

            }
        }

    }

    /**
     * Counter shared by every setLocalId call.
     */
    var index = 0
    /**
     * Builds the root that is sent. It copies totalBean's scalar fields, turning nulls into "",
     * but requires m_level, status and createUser to be non-null. Its only children are the KPI
     * and work nodes themselves, added as references rather than copies.
     */
    fun getCopyBean(): PbcEditBean {
        val copyParentBean = PbcEditBean(content = totalBean?.content
                ?: "", genetic = totalBean?.genetic ?: "", head = totalBean?.head
                ?: "", id = totalBean?.id
                ?: "", projectId = totalBean?.projectId
                ?: "", projectName = totalBean?.projectName
                ?: "", m_level = totalBean?.m_level!!, parentId = totalBean?.parentId
                ?: "", relateId = totalBean?.relateId
                ?: "", status = totalBean?.status!!, treeNodes = mutableListOf(), type = totalBean?.type
                ?: "", local_edit_type = totalBean?.local_edit_type
                ?: "", createUser = totalBean?.createUser!!)
        copyParentBean.treeNodes!!.add(totalBeanKPI!!)
        copyParentBean.treeNodes!!.add(totalBeanWork!!)


        return copyParentBean
    }

    /**
     * Copies item's scalar fields into a new parent. Children not marked local_from_pbc are kept
     * as they are. Each marked child is replaced by two entries: a blank container holding level-4
     * copies of the grandchildren under its second child, then a level-4 copy of that second
     * child. Each marked child must therefore have at least two children.
     */
    fun getNewBeanWork(item: PbcEditBean): PbcEditBean {
        val parentBean = PbcEditBean(content = item.content
                ?: "", genetic = item.genetic ?: "", head = item.head
                ?: "", id = item.id
                ?: "", projectId = item.projectId ?: "", projectName = item.projectName
                ?: "", m_level = item.m_level, parentId = item.parentId ?: "", relateId = item.relateId
                ?: "", status = item.status, treeNodes = mutableListOf(), type = item.type ?: "", local_edit_type = item.local_edit_type
                ?: "", createUser = item.createUser)
        item.treeNodes!!.forEach {
            if (it.local_from_pbc == true) {
                val bean = PbcEditBean(
                        "", null,
                        null, null, null, null, 0,
                        3, null, null, 0, null,
                        treeNodes = mutableListOf(), null, null, 0,
                        null, null, null, 0,
                        0, 0, 0, null, null, null, null,
                        0, null, null, 0, 0
                )
                it.treeNodes!![1].treeNodes!!.forEach {
                    val secondWorkBean = PbcEditBean(
                            content = it?.content ?: "", genetic = it?.genetic
                            ?: "", head = it?.head ?: "", id = it?.id
                            ?: "", projectId = it?.projectId
                            ?: "", projectName = it?.projectName ?: "", m_level = 4, parentId = it?.parentId
                            ?: "", relateId = it?.relateId ?: "", status = it?.status!!, treeNodes = mutableListOf(), type = it?.type
                            ?: "", local_edit_type = it?.local_edit_type
                            ?: "", createUser = it?.createUser!!
                    )
                    bean.treeNodes!!.add(secondWorkBean)
                }
                parentBean.treeNodes!!.add(bean)
                val thirdWorkBean = it.treeNodes!![1]
                parentBean.treeNodes!!.add(PbcEditBean(
                        content = thirdWorkBean?.content ?: "", genetic = thirdWorkBean?.genetic
                        ?: "", head = thirdWorkBean?.head ?: "", id = thirdWorkBean?.id
                        ?: "", projectId = thirdWorkBean?.projectId
                        ?: "", projectName = thirdWorkBean?.projectName ?: "", m_level = 4, parentId = thirdWorkBean?.parentId
                        ?: "", relateId = thirdWorkBean?.relateId ?: "", status = thirdWorkBean?.status!!, treeNodes = mutableListOf(), type = thirdWorkBean.type
                        ?: "", local_edit_type = thirdWorkBean?.local_edit_type
                        ?: "", createUser = thirdWorkBean?.createUser!!
                ))

            } else {
                parentBean.treeNodes!!.add(it)
            }

        }

        return parentBean
    }

    /**
     * Walks the work branch (child 1). For each marked node, it moves the children of that node's
     * second child under a new blank container and sets m_level to 4 on those original node
     * objects in place. Unmarked nodes are collected as they are.
     */
    fun changeLevel(bean: PbcEditBean) {
        val newList = mutableListOf<PbcEditBean>()
        val workBean = bean.treeNodes!![1]?.treeNodes!!
        workBean?.forEach {
            if (it.local_from_pbc == true) {
                val levelBean = PbcEditBean(
                        "", null,
                        null, null, null, null, 0,
                        3, null, null, 0, null,
                        treeNodes = mutableListOf(), null, null, 0,
                        null, null, null, 0,
                        0, 0, 0, null, null, null, null,
                        0, null, null, 0, 0
                )
                it.treeNodes!![1]?.treeNodes!!.forEach {
                    it.m_level = 4
                    levelBean.treeNodes!!.add(it)
                    newList.add(levelBean)
                }
            } else {
                newList.add(it)
            }
        }

    }

    override fun getPbcWithPlanRes(res: BaseBean<PbcEditBean>) {
        TODO("Not yet implemented")
    }

}
