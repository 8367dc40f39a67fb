/*
 * Shows one weekly or monthly brief report in read-only form. Intent extras give the report id,
 * the mode and which bottom list to open; the report presenter then loads the detail and, from
 * that result, either the week's contrast items or the month's weekly reports. The detail callback
 * fills the header, summary, attachments, custom fields, work-hour pie, fee/hour combined chart
 * and two rankings, while a separate CommonPresenter loads and changes likes, favourites, comments
 * and whether the author is followed. Fields such as mModeType, mAuthorId and mBREvaluateBean
 * carry data between these asynchronous callbacks, and click handlers read them at click time.
 * Every like, favourite or comment callback asks again for the message counts, and an event with
 * code 223 reloads the detail without repeating the initial scroll.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BRCustomerField
import com.galtevel.okrmanagement.bean.BRRankBean
import com.galtevel.okrmanagement.bean.BRWorkTimeRatioBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.CostDetailBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.bean.TYPE_WEEKLY
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.BRCustomerView
import com.galtevel.okrmanagement.databinding.ActivityBriefReportDetailBinding
import com.galtevel.okrmanagement.di.component.DaggerBriefReportComponent
import com.galtevel.okrmanagement.di.module.BriefReportModule
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.NumberUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.vincent.filepicker.DividerGridItemDecoration
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both view contracts: report data arrives through the BriefReportContract.View
 * callbacks and social data through the CommonContract.View callbacks, with this activity acting
 * as the view for both presenters.
 */
