/*
 * Shows task-module search results in a pull-to-refresh, paged list, and a tap either opens a task
 * screen or, in select mode, returns the tapped task to whoever is listening. requestData sends
 * the search text and the next page number to the presenter. The presenter answers through
 * getDomainDataResult, which ends the refresh or load-more, replaces or appends the adapter data
 * and moves page on. A tap in select mode first runs a finance check, then posts event 244 with
 * the item at mClickPosition and closes the activity. Sticky EventBus events set mFrom (3285) or
 * trigger that same hand-back (3281).
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.HasFinanceInfoBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract
import com.galtevel.okrmanagement.mvp.model.customer.CustomerService
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskAdapter
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 搜索项目页面列表
 */
class SearchProjectFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {

    /**
     * Assigned only in initRlv; getDomainDataResult, refreshPage and the finance callback all read
     * it, and reading it before initRlv has run throws UninitializedPropertyAccessException.
     */
    lateinit var taskAdapter: TaskAdapter

    /**点击的position*/
    var mClickPosition = 0

    /**更多事件进入 不同业务不同跳转*/
    private var mFrom: String = ""

    /**
     * Injects this fragment's dependencies through Dagger, passing the fragment itself as the
     * CommonSearchContract.View.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent
            .builder()
            .appComponent(appComponent)
            .commonSearchModule(CommonSearchModule(this as CommonSearchContract.View))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        // The binding is stored in _binding before the return, so mBinding here and in later calls
        // reads this inflated layout.
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun requestData() {
        val paramsMap = LinkedHashMap<String, Any?>()
        paramsMap["searchContent"] = mSearchContent
        // The module type sent here is the same one whose string form is used as the key in
        // getDomainDataResult.
        paramsMap["moduleId"] = ModuleEnum.TASK.type

        // page counts pages already loaded, starting at 0, so the server gets page + 1; after the
        // first non-empty result page is 1 and the next load more asks for page 2.
        paramsMap["page"] = page + 1
        paramsMap["pageSize"] = pageSize
        mPresenter?.getDomainData(paramsMap)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun initRlv() {
        //刷新加载
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 0 makes the request ask for page 1 and makes getDomainDataResult
                // replace the list instead of appending.
                page = 0
                requestData()
            }
        })
        // Load more starts off; only getDomainDataResult turns it on, after a non-empty page.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlvResultList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayout.VERTICAL, R.drawable.rlv_divider_space
            )
        )
        // The adapter starts with no data, so the empty view shows until a result arrives.
        taskAdapter = TaskAdapter(null)
        taskAdapter.bindToRecyclerView(mBinding.rlvResultList)
        taskAdapter.setEmptyView(R.layout.empty_view)
        taskAdapter.setOnItemClickListener { _, _, i ->
            val item = taskAdapter.getItem(i)
            // In select mode a tap never opens a task screen; it only tries to pick the item.
            if (mSelectEnable) {
                //任务选择
                if (mFrom == "todayPlan") {
                    //判断项目是否终止 终止不能填写
                    if (item?.taskM?.isClosed == true) {
                        // Only when mFrom is "todayPlan" is a closed task refused, and no request
                        // is made.
                        ToastUtils.showMsg("已终止的项目无法填写日计划，如需填写请先激活项目")
                        return@setOnItemClickListener
                    }
                }
                // Only the index is kept, so the finance callback and event 3281 read whatever
                // item sits at this index when they run.
                mClickPosition = i
                // A null item or taskM sends id 0.
                requestHasFinanceInfo(item?.taskM?.id ?: 0)
                return@setOnItemClickListener
            }
            //权限校验，无权限时提示
            val permission = item?.taskM?.permission ?: 0
            // Without permission none of the screens below opens and the no-right dialog shows
            // instead.
            if (AuthConstantUtils.checkEnable(permission)) {
                //项目进行跳转
                val taskType = item?.taskM?.taskType
                // Type 7 opens the add screen when currentStatus is 1 and the detail screen
                // otherwise, type 8 opens station detail, and any other type opens
                // TaskDetailActivity.
                if (taskType == 7) {
                    //状态为1时跳转创建任务，否则跳转详情
                    if (item?.taskM?.append?.currentStatus == 1) {
                        ServiceTaskHwAddActivity.startActivity(
                            mContext,
                            item?.taskM?.id?.toString() ?: ""
                        )
                    } else {
                        ServiceTaskDetailHwActivity.startActivity(
                            mContext,
                            item?.taskM?.id?.toString() ?: ""
                        )
                    }
                } else if (taskType == 8) {
                    StationDetailActivity.startActivity(mContext, item?.taskM?.id?.toString() ?: "")
                } else {
                    val bundle = Bundle()
                    // item!! throws if getItem returned null, and taskId is put into the bundle
                    // only when taskM is non-null.
                    item!!.taskM?.let { bundle.putLong("taskId", it.id) }
                    SysUtils.startActivity(
                        activity,
                        TaskDetailActivity::class.java,
                        bundle
                    ) //任务详情
                }
            } else {
                DialogUtil.showNoRightDialog(mContext)
            }
        }
    }

    /**
     * 获取财务相关信息
     */
    private fun requestHasFinanceInfo(id: Long) {
        // The request carries the task id plus the TASK module type, here under the key modelId.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["id"] = id
        map["modelId"] = ModuleEnum.TASK.type
        val compose = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
            .obtainRetrofitService(CustomerService::class.java)
            .hasFinanceInfo(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<HasFinanceInfoBean>>(compose) {
                override fun onNext(t: BaseBean<HasFinanceInfoBean>) {
                    super.onNext(t)
                    // Only a successful response whose data has isNeedModify true stops the
                    // selection; a failed response, or one without that flag, still selects.
                    if (t.isSuccess) {
                        val bean = t.data
                        if (bean != null && bean.isNeedModify == true) {
                            // Confirming opens customer editing with customerId and mergeCustomer
                            // set to true; nothing is posted and this activity stays open.
                            DialogUtil.showMessageDialog(
                                mContext, "", bean.message, object :
                                    DialogUtil.OnConfirmClickListener {
                                    override fun onConfirmClick() {
                                        //跳转到编辑客户界面
                                        val bundle = Bundle()
                                        bundle.putString("id", bean.customerId)
                                        bundle.putBoolean("mergeCustomer", true)
                                        SysUtils.startActivity(
                                            activity,
                                            AddModifyCustomerActivity::class.java,
                                            bundle
                                        )
                                    }
                                })
                        } else {
                            //允许选择
                            EventBus.getDefault()
                                .post(CommonEvent(244, taskAdapter.getItem(mClickPosition)))
                            // Event 244 carries the TaskDetailBean at mClickPosition, then the
                            // host activity closes.
                            activity?.finish()
                        }
                    } else {
                        //允许选择
                        EventBus.getDefault()
                            .post(CommonEvent(244, taskAdapter.getItem(mClickPosition)))
                        activity?.finish()
                    }
                }

                // Only the base handler runs, so a failed request neither selects nor closes
                // anything.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // page is still 0 only when this answers a first load or a refresh.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        beanMap?.let {
            // The list is read from the map under the TASK type's string key and converted to
            // TaskDetailBean.
            val domainList = convertData<TaskDetailBean>(
                beanMap[ModuleEnum.TASK.type.toString()],
                TaskDetailBean::class.java
            )
            // An empty result turns load more off and clears the list only on a refresh. page is
            // not advanced.
            if (domainList.isNullOrEmpty()) {
                mBinding.smartRefreshLayout.setEnableLoadMore(false)
                if (page == 0) {
                    taskAdapter.setNewData(ArrayList<TaskDetailBean>())
                }
                return@let
            }
            // Load more stays on only when getTotalSize is at least pageSize; with a pageSize of
            // 20, a value of 20 enables it and 19 disables it.
            mBinding.smartRefreshLayout.setEnableLoadMore(
                getTotalSize(beanMap[ModuleEnum.TASK.type.toString()]) >= pageSize
            )
            if (page == 0) {
                taskAdapter.setNewData(domainList)
            } else {
                taskAdapter.addData(domainList)
            }
            // page moves on only after non-empty data arrives, so an empty or failed load asks for
            // the same page again next time.
            page++
        }
    }

    /**
     * Because the subscription is sticky, the last event posted before this subscriber registered
     * is delivered when it registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        when (commonEvent.eventCode) {
            3285 -> {
                // mFrom keeps the event's id; only the value "todayPlan" changes tap behaviour, by
                // adding the closed-task check.
                mFrom = commonEvent.eventId
            }

            3281 -> {
                // This does the same hand-back as the selecting branch of the finance check, but
                // without running that check.
                EventBus.getDefault().post(CommonEvent(244, taskAdapter.getItem(mClickPosition)))
                activity?.finish()
            }
        }
    }

    override fun onError() {
        // Passing false ends the spinner as failed, and page is left unchanged for a retry.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }

    companion object {
        /**
         * The given bundle is set as the arguments unchanged, and it may be null.
         */
        fun newInstance(arg: Bundle?): SearchProjectFragment {
            val fragment = SearchProjectFragment()
            fragment.arguments = arg
            return fragment
        }
    }
}
