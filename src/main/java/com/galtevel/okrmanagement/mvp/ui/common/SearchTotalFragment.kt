/*
 * Shows the combined "all" search results: one request with three items per module, then flattens
 * the returned per-module lists into header rows and item rows for SearchTotalAdapter. requestData
 * builds the parameters through getDomainData, and the presenter answers with getDomainDataResult
 * or onError. resultData is owned by this fragment and handed to the adapter, and every result
 * clears and rebuilds it. Pull to refresh resets page to 0 and re-requests, while load more is
 * switched off, so refresh is the only way to re-query from this screen.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.AiBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.MeetingDetailBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.bean.UserBean
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**搜索结果-全部
 */
class SearchTotalFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {

    companion object {
        /**
         * The listener goes on a field, not in the arguments. It must be set before initRlv runs,
         * because that is when it is handed to the adapter.
         */
        fun newInstance(arg: Bundle?, listener: SearchListener?): SearchTotalFragment {
            val fragment = SearchTotalFragment()
            fragment.arguments = arg
            fragment.searchListener = listener
            return fragment
        }
    }

    lateinit var searTotalAdapter: SearchTotalAdapter
    /**
     * Read once, when SearchTotalAdapter is constructed in initRlv. Assigning it after that does
     * not reach the existing adapter.
     */
    var searchListener: SearchListener? = null
    /**
     * The same list instance is given to the adapter at construction and again in setNewData.
     * Clearing it therefore also empties what the adapter holds until the rebuild finishes.
     */
    private val resultData: ArrayList<SearchTotalBean> = ArrayList()

    /**
     * Builds the Dagger component with a CommonSearchModule wrapping this fragment, then injects
     * this fragment's dependencies.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent.builder()
            .appComponent(appComponent).commonSearchModule(CommonSearchModule(this))
            .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // _binding must be assigned before mBinding is read on the next line.
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun requestData() {
        getDomainData()
    }


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    /**
     * pageSize is fixed at 3, so each module returns only a short preview. page is sent one-based,
     * so page 0 becomes "page" = 1. No moduleId is sent, so the response map may carry several
     * module keys.
     */
    fun getDomainData() {
        val map = mutableMapOf<String, Any>()
        map["searchContent"] = mSearchContent
        map["page"] = page + 1
        map["pageSize"] = 3
        mPresenter?.getDomainData(map)
    }

