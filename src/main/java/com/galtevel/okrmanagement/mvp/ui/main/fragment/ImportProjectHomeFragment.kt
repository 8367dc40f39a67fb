/*
 * Shows a home tab of key work: a paged list of task items loaded through the injected
 * TaskPresenter, topped by a header that lists pending attention applications the user can focus
 * or ignore. initData builds a CommonPresenter for follow (store-up) calls, sets up the list and
 * header, then starts the key-work and application requests. Results come back in getKeyWorkResult
 * and listApplicationResult, which fill the header views and adapters. The page counter, the full
 * application list and the expand flag are shared between these callbacks, the header toggle and
 * the EventBus handler, which resets or advances the page and requests again.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.AttentionBean
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentHomeImportProjectBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.ImportProjectAdapter
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.ImportProjectFragment
import com.galtevel.okrmanagement.mvp.ui.task.ProjectHistoryProgressActivity
import com.galtevel.okrmanagement.mvp.ui.task.ProjectRelationshipActivity
import com.galtevel.okrmanagement.mvp.ui.task.SelectTaskBelongActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both view contracts, so it receives callbacks from the injected TaskPresenter and
 * from the CommonPresenter built in initData.
 */
class ImportProjectHomeFragment : OkrBaseBindingFragment<TaskPresenter, FragmentHomeImportProjectBinding>(), TaskContract.View, CommonContract.View {

    /**
     * Built by hand in initData rather than injected; used only to add and remove store-ups.
     */
    private lateinit var commonPresenter: CommonPresenter
    private lateinit var mProjectAdapter: ImportProjectAdapter
    private var mApplyAdapter: ImportProjectFragment.ApplyAdapter? = null
    /**
     * Holds the full list from the last listApplicationResult; the header adapter shows either all
     * of it or only its first two entries.
     */
    private var mAllAttentionList: List<AttentionBean> = ArrayList()
    /**
     * These header views stay null until createHeaderView runs, and the result callbacks
     * dereference them with !!, so the header must be built before any request is sent.
     */
    private var tvLookMore: TextView? = null
    private var rlvApplyList: RecyclerView? = null
    private var tvApplyTitle: TextView? = null
    private var tvImportTitle: TextView? = null
    private var layoutApply: ConstraintLayout? = null
    /**
     * False shows at most two applications; the flag is kept across refreshes, so
     * listApplicationResult preserves the user's choice.
     */
    private var lookMoreExpand = false //展开收起标识

