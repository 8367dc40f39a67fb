/*
 * Shows a paged list of invoice applications that can be filtered by two tab rows: the scope row
 * tabAuth and the status row tabLayout. Tab switches, pull-to-refresh, load-more and a sticky
 * EventBus event all call requestListData and requestInvoiceNum, which go through the presenter.
 * The results come back in invoiceProcessListRes and invoiceProcessNumRes. The page field is
 * shared by these methods: it is set when a request is sent and checked again when the reply
 * arrives, to decide whether to replace the list or append to it. Count replies rewrite the status
 * tab labels while the status listener is detached.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.InvoiceNumBean
import com.galtevel.okrmanagement.bean.InvoicingBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.ActivityInvoicingListBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.SysUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc  :开票流程
 */
class InvoicingListActivity : OkrBaseBindingActivity<ContractPresenter, ActivityInvoicingListBinding>(), ContractContract.View{

    companion object {
        /**
         * defaultTab is read back in initTabLayout, which selects that tab only when it falls
         * within the status tab count.
         */
        fun startActivity(context: Context,defaultTab:Int=0){
            val b = Bundle()
            b.putInt("defaultTab",defaultTab)
            SysUtils.startActivity(context, InvoicingListActivity::class.java,b)
        }
    }

    /**
     * The adapter is built on first access, which happens in initRlv, and is bound to the recycler
     * view there. A row click opens the detail screen with that row's serialNo and invoiceSource.
     */
    private val mInvoiceAdapter: InvoicingListAdapter by lazy {
        var adapter = InvoicingListAdapter(ArrayList<InvoicingBean>())
        adapter.bindToRecyclerView(mViewBinding.rlvInvoice)
        adapter.setEmptyView(R.layout.empty_view)
        adapter.setOnItemClickListener { _, _, i ->
            InvoiceDetailActivity.startActivity(mActivity,
                            id = adapter.data[i].serialNo,
                            invoiceSource = adapter.data[i].invoiceSource)
        }
        adapter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityInvoicingListBinding {
        return ActivityInvoicingListBinding.inflate(layoutInflater,parent,true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invoicing_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "开票申请"
        initRlv()
        initTabLayout()
        // Each apply button is shown only when its BusinessUtil check passes. The two buttons open
        // the same contract picker, one with "4" and one with "3".
        if (BusinessUtil.appContractInvoiceApply2()) {
            mViewBinding.rtvApplyInvoice.visibility = View.VISIBLE
            mViewBinding.rtvApplyInvoice.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    SelectContractActivity.startActivity(mContext, true,"4")
                }
            })
        }
        if (BusinessUtil.appContractInvoiceApply()) {
            mViewBinding.rtvInvoicingApply.visibility = View.VISIBLE
            mViewBinding.rtvInvoicingApply.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    SelectContractActivity.startActivity(mContext, true,"3")
                }
            })
        }
    }

    private fun initTabLayout(){
        mViewBinding.tabAuth.visibility = View.VISIBLE
        // Switching the scope tab reloads both the list and the counts from page 1.
        mViewBinding.tabAuth.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                requestListData(true)
                requestInvoiceNum()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        // This runs before mTabSelectListener is attached, so setting the labels and selecting tab
        // 0 here does not send any request.
        resetTabLayout()
        mViewBinding.tabLayout.addOnTabSelectedListener(mTabSelectListener)
        val tabPosition = intent?.getBundleExtra("b")?.getInt("defaultTab", 0)
        if (tabPosition != null) {
            if (tabPosition >= 0 && tabPosition < mViewBinding.tabLayout.tabCount) {
                mViewBinding.tabLayout.getTabAt(tabPosition)?.select()
                // Tab 0 is normally already selected, so select() does not fire onTabSelected and
                // the first load has to be requested here. For a defaultTab of 2, select() fires
                // the listener instead. An out-of-range value such as 7 sends no request at all.
                if (tabPosition == 0) {
                    // 第一次进入页面，触发查询 待开票数量和列表
                    requestListData()
                    requestInvoiceNum()
                }
            }
        }
    }

    /**
     * A count above zero is added on a new line. For example, sure = 3 gives "待确认\n(3)". A null
     * bean or a zero count leaves the plain label.
     */
    private fun resetTabLayout(bean: InvoiceNumBean? = null, defaultTab:Int = 0) {
        mViewBinding.tabLayout.getTabAt(0)
                ?.text = "全部" + if ((bean?.total ?: 0) > 0) "\n(${bean?.total ?: 0})" else ""

        mViewBinding.tabLayout.getTabAt(1)
                ?.text = "待确认" + if ((bean?.sure ?: 0) > 0) "\n(${bean?.sure ?: 0})" else ""

        mViewBinding.tabLayout.getTabAt(2)
                ?.text = "待审批" + if ((bean?.check ?: 0) > 0) "\n(${bean?.check ?: 0})" else ""

        mViewBinding.tabLayout.getTabAt(3)
                ?.text = "待开票" + if ((bean?.waiting ?: 0) > 0) "\n(${bean?.waiting ?: 0})" else ""

        mViewBinding.tabLayout.getTabAt(4)
                ?.text = "已开具" + if ((bean?.finish ?: 0) > 0) "\n(${bean?.finish ?: 0})" else ""
        mViewBinding.tabLayout.getTabAt(defaultTab)?.select()
    }

    /**
     * Changing the status tab reloads the list from page 1 and the counts.
     */
    private val mTabSelectListener = object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            requestListData(true)
            requestInvoiceNum()
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

    }

    private fun initRlv() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            requestListData(true)
            requestInvoiceNum()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            requestListData(false)
        }
        mInvoiceAdapter.notifyDataSetChanged()
    }

    /**
     * Any earlier end-of-data state is cleared first. A refresh resets page to 1, and a load-more
     * advances it by one.
     */
    private fun requestListData(isRefresh: Boolean = true) {
        mViewBinding.smartRefreshLayout.setNoMoreData(false)
        page = if (isRefresh) 1 else page+1

        // The status tab position is sent as currentStatus, for example tab 3 sends 3. Tab 0
        // ("全部") sends null. myRelation is true only when the first scope tab is selected.
        mPresenter?.invoiceProcessList(mapOf("page" to page,
                "pageSize" to pageSize,
                "currentStatus" to if (mViewBinding.tabLayout.selectedTabPosition > 0) mViewBinding.tabLayout.selectedTabPosition else null,
                "myRelation" to  (mViewBinding.tabAuth.selectedTabPosition == 0) ))
    }

    private fun requestInvoiceNum() {
        mPresenter?.invoiceProcessNum(mapOf("myRelation" to (mViewBinding.tabAuth.selectedTabPosition == 0)))
    }

    override fun invoiceProcessListRes(bean: BaseBean<ListBean<InvoicingBean>>?) {
        super.invoiceProcessListRes(bean)
        // The page value that was set when the request was sent decides what happens here: page 1
        // replaces the list, and any later page is appended.
        if (page == 1){
            mViewBinding.smartRefreshLayout.finishRefresh()
            mInvoiceAdapter.setNewData(bean?.data?.list)
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            bean?.data?.list?.let { mInvoiceAdapter.addData(it) }
        }
        // Loading stops once the row count reaches total. For example, 25 rows loaded with total
        // 25 sets no-more-data. A null bean gives a total of 0, which also stops loading.
        mViewBinding.smartRefreshLayout.setNoMoreData(mInvoiceAdapter.data.size >= (bean?.data?.total ?: 0))
    }

    override fun invoiceProcessNumRes(bean: BaseBean<InvoiceNumBean>?) {
        super.invoiceProcessNumRes(bean)
        if (bean?.data != null) {
            // The listener is detached while the labels are rewritten. Otherwise the select inside
            // resetTabLayout could trigger another list and count request.
            mViewBinding.tabLayout.removeOnTabSelectedListener(mTabSelectListener)
            resetTabLayout(bean.data, mViewBinding.tabLayout.selectedTabPosition)
            mViewBinding.tabLayout.addOnTabSelectedListener(mTabSelectListener)
        }
    }

    /**
     * Because the subscription is sticky, an event posted before subscription can still be
     * delivered. Only code 4278 reloads the list and counts, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshPage(commonEvent: CommonEvent<*>){
        when(commonEvent.eventCode){
            4278->{
                requestListData()
                requestInvoiceNum()
            }
        }
    }

    /**
     * Presenter messages are shown as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

}
