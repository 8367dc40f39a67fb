/*
 * Runs an Android screen that creates or edits one PBC: a tree whose first node is a KPI section
 * and whose second node is a key-work section. The presenter loads the tree; getPbcDetailRes
 * numbers its nodes, fills in template defaults when creating, and binds the two sections to two
 * expandable lists. Those same node objects are edited in place: event 264 opens an input dialog
 * for one item (modifyBean), the project popup can link a task to it, and onClick appends new work
 * items. Choosing a new period goes through the picker and a uniqueness request before the
 * dimension, period start and headings change. Save and submit wrap kpiData and workData in
 * getCopyBean's new root, and a successful save, submit or delete posts event 265 and closes the
 * screen.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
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
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.bubble.Auto
import com.galtevel.okrmanagement.customview.bubble.BubbleDialog
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPbcEditNewBinding
import com.galtevel.okrmanagement.di.component.DaggerPbcEditNewComponent
import com.galtevel.okrmanagement.di.module.PbcEditNewModule
import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract
import com.galtevel.okrmanagement.mvp.presenter.PbcEditNewPresenter
import com.galtevel.okrmanagement.mvp.ui.common.PbcAtClick
import com.galtevel.okrmanagement.mvp.ui.common.PbcEditDialog
import com.galtevel.okrmanagement.mvp.ui.common.PbcSendBackListener
import com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.PbcKpiAdapter
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.PbcWorkAdapter
import com.galtevel.okrmanagement.mvp.ui.task.TaskAdapter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zyyoona7.popup.EasyPopup

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * View side of PbcEditNewContract; every request goes through mPresenter, and each answer comes
 * back through the matching get*Res override below.
 */
class PbcEditNewActivity : OkrBaseBindingActivity<PbcEditNewPresenter, ActivityPbcEditNewBinding>(), PbcEditNewContract.View {

    /**
     * Built on the first showTime call and reused on later calls, so the picker's setup and
     * listeners are attached only once.
     */
    var timeBuilder: TimePickerView.Builder?= null
    var timePicker: TimePickerView?= null
    /**
     * Value of the required "relationId" extra; it is sent as relateId by both the detail request
     * and the delete request.
     */
    var pbcId = ""
    /**
     * True when the screen opens an existing PBC; false when it builds a new one from a template
     * for the period passed in the intent.
     */
    var viewEdit = false
    /**
     * Committed period dimension, read by getTitleTime and getTitleTimeWithoutPbc: "1" year, "2"
     * quarter, "3" month, "4" week.
     */
    var intentTimeType = "1"
    /**
     * Start of the committed period in epoch milliseconds; it is sent as validTime on save.
     */
    var intentTimeStart = 0L
    /**
     * Quarter number. It is appended to the year in quarter titles and passed to TimeUtils when
     * the quarter start is computed.
     */
    var intentWeekQuater = 0
    /**
     * Null means a personal PBC owned by the logged-in user; otherwise deptM.id is the owner sent
     * as createUser and the PBC is a department one (distinguish 2).
     */
    var intentDepartment: DepartmentBean? = null
    /**
     * Dimension picked in the time dialog. It is copied into intentTimeType only after
     * getPbcIfOnlyRes accepts the choice.
     */
    var pickerTimeType = "1"


    /**
     * The child adapter lists the departments under the current level; the parent adapter holds
     * the breadcrumb path from rootBean down to that level.
     */
    var departmentAdapter = CommonDeptmSelectActivity.DeptMChildAdapter(ArrayList())
    var departmentParentAdapter = CommonDeptmSelectActivity.DeptMParentAdapter(ArrayList())

    var departmentPop: EasyPopup ?= null
    var rlvDepartmentParent: RecyclerView?=null
    var rlvDepartmentChild: RecyclerView?=null
    /**
     * Synthetic root of the department tree; getDepartmentTreeRes sets its children and
     * initDeptHead gives it a label.
     */
    var rootBean = DepartmentBean()

    /**
     * Builds the Dagger component with this view in the module so mPresenter is injected before
     * initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPbcEditNewComponent
            .builder()
            .appComponent(appComponent)
            .pbcEditNewModule(PbcEditNewModule(this))
            .build()
            .inject(this)
    }

    /**
     * The order matters: intent values must be read before setTitle and initRv use viewEdit, and
     * initDepartmentPop must create the popup before initDepartmentRv looks up its lists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getIntentData()
        setTitle()
        initTitleClick()
        showTitleTips()
        showSubmitTips()
        initRv()
        requestDetail()
        initProjectPop()
        initDeptHead()
        initDepartmentPop()
        initDepartmentRv()
        requestProject()
        initScrollView()
    }

    private fun initScrollView() {
        // setOnScrollChangeListener on View needs API 23, so older devices never show the sticky
        // heading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mViewBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > mViewBinding.rvWork.top) {
                    mViewBinding.tvTitle.visibility = View.VISIBLE
                    mViewBinding.tvTitle.text = DataUtils.checkString(workData?.head)
                } else if (scrollY > mViewBinding.rvKpi.top) {
                    mViewBinding.tvTitle.visibility = View.VISIBLE
                    mViewBinding.tvTitle.text = DataUtils.checkString(kpiData?.head)
                } else {
                    mViewBinding.tvTitle.visibility = View.GONE
                }
            }

        }
    }

    /****************************处理传入数据****************************************/
    fun getIntentData() {
        // The !! throws if the caller left out "relationId".
        pbcId = intent.getStringExtra("relationId")!!
        if (intent.getSerializableExtra("department") != null) {
            intentDepartment = intent.getSerializableExtra("department") as DepartmentBean
        }
        // In edit mode the dimension and period come later from the detail response; in create
        // mode they come from the intent, and "timeType" is required.
        if (intent.getBooleanExtra("viewEdit",false)) {
            viewEdit = true
        } else {
            intentTimeType = intent.getStringExtra("timeType")!!
            intentTimeStart = intent.getLongExtra("timeTypeStart",0L)
            intentWeekQuater = intent.getIntExtra("weekQuater",0)
        }
    }

