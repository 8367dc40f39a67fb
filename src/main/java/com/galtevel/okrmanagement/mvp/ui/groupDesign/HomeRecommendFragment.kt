/*
 * Shows a paged list of recommendation items, with an optional hint header for setting up
 * superiors and subordinates and an optional header listing notices. initData builds the list and
 * loads page 1 once the fragment is resumed and visible. queryByPage sends the page request
 * through the presenter, and on page 1 it also asks for notices. The presenter answers through
 * queryByPageResult and queryRecommendNoticeResult, which replace or append rows and add or remove
 * the notice header. Clicking an item reports a weight update before opening a detail screen
 * chosen by subModule, and EventBus codes 72, 80 and 78 reload, load the next page, or drop the
 * hint header.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.HomeRecommendBean
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.FragmentHomeRecommendBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.main.index.NoticeDetailActivity
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.ruffian.library.RTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecommendFragment : OkrBaseBindingFragment<CoopGroupActivityPresenter, FragmentHomeRecommendBinding>(), CoopGroupActivityContract.View {
    /**
     * Stays null until initRlv runs, which is why setUserVisibleHint checks it before reading
     * data.
     */
    var mRecommendAdapter: RecommendAdapter? = null
    /**
     * Inflated once and cached, so removeHeaderView receives the same instance that addHeaderView
     * added.
     */
    private var mConfigHeaderView: View? = null
    var mNoticeAdapter: RecommendNoticeAdapter? = null
    /**
     * Reset to null when an empty notice result removes it, so the next non-empty result inflates
     * a fresh header.
     */
    var mNoticeHeaderView: View? = null
    var hasSub = false
    var hasSup = false
    /**
     * Holds the last value given to setUserVisibleHint. It gates the first load in initData and
     * paging on event 80.
     */
    private var mVisibleToUser = false
    /**
     * Builds the Dagger component with a module bound to this view and injects this fragment,
     * which supplies mPresenter before any request is made.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .coopGroupActivityModule(CoopGroupActivityModule(this))
                .build()
                .inject(this)
    }

    /**
     * initRlv must run first: setConfigHeaderView goes through mRecommendAdapter?. and would do
     * nothing on a null adapter. If the fragment is not yet visible, setUserVisibleHint performs
     * the first load later.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRlv()
        setConfigHeaderView(!GlobalConstants.HAS_SUPERIOR)
        if (isResumed && mVisibleToUser) {
            page = 1
            queryByPage()
        }
    }

    override fun showMessage(message: String) {}
    /**
     * Reloads only when the list is empty, so switching back to a tab that has data does not fetch
     * it again. A null data list counts as not empty.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mVisibleToUser = isVisibleToUser
        if (isVisibleToUser && isResumed && mRecommendAdapter != null) {
            val isEmpty = mRecommendAdapter!!.data?.isEmpty() ?: false
            if (isEmpty) {
                page = 1
                queryByPage()
            }
        }
    }


    /**
     * Page 1 also refreshes the notice header. For example, page=3 sends only {page:3, pageSize}.
     */
    private fun queryByPage() {
        if (page == 1) queryRecommendNotice()
        val reqMap = linkedMapOf<String, Any?>()
        reqMap["page"] = page
        reqMap["pageSize"] = pageSize
        mPresenter?.queryByPage(reqMap)
    }

    /**
     * Item clicks use show=true, which sends show=1. Deletions use show=false, which sends
     * reduction and passes showTips=true, so only deletions produce a toast in updateWeightResult.
     */
    fun updateWeight(relationUser: Long, module: String, busiModel: Int, show: Boolean, reduction: Int) {
        val reqMap = linkedMapOf<String, Any?>()
        reqMap["relationUser"] = relationUser
        reqMap["module"] = module
        reqMap["busiModel"] = busiModel
        if (show) {
            reqMap["show"] = 1
        } else {
            reqMap["reduction"] = reduction
        }
        mPresenter?.updateWeight(reqMap, !show)
    }

    /**
     * Same as the overload above, but recommendId is added only on the show path. A deletion sends
     * the same map as the five-argument version.
     */
    fun updateWeight(relationUser: Long, module: String, busiModel: Int, show: Boolean, reduction: Int, recommendId: Long) {
        val reqMap = linkedMapOf<String, Any?>()
        reqMap["relationUser"] = relationUser
        reqMap["module"] = module
        reqMap["busiModel"] = busiModel
        if (show) {
            reqMap["show"] = 1
            reqMap["recommendId"] = recommendId
        } else {
            reqMap["reduction"] = reduction
        }
        mPresenter?.updateWeight(reqMap, !show)
    }

    /**
     * Always asks for the first page of notices, whatever the list page is.
     */
    private fun queryRecommendNotice() {
        val reqMap = linkedMapOf<String, Any?>()
        reqMap["page"] = 1
        reqMap["pageSize"] = pageSize
        mPresenter?.queryRecommendNotice(reqMap)
    }

    /**
     * Sends a read mark for one notice. Its result is not handled here.
     */
    private fun requestReadNotice(noticeId: Long) {
        val reqMap = linkedMapOf<String, Any?>()
        reqMap["noticeId"] = noticeId
        mPresenter?.readNotice(reqMap)
    }

    /**
     * setHeaderAndEmpty(true) keeps the hint and notice headers visible even while the empty view
     * is shown.
     */
    private fun initRlv() {
        mBinding.rlvRecommend?.layoutManager = LinearLayoutManager(mContext)
        mRecommendAdapter = RecommendAdapter(null).apply {
            bindToRecyclerView(mBinding.rlvRecommend)
            emptyView = generateEmptyView()
            setHeaderAndEmpty(true)
            // A null item falls back to a default bean, so the handlers below still run with its
            // default fields.
            setOnItemChildClickListener { adapter, view, position ->
                val item = mRecommendAdapter!!.getItem(position)
                        ?: HomeRecommendBean()
                when (view.id) {
                    // The dialog offers two choices, which map to reduction 1 and reduction 2 for
                    // the same item.
                    R.id.ivDelete -> {
                        DialogUtil.showRecommendDelDialog(mContext,
                                object : DialogUtil.OnConfirmClickListener {
                                    override fun onConfirmClick() {
                                        super.onConfirmClick()
                                        updateWeight(item.relationUser, item.module, item.subModule, false, 1)
                                    }
                                },
                                object : DialogUtil.OnConfirmClickListener {
                                    override fun onConfirmClick() {
                                        super.onConfirmClick()
                                        updateWeight(item.relationUser, item.module, item.subModule, false, 2)
                                    }
                                }
                        )
                    }

                    // This routes exactly like the row click below: record a view (show=true, no
                    // toast), then open the matching detail screen.
                    R.id.tvContent -> {
                        updateWeight(item.relationUser, item.module, item.subModule, true, 2,item.id)
                        if (item.subModule == EnumConstant.ModuleEnum.TASK.type) {
                            val bundle = Bundle()
                            bundle.putLong("taskId", item.moduleId)
                            SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
                        }else if(item.subModule == EnumConstant.ModuleEnum.AI_AND_RISK.type){
                            val bundle = Bundle()
                            bundle.putString("aiId", "" + item.moduleId)
                            SysUtils.startActivity(mContext as Activity, AiDetailActivity::class.java, bundle)
                        }else if(item.subModule == EnumConstant.ModuleEnum.CONTRACT.type){
                            val bundle = Bundle()
                            // The contract screen opens on tab 1 when the item text contains that
                            // literal phrase, and on tab 0 otherwise.
                            bundle.putInt("contractDefaultTab", if (item.context.contains("合同回款")) 1 else 0)
                            bundle.putLong("keyContractId",item.moduleId)
                            SysUtils.startActivity(mContext as Activity, ContractDetailActivity::class.java, bundle)
                        }else if(item.subModule == EnumConstant.ModuleEnum.TODAY_PLAN.type){
                            val bundle = Bundle()
                            bundle.putLong("taskId", item.moduleId)
                            SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
                        }
                    }
                }
            }
            // Any other subModule value only reports the weight update and opens nothing.
            setOnItemClickListener { adapter, view, position ->
                val item = mRecommendAdapter!!.getItem(position)
                        ?: HomeRecommendBean()
                updateWeight(item.relationUser, item.module, item.subModule, true, 2,item.id)
                if (item.subModule == EnumConstant.ModuleEnum.TASK.type) {
                    val bundle = Bundle()
                    bundle.putLong("taskId", item.moduleId)
                    SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
                }else if(item.subModule == EnumConstant.ModuleEnum.AI_AND_RISK.type){
                    val bundle = Bundle()
                    bundle.putString("aiId", "" + item.moduleId)
                    SysUtils.startActivity(mContext as Activity, AiDetailActivity::class.java, bundle)
                }else if(item.subModule == EnumConstant.ModuleEnum.CONTRACT.type){
                    val bundle = Bundle()
                    bundle.putInt("contractDefaultTab", if (item.context.contains("合同回款")) 1 else 0)
                    bundle.putLong("keyContractId",item.moduleId)
                    SysUtils.startActivity(mContext as Activity, ContractDetailActivity::class.java, bundle)
                }else if(item.subModule == EnumConstant.ModuleEnum.TODAY_PLAN.type){
                    val bundle = Bundle()
                    bundle.putLong("taskId", item.moduleId)
                    SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
                }
            }
        }
    }

    //设置上下级提示
    private fun setConfigHeaderView(showHeader: Boolean) {
        // A header is added only when the adapter has no header at all. If the notice header is
        // already present (count 1), the hint is not added. Index 0 puts the hint first.
        if (showHeader) {
            if ((mRecommendAdapter?.headerLayoutCount ?: 0) <= 0) {
                mRecommendAdapter?.addHeaderView(generateConfigHeaderView(), 0)
                scrollToTop()
            }
        } else {
            // The cached view is kept after removal, so showing the hint again reuses the same
            // instance and listeners.
            if (mConfigHeaderView != null) {
                mRecommendAdapter?.removeHeaderView(mConfigHeaderView)
            }
        }
    }

    /**
     * Inflated lazily once. tvConfig posts event code 42 with "5", and tvHelp opens the help
     * screen.
     */
    private fun generateConfigHeaderView(): View? {
        if (mConfigHeaderView == null) {
            mConfigHeaderView = layoutInflater.inflate(R.layout.adapter_header_recommend, null)
            mConfigHeaderView?.findViewById<TextView>(R.id.tvConfig)?.setOnClickListener {

                EventBus.getDefault().post(CommonEvent<Any>(42, "5"))
            }
            mConfigHeaderView?.findViewById<RTextView>(R.id.tvHelp)?.setOnClickListener {
                SysUtils.startActivity(activity, RecommendHelpActivity::class.java)
            }
        }
        return mConfigHeaderView
    }

    /**
     * bean is used only when the header is first created. Later lists arrive through setNewData in
     * queryRecommendNoticeResult.
     */
    private fun generateNoticeHeaderView(bean: List<NoticeData>?): View? {
        if (mNoticeHeaderView == null) {
            mNoticeHeaderView = layoutInflater.inflate(R.layout.adapter_header_recommend_notice, null)
            val rlvNotice = mNoticeHeaderView?.findViewById<RecyclerView>(R.id.rlvRecommendNotice)
            rlvNotice?.layoutManager = LinearLayoutManager(mContext)
            mNoticeAdapter = RecommendNoticeAdapter(bean)
            mNoticeAdapter?.bindToRecyclerView(rlvNotice)
            // The notice is marked read first, then its detail screen opens with the same item.
            mNoticeAdapter?.setOnItemClickListener { adapter, view, position ->
                requestReadNotice(mNoticeAdapter!!.getItem(position)!!.noticeId)
                NoticeDetailActivity.startActivity(mContext as Activity, mNoticeAdapter!!.getItem(position)!!)
            }

        }
        return mNoticeHeaderView
    }

    /**
     * Inflates a new view on every call. It is used once, when the adapter is created.
     */
    private fun generateEmptyView(): View {
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_top, null)
        emptyView.findViewById<TextView>(R.id.tvFailHint).text = "暂无推荐内容"
        return emptyView
    }

    /**
     * Scrolls only when the layout manager has child views, so a list with no rows is left alone.
     */
    fun scrollToTop() {
        if ((mBinding.rlvRecommend?.layoutManager?.childCount
                        ?: 0) > 0
        ) {
            mBinding.rlvRecommend?.smoothScrollToPosition(0)
        }
    }

    /**
     * Page 1 replaces the whole list and returns to the top. Later pages append only non-empty
     * results, so an empty last page leaves the rows as they are.
     */
    override fun queryByPageResult(beanList: List<HomeRecommendBean>?) {
        super.queryByPageResult(beanList)
        if (page == 1) {
            mRecommendAdapter?.setNewData(beanList)
            scrollToTop()
        } else if (!beanList.isNullOrEmpty()) {
            mRecommendAdapter?.addData(beanList)
        }
    }

    /**
     * showTips is true only for deletions. A failure with a blank message shows the generic text,
     * and otherwise the server message is shown for longer.
     */
    override fun updateWeightResult(bean: BaseBean<Any>, showTips: Boolean) {
        super.updateWeightResult(bean, showTips)
        if (showTips) {
            if (bean.isSuccess()) {
                ToastUtils.showShort("设置成功")
            } else if (StringUtils.isTrimEmpty(bean.message)) {
                ToastUtils.showShort("设置失败")
            } else {
                ToastUtils.showLong(bean.message)
            }
        }
    }

    /**
     * The first non-empty result adds the notice header after any existing header. An empty result
     * removes it and clears mNoticeHeaderView but not mNoticeAdapter, so the null header check
     * alone leads to a rebuild with a new adapter.
     */
    override fun queryRecommendNoticeResult(bean: List<NoticeData>?) {
        super.queryRecommendNoticeResult(bean)
        if (!bean.isNullOrEmpty()) {
            if (mNoticeHeaderView == null || mNoticeAdapter == null) {
                mRecommendAdapter?.addHeaderView(generateNoticeHeaderView(bean))
            } else {
                mNoticeAdapter?.setNewData(bean)
            }
        } else {
            if (mNoticeHeaderView != null) {
                mRecommendAdapter?.removeHeaderView(mNoticeHeaderView)
                mNoticeHeaderView = null
            }
        }
    }


    /**
     * Sticky subscription: the most recent sticky CommonEvent is delivered when this subscriber
     * registers, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            //从第一页重新加载
            72 -> {
                // Code 72 reloads from page 1 even when the fragment is hidden or not resumed.
                page = 1
                queryByPage()
            }

            //加载下一页
            80 -> {
                // Code 80 advances the page only while this tab is resumed and visible, so hidden
                // tabs do not page.
                if (isResumed && mVisibleToUser) {
                    page++
                    queryByPage()
                }
            }

            //移除上下级提示
            78 -> {
                setConfigHeaderView(false)
            }
        }
    }


    override fun showLoading() {
        // The explicit super<OkrBaseBindingFragment> picks the base fragment's implementation,
        // because the View contract also declares this method.
        super<OkrBaseBindingFragment>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingFragment>.hideLoading()
    }

    companion object {
        /**
         * The getter builds a new fragment on every access, not a shared one.
         */
        val instance: HomeRecommendFragment
            get() = HomeRecommendFragment()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.e(TAG, "initView")
        // Inflates without attaching to container (false), since the fragment host attaches the
        // returned root itself.
        _binding = FragmentHomeRecommendBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
