/*
 * Shows meeting search results as a paged list with pull-to-refresh and load-more, driven by a
 * zero-based page counter that the request and result methods share. requestData sends the search
 * text, the meeting module type and a one-based page, plus an extra keyId when isPeriod was set
 * from the arguments. The presenter replies through getDomainDataResult or onError. A non-empty
 * result replaces the list on page 0, or appends to it otherwise, and then advances page. Tapping
 * a row's content opens the create or detail screen depending on the meeting's state, and tapping
 * its progress bar opens the AI screen linked to that meeting.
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
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentMeetingBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingListMenuPopup
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingCreateActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingListAdapter
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchMeetingFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentMeetingBinding>() {

    companion object {
        fun newInstance(arg: Bundle?): SearchMeetingFragment {
            val fragment = SearchMeetingFragment()
            fragment.arguments = arg
            // A null bundle leaves isPeriod false, and Bundle.getBoolean also returns false when
            // the key is absent.
            arg?.let {
                fragment.isPeriod = it.getBoolean("keySearchPeriod")
            }
            return fragment
        }
    }


    /**
     * Builds the Dagger component with a CommonSearchModule bound to this fragment and injects
     * this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent
                .builder()
                .appComponent(appComponent)
                .commonSearchModule(CommonSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonSearchContentMeetingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Set only by newInstance. When it is true, requestData adds keyId 2 to the request.
     */
    var isPeriod = false
    override fun requestData() {
        val param = mutableMapOf<String, Any?>()
        param["searchContent"] = this.mSearchContent
        param["moduleId"] = EnumConstant.ModuleEnum.E_MEETING.type
        if (isPeriod) {
            param["keyId"] = 2
        }
        // The server page is one-based, so local page 0 requests page 1 and local page 2 requests
        // page 3.
        param["page"] = this.page + 1
        param["pageSize"] = this.pageSize
        mPresenter?.getDomainData(param)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    lateinit var meetingAdapter: MeetingListAdapter
    override fun initRlv() {
        meetingListMenuPopup = MeetingListMenuPopup(mContext)
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page already points past the last loaded page, so load more simply repeats the
                // request.
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Back to 0 so the answer replaces the list and ends the refresh animation.
                page = 0
                requestData()
            }

        })
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        meetingAdapter = MeetingListAdapter(ArrayList())
        meetingAdapter.editEnable = false
        meetingAdapter.bindToRecyclerView(mBinding.rlvResultList)
        // Clicks are dispatched by child view id. getItem(i)!! throws if the position has no item,
        // and activity!! throws if the fragment is detached.
        meetingAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.layoutContent -> {
                    // State 0 opens MeetingCreateActivity with the meeting id, and every other
                    // state opens MeetingDetailNewActivity.
                    if (meetingAdapter.getItem(i)!!.state == 0) {
                        MeetingCreateActivity.startActivity(activity!!, meetingAdapter.getItem(i)!!.id)
                    } else {
                        MeetingDetailNewActivity.startActivity(activity!!, meetingAdapter.getItem(i)!!.id)
                    }

                }

                R.id.progressBar -> {
                    val bundle = Bundle()
                    // The meeting id is a string. A non-numeric id such as "abc" becomes 0, while
                    // "42" becomes 42.
                    bundle.putLong("relationId", meetingAdapter.getItem(i)!!.id.toLongOrNull() ?: 0)
                    bundle.putInt("relationModuleId", EnumConstant.ModuleEnum.E_MEETING.type)
                    bundle.putString("relationName", meetingAdapter.getItem(i)!!.name)
                    bundle.putBoolean("hideTabLayout", true)
                    SysUtils.startActivity(
                            activity as Activity,
                            AiManageActivity::class.java,
                            bundle
                    )
                }
            }
        }
        // Placed after bindToRecyclerView because the layout-id form inflates against the bound
        // RecyclerView.
        meetingAdapter.setEmptyView(R.layout.empty_view)

    }

    private var meetingListMenuPopup: MeetingListMenuPopup? = null


    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // page is read before the increment below, so the check matches the request that produced
        // this answer.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        beanMap?.let {
            // The entry is looked up by the meeting module type as a string and converted into
            // MeetingData items.
            val data = convertData(it[EnumConstant.ModuleEnum.E_MEETING.type.toString()], MeetingData::class.java)
            // An empty or missing result turns off load more and returns before the page changes.
            // On page 0 it first clears the list.
            if (data.isNullOrEmpty()) {
                mBinding.smartRefreshLayout.setEnableLoadMore(false)
                if (page == 0) {
                    meetingAdapter.setNewData(ArrayList())
                }
                return
            }
            // 处理返回的数据
            mBinding.smartRefreshLayout.setEnableLoadMore(
                    getTotalSize(it[EnumConstant.ModuleEnum.E_MEETING.type.toString()]) >= pageSize
            )
            if (page == 0) {
                meetingAdapter.setNewData(data)
            } else {
                meetingAdapter.addData(data)
            }
            // page advances only here, after the list is updated, so the next load more asks for
            // the following page.
            page += 1
        }
    }

    override fun onError() {
        // false ends the animation as failed. page is unchanged, so a retry asks for the same
        // page.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }

}
