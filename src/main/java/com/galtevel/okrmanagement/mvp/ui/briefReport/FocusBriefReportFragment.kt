/*
 * Shows brief reports in a pull-to-refresh list that loads one page at a time through the
 * presenter's getStoreBriefs. setupFragmentComponent injects the presenter, initView inflates the
 * binding, and initData sets up the list before it sends the first request. The page counter links
 * the request side to getStoreBriefsResult. It holds how many pages are already shown, and the
 * result callback decides whether to replace or append the rows and whether to advance the
 * counter. Tapping a row or one of its children checks the item's permission, then opens either
 * the add screen or the detail screen.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.databinding.FragmentBriefReportListBinding
import com.galtevel.okrmanagement.di.component.DaggerBriefReportComponent
import com.galtevel.okrmanagement.di.module.BriefReportModule
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration

/**
 * @desc    : 关注的简报
 */
class FocusBriefReportFragment : OkrBaseBindingFragment<BriefReportPresenter, FragmentBriefReportListBinding>(),
    BriefReportContract.View {

    /**
     * Returns a plain new instance with no arguments bundle.
     */
    companion object {
        fun getInstance(): FocusBriefReportFragment {
            return FocusBriefReportFragment()
        }
    }

    /**
     * This is null until initRlv runs. Both click listeners read their rows from it.
     */
    var mBriefReportAdapter: BriefReportAdapter? = null

    /**
     * Builds the component with this fragment as the module's View and injects the presenter.
     * mPresenter stays unusable until this has run.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBriefReportComponent
            .builder()
            .appComponent(appComponent)
            .briefReportModule(BriefReportModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBriefReportListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * initRlv must run first, so the adapter and refresh listeners exist before the first result
     * comes back.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRlv()
        requestStoreBriefReport()
    }


    private fun initRlv() {
        // page is the count of pages already loaded, so 0 means nothing is shown yet.
        page = 0
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 0 makes the request ask for page 1, and the result then replaces
                // the whole list.
                page = 0
                requestStoreBriefReport()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is left as it is, so after two loaded pages (page = 2) this asks for
                // page 3.
                requestStoreBriefReport()

            }

        })
        mBinding.rlvBriefReport.layoutManager = LinearLayoutManager(mContext)
        //添加列表分割线
        mBinding.rlvBriefReport.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        // Starts empty. bindToRecyclerView attaches the adapter, and empty_view shows whenever the
        // data list is empty.
        mBriefReportAdapter = BriefReportAdapter(ArrayList())
        mBriefReportAdapter?.bindToRecyclerView(mBinding.rlvBriefReport)
        mBriefReportAdapter?.setEmptyView(R.layout.empty_view)
        // A row with state 0 reopens BriefReportAddActivity with its type and id. Any other state
        // opens the detail screen in LOOK_TYPE_NORMAL.
        mBriefReportAdapter?.setOnItemClickListener { adapter, view, position ->
            val detail = mBriefReportAdapter?.getItem(position)!!
            if (AuthConstantUtils.checkEnable(detail.permission)) {
                activity?.let {
                    if (detail.state == 0) {
                        BriefReportAddActivity.startActivity(it, detail.type, detail.id)
                    } else {
                        BriefReportDetailActivity.startActivity(it, detail.type, detail.id, BriefReportDetailActivity.LOOK_TYPE_NORMAL)
                    }
                }
            } else {
                // Without permission, only the no-right dialog appears and nothing opens.
                DialogUtil.showNoRightDialog(mContext)

            }
        }
        // Permission is checked once before the view id. Child ids other than cbRead, cbComment
        // and cbLike fall through the when and do nothing.
        mBriefReportAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val detail = mBriefReportAdapter?.getItem(position)!!
            if (AuthConstantUtils.checkEnable(detail.permission)) {
                // Each child opens the same screens as a row tap. Only the detail's last argument
                // changes: LOOK_TYPE_READ for cbRead, LOOK_TYPE_COMMENT for cbComment, LOOK_TYPE_NORMAL for cbLike.
                when (view?.id) {
                    R.id.cbRead -> {
                        activity?.let {
                            if (detail.state == 0) {
                                BriefReportAddActivity.startActivity(it, detail.type, detail.id)
                            } else {
                                BriefReportDetailActivity.startActivity(it, detail.type, detail.id, BriefReportDetailActivity.LOOK_TYPE_READ)
                            }
                        }
                    }

                    R.id.cbComment -> {
                        activity?.let {
                            if (detail.state == 0) {
                                BriefReportAddActivity.startActivity(it, detail.type, detail.id)
                            } else {
                                BriefReportDetailActivity.startActivity(it, detail.type, detail.id, BriefReportDetailActivity.LOOK_TYPE_COMMENT)
                            }
                        }
                    }

                    R.id.cbLike -> {
                        activity?.let {
                            if (detail.state == 0) {
                                BriefReportAddActivity.startActivity(it, detail.type, detail.id)
                            } else {
                                BriefReportDetailActivity.startActivity(it, detail.type, detail.id, BriefReportDetailActivity.LOOK_TYPE_NORMAL)
                            }
                        }
                    }
                }
            } else {
                DialogUtil.showNoRightDialog(mContext)

            }

        }
    }

    /**
     * "page": "1",//页码
     * "pageSize": "2",//页面大小
     */
    private fun requestStoreBriefReport() {
        // A LinkedHashMap keeps the parameters in insertion order, with page first and pageSize
        // second.
        val params = LinkedHashMap<String, Any>()
        // The request's page number starts at 1, while the counter starts at 0. For example, a
        // counter of 0 sends 1.
        params["page"] = page + 1
        params["pageSize"] = pageSize
        mPresenter?.getStoreBriefs(params)
    }

    /**
     * Both the refresh and load-more indicators are ended on every result. On page 0, the data is
     * replaced even when it is null or empty, which brings up the empty view, and the counter
     * advances only if rows arrived. On later pages, an empty or null result leaves the counter
     * alone, so the next load-more asks for the same page number again.
     */
    override fun getStoreBriefsResult(bean: List<BriefReportData>?) {
        super.getStoreBriefsResult(bean)
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
        if (page == 0) {
            mBriefReportAdapter?.setNewData(bean)
            if (!bean.isNullOrEmpty()) {
                page += 1
            }
        } else {
            bean?.let {
                if (it.isNotEmpty()) {
                    page += 1
                    mBriefReportAdapter?.addData(it)
                }
            }
        }

    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

}