    /**
     * Both lists start empty and are filled by getPbcDetailRes; the work adapter is told whether
     * it shows an existing PBC.
     */
    fun initRv() {
        PbcKpiAdapter(ArrayList()).bindToRecyclerView(mViewBinding.rvKpi)
        val ada = PbcWorkAdapter(ArrayList<PbcEditBean>())
        ada.editModel = viewEdit
        ada.bindToRecyclerView(mViewBinding.rvWork)

    }

    /****************************初始化UI事件****************************************/
    fun initTitleClick() {
        mViewBinding.tvTimePbc.setOnClickListener {
            showTime()
        }
        // Save skips the weight check, while submit first needs check100count to pass; isDraft is
        // set before updatePbc so getPbcOperateRes can pick the right message.
        mViewBinding.tvSave.setOnClickListener {
            isDraft = true
            updatePbc()
        }
        mViewBinding.tvSubmit.setOnClickListener {
            if (check100count()) {
                isDraft = false
                updatePbc()
            }
        }
        mViewBinding.leftTv.setOnClickListener {finish()}
        mViewBinding.tvAddWork.setOnClickListener {
            onClick(it)
        }
        if (!viewEdit) {
            // When creating, the delete button is shrunk to 1px wide instead of removed, so it
            // stays in the layout; getPbcDetailRes does the same in edit mode when permission is
            // greater than 0.
            mViewBinding.tvDel.layoutParams.width = 1
            mViewBinding.tvDel.requestLayout()
        }
        mViewBinding.tvDel.setOnClickListener {
            requestDel()
        }

    }
    fun initDeptHead() {
        // Gives the root breadcrumb a DeptM with id 0 and a fixed name so the first crumb in the
        // department popup has a label.
        val mm = DepartmentBean.DeptM()
        mm.id = 0
        mm.deptName = "示例组织"
        rootBean?.deptM = mm
    }