    companion object {
        /**
         * The bundle argument is ignored; each call returns a new fragment with no arguments.
         */
        fun getInstance(arg: Bundle?): ImportProjectHomeFragment {
            return ImportProjectHomeFragment()
        }
    }


    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Injects mPresenter through the Dagger task component, with this fragment as its view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTaskComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeImportProjectBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The order matters: the presenter and header views must exist before requestKeyWork and
        // getListApplication, whose results write into them.
        commonPresenter = CommonPresenter(
            CommonModel(
                (activity!!.application as OkrBaseApplication).appComponent.repositoryManager()
            ), this
        )
        initImportProjectRlv()
        requestKeyWork()
        getListApplication()
    }

    private fun initImportProjectRlv() {
        mProjectAdapter = ImportProjectAdapter(ArrayList())
        mBinding.rlvImportProject.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_gray_1dp
            )
        )
        mProjectAdapter.bindToRecyclerView(mBinding.rlvImportProject)
        val emptyView: View = LayoutInflater.from(mContext).inflate(R.layout.empty_view_top, null)
        val tvFailHint = emptyView.findViewById<View>(R.id.tvFailHint) as TextView
        tvFailHint.text = "暂无重点工作"
        mProjectAdapter.setEmptyView(emptyView)

        mProjectAdapter.addHeaderView(createHeaderView())
        // Shows the empty view together with the header, so the application block stays visible
        // even when there is no key work.
        mProjectAdapter.setHeaderAndEmpty(true)

        // Opens a screen chosen by task type: type 7 goes to the add screen when
        // append.currentStatus is 1 and to the detail screen otherwise, type 8 goes to station
        // detail, and any other type goes to TaskDetailActivity with taskId. Without permission, a
        // no-right dialog appears instead. A null item or taskM does nothing.
        mProjectAdapter.setOnItemClickListener { _, _, i ->
            mProjectAdapter.getItem(i)?.taskM?.run {
                if (AuthConstantUtils.checkEnable(permission)) {
                    if (taskType == 7) {
                        if (append?.currentStatus == 1) {
                            ServiceTaskHwAddActivity.startActivity(mContext!!, id.toString())
                        } else {
                            ServiceTaskDetailHwActivity.startActivity(mContext!!, id.toString())
                        }
                    } else if (taskType == 8) {
                        StationDetailActivity.startActivity(mContext!!, id.toString())
                    } else {
                        val bundle = Bundle()
                        bundle.putLong("taskId", id)
                        SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
                    }
                } else {
                    DialogUtil.showNoRightDialog(mContext)
                }
            }
        }

        mProjectAdapter.setOnItemChildClickListener { _, v, i ->
            when (v.id) {
                R.id.tvAttention -> {
                    mProjectAdapter.getItem(i)?.let {
                        // Sends the follow or unfollow request for the responsible person, then
                        // flips the local flag at once without waiting for the result. A missing
                        // responsibleId is sent as 0.
                        if (it.isStoreResponse) {
                            delStoreUpRequest(it.taskM?.responsibleId ?: 0L)
                        } else {
                            addStoreUpRequest(it.taskM?.responsibleId ?: 0L)
                        }

                        it.isStoreResponse = !it.isStoreResponse
                        mProjectAdapter.notifyDataSetChanged()
                    }
                }
                R.id.ivStruture -> {
                    mProjectAdapter.getItem(i)?.taskM?.run {
                        // A busiType other than 0 opens the relationship screen, with editEnable
                        // taken from the permission. A busiType of 0 opens the screen for choosing
                        // what the task belongs to.
                        if (busiType != 0) {
                            val bundle = Bundle()
                            bundle.putLong("taskId", id)
                            bundle.putBoolean("editEnable", AuthConstantUtils.editEnable(permission))
                            SysUtils.startActivity(activity, ProjectRelationshipActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putLong("taskId", id)
                            SysUtils.startActivity(activity, SelectTaskBelongActivity::class.java, bundle)
                        }
                    }
                }
                R.id.tvHistoryProgress -> {
                    mProjectAdapter.getItem(i)?.taskM?.run {
                        // Uses the same permission check as the item click; without permission, a
                        // dialog appears instead of the history screen.
                        if (AuthConstantUtils.checkEnable(permission)) {
                            val bundle = Bundle()
                            bundle.putLong("taskId", id)
                            //busiType 为 0 时显示滑块
                            bundle.putBoolean("showNumberSeekBar", busiType == 0)
                            SysUtils.startActivity(activity, ProjectHistoryProgressActivity::class.java, bundle)
                        } else {
                            DialogUtil.showNoRightDialog(mContext)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the header and keeps its views in fields so the result callbacks can fill them
     * later. It also creates the application adapter and the expand or collapse toggle.
     */
    private fun createHeaderView(): View {
        val headerView: View = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_import_project_header, null)
        rlvApplyList = headerView.findViewById(R.id.rlvApplyList)
        tvLookMore = headerView.findViewById(R.id.tvLookMore)
        layoutApply = headerView.findViewById(R.id.layoutApply)
        tvApplyTitle = headerView.findViewById(R.id.tvApplyTitle)
        tvImportTitle = headerView.findViewById(R.id.tvImportTitle)
        mApplyAdapter = ImportProjectFragment.ApplyAdapter(java.util.ArrayList())
        mApplyAdapter?.bindToRecyclerView(rlvApplyList)

        mApplyAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvFocus -> {
                    // Focus sends isPass true and ignore sends false. On success,
                    // updateAttentionResult reloads both lists from page 1. A null item would
                    // throw here.
                    updateAttention(mApplyAdapter!!.getItem(position)!!.id, true)
                }
                R.id.tvIgnore -> {
                    updateAttention(mApplyAdapter!!.getItem(position)!!.id, false)
                }
                else -> {
                }
            }
        }

        tvLookMore?.setOnClickListener {
            // Switches between the first min(size, 2) applications and the whole list. For
            // example, with 5 entries, collapsing shows 2 and expanding shows 5; with 1 entry,
            // collapsing shows that one alone.
            if (lookMoreExpand) {
                lookMoreExpand = false
                mApplyAdapter!!.setNewData(mAllAttentionList.subList(0, mAllAttentionList.size.coerceAtMost(2)))
                tvLookMore!!.text = "查看更多"
                tvLookMore!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.flod, 0)
            } else {
                lookMoreExpand = true
                mApplyAdapter!!.setNewData(mAllAttentionList)
                tvLookMore!!.text = "收起"
                tvLookMore!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.unfold, 0)
            }
        }

        return headerView
    }

    /**
     * 请求重点工作列表
     */
    private fun requestKeyWork() {
        // page and pageSize are inherited paging state. getKeyWorkResult replaces the rows when
        // page is 1 and appends them otherwise.
        val params = LinkedHashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = pageSize
        mPresenter?.getKeyWork(params, false)
    }

    /**
     * 查询申请应用列表的
     */
    private fun getListApplication() {
        val params = HashMap<String, Any>()
        params["type"] = 0
        // Asks for the application list with type 0; the result arrives in listApplicationResult.
        mPresenter!!.listApplication(params)
    }

    /**
     * 关注不关注
     */
    private fun updateAttention(id: Long, isPass: Boolean) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["isPass"] = isPass
        mPresenter!!.updateAttention(params)
    }

    /**
     * 添加关注
     */
    private fun addStoreUpRequest(shipId: Long) {
        // Builds the map with the current time in milliseconds, the USER module type, the
        // responsible person's id and the logged-in user's id. delStoreUpRequest builds the same
        // map and differs only in the presenter call.
        val params = HashMap<String, Any>()
        params.put("storeUpTime", System.currentTimeMillis())
        params["storeUpModelId"] = EnumConstant.ModuleEnum.USER.type
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        commonPresenter.addStoreUp(params)
    }

    /**
     * 取消关注
     */
    private fun delStoreUpRequest(shipId: Long) {
        val params = HashMap<String, Any>()
        params.put("storeUpTime", System.currentTimeMillis())
        params["storeUpModelId"] = EnumConstant.ModuleEnum.USER.type
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        commonPresenter.delStoreUp(params)
    }

    override fun getKeyWorkResult(bean: ListBean<TaskDetailBean>?) {
        super<TaskContract.View>.getKeyWorkResult(bean)
        // Leaves the views alone if the fragment is already detached when the response arrives.
        if (isDetached) return
        if (bean != null) {
            // The count comes from the server total, not from the loaded rows, so it stays the
            // same as more pages are appended.
            tvImportTitle!!.text = "重点工作(" + bean.total + ")"
            if (page == 1) {
                mProjectAdapter.setNewData(bean.list)
            } else {
                mProjectAdapter.addData(bean.list)
            }
        } else {
            // A null result clears the list only on the first page; a null for a later page keeps
            // the rows already loaded.
            if (page == 1) {
                mProjectAdapter.setNewData(ArrayList())
            }
        }
    }

    /**
     * 查询申请列表
     */
    override fun listApplicationResult(bean: List<AttentionBean>?) {
        if (bean != null) {
            rlvApplyList!!.visibility = View.VISIBLE
            mAllAttentionList = bean
            tvApplyTitle!!.text = "请求重点工作(${mAllAttentionList.size})"

            // Expanded shows everything and keeps the button visible. Collapsed with 4 entries
            // shows 2 and shows the button. Collapsed with 2 or fewer shows them all and hides the
            // button.
            if (lookMoreExpand) {
                mApplyAdapter!!.setNewData(bean)
                tvLookMore!!.visibility = View.VISIBLE
            } else {
                if (mAllAttentionList.size > 2) {
                    mApplyAdapter!!.setNewData(mAllAttentionList.subList(0, 2))
                    tvLookMore!!.visibility = View.VISIBLE
                } else {
                    mApplyAdapter!!.setNewData(bean)
                    tvLookMore!!.visibility = View.GONE
                }
            }

            // Hides the whole block when nothing is displayed, such as for an empty but non-null
            // result.
            if (mApplyAdapter!!.data.isEmpty()) {
                layoutApply!!.visibility = View.GONE
            } else {
                layoutApply!!.visibility = View.VISIBLE
            }

        } else {
            // A null result hides the list, the button and the block together.
            rlvApplyList!!.visibility = View.GONE
            tvLookMore!!.visibility = View.GONE
            layoutApply!!.visibility = View.GONE
        }
    }

    /**
     * 重点工作关注接口
     */
    override fun updateAttentionResult(bean: BaseBean<*>?) {
        // Reloads only after a successful result. The page is reset to 1 so the key-work response
        // replaces the list instead of appending to it.
        if (bean != null && bean.isSuccess) {
            //操作成功后重新查询申请列表
            page = 1
            requestKeyWork()
            getListApplication()
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        // The subscription is sticky and runs on the main thread, so the last posted event is also
        // delivered when the fragment registers. Code 107 reloads key work from page 1. Code 81
        // advances the page, and getKeyWorkResult appends that page. Codes 73 and 111 reload both
        // lists. All other codes are ignored.
        when (commonEvent.eventCode) {
            107 -> {
                page = 1
                requestKeyWork()
            }
            81 -> {
                page++
                requestKeyWork()
            }
            73, 111 -> {
                page = 1
                requestKeyWork()
                getListApplication()
            }
            else -> {
            }
        }
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        // Scrolls only when the layout manager currently holds at least one child view.
        if (mBinding.rlvImportProject != null && mBinding.rlvImportProject.layoutManager != null) {
            val childCount: Int = mBinding.rlvImportProject.layoutManager!!.childCount
            if (childCount > 0) {
                mBinding.rlvImportProject.smoothScrollToPosition(0)
            }
        }
    }

}
