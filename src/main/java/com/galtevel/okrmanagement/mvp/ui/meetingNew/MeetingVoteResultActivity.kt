/*
 * Shows one meeting vote and lets the user cast a ballot, while users with full permission can
 * pause, reopen, end, delete, reschedule or reactivate it; a comment list with likes and replies
 * sits below the vote. initData reads the launch flags, wires the views and sends the first detail
 * and comment requests. Each detail response goes through getVoteRes into setDefaultData, which
 * refreshes mVoteBean, mAllPermission, mVoteStatus and mSelectEndDate; the bottom sheet, the
 * ballot check and the time picker read these fields later. isRanking and isSorted persist across
 * reloads and are sent with every detail request. A successful setting change posts an event and
 * closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityMeetingVoteResultBinding
import com.galtevel.okrmanagement.databinding.PopupMeetingVoteMenuBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import com.vincent.filepicker.DividerListItemDecoration
import com.zyyoona7.popup.EasyPopup

import java.util.Calendar
import java.util.Date

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.greenrobot.eventbus.EventBus

class MeetingVoteResultActivity :
    OkrBaseBindingActivity<MeetingPresenterNew, ActivityMeetingVoteResultBinding>(),
    MeetingContractNew.View {

    companion object {
        /**
         * Builds an Intent itself and puts the flags in a Bundle under the extra key "b", which is
         * the key initData reads. The context is used only to build the Intent; ArmsUtils starts
         * it. Kotlin picks the more specific Activity overload below whenever the argument's
         * static type is an Activity.
         */
        fun startActivity(
            act: Context,
            isResult: Boolean = false,
            voteId: String = "",
            allPermission: Boolean = false,
            scrollToComment: Boolean = false
        ) {
            val intent = Intent(act, MeetingVoteResultActivity::class.java)
            val data = Bundle()
            data.putBoolean("isResult", isResult)
            data.putString("voteId", voteId)
            data.putBoolean("allPermission", allPermission)
            data.putBoolean("scrollToComment", scrollToComment)
            intent.putExtra("b", data)

            ArmsUtils.startActivity(intent)
        }

        /**
         * Packs the same four flags as the Context overload, but leaves it to
         * SysUtils.startActivity to deliver the Bundle. A blank voteId means initData never
         * requests the detail.
         */
        fun startActivity(
            act: Activity,
            isResult: Boolean = false,
            voteId: String = "",
            allPermission: Boolean = false,
            scrollToComment: Boolean = false
        ) {
            val bundle = Bundle()
            bundle.putBoolean("isResult", isResult)
            bundle.putString("voteId", voteId)
            bundle.putBoolean("allPermission", allPermission)
            bundle.putBoolean("scrollToComment", scrollToComment)

            SysUtils.startActivity(
                act,
                MeetingVoteResultActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Inflates the layout and attaches it to the parent straight away (attachToParent is true).
     */
    override fun createViewBinding(parent: ViewGroup?) =
        ActivityMeetingVoteResultBinding.inflate(layoutInflater, parent, true)

    /**
     * Dagger injects the presenter here, with this activity passed to MeetingModuleNew as the
     * contract view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetingComponentNew
            .builder()
            .appComponent(appComponent)
            .meetingModuleNew(
                MeetingModuleNew(
                    this
                )
            )
            .build()
            .inject(this)
    }

    /**
     * Messages pushed through the contract are dropped on purpose; this screen shows its own
     * toasts in the result callbacks.
     */
    override fun showMessage(message: String) {
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Created in initVoteRlv before any request is sent, because setDefaultData writes its flags
     * and data without a null check.
     */
    lateinit var mVoteAdapter: VoteResultAdapter
    internal lateinit var mCommentAdapter: EvaluateAdapter

    //操作结果
    var isResult = false
    /**
     * When true, every detail request asks for statistics (isStat). onRankingClick toggles it, and
     * the sort icon is shown only while it is true.
     */
    var isRanking = false

    //是否排序
    var isSorted = false

    //投票详情
    var mVoteBean: VoteBean? = null

    //权限
    var mAllPermission = false
    /**
     * Holds the vote's state copied from the detail: 0 in progress, 1 paused, 2 ended, going by
     * the labels in setDefaultData. State 2 hides the more button, and the bottom sheet offers
     * pause only at 0.
     */
    var mVoteStatus = 0

    //更多菜单
    private var mRightPopup: EasyPopup? = null

    //修改时间
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    /**
     * Seeds the time picker. After a detail load it holds endTime, or 0 when there is none;
     * showTimePickerView treats 0 or less as now.
     */
    var mSelectEndDate: Long = System.currentTimeMillis()

    //ID
    var mVoteId = ""

    /**
     * The same list instance is handed to OperationAdapter, so showBottomDialog only clears and
     * refills it and then notifies the adapter.
     */
    var mOperationData = mutableListOf<OperationTab>()
    var mBottomDialog: BottomSheetDialog? = null
    var mOperationAdapter: OperationAdapter? = null
    internal var mScrollToComment = false
    internal var mSettingLike = false
    internal var mCommentDialog = CommentDialog()

    /**
     * Resolved from the application context when the activity is constructed, and shared by every
     * direct Retrofit subscription in this class.
     */
    val rxErrorHandler: RxErrorHandler =
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

    override fun initData(savedInstanceState: Bundle?) {
        // Tapping the title triggers autoRefresh, which runs the refresh listener set in
        // initVoteRlv and reloads both the vote and the comments.
        titleTv.text = "投票"
        titleTv.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.refresh_icon, 0
        )
        titleTv.compoundDrawablePadding = ConvertUtils.dp2px(6f)
        titleTv.setOnClickListener {
            mViewBinding.smartRefreshLayout.autoRefresh()
        }

        //数据分发
        intent?.let {
            // Without the "b" bundle the defaults stay in place: no result mode, blank id, no
            // permission. The blank id then skips the detail request below.
            val bundle = it.getBundleExtra("b")
            if (null != bundle) {
                this.isResult = bundle.getBoolean("isResult")
                this.mVoteId = bundle.getString("voteId", "")
                this.mAllPermission = bundle.getBoolean("allPermission")
                mScrollToComment = bundle.getBoolean("scrollToComment")
            }
        }

        //更多按钮
        oneRightImg.setImageResource(R.drawable.ellipsis)
        oneRightImg.setPadding(
            ConvertUtils.dp2px(12f),
            ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(12f),
            ConvertUtils.dp2px(4f)
        )
        oneRightImg.setOnClickListener {
            showBottomDialog()
        }

        //初始化投票结果列表
        initVoteRlv()
        //初始化评论列表
        initCommentRlv()
        //评论列表
        requestMessageList(EnumConstant.ModuleEnum.E_MEETING_VOTE.type.toString(), mVoteId)

        // Decided from the launch flag only. A later permission value from the server does not
        // show these two views again.
        if (!mAllPermission) {
            mViewBinding.tvVoteRank.visibility = View.GONE
            mViewBinding.tvVoteSet.visibility = View.GONE
        }

        // No detail request is sent for a blank id, so the vote section stays empty and the more
        // button keeps its default visibility.
        if (mVoteId.isNotBlank()) {
            //投票请求
            requestVoteDetail()
        }

        // requestDoVote checks the selection count itself; setDefaultData controls whether this
        // button is enabled and visible.
        mViewBinding.tvSubmit.setOnClickListener {
            //提交投票
            requestDoVote()
        }
    }

    private fun initVoteRlv() {
        // Resends the current ranking and sort flags, so a pull-to-refresh keeps the view the user
        // chose.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            requestVoteDetail(isRanking, isSorted)
            requestMessageList(EnumConstant.ModuleEnum.E_MEETING_VOTE.type.toString(), mVoteId)
        }

        mViewBinding.rlvVoteItem.addItemDecoration(
            DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space)
        )
        // Starts with result mode from the launch flag only; setDefaultData recomputes it from the
        // vote's state once the detail arrives.
        mVoteAdapter = VoteResultAdapter(mutableListOf())
        mVoteAdapter.isResult = isResult
        mVoteAdapter.bindToRecyclerView(mViewBinding.rlvVoteItem)
    }

    private fun initCommentRlv() {
        mViewBinding.commentFooter.ivShare.visibility = View.GONE
        mViewBinding.commentFooter.checkboxCollect.visibility = View.GONE
        // The comment button uses a click listener that receives this activity, and the empty view
        // below fires the same click.
        mViewBinding.commentFooter.tvComment.setOnClickListener(CommentClickListener(this))
        // An empty like label counts as 0 and "99+" stays. For example, "3" becomes "4" when
        // checked. Unchecking from "1" gives 0, which is shown as an empty label, not "0".
        mViewBinding.commentFooter.checkboxLike.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mSettingLike) return@setOnCheckedChangeListener
            if (isChecked) {
                val likeText = buttonView.text.toString()
                mViewBinding.commentFooter.checkboxLike.text =
                    if (likeText == "99+") likeText else ((likeText.toIntOrNull() ?: 0) + 1).toString()
                // The vote itself is liked by its id under the E_MEETING_VOTE module, whereas
                // comments below are liked by comment id under EVALUATE.
                addLikeRequest(mVoteId, EnumConstant.ModuleEnum.E_MEETING_VOTE.type)
            } else {
                val count = (buttonView.text.toString().toIntOrNull() ?: 0) - 1
                mViewBinding.commentFooter.checkboxLike.text =
                    if (count > 0) count.toString() else ""
                delLikeRequest(mVoteId, EnumConstant.ModuleEnum.E_MEETING_VOTE.type)
            }
        }
        mCommentAdapter = EvaluateAdapter(mutableListOf())
        mViewBinding.commentList.rlvCommentList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.commentList.rlvCommentList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL,
                R.drawable.rlv_divider_gray_1dp
            )
        )
        mCommentAdapter.bindToRecyclerView(mViewBinding.commentList.rlvCommentList)
        mCommentAdapter.setEmptyView(R.layout.evaluate_empty_view)
        mCommentAdapter.emptyView.setOnClickListener {
            mViewBinding.commentFooter.tvComment.performClick()
        }
        // Opens the comment detail with the comment's id and the whole item as a Serializable; the
        // !! throws if no item exists at that position.
        mCommentAdapter.setOnItemClickListener { _, _, position ->
            Bundle().let { bundle ->
                bundle.putLong("taskEvaluateId", mCommentAdapter.getItem(position)!!.id)
                bundle.putSerializable("taskEvaluateContent", mCommentAdapter.getItem(position))
                SysUtils.startActivity(
                    mContext as Activity,
                    ProjectCommentDetailActivity::class.java,
                    bundle,
                    true
                )
            }

        }
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.checkboxLike -> {
                    // A missing item ends the handler quietly, so stale positions are ignored
                    // instead of crashing.
                    val bean =
                        mCommentAdapter.getItem(position) ?: return@setOnItemChildClickListener
                    // The like state and count change locally before the request is sent, and
                    // notifyItemChanged redraws the row. Each subscriber's onNext only calls
                    // super, so a failed request leaves the local change in place.
                    if (bean.isLiked) {
                        bean.isLiked = false
                        bean.likes--
                        delLikeRequest(bean.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                    } else {
                        bean.isLiked = true
                        bean.likes++
                        addLikeRequest(bean.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                    }
                    mCommentAdapter.notifyItemChanged(position)
                }
                // Tapping the reply count opens the same detail screen with the same extras as
                // tapping the row.
                R.id.tvReplyNum -> {
                    Bundle().let { bundle ->
                        bundle.putLong("taskEvaluateId", mCommentAdapter.getItem(position)!!.id)
                        bundle.putSerializable("taskEvaluateContent", mCommentAdapter.getItem(position))
                        SysUtils.startActivity(
                            mContext as Activity,
                            ProjectCommentDetailActivity::class.java,
                            bundle,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Re-registers the click listener on every call, so only the latest one counts. Each tap flips
     * isSorted and reloads with the current ranking flag. The icon is unsorted_blue while isSorted
     * is true and sorted_blue otherwise.
     */
    private fun changeRankingStatus() {
        if (isRanking) {
            twoRightImg.visibility = View.VISIBLE
        } else {
            twoRightImg.visibility = View.GONE
        }
        twoRightImg.setOnClickListener {
            isSorted = !isSorted
            twoRightImg.setImageResource(if (isSorted) R.drawable.unsorted_blue else R.drawable.sorted_blue)
            requestVoteDetail(isRanking, isSorted)
        }
        twoRightImg.setImageResource(if (isSorted) R.drawable.unsorted_blue else R.drawable.sorted_blue)
    }

    private fun showPopup(anchor: View) {
        if (!mAllPermission || mVoteStatus == 2) {
            return
        }
        mRightPopup = EasyPopup.create()
            .setContentView(mContext, R.layout.popup_meeting_vote_menu)
            .setBackgroundDimEnable(false)
            .setFocusAndOutsideEnable(true)
            .apply()

        val popupViewBinding = PopupMeetingVoteMenuBinding.bind(mRightPopup!!.contentView)
        if (!mAllPermission || mVoteStatus == 2) {
            popupViewBinding.tvVoteSetting.visibility = View.GONE
            popupViewBinding.tvRanking.visibility = View.GONE
        }
        popupViewBinding.tvSort.setOnClickListener {
            isSorted = !isSorted
            requestVoteDetail(isRanking, isSorted)
            mRightPopup?.dismiss()
        }
        popupViewBinding.tvVoteSetting.setOnClickListener {
            showBottomDialog()
            mRightPopup?.dismiss()
        }
        popupViewBinding.tvRanking.setOnClickListener {
            onRankingClick()
            mRightPopup?.dismiss()
        }
        mRightPopup!!.showAtAnchorView(anchor, 2, 2)
    }

    /**
     * Flips ranking mode, asks for statistics under the new flag, then updates the sort icon.
     * Because it toggles, calling it while ranking is already on turns ranking off.
     */
    private fun onRankingClick() {
        isRanking = !isRanking
        //排行请求
        requestVoteDetail(isRanking, isSorted)
        changeRankingStatus()
    }

    /**
     * The "sort" key is sent only when sorting is wanted, as "desc"; otherwise the map holds just
     * id and isStat. Both parameters default to false, so initData's call asks for plain, unsorted
     * detail.
     */
    private fun requestVoteDetail(statistics: Boolean = false, sort: Boolean = false) {
        val map = mutableMapOf<String, Any>()
        map["id"] = mVoteId
        map["isStat"] = statistics
        if (sort) {
            map["sort"] = "desc"
        }
        mPresenter?.getVote(map)
    }

    /**
     * 投票设置
     */
    private fun requestVoteSetting(status: Int, endTime: Long? = 0L) {
        val map = mutableMapOf<String, Any?>()
        map["id"] = mVoteId
        map["result"] = status
        if (status == 2) {
            map["endTime"] = endTime
        }
        mPresenter?.voteSetting(map)
    }

    private fun requestDoVote() {
        val map = mutableMapOf<String, Any>()
        // Copied into a local val so the nullable field can be smart-cast inside the checks below.
        val mVoteBean = mVoteBean
        // The count is checked only for type 1, which setDefaultData labels multi-choice. For
        // example, with minVote 2 and maxVote 3, choosing 4 options shows the toast and nothing is
        // sent. A single-choice vote is sent even with no option selected, as an empty optionIds
        // list.
        if (mVoteBean?.type == 1) {
            val size = mVoteAdapter.data.filter { it.hasSelect }.size
            if (size > mVoteBean.maxVote || size < mVoteBean.minVote) {
                ToastUtils.showMsg("应至少选择${mVoteBean.minVote}项，最多${mVoteBean.maxVote}项,已选择${size}项")
                return
            }
        }
        map["id"] = mVoteId
        map["optionIds"] = mVoteAdapter.data.filter { it.hasSelect }.map { it.id }
        mPresenter?.vote(map)
    }

    /**
     * Runs on every successful detail load. It copies the server state into the fields, redraws
     * the header, submit button and option list, and may switch ranking mode on, which sends one
     * more detail request.
     */
    private fun setDefaultData(voteBean: VoteBean) {
        this.mVoteBean = voteBean
        mAllPermission = voteBean.allPermission
        mVoteStatus = voteBean.state
        // A missing endTime becomes 0, which the time picker treats as now.
        mSelectEndDate = voteBean.endTime ?: 0L

        //更多按钮
        if (mAllPermission && mVoteStatus != 2) {
            oneRightImg.visibility = View.VISIBLE
        } else {
            oneRightImg.visibility = View.GONE
        }

        //投票类型
        if (voteBean.type == 1) {
            mViewBinding.tvVoteType.text = "多选"
            mViewBinding.tvVoteNumTips.visibility = View.VISIBLE
            mViewBinding.tvVoteNumTips.text = "至少选择${voteBean.minVote}项，最多${voteBean.maxVote}项"
        } else {
            mViewBinding.tvVoteType.text = "单选"
            mViewBinding.tvVoteNumTips.visibility = View.GONE
        }

        //是否匿名
        if (voteBean.showUser) {
            mViewBinding.tvVoteAnonymity.text = "非匿名"
        } else {
            mViewBinding.tvVoteAnonymity.text = "匿名"
        }
        //投票人数
        if (voteBean.voteNum == 0) {
            mViewBinding.tvVoteNum.text = "暂无人投票"
        } else {
            mViewBinding.tvVoteNum.text = "${voteBean.voteNum}人已投"
        }
        //投票状态
        when (voteBean.state) {
            0 -> {
                mViewBinding.tvVoteStatus.text = "进行中"
                // The 4d alpha byte is about 30% opacity, so the badge background is a faint tint
                // of the same colour as its text.
                mViewBinding.tvVoteStatus.setBackgroundColorNormal(Color.parseColor("#4df15643"))
                mViewBinding.tvVoteStatus.setTextColorNormal(Color.parseColor("#f15643"))
            }
            1 -> {
                mViewBinding.tvVoteStatus.text = "已暂停"
                mViewBinding.tvVoteStatus.setBackgroundColorNormal(Color.parseColor("#4d666666"))
                mViewBinding.tvVoteStatus.setTextColorNormal(Color.parseColor("#666666"))
            }
            2 -> {
                mViewBinding.tvVoteStatus.text = "已结束"
                mViewBinding.tvVoteStatus.setBackgroundColorNormal(Color.parseColor("#4d666666"))
                mViewBinding.tvVoteStatus.setTextColorNormal(Color.parseColor("#666666"))
            }
        }
        //提交按钮
        mViewBinding.tvSubmit.isEnabled = !voteBean.hasVote
        if (voteBean.hasVote) {
            mViewBinding.tvSubmit.text = "已提交"
        }
        mViewBinding.tvSubmit.visibility = if (voteBean.state == 0) View.VISIBLE else View.GONE

        //标题跟描述
        mViewBinding.tvVoteTitle.text = DataUtils.checkString(voteBean.title)
        mViewBinding.tvVoteDesc.text = DataUtils.checkString(voteBean.tips)

        // Results are shown when the vote has ended, the screen was opened in result mode, or the
        // user has already voted. Paused mode applies only to users who have not voted yet.
        mVoteAdapter.isResult = voteBean.state == 2 || isResult || voteBean.hasVote
        mVoteAdapter.isPause = voteBean.state == 1 && !voteBean.hasVote
        mVoteAdapter.isMulChoose = voteBean.type == 1
        mVoteAdapter.showVotePerson = voteBean.showUser
        mVoteAdapter.setNewData(voteBean.optionList)
        // Ranking always forces the result view. The flag is set after setNewData, so
        // notifyDataSetChanged rebinds the rows with it.
        if (isRanking) {
            //排行情况下，强制刷新
            mVoteAdapter.isResult = true
            mVoteAdapter.notifyDataSetChanged()
        }

        // An ended vote switches into ranking mode once. The next load arrives with isRanking
        // already true, so the switch does not repeat in a loop.
        if (voteBean.state == 2 && !isRanking) {
            onRankingClick()
        }
        //激活按钮
        findViewById<RTextView>(R.id.three_right_tv).apply {
            visibility = if (voteBean.state == 2 && mAllPermission) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = "激活"
            setTextColorNormal(Color.parseColor("#f15643"))
            setBorderColorNormal(Color.parseColor("#f15643"))
            setBorderWidthNormal(ConvertUtils.dp2px(1f))
            setCornerRadius(ConvertUtils.dp2px(12f))
            setOnClickListener {
                //开启
                requestVoteSetting(2, null)
            }
        }
        // When ranking is still off at this point, a user who has already voted is switched into
        // ranking mode, which sends another detail request with statistics.
        if (!isRanking) {
            if (voteBean.hasVote) {
                onRankingClick()
            } else if (mAllPermission && oneRightImg.visibility == View.GONE) {
                isRanking = true
                changeRankingStatus()
            }
        }
    }

    /**
     * The refresh spinner is stopped before the success check, so it also stops on failure. A
     * successful response without data changes nothing.
     */
    override fun getVoteRes(res: BaseBean<VoteBean>) {
        super.getVoteRes(res)
        mViewBinding.smartRefreshLayout.finishRefresh()
        if (!res.isSuccess) {
            ToastUtils.showMsg(res.message, "获取详情失败")
            return
        }
        res.data?.let {
            setDefaultData(it)
        }
    }

    /**
     * On success, users with full permission switch ranking on through the toggle, while other
     * users get one sorted statistics request without ranking mode. Both paths reload the detail
     * so the submit button becomes disabled.
     */
    override fun doVoteRes(res: BaseBean<Any>) {
        super.doVoteRes(res)
        if (res.isSuccess) {
            isResult = true
            if (mAllPermission) {
                onRankingClick()
            } else {
                requestVoteDetail(true, true)
            }
            EventBus.getDefault().post(CommonEvent<Any>(2280))
        } else {
            ToastUtils.showMsg(res.message, "提交失败")
        }
    }

    /**
     * Any successful setting change (delete, end, pause, reopen, new end time or activate) posts
     * the same event code as a successful vote and then closes the activity, instead of reloading
     * it.
     */
    override fun voteSettingRes(res: BaseBean<VoteBean>) {
        super.voteSettingRes(res)
        if (res.isSuccess) {
            ToastUtils.showMsg(res.message, "提交成功")
            EventBus.getDefault().post(CommonEvent<Any>(2280))
            finish()
        } else {
            ToastUtils.showMsg(res.message, "提交失败")
        }
    }

    /****************************************评论************************************/
    private fun requestMessageList(modelId: String, shipId: String) {
        // page and pageSize are read from fields this class does not declare. The same map is sent
        // to both endpoints below.
        var map = mutableMapOf<String, Any?>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["modelId"] = modelId
        map["relationshipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid

        // Only the readEvaluate call is made here; its onNext does nothing beyond super, so the
        // response is not used on this screen.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .readEvaluate(map)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                }
            })


        // The comment list is loaded by a subscriber that receives this activity. This call passes
        // true to applySchedulers, while the readEvaluate call above passes false.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .getMessages(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(MessageListSubscriber(this, rxErrorHandler))
    }

    /**
     * Builds the same map as delLikeRequest, including likesOperationType "1"; only the endpoint
     * differs. showLoading false is put in the request map, and applySchedulers is called with
     * false as well.
     */
    private fun addLikeRequest(realtionId: String, modelId: Int) {
        var map = mutableMapOf<String, Any?>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = realtionId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false

        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .addLike(map)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                }
            })
    }

    /**
     * Undoes a like through the delLike endpoint. The caller has already changed the visible
     * count, and no UI is updated here.
     */
    private fun delLikeRequest(realtionId: String, modelId: Int) {
        var map = mutableMapOf<String, Any?>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = realtionId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false

        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .delLike(map)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                }
            })
    }

    // 添加评论
    fun addEvaluateRequest(
        content: String,
        modelId: Int,
        shipId: String,
        isImportant: Boolean,
        receiver: String
    ) {
        // The important flag is inverted: isImportant true sends 0 and false sends 1. On success
        // the comment list is fetched again; on failure a toast shows the server message or a
        // default text.
        val map = mutableMapOf<String, Any?>()
        map["evaluateContent"] = content
        map["evaluateModelId"] = modelId
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["important"] = if (isImportant) 0 else 1
        map["receiver"] = receiver

        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .addEvaluate(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        requestMessageList(EnumConstant.ModuleEnum.E_MEETING_VOTE.type.toString(), mVoteId)
                    } else
                        ToastUtils.showMsg(t.message, "添加评论失败")
                }
            })
    }

    /****************************************修改时间************************************/

    private fun showBottomDialog() {
        // The list is rebuilt on every open from mVoteStatus. Pause is offered only at state 0,
        // and reopen is offered otherwise.
        mOperationData.clear()
        mOperationData.add(OperationTab("5", "修改时间", R.drawable.modified_time))
        mOperationData.add(OperationTab("1", "删除投票", R.drawable.delete_vote))
        if (mVoteStatus == 0) {
            mOperationData.add(OperationTab("3", "暂停投票", R.drawable.suspension_vote))
        } else {
            mOperationData.add(OperationTab("4", "开启投票", R.drawable.turnon_vote))
        }
        mOperationData.add(OperationTab("2", "结束投票", R.drawable.end_vote))
        mOperationData.add(OperationTab("6", "排行统计", R.drawable.ranking_statistics))
        val voteBean = mVoteBean
        // removeLast drops the ranking-statistics entry, the last one added, once the user has
        // voted or the vote has ended. For example, a paused vote the user has not voted on shows
        // the items 5, 1, 4, 2 and 6, and after a vote it shows 5, 1, 4 and 2.
        if (voteBean?.hasVote == true || voteBean?.state == 2) {
            mOperationData.removeLast()
        }
        // The dialog, grid and adapter are built only once. Later opens reuse them, relying on the
        // shared mOperationData list and the notify call below.
        if (mBottomDialog == null) {
            mBottomDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomDialog!!.setContentView(R.layout.dialog_bottom_meeting)
            val tvCancel = mBottomDialog!!.findViewById<TextView>(R.id.tvCancel)
            tvCancel!!.setOnClickListener(View.OnClickListener { mBottomDialog!!.dismiss() })
            val rlvOperation = mBottomDialog!!.findViewById<RecyclerView>(R.id.rlvOperation)
            rlvOperation!!.setLayoutManager(GridLayoutManager(mContext, 4))
            mOperationAdapter = OperationAdapter(mOperationData)
            mOperationAdapter?.bindToRecyclerView(rlvOperation)
            // Each menu id maps to a status for requestVoteSetting: 1 delete sends 4, 2 end sends
            // 3, 3 pause sends 1 and 4 reopen sends 0. Id 5 opens the time picker and 6 toggles
            // ranking. The sheet is dismissed after any of these.
            mOperationAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener setOnItemClickListener@{ adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
                when (mOperationAdapter!!.getItem(position)!!.id) {
                    "1" -> requestVoteSetting(4)
                    "2" -> requestVoteSetting(3)
                    "3" -> requestVoteSetting(1)
                    "4" -> requestVoteSetting(0)
                    "5" -> showTimePickerView(mSelectEndDate, view)
                    "6" -> onRankingClick()
                }
                mBottomDialog!!.dismiss()
            })
        }
        // The adapter is notified only when the sheet is not already showing, so the refilled list
        // is drawn before the sheet appears.
        if (!mBottomDialog!!.isShowing) {
            mOperationAdapter?.notifyDataSetChanged()
            mBottomDialog!!.show()
        }
    }

    private fun showTimePickerView(
        specialDate: Long,
        clickView: View?,
    ) {
        // The listener is created once and kept. Picking a time stores it in mSelectEndDate and
        // sends status 2 with that end time.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    mSelectEndDate = date.time
                    requestVoteSetting(2, mSelectEndDate)
                }
            }
        }

        // The builder is configured on the first call only; later calls reuse it with the date
        // reset below.
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(-0x1000000)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // Sets every column's text offset to 0 on each call, which overrides the -30 and 30 given
        // when the builder was first made.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A value of 0 or less, such as a vote with no endTime, opens the picker at the current
        // time; any other value opens it at that instant.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }
        //滚轮效果
        builder!!.build().show(clickView)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meeting_vote_result
    }

    /**
     * These contract callbacks only call the inherited implementations; this screen acts only on
     * getVoteRes, doVoteRes and voteSettingRes.
     */
    override fun activateConferenceRes(res: BaseBean<Any>) {
        super.activateConferenceRes(res)
    }

    override fun agendaDetailRes(res: BaseBean<AgendaDetailBean>, agendaId: String) {
        super.agendaDetailRes(res, agendaId)
    }

    override fun agendaListRes(res: BaseBean<List<AgendaBean>>) {
        super.agendaListRes(res)
    }

    override fun collectSettingRes(res: BaseBean<Any>) {
        super.collectSettingRes(res)
    }

    override fun conferenceDetailRes(res: BaseBean<MeetingData>) {
        super.conferenceDetailRes(res)
    }

    override fun deleteAgendaDataRes(res: BaseBean<Any>) {
        super.deleteAgendaDataRes(res)
    }

    override fun deleteConferenceRes(res: BaseBean<Any>) {
        super.deleteConferenceRes(res)
    }

    override fun deleteDocsFileRes(res: BaseBean<Any>) {
        super.deleteDocsFileRes(res)
    }

    override fun deletePaperRes(res: BaseBean<Any>) {
        super.deletePaperRes(res)
    }

    override fun deleteThreeCollectRes(res: BaseBean<Any>) {
        super.deleteThreeCollectRes(res)
    }

    override fun doPaperRes(res: BaseBean<Any>) {
        super.doPaperRes(res)
    }

    override fun docsDetailRes(res: BaseBean<MeetingDocDetailBean>) {
        super.docsDetailRes(res)
    }

    override fun editAnswerRes(res: BaseBean<Any>) {
        super.editAnswerRes(res)
    }

    override fun endPaperRes(res: BaseBean<Any>) {
        super.endPaperRes(res)
    }

    override fun fastConferenceRes(res: BaseBean<Any>) {
        super.fastConferenceRes(res)
    }

    override fun finishConferenceRes(res: BaseBean<Any>) {
        super.finishConferenceRes(res)
    }

    override fun getAnswerRes(res: BaseBean<List<PaperAnswerBean>>) {
        super.getAnswerRes(res)
    }

    override fun getPaperRes(res: BaseBean<PaperBean>) {
        super.getPaperRes(res)
    }

    override fun getThreeCollectTimeRes(res: BaseBean<Long>) {
        super.getThreeCollectTimeRes(res)
    }

    override fun mergeAnswerRes(res: BaseBean<Any>) {
        super.mergeAnswerRes(res)
    }

    override fun openPaperRes(res: BaseBean<Any>) {
        super.openPaperRes(res)
    }

    override fun pageConferenceRes(res: BaseBean<ListBean<MeetingData>>) {
        super.pageConferenceRes(res)
    }

    override fun reorderAgendaListRes(res: BaseBean<Any>) {
        super.reorderAgendaListRes(res)
    }

    override fun saveOrUpdateAgendaRes(res: BaseBean<Any>) {
        super.saveOrUpdateAgendaRes(res)
    }

    override fun saveOrUpdateConferenceRes(res: BaseBean<Any>) {
        super.saveOrUpdateConferenceRes(res)
    }

    override fun saveOrUpdateDocsRes(res: BaseBean<Any>) {
        super.saveOrUpdateDocsRes(res)
    }

    override fun saveOrUpdatePaperRes(res: BaseBean<Any>) {
        super.saveOrUpdatePaperRes(res)
    }

    /**
     * The callback for saving a vote is also left to the inherited behaviour, because this screen
     * never saves a vote itself.
     */
    override fun saveOrUpdateVoteRes(res: BaseBean<Any>) {
        super.saveOrUpdateVoteRes(res)
    }

    override fun threeCollectSettingRes(res: BaseBean<Any>) {
        super.threeCollectSettingRes(res)
    }
}
