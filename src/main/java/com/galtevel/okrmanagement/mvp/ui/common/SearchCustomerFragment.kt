/*
 * Shows paged customer search results for the current search text and opens a customer's detail
 * screen when a row is tapped. Refresh sets page to 0 and load-more keeps it. Both call
 * requestData, which asks the presenter for page + 1, and the reply lands in getDomainDataResult
 * or onError. The list is not cleared before a request. Old rows stay visible until a first page
 * arrives and replaces them, and an empty first page clears them.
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
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailActivity
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerManageActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchCustomerFragment: SearchBaseFragment <CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {
    companion object {
        fun newInstance(arg: Bundle?) = SearchCustomerFragment().apply {
            arguments = arg
        }
    }
    /**
     * Created in initRlv, which must therefore run before any result arrives.
     */
    lateinit var customerAdapter: CustomerManageActivity.CustomerListAdapter
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent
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

    override fun requestData() {
        val paramMap = mutableMapOf<String,Any?>()
        paramMap["searchContent"] = mSearchContent
        paramMap["moduleId"] = EnumConstant.ModuleEnum.CUSTOMER.type
        // page 0 asks for page 1, and page 2 asks for page 3.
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
        customerAdapter = CustomerManageActivity.CustomerListAdapter(null)
        customerAdapter.bindToRecyclerView(mBinding.rlvResultList)
        customerAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The detail screen opens only for a non-null item whose permission check passes;
                // a null item, like a missing right, shows the no-right dialog.
                if(customerAdapter.getItem(position)!=null&&AuthConstantUtils.checkEnable(
                        customerAdapter.getItem(position)!!.permission)) {
                    val bundle = Bundle()
                    // Only the customer's id is passed on, under the key "id".
                    bundle.putString("id", customerAdapter.getItem(position)!!.id)
                    SysUtils.startActivity(activity,
                        CustomerDetailActivity::class.java, bundle)
                }else{
                    DialogUtil.showNoRightDialog(mContext)
                }
            }
        })
        customerAdapter.setEmptyView(R.layout.empty_view)
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // page is read before the increment below, so a first-page reply ends the refresh and any
        // later reply ends the load-more. A null map returns after that.
        if(page == 0) mBinding.smartRefreshLayout.finishRefresh()
        else mBinding.smartRefreshLayout.finishLoadMore()
        beanMap ?: return
        val list = convertData(beanMap[EnumConstant.ModuleEnum.CUSTOMER.type.toString()],  CustomerListBean.CustomerItemBean::class.java)
        if(list != null && list.isNotEmpty()){
            // For example, pageSize 20 with a reported total of 25 keeps load-more on, and a total
            // of 10 turns it off.
            mBinding.smartRefreshLayout.setEnableLoadMore(getTotalSize(beanMap[EnumConstant.ModuleEnum.CUSTOMER.type.toString()]) >= pageSize)
            if(page == 0) customerAdapter.setNewData(list)
            else customerAdapter.addData(list)
            page ++

        }else{
            // An empty page turns load-more off.
            mBinding.smartRefreshLayout.setEnableLoadMore(false)
            // Only a first page clears the list, because requestData left the old rows in place.
            // An empty later page keeps what was already loaded and leaves page unchanged.
            if(page == 0){
                customerAdapter.setNewData(null)
            }
        }
    }

    override fun onError() {
        // page is not advanced on failure, so retrying requests the same page.
        if(page == 0) mBinding.smartRefreshLayout.finishRefresh(false)
        else mBinding.smartRefreshLayout.finishLoadMore(false)
    }
}