class BriefReportDetailActivity :
    OkrBaseBindingActivity<BriefReportPresenter, ActivityBriefReportDetailBinding>(),
    BriefReportContract.View, CommonContract.View {

    var mModeType = 0   // 0 周报 1 月报
    var mBriefReportId = 0L
    /**
     * Author of the loaded report, set in getReportDetailResult. The follow button sends it as the
     * relation id, so it stays 0 until the detail has arrived.
     */
    private var mAuthorId = 0L

    //查看类型 1 已读列表 2 评论列表
    var lookType = LOOK_TYPE_NORMAL

    /**
     * Only one of the weekly and monthly adapters is created, chosen in initWorkContentRlv from
     * the launch mode. The other stays null, so setNewData calls made on it later do nothing.
     */
    var mWeeklyContentAdapter: WeeklyContentAdapter? = null
    var mMonthlyContentAdapter: MonthlyContentAdapter? = null
    var mBRAttachAdapter: BRAttachAdapter? = null
    var mBRWorkTimeRatioAdapter: BRWorkTimeRatioAdapter? = null
    var mBRWorkTimeRankAdapter: BRWorkTimeRankAdapter? = null
    /**
     * The fee ranking reuses the work-time rank adapter class; initFeeRank sets isWorkTimeRank to
     * false on this instance to tell the two lists apart.
     */
    var mBRFeeRankAdapter: BRWorkTimeRankAdapter? = null
    var mEvaluateAdapter: EvaluateAdapter? = null
    var mBRLikeAdapter: BRLikeAdapter? = null
    var mBRCollectAdapter: BRStoreUpAdapter? = null
    var mBRReadAdapter: BRReadAdapter? = null
    /**
     * Slice colours for the work-time pie, also handed to the ratio list adapter. The six entries
     * match the at most six slices that setWorkTimeRatioData passes: five items plus 其他.
     */
    var mWorkTimeColors = mutableListOf(
        Color.parseColor("#5b90fa"),
        Color.parseColor("#5ad9a6"),
        Color.parseColor("#f6bd16"),
        Color.parseColor("#fd626a"),
        Color.parseColor("#9265cc"),
        Color.parseColor("#1e9593")
    )
    /**
     * Single-entry colour arrays handed to the combined chart, one for its bar series and one for
     * its line series.
     */
    private val barColors = intArrayOf(
        Color.parseColor("#4ba4f8")
    )
    private val lineColors = intArrayOf(
        Color.parseColor("#ff7c00")
    )

    @JvmField
    val commentDialog = CommentDialog()

    /**
     * Injects mPresenter through Dagger, with BriefReportModule receiving this activity as its
     * view. The CommonPresenter is not injected; initData builds it by hand.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBriefReportComponent
            .builder()
            .appComponent(appComponent)
            .briefReportModule(BriefReportModule(this))
            .build()
            .inject(this)
    }

    /**
     * Sets a placeholder title that initModeTypeView and getReportDetailResult overwrite later.
     * The edit button reads mModeType and mBriefReportId when it is tapped, not now, so it uses
     * the values already replaced by the loaded report.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        titleTv.text = "张三的月报"
        titleTv.maxLines = 2
        rightTv.text = "编辑"
        rightTv.visibility = View.VISIBLE
        rightTv.setOnClickListener {
            BriefReportAddActivity.startActivity(
                mActivity,
                mModeType,
                mBriefReportId
            )
        }
        return R.layout.activity_brief_report_detail
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityBriefReportDetailBinding {
        // Inflates with attachToParent true, so the binding's root view is added straight into
        // parent.
        return ActivityBriefReportDetailBinding.inflate(layoutInflater, parent, true)
    }

    private var commonPresenter: CommonPresenter? = null
    /**
     * Order matters here. commonPresenter must exist before getMessagesRequest runs, and the
     * extras must be read before the detail request and the adapter setup that depend on mModeType
     * and mBriefReportId. initModeTypeView starts with an empty name until the detail supplies the
     * author's.
     */
    override fun initData(savedInstanceState: Bundle?) {
        commonPresenter = CommonPresenter(
            CommonModel(
                (application as BaseApplication).appComponent.repositoryManager()
            ), this
        )
        // If the bundle is missing, the defaults stay: mode 0, id 0, and lookType 0, which equals
        // LOOK_TYPE_NORMAL.
        intent.getBundleExtra("b")?.let {
            mModeType = it.getInt("keyModeType", 0)
            mBriefReportId = it.getLong("keyBriefReportId", 0L)
            lookType = it.getInt(KEY_LOOK_TYPE, 0)
        }
        requestReportDetail()
        initModeTypeView("")
        initWorkContentRlv()
        initAttachRlv()
        initWorkTimeRatio()
        initWorkTimeRank()
        initFeeRank()
        initBottomTabLayout()
        initViewClick()
        // Loads like, favourite and comment data for this report. Both the module id and the
        // result type are BRIEF_REPORT, so getMessages sends the result to the footer and the
        // tabs.
        getMessagesRequest(
            mBriefReportId,
            EnumConstant.ModuleEnum.BRIEF_REPORT.type,
            EnumConstant.ModuleEnum.BRIEF_REPORT.type
        )
        // First scroll attempt. The method runs again after the detail and rankings arrive, for as
        // long as firstRequest is true.
        initScroll()
        //不展示分享按钮
        mViewBinding.commentFooter.ivShare.visibility = View.GONE
    }

    /**
     * Only the id is sent; the result comes back in getReportDetailResult.
     */
    private fun requestReportDetail() {
        val params = mutableMapOf<String, Any>()
        params["id"] = mBriefReportId
        mPresenter?.getReportDetail(params)
    }

    /**
     * Any mModeType other than TYPE_WEEKLY is treated as monthly.
     */
    private fun initModeTypeView(userName: String) {
        if (mModeType != TYPE_WEEKLY) {
            // On the first call from initData, userName is empty, so the title is only the suffix.
            // getReportDetailResult calls this again with the author's name and then replaces the
            // title with a dated one.
            titleTv.text = "${userName}的月报"
            mViewBinding.tvWorkSummaryTag.text = "本月工作总结"
            mViewBinding.tvWorkContentTag.text = "本月工作内容"
            mViewBinding.tvWorkPlanTag.text = "下月工作计划"
            mViewBinding.tvThisFeeTag.text = "本月费用"
            mViewBinding.tvLastFeeTag.text = "上月费用"
            mViewBinding.tvFeeRatioTag.text = "费用环比"
            mViewBinding.tvThisWorkTimeTag.text = "本月工时"
            mViewBinding.tvLastWorkTimeTag.text = "上月工时"
            mViewBinding.tvWorkTimeRatioTag.text = "工时环比"
        } else {
            titleTv.text = "${userName}的周报"
            mViewBinding.tvWorkSummaryTag.text = "本周工作总结"
            mViewBinding.tvWorkContentTag.text = "本周工作内容"
            mViewBinding.tvWorkPlanTag.text = "下周工作计划"
            mViewBinding.tvThisFeeTag.text = "本周费用"
            mViewBinding.tvLastFeeTag.text = "上周费用"
            mViewBinding.tvFeeRatioTag.text = "费用环比"
            mViewBinding.tvThisWorkTimeTag.text = "本周工时"
            mViewBinding.tvLastWorkTimeTag.text = "上周工时"
            mViewBinding.tvWorkTimeRatioTag.text = "工时环比"
        }
    }

    private fun initWorkContentRlv() {
        //条目
        mViewBinding.rlvWorkContent.layoutManager = LinearLayoutManager(mContext)
        // Decided from the launch mode only. getReportDetailResult later replaces mModeType with
        // the report's type but does not recreate this adapter.
        if (mModeType == TYPE_WEEKLY) {
            mWeeklyContentAdapter = WeeklyContentAdapter(mutableListOf())
            mWeeklyContentAdapter!!.bindToRecyclerView(mViewBinding.rlvWorkContent)
        } else {
            mMonthlyContentAdapter = MonthlyContentAdapter(mutableListOf())
            mMonthlyContentAdapter!!.bindToRecyclerView(mViewBinding.rlvWorkContent)
        }
    }

    private fun initAttachRlv() {
        // Attachments are shown in a three-column grid. editEnable is switched off after binding,
        // and taps go to AttachItemClickListener.
        mViewBinding.rlvAttach.layoutManager = GridLayoutManager(mContext, 3)
        mViewBinding.rlvAttach.addItemDecoration(DividerGridItemDecoration(mContext))
        mBRAttachAdapter = BRAttachAdapter(mutableListOf())
        mBRAttachAdapter!!.bindToRecyclerView(mViewBinding.rlvAttach)
        mBRAttachAdapter!!.editEnable = false
        mBRAttachAdapter!!.setOnItemClickListener(AttachItemClickListener(this))
    }

    private fun initWorkTimeRatio() {
        //工时占比
        mViewBinding.rlvWorkTime.layoutManager = LinearLayoutManager(mContext)
        // The ratio list and the pie chart get the same mWorkTimeColors list.
        mBRWorkTimeRatioAdapter = BRWorkTimeRatioAdapter(mutableListOf(), mWorkTimeColors)
        mBRWorkTimeRatioAdapter!!.bindToRecyclerView(mViewBinding.rlvWorkTime)
        //费用工时
        mViewBinding.combinedChart.setNoDataText("暂无数据")
        mViewBinding.combinedChart.setNoDataTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_222222
            )
        )
    }

    private fun initWorkTimeRank() {
        //工时排行
        mViewBinding.rlvWorkTimeRank.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvWorkTimeRank.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mBRWorkTimeRankAdapter = BRWorkTimeRankAdapter(mutableListOf())
        mBRWorkTimeRankAdapter!!.bindToRecyclerView(mViewBinding.rlvWorkTimeRank)
        // The same adapter class serves both rankings. This flag marks this instance as the
        // work-hour list; initFeeRank sets it to false for the fee list.
        mBRWorkTimeRankAdapter?.isWorkTimeRank = true
    }

    private fun initFeeRank() {
        //费用排行
        mViewBinding.rlvFeeRank.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvFeeRank.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mBRFeeRankAdapter = BRWorkTimeRankAdapter(mutableListOf())
        mBRFeeRankAdapter!!.bindToRecyclerView(mViewBinding.rlvFeeRank)
        mBRFeeRankAdapter?.isWorkTimeRank = false
    }

    /**
     * Sets up the four bottom lists, each with its own empty adapter that is filled later. Tab
     * indices used elsewhere are 0 for comments, 1 for likes, 2 for favourites and 3 for read, as
     * the labels written in getMessages and getReportDetailResult show.
     */
    private fun initBottomTabLayout() {
        //评论
        mViewBinding.rlvCommentList.layoutManager = LinearLayoutManager(mContext)
        mEvaluateAdapter = EvaluateAdapter(mutableListOf())
        mEvaluateAdapter!!.bindToRecyclerView(mViewBinding.rlvCommentList)
        // Inflated with no parent. Taps on the empty view go to BottomTabClickListener.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.evaluate_empty_view, null)
        mEvaluateAdapter?.setEmptyView(emptyView)
        emptyView.setOnClickListener(BottomTabClickListener(this))
        //点击评论条目进入评论详情
        mEvaluateAdapter?.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                // Opens the comment detail with the clicked item's id and the whole item. The cast
                // assumes every item in mEvaluateAdapter is an EvaluateItemBean.
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    val bundle = Bundle()
                    bundle.putLong("taskEvaluateId", (mEvaluateAdapter!!.getItem(position) as EvaluateItemBean).id)
                    bundle.putSerializable("taskEvaluateContent", mEvaluateAdapter!!.getItem(position))
                    SysUtils.startActivity(mActivity, ProjectCommentDetailActivity::class.java, bundle, true)
                }
            }
        // Clicks on child views inside a comment row go to EvaluateItemClickListener instead of
        // the row listener above.
        mEvaluateAdapter?.onItemChildClickListener = EvaluateItemClickListener(this)
        //赞
        mViewBinding.rlvLikeList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvLikeList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mBRLikeAdapter = BRLikeAdapter(mutableListOf())
        mBRLikeAdapter!!.bindToRecyclerView(mViewBinding.rlvLikeList)
        //收藏
        mViewBinding.rlvCollectList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvCollectList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mBRCollectAdapter = BRStoreUpAdapter(mutableListOf())
        mBRCollectAdapter!!.bindToRecyclerView(mViewBinding.rlvCollectList)
        //已读
        mViewBinding.rlvReadList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvReadList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mBRReadAdapter = BRReadAdapter(mutableListOf())
        mBRReadAdapter!!.bindToRecyclerView(mViewBinding.rlvReadList)
        //评论赞 收藏 已读
        mViewBinding.tabLayout.addOnTabSelectedListener(BottomTabSelectedListener(this))
    }

    private fun initViewClick() {
        //点击评论按钮
        mViewBinding.commentFooter.tvComment.setOnClickListener(CommentClickListener(this))
        //点击关注
        mViewBinding.tvFocus.setOnClickListener {
            // The button label is the follow state. changeAttentionPersonStatus writes "关注" or
            // "已关注", and this check reads it back to choose follow or unfollow. User follows use
            // the report author's id with the USER module.
            if ("关注" == mViewBinding.tvFocus.text.toString()) {
                addStoreUpRequest(
                    mAuthorId, EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type
                )
            } else {
                delStoreUpRequest(
                    mAuthorId, EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type
                )
            }
        }
        //点击收藏
        mViewBinding.commentFooter.checkboxCollect.setOnClickListener {
            // The checkbox has already toggled when this listener runs, so isChecked is the new
            // state: checked sends an add and unchecked sends a delete. addStoreUp and delStoreUp
            // then set the box again from the result.
            if (mViewBinding.commentFooter.checkboxCollect.isChecked) {
                addStoreUpRequest(
                    mBriefReportId,
                    EnumConstant.ModuleEnum.BRIEF_REPORT.type,
                    EnumConstant.ModuleEnum.BRIEF_REPORT.type
                )
            } else {
                delStoreUpRequest(
                    mBriefReportId,
                    EnumConstant.ModuleEnum.BRIEF_REPORT.type,
                    EnumConstant.ModuleEnum.BRIEF_REPORT.type
                )
            }
        }
        //点击赞
        mViewBinding.commentFooter.checkboxLike.setOnClickListener {
            // Same rule as the favourite box: the toggled state picks addLikeRequest or
            // delLikeRequest, and the like callbacks set the box afterwards.
            if (mViewBinding.commentFooter.checkboxLike.isChecked) {
                addLikeRequest(
                    mBriefReportId,
                    EnumConstant.ModuleEnum.BRIEF_REPORT.type
                )
            } else {
                delLikeRequest(
                    mBriefReportId,
                    EnumConstant.ModuleEnum.BRIEF_REPORT.type
                )
            }
        }
        //点击评论
        mViewBinding.commentFooter.ivComments.setOnClickListener {
            // Scrolls the bottom tab area to the top of the view, using its position inside the
            // scroll view at the time of the tap.
            mViewBinding.scrollView.smoothScrollTo(
                mViewBinding.layoutBottom.left,
                mViewBinding.layoutBottom.top
            )
        }
        //工时来源
        mViewBinding.tvWorkTimeDataSource.setOnClickListener(ProjectHoursTipClickListener)
        //工时排行更多
        mViewBinding.tvWorkTimeRankLookMore.setOnClickListener {
            // Passes 0 for the work-time ranking and 1 for the fee ranking, together with the full
            // list from setWorkTimeRankData rather than the five rows shown.
            BRRankMoreActivity.startActivity(mActivity, 0, mAllWorkTimeRankList)
        }
        //费用排行更多
        mViewBinding.tvFeeRankLookMore.setOnClickListener {
            BRRankMoreActivity.startActivity(mActivity, 1, mAllFeeRankList)
        }
    }

    /**
     * 获取赞 收藏 评论
     */
    private fun getMessagesRequest(shipId: Long, modelId: Int, type: Int) {
        // Sends the keys modelId, relationshipId and userId, with userId as a string. The result
        // arrives in getMessages tagged with the given type.
        val params = mutableMapOf<String?, Any?>()
        params["modelId"] = modelId
        params["relationshipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid.toString() + ""
        commonPresenter?.run {
            getMessages(params, false, type)
        }
    }

    /**
     * Shortcut for commenting on this report: the comment is not marked important and the receiver
     * is 0.
     */
    fun addEvaluateRequest(evaluateContent: String) {
        addEvaluateRequest(
            evaluateContent,
            EnumConstant.ModuleEnum.BRIEF_REPORT.type,
            mBriefReportId, false, 0L
        )
    }

    /**
     * The result arrives in addLike, with mType as its modelId. likesOperationType is sent as "1"
     * here and in delLikeRequest alike.
     */
    fun addLikeRequest(shipId: Long, mType: Int) {
        val params = mutableMapOf<String?, Any?>()
        params["likesModelId"] = mType
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        commonPresenter!!.addLike(params, mType)
    }

    fun delLikeRequest(shipId: Long, mType: Int) {
        val params = mutableMapOf<String?, Any?>()
        params["likesModelId"] = mType
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        commonPresenter!!.delLike(params, mType)
    }

    /**
     * Shared by report favourites and user follows. modelId decides what relationShipId refers to,
     * and type is passed back to addStoreUp so the callback knows which state to update.
     */
    private fun addStoreUpRequest(shipId: Long, modelId: Int, type: Int) {
        val params = mutableMapOf<String?, Any?>()
        params["storeUpTime"] = System.currentTimeMillis()
        params["storeUpModelId"] = modelId
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        commonPresenter!!.addStoreUp(params, type)
    }

    /**
     * Mirror of addStoreUpRequest with the same keys; its result reaches delStoreUp with the same
     * type.
     */
    private fun delStoreUpRequest(shipId: Long, modelId: Int, type: Int) {
        val params = mutableMapOf<String?, Any?>()
        params["storeUpTime"] = System.currentTimeMillis()
        params["storeUpModelId"] = modelId
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        commonPresenter!!.delStoreUp(params, type)
    }

    fun addEvaluateRequest(
        evaluateContent: String,
        modelId: Int,
        shipId: Long,
        isImportant: Boolean,
        receiver: Long
    ) {
        val params = mutableMapOf<String?, Any?>()
        params["evaluateContent"] = evaluateContent
        params["evaluateModelId"] = modelId
        params["evaluateTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        // An important comment is sent as 0 and an ordinary one as 1.
        params["important"] = if (isImportant) 0 else 1
        params["receiver"] = receiver
        commonPresenter!!.addEvaluate(params)
    }

    /**
     * True only when the logged-in user wrote the report. A null report counts as not written by
     * the user.
     */
    private fun isResponsible(bean: BriefReportData?): Boolean {
        if (bean != null) {
            return LocalData.getInstance().user.userid == bean.userId
        }
        return false
    }

    /**
     * 获取周报数据
     */
    private fun requestListWeekReport(mSelectDate: Long, userId: Long) {
        // For a monthly report, loads the weekly reports between the month bounds that TimeUtils
        // derives from mSelectDate. The results reach listWeekReportResult.
        val params = mutableMapOf<String, Any?>()
        params["beginTime"] = TimeUtils.getMonthStartTime(mSelectDate)
        params["endTime"] = TimeUtils.getMonthEndTime(mSelectDate)//月结束时间
        params["userId"] = userId
        mPresenter?.listWeekReport(params)
    }

    private fun requestContrastMains(mSelectDate: Long, userId: Long) {
        val params = mutableMapOf<String, Any?>()
        // For a weekly report, loads one page of contrast items between the week bounds that
        // TimeUtils derives from mSelectDate. The results reach getContrastMainsResult.
        params["page"] = page
        params["pageSize"] = pageSize
        params["startTime"] = TimeUtils.getThisWeekZero(mSelectDate)//周开始时间
        params["endTime"] = TimeUtils.getThisWeekEnd(mSelectDate)//周结束时间
        params["userId"] = userId
        mPresenter?.getContrastMains(params)
    }

    /**
     * Fills the page from the loaded report and starts the follow-up work: the follow-state
     * request for another author, the content request chosen by type, and every section setter. A
     * null bean leaves the page as it was.
     */
    override fun getReportDetailResult(bean: BriefReportData?) {
        super.getReportDetailResult(bean)
        if (bean != null) {
            mAuthorId = bean.userId
            // On the user's own report, the follow button is hidden. For any other author, the
            // USER-type getMessages result sets the button's label.
            if (isResponsible(bean)) {
                mViewBinding.tvFocus.visibility = View.GONE
            } else {
                getMessagesRequest(
                    bean.userId,
                    EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type
                )
            }
            // Edit visibility follows the permission value, overriding the VISIBLE set in
            // initView.
            if (AuthConstantUtils.editEnable(bean.permission)) {
                rightTv.visibility = View.VISIBLE
            }else{
                rightTv.visibility = View.GONE
            }
            mViewBinding.tabLayout.getTabAt(3)?.text = "已读${bean.readNum}"
            mBRReadAdapter?.setNewData(bean.readList)
            mViewBinding.tvUserName.text = DataUtils.checkString(bean.userName)
            mViewBinding.userHeaderView.setUserHead(
                bean.userId.toString(),
                DataUtils.checkString(bean.userName)
            )
            // mModeType is replaced by the report's real type before the labels and the content
            // request run, so both follow the server value. The content adapter chosen at launch
            // is not rebuilt.
            mModeType = bean.type
            initModeTypeView(DataUtils.checkString(bean.userName))
            if (bean.type == TYPE_WEEKLY) {
                // Replaces the title set by initModeTypeView with the name and a date range. The
                // flag passed to getBRDateFormat is true for weekly reports; the monthly title
                // shows only the begin date.
                titleTv.text =
                    "${bean.userName}${
                        TimeUtils.long2String(
                            bean.beginTime,
                            TimeUtils.getBRDateFormat(bean.beginTime, true)
                        )
                    }" + "~${
                        TimeUtils.long2String(
                            bean.endTime,
                            TimeUtils.getBRDateFormat(bean.endTime, true)
                        )
                    }的周报"
            } else {
                titleTv.text =
                    "${bean.userName}${
                        TimeUtils.long2String(
                            bean.beginTime,
                            TimeUtils.getBRDateFormat(bean.beginTime, false)
                        )
                    }的月报"
            }
            mViewBinding.tvWorkSummary.text = bean.summary
            mViewBinding.tvWorkPlan.text = bean.plan
            if (mModeType == TYPE_WEEKLY) {
                requestContrastMains(bean.beginTime, bean.userId)
            } else {
                requestListWeekReport(bean.beginTime, bean.userId)
            }
            mViewBinding.tvDate.text = TimeUtils.dealBRDate(bean.updateTime)
            mBRAttachAdapter?.setNewData(bean.file)
            // The attachment section is hidden when file is null or empty.
            mViewBinding.layoutAttach.visibility =
                if ((bean.file?.size ?: 0) > 0) View.VISIBLE else View.GONE
            setWorkTimeRatioData(bean.taskHour)
            initCustomerView(bean.other)
            setFeeWorkTimeData(bean.hourCost)
            setWorkTimeRankData(bean.hour)
            setFeeRankData(bean.cost)
            // Runs last, so any scroll still pending is queued after every section has been
            // filled.
            initScroll()
        }
    }

    /**
     * Stays true during the first load, so initScroll acts on each call. Only event 223 sets it to
     * false, and after that, reloads keep the current scroll position.
     */
    var firstRequest = true

    private fun initScroll() {
        if (!firstRequest) {
            return
        }
        // LOOK_TYPE_READ and LOOK_TYPE_COMMENT open on the bottom area with the read tab or the
        // comment tab selected; any other value scrolls to the top. The delayed action reads
        // layoutBottom's position when it runs, 300 ms later, not when it is posted.
        when (lookType) {
            LOOK_TYPE_READ -> {
                mViewBinding.scrollView.postDelayed({
                    mViewBinding.scrollView.smoothScrollTo(
                        mViewBinding.layoutBottom.left,
                        mViewBinding.layoutBottom.top
                    )
                }, 300)
                mViewBinding.tabLayout.getTabAt(3)?.select()
            }
            LOOK_TYPE_COMMENT -> {
                mViewBinding.scrollView.postDelayed({
                    mViewBinding.scrollView.smoothScrollTo(
                        mViewBinding.layoutBottom.left,
                        mViewBinding.layoutBottom.top
                    )
                }, 300)
                mViewBinding.tabLayout.getTabAt(0)?.select()
            }
            else -> {
                mViewBinding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }

    /**
     * Builds the work-time pie and its percentage list from takeHour. Each share is yValue1 /
     * total * 100, rounded to 2 places: hours 6, 3 and 1 give a total of 10 and shares of 60, 30
     * and 10. A null list leaves the old data in place and only recomputes visibility.
     */
    private fun setWorkTimeRatioData(takeHour: List<CostDetailBean.CostItemBean>?) {
        //报告的工时占比
        if (takeHour != null) {
            var barData: MutableList<Double> = mutableListOf()        //工时饼图数据集合
            var barData1: MutableList<String> = mutableListOf()        //工时饼图名称集合
            var ratioList: MutableList<BRWorkTimeRatioBean> = mutableListOf()//工时占比列表数据集合

            val total = takeHour.sumOf {
                it.yValue1
            }
            takeHour.forEach {
                barData.add(it.yValue1)
                barData1.add(it.xName)
                ratioList.add(
                    BRWorkTimeRatioBean(
                        it.xName,
                        it.yValue1,
                        NumberUtil.round(it.yValue1 / total * 100, 2)
                    )
                )
            }
            val size = barData1.size
            val maxSize = 6
            // With more than six items, only the first five stay and a sixth 其他 entry is added.
            // For example, 8 items become 5 named entries plus 其他. Exactly six items are all
            // shown.
            if (barData1.size > maxSize) {//超过6项时只显示前5项和其他项
                // leftValue comes from OtherTotalValueFunction, applied to the full value list and
                // its size before the list is cut.
                val leftValue =
                    OtherTotalValueFunction(barData, size)()
                // All three lists are cut to the same first five before 其他 is appended, so the pie
                // values, the names and the ratio rows keep matching indices.
                barData = barData.subList(0, 5)
                barData.add(leftValue)

                barData1 = barData1.subList(0, 5)
                barData1.add("其他")

                ratioList = ratioList.subList(0, 5)
                ratioList.add(
                    BRWorkTimeRatioBean(
                        "其他",
                        leftValue,
                        NumberUtil.round(leftValue / total * 100, 2)
                    )
                )
            }
            //图表
            MPChartHelper.setPieChartBRWorkTimeRatio(
                mViewBinding.pieChartWorkTime,
                "项目\n工时",
                mWorkTimeColors,
                barData1,
                barData
            )
            mBRWorkTimeRatioAdapter?.setNewData(ratioList)
        }
        // Hidden when the ratio list is empty, including when takeHour has never been given.
        mViewBinding.layoutWorkTime.visibility =
            if (mBRWorkTimeRatioAdapter?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Sets the fee/hour chart and the two indicators that compare this period with the last one.
     * yValue2 feeds the hour series and yValue1 the fee series, with null values treated as 0. A
     * null hourCost leaves everything unchanged.
     */
    private fun setFeeWorkTimeData(hourCost: CostDetailBean?) {
        if (hourCost != null) {
            //图表
            if (hourCost.chartData != null) {
                var hourData = mutableListOf<Double>()    //工时data
                var feeData = mutableListOf<Double>()     //费用data
                var xLabelData = mutableListOf<String>()  //x轴
                var chartItemList = hourCost.chartData
                var chartName = "元"
                chartItemList.forEach {
                    hourData.add(it.yValue2 ?: 0.0)
                    feeData.add(it.yValue1 ?: 0.0)
                    xLabelData.add(it.xName)
                }
                // When the largest fee is above 100000, every fee is divided by 10000 and the unit
                // becomes 万元, so a maximum of 250000 plots as 25. A maximum of exactly 100000, or
                // an empty list, stays in 元.
                if (feeData.run {
                        if (this.isNotEmpty()) {
                            return@run (maxOrNull() ?: 0.0) > 100000
                        }
                        return@run false
                    }) {
                    //单位转万元
                    feeData = feeData.map {
                        it / 10000
                    }.toMutableList()
                    mViewBinding.tvFeeUnit.text = "费用(万元)"
                    chartName = "万元"
                }
                MPChartHelper.setCombineBRFeeTimeChart(
                    mViewBinding.combinedChart,
                    mutableListOf(hourData),
                    mutableListOf(feeData),
                    xLabelData,
                    true,
                    barColors,
                    lineColors,
                    chartName
                )
            }
            //费用指标
            mViewBinding.tvThisFee.text =
                BusinessUtil.getSettlePrice(hourCost.thisDateCost ?: 0.0, 2)
            mViewBinding.tvLastFee.text =
                BusinessUtil.getSettlePrice(hourCost.lastDateCost ?: 0.0, 2)
            // The change is shown as a percentage of the last period. This period 150 and last 100
            // gives +50.00% in color_f15643; this 80 and last 100 gives a value of -20 formatted
            // as is, with no "+", in color_44daaa. If either period is 0 or both are equal, 0.00%
            // is shown and no division is made.
            val feeRatio =
                (hourCost.thisDateCost ?: 0.0) - (hourCost.lastDateCost ?: 0.0)
            if (0.0 == (hourCost.lastDateCost ?: 0.0) || 0.0 == (hourCost.thisDateCost ?: 0.0) || feeRatio == 0.0) {
                mViewBinding.tvFeeRatio.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_44daaa
                    )
                )
                mViewBinding.tvFeeRatio.text = BusinessUtil.numberFormat(0.0, 2) + "%"
            } else if (feeRatio > 0) {
                mViewBinding.tvFeeRatio.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_f15643
                    )
                )
                mViewBinding.tvFeeRatio.text = "+" + BusinessUtil.numberFormat(
                    feeRatio / (hourCost.lastDateCost ?: 0.0) * 100,
                    2
                ) + "%"
            } else {
                mViewBinding.tvFeeRatio.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_44daaa
                    )
                )
                mViewBinding.tvFeeRatio.text = BusinessUtil.numberFormat(
                    feeRatio / (hourCost.lastDateCost ?: 0.0) * 100,
                    2
                ) + "%"
            }

            //工时指标
            mViewBinding.tvThisWorkTime.text = (hourCost.thisDateHour ?: 0).toString() + "h"
            mViewBinding.tvLastWorkTime.text = (hourCost.lastDateHour ?: 0).toString() + "h"
            // Hours follow the same rule: this period 12 and last 8 gives +50.00%. A zero on
            // either side, or no change, shows 0.00%.
            val workTimeRatio =
                (hourCost.thisDateHour ?: 0.0) - (hourCost.lastDateHour ?: 0.0)
            if (0.0 == (hourCost.lastDateHour ?: 0.0) || 0.0 == (hourCost.thisDateHour ?: 0.0) || workTimeRatio == 0.0
            ) {
                mViewBinding.tvWorkTimeRatio.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_44daaa
                    )
                )
                mViewBinding.tvWorkTimeRatio.text = BusinessUtil.numberFormat(0.0, 2) + "%"
            } else if (workTimeRatio > 0.0) {
                mViewBinding.tvWorkTimeRatio.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_f15643
                    )
                )
                mViewBinding.tvWorkTimeRatio.text = "+" + BusinessUtil.numberFormat(
                    workTimeRatio / (hourCost.lastDateHour ?: 0.0) * 100,
                    2
                ) + "%"
            } else {
                mViewBinding.tvWorkTimeRatio.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_44daaa
                    )
                )
                mViewBinding.tvWorkTimeRatio.text = BusinessUtil.numberFormat(
                    workTimeRatio / (hourCost.lastDateHour ?: 0.0) * 100, 2
                ) + "%"
            }
        }
    }

    /**
     * Full ranking lists kept for the look-more screens; the adapters show at most five rows.
     */
    var mAllWorkTimeRankList: List<BRRankBean> = arrayListOf()
    var mAllFeeRankList: List<BRRankBean> = arrayListOf()
    /**
     * Each BRRankBean gets the name, the value and the list's highest yValue1, with nulls treated
     * as 0, so values 40, 20 and 10 all carry 40. With more than five entries, the first five are
     * shown and the look-more button appears.
     */
    private fun setWorkTimeRankData(hour: List<CostDetailBean.CostItemBean>?) {
        if (hour != null) {
            val result = mutableListOf<BRRankBean>()
            val maxValue = hour.maxByOrNull { it.yValue1 ?: 0.0 }?.yValue1 ?: 0.0
            hour.forEach {
                result.add(BRRankBean(it.xName ?: "", it.yValue1 ?: 0.0, maxValue))
            }
            mAllWorkTimeRankList = result
            if (result.size > 5) {
                mViewBinding.tvWorkTimeRankLookMore.visibility = View.VISIBLE
                mBRWorkTimeRankAdapter?.setNewData(result.subList(0, 5))
            } else {
                mViewBinding.tvWorkTimeRankLookMore.visibility = View.GONE
                mBRWorkTimeRankAdapter?.setNewData(result)
            }
            mViewBinding.layoutWorkTimeRank.visibility =
                if (mAllWorkTimeRankList.isEmpty()) View.GONE else View.VISIBLE
            // Also repeats the initial scroll while firstRequest is true.
            initScroll()
        }
    }

    /**
     * Same logic as setWorkTimeRankData, applied to costs, with the full list stored in
     * mAllFeeRankList.
     */
    private fun setFeeRankData(cost: List<CostDetailBean.CostItemBean>?) {
        if (cost != null) {
            val result = mutableListOf<BRRankBean>()
            val maxValue = cost.maxByOrNull { it.yValue1 ?: 0.0 }?.yValue1 ?: 0.0
            cost.forEach {
                result.add(BRRankBean(it.xName ?: "", it.yValue1 ?: 0.0, maxValue))
            }
            mAllFeeRankList = result
            if (result.size > 5) {
                mViewBinding.tvFeeRankLookMore.visibility = View.VISIBLE
                mBRFeeRankAdapter?.setNewData(result.subList(0, 5))
            } else {
                mViewBinding.tvFeeRankLookMore.visibility = View.GONE
                mBRFeeRankAdapter?.setNewData(result)
            }
            mViewBinding.layoutFeeRank.visibility =
                if (mAllFeeRankList.isEmpty()) View.GONE else View.VISIBLE
            initScroll()
        }
    }

    private fun initCustomerView(listField: List<BRCustomerField>?) {

        // Cleared first, so a reload after event 223 does not add a second copy of the fields.
        mViewBinding.layoutCustomer.removeAllViews()

        listField?.forEach {
            mViewBinding.layoutCustomer.addView(
                BRCustomerView.generateView(
                    mContext,
                    it,
                    false
                )
            )
        }
        // Hidden when no field views were added, which includes a null list.
        mViewBinding.layoutCustomer.visibility =
            if (mViewBinding.layoutCustomer.childCount <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Flattens the page into one list of items, giving each item its parent's userName as
     * responsibleName. A null or empty page gives an empty list, and a null result clears the
     * adapter. Only the weekly adapter receives this data.
     */
    override fun getContrastMainsResult(listBean: PageListBean<ContrastDetailBean>?) {
        super.getContrastMainsResult(listBean)
        if (listBean != null) {
            val result = mutableListOf<ContrastDetailBean.ContrastItemBean>()
            if (!listBean.list.isNullOrEmpty()) {
                listBean.list.forEach {
                    it?.list?.let { list ->
                        list.forEach { item ->
                            item.responsibleName = it.userName
                            result.add(item)
                        }
                    }
                }
            }
            mWeeklyContentAdapter?.setNewData(result)
        } else {
            mWeeklyContentAdapter?.setNewData(null)
        }
        mViewBinding.layoutContent.visibility =
            if (mWeeklyContentAdapter?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Monthly content is the list of weekly reports, used unchanged. The section is hidden when
     * that list is null or empty.
     */
    override fun listWeekReportResult(bean: List<BriefReportData>?) {
        super.listWeekReportResult(bean)
        mMonthlyContentAdapter?.setNewData(bean)
        mViewBinding.layoutContent.visibility =
            if (mMonthlyContentAdapter?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Sets the like box from success and raises the cached like count by one for immediate
     * display. It then asks for the counts again, and getMessages replaces the cached bean. For
     * any other module, only the new request runs.
     */
    override fun addLike(success: Boolean, modelId: Int) {
        if (modelId == EnumConstant.ModuleEnum.BRIEF_REPORT.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = success
            mBREvaluateBean?.let { it.likes += 1 }
            setLikeNum(mBREvaluateBean)
            getMessagesRequest(
                mBriefReportId,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type
            )
        } else {
            getMessagesRequest(
                mBriefReportId,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type
            )
        }
    }

    /**
     * Unchecks the box whatever the result and lowers the cached count by one before asking for
     * the counts again.
     */
    override fun delLike(success: Boolean, modelId: Int) {
        if (modelId == EnumConstant.ModuleEnum.BRIEF_REPORT.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = false
            mBREvaluateBean?.let { it.likes -= 1 }
            setLikeNum(mBREvaluateBean)
            getMessagesRequest(
                mBriefReportId,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type
            )
        } else {
            getMessagesRequest(
                mBriefReportId,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type
            )
        }
    }

    /**
     * For a report favourite, updates the box and the favourite tab, posts CommonEvent code 123,
     * then asks for the counts again. The USER type comes from the follow button and only switches
     * it to followed.
     */
    override fun addStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.BRIEF_REPORT.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = success
            mBREvaluateBean?.let { it.storeUps += 1 }
            mViewBinding.tabLayout.getTabAt(2)?.text = "收藏${mBREvaluateBean?.storeUps ?: 0}"
            //发送收藏变化事件
            EventBus.getDefault().post(CommonEvent<Any>(123))
            getMessagesRequest(
                mBriefReportId,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type
            )
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            changeAttentionPersonStatus(true)
        }
    }

    /**
     * Mirror of addStoreUp: a report favourite always unchecks and lowers the count, and the USER
     * type switches the button back to 关注.
     */
    override fun delStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.BRIEF_REPORT.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = false
            mBREvaluateBean?.let { it.storeUps -= 1 }
            mViewBinding.tabLayout.getTabAt(2)?.text = "收藏${mBREvaluateBean?.storeUps ?: 0}"
            //发送收藏变化事件
            EventBus.getDefault().post(CommonEvent<Any>(123))
            getMessagesRequest(
                mBriefReportId,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type,
                EnumConstant.ModuleEnum.BRIEF_REPORT.type
            )
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            changeAttentionPersonStatus(false)
        }
    }

    /**
     * Asks again for the counts and comments after posting, whether or not success is true.
     */
    override fun addEvaluate(success: Boolean) {
        getMessagesRequest(
            mBriefReportId,
            EnumConstant.ModuleEnum.BRIEF_REPORT.type,
            EnumConstant.ModuleEnum.BRIEF_REPORT.type
        )
    }

    /**
     * Latest BRIEF_REPORT message data. addLike, delLike and the favourite callbacks change its
     * counts locally until the next getMessages result replaces it.
     */
    private var mBREvaluateBean: EvaluateBean? = null
    /**
     * Handles the result by type. BRIEF_REPORT updates the footer, the tab labels and the lists;
     * USER only marks the author as followed when storeUp is present. A null bean changes nothing.
     */
    override fun getMessages(evaluateBean: EvaluateBean?, type: Int) {
        if (evaluateBean != null) {
            if (type == EnumConstant.ModuleEnum.BRIEF_REPORT.type) {
                mBREvaluateBean = evaluateBean
                // A like object being present means the current user has liked the report. The
                // favourite box is only ever set to true here, never cleared.
                mViewBinding.commentFooter.checkboxLike.isChecked = evaluateBean.like != null
                if (evaluateBean.storeUp != null) {
                    mViewBinding.commentFooter.checkboxCollect.isChecked = true
                }
                mViewBinding.tabLayout.getTabAt(0)?.text = "评论${evaluateBean.evaluates}"
                mViewBinding.tabLayout.getTabAt(1)?.text = "赞${evaluateBean.likes}"
                mViewBinding.tabLayout.getTabAt(2)?.text = "收藏${evaluateBean.storeUps}"
                mBRLikeAdapter?.setNewData(evaluateBean.likeList)
                mBRCollectAdapter?.setNewData(evaluateBean.storeUpList)
                // When page is 1, the comment list is replaced; otherwise the new comments are
                // appended.
                if (page == 1) {
                    mEvaluateAdapter?.setNewData(evaluateBean.evaluateList)
                } else {
                    mEvaluateAdapter?.addData(evaluateBean.evaluateList)
                }

                // Counts above 99 show as 99+, so 100 becomes 99+ while 99 stays 99.
                if (evaluateBean.evaluates > 99) {
                    mViewBinding.commentFooter.tvCommentNum.text = "99+"
                } else {
                    mViewBinding.commentFooter.tvCommentNum.text = evaluateBean.evaluates.toString()
                }
                setLikeNum(mBREvaluateBean)
            } else if (type == EnumConstant.ModuleEnum.USER.type) {
                if (evaluateBean.storeUp != null) {
                    changeAttentionPersonStatus(true)
                }
            }
        }
    }

    /**
     * Hides the like number when the count is 0 or lower, and caps the shown value at 99+.
     */
    private fun setLikeNum(evaluateBean: EvaluateBean?) {
        if (evaluateBean != null) {
            mViewBinding.commentFooter.tvLikeNum.visibility =
                if (evaluateBean.likes <= 0) View.GONE else View.VISIBLE
            if (evaluateBean.likes > 99) {
                mViewBinding.commentFooter.tvLikeNum.text = "99+"
            } else {
                mViewBinding.commentFooter.tvLikeNum.text = evaluateBean.likes.toString()
            }
            // Tab 1 copies the footer text, so 120 likes reads 赞99+ here, even though getMessages
            // first writes the raw count.
            mViewBinding.tabLayout.getTabAt(1)?.text = "赞" + (mViewBinding.commentFooter.tvLikeNum.text as String).toString()
        }
    }

    /**
     * The follow click handler compares this label to choose between add and delete, so the label
     * must stay exactly 关注 or 已关注.
     */
    private fun changeAttentionPersonStatus(focus: Boolean) {
        if (focus) {
            mViewBinding.tvFocus.text = "已关注"
            mViewBinding.tvFocus.setTextColor(resources.getColor(R.color.color_808080))
            mViewBinding.tvFocus.setBackgroundResource(R.drawable.shape_stroke_bg_white)
        } else {
            mViewBinding.tvFocus.text = "关注"
            mViewBinding.tvFocus.setTextColor(resources.getColor(R.color.white))
            mViewBinding.tvFocus.setBackgroundResource(R.drawable.shape_blue_bg)
        }
    }

    /**
     * Event 223 marks later loads as no longer the first, so initScroll stops moving the view, and
     * then reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        if (event.eventCode == 223) {
            firstRequest = false
            requestReportDetail()
        }
    }

    override fun showMessage(message: String) {
        // The qualified super call picks the BriefReportContract.View implementation of
        // showMessage.
        super<BriefReportContract.View>.showMessage(message)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    companion object {
        //查看类型 1 已读列表 2 评论列表
        const val LOOK_TYPE_NORMAL = 0
        const val LOOK_TYPE_READ = 1
        const val LOOK_TYPE_COMMENT = 2
        const val KEY_LOOK_TYPE = "keyLookType"

        /**
         * Puts the mode, the report id and the look type under the keys that initData reads back;
         * the look type decides the section and tab the screen opens on.
         */
        fun startActivity(activity: Activity, type: Int, mBRId: Long, lookType: Int) {
            val bundle = Bundle()
            bundle.putInt("keyModeType", type)
            bundle.putLong("keyBriefReportId", mBRId)
            bundle.putInt(KEY_LOOK_TYPE, lookType)
            SysUtils.startActivity(activity, BriefReportDetailActivity::class.java, bundle)
        }
    }
}