    /**
     * Because load more is disabled below, only onRefresh fires in practice. onLoadMore would
     * repeat the same page, since this fragment never advances page.
     */
    override fun initRlv() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestData()
            }
        })
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        searTotalAdapter = SearchTotalAdapter(resultData, searchListener)
        searTotalAdapter.bindToRecyclerView(mBinding.rlvResultList)
        searTotalAdapter.setEmptyView(R.layout.empty_view)
    }

    /**
     * Rebuilds the whole list from scratch on every response. Module blocks are checked in the
     * fixed order written here, so that order sets the display order whatever the map's order.
     * Each module found adds one header row with type 11 and its label, then one row per item. For
     * example, a USER key holding 2 users yields 3 entries. A null map leaves the list empty, so
     * the adapter shows empty_view.
     */
    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        mBinding.smartRefreshLayout.finishRefresh()
        resultData.clear()
        beanMap?.let {
            // Map keys are the module type numbers as strings. A key that is present but maps to a
            // null list still adds its header, because convertToSearch returns an empty list for
            // null.
            if (it.containsKey(ModuleEnum.USER.type.toString())){
                resultData.add(SearchTotalBean(11, "用户", ModuleEnum.USER.type))
                val list = convertData(it[ModuleEnum.USER.type.toString()], UserBean::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.USER.type))
            }
            if (it.containsKey(ModuleEnum.TASK.type.toString())){
                resultData.add(SearchTotalBean(11, "项目", ModuleEnum.TASK.type))
                val list = convertData(it[ModuleEnum.TASK.type.toString()], TaskDetailBean::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.TASK.type))
            }
            if (it.containsKey(ModuleEnum.TASK_STATION.type.toString())){//站点
                resultData.add(SearchTotalBean(11, "站点", ModuleEnum.TASK_STATION.type))
                val list = convertData(it[ModuleEnum.TASK_STATION.type.toString()],TaskListBean::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.TASK_STATION.type))
            }
            if (it.containsKey(ModuleEnum.MEETING.type.toString())){
                resultData.add(SearchTotalBean(11, "会议", ModuleEnum.MEETING.type))
                val list = convertData(it[ModuleEnum.MEETING.type.toString()], MeetingDetailBean::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.MEETING.type))
            }
            if (it.containsKey(ModuleEnum.CUSTOMER.type.toString())){
                resultData.add(SearchTotalBean(11, "客户", ModuleEnum.CUSTOMER.type))
                val list = convertData(it[ModuleEnum.CUSTOMER.type.toString()], CustomerListBean.CustomerItemBean::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.CUSTOMER.type))
            }
            if (it.containsKey(ModuleEnum.CONTRACT.type.toString())){
                resultData.add(SearchTotalBean(11, "合同", ModuleEnum.CONTRACT.type))
                val list = convertData(it[ModuleEnum.CONTRACT.type.toString()], ContractDetailBean::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.CONTRACT.type))
            }
            if (it.containsKey(ModuleEnum.AI_AND_RISK.type.toString())){
                resultData.add(SearchTotalBean(11, "督办", ModuleEnum.AI_AND_RISK.type))
                val list = convertData(it[ModuleEnum.AI_AND_RISK.type.toString()], AiBean::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.AI_AND_RISK.type))
            }
            if (it.containsKey(ModuleEnum.BRIEF_REPORT.type.toString())){
                resultData.add(SearchTotalBean(11, "简报", ModuleEnum.BRIEF_REPORT.type))
                val list = convertData(it[ModuleEnum.BRIEF_REPORT.type.toString()], BriefReportData::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.BRIEF_REPORT.type))
            }

            if (it.containsKey(ModuleEnum.PBC.type.toString())){
                resultData.add(SearchTotalBean(11, "PBC", ModuleEnum.PBC.type))
                val list = convertData(it[ModuleEnum.PBC.type.toString()], PbcListBean::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.PBC.type))
            }
            if (it.containsKey(ModuleEnum.DOC.type.toString())){
                resultData.add(SearchTotalBean(11, "文档", ModuleEnum.DOC.type))
                val list = convertData(it[ModuleEnum.DOC.type.toString()], DocDetail::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.DOC.type))
            }
            if (it.containsKey(ModuleEnum.PLAN.type.toString())){
                resultData.add(SearchTotalBean(11, "计划", ModuleEnum.PLAN.type))
                // PLAN entries are parsed with the same DocDetail class as DOC.
                val list = convertData(it[ModuleEnum.PLAN.type.toString()],DocDetail::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.PLAN.type))
            }
            if (it.containsKey(ModuleEnum.E_MEETING.type.toString())){
                // E_MEETING items are parsed as MeetingData and use the same "会议" label as
                // MEETING, so both can show headers with identical text.
                resultData.add(SearchTotalBean(11, "会议", ModuleEnum.E_MEETING.type))
                val list = convertData(it[ModuleEnum.E_MEETING.type.toString()], MeetingData::class.java)
                resultData.addAll(convertToSearch(list, ModuleEnum.E_MEETING.type))
            }




        }
        // Called even when beanMap is null, so the adapter is always refreshed with the
        // now-cleared or rebuilt list.
        searTotalAdapter.setNewData(resultData)
    }

    override fun onError() {
        // Only marks the refresh as failed. resultData is left untouched, so the previous results
        // stay on screen.
        mBinding.smartRefreshLayout.finishRefresh(false)
    }

    /**
     * Wraps each element as SearchTotalBean(type, element) and keeps source order. A null source
     * yields an empty list, never null, so addAll is always safe to call.
     */
    fun <T> convertToSearch(srcData: List<T>?, type: Int): Iterable<SearchTotalBean> {
        val list = ArrayList<SearchTotalBean>()
        srcData?.let {
            it.forEach{ d->
                list.add(SearchTotalBean(type, d))
            }
        }
        return list
    }
}
