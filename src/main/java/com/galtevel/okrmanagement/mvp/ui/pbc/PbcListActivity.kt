/*
 * Shows a paged list of PBC records under two tabs, "my PBC" and "subordinate PBC", and lets the
 * user add, search, open and delete them. initData sets up the header buttons, then initTabLayout
 * wires the refresh layout, tabs and adapter, and only then are the first list page and the
 * child-group check requested. Paging state is the inherited page counter: requestPbcList asks for
 * page + 1, and getPBCsResult either replaces or appends rows, moving the counter forward only
 * when a non-empty page arrives. Deletion goes from a confirm dialog through requestDeletePbc to
 * delPbcResult, which removes the row at the position captured at click time.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityPbcListBinding
import com.galtevel.okrmanagement.di.component.DaggerPbcComponent
import com.galtevel.okrmanagement.di.module.PbcModule
import com.galtevel.okrmanagement.mvp.contract.PbcContract
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * PBC列表页面
 */
class PbcListActivity :
    OkrBaseBindingActivity<PbcPresenter, ActivityPbcListBinding>(), PbcContract.View {
    /**
     * Stays null until initTabLayout creates it, which is why the callbacks reach it with safe
     * calls.
     */
    var listAdapter: PbcListAdapter? = null

    /**
     * Builds the Dagger component with a PbcModule bound to this view and injects this activity's
     * dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPbcComponent
            .builder()
            .appComponent(appComponent)
            .pbcModule(PbcModule(this))
            .build()
            .inject(this)
    }

    /**
     * initTabLayout must run before requestPbcList, because the request reads the selected tab;
     * with no tabs added, TabLayout reports -1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "PBC"
        oneRightImg.setImageResource(R.drawable.tianjia_xian)
        // The cast assumes the search icon sits in a LinearLayout; it resizes the icon to 16dp
        // square.
        val params: LinearLayout.LayoutParams = twoRightImg.layoutParams as LinearLayout.LayoutParams
        params.width = ConvertUtils.dp2px(16f)
        params.height = ConvertUtils.dp2px(16f)
        twoRightImg.setImageResource(R.drawable.search_blue)
        oneRightImg.setOnClickListener {
            SysUtils.startActivity(mActivity, PbcAddActivity::class.java)
        }
        twoRightImg.setOnClickListener {
            // Passes the PBC module type so the shared search screen knows which records to
            // search.
            mActivity?.let { it1 -> CommonSearchActivity.startActivity(it1, EnumConstant.ModuleEnum.PBC.type) }
        }
        initTabLayout()
        requestPbcList()
        requestHasChildGroup() // 判断是否有子组
    }

    /**
     * 初始化tablayout
     */
    private fun initTabLayout() {
        // A page value of 0 means the next request loads the first page and its result replaces
        // the list.
        page = 0
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestPbcList()
            }

            // Load-more does not reset the counter, so it asks for the page after the last one
            // that returned rows.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPbcList()
            }
        })

        mViewBinding.tabLayout.addTab(
            mViewBinding.tabLayout.newTab().setText("我的PBC")
        )
        mViewBinding.tabLayout.addTab(
            mViewBinding.tabLayout.newTab().setText("下属PBC")
        )

        // The selection listener is added only after this, so this selection sends no request;
        // initData makes the first load.
        mViewBinding.tabLayout.getTabAt(0)?.select()

        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs restarts paging, so getPBCsResult replaces the rows instead of
                // appending them to the other tab's data.
                page = 0
                requestPbcList()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        mViewBinding.rlvPbcList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvPbcList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        // Starts with an empty list, so the empty view shows until the first result arrives.
        listAdapter = PbcListAdapter(ArrayList<PbcListBean>())
        listAdapter?.bindToRecyclerView(mViewBinding.rlvPbcList)
        listAdapter?.setEmptyView(R.layout.empty_view)
        listAdapter?.onItemChildClickListener =
            object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    when (view.id) {
                        R.id.layoutContent -> {
                            // Opens the detail screen only when the item's permission passes
                            // AuthConstantUtils.checkEnable; otherwise a no-permission dialog is
                            // shown, and a missing id falls back to 0.
                            val item = listAdapter!!.getItem(position)!!
                            if (AuthConstantUtils.checkEnable(item.permission)) {
                                PbcDetailActivity.startActivity(
                                    mActivity as Activity,
                                    listAdapter!!.getItem(position)?.id ?: 0L
                                )
                            } else {
                                DialogUtil.showNoRightDialog(mContext)
                            }
                        }
                        R.id.tvDeletePbc -> {
                            // Asks for confirmation first; the position from the click is passed
                            // on so that delPbcResult can remove that row.
                            DialogUtil.showChooseDialog(
                                this@PbcListActivity.mContext,
                                "",
                                "确认删除该PBC？",
                                { v ->
                                    requestDeletePbc(listAdapter?.getItem(position)!!.id, position)
                                })
                            {
                            }
                        }

                    }
                }
            }
    }

    /**
     * 获取PBC列表
     */
    private fun requestPbcList() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // The server pages start at 1 while page counts loaded pages: with page 0 this sends 1,
        // and after two non-empty loads page is 2 and this sends 3.
        map["page"] = page + 1
        map["pageSize"] = pageSize
        map["witch"] = mViewBinding.tabLayout.selectedTabPosition// 0表示我的PBC；1表示下属PBC
        mPresenter?.getPBCs(map)
    }

    /**
     * 查询是否有子组
     */
    private fun requestHasChildGroup() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // The request carries no parameters.
        mPresenter?.hasChildGroup(map)
    }

    /**
     * 查询是否有子组的请求结果返回
     */
    override fun hasChildGroupResult(bean: BaseBean<Boolean>) {
        super.hasChildGroupResult(bean)
        // Comparing with true also covers a null data value, so the tab bar is made visible only
        // on a confirmed true.
        if (bean.isSuccess && bean.data == true) {
            mViewBinding.tabLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 删除PBC
     */
    fun requestDeletePbc(pbcId: Long, position: Int) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // Sends the single id under the key "marketingIds"; the position rides along only for
        // updating the list.
        map["marketingIds"] = pbcId
        mPresenter?.delPBC(map, position)
    }

    /**
     * 获取PBC列表的请求结果返回
     */
    override fun getPBCsResult(bean: ListBean<PbcListBean>?) {
        super.getPBCsResult(bean)
        // Both indicators are stopped, since the response may answer either a pull-to-refresh or a
        // load-more.
        mViewBinding.smartRefreshLayout.finishLoadMore()
        mViewBinding.smartRefreshLayout.finishRefresh()
        // On a refresh, the result replaces the list even when it is null or empty, and the
        // counter advances only when rows came back. For example, 10 rows move page from 0 to 1,
        // and an empty answer leaves page at 0, so the next load-more asks for page 1 again.
        if (page == 0) {
            // 刷新
            listAdapter?.setNewData(bean?.list)
            if (bean?.list != null && !bean.list.isNullOrEmpty()) {
                page++
            }
        } else {
            // An empty or null later page appends nothing and keeps the counter, so the next
            // load-more retries the same page.
            if (bean?.list != null && !bean.list.isNullOrEmpty()) {
                page++
                listAdapter?.addData(bean.list)
            }
        }
    }


    /**
     * 删除PBC的结果返回
     */
    override fun delPbcResult(bean: BaseBean<Any>, pisition: Int?) {
        super.delPbcResult(bean, pisition)
        // On failure, the server message is shown, with the fixed text as a fallback.
        if (bean?.isSuccess == true) {
            // Checks that the position is still inside the list, which may have shrunk through a
            // refresh between the click and this response; a null position is treated as 0.
            if ((listAdapter?.data?.size ?: 0) > (pisition ?: 0)) {
                listAdapter?.remove(pisition ?: 0)
            }
        } else ToastUtils.showMsg(bean?.message, "删除失败")
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Runs on the main thread; event code 206 resets paging and reloads the list from the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            // 刷新PBC列表
            206 -> {
                page = 0
                requestPbcList()
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcListBinding {
        // Inflates the binding and attaches it directly to the given parent.
        return ActivityPbcListBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_list
    }
}
