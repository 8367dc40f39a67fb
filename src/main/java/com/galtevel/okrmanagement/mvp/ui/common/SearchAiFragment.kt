/*
 * Shows search results for the AI-and-risk module as a paged list with pull-to-refresh and
 * load-more. The base fragment holds the search text and the page counter. requestData sends them
 * to CommonSearchPresenter, and the answer returns through getDomainDataResult or onError. The
 * result handler takes the entry keyed by the module type, converts it to AiBean items, then
 * replaces or appends the adapter data and advances page. Tapping an item opens AiDetailActivity
 * when its permission passes; otherwise a no-right dialog is shown.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.AiBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchAiFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {
    companion object {
        /**
         * The bundle is stored as the arguments unchanged, and the base class later reads
         * "keySearchContent" and "selectEnable" from it. A null bundle therefore gives an empty
         * search with selection off.
         */
        fun newInstance(arg: Bundle?): SearchAiFragment {
            val fragment = SearchAiFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    lateinit var aiAdapter: AiFragment.AiAdapter
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .commonSearchModule(CommonSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * page counts the pages already loaded, starting at 0, so the server page sent is one higher.
     * On refresh, page 0 requests page 1; after two successful loads, page 2 requests page 3.
     */
    override fun requestData() {
        val queryParams = LinkedHashMap<String, Any?>()
        queryParams["searchContent"] = mSearchContent
        queryParams["moduleId"] = EnumConstant.ModuleEnum.AI_AND_RISK.type
        queryParams["page"] = page + 1
        queryParams["pageSize"] = pageSize
        mPresenter?.getDomainData(queryParams)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun initRlv() {
        // Refresh resets page to 0 so the result replaces the list. Load-more keeps page, so the
        // next server page is requested and appended.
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
        aiAdapter = AiFragment.AiAdapter(R.layout.adapter_ai, null)
        aiAdapter.bindToRecyclerView(mBinding.rlvResultList)
        aiAdapter.setSwipeEnable(false)
        aiAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
                if (view.id == R.id.contentLayout) {
                    // Only items whose permission passes AuthConstantUtils.checkEnable open the
                    // detail screen. The id is passed as text through "%s", and the three role
                    // fields are passed as ints.
                    if (AuthConstantUtils.checkEnable(aiAdapter.getItem(i)!!.permission)) {
                        val bundle = Bundle()
                        bundle.putString("aiId", String.format("%s", aiAdapter.getItem(i)!!.id))
                        bundle.putInt("aiResponsibles", aiAdapter.getItem(i)!!.aiResponsibles)
                        bundle.putInt("aiTracker", aiAdapter.getItem(i)!!.aiTracker)
                        bundle.putInt("aiApplyUser", aiAdapter.getItem(i)!!.aiApplyUser)
                        SysUtils.startActivity(activity, AiDetailActivity::class.java, bundle)
                    } else {
                        DialogUtil.showNoRightDialog(mContext)
                    }
                }
            }
        }
        aiAdapter.setEmptyView(R.layout.empty_view)
    }

    /**
     * page is read here before it is advanced, so page 0 ends the refresh animation and any other
     * value ends load-more.
     */
    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        beanMap?.also {
            val convertData = convertData(it[EnumConstant.ModuleEnum.AI_AND_RISK.type.toString()], AiBean::class.java)
            // A null or empty result leaves page unchanged and turns load-more off; on page 0 it
            // also clears the list.
            if (!convertData.isNullOrEmpty()) {
                // Load-more stays on while the reported total is at least pageSize, not the count
                // just received. With pageSize 10, a total of 25 keeps it on and a total of 7
                // turns it off.
                mBinding.smartRefreshLayout.setEnableLoadMore(getTotalSize(it[EnumConstant.ModuleEnum.AI_AND_RISK.type.toString()]) >= pageSize)
                if (page == 0) {
                    aiAdapter.setNewData(convertData)
                } else {
                    aiAdapter.addData(convertData)
                }
                // page is advanced only after data arrives, so the next load-more asks for the
                // following server page.
                page++
            } else {
                mBinding.smartRefreshLayout.setEnableLoadMore(false)
                if (page == 0) aiAdapter.setNewData(null)
            }
        }
    }

    /**
     * Passing false marks the refresh or load-more as failed. page is not changed, so the next
     * attempt requests the same server page.
     */
    override fun onError() {
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }
}
