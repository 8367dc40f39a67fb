/*
 * Shows a paged, pull-to-refresh list of stations, filtered by a single-choice tab row and a
 * multi-choice status row, with an optional selection mode. On start it restores the last tab and
 * status choices from a JSON record in LocalData. It then asks the presenter for status types and
 * search tabs; each callback fills its adapter, and only once both adapters hold data is the first
 * page requested. Tab clicks, status toggles, pull to refresh and load more all go through
 * requestPageTask, which reads the shared page, mTabId and mTaskTypeStatus fields. In selection
 * mode the confirm button posts the checked station on EventBus and closes the screen, and
 * onDestroy writes the current tab and statuses back to the record.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SellStatusBean
import com.galtevel.okrmanagement.bean.SellTaskFilterRecordBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityStationListBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.gson.GsonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StationListActivity :
    OkrBaseBindingActivity<TaskPresenter, ActivityStationListBinding>(), TaskContract.View,
    View.OnClickListener {

    companion object {

        /**
         * When selectEnable is true, a row tap checks that row instead of opening its details, and
         * the confirm button is shown.
         */
        fun startActivity(context: Context, selectEnable: Boolean = false) {
            val intent = Intent(context, StationListActivity::class.java)
            intent.putExtra("selectEnable", selectEnable)
            context.startActivity(intent)
        }
    }

    /**
     * Filter choices kept between visits; restored in initData, saved in onDestroy, and never null
     * once initData has run.
     */
    private var mSellTaskFilterRecordBean: SellTaskFilterRecordBean? = null

    private var mSelectEnable = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent.builder().appComponent(appComponent)
            .view(this).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_station_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, mViewBinding.layoutTitle)
            StatusBarUtil.setLightMode(this)
        }
        // Read before initRlvList runs, because that method copies the flag into the station
        // adapter.
        mSelectEnable = intent?.getBooleanExtra("selectEnable", false) ?: false
        mViewBinding.run {
            tvConfirm.visibility = if (mSelectEnable) View.VISIBLE else View.GONE
            if (mSelectEnable) {
                // Posts the first checked station, or null when no row is checked, then leaves the
                // screen.
                tvConfirm.setOnClickListener {
                    EventBus.getDefault().post(
                        CommonEvent(
                            3286,
                            mStationAdapter.data.firstOrNull { it.checked })
                    )
                    onBackPressed()
                }
            }
            // The add button is hidden in selection mode and also when createTaskStationAuth
            // returns false.
            rtvAdd.visibility =
                if (mSelectEnable || !BusinessUtil.createTaskStationAuth()) View.GONE else View.VISIBLE
        }

        val cacheJson = LocalData.getInstance().sellTaskFilterRecord
        val filterRecord = GsonUtils.fromJson(cacheJson, SellTaskFilterRecordBean::class.java)
        // If the cached JSON yields no record, an empty record is used, so the filters start with
        // no saved choices.
        mSellTaskFilterRecordBean = filterRecord ?: SellTaskFilterRecordBean()

        // Listeners and adapters are set up first because the callbacks of the two requests below
        // fill those adapters.
        initViewClick()
        initRlvList()
        requestPageType()
        requestSearchTabs()
    }

    private fun initViewClick() {
        mViewBinding.run {
            rtvAdd.setOnClickListener(this@StationListActivity)
            ivBack.setOnClickListener(this@StationListActivity)
            llSearch.setOnClickListener(this@StationListActivity)
        }
    }

    private fun initRlvList() {
        mViewBinding.smartRefreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh restarts at page 1; pageTaskCb then replaces the list rather than
                    // appending to it.
                    page = 1
                    requestPageTask()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load more asks for the next page, which pageTaskCb appends to the rows
                    // already shown.
                    page++
                    requestPageTask()
                }
            })
        }
        // Reading mStationAdapter here triggers its lazy creation and its binding to rlvStation.
        mStationAdapter.selectEnable = mSelectEnable
    }


    internal fun requestPageTask() {
        if (page == 1) {
            // A new first page re-enables load more, which pageTaskCb may have switched off at the
            // end of the previous list.
            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        }
        val params = mutableMapOf(
            "tabId" to mTabId,
            "needProgress" to true,
            "storeUp" to true,
            "page" to page,
            "pageSize" to pageSize
        )
        // When no status is checked, the key is left out entirely rather than sent as an empty
        // value.
        if (mTaskTypeStatus.isNotEmpty()) {
            params["taskTypeStatus"] = mTaskTypeStatus
        }
        params["taskType"] = 8
        mPresenter?.requestPageTask(params)
    }

    private fun requestPageType() {
        mPresenter?.requestPageType(mapOf("type" to 21))
    }

    private fun requestSearchTabs() {
        mPresenter?.requestSearchTabs(mapOf("modelId" to "60"))
    }

    override fun onClick(v: View) {
        when (v.id) {
            mViewBinding.llSearch.id -> {
                CommonSearchActivity.startActivity(
                    mActivity,
                    EnumConstant.ModuleEnum.TASK_STATION.type,
                    mSelectEnable
                )
            }

            mViewBinding.ivBack.id -> {
                onBackPressed()
            }

            mViewBinding.rtvAdd.id -> {
                StationAddActivity.startActivity(mContext)
            }
        }
    }

    override fun pageTypeCb(bean: BaseBean<ListBean<TaskTabBean>>?) {
        super.pageTypeCb(bean)
        val list = ArrayList<SellStatusBean>().apply {
            bean?.data?.list?.forEach {
                // Null names or ids become empty strings so every item has a non-null label and
                // id.
                add(SellStatusBean(it.name ?: "", it.id ?: ""))
            }

        }
        mSellTaskFilterRecordBean?.run {
            // filterStatus is stored comma-separated; for "a,c" the items with ids a and c are
            // checked.
            val filterStatusList = filterStatus.split(",")
            list.forEach {
                it.checked = filterStatusList.contains(it.id)
            }
        }
        mTaskStatusAdapter.setNewData(list)
        // The checked ids are read back from the adapter so the next page request uses the
        // restored statuses.
        mTaskTypeStatus = mTaskStatusAdapter.getCheckIds()
        mViewBinding.rlvTaskStatus.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        // Scroll a little when the last visible status item is nearly cut off at the edge
        postDelayed(500, object : EventListener {
            override fun run() {
                (mViewBinding.rlvTaskStatus.layoutManager as LinearLayoutManager).run {
                    val itemWidth =
                        getChildAt(0)?.width
                            ?: 0
                    val currentMaxWidth =
                        getChildAt(findLastVisibleItemPosition())?.x?.toInt()
                            ?: 0
                    // For example, with a list width of 1000, an item width of 200 and the last
                    // visible item at x 990, the gap of 10 is under 20, so the row scrolls by 100.
                    if (mViewBinding.rlvTaskStatus.width - currentMaxWidth < itemWidth * 0.1) {
                        mViewBinding.rlvTaskStatus.smoothScrollBy(itemWidth / 2, 0)
                    }
                }

            }
        })
        // The two filter requests can return in either order, so whichever callback arrives second
        // sees both adapters filled and loads the page; if either list is empty, no page is
        // requested.
        if (mTaskClassifyAdapter.data.isNullOrEmpty() || mTaskStatusAdapter.data.isNullOrEmpty()) {
            return
        }
        requestPageTask()
    }

    override fun searchTabsCb(bean: BaseBean<List<TaskTabBean>>?) {
        super.searchTabsCb(bean)
        val list = ArrayList<SellStatusBean>().apply {
            bean?.data?.forEach {
                add(SellStatusBean(it.name ?: "", it.id ?: ""))
            }

        }
        mSellTaskFilterRecordBean?.run {
            list.forEach {
                // Only the saved tab is checked; if none matches, the first tab is checked below,
                // so mTabId stays empty only when there are no tabs.
                it.checked = it.id == filterTab
            }
        }
        if (list.filter { it.checked }.isNullOrEmpty()) {
            list.firstOrNull()?.checked = true
        }
        mTabId = list.firstOrNull { it.checked }?.id ?: ""
        mTaskClassifyAdapter.setNewData(list)
        if (mTaskClassifyAdapter.data.isNullOrEmpty() || mTaskStatusAdapter.data.isNullOrEmpty()) {
            return
        }
        requestPageTask()
    }

    override fun pageTaskCb(bean: ListBean<TaskListBean>?) {
        super.pageTaskCb(bean)
        mViewBinding.smartRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
            // Load more stays on while total exceeds the rows fetched so far; with total 25 and
            // pageSize 10, page 2 keeps it on (25 > 20), and page 3 turns it off (25 > 30 is
            // false).
            setEnableLoadMore((bean?.total ?: 0) > page * pageSize)
        }
        bean?.list?.forEach {
            // Every returned row gets type 2 before it reaches the adapter.
            it.type = 2
        }
        // Page 1 replaces the data even when the list is null; later pages append only a non-null
        // list.
        if (page == 1) {
            mStationAdapter.setNewData(bean?.list)
        } else {
            bean?.list?.let {
                mStationAdapter.addData(it)
            }
        }
    }

    /**
     * Sticky, so an event posted before this screen subscribed is still delivered. Codes 105 and
     * 108 restart from the status request, whose callback reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        when (commonEvent.eventCode) {
            105, 108 -> {
                page = 1
                requestPageType()
            }
        }
    }

    private val mTaskClassifyAdapter: ClassifyAdapter by lazy {
        ClassifyAdapter(ArrayList()).apply {
            bindToRecyclerView(mViewBinding.rlvTaskClassify)
            // Single choice: clears every check, checks the tapped tab, reloads from page 1, then
            // redraws all rows.
            setOnItemClickListener { adapter, view, position ->
                data.forEach { it.checked = false }
                data[position].checked = true
                mTabId = mTaskClassifyAdapter.data[position].id
                page = 1
                requestPageTask()
                notifyDataSetChanged()
            }
        }
    }

    var mTabId = ""


    private val mTaskStatusAdapter: StatusAdapter by lazy {
        StatusAdapter(ArrayList()).apply {
            bindToRecyclerView(mViewBinding.rlvTaskStatus)
            // Multi choice: toggles the tapped status, recomputes the checked ids, reloads from
            // page 1 and redraws only that row.
            setOnItemClickListener { adapter, view, position ->
                data[position].checked = !data[position].checked
                mTaskTypeStatus = mTaskStatusAdapter.getCheckIds()
                page = 1
                requestPageTask()
                notifyItemChanged(position)
            }
        }
    }

    var mTaskTypeStatus = ""

    private val mStationAdapter by lazy {
        TaskListAdapter(ArrayList()).apply {
            bindToRecyclerView(mViewBinding.rlvStation)
            setEmptyView(R.layout.empty_view)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.content_layout) {
                    // In selection mode the tapped row becomes the only checked one, and the
                    // confirm button posts it later.
                    if (mSelectEnable) {
                        data.forEachIndexed { index, bean ->
                            bean.checked = position == index
                        }
                        notifyDataSetChanged()
                        return@setOnItemChildClickListener
                    }
                    // If the row's permission check fails, a no-right dialog is shown instead of
                    // opening the details screen.
                    if (!AuthConstantUtils.checkEnable(data[position].permission)) {
                        DialogUtil.showNoRightDialog(mContext)
                        return@setOnItemChildClickListener
                    }
                    StationDetailActivity.startActivity(mContext, data[position].id?.toString())
                }
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityStationListBinding {
        // Inflates with attachToParent set to true, so the view is added to parent directly.
        return ActivityStationListBinding.inflate(layoutInflater, parent, true)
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

    override fun onDestroy() {
        // Copies the current tab and status choices into the record and stores it as JSON, so
        // initData restores them on the next visit.
        mSellTaskFilterRecordBean?.run {
            this.filterStatus = mTaskTypeStatus
        }
        mSellTaskFilterRecordBean?.run {
            this.filterTab = mTabId
        }
        mSellTaskFilterRecordBean?.run {
            LocalData.getInstance().sellTaskFilterRecord = GsonUtils.toJson(this)
        }
        super.onDestroy()
    }
}
