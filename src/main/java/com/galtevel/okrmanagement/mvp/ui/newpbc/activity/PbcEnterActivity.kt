/*
 * Shows one year's PBC trees for the signed-in user or a chosen colleague, and runs the flow for
 * creating a new PBC. The PBC list starts empty. The personal tree request is sent first; when its
 * reply arrives, the team tree request for the same creator follows, and each reply is added under
 * a header group. To create a PBC, the user picks a model. A model with distinguish 1 goes
 * straight to the time picker; any other model first opens a department tree popup. The chosen
 * time then goes to a uniqueness check, and that reply decides whether the edit page opens. The
 * steps share state through curCreater, mSelDate, timeType, timeTypeStart, selWeekQuater,
 * selDepartmentBean, relationId and selPbcModel.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.PbcModelItemBean
import com.galtevel.okrmanagement.bean.ProjectInPbcBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.EndlessRecyclerOnScrollListener
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPbcEnterBinding
import com.galtevel.okrmanagement.di.component.DaggerPbcEnterComponent
import com.galtevel.okrmanagement.di.module.PbcEnterModule
import com.galtevel.okrmanagement.mvp.contract.PbcEnterContract
import com.galtevel.okrmanagement.mvp.presenter.PbcEnterPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.ModelSelAdapter
import com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.PbcEnterAdapter
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreatePbcActivity
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SchedulePersonAdapter
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.zyyoona7.popup.EasyPopup

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PbcEnterActivity :
    OkrBaseBindingActivity<PbcEnterPresenter, ActivityPbcEnterBinding>(),
    PbcEnterContract.View {
    /**
     * Builds the Dagger component with a module that holds this activity as the contract view,
     * then injects it, which is how mPresenter gets its value.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPbcEnterComponent
            .builder()
            .appComponent(appComponent)
            .pbcEnterModule(PbcEnterModule(this))
            .build()
            .inject(this)
    }

    /**
     * The order matters: initDepartmentPop must run before initDepartmentRv, because the latter
     * looks up its RecyclerViews inside the popup's content view. initDeptHead must set the root
     * crumb before any department tree reply uses rootBean. The first tree request uses
     * curCreater, which holds the signed-in user's id at this point.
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
        reuestPersonPbcTree(curCreater)
        initCurDepm()
    }

    private fun reuestProjectList() {

    }

    /**
     * Makes the signed-in user's own department the default selection, so requestPbcIfOnly has a
     * department id even if the user never ticks one in the popup. A null depid gives id 0.
     */
    fun initCurDepm(){
        val deptm = DepartmentBean.DeptM().apply {
            id = LocalData.getInstance().getUser().depid?.toInt() ?: 0
            deptName = LocalData.getInstance().getUser().depName
        }
        selDepartmentBean = DepartmentBean().apply { this.deptM = deptm }
    }
    var departmentPop: EasyPopup? = null
    var rlvDepartmentParent: RecyclerView? = null
    var rlvDepartmentChild: RecyclerView? = null
    var etSearch: EditText? = null
    /**
     * Fills in the fixed root node that getDepartmentTreeRes places as the first and only
     * breadcrumb.
     */
    fun initDeptHead() {
        val deptm = DepartmentBean.DeptM().apply {
            id = 0
            deptName = "示例机构"
        }
        rootBean.deptM = deptm
    }

    /**
     * Sets up the paged colleague list. Tapping a person selects only that person and reloads the
     * PBC trees for them.
     */
    fun initPersonsRv() {
        personsAdapter = SchedulePersonAdapter(arrayListOf())
        personsAdapter?.showIvStatus = false
        personsAdapter?.bindToRecyclerView(mViewBinding.recyclerViewPersons)
        // Each scroll to the end raises personCurPage before requesting, and getAllUsersRes
        // appends any page whose pageNo is not 1.
        mViewBinding.recyclerViewPersons.addOnScrollListener(object :
            EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                personCurPage++
                requestAllUsers()
            }
        })
        personsAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int,
            ) {
                // The PBC list is cleared first because getPbcTreeRes only appends groups; without
                // this, the previous person's trees would stay above the new ones.
                pbcsAdapter?.data?.clear()
                pbcsAdapter?.notifyDataSetChanged()
                val item = personsAdapter?.getItem(position)
                // Clears every check mark before setting the tapped one, so at most one person is
                // checked. The ivPerson handler depends on that.
                for (datum in personsAdapter!!.data) {
                    datum.isChecked = false
                }
                item?.isChecked = true
                adapter.notifyDataSetChanged()
                // curCreater must be updated as well, because the team tree request that follows
                // the personal reply reads it.
                curCreater = item?.user?.userid.toString()
                reuestPersonPbcTree(item?.user?.userid.toString())
            }
        })
    }

    /**
     * Sets up the PBC tree list. Its empty view doubles as the entry point into choosing a model.
     */
    fun initPbcsRv() {
        pbcsAdapter = PbcEnterAdapter(arrayListOf())
        pbcsAdapter?.bindToRecyclerView(mViewBinding.recyclerViewPbcs)
        pbcsAdapter?.setEmptyView(R.layout.empty_view)
        pbcsAdapter?.emptyView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only requests the models; the model popup opens later, in getPbcModelRes.
                reuestPbcModel()
            }
        })
        pbcsAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int,
            ) {
                // Rows with isPreset 0 have no PBC to open, so the tap only shows a toast.
                if (pbcsAdapter?.getItem(position)?.isPreset == 0){
                    ToastUtils.showMsg("暂无相关PBC")
                    return
                }

                // A null item or null permission counts as 4, so it is blocked like any permission
                // of 3 or more. Only permissions 0 to 2 open the viewer.
                if ((pbcsAdapter?.getItem(position)?.permission ?: 4) >= 3){
                    ToastUtils.showMsg("暂无权限查看该PBC")
                }else{
                    val item = pbcsAdapter?.getItem(position)
                    val bundle = Bundle()
                    bundle.putString("id",item?.id)
                    // Editing requires permission 0 or 1 and a reviewStatus other than 1 or 3.
                    // Example: permission 1 with reviewStatus 2 gives canEdit true; permission 2,
                    // or reviewStatus 3, gives false.
                    bundle.putBoolean("canEdit",(item?.permission == 0 || item?.permission == 1) && item.reviewStatus != 3 && item.reviewStatus != 1)
                    bundle.putInt("permission",item?.permission ?: -1)
                    ActivityUtils.startActivity(bundle,PbcViewActivity::class.java)
                }
            }
        })
    }


    fun initFloatingButton() {
        mViewBinding.floatAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CreatePbcActivity.startActivity(mContext)
            }
        })
    }

    /**
     * The horizontal parent list works as a breadcrumb trail of the levels already opened. The
     * child list shows the nodes of the current level.
     */
    private fun initDepartmentRv() {
        rlvDepartmentParent =
            departmentPop?.contentView?.findViewById(R.id.rlvDepartmentParent)
        rlvDepartmentChild =
            departmentPop?.contentView?.findViewById(R.id.rlvDepartmentChild)
        rlvDepartmentParent?.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        departmentParentAdapter?.bindToRecyclerView(rlvDepartmentParent)
        departmentParentAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Tapping a crumb shows that crumb's children and cuts the trail after it.
                // Example: crumbs [root, A, B], tap A at position 1, and the trail becomes [root,
                // A] while A's children are listed. With only the root present, nothing is cut.
                departmentAdapter!!.setNewData(departmentParentAdapter?.getItem(position)?.children)
                val parentList = departmentParentAdapter!!.data
                if (parentList.size > 1) {
                    departmentParentAdapter!!.setNewData(parentList.subList(0, position + 1))
                }
            }
        })
        rlvDepartmentChild?.layoutManager = LinearLayoutManager(this)
        departmentAdapter?.bindToRecyclerView(rlvDepartmentChild)
        departmentAdapter?.setSelectEnable(true)
        departmentAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Drilling into a child adds it to the trail only if the trail does not already
                // contain it, then lists its children.
                if (!departmentParentAdapter!!.data.contains(departmentAdapter?.getItem(position))) {
                    departmentParentAdapter?.addData(departmentAdapter!!.getItem(position)!!)
                    departmentParentAdapter?.notifyDataSetChanged()
                }
                departmentAdapter!!.setNewData(departmentAdapter?.getItem(position)?.children)
            }
        })

        departmentAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                //选中
                when (view.id) {
                    // Clears the check marks at the current level and ticks the tapped node. That
                    // node becomes selDepartmentBean, whose deptM id is later sent as createUser.
                    R.id.checkbox -> {
                        for (datum in departmentAdapter!!.data) {
                            datum.isChecked = false
                        }
                        departmentAdapter!!.getItem(position)?.isChecked = true
                        selDepartmentBean = departmentAdapter!!.getItem(position)
                        departmentAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        })
    }
    fun initDepartmentPop() {
        // The popup is built only once; later calls reuse it along with its wired buttons.
        departmentPop ?: let {
            departmentPop = EasyPopup.create()
                .setContentView(this, R.layout.pbc_department_pop)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight(250)
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .apply()

            departmentPop?.findViewById<TextView>(R.id.tv_cur_dep)
                ?.setText(LocalData.getInstance().getUser().depName)
        }

        // The buttons are found and wired in a posted Runnable, so this runs after initData
        // returns. The confirm button closes the popup and goes on to the time picker with the
        // department chosen so far.
        mViewBinding.container.post(object : Runnable {
            override fun run() {
                etSearch = departmentPop?.contentView?.findViewById(R.id.search_et)
                departmentPop?.contentView?.findViewById<TextView>(R.id.tv_cancel)
                    ?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            departmentPop?.dismiss()
                        }
                    })
                departmentPop?.contentView?.findViewById<TextView>(R.id.tv_confirm)
                    ?.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                departmentPop?.dismiss()
                                showTime()
                            }
                        }
                    )
            }

        })
    }

    var timeBuilder: TimePickerView.Builder? = null

    var timePicker: TimePickerView? = null
    /**
     * The builder and the picker are each created once and then reused. The selected dimension and
     * timeType therefore carry over from one opening to the next.
     */
    fun showTime() {
        timeBuilder ?: let {
            timeBuilder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {}

                // This three-argument callback stores the start of the picked period in
                // timeTypeStart. For dimension "2" it also keeps the chosen quarter. It then runs
                // the uniqueness check, which leads to the edit page or an existing PBC.
                override fun onTimeSelect(date: Date, v: View?, weekQuater: Int) {
                    when(timeType){
                        "1" -> timeTypeStart = TimeUtils.getYearStartTime(date.time)
                        "2" -> {
                            timeTypeStart = TimeUtils.getQuarterStartTimeByYear(date.time,weekQuater)
                            selWeekQuater = weekQuater
                        }
                        "3" -> timeTypeStart = TimeUtils.getMonthStartTime(date.time)
                    }
                    requestPbcIfOnly()
                }
            }).gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setTitleText(getResources().getString(R.string.choice_time))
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
                ) //分别对应年月日时分秒的显示，可根据需求自己设置
                .setContentSize(18)
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
                .setBellowTitleLayoutId(R.layout.pbc_time_weidu_sel)
        }
        // The dimension radio group sits in the layout under the title. Switching it swaps which
        // wheels are shown and sets timeType to "1", "2" or "3".
        timePicker ?: let {
            timePicker = timeBuilder?.build()
            val radioGroup =
                timePicker?.bellowTitleLayout?.findViewById<RadioGroup>(R.id.radio_group)
            radioGroup?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // The stored quarter is reset on every switch, so a quarter picked earlier is
                    // not sent with a year or month dimension.
                    selWeekQuater = 0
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
                            timeType = "1"
                        }

                        // Turns on the first and seventh entries of the type array together with
                        // timeType "2". The picker's callback then supplies weekQuater for that
                        // dimension.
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
                            timeType = "2"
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
                            timeType = "3"
                        }
                    }
                    // The type is set on both the wheel and the picker, and setTime is then called
                    // so the wheels redraw with the new layout.
                    timePicker?.setTime()
                }
            })
        }

        timePicker?.show()
    }

    private fun requestDepartment() {
        mPresenter?.requestDepartment(mutableMapOf())
    }

    var rootBean = DepartmentBean()
    var departmentAdapter = CommonDeptmSelectActivity.DeptMChildAdapter(arrayListOf())
    var departmentParentAdapter = CommonDeptmSelectActivity.DeptMParentAdapter(arrayListOf())

    /**
     * The reply becomes the children of the fixed root. The trail is reset to the root alone, the
     * top level is listed, and the popup opens over the container.
     */
    override fun getDepartmentTreeRes(res: List<DepartmentBean>) {
        rootBean.children = res
        departmentParentAdapter!!.setNewData(mutableListOf(rootBean))
        departmentAdapter?.setNewData(res)
        departmentPop?.showAtAnchorView(
            mViewBinding.container, 4, 0, 0, 0
        )
    }

    var personCurPage = 1
    var personsAdapter: SchedulePersonAdapter? = null
    var titleTimeBuilder: TimePickerView.Builder? = null
    /**
     * Asks for page personCurPage of users, 20 at a time, with a time range covering the whole
     * year of mSelDate and level "3".
     */
    private fun requestAllUsers() {
        val queryMap = mutableMapOf<String, String>()
        queryMap.put("startTime",TimeUtils.getYearStartTime(mSelDate).toString())
        queryMap.put("endTime",TimeUtils.getYearEndTime(mSelDate).toString())
        queryMap.put("modelId",EnumConstant.ModuleEnum.PBC.type.toString())
        queryMap.put("level","3")
        queryMap.put("page","${personCurPage}")
        queryMap.put("pageSize","20")
        mPresenter?.requestAllUsers(queryMap)
    }

    /**
     * A pageNo of 1 replaces the list, as after a year change; any other page is appended. In both
     * cases every person is marked as having data.
     */
    override fun getAllUsersRes(res: ListBean<SchedulePersonBean>) {
        if (res.pageNo == 1){
            for (bean in res.list) {
                bean.setHasData(true)
            }
            personsAdapter?.setNewData(res.list)
        }else{
            for (bean in res.list) {
                bean.setHasData(true)
            }
            personsAdapter?.addData(res.list)
        }
    }
    /**
     * The creator whose trees are shown. It starts as the signed-in user and is reset to that user
     * when the colleague list is closed.
     */
    var curCreater = LocalData.getInstance().getUser().userid.toString()
    /**
     * 个人PBC
     */
    private fun reuestPersonPbcTree(userId: String) {
        // Sends distinguish "1" with a validTime of the start of mSelDate's year. The reply is
        // handled in getPbcTreeRes.
        mPresenter?.requestPbcTree(mutableMapOf(
            "moduleType" to "1",
            "createUser" to userId,
            "distinguish" to "1",
            "validTime" to TimeUtils.getYearStartTime(mSelDate).toString()
        ))
    }

    //单位
    private fun reuestDepartmentPbcTree(departmentId: String) {
        // Sends the same query with distinguish "2". The caller in getPbcTreeRes passes
        // curCreater, a user id, as createUser.
        mPresenter?.requestPbcTree(mutableMapOf(
            "moduleType" to "1",
            "createUser" to departmentId,
            "distinguish" to "2",
            "validTime" to TimeUtils.getYearStartTime(mSelDate).toString()
        ))
    }

    /**
     * Chains the two requests. A personal reply with an id adds a "个人PBC" group and then asks for
     * the team tree. Any other distinguish with an id adds a "团队PBC" group and hides the loading
     * state. Example: user 42 gets a personal reply, then a team reply for createUser 42, giving
     * two groups. If the personal reply has an empty id, no group is added and the team tree is
     * never requested.
     */
    override fun getPbcTreeRes(res: PbcBean) {
        if (!res.id.isNullOrEmpty()){
            if ("1" == res.distinguish){
                val departPbcBean = PbcBean(
                    null, "个人PBC", 0, 0, 0L, null, 0, 1, null, 0, 0L, null, 0, 0, 0, 0,
                    mutableListOf(res)
                )
                pbcsAdapter?.data?.add(departPbcBean)
                reuestDepartmentPbcTree(curCreater)
            }else{
                hideLoading()
                val departPbcBean = PbcBean(
                    null, "团队PBC", 0, 0, 0L, null, 0, 1, null, 0, 0L, null, 0, 0, 0, 0,
                    mutableListOf(res)
                )
                pbcsAdapter?.data?.add(departPbcBean)
            }

        }
        // Expands every group so the wrapped tree rows are visible without tapping the headers.
        pbcsAdapter?.expandAll()
        pbcsAdapter?.notifyDataSetChanged()
    }

    private fun reuestPbcModel() {
        val map = mutableMapOf(
            "moduleType" to "1",
            "page" to "1",
            "pageSize" to "20"
        )
        mPresenter?.requestPbcModel(map)
    }

    /**
     * Shared by the model popup. getPbcModelRes fills it and initPbcModelPop binds it.
     */
    val pbcModelAdapter = ModelSelAdapter(arrayListOf())
    override fun getPbcModelRes(res: PbcModelBean) {
        pbcModelAdapter.setNewData(res.list)
        pbcModelPop?.showAtAnchorView(
            mViewBinding.container, 4, 0, 0, 0
        )
    }
    var pbcModelPop: EasyPopup? = null
    /**
     * The popup is built once at 60 percent of the screen height; for example, a 2000 px screen
     * gives 1200.
     */
    fun initPbcModelPop() {
        pbcModelPop ?: let {
            pbcModelPop = EasyPopup.create()
                .setContentView(this, R.layout.pbc_model_pop)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight().toDouble() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .apply()
        }

        pbcModelAdapter.bindToRecyclerView(pbcModelPop?.contentView?.findViewById<RecyclerView>(R.id.recycler_view))
        pbcModelAdapter.setEmptyView(R.layout.empty_view)
        pbcModelAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Records the chosen model and clears any earlier department. Models with
                // distinguish 1 go straight to the time picker, so the check uses the user's own
                // id. Other models reset the department to the user's own and request the
                // department tree, which opens the department popup.
                pbcModelPop?.dismiss()
                relationId = pbcModelAdapter.getItem(position)!!.id
                selPbcModel = pbcModelAdapter.getItem(position)
                selDepartmentBean = null
                if (pbcModelAdapter.getItem(position)?.distinguish == 1){
                    showTime()
                }else{
                    initCurDepm()
                    requestDepartment()
                }
            }
        })
        pbcModelPop?.contentView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                pbcModelPop?.dismiss()
            }
        })
    }

    override fun getProjectListRes(res: List<ProjectInPbcBean>) {
        TODO("Not yet implemented")
    }

    var pbcsAdapter: PbcEnterAdapter? = null
    var timeTypeStart = TimeUtils.getYearStartTime(System.currentTimeMillis())
    /**
     * Hands every choice to the edit page. The department is added only when one is set.
     * SINGLE_TOP stops a second copy of the edit page being started if it is already on top.
     */
    fun statEditPage(){
        val bundle = Bundle()
        bundle.putString("relationId",relationId)
        bundle.putSerializable("pbcModel",selPbcModel)
        selDepartmentBean?.let {
            bundle.putSerializable("department",it)
        }
        bundle.putString("timeType",timeType)
        bundle.putLong("timeTypeStart",timeTypeStart)
        bundle.putInt("weekQuater",selWeekQuater)
        val intent = Intent(this, PbcEditNewActivity::class.java)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
    var relationId = ""
    var timeType = "1"
    /**
     * createUser is the user id when no department is set. Otherwise it is the department id,
     * which is 0 if deptM or its id is null. Dimension and validTime come from the last time
     * picked.
     */
    fun requestPbcIfOnly() {
        mPresenter?.requestPbcIfOnly(
            mutableMapOf(
                "moduleType" to "1",
                "createUser" to (if (selDepartmentBean == null) LocalData.getInstance().getUser().userid.toString() else selDepartmentBean?.deptM?.id.toString()),
                "dimension" to timeType,
                "validTime" to timeTypeStart.toString()
            )
        )
    }
    var selPbcModel: PbcModelItemBean? = null
    var selWeekQuater = 0
    var selDepartmentBean: DepartmentBean? = null
    /**
     * A successful check opens a blank edit page. A failed check whose existing PBC has
     * reviewStatus 0 opens that PBC for editing with viewEdit set. Any other failure only shows a
     * toast.
     */
    override fun getPbcIfOnlyRes(res: BaseBean<PbcCheckOnlyBean>) {
        if (res.isSuccess) {
            statEditPage()
        } else if (res.data?.reviewStatus == 0){
            val bundle = Bundle()
            bundle.putString("relationId",res.data?.id)
            bundle.putInt("permission",res.data?.permission ?: -1)
            bundle.putBoolean("viewEdit",true)
            ActivityUtils.startActivity(bundle,PbcEditNewActivity::class.java)
        }else{
            ToastUtils.showMsg("已存在相同PBC")
        }
    }

    /**
     * Runs on the main thread because it clears and reloads the list. For event 265 it reloads the
     * current creator's trees from an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBusAction(event: CommonEvent<Any>) {
        when (event.getEventCode()) {
            //  PBC新建
            265 -> {
                pbcsAdapter?.data?.clear()
                pbcsAdapter?.notifyDataSetChanged()
                reuestPersonPbcTree(curCreater)
            }

            else -> {}
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Messages from the presenter appear as a snackbar rather than a toast.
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
     * Hides the base title and pads the layout's own title bar by the status bar height on API 21
     * and above. It also wires the year title, the person toggle and the mode switch.
     */
    fun initTitle() {
        titleView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //根据父布局做的沉浸式
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, mViewBinding.titleLayout)
            //这个是设置状态栏内容文字颜色。如果是需要沉浸式、父布局给颜色就要写这个，反之写了那个颜色就不好配、尽量判断要不要根据手机系统动态设置颜色。
            StatusBarUtil.setLightMode(this)

        }
        titleTimeBuilder = TimePickerView.Builder(
            this, object : TimePickerView.OnTimeSelectListener {
                // A new year resets paging to page 1, so getAllUsersRes replaces the person list.
                // It also updates the title and reloads the current creator's trees for that year.
                override fun onTimeSelect(date: Date, v: View?) {
                    mSelDate = date.time
                    personCurPage = 1
                    requestAllUsers()
                    mViewBinding.tvPageTitle1.text =
                        TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY) + "年"
                    pbcsAdapter?.data?.clear()
                    pbcsAdapter?.notifyDataSetChanged()
                    reuestPersonPbcTree(curCreater)
                }
            })
            .gravity(Gravity.CENTER)
            .isCyclic(false)
            .setOutSideCancelable(true)
            .setCancelText(getResources().getString(R.string.cancel))
            .setSubmitText(getResources().getString(R.string.confirm))
            .setTitleText(getResources().getString(R.string.choice_time))
            .setDividerWidth(ConvertUtils.dp2px(1f))
            .setTitleColor(Color.BLACK)
            .setContentSize(18)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_4ba4f8))
            .setType(booleanArrayOf(true, false, false, false, false, false)) //分别对应年月日时分秒的显示，可根据需求自己设置
            .setTextXOffset(0, 0, 0, 0, 0, 30)
            .setLabel("", "", "", "", "", "")

        mViewBinding.tvPageTitle1.text =
            TimeUtils.date2String(Date(mSelDate), TimeUtils.DATA_FORMAT_YYYY) + "年"
        mViewBinding.tvPageTitle1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sets the picker to the year of mSelDate before building. A new picker is built
                // on every tap.
                titleTimeBuilder?.let {
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(mSelDate)
                    it.setDate(calendar)
                }
                titleTimeBuilder?.build()?.show()
            }
        })
        // Opens the colleague list. If a person is checked, the trees are reloaded for that
        // person; if none is checked and the list is not empty, the first person is checked and
        // loaded.
        mViewBinding.ivPerson.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewBinding.recyclerViewPersons.visibility = View.VISIBLE
                mViewBinding.ivPerson.visibility = View.GONE
                pbcsAdapter?.data?.clear()
                if (personsAdapter?.data != null) {
                    //检查是否选中人员
                    var hasCheckedUser = false
                    for (bean in personsAdapter?.data!!) {
                        if (bean.isChecked) {
                            hasCheckedUser = true
                            curCreater = bean.user?.userid.toString()
                            reuestPersonPbcTree(bean.user?.userid.toString())
                        }
                    }
                    // This runs only when no person was checked, so the first entry becomes the
                    // default.
                    if (!hasCheckedUser && personsAdapter?.data?.size!! > 0) {
                        personsAdapter?.data?.get(0)?.setChecked(true)
                        personsAdapter?.notifyDataSetChanged()
                        curCreater = personsAdapter?.data?.get(0)?.user?.userid.toString()
                        reuestPersonPbcTree(personsAdapter?.data?.get(0)?.user?.userid.toString())
                    }
                }
            }
        })

        mViewBinding.switchMode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Shares its logic with onBackPressed. When the colleague list is showing, it
                // closes the list and returns to the user's own trees; otherwise it leaves the
                // activity through the superclass.
                if (mViewBinding.ivPerson.visibility == View.GONE) {
                    mViewBinding.recyclerViewPersons.visibility = View.GONE
                    mViewBinding.ivPerson.visibility = View.VISIBLE
                    pbcsAdapter?.data?.clear()
                    curCreater = LocalData.getInstance().getUser().userid.toString()
                    reuestPersonPbcTree(curCreater)
                }else{
                    super@PbcEnterActivity.onBackPressed()
                }
            }

        })
    }

    override fun onBackPressed() {
        // The back key first closes the colleague list and reloads the user's own trees. Only when
        // the list is already hidden does the activity close.
        if (mViewBinding.ivPerson.visibility == View.GONE) {
            mViewBinding.recyclerViewPersons.visibility = View.GONE
            mViewBinding.ivPerson.visibility = View.VISIBLE
            pbcsAdapter?.data?.clear()
            curCreater = LocalData.getInstance().getUser().userid.toString()
            reuestPersonPbcTree(curCreater)
        }else{
            super.onBackPressed()
        }
    }
    /**
     * The selected year as epoch milliseconds; it starts at the current time. The user list and
     * both tree requests take their year range from it.
     */
    var mSelDate: Long = System.currentTimeMillis()
    /**
     * Inflates the binding and attaches it to the parent supplied by the base class.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityPbcEnterBinding {
        return ActivityPbcEnterBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_enter;
    }

}
