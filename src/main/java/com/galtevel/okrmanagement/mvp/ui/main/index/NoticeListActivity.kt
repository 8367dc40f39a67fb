/*
 * Shows a searchable, pageable list of notices fetched through the presenter, with
 * pull-to-refresh, load-more and an IME search action all driving the same request.
 * `requestNotice` builds a query from the search text and the inherited `page` counter, and
 * `queryNoticeResult` receives the reply. The reply either replaces or appends to the adapter and
 * advances `page` only when rows came back. `page` counts pages already shown, so any path that
 * sets it to 0 before requesting makes the next reply replace the list. Tapping a row opens its
 * detail screen and marks it read both on the server and locally.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.databinding.ActivityNoticeListBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NoticeListActivity : OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivityNoticeListBinding>(),
        CoopGroupActivityContract.View {

    /**
     * Created in `initNoticeRlv` before the first request is sent, so result callbacks can reach
     * it through safe calls.
     */
    var mNoticeAdapter: NoticeAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent
                .builder()
                .appComponent(appComponent)
                .coopGroupActivityModule(CoopGroupActivityModule(this))
                .build()
                .inject(this)
    }


    /**
     * The list and its listeners are set up before the first `requestNotice`, so the reply always
     * finds an adapter to fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "公告"
        initNoticeRlv()
        requestNotice()
        mViewBinding.etSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search key starts a query; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v!!)
                    // Reset so the search reply replaces the current rows instead of being
                    // appended to them.
                    page = 0
                    requestNotice()
                    return true
                }
                return false
            }
        })
    }

    private fun initNoticeRlv() {
        page = 0
        // Refresh restarts from page 0; load-more leaves `page` as is, so the next request asks
        // for the page after the last one shown.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestNotice()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestNotice()
            }

        })

        mViewBinding.rlvNoticeList.layoutManager = LinearLayoutManager(mContext)
        mNoticeAdapter = NoticeAdapter(ArrayList())
        mNoticeAdapter?.bindToRecyclerView(mViewBinding.rlvNoticeList)
        // The row is marked read and redrawn locally right after the read request is sent, without
        // waiting for its result.
        mNoticeAdapter?.setOnItemClickListener { adapter, view, position ->
            NoticeDetailActivity.startActivity(mActivity as Activity, mNoticeAdapter?.getItem(position)!!)
            requestReadNotice(mNoticeAdapter?.getItem(position)!!.noticeId)
            mNoticeAdapter?.getItem(position)!!.isRead = 1
            mNoticeAdapter?.notifyItemChanged(position)
        }
    }

    private fun requestNotice() {
        // Cleared before every request so the footer can load again; `queryNoticeResult` decides
        // afresh whether more data exists.
        mViewBinding.smartRefreshLayout.resetNoMoreData()
        val map = mutableMapOf<String, Any>()
        map["name"] = mViewBinding.etSearch.text.toString()
        // `page` is zero-based here, but the query is one-based. For example, `page` 0 asks for
        // page 1.
        map["page"] = page + 1
        map["pageSize"] = pageSize
        mPresenter?.queryNotice(map)
    }

    private fun requestReadNotice(noticeId: Long) {
        val map = mutableMapOf<String, Any>()
        map["noticeId"] = noticeId
        mPresenter?.readNotice(map)
    }

    /**
     * Both refresh and load-more indicators are finished first, whichever one started the request.
     */
    override fun queryNoticeResult(bean: ListBean<NoticeData>?) {
        super.queryNoticeResult(bean)
        mViewBinding.smartRefreshLayout.finishLoadMore()
        mViewBinding.smartRefreshLayout.finishRefresh()
        // With total 25 and pageSize 10, the first reply gives 25 <= 10 false and sets `page` to
        // 1. Later replies check 25 <= 20, then 25 <= 30, which is true, so no-more-data is set
        // after the third page.
        if (page == 0) {
            // A null or empty list clears the rows, and `page` stays 0 so the next request again
            // asks for page 1.
            mNoticeAdapter?.setNewData(bean?.list)
            mViewBinding.smartRefreshLayout.setNoMoreData((bean?.total ?: 0) <= (page + 1) * pageSize)
            if (bean?.list != null && bean.list.isNotEmpty()) {
                page += 1
            }
        } else {
            // An empty or null later page leaves the rows, `page` and the no-more-data state
            // unchanged.
            if (bean?.list != null && bean.list.isNotEmpty()) {
                mViewBinding.smartRefreshLayout.setNoMoreData((bean.total) <= (page + 1) * pageSize)
                page += 1
                mNoticeAdapter?.addData(bean.list)
            }
        }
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

    override fun createViewBinding(parent: ViewGroup?): ActivityNoticeListBinding {
        return ActivityNoticeListBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notice_list
    }
}
