/*
 * Shows a yearly list of people (paged) and the plan tree of whichever person is selected, and
 * starts creating or editing a personal plan. Creation runs in a fixed sequence. The template
 * popup picks a model, the time picker sets the dimension and start time, requestPbcIfOnly checks
 * whether such a plan can be made, requestPbcWithPlan fetches any existing plan, and statEditPage
 * opens PlanEditActivity. Each request goes to the presenter, which answers through the matching
 * get*Res override. The fields timeType, timeTypeStart, selWeekQuater, relationId, selPbcModel and
 * selDepartmentBean carry the choices between these steps, and mSelDate scopes every people and
 * tree query to one year.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.PbcModelItemBean
import com.galtevel.okrmanagement.bean.ProjectInPbcBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.EndlessRecyclerOnScrollListener
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPlanEnterBinding
import com.galtevel.okrmanagement.di.component.DaggerPlanEnterComponent
import com.galtevel.okrmanagement.di.module.PlanEnterModule
import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract
import com.galtevel.okrmanagement.mvp.presenter.PlanEnterPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.ModelSelAdapter
import com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity
import com.galtevel.okrmanagement.mvp.ui.newplan.adapter.PlanEnterAdapter
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SchedulePersonAdapter
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.zyyoona7.popup.EasyPopup

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlanEnterActivity : OkrBaseBindingActivity<PlanEnterPresenter, ActivityPlanEnterBinding>(), PlanEnterContract.View {

    /**
     * Holds the people list. Exactly one row at a time has its checked flag set, marking whose
     * plan tree is shown.
     */
    var personsAdapter: SchedulePersonAdapter? = null
    /**
     * Shows at most one plan tree root, replaced by getPbcTreeRes and expanded in full.
     */
    var pbcsAdapter: PlanEnterAdapter? = null

    /**
     * Sent as the "page" parameter. The scroll listener increments it, and picking a new title
     * year resets it to 1 so getAllUsersRes replaces the list instead of appending.
     */
    var personCurPage = 1

    /**
     * Created once in initDepartmentPop. initDepartmentRv looks up its recycler views, so the
     * popup must exist before that call.
     */
    var departmentPop: EasyPopup? = null
    var pbcModelPop: EasyPopup? = null
    /**
     * The template chosen in the template popup. It is passed to the edit page only when no
     * existing plan is found.
     */
    var selPbcModel: PbcModelItemBean? = null
    /**
     * Created eagerly so that initPbcModelPop can bind it to the popup's recycler view before any
     * data arrives.
     */
    val pbcModelAdapter = ModelSelAdapter(mutableListOf())

    /**
     * 时间选择
     */
    var timePicker: TimePickerView? = null
    /**
     * Both the builder and the picker are created lazily on the first showTime call and then
     * reused. The dimension radio listener is therefore attached only once.
     */
    var timeBuilder: TimePickerView.Builder? = null

    /**
     * 部门选择
     */
    var departmentAdapter = CommonDeptmSelectActivity.DeptMChildAdapter(ArrayList())
    /**
     * The parent adapter holds the breadcrumb path from rootBean down to the level being browsed.
     * The child adapter lists the departments under the last level in that path.
     */
    var departmentParentAdapter = CommonDeptmSelectActivity.DeptMParentAdapter(ArrayList())
    /**
     * Single-choice department picked by checkbox. Choosing a template clears it, and it goes into
     * the edit bundle only when non-null.
     */
    var selDepartmentBean: DepartmentBean? = null
    /**
     * Synthetic root of the department path (id 0, set in initDeptHead). It receives the fetched
     * tree as its children in getDepartmentTreeRes.
     */
    var rootBean = DepartmentBean()
    /**
     * The year shown in the title. Every query uses its year start, or its year start and end,
     * never the exact moment.
     */
    var mSelDate = System.currentTimeMillis()

    var titleTimeBuilder: TimePickerView.Builder? = null

    var rlvDepartmentParent: RecyclerView? = null
    var rlvDepartmentChild: RecyclerView? = null
    var etSearch: EditText? = null

    /**
     * Set to the chosen template's id. It is overwritten with the existing plan's relateId when
     * one is found.
     */
    var relationId=""

    /**
     * Dimension code sent as "dimension": "1" is year, "2" quarter, "3" month, "4" week. Only the
     * radio group in showTime changes it.
     */
    var timeType = "1" // 时间类型
    /**
     * Start of the period picked in the time picker for the current dimension. It is sent as
     * validTime and passed to the edit page.
     */
    var timeTypeStart = TimeUtils.getYearStartTime(System.currentTimeMillis()) //本年、季、月、周开始日期
    /**
     * Reset to 0 whenever the dimension changes. The picker sets it only for the quarter and week
     * dimensions.
     */
    var selWeekQuater = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanEnterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .planEnterModule(PlanEnterModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_plan_enter //如果你不需要框架帮你设置 contentView ,请return 0
    }

    /**
     * Order matters here. The department popup must be created before initDepartmentRv reads views
     * from it. The last two calls load the first page of people and the current user's own tree.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        initPersonsRv()
        initPbcsRv()
        initPbcModelPop()
        initFloatingButton()
        initDeptHead()
        initDepartmentPop()
        initDepartmentRv()
        requestAllUsers()
        reuestPersonPbcTree(LocalData.getInstance().user.userid.toString())
    }

    /**
     * Builds the department shown as the first breadcrumb entry. getDepartmentTreeRes attaches the
     * fetched tree beneath it.
     */
    fun initDeptHead() {
        val dept = DepartmentBean.DeptM()
        dept.id = 0
        dept.deptName = "品行者"
        rootBean.deptM = dept
    }

    fun initPersonsRv() {
        personsAdapter = SchedulePersonAdapter(mutableListOf())
        personsAdapter?.bindToRecyclerView(mViewBinding.recyclerViewPersons)
        // Each load-more moves to the next page. getAllUsersRes appends the result because its
        // pageNo is no longer 1.
        mViewBinding.recyclerViewPersons.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                personCurPage++
                requestAllUsers()
            }
        })
        // Clears the plan list before asking for the new person's tree, so the previous person's
        // plans are not shown while the request is pending. Then it unchecks every row and checks
        // only the tapped one.
        personsAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            pbcsAdapter?.data?.clear()
            pbcsAdapter?.notifyDataSetChanged()

            val userBean = personsAdapter?.getItem(position)
            personsAdapter!!.data.forEach { it.setChecked(false) }
            userBean?.setChecked(true)
            adapter.notifyDataSetChanged()

            reuestPersonPbcTree(userBean?.user?.userid.toString())
        }
    }

    fun initPbcsRv() {
        pbcsAdapter = PlanEnterAdapter(mutableListOf())
        pbcsAdapter?.bindToRecyclerView(mViewBinding.recyclerViewPlans)
        pbcsAdapter?.setEmptyView(R.layout.empty_view)
        // Tapping the empty view opens the template popup, the same way the floating button does.
        pbcsAdapter?.emptyView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                reuestPbcModel()
            }
        })
        // Items whose isPreset is 0 only show a toast. Any other item opens PlanViewActivity with
        // the item's id.
        pbcsAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            if (pbcsAdapter?.getItem(position)?.isPreset == 0) {
                ToastUtils.showMsg("暂无相关计划")
                return@OnItemClickListener
            }
            val bundle = Bundle()
            bundle.putString("id", pbcsAdapter?.getItem(position)?.id)
            ActivityUtils.startActivity(bundle, PlanViewActivity::class.java)
        }
    }

    fun initFloatingButton() {
        mViewBinding.floatAdd.setOnClickListener {
            reuestPbcModel()
        }
    }

    fun initDepartmentRv() {
        //部门列表
        rlvDepartmentParent = departmentPop?.contentView?.findViewById(R.id.rlvDepartmentParent)
        rlvDepartmentChild = departmentPop?.contentView?.findViewById(R.id.rlvDepartmentChild)

        rlvDepartmentParent?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        departmentParentAdapter.bindToRecyclerView(rlvDepartmentParent)
        // Tapping a breadcrumb shows that level's children and cuts the path after it. For
        // example, with the path [root, A, B], tapping A (position 1) keeps subList(0, 2) = [root,
        // A]. With a single entry the path is left unchanged.
        departmentParentAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            departmentAdapter.setNewData(departmentParentAdapter.getItem(position)?.children)
            val parentList = departmentParentAdapter.data
            if (parentList.size > 1) {
                departmentParentAdapter.setNewData(parentList.subList(0, position + 1))
            }
        }

        rlvDepartmentChild?.layoutManager = LinearLayoutManager(this)
        departmentAdapter.bindToRecyclerView(rlvDepartmentChild)
        departmentAdapter.setSelectEnable(true)
        // Tapping a child drills into it. It is appended to the path unless it is already there,
        // and its children replace the list.
        departmentAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            if (!departmentParentAdapter.data.contains(departmentAdapter.getItem(position))) {
                departmentParentAdapter.addData(departmentAdapter.getItem(position)!!)
                departmentParentAdapter.notifyDataSetChanged()
            }
            departmentAdapter.setNewData(departmentAdapter.getItem(position)?.children)
        }
        // Checkbox taps give single selection. Every child is unchecked, then the tapped one is
        // checked and stored in selDepartmentBean.
        departmentAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            //单选
            if (view.id == R.id.checkbox) {
                for (departmentBean in departmentAdapter.data) {
                    departmentBean.isChecked = false
                }
                departmentAdapter.getItem(position)?.setChecked(true)
                selDepartmentBean = departmentAdapter.getItem(position)
            }
        }
    }

    /**
     * The popup is built only once, at 60% of the screen height and full width, with outside taps
     * not closing it.
     */
    fun initDepartmentPop() {
        if (departmentPop == null) {
            departmentPop = EasyPopup.create()
                    .setContentView(this, R.layout.pbc_department_pop)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                    .setWidth(ScreenUtils.getScreenWidth())
                    .setFocusAndOutsideEnable(false)
                    .apply()
        }

        // The cancel and confirm listeners are attached in a post on the container, so they run
        // after the current layout pass. Confirm closes the popup and goes on to the time picker.
        mViewBinding.container.post(object : Runnable {
            override fun run() {
                etSearch = departmentPop?.contentView?.findViewById(R.id.search_et)
                departmentPop?.contentView?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    departmentPop?.dismiss()
                }
                departmentPop?.contentView?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    departmentPop?.dismiss()

                    showTime()
                }
            }
        })
    }

    /**
     * Shows the dimension time picker. Its choice drives the uniqueness check and, from there, the
     * edit page.
     */
    fun showTime() {
        if (timeBuilder == null) {
            timeBuilder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {}

                // Only this three-argument callback acts; the two-argument overload does nothing.
                // It turns the picked date into the start of a year, quarter, month or day
                // according to timeType, passing weekQuater for the quarter start. It then runs
                // the uniqueness check.
                override fun onTimeSelect(date: Date, v: View?, weekQuater: Int) {
                    date.let {
                        when (timeType) {
                            "1" -> {
                                timeTypeStart = TimeUtils.getYearStartTime(it.time) //开始时间
                            }
                            "2" -> {
                                timeTypeStart = TimeUtils.getQuarterStartTimeByYear(it.time, weekQuater) //开始时间
                                selWeekQuater = weekQuater
                            }
                            "3" -> {
                                timeTypeStart = TimeUtils.getMonthStartTime(it.time) //开始时间
                            }
                            "4" -> {
                                selWeekQuater = weekQuater
                                timeTypeStart = TimeUtils.getDayStartTime(it.time) //开始时间
                            }
                        }
                    }
                    requestPbcIfOnly()
                }
            })
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(resources.getString(R.string.cancel))
                    .setSubmitText(resources.getString(R.string.confirm))
                    .setTitleText(resources.getString(R.string.choice_time))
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
            // The radio group lives in the custom layout placed below the picker title. Switching
            // dimension rewrites the wheel flags and timeType.
            val radioGroup = timePicker?.bellowTitleLayout?.findViewById<RadioGroup>(R.id.radio_group)
            //切换时间维度
            radioGroup?.setOnCheckedChangeListener { _, checkedId ->
                selWeekQuater = 0
                when (checkedId) {
                    R.id.rb1 -> {
                        // The same flag array is set on both the wheel and the picker so the two
                        // stay consistent.
                        timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false, false, false, false, false)
                        timePicker?.type = booleanArrayOf(true, false, false, false, false, false, false, false)
                        timeType = "1"
                    }
                    R.id.rb2 -> {
                        timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false, false, false, true, false)
                        timePicker?.type = booleanArrayOf(true, false, false, false, false, false, true, false)
                        timeType = "2"
                    }
                    R.id.rb3 -> {
                        timePicker?.wheelTime?.type = booleanArrayOf(true, true, false, false, false, false, false, false)
                        timePicker?.type = booleanArrayOf(true, true, false, false, false, false, false, false)
                        timeType = "3"
                    }
                    R.id.rb4 -> {
                        timePicker?.wheelTime?.type = booleanArrayOf(true, false, false, false, false, false, false, true)
                        timePicker?.type = booleanArrayOf(true, false, false, false, false, false, false, true)
                        timeType = "4"
                    }
                }
                // Rebuilds the wheels for the new flags while the picker is open.
                timePicker?.setTime()
            }
        }

        timePicker?.show()
    }

    private fun requestDepartment() {
        mPresenter?.requestDepartment(mutableMapOf())
    }

    /**
     * Makes the root the only breadcrumb and lists the top-level departments under it, then opens
     * the popup over the container.
     */
    override fun getDepartmentTreeRes(res: List<DepartmentBean>) {
        rootBean.children = res
        departmentParentAdapter.setNewData(mutableListOf(rootBean))
        departmentAdapter.setNewData(res)

        departmentPop?.showAtAnchorView(mViewBinding.container, 4, 0, 0, 0)
    }

    /**
     * Requests one page of 20 people for the whole year of mSelDate, with the fixed level "3" and
     * the PBC module type as modelId.
     */
    private fun requestAllUsers() {
        val map = mutableMapOf<String, String>()
        map["startTime"] = TimeUtils.getYearStartTime(mSelDate).toString()
        map["endTime"] = TimeUtils.getYearEndTime(mSelDate).toString()
        map["modelId"] = EnumConstant.ModuleEnum.PBC.type.toString()
        map["level"] = "3"
        map["page"] = personCurPage.toString()
        map["pageSize"] = "20"
        mPresenter?.requestAllUsers(map)
    }

    /**
     * A first page replaces the list; any later page is appended.
     */
    override fun getAllUsersRes(res: ListBean<SchedulePersonBean>) {
        if (res.pageNo == 1) {
            personsAdapter?.setNewData(res.list)
        } else {
            personsAdapter?.addData(res.list!!)
        }
    }

    /**
     * Asks for one person's tree for the year containing mSelDate. validTime is that year's start.
     */
    private fun reuestPersonPbcTree(userId: String) {
        mPresenter?.requestPbcTree(mutableMapOf(
                "moduleType" to "2", //搜索类型 1=部门搜索,2=个人搜索
                "createUser" to userId, //人员id
                "distinguish" to "1",
                "validTime" to TimeUtils.getYearStartTime(mSelDate).toString() //查看时间 13位时间戳
        ))
    }

    /**
     * A response without an id leaves the list untouched. Callers usually clear the list first, so
     * the empty view shows.
     */
    override fun getPbcTreeRes(res: PbcBean) {
        if (res.id.isNullOrEmpty()) return

        pbcsAdapter?.setNewData(mutableListOf(res))
        pbcsAdapter?.expandAll()
        pbcsAdapter?.notifyDataSetChanged()
    }

    private fun reuestDepartmentPbcTree(departmentId: String) {
        mPresenter?.requestPbcTree(mutableMapOf(
                "moduleType" to "1", //搜索类型 1=部门搜索,2=个人搜索
                "createUser" to departmentId, //部门id
                "distinguish" to "2",
                "validTime" to TimeUtils.getYearStartTime(mSelDate).toString() //查看时间
        ))
    }


    /**
     *  计划模板弹窗
     */
    private fun reuestPbcModel() {
        // Only the first page of 20 templates is ever requested.
        val map = mutableMapOf(
                "moduleType" to "2",
                "page" to "1",//页码
                "pageSize" to "20"//每页显示条数
        )
        mPresenter?.requestPbcModel(map)
    }

    /**
     * Loads the templates into the popup list and opens the popup over the container.
     */
    override fun getPbcModelRes(res: PbcModelBean) {
        pbcModelAdapter.setNewData(res.list)
        pbcModelPop?.showAtAnchorView(mViewBinding.container, 4, 0, 0, 0)
    }

    private fun reuestProjectList() {
    }

    override fun getProjectListRes(res: List<ProjectInPbcBean>) {
        TODO("Not yet implemented")
    }

    /**
     * 获取pbc详情和计划
     */
    fun requestPbcWithPlan(validTime: Long) {
        mPresenter?.requestPbcWithPlan(mutableMapOf(
                "moduleType" to "3",
                "createUser" to LocalData.getInstance().user.userid.toString(),
                "dimension" to timeType, //时间维度 1=年、2=季、3=月、4=周
                "validTime" to validTime.toString() //开始时间
        ))
    }

    /**
     * A blank id means no plan exists for that period, so the edit page opens from the chosen
     * template. Otherwise it opens with the existing plan.
     */
    override fun getPbcWithPlanRes(res: PbcEditBean) {
        if (StringUtils.isTrimEmpty(res.id)) {
            statEditPage(null)
        } else {
            statEditPage(res)
        }
    }


    //计划模板弹窗
    private fun initPbcModelPop() {
        // Built once, like the department popup. The template adapter is then bound to the
        // recycler view inside its content view.
        if (pbcModelPop == null) {
            pbcModelPop = EasyPopup.create()
                    .setContentView(this, R.layout.pbc_model_pop)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                    .setWidth(ScreenUtils.getScreenWidth())
                    .setFocusAndOutsideEnable(false)
                    .apply()
        }

        pbcModelAdapter.bindToRecyclerView(pbcModelPop?.contentView?.findViewById(R.id.recycler_view))
        pbcModelAdapter.setEmptyView(R.layout.empty_view)
        // Picking a template closes the popup, records its id and model, clears any department
        // choice, and moves on to the time picker.
        pbcModelAdapter.setOnItemClickListener { adapter, view, position ->
            pbcModelPop?.dismiss()

            relationId = pbcModelAdapter.getItem(position)!!.id
            selPbcModel = pbcModelAdapter.getItem(position)
            selDepartmentBean = null
            showTime()
        }

        pbcModelPop?.contentView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            pbcModelPop?.dismiss()
        }
    }

    fun initTitle() {
        // Hides the base title bar and uses this layout's own title instead. On Lollipop and
        // later, it pads the title by the status bar height and switches the status bar to light
        // mode.
        titleView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, mViewBinding.titleLayout)
            StatusBarUtil.setLightMode(this)
        }

        // The title picker chooses only a year. After a pick, it reloads page 1 of people for that
        // year, shows the year in the title, and clears and reloads the current user's tree, not
        // the selected person's.
        titleTimeBuilder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                mSelDate = date.time
                personCurPage = 1
                requestAllUsers()
                mViewBinding.tvPageTitle.text = TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY)

                pbcsAdapter?.data?.clear()
                pbcsAdapter?.notifyDataSetChanged()
                reuestPersonPbcTree(LocalData.getInstance().user.userid.toString())
            }
        })
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(resources.getString(R.string.cancel))
                .setSubmitText(resources.getString(R.string.confirm))
                .setTitleText(resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(1f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_4ba4f8))
                .setType(booleanArrayOf(true, false, false, false, false, false))
                .setTextXOffset(0, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")

        mViewBinding.tvPageTitle.text = TimeUtils.date2String(Date(mSelDate), TimeUtils.DATA_FORMAT_YYYY)
        mViewBinding.tvPageTitle.setOnClickListener {
            // Presets the picker to mSelDate. A new picker is built on each tap.
            if (titleTimeBuilder != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = mSelDate
                titleTimeBuilder?.setDate(calendar)
            }
            titleTimeBuilder?.build()?.show()
        }

        // The person icon only reveals the people list.
        mViewBinding.ivPerson.setOnClickListener {
            mViewBinding.recyclerViewPersons.visibility = View.VISIBLE
        }

        // With the people list visible, this hides it and goes back to the current user's tree.
        // With the list already hidden, it closes the activity.
        mViewBinding.switchMode.setOnClickListener {
            if (mViewBinding.recyclerViewPersons.visibility == View.VISIBLE) {
                mViewBinding.recyclerViewPersons.visibility = View.GONE
                reuestPersonPbcTree(LocalData.getInstance().user.userid.toString())
            } else {
                finish()
            }
        }
    }

    /**
     * Passing null opens a new plan and sends the template, the optional department, the
     * dimension, the start time and weekQuater. Passing a bean edits an existing plan and sends
     * its relateId, the dimension, the start time and the bean. SINGLE_TOP reuses an edit page
     * that is already on top.
     */
    private fun statEditPage(pbcEditBean: PbcEditBean?) {
        val bundle = Bundle()
        if (pbcEditBean != null) {
            relationId = pbcEditBean.relateId!!
            bundle.putString("relationId", relationId) //关联ID
            bundle.putLong("timeTypeStart", timeTypeStart)
            bundle.putString("timeType", timeType)
            bundle.putSerializable("pbcEditBean", pbcEditBean)
        } else {
            bundle.putString("relationId", relationId) //关联ID
            bundle.putSerializable("pbcModel", selPbcModel)
            if (selDepartmentBean != null) {
                bundle.putSerializable("department", selDepartmentBean)
            }
            bundle.putString("timeType", timeType)
            bundle.putLong("timeTypeStart", timeTypeStart)
            bundle.putInt("weekQuater", selWeekQuater)
        }
        val intent = Intent(this, PlanEditActivity::class.java)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Asks whether the current user may create a plan for the chosen dimension and period start.
     * The answer arrives in getPlanIfOnlyRes.
     */
    fun requestPbcIfOnly() {
        mPresenter?.requestPlanIfOnly(mutableMapOf(
                "moduleType" to "2", //搜索类型 1=部门搜索,2=个人搜索
                "createUser" to LocalData.getInstance().user.userid.toString(),
                "dimension" to timeType, //时间维度 1=年、2=季、3=月、4=周
                "validTime" to timeTypeStart.toString() //创建时间 年、季、月、周
        ))
    }

    /**
     * True goes on to fetch any plan for that period. False shows a toast saying the same plan
     * already exists.
     */
    override fun getPlanIfOnlyRes(res: BaseBean<Boolean>) {
        if (res.data!!) {
            requestPbcWithPlan(timeTypeStart)
        } else {
            ToastUtils.showMsg("已存在相同计划")
        }
    }

    /**
     * Runs on the main thread. For event code 265 (save or submit succeeded, per the comment) it
     * clears the list and reloads the current user's tree.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBusAction(event: CommonEvent<Any>) {
        //保存提交成功
        if (event.eventCode == 265) {
            pbcsAdapter?.data?.clear()
            pbcsAdapter?.notifyDataSetChanged()
            reuestPersonPbcTree(LocalData.getInstance().user.userid.toString())
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Presenter messages are shown as a snackbar.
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

    override fun createViewBinding(parent: ViewGroup?): ActivityPlanEnterBinding {
        // Inflates the binding and attaches it to the given parent.
        return ActivityPlanEnterBinding.inflate(layoutInflater, parent, true)
    }
}
