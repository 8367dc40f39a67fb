/*
 * Shows a paged, filterable list of delivery applications under five status tabs whose titles
 * carry per-status counts. Tab changes, pull-to-refresh, load-more, confirming the filter popup
 * and a sticky event all go through requestListData. It builds one query from the filter fields
 * and both tab rows and hands it to the presenter, which answers through deliverApplyListRes and
 * deliverApplyNumRes. The `page` value is shared between request and response: it is set before
 * each request and read when the response arrives, to choose between replacing the list and
 * appending to it.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContactsBean
import com.galtevel.okrmanagement.bean.DeliverApplyNum
import com.galtevel.okrmanagement.bean.DeliverGoodsBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.common.IntentDataHoldUtils
import com.galtevel.okrmanagement.databinding.ActivityDeliverGoodsListBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.ClipboardUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliverGoodsListActivity : OkrBaseBindingActivity<ContractPresenter, ActivityDeliverGoodsListBinding>(),
    ContractContract.View {


    /**
     * Filter values written together by the filter popup; null means no filter, and each is still
     * put into every list query, as null.
     */
    var mStartTime: Long? = null
    var mEndTime: Long? = null
    var mApplyNo: String? = null
    var mCustomerName: String? = null
    var mConfirmUser: String? = null
    var mDeptId: String? = null
    var mCheckUser: String? = null
    var mRef: String? = null
    var mApplyType: String? = null

    companion object {
        /**
         * initData reads this index from the bundle extra named "b", so the tab choice only takes
         * effect if SysUtils.startActivity delivers the bundle under that key.
         */
        @JvmOverloads
        fun startActivity(context: Context, defaultTab: Int = 0) {
            val bundle = Bundle()
            bundle.putInt("defaultTab", defaultTab)
            SysUtils.startActivity(context, DeliverGoodsListActivity::class.java, bundle)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent.builder()
            .appComponent(appComponent)
            .view(this).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "发货"
        oneRightImg.visibility = View.VISIBLE
        oneRightImg.setImageResource(R.drawable.ic_common_filter)
        oneRightImg.setPadding(
            ConvertUtils.dp2px(8F), ConvertUtils.dp2px(8F), ConvertUtils.dp2px(8F), ConvertUtils.dp2px(8F))
        // A failure while showing the popup is only logged, so the screen stays as it was.
        oneRightImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                try {
                    mFilterPopup.showPopupWindow()
                } catch (e: Exception){
                    Log.e(TAG, e.message)
                }
            }
        })
        // First access to the lazy adapter binds it to the RecyclerView, adds the divider and sets
        // the empty view, before any data arrives.
        mDeliverGoodsAdapter.notifyDataSetChanged()

        mViewBinding.ivAdd.setOnClickListener { SelectContractActivity.startActivity(mContext) }

        // A pull-to-refresh restarts at page 1 and also reloads the tab counts; load-more only
        // fetches the next page.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            requestListData()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            requestListData(false)
        }

        if (BusinessUtil.contractDeliverAllAuth()){
            mViewBinding.tabAuth.visibility = View.VISIBLE
            // Tab position 0 of this row sends onlyMyDeliver=true and any other position sends
            // false, for both the list and the count requests.
            mViewBinding.tabAuth.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    requestListData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        } else {
            mViewBinding.tabAuth.visibility = View.GONE
        }

        // Titles are set and tab 0 is selected before mTabSelectListener is attached, so this
        // first selection sends no request.
        initTabLayout()
        mViewBinding.tabLayout.addOnTabSelectedListener(mTabSelectListener)

        //获取默认显示的TAB
        intent?.getBundleExtra("b")?.let { bundle ->
            val defaultTab = bundle.getInt("defaultTab")
            // Only an index inside the tab range is applied.
            if (defaultTab >= 0 && defaultTab < mViewBinding.tabLayout.tabCount){
                mViewBinding.tabLayout.getTabAt(defaultTab)?.select()
                // Selecting the already-selected tab 0 counts as a reselect, which
                // mTabSelectListener ignores, so the load is started here. For example, defaultTab
                // 2 fires onTabSelected instead, which loads with currentStatus 2.
                if (defaultTab == 0) {
                    requestListData()
                }
            }
        }
    }

    /**
     * A count is shown on a second line only when it is above zero. A null bean or a null or zero
     * count leaves the bare label: check = 3 gives "待审批\n(3)", and check = 0 gives "待审批".
     */
    private fun initTabLayout(bean: DeliverApplyNum? = null, defaultTab: Int = 0){
        mViewBinding.tabLayout.getTabAt(0)?.text = "全部"
        val sure = if (bean?.sure?.let { it > 0 } == true) {
            "\n(${bean.sure})"
        } else  {
            ""
        }
        mViewBinding.tabLayout.getTabAt(1)?.text = "已申请$sure"

        val check = if (bean?.check?.let { it > 0 } == true) {
            "\n(${bean.check})"
        } else  {
            ""
        }
        mViewBinding.tabLayout.getTabAt(2)?.text = "待审批$check"

        val waiting = if (bean?.waiting?.let { it > 0 } == true) {
            "\n(${bean.waiting})"
        } else  {
            ""
        }
        mViewBinding.tabLayout.getTabAt(3)?.text = "执行中$waiting"

        val done = if (bean?.finish?.let { it > 0 } == true) {
            "\n(${bean.finish})"
        } else  {
            ""
        }
        mViewBinding.tabLayout.getTabAt(4)?.text = "已完成$done"

        mViewBinding.tabLayout.getTabAt(defaultTab)?.select()
    }

    private fun requestDeliverApplyNum(){
        // Uses the same onlyMyDeliver rule as the list query, so the counts match the list scope.
        mPresenter?.deliverApplyNum(mapOf(Pair("onlyMyDeliver", mViewBinding.tabAuth.selectedTabPosition == 0)))
    }

    private fun requestListData(isRefresh: Boolean = true){
        // Load-more is re-enabled first; the response then decides whether more pages remain.
        mViewBinding.smartRefreshLayout.setNoMoreData(false)
        if (isRefresh) {
            requestDeliverApplyNum()
        }

        // With page 3 loaded, a load-more asks for page 4; any refresh asks for page 1.
        page = if (isRefresh) 1 else page + 1

        val map = mutableMapOf<String, Any?>(
            Pair("page", page),
            Pair("pageSize", pageSize),
            Pair("onlyMyDeliver", mViewBinding.tabAuth.selectedTabPosition == 0),
            Pair("departId", mDeptId),
            Pair("confirmUser", mConfirmUser),
            Pair("checkUser", mCheckUser),
            Pair("startTime", mStartTime),
            Pair("endTime", mEndTime),
            Pair("ref", mRef),
            Pair("applyNo", mApplyNo),
            Pair("customerName", mCustomerName),
            Pair("showDetail", true)
        )

        // applyType is left out entirely when null or empty, unlike the other filters.
        if (!mApplyType.isNullOrEmpty()){
            map["applyType"] = mApplyType
        }

        // The status tab index doubles as currentStatus: tab 0 ("全部") sends no status, and tab 3
        // sends 3.
        if (mViewBinding.tabLayout.selectedTabPosition > 0) {
            map["currentStatus"] = mViewBinding.tabLayout.selectedTabPosition
        }

        mPresenter?.deliverApplyList(map)
    }

    override fun deliverApplyListRes(bean: BaseBean<ListBean<DeliverGoodsBean>>?) {
        super.deliverApplyListRes(bean)
        // Both indicators are stopped because the response does not say whether a refresh or a
        // load-more started it.
        mViewBinding.smartRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }

        bean?.data?.apply {
            // For example, page 2 with pageSize 20 and total 35 gives 40 >= 35, so load-more is
            // turned off. With no data, the flag keeps the false value set at request time.
            val noMoreData = page*pageSize >= total
            mViewBinding.smartRefreshLayout.setNoMoreData(noMoreData)
        }
        // Page 1 replaces the list and later pages append. This relies on `page` not changing
        // between the request and its response.
        if (page == 1){
            mDeliverGoodsAdapter.setNewData(bean?.data?.list)
        } else {
            bean?.data?.list?.apply {
                mDeliverGoodsAdapter.addData(this)
            }
        }
    }

    override fun deliverApplyNumRes(bean: BaseBean<DeliverApplyNum>?) {
        super.deliverApplyNumRes(bean)
        bean?.data?.let {
            //设置默认的选项的时候，会调用TabLayout中的OnTabSelectedListener，会重复刷新，这里暂时把监听移出再重新添加。
            mViewBinding.tabLayout.removeOnTabSelectedListener(mTabSelectListener)
            // Passing the current position keeps the user on the same tab while its title is
            // rewritten.
            initTabLayout(it, mViewBinding.tabLayout.selectedTabPosition)
            mViewBinding.tabLayout.addOnTabSelectedListener(mTabSelectListener)
        }
    }

    /**
     * Only events with code 3284 reload from page 1; other codes are ignored. Because it is
     * sticky, an event posted before this subscriber registered can also be delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        if (commonEvent.eventCode == 3284) {
            requestListData()
        }
    }

    /**
     * Kept in a field so deliverApplyNumRes can detach and reattach this exact instance;
     * reselecting a tab does not reload.
     */
    private val mTabSelectListener = object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            requestListData()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * Created on first access, so the divider is added and the RecyclerView is bound only once.
     */
    private val mDeliverGoodsAdapter: DeliverGoodsAdapter by lazy {
        DeliverGoodsAdapter(arrayListOf()).apply {
            mViewBinding.rlvDeliverGoods.addItemDecoration(
                DividerListItemDecoration(
                    mContext,
                    LinearLayoutManager.VERTICAL,
                    R.drawable.rlv_divider_space
                )
            )
            bindToRecyclerView(mViewBinding.rlvDeliverGoods)
            setEmptyView(R.layout.empty_view)
            // position indexes the adapter's current data. The content area opens the receipt
            // screen for that bean's id, and the batch-number view copies applyNo to the
            // clipboard.
            setOnItemChildClickListener { adapter, view, position ->
                val bean = data[position]
                when (view.id) {
                    R.id.layout_content -> {
                        GoodsReceiptActivity.startActivity(mContext, id = bean.id)
                    }

                    R.id.tv_deliver_code -> {
                        ClipboardUtil.copyText(mContext, bean.applyNo)
                        ToastUtils.showShort("已复制发货批次号")
                    }

                    else -> {}
                }

            }
        }
    }

    /**
     * Built on the first filter tap. Each confirmation overwrites all nine filter fields, so a
     * cleared field becomes null, and then reloads from page 1.
     */
    private val mFilterPopup: DeliverGoodsFilterPopup by lazy {
        DeliverGoodsFilterPopup(mContext).apply {
            mFilterConfirmListener = { startTime , endTime , applyNo , customerName,
                                        confirmUser,departId,checkUser,ref, applyType ->
                mStartTime = startTime
                mEndTime = endTime
                mApplyNo = applyNo
                mCustomerName = customerName
                mConfirmUser = confirmUser
                mDeptId = departId
                mCheckUser = checkUser
                mRef = ref
                mApplyType = applyType
                requestListData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            DeliverGoodsFilterPopup.SELECT_DEPT_REQUEST_CODE -> {
                // The department picker's result comes through IntentDataHoldUtils under
                // "deptBeanList". A value of another type becomes null through the safe cast, and
                // a missing or empty list is ignored.
                val deptBeanList: List<ContactsBean.Dept>? = IntentDataHoldUtils.getInstance().getData("deptBeanList") as? List<ContactsBean.Dept>
                if (!deptBeanList.isNullOrEmpty()) {
                    // Only the first selected department is passed to the popup.
                    val bean = deptBeanList[0]
                    mFilterPopup.setDeptInfo(bean)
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

    /**
     * Presenter messages are shown as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deliver_goods_list
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityDeliverGoodsListBinding {
        // The binding is inflated straight into the given parent, because the attach flag is true.
        return ActivityDeliverGoodsListBinding.inflate(layoutInflater, parent, true)
    }
}
