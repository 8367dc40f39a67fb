/*
 * Shows a paged, pull-to-refresh list of station search results for the current search text, and
 * opens a detail screen for items the user is permitted to see. requestData builds the query and
 * passes it to the presenter, which reports back through getDomainDataResult (fill taskAdapter and
 * advance page) or onError (end the pending refresh or load-more). page is the shared state: a
 * refresh resets it to 0, each non-empty result increments it, and every request asks for page +
 * 1. A sticky event bus subscription can close the host activity or record mFrom.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.HasFinanceInfoBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.model.customer.CustomerService
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListAdapter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchStationFragment :
    SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {

    private var mClickPosition: Int = 0
    /**
     * Created in initRlv, so initRlv must run before any result arrives or this property throws on
     * access.
     */
    lateinit var taskAdapter: TaskListAdapter
    /**
     * Filled only by event 3285 in refreshPage; empty until then.
     */
    private var mFrom = ""

    companion object {
        /**
         * The bundle is attached as given, so a null argument leaves the fragment without
         * arguments.
         */
        fun newInstance(arg: Bundle?) =
            SearchStationFragment().apply { this.arguments = arg }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module receives this fragment, which ties the injected mPresenter to it so results
        // can come back through getDomainDataResult and onError.
        DaggerCommonSearchComponent.builder()
            .appComponent(appComponent)
            .commonSearchModule(CommonSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBinding is read right after, so _binding has to be assigned first.
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun requestData() {
        // page counts pages already shown, while the request is one-based: after a refresh page is
        // 0 and page 1 is fetched, and after one non-empty result page is 1 and page 2 is fetched.
        val params = mapOf<String, Any>(
            "searchContent" to mSearchContent,
            "moduleId" to EnumConstant.ModuleEnum.TASK_STATION.type,
            "page" to page + 1,
            "pageSize" to pageSize
        )
        mPresenter?.getDomainData(params)
    }


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()


    }

    override fun initRlv() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                requestData()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting first makes the result replace the list and close the refresh
                // indicator rather than append.
                page = 0
                requestData()
            }
        })
        // Load more stays off until a result shows that at least a full page exists.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlvResultList.addItemDecoration(
            DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space)
        )
        taskAdapter = TaskListAdapter(mutableListOf())
        taskAdapter.bindToRecyclerView(mBinding.rlvResultList)
        taskAdapter.setEmptyView(R.layout.empty_view)
        taskAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = taskAdapter.getItem(position)
                // A missing permission is checked as 0. Only taskType "8" opens the station
                // detail, so other types do nothing even when allowed, and a null id is passed as
                // an empty string.
                if (AuthConstantUtils.checkEnable(item?.permission ?: 0)) {
                    when (item?.taskType) {
                        "8" -> {
                            StationDetailActivity.startActivity(mContext,
                                item?.id?.toString() ?: "")
                        }
                    }
                } else {
                    DialogUtil.showNoRightDialog(mContext)
                }
            }
        }
        // A tap on a child view behaves exactly like a tap on the row.
        taskAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = taskAdapter.getItem(position)
                if (AuthConstantUtils.checkEnable(item?.permission ?: 0)) {
                    when (item?.taskType) {
                        "8" -> {
                            StationDetailActivity.startActivity(mContext,
                                item?.id?.toString() ?: "")
                        }
                    }
                } else {
                    DialogUtil.showNoRightDialog(mContext)
                }
            }
        }
    }

    /**
     * Asks the server whether the record needs changes. If it does, a dialog appears whose confirm
     * button opens AddModifyCustomerActivity with the returned customerId and mergeCustomer set to
     * true. Any other outcome, including an unsuccessful response, closes the host activity.
     */
    private fun requestHasFinanceInfo(id: Long){
        val params = mapOf(
            "id" to id,
            "modelId" to EnumConstant.ModuleEnum.TASK.type,
        )
        val rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
        val service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CustomerService::class.java)
        service.hasFinanceInfo(params)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<HasFinanceInfoBean>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<HasFinanceInfoBean>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val data = t.data
                        if (data != null && data.isNeedModify) {
                            DialogUtil.showMessageDialog(mContext, "", data.message, object : DialogUtil.OnConfirmClickListener {
                                override fun onConfirmClick() {
                                    val bundle = Bundle()
                                    bundle.putString("id", data.customerId)
                                    bundle.putBoolean("mergeCustomer", true)
                                    SysUtils.startActivity(activity as Activity, AddModifyCustomerActivity::class.java, bundle)
                                }
                            })
                        }else{
                            activity?.finish()
                        }
                    }else{
                        activity?.finish()
                    }
                }

                // A network error only goes to the base handler, so the activity stays open.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    override fun getDomainDataResult(data: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(data)
        // page is still its pre-result value here, so 0 means this answers a refresh or first
        // load.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }

        data?.apply {
            // An empty or missing page turns load more off and, on a refresh or first load, clears
            // the list; page keeps its previous value.
            (convertData(get(EnumConstant.ModuleEnum.TASK_STATION.type.toString()), TaskListBean::class.java) ?: emptyList()).also {
                if(it.isNotEmpty()) {
                    for (item in it) {
                        // Each item's type is set to 2 before it reaches the adapter.
                        item.type = 2
                    }
                    // The flag uses the total reported for the same module entry. With pageSize
                    // 10, a total of 25 leaves load more on, and a total of 7 turns it off.
                    mBinding.smartRefreshLayout.setEnableLoadMore(getTotalSize(get(EnumConstant.ModuleEnum.TASK_STATION.type.toString()))  >= pageSize)
                    if (page == 0) {
                        // On a refresh the new page replaces all rows; later pages are appended.
                        taskAdapter.setNewData(it)
                    } else {
                        taskAdapter.addData(it)
                    }
                    // page only advances when rows arrived, so an empty result leaves the next
                    // request pointing at the same page.
                    page++
                } else {
                    mBinding.smartRefreshLayout.setEnableLoadMore(false)
                    if (page == 0) {
                        taskAdapter.setNewData(mutableListOf())
                    }
                }
            }
        }
    }

    /**
     * As a sticky subscriber, it also receives an event posted before this fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshPage(event: CommonEvent<*>) {
        when (event.eventCode) {
            // Event 3281 closes the hosting activity.
            3281 -> {
                activity?.finish()
            }
            3285 -> {
                // Event 3285 records the event's id in mFrom.
                mFrom = event.eventId
            }
        }
    }

    override fun onError() {
        // Passing false marks the refresh or load-more as failed. page is not changed, so a retry
        // asks for the same page.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }

}
