/*
 * Shows paged contract search results for the current search text and opens the matching contract
 * screen when a result is tapped. Pull-to-refresh sets page back to 0 and load-more keeps it. Both
 * then call requestData, which asks the presenter for page + 1, and the reply arrives in
 * getDomainDataResult or onError. The page field is shared: it is advanced only after a non-empty
 * page, and both handlers read it to tell whether a refresh or a load-more is ending. initRlv must
 * run before requestData, because the adapter it creates is used there.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.ContractActivity
import com.galtevel.okrmanagement.mvp.ui.mine.ContractAddActivity
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity
import com.galtevel.okrmanagement.mvp.ui.mine.DrawUpContractActivity
import com.galtevel.okrmanagement.mvp.ui.mine.DrawUpContractDetailActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchContractFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {
    companion object {
        fun newInstance(arg: Bundle?) = SearchContractFragment().apply {
            arguments = arg
        }
    }
    /**
     * The adapter type comes from ContractActivity, and tapped items are cast to
     * ContractDetailBean, so only that bean type may be put into it.
     */
    lateinit var contractAdapter: ContractActivity.ContractAdapter
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent
            .builder()
            .appComponent(appComponent)
            .commonSearchModule(CommonSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container,false)
        return mBinding.root
    }

    override fun requestData() {
        // A refresh empties the list before the request goes out, so old rows vanish at once; this
        // is why an empty first page needs no extra clearing in getDomainDataResult.
        if (page == 0){
            contractAdapter.data.clear()
            contractAdapter.notifyDataSetChanged()
        }
        val paramMap = mutableMapOf<String,Any?>()
        paramMap["searchContent"] = mSearchContent
        paramMap["moduleId"] = EnumConstant.ModuleEnum.CONTRACT.type
        // page counts loaded pages from 0, while the request numbers pages from 1: with page 0 the
        // request asks for page 1, and after two loaded pages it asks for page 3.
        paramMap["page"] = page + 1
        paramMap["pageSize"] = pageSize
        mPresenter?.getDomainData(paramMap)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun initRlv() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestData()
            }
        })
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        contractAdapter = ContractActivity.ContractAdapter(null)
        contractAdapter.bindToRecyclerView(mBinding.rlvResultList)
        contractAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.contentLayout -> {
                    val beanData = (contractAdapter.data[position] as ContractDetailBean)
                    // The tapped contract's permission decides whether anything opens; without the
                    // right, only the no-right dialog is shown.
                    if(AuthConstantUtils.checkEnable(beanData.permission)) {
                        val item =
                            contractAdapter.data[position] as ContractDetailBean
                        // The bundle carries the whole bean and its id; it reaches only the two
                        // screens that SysUtils starts in the status 4 and 5 branch.
                        val bundle = Bundle()
                        bundle.putSerializable("contractDetailBean", item)
                        bundle.putLong("keyContractId", item.id)
                        // The contract's current status decides which screen opens
                        when (item.currentStatus) {
                            // Status 1 opens the drafting screen with the id as text and the
                            // contract's source.
                            1 -> {
                                DrawUpContractActivity.startActivity(
                                    mContext,
                                    item.id.toString(),
                                    item.contractResource
                                )
                            }
                            2, 3, 6 -> {
                                DrawUpContractDetailActivity.startActivity(
                                    mContext,
                                    item.id.toString()
                                )
                            }
                            // For status 4 or 5, checkStatus 0 opens the add screen and any other
                            // value opens the detail screen; for example, status 5 with
                            // checkStatus 2 opens ContractDetailActivity. Any status not listed
                            // opens nothing.
                            4, 5 -> {
                                if (item.checkStatus == 0)
                                    SysUtils.startActivity(
                                        activity,
                                        ContractAddActivity::class.java,
                                        bundle
                                    )
                                else
                                    SysUtils.startActivity(
                                        activity,
                                        ContractDetailActivity::class.java,
                                        bundle
                                    )
                            }
                            else -> {
                            }
                        }
                    }else{
                        DialogUtil.showNoRightDialog(mContext)
                    }
                }
            }
        }
        contractAdapter.setEmptyView(R.layout.empty_view)
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // The spinner to stop is chosen from page before page is advanced below: page 0 ends a
        // refresh, any other value ends a load-more. A null map still stops the spinner and then
        // returns.
        if(page == 0) mBinding.smartRefreshLayout.finishRefresh()
        else mBinding.smartRefreshLayout.finishLoadMore()
        beanMap ?: return
        // An empty or null page leaves page unchanged and turns load-more off.
        (convertData(beanMap[EnumConstant.ModuleEnum.CONTRACT.type.toString()],  ContractDetailBean::class.java) ?: emptyList()).let {
            if(it.isNotEmpty()){
                // Load-more stays on only while the reported total reaches pageSize: with pageSize
                // 20, a total of 20 keeps it on and a total of 7 turns it off.
                mBinding.smartRefreshLayout.setEnableLoadMore(getTotalSize(beanMap[EnumConstant.ModuleEnum.CONTRACT.type.toString()]) >= pageSize)
                if(page == 0) contractAdapter.setNewData(it)
                else contractAdapter.addData(it)
                page ++
            } else mBinding.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun onError() {
        // A failure leaves page unchanged, so the next attempt asks for the same page again; false
        // marks the spinner as failed.
        if(page == 0) mBinding.smartRefreshLayout.finishRefresh(false)
        else mBinding.smartRefreshLayout.finishLoadMore(false)
    }
}
