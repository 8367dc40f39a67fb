/*
 * Shows the current user's report group, the people the user reports to, as a list, and lets the
 * user add or remove members. initData sets up the title bar, builds the list in initRlv and asks
 * the presenter for members through getRep. The presenter answers through getRepResult, which
 * fills the adapter. Members are added when SelectContactsActivity's choice arrives here as an
 * EventBus event, and removed through a confirm dialog on a row's child view; both go through
 * setRep, and each successful change reloads page 1. The inherited page counter and
 * mReportGroupAdapter are the state these paths share, so initRlv must run before any result comes
 * back.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.ActivityCoopGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 汇报群
 */
class ReportGroupActivity :OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivityCoopGroupBinding>(), CoopGroupActivityContract.View {

    /**
     * Built by showTips(false) during initData; stays null until then, so the title-tap handler
     * does nothing if it fires earlier.
     */
    var mGuidePageController: Controller? = null

    /**
     * Created in initRlv and used with !! everywhere else, so initRlv must run before any click
     * handler or presenter callback.
     */
    var mReportGroupAdapter: ReportGroupMemberAdapter? = null

    /**
     * inject the component
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // The component's module is given this activity, which is how the presenter gets its view
        // for the getRepResult and setRepResult callbacks.
        DaggerCoopGroupActivityComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .coopGroupActivityModule(CoopGroupActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_coop_group
    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The help icon at the end of the title marks it as tappable; tapping it shows the guide
        // again.
        titleTv.text = "汇报群"
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.help_black, 0)
        oneRightImg.setImageResource(R.drawable.add_members)
        oneRightImg.visibility = View.VISIBLE
        oneRightImg.setOnClickListener {
            // The chosen contacts do not come back through an activity result; they arrive later
            // in onSubScribeResult.
            SelectContactsActivity.startActivity(mActivity,
                SelectContactsActivity.TYPE_SELECT_REPORT,
                false)
        }
        titleTv.setOnClickListener {
            showTips(true)
        }
        initRlv()
        getRep()

        // Runs last so that the title view and list are already set up when the guide highlights
        // the title.
        showTips(false)
    }

    fun initRlv() {
        // Both pull-to-refresh and load-more reset page to 1 and request again, so either gesture
        // reloads the first page.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page = 1
                getRep()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getRep()
            }
        })
        // This empty-state view is shown by the adapter whenever it holds no rows, for example
        // after a page-1 result with an empty list.
        var view = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        view.findViewById<TextView>(R.id.tvFailHint).text = "暂无汇报对象，点击右上角“+”添加"
        mViewBinding.rlvCoopGroup.layoutManager = LinearLayoutManager(mContext)

        mReportGroupAdapter = ReportGroupMemberAdapter(ArrayList<SelectContactsBean>())
        // Binding before setEmptyView lets the adapter place the empty view inside this
        // RecyclerView.
        mReportGroupAdapter!!.bindToRecyclerView(mViewBinding.rlvCoopGroup)
        mReportGroupAdapter!!.setEmptyView(view)


        mReportGroupAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?,
                view: View?,
                position: Int
            ) {
                // Nothing is sent until the user confirms. The row is looked up by position when
                // the confirm button is pressed, not when the dialog opens.
                DialogUtil.showChooseDialog(mContext,
                    "",
                    "确认移除该人员?",
                    View.OnClickListener { setRep((mReportGroupAdapter!!.getItem(position) as SelectContactsBean).userId.toString(), true) },
                    View.OnClickListener { })
            }
        })

        mReportGroupAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?,
                view: View?,
                position: Int
            ) {
                // Tapping anywhere else on a row opens that member's personal homepage, using the
                // row's userId.
                PersonalHomepageActivity.startActivity(mContext as Activity, (mReportGroupAdapter!!.getItem(position) as SelectContactsBean).userId)
            }
        })
    }


    private fun showTips(resetCount: Boolean) {
        // A title tap calls resetLabel before show, so the show-once limit set below does not stop
        // the guide from appearing again.
        if (resetCount) {
            mGuidePageController?.resetLabel()
            mGuidePageController?.show()
        } else {
            // The label is the class simple name, and with alwaysShow(false) and setShowCounts(1)
            // the guide appears on its own at most once for this screen.
            mGuidePageController = NewbieGuide.with(this)
                .setLabel(this.javaClass.simpleName)
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLightWithOptions(titleView,
                            HighLight.Shape.ROUND_RECTANGLE, 0, ConvertUtils.dp2px(1f),
                            HighlightOptions.Builder()
                                .setRelativeGuide(object : RelativeGuide(R.layout.page_tips_group,
                                    Gravity.BOTTOM,
                                    ConvertUtils.dp2px(1f)){
                                    // Runs each time the tip layout is inflated. It shows the top
                                    // arrow and sets the explanation text, so the shared
                                    // page_tips_group layout can be used for this screen.
                                    override fun onLayoutInflated(
                                        view: View,
                                        controller: Controller
                                    ) {
                                        view.findViewById<View>(R.id.ivArrowTop).visibility = View.VISIBLE
                                        view.findViewById<TextView>(R.id.tvTipsDesc).text = "汇报群：\n工作中，除了直接汇报对象，还需要向其他领导汇报我的工作情况，汇报群的成员是我的汇报上级，我和我的下属的工作都对其可见，但是数据可见不超过2层。"
                                    }
                                })
                                .setOnClickListener { mGuidePageController?.remove() }
                                .build()))
                .alwaysShow(false)
                .setShowCounts(1)
                .show()
        }
    }
    private fun getRep(){
        // The request carries an empty map. Which page is loaded is decided by the inherited page
        // value when getRepResult handles the answer.
        mPresenter?.getRep(mapOf<String, Any>())
    }

    /**
     * Handles both inviting and removing. inviteIds is passed on as given, whether it is one
     * userId from a row or the KEY_USER_IDS value from the selection event.
     */
    private fun setRep(inviteIds:String,isRemove:Boolean){
        var map = linkedMapOf<String, Any>()
        map["inviteIds"] = inviteIds
        // hostId is always the logged-in user's id, so changes only ever apply to the current
        // user's own group.
        map["hostId"] = LocalData.getInstance().user.userid
        // The remove key is only put in the map when removing; an invite sends just inviteIds and
        // hostId.
        if (isRemove) {
            map["remove"] = isRemove
        }
        mPresenter?.setRep(map, isRemove)
    }

