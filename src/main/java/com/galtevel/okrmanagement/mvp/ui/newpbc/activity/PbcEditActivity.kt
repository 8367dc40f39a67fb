/*
 * Runs the screen that creates or edits a PBC, shown as a tree of nodes in `pbcEditAdapter`. On
 * start, intent extras decide between two modes. With `fromView`, an existing PBC is loaded and
 * its title, dimension, start time and owner come from the server. Otherwise a new one is built
 * for the user or a department, using the period given in the extras. Node edits arrive as sticky
 * EventBus events: code 264 opens an input popup, and each popup writes its text into `modifyBean`
 * and refreshes the adapter. Saving or submitting runs `requestPbcIfOnly`, then `getPbcIfOnlyRes`,
 * `startUpdate` with the weight check, and finally `getPbcOperateRes`. `pbcTimeType`, `validTime`
 * and `weekQuater` are shared by the title, the time picker and both requests.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModelItemBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.MentionEditText
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPbcEditBinding
import com.galtevel.okrmanagement.di.component.DaggerPbcEditComponent
import com.galtevel.okrmanagement.di.module.PbcEditModule
import com.galtevel.okrmanagement.mvp.contract.PbcEditContract
import com.galtevel.okrmanagement.mvp.presenter.PbcEditPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.PbcEditAdapter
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
 *PBC编辑界面
 */
