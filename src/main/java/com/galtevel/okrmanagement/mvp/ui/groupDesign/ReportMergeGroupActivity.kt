/*
 * Shows the members of a report merge group in a pull-to-refresh list and lets the user add or
 * remove them through CoopGroupActivityPresenter. initData sets up the title bar, the list and a
 * one-time guide overlay, then requests the list. The presenter answers in getRepListResult, which
 * fills the adapter. Adding opens ReportMergeSelectActivity, whose selection comes back as a
 * CommonEvent with code 183 and is sent as an invite; removing goes through a confirmation dialog
 * and removeRepList. Both kinds of change report to setRepListResult, which shows the outcome and
 * reloads the list on success.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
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
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.ActivityReportMergeGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dagger injects mPresenter in setupActivityComponent; every request below calls it with ?., so a
 * request made while it is null does nothing.
 */
class ReportMergeGroupActivity :
    OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivityReportMergeGroupBinding>(),
    CoopGroupActivityContract.View {


    /**
     * Created once in initRlv; the item listeners and getRepListResult reach the list only through
     * this field.
     */
    internal var mReportMergeAdapter: ReportMergeAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "报表合并群"
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            R.drawable.help_black, 0
        )
        oneRightImg.setImageResource(R.drawable.add_members)
        oneRightImg.visibility = View.VISIBLE
        oneRightImg.setOnClickListener {
            SysUtils.startActivity(mActivity, ReportMergeSelectActivity::class.java)
        }
        titleTv.setOnClickListener {
            showTips(true)
        }
        // Order matters: the adapter and refresh layout are set up before the first request can
        // answer, and the guide controller is built before any title tap tries to reuse it.
        initRlv()
        showTips(false)
        getRepList()
    }

    private fun initRlv() {

        // Only pull-to-refresh is used, because each request returns the whole list at once.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getRepList()
        }
        // Inflated without a parent and handed to the adapter, which shows it in place of rows
        // while the list is empty.
        val view = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        val tplFailHint: TextView = view.findViewById(R.id.tvFailHint)
        tplFailHint.text = "暂无合并报表，点击右上角“+”添加"

        mViewBinding.rlvStaff.layoutManager = LinearLayoutManager(mContext)
        mReportMergeAdapter = ReportMergeAdapter(emptyList())
        mReportMergeAdapter!!.bindToRecyclerView(mViewBinding.rlvStaff)
        mReportMergeAdapter!!.emptyView = view
        mReportMergeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Removal asks for confirmation first; only the positive button sends a request.
                R.id.tvRemove -> {

                    // 删除群成员
                    DialogUtil.showChooseDialog(
                        mContext,
                        "",
                        "确认移除该人员的产品？",
                        {
                            val groupProductList = ArrayList<ReportMergeRequestBean>()
                            val reportList = mReportMergeAdapter?.getItem(position)?.groupProductList
                            reportList?.let {
                                for (value in it) {
                                    groupProductList.add(
                                        ReportMergeRequestBean(
                                            value.id,
                                            0,
                                            LocalData.getInstance().user.userid,
                                            mReportMergeAdapter?.getItem(position)?.userId ?: 0L
                                        )
                                    )
                                }
                            }

                             // The tapped row's userId is sent as text, so a row with userId 42
                             // becomes removeUsers "42".
                             var t=mReportMergeAdapter?.getItem(position)?.userId
                            removeRepList(t.toString(),true)
                        },
                        {

                        })
                }

                R.id.clContent->{
                    // Opens the tapped member's homepage, passing 0 when the adapter has no item
                    // at that position.
                    PersonalHomepageActivity.startActivity(mContext as Activity,mReportMergeAdapter!!.getItem(position)?.userId ?:0)
                }
            }
        }
    }

    /**
     * Stays null until showTips(false) runs in initData; before that, showTips(true) does nothing.
     */
    var mGuidePageController: Controller? = null


    /**
     * With false it builds and shows the guide, which the library shows only if its count for this
     * label allows. With true it clears that count and shows the same guide again, which is how a
     * title tap replays it.
     */
    private fun showTips(resetCount: Boolean) {
        if (resetCount) {
            mGuidePageController?.resetLabel()
            mGuidePageController?.show()
        } else {
            // The label is the class name, so the show count is stored per screen;
            // setShowCounts(1) with alwaysShow(false) limits automatic display to once.
            mGuidePageController = NewbieGuide.with(this)
                .setLabel(this.javaClass.simpleName)
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLightWithOptions(
                            titleView,
                            HighLight.Shape.ROUND_RECTANGLE,
                            0,
                            ConvertUtils.dp2px(1F),
                            HighlightOptions.Builder()
                                .setRelativeGuide(object :
                                    RelativeGuide(R.layout.page_tips_group, Gravity.BOTTOM,
                                        ConvertUtils.dp2px(
                                            1f
                                        )
                                    ) {
                                    override fun onLayoutInflated(view: View, controller: Controller) {
                                        val ivArrow = view.findViewById<View>(R.id.ivArrowTop)
                                        ivArrow.visibility = View.VISIBLE

                                        val title = view.findViewById<TextView>(R.id.tvTipsDesc)
                                        title.text = "合并群：\n" +
                                                "报表的合并，主要指的是业绩的合并，包括：合同额、回款项、销售收入这三个KPI数据的合并归属。"

                                    }
                                })
                                .setOnClickListener {
                                    // Tapping the highlighted title dismisses the guide.
                                    mGuidePageController?.remove()
                                }
                                .build()
                        )
                )
                .alwaysShow(false)
                .setShowCounts(1)
                .show()
        }
    }


    /**
     * 获取合并列表
     */
    private fun getRepList() {
        // An empty map requests the list with no filter parameters.
        mPresenter?.getRepList(emptyMap())
    }

    /***
     * 邀请/删除
     */
    private fun setRepList(groupProductList: List<ReportMergeRequestBean>, isRemove: Boolean) {

        val map = mutableMapOf<String, Any>()
        map["groupProductList"] = groupProductList
        // Invites send only groupProductList; the remove key is added only when removing, and the
        // event handler always calls this with false.
        if (isRemove) {
            map["remove"] = isRemove
        }

        mPresenter?.setRepList(map, isRemove)
    }

    /***
     * 删除
     */
     internal fun removeRepList(removeUserIds: String,isRemove: Boolean) {

        val map = mutableMapOf<String, Any>()

        // With isRemove false the map stays empty. The dialog passes true, so removing user 42
        // sends remove = true and removeUsers = "42".
        if (isRemove) {
            map["remove"] = isRemove
            map["removeUsers"] = removeUserIds
        }

        mPresenter?.setRepList(map,isRemove)
    }


    /**
     * With sticky = true, EventBus also delivers the latest sticky CommonEvent when this
     * subscriber registers, so a selection posted before then still arrives. Delivery happens on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {

        when (event.eventCode) {
            // Code 183 carries the list chosen in the selection screen and is sent on as an
            // invite.
            183 -> {
                var bean = event.eventData as List<ReportMergeRequestBean>
                setRepList(bean, false)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent.builder().appComponent(appComponent)
            .coopGroupActivityModule(
                CoopGroupActivityModule(
                    this
                )
            )
            .build().inject(this)
    }

    override fun setRepListResult(
        bean: BaseBean<Any>,
        isRemove: Boolean
    ) {
        super.setRepListResult(bean, isRemove)
        // On success the list is reloaded, so added or removed members appear without a manual
        // refresh.
        if (bean.isSuccess) {
            if (isRemove) {
                ToastUtils.showShort("删除成功")
            } else {
                ToastUtils.showShort("邀请成功")
            }
            //刷新列表
            getRepList()
        } else {
            // A blank or whitespace-only server message falls back to a fixed text chosen by
            // isRemove; any other message is shown as a long toast.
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

    override fun getRepListResult(beanList: ListBean<SelectContactsBean>) {
        super.getRepListResult(beanList)
        // Stops the refresh spinner first. setNewData then replaces the rows instead of appending,
        // matching the disabled load-more.
        mViewBinding.smartRefreshLayout.finishRefresh()
        mReportMergeAdapter?.setNewData(beanList.list)
    }

    override fun showMessage(message: String) {
    }

    override fun hideLoading() {
        // The qualified super call selects OkrBaseBindingActivity's implementation among this
        // class's supertypes.
        super<OkrBaseBindingActivity>.hideLoading()
    }

    override fun showLoading() {
        super<OkrBaseBindingActivity>.showLoading()
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityReportMergeGroupBinding {
        // Inflates with attachToParent true, so the binding root is already added to parent when
        // it is returned.
        return ActivityReportMergeGroupBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report_merge_group
    }
}
