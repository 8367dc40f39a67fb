/*
 * Paged search limited to the user module. Results are shown in a UserAdapter, and tapping a row
 * opens that user's personal homepage. page counts pages already loaded: refresh sets it to 0, and
 * each non-empty response advances it. Load more stays enabled only while the reported total is at
 * least pageSize.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.UserBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchUserFragment :
    SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {

    companion object {
        fun newInstance(arg: Bundle?): SearchUserFragment {
            val fragment = SearchUserFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    lateinit var userAdapter: UserAdapter

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent.builder()
            .appComponent(appComponent).commonSearchModule(CommonSearchModule(this))
            .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * moduleId restricts the search to users. page is sent one-based, so after a refresh the
     * request asks for page 1.
     */
    override fun requestData() {
        val map = mutableMapOf<String, Any>()
        map["searchContent"] = mSearchContent
        map["moduleId"] = EnumConstant.ModuleEnum.USER.type
        map["page"] = page + 1
        map["pageSize"] = pageSize
        mPresenter?.getDomainData(map)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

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
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        // Starts with no data. The first non-empty response fills it through setNewData.
        userAdapter = UserAdapter(null)
        userAdapter.bindToRecyclerView(mBinding.rlvResultList)
        userAdapter.setEmptyView(R.layout.empty_view)
        userAdapter.setOnItemClickListener { _, _, position ->
            userAdapter.getItem(position)?.let {
                // mContext is cast to Activity, so the host context must be an Activity.
                PersonalHomepageActivity.startActivity(mContext as Activity, it.userid)
            }
        }
    }


    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // page still holds its value from before this response, so 0 means this answers a refresh.
        if (page == 0) //刷新时
            mBinding.smartRefreshLayout.finishRefresh()
        else
            mBinding.smartRefreshLayout.finishLoadMore()
        beanMap?.let {
            val list = convertData(it[EnumConstant.ModuleEnum.USER.type.toString()], UserBean::class.java)
            (list ?: emptyList()).also { l ->
                if (l.isNotEmpty()) {
                    // Compares the total from getTotalSize with pageSize. For example, with
                    // pageSize 10, a total of 25 keeps load more on, while a total of 7 turns it
                    // off.
                    mBinding.smartRefreshLayout.setEnableLoadMore(getTotalSize(it[EnumConstant.ModuleEnum.USER.type.toString()]) >= pageSize)
                    if (page == 0)
                        userAdapter.setNewData(l)
                    else
                        userAdapter.addData(l)
                    // Advances only after a non-empty page. After the first page page becomes 1,
                    // so the next load more sends "page" = 2.
                    page++
                } else {
                    // An empty or missing page turns load more off; on page 0 it also clears the list.
                    mBinding.smartRefreshLayout.setEnableLoadMore(false)
                    if (page == 0) userAdapter.setNewData(null)
                }
            }
        }
    }

    override fun onError() {
        // page is not advanced on failure, so retrying asks for the same page again.
        if (page == 0) //刷新时
            mBinding.smartRefreshLayout.finishRefresh(false)
        else
            mBinding.smartRefreshLayout.finishLoadMore(false)
    }
}