    //EventBus 使用---接收消息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Only eventCode 181 is acted on; every other code is ignored. Because the subscription is
        // sticky, a matching event posted before this activity subscribed is still delivered.
        when (event.eventCode) {
            181 -> {
                // This is an unchecked cast: the event data must be a HashMap of strings, or this
                // line throws.
                var dataMap = event.eventData as HashMap<String, String>
                var userIds = dataMap[SelectContactsActivity.KEY_USER_IDS]
                userIds?.let {
                    setRep(userIds, false)
                }
            }
            else -> {
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCoopGroupBinding {
        // The binding is inflated straight into the given parent (attach is true).
        return ActivityCoopGroupBinding.inflate(layoutInflater, parent, true)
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

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Both the refresh and the load-more indicators are stopped on every result, since either kind
     * of request may have triggered it. An empty or null list clears the rows on page 1 and
     * leaves them untouched otherwise.
     * Otherwise page 1 replaces the rows and later pages are appended.
     */
    override fun getRepResult(beanList: ListBean<SelectContactsBean>) {
        // The super call runs first, then the indicators are stopped before the rows are touched.
        super.getRepResult(beanList)
        mViewBinding.smartRefreshLayout.run {
            finishRefresh()
            finishLoadMore()
        }
        if (beanList.list == null || beanList.list.isNullOrEmpty()) {
            if (page == 1) {
                mReportGroupAdapter!!.setNewData(ArrayList<SelectContactsBean>())
            }
        } else {
            if (page == 1) {
                mReportGroupAdapter!!.setNewData(beanList.list)
            } else {
                mReportGroupAdapter!!.addData(beanList.list)
            }
        }
    }

    override fun setRepResult(
        bean: BaseBean<Any>,
        isRemove: Boolean
    ) {
        super.setRepResult(bean, isRemove)
        // After a successful invite or removal, page is reset to 1 and the list is fetched again,
        // so the shown members match the server.
        if (bean.isSuccess) {
            if (isRemove) {
                ToastUtils.showShort("删除成功")
            } else {
                ToastUtils.showShort("邀请成功")
            }

            page = 1
            getRep()

        } else {
            // A blank or whitespace-only server message falls back to a fixed failure toast for
            // the action; otherwise the server's message is shown for a longer time.
            if (StringUtils.isTrimEmpty(bean.message)) {
                if (isRemove) {
                    ToastUtils.showShort("删除失败")
                } else {
                    ToastUtils.showShort("邀请失败")
                }
            } else {
                ToastUtils.showLong(bean.message)
            }
        }
    }
}
