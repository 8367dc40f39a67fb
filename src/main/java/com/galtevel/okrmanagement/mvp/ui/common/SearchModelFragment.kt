/*
 * Lists contrast templates of one type that match the search word and, when selection is enabled,
 * sends the chosen ones back over EventBus. The template type and project come from the arguments
 * on first visibility. requestData asks the presenter for up to 1000 templates at once, and
 * getUsedContrastDataResult replaces the whole list, so there is no paging. Confirming fills
 * ContrastDetailBean data for the chosen type, posts event 33 and closes the host activity.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.UsedContrastBean
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SelectModelActivity
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SearchModelFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {
    lateinit var mModelAdapter: SelectModelActivity.RecommendActionAdapter

    private var mModelType = 0//0人工时 1费用
    private var mProjectId = ""
    private var mProjectName = ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent
            .builder()
            .appComponent(appComponent)
            .commonSearchModule(CommonSearchModule(this))
            .build()
            .inject(this)
    }

    companion object {

        fun newInstance(arg: Bundle?): SearchModelFragment {
            val fragment = SearchModelFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * page is not sent, so a refresh repeats the same query; the reply arrives in
     * getUsedContrastDataResult.
     */
    override fun requestData() {
        val map = mutableMapOf<String, Any>()
        map["contrastName"] = mSearchContent//使用搜索词
        map["contrastType"] = mModelType//模板类型
        map["isOnlyUsed"] = false //是否只获取常用的 true –> 常用 / false –> 所有
        map["limit"] = 1000 //获取条数
        mPresenter!!.getUsedContrastData(map)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Until this runs, mModelType is 0, so the adapter may still hold the type it was given in
        // initRlv; the setModelType call below brings it in line.
        mModelType = arguments?.getInt("modelType", 0) ?: 0//0人工时 1费用
        mProjectId = arguments?.getString("projectId", "") ?: ""
        mProjectName = arguments?.getString("projectName", "") ?: ""
        mModelAdapter.setModelType(mModelType)
        if (mSelectEnable) {
            mBinding.tvConfirm.visibility = View.VISIBLE
            mBinding.tvConfirm.setOnClickListener {
                val list = mModelAdapter.convertToContrastModelHourBean()
                if (!list.isNullOrEmpty()) {
                    // Each picked item's contrastData has its start time, end time, cost and work
                    // time zeroed. A missing contrastData is replaced by a new ContrastHourBean
                    // before the id, template id and name are copied in.
                    list.forEach {
                        it.contrastData?.startTime = 0
                        it.contrastData?.endTime = 0
                        it.contrastData?.setCost(0.0)
                        it.contrastData?.workTime = 0.0
                        if (it.contrastData == null) {
                            it.contrastData = ContrastDetailBean.ContrastHourBean()
                        }
                        // Type 0 fills the man-hour fields and type 1 the cost fields: an item
                        // with id 5 and contrastId 9 under type 1 gets costId 5 and costModelId 9.
                        // Other types copy nothing.
                        when (mModelType) {
                            0 -> {//返回人工时模板数据
                                it.contrastData?.manHourId = it.id
                                it.contrastData?.manHourModelId = it.contrastId
                                it.contrastData?.manHourName = it.name
                            }

                            1 -> {//返回费用模板数据
                                it.contrastData?.costId = it.id
                                it.contrastData?.costModelId = it.contrastId
                                it.contrastData?.costName = it.name
                            }
                        }
                    }
                    // Both posts carry code 33 and the list; only the type 0 event also carries
                    // the project id and name.
                    when (mModelType) {
                        0 -> EventBus.getDefault()
                            .post(CommonEvent(33, list, "", "", mProjectId, mProjectName, mModelType.toString()))

                        1 -> EventBus.getDefault()
                            .post(CommonEvent(33, list, "", "", mModelType.toString()))
                    }
                    // Runs after the when whatever the type, so a type other than 0 or 1 closes
                    // the screen without posting anything.
                    activity?.finish()
                } else ToastUtils.showMsg("请选择模板项")
            }
        }
    }

    override fun initRlv() {
        // Load-more is turned off because the whole result arrives in one response.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestData()
            }
        })
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        mModelAdapter = SelectModelActivity.RecommendActionAdapter(arrayListOf()).apply {
            bindToRecyclerView(mBinding.rlvResultList)
            setModelType(mModelType)
            setOnItemChildClickListener { _, view, _ ->
                view.id
            }
            setEmptyView(R.layout.empty_view)
        }
    }

    /**
     * Only the refresh indicator is stopped, since load-more is off; the list, even when null,
     * goes straight to setNewData.
     */
    override fun getUsedContrastDataResult(usedContrastBeanList: List<UsedContrastBean>?) {
        mBinding.smartRefreshLayout.finishRefresh()
        mModelAdapter.setNewData(usedContrastBeanList)
    }

    /**
     * Picks the indicator to stop by page; this fragment only sets page to 0, and only on refresh.
     */
    override fun onError() {
        if (page == 0)
            mBinding.smartRefreshLayout.finishRefresh(false)
        else
            mBinding.smartRefreshLayout.finishLoadMore(false)
    }
}
