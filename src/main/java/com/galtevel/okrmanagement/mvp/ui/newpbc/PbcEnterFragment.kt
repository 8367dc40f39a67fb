/*
 * Shows one user's PBC tree for a chosen year next to a paged list of people whose entries can be
 * viewed. initData works out the user id, sets up the year picker, the PBC list and the person
 * list, and then sends both requests. Choosing a year resets paging and reloads both lists.
 * Tapping a person changes curCreater and curDepId and reloads only the tree. The tree request
 * goes through the presenter and comes back in getUserPBCTreeRes, while the people request calls
 * the Retrofit service directly and either replaces or appends rows depending on the returned
 * pageNo.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.BindingLazyLoadFragment
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PBCTreeBean
import com.galtevel.okrmanagement.bean.PBCTreeDetailBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.EndlessRecyclerOnScrollListener
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPbcEnterBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.model.PbcService
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.SalePbcListAdapter
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SchedulePersonAdapter
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import java.util.Calendar
import java.util.Date

class PbcEnterFragment : BindingLazyLoadFragment<SalePbcPresenter, ActivityPbcEnterBinding>(), SalePbcContract.View {
    /**
     * Created in initPbcList, which initData runs before any request, so responses and click
     * handlers always find it set.
     */
    private lateinit var mSalePbcListAdapter: SalePbcListAdapter
    /**
     * Read from the "userId" argument; zero or a negative value falls back to the logged-in user.
     */
    var mUserId:Long = 0
    var personsAdapter:SchedulePersonAdapter? = null
    var titleTimeBuilder: TimePickerView.Builder? = null

    /**
     * One-based page number sent with the people request; scrolling to the end adds one, and
     * choosing a year sets it back to 1.
     */
    var personCurPage: Int = 1
    /**
     * Any instant inside the selected year; only its year is used, through the year start and end
     * bounds; it starts at the current time.
     */
    var mSelDate: Long = System.currentTimeMillis()

    var curDepId:String? = LocalData.getInstance().user.depid //当前组织
    var curCreater:String = LocalData.getInstance().user.userid.toString() //当前创建者

    /**
     * Injects the presenter with this fragment as its view; requestPbcList and requestAllUsers
     * both rely on mPresenter being set here.
     */
    override fun setupFragmentComponent (appComponent: AppComponent) {
        DaggerSalePbcComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .salePbcModule(SalePbcModule(this))
            .build()
            .inject(this)
    }

    /**
     * The contract's loading and message callbacks are empty, so nothing is shown for them on this
     * screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
    }

    /**
     * The adapters are set up before the two requests so that their responses have somewhere to
     * land.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mUserId = arguments?.getLong("userId")?:0L
        if (mUserId<=0){
            mUserId = LocalData.getInstance().user.userid
        }

        // The first tree request is for the resolved user, which may be the user from the
        // arguments rather than the logged-in one.
        curCreater = mUserId.toString()

        initTitle()

        initPbcList()

        initPersonsRv()

        requestAllUsers()

        requestPbcList()
    }

    fun initTitle(){
        // These three views are hidden here; the switchMode and ivPerson listeners set below only
        // run if the views are shown again.
        mBinding.floatAdd.visibility = View.GONE
        mBinding.switchMode.visibility = View.GONE
        mBinding.ivPerson.visibility = View.GONE

        // 初始化年份控件
        titleTimeBuilder = TimePickerView.Builder(mContext, object : TimePickerView.OnTimeSelectListener {

            // A new year resets paging so the people list is replaced rather than appended, and
            // clears the tree so entries from the previous year do not stay while the new request
            // runs.
            override fun onTimeSelect(date: Date?, v: View?) {
                mSelDate = date!!.time
                personCurPage = 1
                requestAllUsers()
                // The title reads as the four-digit year followed by "年".
                mBinding.tvPageTitle1.text = TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY) + "年"
                mSalePbcListAdapter.data?.clear()
                mSalePbcListAdapter.notifyDataSetChanged()

                requestPbcList()
            }
        }).gravity(Gravity.CENTER).isCyclic(false).setOutSideCancelable(true)
            .setCancelText(resources.getString(R.string.cancel))
            .setSubmitText(resources.getString(R.string.confirm))
            .setTitleText(resources.getString(R.string.choice_time))
            .setDividerWidth(ConvertUtils.dp2px(1f)).setTitleColor(Color.BLACK).setContentSize(18)
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
            .setType(booleanArrayOf(true, false, false, false, false, false)).setTextXOffset(0, 0, 0, 0, 0,
                30
            ).setLabel("", "", "", "", "", "")

        mBinding.tvPageTitle1.text = TimeUtils.date2String(Date(mSelDate), TimeUtils.DATA_FORMAT_YYYY) + "年"

        mBinding.tvPageTitle1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The builder is preset to the current selection, and a new picker is built on
                // every click so it opens on that year.
                if (titleTimeBuilder!=null) {
                    val selCal = Calendar.getInstance()
                    selCal.setTimeInMillis(mSelDate)
                    titleTimeBuilder!!.setDate(selCal)
                }

                titleTimeBuilder?.build()?.show()
            }
        })

        // Brings the person list back and hides the icon, undoing the switchMode click below.
        mBinding.ivPerson.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mBinding.recyclerViewPersons.visibility = View.VISIBLE
                mBinding.ivPerson.visibility = View.GONE

                mSalePbcListAdapter.data?.clear()
            }
        })

        mBinding.switchMode.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Acts only while the person list is showing; it collapses the list to the icon
                // and goes back to the logged-in user's own tree.
                if (mBinding.ivPerson.visibility == View.GONE) {
                    mBinding.recyclerViewPersons.visibility = View.GONE
                    mBinding.ivPerson.visibility = View.VISIBLE

                    mSalePbcListAdapter.data?.clear()

                    curDepId = LocalData.getInstance().user.depid
                    curCreater = LocalData.getInstance().user.userid.toString() //当前创建者

                    requestPbcList()
                }
            }
        })
    }

    private fun initPersonsRv(){
        personsAdapter = SchedulePersonAdapter(ArrayList())
        personsAdapter?.showIvStatus = false
        personsAdapter?.bindToRecyclerView(mBinding.recyclerViewPersons)
        // Each time the list is scrolled to its end, the next page of people is requested.
        mBinding.recyclerViewPersons.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                //请求网络
                personCurPage++
                requestAllUsers()
            }
        })
        personsAdapter?.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            // Single choice: every row is unchecked and then only the tapped one is checked, and
            // its user's id and department become the target for the next tree request.
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                mSalePbcListAdapter.data?.clear()
                mSalePbcListAdapter.notifyDataSetChanged()

                val curJobBean = personsAdapter?.getItem(position)
                personsAdapter!!.data.forEach {
                    it.checked = false
                }
                curJobBean?.checked = true
                adapter.notifyDataSetChanged()

                curCreater = curJobBean?.user?.userid.toString()
                curDepId = curJobBean?.user?.depid

                requestPbcList()
            }
        })
    }

    private fun initPbcList(){
        // 初始化PBC树控件
        mSalePbcListAdapter = SalePbcListAdapter(ArrayList())
        mSalePbcListAdapter.bindToRecyclerView(mBinding.recyclerViewPbcs)
        // Tapping the empty view retries the tree request.
        mSalePbcListAdapter.setEmptyView(R.layout.empty_view)
        mSalePbcListAdapter.emptyView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requestPbcList()
            }
        })
        mSalePbcListAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = mSalePbcListAdapter.getItem(position)
                if (bean != null) {
                    // A detail page opens only for entries that have data and pass the permission
                    // check; the others show a toast.
                    if (bean.hasData) {
                        if (AuthConstantUtils.checkEnable(bean.permission)) {
                            // The type is sent one higher than stored, so a stored type of 0 opens
                            // as type 1 and a null type also gives 1; dimension defaults to 1,
                            // times to 0 and deptId to an empty string.
                            PbcDetailActivity.startActivity(
                                mContext,
                                bean.id,
                                (bean.type?:0) + 1,
                                bean.dimension?:1,
                                bean.startTime?:0,
                                bean.endTime?:0,
                                null,
                                bean.deptId?:""
                            )
                        } else {
                            // Toast: no permission to view this PBC.
                            ToastUtils.showMsg("暂无权限查看该PBC")
                        }
                    } else {
                        // Toast: no related PBC.
                        ToastUtils.showMsg("暂无相关PBC")
                    }
                }
            }
    }

    /**
     * 请求pbc数据
     */
    private fun requestPbcList() {
        // Insertion order is kept; userId is the current creator and type is fixed at 0, and the
        // result arrives in getUserPBCTreeRes.
        val map = LinkedHashMap<String, Any?>()
        map["userId"] = curCreater
        map["type"] = 0
        // yearTime is the start of the year held in mSelDate; the picker only chooses the year.
        map["yearTime"] =
            TimeUtils.getYearStartTime(mSelDate)
        // If no presenter is injected, the safe call skips the request.
        mPresenter?.getUserPBCTree(map)
    }

    private fun requestAllUsers(){
        val map = LinkedHashMap<String, String>()
        // Both bounds come from mSelDate's year, so the people list always matches the year shown
        // in the title; the page size is fixed at 20.
        map["startTime"] = TimeUtils.getYearStartTime(mSelDate).toString()
        map["endTime"] = TimeUtils.getYearEndTime(mSelDate).toString()
        map["modelId"] = EnumConstant.ModuleEnum.PBC.type.toString()
        map["level"] = "3"
        map["page"] = "${personCurPage}"
        map["pageSize"] = "20"
        // Uses the app component's repository directly instead of the presenter, but errors still
        // go to the presenter's error handler, so mPresenter must already be injected.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainRetrofitService(
            PbcService::class.java
        ).getAllUsers(map).compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<ListBean<SchedulePersonBean>>>(mPresenter!!.mErrorHandler) {
                override fun onNext(t: BaseBean<ListBean<SchedulePersonBean>>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val listBean = t.data
                        if (listBean != null) {
                            // Replace or append is decided by the pageNo in the response, not by
                            // personCurPage; every person is marked hasData before being added.
                            if (listBean.pageNo == 1) {
                                listBean.list.forEach {
                                    it.hasData = true
                                }
                                personsAdapter?.setNewData(listBean.list)
                            } else {
                                listBean.list.forEach {
                                    it.hasData = true
                                }
                                personsAdapter?.addData(listBean.list)
                            }
                        }
                    }
                }
            })
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the root is returned as the fragment's
        // view.
        _binding = ActivityPbcEnterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    // 个人PBC与各部门PBC分别作为一个分组节点展示
    override fun getUserPBCTreeRes(bean: BaseBean<PBCTreeBean>) {
        // Builds a flat list of group nodes that the adapter then expands. For example, a personal
        // entry plus two departments gives three top-level nodes.
        super.getUserPBCTreeRes(bean)
        val pbcTreeBean = bean.data
        // When data is null the adapter is left as it is, so whatever was shown before stays.
        if (pbcTreeBean != null) {
            val listBean: MutableList<PBCTreeDetailBean> = ArrayList<PBCTreeDetailBean>()
            if (pbcTreeBean.personalPBC != null) {
                // The personal node is labelled "个人PBC" (personal PBC), has zero for its numeric
                // fields, and holds the whole personalPBC list as its children.
                val personalBean = PBCTreeDetailBean(
                    "个人PBC",
                    0,
                    null,
                    null,
                    null,
                    0,
                    children = pbcTreeBean.personalPBC
                )
                listBean.add(personalBean)
            }
            if (pbcTreeBean.deptPBC != null) {
                pbcTreeBean.deptPBC?.forEach {
                    // Each department becomes its own node, named after deptName, with that
                    // department as its only child.
                    val deptBean = PBCTreeDetailBean(it.deptName, 0, null, null, null, 0,
                        children = mutableListOf(it))
                    listBean.add(deptBean)
                }
            }
            mSalePbcListAdapter.setNewData(listBean)
            // Expanded straight away so the children show without a tap.
            mSalePbcListAdapter.expandAll()
            mSalePbcListAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The bundle should carry a long "userId"; without one, initData shows the logged-in user.
         */
        fun getInstance(argument:Bundle): PbcEnterFragment {
            val fragment = PbcEnterFragment()
            fragment.setArguments(argument)
            return fragment
        }
    }

}