class PbcEditActivity: OkrBaseBindingActivity<PbcEditPresenter, ActivityPbcEditBinding>(),
    PbcEditContract.View, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Injects `mPresenter` through a Dagger component that has this activity as its view; every
     * `mPresenter` call in this class depends on it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPbcEditComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .pbcEditModule(PbcEditModule(this))
            .build()
            .inject(this)
    }

    /**
     * Required by `OnGlobalLayoutListener`; the body is empty, so layout passes trigger nothing
     * here.
     */
    override fun onGlobalLayout() {

    }

    /**
     * The order matters. `initEditRv` binds the adapter before `initTitle` sets `editAble`.
     * `initProjectPop` binds `projectAdapter` before `requestProject` fills it.
     * `initDepartmentPop` must run before `initDepartmentRv`, which looks up its lists inside that
     * popup.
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
        pbcId = intent.getStringExtra("relationId")
        // The detail and project-list requests run independently; their results arrive in
        // `getPbcDetailRes` and `getProjectRes`.
        requestDetail()
        requestProject()
    }

    fun initTitle() {
        // On API 21 and above, pads the title layout by the status bar height and switches the
        // status bar to light mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this,
                mViewBinding.rlTitleLayout
            )
            StatusBarUtil.setLightMode(this)
        }
        // The `fromView` branch edits an existing PBC. Its "distinguish" extra becomes the edit
        // type used in `startUpdate`, and the title is filled later from the detail response. The
        // other branch takes the model, dimension, period start and quarter from the extras.
        if (intent.getBooleanExtra("fromView", false)) {
            editDistinguish = intent.getStringExtra("distinguish").toInt()
            pbcEditAdapter.editAble = true
        } else{
            pbcMoel = intent.getSerializableExtra("pbcModel") as PbcModelItemBean
            pbcTimeType = intent.getStringExtra("timeType")
            // With no "timeTypeStart" extra, the period start defaults to the current time.
            validTime = intent.getLongExtra("timeTypeStart", System.currentTimeMillis())
            weekQuater = intent.getIntExtra("weekQuater", 0)
            // Without a "department" extra the title prefix is the user name; otherwise it is the
            // department name, or "" when that name is null.
            if (intent.getSerializableExtra("department") == null) {
                titlePre = LocalData.getInstance().user.userName
                mViewBinding.tvTimePbc.text = titlePre + getTitleTime()
            } else {
                department = intent.getSerializableExtra("department") as DepartmentBean
                titlePre = department?.deptM?.deptName ?: ""
                mViewBinding.tvTimePbc.text = titlePre + getTitleTime()
            }
        }
        // The base class title view is hidden because the binding layout supplies its own title
        // bar.
        titleView.visibility = View.GONE
        mViewBinding.leftTv.setOnClickListener {
            finish()
        }
        // Tapping the title opens the time picker so the period can be changed.
        mViewBinding.tvTimePbc.setOnClickListener {
            showTime()
        }
        mViewBinding.ivMore.setOnClickListener {
        }

        // Save and submit both pass through the uniqueness check. `isDraft` is kept in a field so
        // `startUpdate` and `getPbcOperateRes` know which action started the round trip.
        mViewBinding.tvSave.setOnClickListener{
            isDraft = true
            requestPbcIfOnly()
        }
        mViewBinding.tvSubmit.setOnClickListener {
            isDraft = false
            requestPbcIfOnly()
        }
    }

    /**
     * Chooses the owner and edit type the same way as `requestPbcIfOnly`. With `fromView` it uses
     * the server's owner and the intent's distinguish value. Otherwise it uses the user id with
     * type 1, or the department id with type 2.
     */
    fun startUpdate() {
        var createUser: String
        var editType: Int
        if (intent.getBooleanExtra("fromView", false)) {
            createUser = editCreateUser
            editType = editDistinguish
        } else {
            if (null == department) {
                createUser = LocalData.getInstance().user.userid.toString()
                editType = 1
            } else {
                createUser = department?.deptM?.id.toString()
                editType = 2
            }
        }


        // `getCopyBean` builds a fresh root that carries the loaded header fields and the KPI and
        // key-work subtrees.
        val copyBean = getCopyBean()
        copyBean?.apply {
            // The node's head is the title minus the prefix. A title of prefix + "yyyy年PBC" gives
            // "yyyy年PBC". In `fromView` mode `titlePre` stays "", so the whole title is kept.
            head = mViewBinding.tvTimePbc.text.toString().substring(titlePre.length)
        }
        // The operate request is sent only when both weight totals equal 100; otherwise
        // `check100count` has already shown a toast.
        if (check100count()) {
            // Sends the owner, dimension, draft flag, edit type, full title text, copied tree and
            // period start; the result arrives in `getPbcOperateRes`.
            mPresenter?.requestPbcOperate(
                PbcModifyBean(
                    createUser,
                    pbcTimeType!!,
                    null,
                    1,
                    2,
                    isDraft,
                    editType,
                    mViewBinding.tvTimePbc.text.toString(),
                    copyBean,
                    1,
                    validTime
                )
            )
        }
    }

    /**
     * A single counter shared by `setLocalId` and event 266. Both pre-increment it, so every local
     * id handed out stays distinct, including ids for rows added after loading.
     */
    var index = 0
    /**
     * The quarter chosen in the picker, seeded from the "weekQuater" extra; `getTitleTime` uses it
     * only when `pbcTimeType` is "2".
     */
    var weekQuater = 0
    /**
     * Rebuilds the title from the current prefix, dimension, period start and quarter.
     */
    fun resetTitleText(){
        mViewBinding.tvTimePbc.text = titlePre + getTitleTime()
    }
    /**
     * Each KPI or key-work entry keeps its weight in its first child. Null, empty or non-numeric
     * content counts as 0, and decimal weights are summed exactly. Weights 40 and 60 pass; 40 and
     * 50 give the toast.
     */
    fun check100count():Boolean {
        val listKPI =  totalBeanKPI?.treeNodes!!
        var count = java.math.BigDecimal.ZERO
        for(bean in listKPI) {
            // A null content counts as "0". " 40 " is trimmed to 40, and "abc" gives null from
            // `toBigDecimalOrNull`, so it adds 0.
            count += (bean.treeNodes!![0].content ?: "0").trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        }
        // `compareTo` ignores scale, so a total of 100.0 still matches 100, whereas
        // `BigDecimal.equals` would report them unequal.
        if (count.compareTo(java.math.BigDecimal(100)) != 0) {
            ToastUtils.showMsg("KPI指标权重总和不等于100%")
            return false
        }
        val listWork =  totalBeanWork?.treeNodes!!
        var workCount = java.math.BigDecimal.ZERO
        for(bean in listWork) {
            workCount += (bean.treeNodes!![0].content ?: "0").trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        }
        if (workCount.compareTo(java.math.BigDecimal(100)) != 0) {
            ToastUtils.showMsg("重点工作权重总和不等于100%")
            return false
        }
        return true
    }

    /**
     * The builder and picker are created only on the first call and reused afterwards. The radio
     * listener is therefore attached once, and the picker keeps its last selection between
     * openings.
     */
    fun showTime() {
        if (timeBuilder == null) {
            // Builds a centred, non-cyclic picker that closes on an outside tap, has confirm and
            // cancel labels, and shows `pbc_time_weidu_sel` under its title for choosing the
            // dimension.
            timeBuilder = TimePickerView.Builder(this,
                object : TimePickerView.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {}

                    // On confirm, `validTime` is moved to the start of the chosen year, quarter or
                    // month for dimensions "1", "2" or "3". Any other dimension leaves `validTime`
                    // as it was, but the title is still rebuilt.
                    override fun onTimeSelect(date: Date, v: View?, weekQuater:Int) {
                        this@PbcEditActivity.weekQuater = weekQuater
                        when (pbcTimeType) {
                            "1" -> {
                                validTime = TimeUtils.getYearStartTime(date.time)
                            }
                            "2" -> {
                                validTime = TimeUtils.getQuarterStartTimeByYear(date.time, weekQuater)
                            }
                            "3" -> {
                                validTime = TimeUtils.getMonthStartTime(date.time)
                            }
                            else -> {
                            }
                        }
                        resetTitleText()
                    }
                })
                .gravity(Gravity.CENTER) //默认居中,可根据需求自己调整
                .isCyclic(false) //循环滚动
                .setOutSideCancelable(true) //点击外部dismiss
                .setCancelText(resources.getString(R.string.cancel))
                .setSubmitText(resources
                        .getString(R.string.confirm))
                .setTitleText(resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setType(
                    booleanArrayOf(
                        true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false
                    )
                ) //显示类型
                .setContentSize(18)
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
                .setBellowTitleLayoutId(R.layout.pbc_time_weidu_sel)
        }
        // The radio group lives in the layout below the picker title, so it can only be found
        // after `build()`.
        if (timePicker == null) {
            val timePicker = timeBuilder?.build()
            this.timePicker = timePicker
            val rg_group = timePicker?.bellowTitleLayout?.findViewById<RadioGroup>(R.id.radio_group)
            // Each radio button gives the wheel and the picker the same column pattern, then
            // `setTime()` redraws them. rb1, rb2 and rb3 set `pbcTimeType` to "1", "2" and "3",
            // which `getTitleTime` renders as year, quarter and month titles. The dimension
            // changes as soon as a button is checked, before the picker is confirmed.
            rg_group?.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb1 -> {
                        timePicker?.wheelTime?.type =
                            booleanArrayOf(
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false
                            )
                        timePicker?.type =
                            booleanArrayOf(
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false
                            )
                        pbcTimeType = "1"
                    }
                    R.id.rb2 -> {
                        timePicker?.wheelTime?.type =
                            booleanArrayOf(
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                true,
                                false
                            )
                        timePicker?.type =
                            booleanArrayOf(
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                true,
                                false
                            )
                        pbcTimeType = "2"
                    }
                    R.id.rb3 -> {
                        timePicker?.wheelTime?.type =
                            booleanArrayOf(
                                true,
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false
                            )
                        timePicker?.type =
                            booleanArrayOf(
                                true,
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false
                            )
                        pbcTimeType = "3"
                    }
                }
                timePicker?.setTime()
            }
        }
        timePicker?.show()
    }
    var timeBuilder: TimePickerView.Builder? = null
    var timePicker: TimePickerView? = null
    /**
     * Creates the menu popup once: full width, 60% of the screen height, dimmed background,
     * dismissable by an outside tap.
     */
    fun initPbcModelPop() {
        if (null == menuPop) {
            menuPop = EasyPopup.create()
                .setContentView(this, R.layout.pbc_menu) // 设置contentView
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(true)
                .apply()
        }
        val rl_hot_del = menuPop?.contentView?.findViewById<RelativeLayout>(R.id.rl_menu_del)
        rl_hot_del?.setOnClickListener {
        }


    }
    /**
     * Sent as `tabId` in `requestProject`. It stays "" until a tab is selected: tab 0 maps to "0"
     * and tab 1 to "2".
     */
    var projectType: String = ""
    /**
     * Builds the project picker popup. A tap here cannot dismiss it by touching outside, so it
     * closes through the close icon or by picking an item.
     */
    fun initProjectPop() {
        if (null == projectPop) {
            projectPop = EasyPopup.create()
                .setContentView(this, R.layout.project_pop) // 设置contentView
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .apply()
        }
        // The close icon also dismisses `atListenPop`, since either popup may have opened the
        // picker.
        val iv_cancel = projectPop?.contentView?.findViewById<ImageView>(R.id.iv_close)
        iv_cancel?.setOnClickListener {
            projectPop?.dismiss()
            atListenPop?.dismiss()
        }

        val rlv_project_list = projectPop?.contentView?.findViewById<RecyclerView>(R.id.recycler_view)
        projectAdapter.bindToRecyclerView(rlv_project_list)
        projectAdapter.setEmptyView(R.layout.empty_view)
        // Picking a project links it to the node being edited. The input is cleared and the
        // project inserted as a mention. `modifyBean` gets content "@" + name, plus the project
        // name and id; for a project named Alpha the content becomes "@Alpha". Then the list
        // refreshes and the input popup, keyboard and picker all close.
        projectAdapter.setOnItemClickListener { _, _, position ->
            val et_input = currentInputPop?.contentView?.findViewById<MentionEditText>(R.id.et_input)
            val bean = projectAdapter.getItem(position)
            et_input?.clear()
            et_input?.mentionUser(
                bean?.taskM?.projectId.toString(),
                bean?.taskM?.taskComplexName
            )
            modifyBean?.content = "@" +bean?.taskM?.taskComplexName!!
            modifyBean?.projectName = bean?.taskM?.taskComplexName!!
            modifyBean?.projectId = bean?.taskM?.projectId!!.toString()
            pbcEditAdapter.notifyDataSetChanged()
            currentInputPop?.dismiss()
            KeyboardUtils.hideSoftInput(this@PbcEditActivity)
            projectPop?.dismiss()
        }
        val tabLayout = projectPop?.contentView?.findViewById<TabLayout>(R.id.tablayout)
        // Changing tabs resets paging to page 1 before reloading, so results from the old tab are
        // replaced rather than appended.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                projectCurPage = 1
                when(tab?.getPosition()) {
                    0  ->{
                        projectType = "0"
                    }
                    1 ->{
                        projectType = "2"
                    }
                }
                requestProject()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        scrollProject = projectPop?.contentView?.findViewById<SmartRefreshLayout>(
            R.id.smart_refresh_layout
        )
        // Pull-to-refresh reloads page 1; load-more asks for the next page, which `getProjectRes`
        // appends.
        scrollProject?.setOnRefreshListener {
            projectCurPage = 1
            requestProject()
        }
        scrollProject?.setOnLoadMoreListener {
            projectCurPage++
            requestProject()
        }

    }
    var scrollProject: SmartRefreshLayout? = null
    var menuPop: EasyPopup? = null
    var projectPop: EasyPopup? = null
    /**
     * The input popup built for the latest event 264; the project picker writes its mention into
     * this popup's editor.
     */
    var currentInputPop: EasyPopup? = null
    var atListenPop: EasyPopup? = null

    /**
     * Binds the main tree adapter to the content RecyclerView.
     */
    fun initEditRv() {
        pbcEditAdapter.bindToRecyclerView(mViewBinding.rvContent)
        pbcEditAdapter.expandAll(0, true)
    }
    /**
     * The node currently being edited, set by event 264. Every input popup and the edit dialog
     * write their result into its `content`.
     */
    var modifyBean: PbcEditBean? = null
    var listenAT = false



    /**
     * Opens an edit dialog that starts with `s`; on confirm the value becomes the current node's
     * content and the list redraws.
     */
    fun showDialog(s:String) {
        DialogUtil.showEditDialog(
            this@PbcEditActivity,
            "请输入",  s,object :
                DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) {
                    modifyBean?.content = value
                    pbcEditAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * `totalBean` is the whole tree from the detail response. `totalBeanKPI` and `totalBeanWork`
     * are its first and second children, assigned in `getPbcDetailRes`.
     */
    var totalBean: PbcEditBean? = null
    var totalBeanKPI: PbcEditBean? = null
    var totalBeanWork: PbcEditBean? = null
    /**
     * Asks for the PBC detail under the key "relateId"; the answer goes to `getPbcDetailRes`.
     */
    fun requestDetail() {
        mPresenter?.requestPbcDetail(
            mutableMapOf(
                Pair("relateId", pbcId)
            )
        )
    }
    /**
     * The most recent description node built by the add-work button.
     */
    var zbWork: PbcEditBean? = null
    var isDraft = false

    /**
     * Checks that no PBC already exists for this owner, dimension and period start. The owner is
     * picked the same way as in `startUpdate`, and the result is handled by `getPbcIfOnlyRes`.
     */
    fun requestPbcIfOnly() {
        var createUser: String
        if (intent.getBooleanExtra("fromView", false)) {
            createUser = editCreateUser
        } else if (null == department) {
            createUser = LocalData.getInstance().user.userid.toString()
        } else {
            createUser = department?.deptM?.id.toString()
        }
        mPresenter?.requestPbcIfOnly(
            mutableMapOf(
                Pair("moduleType", "1"),
                Pair("createUser", createUser),
                Pair("dimension", pbcTimeType!!),
                Pair("validTime", validTime.toString())
            )
        )
    }
    /**
     * Only a successful uniqueness check continues to `startUpdate`; otherwise a toast says an
     * identical PBC already exists.
     */
    override fun getPbcIfOnlyRes(res: BaseBean<PbcCheckOnlyBean>) {
        if (res.isSuccess) {
            startUpdate()
        } else {

            ToastUtils.showMsg("已存在相同PBC")
        }
    }

    /**
     * A saved draft keeps the screen open. A successful submit posts `CommonEvent` 265 and closes
     * the screen. Failures show a draft-specific or submit-specific toast.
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

    /**
     * The response is accepted only when the root has children and its first child has a non-empty
     * child list; anything else shows a data-format toast and leaves the screen empty. In
     * `fromView` mode the server's head, dimension, period start and owner replace the local
     * values.
     */
    override fun getPbcDetailRes(res: BaseBean<PbcEditBean>) {
        totalBean = res.data
        if (res.data != null && res.data.treeNodes != null && totalBean!!.treeNodes?.get(0)?.treeNodes != null && totalBean!!.treeNodes!!.get(0).treeNodes!!.isNotEmpty()) {
            if (intent.getBooleanExtra("fromView", false)) {
                mViewBinding.tvTimePbc.text = res.data.head
                pbcTimeType = res.data.dimension.toString()
                validTime = res.data.validTime
                editCreateUser = res.data.createUser.toString()
            }
            pbcEditAdapter.setNewData(totalBean?.treeNodes)
            // Local ids are assigned across the whole tree before the KPI and key-work subtrees
            // are picked out, so `findMe` can locate any node afterwards.
            setLocalId(res.data)
            totalBeanKPI = totalBean?.treeNodes?.get(0)
            totalBeanWork = totalBean?.treeNodes?.get(1)
            pbcEditAdapter.expandAll()
        } else {
            ToastUtils.showMsg("数据格式错误")
        }
    }

    /**
     * Sends a delete request through the presenter; its result goes to `getPbcDelRes`.
     */
    fun requestPbcDel() {
        mPresenter?.requestPbcDel(
            mutableMapOf(
                Pair("relateId", "")
            )
        )
    }

    override fun getPbcDelRes(res: BaseBean<Any>) {
        TODO("Not yet implemented")
    }
    var pbcId = ""
    /**
     * The prefix placed before the period text in the title; `startUpdate` removes exactly this
     * many characters to get the head.
     */
    var titlePre = ""

    /**
     * These overrides fulfil the view contract: messages appear as a snackbar, launches go through
     * `ArmsUtils`, and `killMyself` finishes the screen.
     */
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
     * Formats the period from `validTime` and `pbcTimeType`. "1" gives "yyyy年PBC", "2" with
     * quarter 2 gives "yyyy年2季度PBC", "3" gives "yyyy年MM月PBC", and "4" gives the week number +
     * "周PBC". Any other value gives "".
     */
    fun getTitleTime(): String{
        when(pbcTimeType) {
            "1" -> {
                return com.blankj.utilcode.util.TimeUtils.date2String(
                    Date(validTime),
                    "yyyy年"
                ) + "PBC"
            }
            "2" -> {
                return com.blankj.utilcode.util.TimeUtils.date2String(
                    Date(validTime),
                    "yyyy年"
                ) + weekQuater + "季度PBC"
            }
            "3" -> {
                return com.blankj.utilcode.util.TimeUtils.date2String(
                    Date(validTime),
                    "yyyy年MM月"
                ) + "PBC"
            }
            "4" -> {
                return TimeUtils.getWeekOfYear(validTime).toString() + "周PBC"
            }
        }
        return ""
    }
    /**
     * Dimension code shared by the title, time picker, uniqueness check and operate request;
     * defaults to "1".
     */
    var pbcTimeType: String? = "1"//3:月，4：周
    /**
     * Period start in epoch milliseconds; the picker moves it to the start of the chosen period.
     */
    var validTime = System.currentTimeMillis()
    /**
     * The owner id from the detail response, used as `createUser` only in `fromView` mode.
     */
    var editCreateUser = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_edit
    }


    var rlvDepartmentParent: RecyclerView? = null
    var rlvDepartmentChild: RecyclerView? = null
    /**
     * The child adapter lists one level of the department tree, and the parent adapter holds the
     * breadcrumb path from the root.
     */
    var departmentAdapter = CommonDeptmSelectActivity.DeptMChildAdapter(ArrayList())
    var departmentParentAdapter = CommonDeptmSelectActivity.DeptMParentAdapter(ArrayList())
    var departmentPop: EasyPopup? = null
    /**
     * The chosen department. When non-null in create mode, it makes the PBC department-owned with
     * edit type 2 in both requests.
     */
    var department: DepartmentBean? = null
    /**
     * Builds the department popup once. Cancel only closes it; confirm closes it and opens the
     * time picker, so choosing a department leads straight to choosing the period.
     */
    fun initDepartmentPop() {
        if (null == departmentPop) {
            departmentPop = EasyPopup.create()
                .setContentView(this, R.layout.pbc_department_pop) // 设置contentView
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .apply()
        }
        val tv_cancel = departmentPop?.contentView?.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel?.setOnClickListener {
            departmentPop?.dismiss()
        }
        val tv_confirm = departmentPop?.contentView?.findViewById<TextView>(R.id.tv_confirm)
        tv_confirm?.setOnClickListener {
            departmentPop?.dismiss()
            showTime()
        }
    }
    /**
     * Wires the horizontal breadcrumb and the vertical child list. This must run after
     * `initDepartmentPop`, because both lists are looked up in that popup's content.
     */
    fun initDepartmentRv() {
        rlvDepartmentParent = departmentPop?.contentView?.findViewById(R.id.rlvDepartmentParent)
        rlvDepartmentChild = departmentPop?.contentView?.findViewById(R.id.rlvDepartmentChild)
        rlvDepartmentParent?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        with(departmentParentAdapter) {
            bindToRecyclerView(rlvDepartmentParent)
            // Tapping a breadcrumb item shows that node's children and trims the path after it.
            // With [root, A, B], tapping position 1 leaves [root, A] and lists A's children.
            setOnItemClickListener { _, _, position ->
                departmentAdapter.setNewData(departmentParentAdapter.getItem(position)?.children)
                val list = departmentParentAdapter.data
                // With only the root in the path there is nothing to trim.
                if (list.size > 1)
                    departmentParentAdapter.setNewData(list.subList(0, position + 1))
            }
        }
        rlvDepartmentChild?.let {
            it.layoutManager = LinearLayoutManager(this)
        }
        with(departmentAdapter) {
            bindToRecyclerView(rlvDepartmentChild)
            setSelectEnable(true)
            // Tapping a child drills into it: the child is appended to the breadcrumb unless
            // already present, and its children replace the list.
            setOnItemClickListener { _, _, position ->
                if (!departmentParentAdapter.data.contains(departmentAdapter.getItem(position))) {
                    departmentParentAdapter.addData(departmentAdapter.getItem(position)!!)
                    departmentParentAdapter.notifyDataSetChanged()
                }
                departmentAdapter.setNewData(departmentAdapter.getItem(position)?.children)
            }
            // The checkbox is single-select: every item in the visible list is unchecked, then the
            // tapped one is checked and stored as `department`.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.checkbox) {
                    for (bean in departmentAdapter.data) {
                        bean.isChecked = false
                    }
                    departmentAdapter.getItem(position)?.isChecked = true
                    department = departmentAdapter.getItem(position)
                }
            }
        }
    }

    /**
     * Requests the department tree with no parameters; the result arrives in
     * `getDepartmentTreeRes`.
     */
    private fun requestDepartment() {
        val params: MutableMap<String, String> = LinkedHashMap()
        mPresenter?.requestDepartment(params)
    }

    /**
     * The returned top level becomes the root's children. The breadcrumb resets to the root alone,
     * the list shows that top level, and the popup opens.
     */
    override fun getDepartmentTreeRes(res: List<DepartmentBean>) {
        rootBean.children = res
        departmentParentAdapter.setNewData(mutableListOf(rootBean))
        departmentAdapter.setNewData(res)
        departmentPop?.showAtAnchorView(window.decorView, 4, 0, 0, 0)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * A synthetic root for the department breadcrumb, with id 0 and a fixed name set in
     * `initDeptHead`.
     */
    var rootBean = DepartmentBean()
    fun initDeptHead() {
        val deptment = DepartmentBean.DeptM()
        deptment.id = 0
        deptment.deptName = "示例组织"
        rootBean.deptM = deptment
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcEditBinding {
        // Inflates the layout and attaches it to `parent`.
        return ActivityPbcEditBinding.inflate(layoutInflater, parent, true);

    }

    val projectAdapter = TaskAdapter(ArrayList())

    /**
     * Builds a new key-work entry at level 3 with text type and the "at" edit type. Its first
     * child is the weight node, content "0", so `check100count` reads its weight from
     * `treeNodes[0]`. Its second child is a level-4 description node holding one level-5 detail
     * row.
     */
    @OnClick(R.id.tv_add_work)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_add_work->{
                val zbTimeBean = com.galtevel.okrmanagement.bean.PbcEditBean(
                    "",
                    null,
                    "",
                    null,
                    "1",
                    null,
                    0L,
                    3,
                    null,
                    null,
                    1,
                    null,
                    ArrayList(),
                    "txt",
                    "at",
                    0,
                    null,
                    null,
                    "请输入重点工作或关联已有项目"
                )
                zbTimeBean.treeNodes?.add(
                    com.galtevel.okrmanagement.bean.PbcEditBean(
                        "0",
                        null,
                        "权重：",
                        null,
                        null,
                        null,
                        0L,
                        4,
                        null,
                        null,
                        1,
                        "%",
                        ArrayList(),
                        "int",
                        "double"
                    )
                )
                zbWork = com.galtevel.okrmanagement.bean.PbcEditBean(
                    "",
                    null,
                    "指标说明：",
                    null,
                    null,
                    null,
                    0L,
                    4,
                    null,
                    null,
                    0,
                    "",
                    ArrayList(),
                    "txt",
                    "mulText"
                )

                val zbTimeDetail = com.galtevel.okrmanagement.bean.PbcEditBean(
                    "",
                    null,
                    "",
                    null,
                    null,
                    null,
                    0L,
                    5,
                    null,
                    null,
                    1,
                    "",
                    ArrayList(),
                    "txt",
                    "mulText",
                    0,
                    null,
                    null,
                    "(请输入)"
                )
                // `zbWork` is created with an empty list, so the detail row is normally appended;
                // the null branch covers a null child list.
                if (zbWork?.treeNodes == null) {
                    zbWork?.treeNodes = mutableListOf(zbTimeDetail)
                } else {
                    zbWork?.treeNodes?.add(zbTimeDetail)
                }
                zbTimeBean.treeNodes?.add(zbWork!!)
                var parentBean: com.galtevel.okrmanagement.bean.PbcEditBean? = null
                // The entry goes under the first level-2 node whose head contains "重点工作".
                for (bean in totalBean?.treeNodes!!) {
                    if (bean.m_level == 2 && bean.head?.contains( "重点工作") == true) {
                        parentBean = bean
                        break
                    }
                }
                if (parentBean?.treeNodes == null) {
                    parentBean?.treeNodes = mutableListOf(zbTimeBean)
                } else {
                    parentBean?.treeNodes?.add(zbTimeBean)
                }
                // The entry is also appended to the adapter's flat list only when the parent
                // already held another entry; `expandAll` then re-expands the tree before the
                // redraw.
                if (parentBean?.treeNodes?.size!! > 1) {
                    pbcEditAdapter.data.add(zbTimeBean)
                }
                pbcEditAdapter.expandAll()
                pbcEditAdapter.notifyDataSetChanged()
            }
            else ->{

            }

        }
    }
    val pbcEditAdapter = PbcEditAdapter(ArrayList())

    /**
     * Builds the multi-line mention popup once. On confirm the text becomes the current node's
     * content. The project id is cleared when the text contains "@", or when the content is null,
     * because `!= false` also matches null.
     */
    fun initMulLineInputPop() {
        if (null == mulLineInoutPop) {
            mulLineInoutPop = EasyPopup.create()
                .setContentView(this, R.layout.pop_mul_at_input) // 设置contentView
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .apply()
        }
        val et_input = mulLineInoutPop?.contentView?.findViewById<MentionEditText>(
            R.id.et_input
        )
        et_input?.setOnMentionInputListener(MentionEditText.OnMentionInputListener {
        })
        val tv_confirm = mulLineInoutPop?.contentView?.findViewById<TextView>(R.id.tv_confirm)
        tv_confirm?.setOnClickListener {
            val inputText = et_input?.text.toString()
            modifyBean?.content = inputText
            if (modifyBean?.content?.contains("@") != false) {
                modifyBean?.projectId = ""
            }
            pbcEditAdapter.notifyDataSetChanged()
            mulLineInoutPop?.dismiss()
        }
        val iv_cancel = mulLineInoutPop?.contentView?.findViewById<ImageView>(R.id.iv_close)
        iv_cancel?.setOnClickListener {
            mulLineInoutPop?.dismiss()
        }

    }
    var pbcMoel: PbcModelItemBean? = null
    var mulLineInoutPop: EasyPopup? = null

    /**
     * Listens on the main thread for sticky events, so an event posted before this screen
     * subscribes is still delivered. Code 264 opens an editor for the node it carries; code 266
     * adds a detail row under the node it carries.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<Any>) {
        when (commonEvent.eventCode) {
            264->{
                val bean =  commonEvent.eventData as PbcEditBean
                modifyBean = bean
                currentInputPop = getInputPop(bean)
                val et_input = currentInputPop?.contentView?.findViewById<MentionEditText>(
                    R.id.et_input
                )
                // A node with a project link and "@" in its content is shown as a mention of "@" +
                // project name. Otherwise its text is prefilled, unless the content still contains
                // the "请输入" placeholder, in which case the field starts empty.
                if(!modifyBean?.projectId.isNullOrEmpty() && !modifyBean?.projectName.isNullOrEmpty()
                    && !modifyBean?.content.isNullOrEmpty() && modifyBean?.content!!.contains("@")
                ) {
                    et_input?.mentionUser(modifyBean?.projectId, "@"+modifyBean?.projectName?:"")
                } else {
                    if (modifyBean?.content != null && !modifyBean?.content!!.contains("请输入")){
                        et_input?.setText(modifyBean?.content?:"")
                    }
                }

                KeyboardUtils.showSoftInput(this@PbcEditActivity)
                // Placed at the bottom, raised by the stored keyboard height, so the input sits
                // just above the soft keyboard.
                currentInputPop?.showAtLocation(window.decorView, Gravity.BOTTOM,0, LocalData.getInstance().keyboardHeight)

            }
            266 -> {
                val bean =  commonEvent.eventData as PbcEditBean
                // Bumps the shared counter so the new row's index follows the ids already assigned
                // by `setLocalId`.
                index++
                val zbWorkDetail = com.galtevel.okrmanagement.bean.PbcEditBean(
                    "(请输入)",
                    null,
                    "",
                    null,
                    null,
                    null,
                    0L,
                    5,
                    null,
                    null,
                    1,
                    "",
                    ArrayList(),
                    "txt",
                    "mulText",
                    index
                )
                // The row is added both to `treeNodes` and as an expandable sub-item, so it is
                // sent with the tree and also shown by the adapter.
                bean.treeNodes!!.add(zbWorkDetail)
                bean.addSubItem(zbWorkDetail)
                pbcEditAdapter.notifyDataSetChanged()
            }
            else -> {

            }
        }
    }
    /**
     * Creates a new input popup on every call. Keyboard type follows the node's `type`: "int"
     * gives digits, "double" gives signed decimals, "txt" gives plain text, and anything else
     * keeps the default. Typing a mention opens the project picker. Pressing Enter saves the text
     * into `modifyBean`, closes the popup and hides the keyboard. Returning false lets the editor
     * still receive the key.
     */
    fun getInputPop(bean: com.galtevel.okrmanagement.bean.PbcEditBean): EasyPopup {
        val pop = EasyPopup.create()
            .setContentView(this, R.layout.pop_up_keybord2_edit) // 设置contentView
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setWidth(ScreenUtils.getScreenWidth())
            .setFocusAndOutsideEnable(true)
            .apply()
        val et_input = pop.contentView?.findViewById<MentionEditText>(
            R.id.et_input
        )
        et_input?.setMentionTextColor(resources.getColor(R.color.color_theme))
        when(bean.type) {
            "int" -> {
                et_input?.inputType = InputType.TYPE_CLASS_NUMBER
            }
            "double" -> {
                et_input?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            }
            "txt" -> {
                et_input?.inputType = InputType.TYPE_CLASS_TEXT
            }
            else -> {

            }
        }
        et_input?.setOnMentionInputListener(MentionEditText.OnMentionInputListener {
            projectPop?.showAtAnchorView(window.decorView, 4, 0, 0, 0)
        })
        et_input?.setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                modifyBean?.content = et_input?.text.toString()
                pbcEditAdapter.notifyDataSetChanged()
                pop.dismiss()
                KeyboardUtils.hideSoftInput(pop.contentView)
            }
            false
        }
        return pop
    }
    /**
     * Same as `getInputPop`, except the keyboard type comes from the argument and Enter does not
     * hide the soft keyboard.
     */
    fun getInputPopWithAdd(inputType: String?): EasyPopup {
        val pop = EasyPopup.create()
            .setContentView(this, R.layout.pop_up_keybord2_edit) // 设置contentView
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setWidth(ScreenUtils.getScreenWidth())
            .setFocusAndOutsideEnable(true)
            .apply()
        val et_input = pop.contentView?.findViewById<MentionEditText>(
            R.id.et_input
        )
        et_input?.setMentionTextColor(resources.getColor(R.color.color_theme))

        when(inputType) {
            "int" -> {
                et_input?.inputType = InputType.TYPE_CLASS_NUMBER
            }
            "double" -> {
                et_input?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            }
            "txt" -> {
                et_input?.inputType = InputType.TYPE_CLASS_TEXT
            }
            else -> {

            }
        }
        et_input?.setOnMentionInputListener(MentionEditText.OnMentionInputListener {
            projectPop?.showAtAnchorView(window.decorView, 4, 0, 0, 0)
        })
        et_input?.setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                modifyBean?.content = et_input?.text.toString()
                pbcEditAdapter.notifyDataSetChanged()
                pop.dismiss()
            }
            false
        }
        return pop
    }
    var etSearch: EditText? = null
    /**
     * Edit type read from the "distinguish" extra in `fromView` mode and sent by `startUpdate`.
     */
    var editDistinguish = 0
    /**
     * Builds the numeric mention popup once. A mention hides the keyboard before opening the
     * project picker, and Enter saves, closes and returns true, so the key goes no further.
     */
    fun initAtInputPop() {
        if (null == atListenPop) {
            atListenPop = EasyPopup.create()
                .setContentView(this, R.layout.pop_up_keybord_edit) // 设置contentView
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(true)
                .apply()
        }

        val et_input = atListenPop?.contentView?.findViewById<MentionEditText>(
            R.id.et_input
        )
        et_input?.inputType = InputType.TYPE_CLASS_NUMBER
        et_input?.setMentionTextColor(resources.getColor(R.color.color_theme))
        et_input?.setOnMentionInputListener(MentionEditText.OnMentionInputListener {
            KeyboardUtils.hideSoftInput(this@PbcEditActivity)
            projectPop?.showAtAnchorView(window.decorView, 4, 0, 0, 0)
        })
        et_input?.setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                modifyBean?.content = et_input?.text.toString()
                pbcEditAdapter.notifyDataSetChanged()
                atListenPop?.dismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * 递归查找本地编号为 findId 的节点
     */
    fun findMe(findId: Int, bean: PbcEditBean): PbcEditBean? {
        val nodes = bean.treeNodes
        if (nodes != null && nodes.size > 0) {
            for (child in nodes) {
                if (findId == child.local_index_id) {
                    return child
                }
                // The search descends into each child before moving to the next sibling, so the
                // first match in pre-order wins; `bean` itself is never compared.
                findMe(findId, child)?.let { return it }
            }
        }
        return null
    }

    /**
     * 为所有子节点依次分配本地编号
     */
    fun setLocalId(bean: PbcEditBean) {
        val nodes = bean.treeNodes
        if (nodes != null && nodes.size > 0) {
            for (child in nodes) {
                // Numbers nodes in pre-order, continuing from the current counter. Starting at 0,
                // a root with children A (which has child A1) and B gives A=1, A1=2, B=3.
                child.local_index_id = ++index
                setLocalId(child)
            }
        }
    }

    /**
     * 以 totalBean 的字段构造提交用的根节点，子节点为 KPI 与重点工作两部分
     */
    fun getCopyBean(): PbcEditBean {
        // Copies the header fields, with null strings replaced by "". It requires
        // `getPbcDetailRes` to have stored `totalBean` along with both subtrees, which are added
        // in KPI then key-work order.
        val bean = PbcEditBean(
            totalBean?.content ?: "",
            totalBean?.genetic ?: "",
            totalBean?.head ?: "",
            totalBean?.id ?: "",
            totalBean?.projectId ?: "",
            totalBean?.projectName ?: "",
            0L,
            totalBean?.m_level!!,
            totalBean?.parentId ?: "",
            totalBean?.relateId ?: "",
            totalBean?.status!!,
            null,
            ArrayList(),
            totalBean?.type ?: "",
            totalBean?.local_edit_type ?: "",
            0,
            null,
            null,
            null,
            0L,
            0,
            totalBean?.createUser!!
        )
        bean.treeNodes?.add(totalBeanKPI!!)
        bean.treeNodes?.add(totalBeanWork!!)
        return bean
    }

    /**
     *
     * 获取项目列表
     */
    var projectCurPage = 1
    /**
     * Asks for 20 projects per page under the current tab; results arrive in `getProjectRes`.
     */
    fun requestProject() {
        mPresenter?.requestProjectList(
            mutableMapOf(
                kotlin.Pair("page", projectCurPage.toString()),
                kotlin.Pair("pageSize", "20"),
                kotlin.Pair("tabId", projectType)
            )
        )
    }
    /**
     * Ends both the refresh and load-more spinners on every reply. Page 1 replaces the list, or
     * clears it when data is null; later pages append, and a null later page leaves the list
     * unchanged.
     */
    override fun getProjectRes(res: BaseBean<ListBean<TaskDetailBean>>) {
        scrollProject?.finishRefresh()
        scrollProject?.finishLoadMore()
        if (res.data == null) {
            if (projectCurPage == 1) {
                projectAdapter.data.clear()
                projectAdapter.notifyDataSetChanged()
            }
        } else {
            when(projectCurPage) {
                1 -> {
                    projectAdapter.setNewData(res.data.getList())
                }
                else -> {
                    projectAdapter.addData(res.data.getList())
                }
            }
        }
    }

}