    /**
     * 首次进入时在标题上显示悬浮窗tip
     */
    private fun showTitleTips() {
        // The tip shows on every visit until its bubble is tapped; only the tap stores false under
        // "pbcTitleTip".
        if (SPUtils.getInstance().getBoolean("pbcTitleTip",true)) {
            mViewBinding.tvTimePbc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so the bubble is
                    // placed once, after tvTimePbc has been measured.
                    mViewBinding.tvTimePbc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val mBubbleView = LayoutInflater.from(mContext).inflate(R.layout.layout_bubble_schedule, null)
                    var dialog = BubbleDialog(mContext)
                        .autoPosition(Auto.UP_AND_DOWN)
                        .setBubbleContentView(mBubbleView)
                        .setTransParentBackground()
                    dialog.setCancelable(false)
                    mBubbleView.setOnClickListener {
                        dialog.dismiss()
                        SPUtils.getInstance().put("pbcTitleTip", false)
                    }
                    mBubbleView.findViewById<TextView?>(R.id.tvContent)?.text = "蓝色字体或背景点击后可编辑"
                    dialog.setClickedView(mViewBinding.tvTimePbc)
                    dialog.show()
                }
            })

        }
    }

    /**
     * 首次进入时在提交按钮上显示悬浮窗tip
     */
    private fun showSubmitTips() {
        // Works like showTitleTips but uses its own flag, "pbcSubmitTip", and anchors to the
        // submit button, so each tip is dismissed separately.
        if (SPUtils.getInstance().getBoolean("pbcSubmitTip",true)) {
            mViewBinding.tvSubmit.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mViewBinding.tvSubmit.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val mBubbleView = LayoutInflater.from(mContext).inflate(R.layout.layout_bubble_schedule, null)
                    var dialog = BubbleDialog(mContext)
                        .autoPosition(Auto.UP_AND_DOWN)
                        .setBubbleContentView(mBubbleView)
                        .setTransParentBackground()
                    dialog.setCancelable(false)
                    mBubbleView.setOnClickListener {
                        dialog.dismiss()
                        SPUtils.getInstance().put("pbcSubmitTip", false)
                    }
                    mBubbleView.findViewById<TextView?>(R.id.tvContent)?.text = "提交进行PBC审核"
                    dialog.setClickedView(mViewBinding.tvSubmit)
                    dialog.show()
                }
            })

        }
    }
    @SuppressLint("WrongConstant")
    fun showTime() {
        // The builder is made only once. The year-only column flags set here match the "1" radio
        // option.
        if (timeBuilder == null) {
            //时间选择器
            timeBuilder = TimePickerView.Builder(
                this, object : TimePickerView.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {}

                    // Only this three-argument callback does anything: it forwards the date and
                    // quarter to the uniqueness check instead of applying them right away.
                    override fun onTimeSelect(date: Date, v: View?, weekQuater: Int) {//选中事件回调
                        requestIfOnly(date,weekQuater)
                    }
                }
            ).apply {
                gravity(Gravity.CENTER)
                isCyclic(false)
                setOutSideCancelable(true)
                setCancelText(resources.getString(R.string.cancel))
                setSubmitText(resources.getString(R.string.confirm))
                setTitleText(resources.getString(R.string.choice_time))
                setDividerWidth(ConvertUtils.dp2px(2f))
                setTitleColor(Color.BLACK)
                setType(booleanArrayOf(true, false, false, false, false, false, false, false))
                setContentSize(18)
                setTextXOffset(-1000, 0, 0, 0, 0, 30) // 设置X轴倾斜角度[ -90 , 90°]
                setLabel("", "", "", "", "", "")
                // This layout holds the radio group that is looked up after build().
                setBellowTitleLayoutId(R.layout.pbc_time_weidu_sel)
            }
        }
        if (timePicker == null) {
            timePicker = timeBuilder?.build()
            // On the first build the picker's dimension starts from the committed one. On later
            // opens it keeps whatever was last checked, even if that choice was rejected.
            pickerTimeType = intentTimeType

            val group: RadioGroup? = timePicker?.bellowTitleLayout?.findViewById(R.id.radio_group)
            group?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // rb1, rb2 and rb3 map to dimensions "1", "2" and "3", the codes used by
                    // requestIfOnly and the title helpers. The checked dimension is kept in
                    // pickerTimeType and moves to intentTimeType only after the uniqueness check.
                    when (checkedId) {
                        R.id.rb1 -> {
                            timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false, false, false, false, false)
                            timePicker?.type = booleanArrayOf(true, false, false, false, false, false, false, false)
                            pickerTimeType = "1"
                        }
                        R.id.rb2 -> {
                            timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false, false, false, true, false)
                            timePicker?.type = booleanArrayOf(true, false, false, false, false, false, true, false)
                            pickerTimeType = "2"
                        }
                        R.id.rb3 -> {
                            timePicker?.wheelTime?.type = booleanArrayOf(true, true, false, false, false, false, false, false)
                            timePicker?.type = booleanArrayOf(true, true, false, false, false, false, false, false)
                            pickerTimeType = "3"
                        }
                        else -> {

                        }
                    }
                    // Redraws the wheels so the new column flags take effect at once.
                    timePicker?.setTime()
                }

            })
        }
        timePicker?.show()
    }

    fun initDepartmentRv() {
        // Both lists live inside the department popup, so this must run after initDepartmentPop;
        // if departmentPop is null they stay null.
        rlvDepartmentParent = departmentPop?.contentView?.findViewById(R.id.rlvDepartmentParent)
        rlvDepartmentChild = departmentPop?.contentView?.findViewById(R.id.rlvDepartmentChild)
        rlvDepartmentParent?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        departmentParentAdapter.bindToRecyclerView(rlvDepartmentParent)
        // Tapping a crumb shows that crumb's children and cuts the path after it. Example: path
        // [root, A, B], tap A at position 1, subList(0, 2) leaves [root, A].
        departmentParentAdapter.setOnItemClickListener { _, _, position ->
            departmentAdapter.setNewData(departmentParentAdapter.getItem(position)?.children)
            departmentParentAdapter.data.apply {
                if (this.size > 1) {
                    departmentParentAdapter.setNewData(this.subList(0, position + 1))
                }
            }
        }
        rlvDepartmentChild?.layoutManager = LinearLayoutManager(this)
        departmentAdapter.bindToRecyclerView(rlvDepartmentChild)
        departmentAdapter.setSelectEnable(true)
        // Tapping a child moves down one level: the child is added to the path unless it is
        // already there, and its children replace the list.
        departmentAdapter.setOnItemClickListener { _, _, position ->
            if (!departmentParentAdapter.data.contains(departmentAdapter.getItem(position))) {
                departmentParentAdapter.addData(departmentAdapter.getItem(position)!!)
                departmentParentAdapter.notifyDataSetChanged()
            }
            departmentAdapter.setNewData(departmentAdapter.getItem(position)?.children)
        }

        // The checkbox is single-choice: every item on the current level is cleared, and then the
        // tapped one is checked and kept as the PBC owner.
        departmentAdapter.setOnItemChildClickListener { _, view, position ->

            if (view.id == R.id.checkbox) {
                departmentAdapter.data.forEach {
                    it.isChecked = false
                }
                departmentAdapter.getItem(position)?.isChecked = true
                //记录选择的部门
                intentDepartment = departmentAdapter.getItem(position)
                departmentAdapter.notifyDataSetChanged()

            }
        }
    }

    fun initDepartmentPop() {
        if (departmentPop == null) {
            // Made once: 60% of the screen height, full width, with a 0.4 dim behind it.
            departmentPop = EasyPopup.create()
                .setContentView(this, R.layout.pbc_department_pop)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .apply()
        }
        // Posted so the relayout runs after the activity's root view has been laid out.
        mViewBinding.root.post {
            departmentPop?.contentView?.requestLayout()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_edit_new
    }

    /****************************数据请求****************************************/
    fun requestDetail() {
        mPresenter?.requestPbcDetail(mutableMapOf("relateId" to pbcId))
    }
    /**
     * setLocalId runs before any other use, so every node has a local_index_id before the lists or
     * the dialog see it. oriBean keeps the root for getCopyBean's header fields.
     */
    override fun getPbcDetailRes(res: BaseBean<PbcEditBean>) {
        if (res.isSuccess() && res.data != null) {
            setLocalId(res.data!!)
            oriBean = res.data
            if (viewEdit) {
                intentTimeType = res.data!!.dimension.toString()
                intentTimeStart = res.data!!.validTime
                // distinguish 2 marks a department PBC; createUser is then read as the department
                // id, so later saves keep the same owner.
                if (res.data!!.distinguish == 2) {
                    intentDepartment = DepartmentBean()
                    intentDepartment?.deptM = DepartmentBean.DeptM()
                    intentDepartment?.deptM?.id = res.data!!.createUser!!.toInt()
                }

                mViewBinding.tvCreator.text = res.data!!.userName.toString()
                mViewBinding.tvTimePbc.text = res.data!!.head
                mViewBinding.tvCreateTime.text = "创建于" + TimeUtils.long2String(res.data!!.createTime, TimeUtils.DATE_FORMAT_CHINESE)
                mViewBinding.ivPbc.setUserHead(res.data!!.createUser.toString(), res.data!!.userName!!, true)
            } else {
                // The template's first four KPI items get weights 30, 30, 30 and 10, which add up
                // to 100, so check100count passes until they are edited. get(3) throws if the
                // template has fewer than four KPI items.
                res.data?.treeNodes?.get(0)?.treeNodes?.get(0)?.treeNodes?.get(0)?.content = "30"
                res.data?.treeNodes?.get(0)?.treeNodes?.get(1)?.treeNodes?.get(0)?.content = "30"
                res.data?.treeNodes?.get(0)?.treeNodes?.get(2)?.treeNodes?.get(0)?.content = "30"
                res.data?.treeNodes?.get(0)?.treeNodes?.get(3)?.treeNodes?.get(0)?.content = "10"
                res.data?.treeNodes?.get(0)?.head = getTitleTimeWithoutPbc() + "KPI指标"
                res.data?.treeNodes?.get(1)?.head = getTitleTimeWithoutPbc() + "重点工作"
                mViewBinding.ivPbc.setUserHead(LocalData.getInstance().user.userid.toString(), LocalData.getInstance().user.userName, true)
            }
            (mViewBinding.rvKpi.adapter as PbcKpiAdapter).run {
                setNewData(mutableListOf(res.data?.treeNodes?.get(0).also {
                    kpiData = it
                }))
                this.expandAll()
            }
            (mViewBinding.rvWork.adapter as PbcWorkAdapter).run {
                setNewData(mutableListOf(res.data?.treeNodes?.get(1).also {
                    workData = it
                }))
                this.expandAll()
            }
            if (res.data!!.permission > 0) {
                //无删除权限
                mViewBinding.tvDel.layoutParams.width = 1
                mViewBinding.tvDel.requestLayout()
            }
        } else {
            ToastUtils.showMsg("数据格式错误")
            finish()
        }
    }

    /**
     * Set when the picked period already has a draft; getCopyBean then sends it as relateId so
     * saving overwrites that draft.
     */
    var existDraftId = "" //存在的同维度草稿id
    /**
     * Turns the picked date into the start of its year, quarter or month for pickerTimeType; a "4"
     * leaves "0". The owner is chosen the same way as in updatePbc, and selDate and weekQuater are
     * passed through unchanged to getPbcIfOnlyRes.
     */
    fun requestIfOnly(selDate: Date,weekQuater: Int) {
        var timeStampStr = "0"
        when (pickerTimeType) {
            "1" -> {
                timeStampStr = TimeUtils.getYearStartTime(selDate.getTime()).toString() + ""
            }
            "2" -> {
                timeStampStr = TimeUtils.getQuarterStartTimeByYear(selDate.getTime(),weekQuater).toString() + ""
            }
            "3" -> {
                timeStampStr = TimeUtils.getMonthStartTime(selDate.getTime()).toString() + ""
            }
            "4" -> {
            }
        }
        mPresenter?.requestPbcIfOnly(mutableMapOf("moduleType" to "1","createUser" to (if (intentDepartment == null) LocalData.getInstance().user.userid.toString() else intentDepartment?.deptM?.id.toString())
            ,"dimension" to pickerTimeType,"validTime" to timeStampStr),
            selDate,weekQuater)
        showLoading()
    }

    /**
     * Success means no PBC exists for that owner and period, so the choice is applied. A failure
     * whose data is a draft (reviewStatus 0) is still applied and that draft id is kept. Any other
     * failure leaves the period unchanged.
     */
    override fun getPbcIfOnlyRes(res: BaseBean<PbcCheckOnlyBean>,selDate: Date,weekQuater: Int) {
        hideLoading()
        if (res.isSuccess()) {
            existDraftId = ""
            changeCurrentViewStatus(selDate,weekQuater)
        } else {
            if (res.data != null && res.data!!.reviewStatus == 0) {
                existDraftId = res.data!!.id
                changeCurrentViewStatus(selDate, weekQuater)

                com.blankj.utilcode.util.ToastUtils.showLong("检测到已存在同维度草稿，保存草稿或提交操作将覆盖已有草稿")
            } else {
                existDraftId = ""
                ToastUtils.showMsg("已存在相同PBC")
            }

        }
    }

    //选择时间接口通过后，替换为新数据
    fun changeCurrentViewStatus(date: Date,weekQuater: Int) {
        // Runs only after the uniqueness check passes. It moves the dimension and period, then
        // rebuilds both section headings and the page title from them.
        intentTimeType = pickerTimeType
        intentWeekQuater = weekQuater
        // A "4" falls through every branch, so intentTimeStart keeps its old value.
        when (intentTimeType) {
            "1" -> {
               intentTimeStart = TimeUtils.getYearStartTime(date.time)
            }
            "2" -> {
                intentTimeStart = TimeUtils.getQuarterStartTimeByYear(date.time,intentWeekQuater)
            }
            "3" -> {
                intentTimeStart = TimeUtils.getMonthStartTime(date.time)
            }
        }
        // The headings are set on the same objects the adapters hold, so a notify is enough to
        // redraw them.
        kpiData?.head = getTitleTimeWithoutPbc() + "KPI指标"
        workData?.head = getTitleTimeWithoutPbc() + "重点工作"
        setTitle()
        mViewBinding.rvKpi.adapter?.notifyDataSetChanged()
        mViewBinding.rvWork.adapter?.notifyDataSetChanged()
    }

    /*****
     * isDraft false正式提交 true草稿
     */
    var isDraft = false
    /**
     * The item opened by event 264. The input dialog and the project popup both write straight
     * into it.
     */
    var modifyBean: PbcEditBean? = null
    /**
     * Root loaded by getPbcDetailRes. getCopyBean needs it, and its m_level !! throws if nothing
     * was loaded.
     */
    var oriBean: PbcEditBean ?= null
    /**
     * distinguish 1 is a personal PBC and 2 is a department PBC, matching how the detail response
     * is read. The title text on screen is sent as title.
     */
    fun updatePbc() {
        // The owner rule matches requestIfOnly, so the uniqueness check and the save refer to the
        // same owner.
        mPresenter?.requestPbcOperate(PbcModifyBean(
            createUser = if (intentDepartment == null) LocalData.getInstance().user.userid.toString() else intentDepartment?.deptM?.id.toString(),
            dimension = intentTimeType,
            moduleType = 1,
            distinguish = if (intentDepartment == null) 1 else 2,
            title = mViewBinding.tvTimePbc.text.toString(),
            isDraft = isDraft,
            operate = 1,
            toolTreeM = getCopyBean(),
            type = 1,
            validTime = intentTimeStart
        ))
    }

    /**
     * On success, event 265 is posted before the screen closes; the same code is posted after a
     * delete. On failure the screen stays open so the user can retry.
     */
    override fun getPbcOperateRes(res: BaseBean<Any>) {
        if (res.isSuccess()) {
            EventBus.getDefault().post(CommonEvent<Any>(265))
            if (isDraft) {
                ToastUtils.showMsg("保存草稿成功")
                finish()
            } else {
                ToastUtils.showMsg("提交成功")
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

    /******************************任务选择列表****************************************/
    var projectPop: EasyPopup?= null
    /**
     * Paging and filter state for the task list, read by requestProject each time it runs.
     */
    var projectCurPage = 1
    var projectType = "0"
    var projectSearchStr = ""
    var scrollProject: SmartRefreshLayout?= null
    var etSearch: EditText?=null

    /**
     * Pages hold 20 tasks; tabId and taskName come from the popup's tab and search box.
     */
    fun requestProject() {
        mPresenter?.requestProjectList(
            mutableMapOf("page" to projectCurPage.toString(), "pageSize" to "20", "tabId" to projectType, "taskName" to projectSearchStr)
        )
    }

    /**
     * Both refresh and load-more spinners are stopped before the result is checked. Page 1
     * replaces the list, or clears it when there is no data. A later page with no data leaves the
     * list as it was.
     */
    override fun getProjectRes(res: BaseBean<ListBean<TaskDetailBean>>) {
        scrollProject?.finishRefresh()
        scrollProject?.finishLoadMore()
        if (res.data == null) {
            if (projectCurPage == 1) {
                projectAdapter!!.data.clear()
                projectAdapter.notifyDataSetChanged()
            }
        } else {
            if (1 == projectCurPage) {
                projectAdapter.setNewData(res.data!!.list)
            } else {
                projectAdapter.addData(res.data!!.list)
            }
        }
    }

    fun requestDel() {
        mPresenter?.requestPbcDel(mutableMapOf("relateId" to pbcId))
    }

    override fun getPbcDelRes(res: BaseBean<Any>) {
        if (res.isSuccess()) {
            ToastUtils.showMsg("删除成功")
            EventBus.getDefault().post(CommonEvent<Any>(265))
            finish()
        } else {
            ToastUtils.showMsg("删除失败")
        }
    }

    /**
     * Sends an empty map; the answer is handled by getDepartmentTreeRes.
     */
    private fun requestDepartment() {
        mPresenter?.requestDepartment(LinkedHashMap())
    }

    /**
     * Resets the path to the root alone and lists the top-level departments before showing the
     * popup.
     */
    override fun getDepartmentTreeRes(res: List<DepartmentBean>) {
        rootBean.children = res
        departmentParentAdapter.setNewData(mutableListOf(rootBean))
        departmentAdapter.setNewData(res)
        departmentPop?.showAtAnchorView(mViewBinding.root, 4, 0, 0, 0)
    }

    /**
     * Created with the activity and bound to the popup's list in initProjectPop.
     */
    val projectAdapter: TaskAdapter = TaskAdapter(ArrayList<TaskDetailBean>())

    @SuppressLint("WrongConstant")
    fun initProjectPop() {
        if (projectPop == null) {
            projectPop = EasyPopup.create()
                .setContentView(this, R.layout.project_pop)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .apply()
        }
        projectPop?.contentView?.findViewById<ImageView?>(R.id.iv_close)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                projectPop?.dismiss()
            }
        })
        projectAdapter.bindToRecyclerView(projectPop?.contentView?.findViewById(R.id.recycler_view))
        projectAdapter.setEmptyView(R.layout.empty_view)
        // Links the tapped task to the item being edited. The item's content keeps any text typed
        // in the dialog and otherwise becomes the task name. The !! throws if the task has no name
        // or id; with no modifyBean the safe calls do nothing.
        projectAdapter.setOnItemClickListener { _, _, position ->
            val t = projectAdapter.getItem(position)
            inputDlg?.taskBean = t?.taskM
            if (TextUtils.isEmpty(inputDlg?.etInput?.text)) {
                modifyBean?.content = t?.taskM?.taskComplexName!!
            } else {
                modifyBean?.content = inputDlg?.etInput?.text.toString()
            }
            modifyBean?.projectName = t?.taskM?.taskComplexName!!
            modifyBean?.projectId = t?.taskM?.id!!.toString()

            mViewBinding.rvKpi.adapter?.notifyDataSetChanged()
            mViewBinding.rvWork.adapter?.notifyDataSetChanged()
            projectPop?.dismiss()
        }
        // Only the search action is handled: it hides the keyboard and reloads from page 1 with
        // the typed text.
        projectPop?.contentView?.findViewById<EditText?>(R.id.etSearch)?.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, event -> // 当按了搜索之后关闭软键盘
            val res = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(textView)
                projectCurPage = 1
                projectSearchStr = textView?.text.toString()
                requestProject()
                true
            } else {
                false
            }
            res
        })
        projectPop?.contentView?.findViewById<TabLayout?>(R.id.tablayout)?.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // Tab 0 sends tabId "0" and tab 1 sends "2", each starting again at page 1.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                projectCurPage = 1
                when (p0?.position) {
                    0 -> projectType = "0"
                    1 -> projectType = "2"
                }
                requestProject()
            }
        })
        scrollProject = projectPop?.contentView?.findViewById(R.id.smart_refresh_layout)
        // Pull-to-refresh returns to page 1; load-more asks for the next page, and getProjectRes
        // appends it.
        scrollProject?.setOnRefreshListener { projectCurPage = 1
            requestProject() }
        scrollProject?.setOnLoadMoreListener { projectCurPage++
            requestProject() }
    }
    /**
     * Section nodes taken from the loaded tree. check100count and getCopyBean read them directly,
     * and both throw if the detail has not loaded.
     */
    var workData: PbcEditBean?=null
    var kpiData: PbcEditBean ?= null
    var inputDlg: PbcEditDialog?= null
    /**
     * Counter shared by setLocalId and onClick, so nodes loaded from the server and nodes added
     * here never get the same local id.
     */
    var localIdIndex = 0

    // 新增一条重点工作（含权重与指标说明子项）
    @OnClick(R.id.tv_add_work)
    fun onClick(v: View) {
        // Each node takes the next counter value. Example: starting at 20, the work item, weight,
        // description and its text node get 21, 22, 23 and 24.
        if (v.id == R.id.tv_add_work) {
            localIdIndex++
            val work = PbcEditBean(content = "", projectId = "", m_level = 3, status = 1, type = "txt", local_edit_type = "at", local_index_id = localIdIndex, local_show_at = true,
                local_hint = "请输入重点工作或关联已有项目")
            localIdIndex++
            work.treeNodes?.add(PbcEditBean(content = "", head = "权重：", m_level = 4, status = 1, tail = "%", type = "int", local_edit_type = "int", local_index_id = localIdIndex))
            localIdIndex++
            val w = PbcEditBean(content = "", head = "指标说明：", m_level = 4, status = 1, tail = "", type = "txt", local_edit_type = "mulText", local_index_id = localIdIndex)
            localIdIndex++
            val s = PbcEditBean(content = "", head = "", m_level = 5, status = 1, tail = "", type = "txt", local_edit_type = "mulText", local_index_id = localIdIndex, local_hint = "(请输入)")
            if (w.treeNodes == null) {
                w.treeNodes = mutableListOf(s)
            } else {
                w.treeNodes?.add(s)
            }
            work.treeNodes?.add(w)
            ((mViewBinding.rvWork.adapter as PbcWorkAdapter).data[0] as PbcEditBean).apply {
                if (treeNodes == null) {
                    treeNodes = mutableListOf(work)
                } else {
                    treeNodes?.add(work)
                }
                if (treeNodes?.size!! > 1) {
                    (mViewBinding.rvWork.adapter as PbcWorkAdapter).data.add(work)
                }
            }
            (mViewBinding.rvWork.adapter as PbcWorkAdapter)?.expandAll()
            (mViewBinding.rvWork.adapter as PbcWorkAdapter)?.notifyDataSetChanged()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<Any>) {
        // Event 264 carries the item to edit and opens a new input dialog for it; all other codes
        // are ignored.
        when (commonEvent.eventCode) {
            264 -> {
                modifyBean = commonEvent.eventData as PbcEditBean
                inputDlg = PbcEditDialog()
                // The keyboard follows the item's type: multi-line text, decimal number or whole
                // number.
                when (modifyBean?.type) {
                    "txt" -> {
                        inputDlg?.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                    }
                    "double" -> {
                        inputDlg?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    }
                    "int" -> {
                        inputDlg?.setInputType(InputType.TYPE_CLASS_NUMBER)
                    }
                }
                if (!TextUtils.isEmpty(modifyBean?.content)) {
                    inputDlg?.setEtContent(modifyBean?.content?:"")
                }
                // A stored "0" is cleared so the field starts empty instead of showing a zero.
                if ("0" == inputDlg?.etInput?.text.toString()) {
                    inputDlg?.setEtContent("")
                }


                if (!TextUtils.isEmpty(modifyBean?.projectId)) {
                    inputDlg?.taskBean = TaskDetailBean.TaskMBean().apply {
                        // parseLong throws if a non-empty projectId is not numeric.
                        projectId = if (modifyBean?.projectId == null) 0L else java.lang.Long.parseLong(modifyBean?.projectId)
                        taskComplexName = modifyBean?.projectName
                    }
                }
                inputDlg?.addSendBackListener(object : PbcSendBackListener {
                    override fun onSendBack(inputText: String) {
                        modifyBean?.content = inputText
                        mViewBinding.rvKpi.adapter?.notifyDataSetChanged()
                        mViewBinding.rvWork.adapter?.notifyDataSetChanged()
                    }
                })
                inputDlg?.showAt = modifyBean?.local_show_at?:false
                // The @ action closes the dialog and opens the task popup; a task tapped there is
                // written into modifyBean.
                inputDlg?.mOnPbcAtClick = object : PbcAtClick {
                    override fun onPbcAtClick(task: TaskDetailBean.TaskMBean?) {
                        inputDlg?.dismiss()
                        projectPop?.showAtAnchorView(window.decorView, 4, 0, 0, 0)

                    }
                }
                inputDlg?.show(supportFragmentManager,"测试")

            }
            else -> {

            }
        }
    }

    /**
     * Numbers the children depth-first in pre-order, but not the root passed in. Example: with the
     * counter at 0, children A (with child A1) and B get A=1, A1=2, B=3.
     */
    fun setLocalId(bean: PbcEditBean) {
        if (!bean.treeNodes.isNullOrEmpty() && bean.treeNodes!!.size > 0) {
            bean.treeNodes!!.forEach {
                localIdIndex++
                it.local_index_id = localIdIndex
                setLocalId(it)
            }
        }
    }

    /**
     * Starts with a space because setTitle appends it to the owner name. Example: type "2" with
     * quarter 3 gives " yyyy年3季度 PBC" with the year filled in. An unknown type gives "".
     */
    fun getTitleTime(): String {
        var titleTime = ""
        when (intentTimeType) {
            "1" -> {
                titleTime = com.blankj.utilcode.util.TimeUtils.date2String(Date(intentTimeStart), " yyyy年") + " PBC"
            }
            "2" -> {
                titleTime = com.blankj.utilcode.util.TimeUtils.date2String(Date(intentTimeStart), " yyyy年") + intentWeekQuater +"季度 PBC"
            }
            "3" -> {
                titleTime = com.blankj.utilcode.util.TimeUtils.date2String(Date(intentTimeStart), " yyyy年MM月") + " PBC"
            }
            "4" -> {
                titleTime = TimeUtils.getWeekOfYear(intentTimeStart).toString() +" 周PBC"
            }
        }
        return titleTime
    }

    /**
     * Same as getTitleTime but without the leading space and the PBC suffix; used as the prefix of
     * the section headings.
     */
    fun getTitleTimeWithoutPbc(): String {
        var titleTime = ""
        when (intentTimeType) {
            "1" -> {
                titleTime = com.blankj.utilcode.util.TimeUtils.date2String(Date(intentTimeStart), "yyyy年")
            }
            "2" -> {
                titleTime = com.blankj.utilcode.util.TimeUtils.date2String(Date(intentTimeStart), "yyyy年")+intentWeekQuater + "季度"
            }
            "3" -> {
                titleTime = com.blankj.utilcode.util.TimeUtils.date2String(Date(intentTimeStart), "yyyy年MM月")
            }
            "4" -> {
                titleTime = TimeUtils.getWeekOfYear(intentTimeStart).toString() +"周"
            }
        }
        return titleTime
    }
    /**
     * Owner name plus period. The result is also what updatePbc sends as title and getCopyBean as
     * head. The creation time shown here is the current time; getPbcDetailRes overwrites both
     * texts in edit mode, but a later period change runs this again.
     */
    fun setTitle() {
        titleView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setLightMode(this)
        }
        val title = StringBuilder()
        if (intentDepartment == null) {
            title.append(LocalData.getInstance().user.userName)
        } else {
            title.append(intentDepartment?.deptM?.deptName)
        }
        title.append(getTitleTime())
        mViewBinding.tvTimePbc.text = title
        mViewBinding.tvCreateTime.text = "创建于" + TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_CHINESE)

    }

    //检测权重总和是否为100
    fun check100count(): Boolean {
        // Each KPI item's weight is its first child's content, and empty counts as 0. The sum must
        // be exactly 100: 30+30+30+10 passes, while 33.3 three times gives 99.9 and fails.
        var flo = 0f
        kpiData?.treeNodes!!.forEach {
            flo += (it.treeNodes!![0].content?.ifEmpty { "0" } ?: "0").toFloat()
        }
        if (flo != 100f) {
            ToastUtils.showMsg("KPI指标权重总和不等于100%")
            return false
        } else {
            // The work weights are checked only when at least one work item exists.
            if ((workData?.treeNodes?.size ?: 0) > 0) {
                flo = 0f
                workData?.treeNodes!!.forEach {
                    val t = it.treeNodes!![0].content
                    flo += (if (TextUtils.isEmpty(t)) "0" else t!!).toFloat()
                }
                if (flo != 100f) {
                    ToastUtils.showMsg("重点工作权重总和不等于100%")
                    return false
                }
            }
        }
        return true
    }

    //创建复制对象用于保存最终数据
    fun getCopyBean():PbcEditBean {
        // A new root copies oriBean's header fields, takes its head from the on-screen title, and
        // uses existDraftId as relateId when one is set. Its two children are the live kpiData and
        // workData objects.
        val copy = PbcEditBean(content = oriBean?.content?:"",
        genetic = oriBean?.genetic?:"",
            head = mViewBinding.tvTimePbc.text.toString(),
            id = oriBean?.id?:"",
            projectId = oriBean?.projectId?:"",
            projectName = oriBean?.projectName?:"",
            m_level = oriBean?.m_level!!,
            parentId = oriBean?.parentId?:"",
            relateId = if (TextUtils.isEmpty(existDraftId)) oriBean?.relateId else existDraftId,
            status = oriBean?.status,
            treeNodes = ArrayList(),
            type = oriBean?.type?:"",
            local_edit_type = oriBean?.local_edit_type?:"",
            createUser = oriBean?.createUser,
            userName = oriBean?.userName?:"",
            auditorName = oriBean?.auditorName?:"",
        auditor = oriBean?.auditor?:"",
        auditors = oriBean?.auditors?: mutableListOf(),
            reviewStatus = oriBean?.reviewStatus)
        copy.treeNodes?.add(kpiData!!)
        copy.treeNodes?.add(workData!!)
        return copy
    }
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The binding is inflated and attached to the parent in one step.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityPbcEditNewBinding {
        return ActivityPbcEditNewBinding.inflate(layoutInflater, parent, true)
    }
}
