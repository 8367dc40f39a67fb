/*
 * Lets the user pick people from a searchable, paged user list and, for each person, a set of
 * product categories, then hands the chosen pairs back through EventBus and closes. Categories are
 * loaded first and turned into nodes. Only after that result arrives is the first user page
 * requested, so every user row can get its own cloned copy of the category nodes. Later pages and
 * searches reuse those nodes and the shared page counter. On confirm, only checked leaf categories
 * under checked users become request beans.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CategoryBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.treenodeview.Node
import com.galtevel.okrmanagement.databinding.ActivityReportMergeSelectBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus

class ReportMergeSelectActivity :
    OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivityReportMergeSelectBinding>(),
    CoopGroupActivityContract.View {
    /**
     * Created in initRlv, and read with !! in the result callbacks and resultData, so initRlv must
     * run before any user-list result arrives.
     */
    private var mReportMergeSelectAdapter: ReportMergeSelectAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent
            .builder()
            .appComponent(appComponent)
            .coopGroupActivityModule(CoopGroupActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "选择报表合并项"
        rightTv.visibility = View.VISIBLE
        rightTv.text = "确定"
        rightTv.setTextColorNormal(ContextCompat.getColor(mContext, R.color.white))
        rightTv.setCornerRadius(ConvertUtils.dp2px(20f))
        rightTv.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        rightTv.setPadding(
            ConvertUtils.dp2px(22f),
            ConvertUtils.dp2px(6f), ConvertUtils.dp2px(22f),
            ConvertUtils.dp2px(6f)
        )
        // This cast assumes the title-bar right view sits inside a RelativeLayout.
        val lpRt = rightTv.layoutParams as RelativeLayout.LayoutParams
        lpRt.rightMargin = ConvertUtils.dp2px(16f)

        // The confirm dialog opens only when at least one checked user has at least one checked
        // leaf category; otherwise a toast is shown.
        rightTv.setOnClickListener {
            if (resultData.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择合并项")
                return@setOnClickListener
            }
            showConfirmDialog()
        }

        page = 1
        // Only the ENTER key's ACTION_DOWN starts a new search from page 1, so a key press does
        // not trigger two requests. Returning false leaves the key event unconsumed.
        mViewBinding.etSearch.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    page = 1
                    requestData()
                }
            }
            false
        }
        // The list is set up before categories are requested, because the category callback
        // immediately calls requestData and the user-list callback uses the adapter.
        initRlv()
        getCategory()

    }

    private fun initRlv() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request. If that page comes back empty,
                // nothing is appended and the counter stays advanced.
                page++
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestData()
            }
        })
        mViewBinding.rlvStaff.layoutManager = LinearLayoutManager(mContext)
        // The adapter starts with null data; rows arrive through setNewData or addData in
        // getUserListAndStatusResult.
        mReportMergeSelectAdapter = ReportMergeSelectAdapter(null)
        mReportMergeSelectAdapter?.bindToRecyclerView(mViewBinding.rlvStaff)

    }

    /**
     * Sends the current search text with the page counter. An empty field sends an empty userName.
     */
    fun requestData() {
        val param = LinkedHashMap<String, Any>()
        param["groupType"] = 3
        param["userName"] = mViewBinding.etSearch.text.toString()
        param["page"] = page
        param["pageSize"] = pageSize
        mPresenter?.getUserListAndStatus(param)
    }

    /**
     * Holds the category template cloned into each user row. It stays empty if the category
     * request returns null or an empty list.
     */
    private var mAllCategoryNodeList: List<Node<Long, CategoryBean>> = ArrayList()

    private fun getCategory() {
        mPresenter?.getCategory(emptyMap())
    }

    /**
     * Maps each category one to one into a Node keyed by its id and parentId, keeping the bean as
     * payload. This conversion sets no check state.
     */
    private fun dataToNode(beanList: List<CategoryBean>): List<Node<Long, CategoryBean>> {
        val nodeList = ArrayList<Node<Long, CategoryBean>>()
        for (item in beanList) {
            val node = Node<Long, CategoryBean>(
                item.id,
                item.parentId,
                item.name,
                item,
            )
            nodeList.add(node)
        }

        return nodeList
    }

    override fun getCategoryResult(beanList: List<CategoryBean>?) {
        super.getCategoryResult(beanList)
        if (beanList != null && beanList.isNotEmpty()) {
            mAllCategoryNodeList = dataToNode(beanList)
        }
        // The first user page is requested even when no categories came back, so the users still
        // show up, each with an empty category list.
        requestData()
    }

    override fun getUserListAndStatusResult(beanList: ListBean<SelectContactsBean>) {
        super.getUserListAndStatusResult(beanList)
        // Both refresh and load-more are finished on every response, whichever gesture triggered
        // it.
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()

        if (!beanList.list.isNullOrEmpty()) {
            // map is used only for its side effect: it assigns a fresh clone list to every user on
            // this page, and the returned list is discarded.
            beanList.list.map { it.productNodeList = cloneNodeList(mAllCategoryNodeList) }
            // Page 1 replaces the list and later pages append. Both go through the adapter's
            // mergeCheckedData before display.
            if (page == 1) {
                mReportMergeSelectAdapter!!.setNewData(
                    mReportMergeSelectAdapter!!.mergeCheckedData(
                        beanList.list
                    )
                )
            } else {
                mReportMergeSelectAdapter!!.addData(
                    mReportMergeSelectAdapter!!.mergeCheckedData(
                        beanList.list
                    )
                )
            }
        } else {
            // An empty first page clears the list, for example a search with no matches. An empty
            // later page leaves the rows as they are.
            if (page == 1) {
                mReportMergeSelectAdapter!!.setNewData(ArrayList())
            }
        }
    }

    /**
     * Builds each row's list from item.clone() results rather than sharing the template nodes
     * between users.
     */
    private fun cloneNodeList(nodeList: List<Node<Long, CategoryBean>>): List<Node<Long, CategoryBean>> {
        val list = ArrayList<Node<Long, CategoryBean>>()
        if (!nodeList.isNullOrEmpty()) {
            for (item in nodeList) {
                list.add(item.clone())
            }
        }
        return list
    }


    // 拼接结果item
    private val resultData: List<ReportMergeRequestBean>
        get() {
            // Recomputed on every read: once to validate the click, and again when the dialog is
            // confirmed. Example: two checked users with 3 and 1 checked leaves yield 4 beans, and
            // a checked user with no checked leaves adds none.
            val list: ArrayList<ReportMergeRequestBean> = ArrayList()

            if (!mReportMergeSelectAdapter?.getCheckedDataList().isNullOrEmpty()) {
                for (item in mReportMergeSelectAdapter!!.getCheckedDataList()) {
                    if (!item.productNodeList.isNullOrEmpty()) {
                        for (node in item.productNodeList) {
                            // only checked leaf categories are submitted
                            if (node.isChecked && node.children.isNullOrEmpty()) {
                                // Each bean pairs the category id and its categorySeries (0 when
                                // null) with the logged-in user's id and the selected row's
                                // userId.
                                list.add(
                                    ReportMergeRequestBean(
                                        node.id ?: 0, node.bean?.categorySeries ?: 0,
                                        LocalData.getInstance().user.userid, item.userId
                                    )
                                )
                            }
                        }
                    }
                }
            }
            return list
        }

    // 获取选择的名单
    private fun getSelectUserName(): String {
        val sb = StringBuilder()
        // With nothing checked, an empty string is returned without the count suffix.
        if (mReportMergeSelectAdapter?.getCheckedDataList().isNullOrEmpty()) {
            return ""
        }
        for ((index, item) in mReportMergeSelectAdapter!!.getCheckedDataList().withIndex()) {
            // At most the first five names are listed. Example: seven checked users A to G give
            // "A,B,C,D,E等7人".
            if (index >= 5) {
                break
            }
            // A comma is added only once the builder holds non-blank text, so leading blank names
            // add no separator.
            if (!StringUtils.isTrimEmpty(sb.toString())) {
                sb.append(",")
            }

            sb.append(item.userName)
        }
        // The count is always the full number of checked users, not just the names listed.
        sb.append("等${mReportMergeSelectAdapter!!.getCheckedDataList().size}人")

        return sb.toString()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Messages from the presenter are ignored here.
     */
    override fun showMessage(message: String) {

    }

    override fun showLoading() {
        super.showLoading()
    }

    private fun showConfirmDialog() {
        DialogUtil.showSelectContactDialog(
            mContext, "确认邀请${getSelectUserName()}的业绩数据合并归属给你？",
            "业务归属可邀请多名人员，可以通过列表操作按钮取消。", object : DialogUtil.OnConfirmClickListener {

                override fun onConfirmClick() {
                    super.onConfirmClick()
                    // The list of ReportMergeRequestBean is posted with event code 183. The
                    // activity finishes right after, so a subscriber registered elsewhere has to
                    // handle it.
                    EventBus.getDefault()
                        .post(CommonEvent(183, resultData))
                    finish()
                }

            }, R.drawable.yaoqingxiaji, "确认邀请"
        ).show()
    }

    /**
     * Inflates the layout and attaches it to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityReportMergeSelectBinding {
        return ActivityReportMergeSelectBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report_merge_select
    }
}
