/*
 * Shows the statistics of one survey paper, with its header, per-topic answers, who has and hasn't
 * finished, and a comment and like footer, and lets the user end, reopen or delete it. The paper
 * detail goes through the presenter (getPaper, answered in getPaperRes), while comments, likes and
 * read marks go straight to CommonService from here. mPaperId comes from the launch bundle and
 * feeds every request. mPaperState, mAgendaId and the user label lists are filled by getPaperRes
 * and later read by the popup, the answer sheets and the completion dialog. After a successful
 * end, reopen or delete, CommonEvent 2281 is posted, and onSubScribeResult reloads the detail when
 * it receives that code.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityMeetingSurveysCountBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import com.zyyoona7.popup.EasyPopup
import java.io.Serializable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MeetingContractNew.View so the injected presenter reports back through getPaperRes,
 * endPaperRes, openPaperRes, editAnswerRes and deletePaperRes.
 */
class SurveysCountActivity : OkrBaseBindingActivity<MeetingPresenterNew, ActivityMeetingSurveysCountBinding>(),
    MeetingContractNew.View {
    /**
     * Created in initCommentRlv, which initData calls before the first comment request, because
     * the getMessages response writes into this adapter.
     */
    internal lateinit var mCommentAdapter: EvaluateAdapter
    /**
     * Built on the first tap of tvCountDetail and reused on later taps.
     */
    var mCompleteInfoDialog: FixedHeightBottomSheetDialog? = null
    private lateinit var mCountAdapter: SurveysCountAdapter
    /**
     * Copied from the paper's state in getPaperRes. State 1 makes the menu offer reopening instead
     * of ending, and it turns off answer editing in the count adapter.
     */
    internal var mPaperState = 0
    internal var mRightPopup: EasyPopup? = null
    /**
     * One-shot flag from the launch bundle, cleared the first time the comment list arrives, so
     * later refreshes don't scroll again.
     */
    internal var mScrollToComment: Boolean = false
    /**
     * Key of every paper request. When it is blank, initData skips the detail request.
     */
    internal var mPaperId = ""
    /**
     * Taken from the paper's relationId and passed to both answer sheet fragments.
     */
    private var mAgendaId = ""

    /**
     * Starts from the launch bundle (default true) and is overwritten by the server value. While
     * it is false the menu icon is hidden, and no branch here shows it again.
     */
    private var mAllPermission = true
    /**
     * One dialog instance reused for every comment. Its send-back listener is replaced on each tap
     * of the comment field.
     */
    internal var mCommentDialog = CommentDialog()
    /**
     * True only for the moment the server's like state is written into the checkbox.
     */
    private var mUpdatingLike = false

    /**
     * Shared by every CommonSubscriber in this class.
     */
    val rxErrorHandler: RxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

    /**
     * Bound to the completion dialog's finished list the first time that dialog is built.
     */
    val finishUserAdapter: UserLabelAdapter by lazy {
        UserLabelAdapter(mutableListOf())
    }

    /**
     * Bound to the completion dialog's unfinished list the first time that dialog is built.
     */
    val undoneUserAdapter: UserLabelAdapter by lazy {
        UserLabelAdapter(mutableListOf())
    }

    /**
     * Both lists are cleared and rebuilt by each getPaperRes, then handed to the adapters every
     * time the completion dialog opens.
     */
    private var mUndoneUserLabel: MutableList<UserLabelBean> = mutableListOf()
    private var mFinishUserLabel: MutableList<UserLabelBean> = mutableListOf()

    /**
     * Builds the Dagger component with this view in MeetingModuleNew, which injects mPresenter
     * before initData makes presenter calls.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetingComponentNew
            .builder()
            .appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this))
            .build()
            .inject(this)
    }

    /**
     * Sets up the toolbar, reads the launch bundle, prepares both lists and fires the first
     * requests. Tapping the title calls autoRefresh, which runs the refresh listener registered in
     * initRlv.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "问卷统计"
        titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refresh_icon, 0)
        titleTv.compoundDrawablePadding = ConvertUtils.dp2px(6f)
        titleTv.setOnClickListener {
            mViewBinding.smartRefreshLayout.autoRefresh()
        }

        oneRightImg.setImageResource(com.galtevel.okrmanagement.R.drawable.ellipsis)
        oneRightImg.setPadding(
            ConvertUtils.dp2px(12f), ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(12f), ConvertUtils.dp2px(4f)
        )
        oneRightImg.setOnClickListener {
            showPopup(it)
        }
        // Launch arguments are nested under "b", as the companion's Context overload stores them.
        // Without that bundle, the defaults declared on the fields stay.
        intent?.getBundleExtra("b")?.also {
            mPaperId = it.getString("paperId", "")
            mAllPermission = it.getBoolean("allPermission", true)
            mScrollToComment = it.getBoolean("scrollToComment")
        }
        if (!mAllPermission) {
            oneRightImg.visibility = View.GONE
        }
        initRlv()
        initCommentRlv()
        // The comment list is requested even when the paper id is blank. Only the detail request
        // below checks for that.
        requestMessageList(EnumConstant.ModuleEnum.E_MEETING_PAPER.type.toString(), mPaperId)


        if (mPaperId.isNotBlank()) {
            requestPaperDetail()
        }
        mViewBinding.tvCountDetail.setOnClickListener {
            initCompleteInfo()
        }
    }

    private fun initCommentRlv() {
        mViewBinding.commentFooter.ivShare.visibility = View.GONE
        mViewBinding.commentFooter.checkboxCollect.visibility = View.GONE

        mViewBinding.commentFooter.ivComments.setOnClickListener {
            // smoothScrollTo moves to a position, the comment block's left and top offsets inside
            // the scroll content, so it lands on the comments from any scroll offset.
            mViewBinding.scrollView.smoothScrollTo(
                mViewBinding.commentList.root.left,
                mViewBinding.commentList.root.top,
            )
        }
        // The listener is rebuilt on every tap so it sends with the current mPaperId. Passing
        // important = false puts 1 in the request (see addEvaluateRequest), and the receiver is
        // the signed-in user's id.
        mViewBinding.commentFooter.tvComment.setOnClickListener {
            mCommentDialog.mSendBackListener = object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    super.onSendBack(inputText)
                    addEvaluateRequest(
                        inputText,
                        EnumConstant.ModuleEnum.E_MEETING_PAPER.type,
                        mPaperId,
                        false,
                        LocalData.getInstance().user.userid.toString()
                    )
                }
            }
            mCommentDialog.show(supportFragmentManager, "评论", false)
        }
        // Updates the footer like count locally and sends the like or unlike without waiting for
        // or checking the result.
        mViewBinding.commentFooter.checkboxLike.setOnCheckedChangeListener { checkBox, isChecked ->
            if (mUpdatingLike) return@setOnCheckedChangeListener
            if (isChecked) {
                // The count shown is adjusted locally from the checkbox text before the server
                // answers. Text that does not parse as an Int, such as "", counts as 0; "99+" stays.
                val likeText = checkBox.text.toString()
                mViewBinding.commentFooter.checkboxLike.text =
                    if (likeText == "99+") likeText else ((likeText.toIntOrNull() ?: 0) + 1).toString()
                addLikeRequest(mPaperId, EnumConstant.ModuleEnum.E_MEETING_PAPER.type)
            } else {
                // Unliking parses the current text, where a non-number such as "99+" or "" counts
                // as 0, then subtracts one. A result of zero or less shows as empty text, so "5"
                // becomes "4", "1" becomes "" and "99+" becomes "".
                var likeNum = (checkBox.text.toString().toIntOrNull() ?: 0)
                likeNum--
                mViewBinding.commentFooter.checkboxLike.text = if (likeNum > 0) {
                    likeNum.toString()
                } else {
                    ""
                }
                delLikeRequest(mPaperId, EnumConstant.ModuleEnum.E_MEETING_PAPER.type)
            }
        }
        // Starts empty and is filled by the getMessages response in requestMessageList.
        mCommentAdapter = EvaluateAdapter(ArrayList())
        mViewBinding.commentList.rlvCommentList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.commentList.rlvCommentList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_gray_1dp
            )
        )
        mCommentAdapter.bindToRecyclerView(mViewBinding.commentList.rlvCommentList)
        // Tapping the empty placeholder acts like tapping the comment field, so it opens the
        // comment dialog.
        mCommentAdapter.setEmptyView(R.layout.evaluate_empty_view)
        mCommentAdapter.emptyView.setOnClickListener {
            mViewBinding.commentFooter.tvComment.performClick()
        }
        // Opens the comment detail screen with the comment id and the whole item passed as a
        // Serializable.
        mCommentAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle =
                Bundle().apply {
                    putLong(
                        "taskEvaluateId",
                        (mCommentAdapter.getItem(position) as EvaluateItemBean).id
                    )
                    putSerializable(
                        "taskEvaluateContent",
                        mCommentAdapter.getItem(position) as Serializable?
                    )
                }
            SysUtils.startActivity(
                mContext as Activity,
                ProjectCommentDetailActivity::class.java,
                bundle,
                true
            )
        }
        // Liking a single comment flips isLiked and moves likes by one on the item itself, redraws
        // that row, then sends add or delete for the EVALUATE module. No rollback happens if the
        // request fails.
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.checkboxLike -> {
                    val item = mCommentAdapter.getItem(position)
                    item?.also {
                        if (it.isLiked) {
                            it.isLiked = false
                            it.likes = it.likes - 1
                            delLikeRequest(it.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                        } else {
                            it.isLiked = true
                            it.likes = it.likes + 1
                            addLikeRequest(it.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                        }
                        mCommentAdapter.notifyItemChanged(position)
                    }
                }
                // Tapping the reply count opens the same detail screen as tapping the row.
                R.id.tvReplyNum -> {
                    val bundle =
                        Bundle().apply {
                            putLong(
                                "taskEvaluateId",
                                (mCommentAdapter.getItem(position) as EvaluateItemBean).id
                            )
                            putSerializable(
                                "taskEvaluateContent",
                                mCommentAdapter.getItem(position) as Serializable?
                            )
                        }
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

    /**
     * The popup is created once, but the finish label and both click listeners are set again on
     * every show, because mPaperState can change after a refresh.
     */
    private fun showPopup(it: View) {
        if (mRightPopup == null) {
            mRightPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.popup_meeting_answer_count_menu)
                .setBackgroundDimEnable(false)
                .setFocusAndOutsideEnable(true)
                .apply()

        }
        if (mPaperState == 1) {
            mRightPopup!!.contentView!!.findViewById<TextView>(R.id.tv_finish).text = "激活问卷"
        } else {
            mRightPopup!!.contentView!!.findViewById<TextView>(R.id.tv_finish).text = "结束问卷"
        }
        mRightPopup!!.contentView?.let { contentView ->
            contentView.findViewById<TextView>(R.id.tv_finish)?.apply {
                setOnClickListener {
                    // In state 1 the paper is reopened at once. Any other state asks for
                    // confirmation first. The popup is dismissed right after the tap, before the
                    // confirmation is answered.
                    if (mPaperState == 1) {
                        openPaper()
                    } else {
                        DialogUtil.showChooseDialog(mContext, "", "确认结束问卷？", {
                            endPaper()
                        }, {})
                    }
                    mRightPopup!!.dismiss()
                }
            }
        }
        mRightPopup!!.contentView?.let { contentView ->
            contentView.findViewById<TextView>(R.id.tv_delete)?.apply {
                setOnClickListener {
                    // Delete always asks for confirmation first. The popup itself stays open.
                    DialogUtil.showChooseDialog(mContext, "", "确认删除问卷？", {
                        deletePaper()
                    }, {})
                }
            }
        }
        mRightPopup!!.showAtAnchorView(it, 2, 2)
    }

    /**
     * Pull-to-refresh reloads the paper detail and the comment list together. getPaperRes stops
     * the refresh spinner, and load-more is turned off.
     */
    private fun initRlv() {
        mViewBinding.smartRefreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestPaperDetail()
                page = 1
                requestMessageList(
                    EnumConstant.ModuleEnum.E_MEETING_PAPER.type.toString(),
                    mPaperId
                )
            }
        }
        mViewBinding.rlvSurveysItem.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_decoration
            )
        )
        mCountAdapter = SurveysCountAdapter(mutableListOf())
        mCountAdapter.bindToRecyclerView(mViewBinding.rlvSurveysItem)
        // Callbacks raised by the count adapter for a single answer.
        mCountAdapter.mItemClickListener = object : OnAddMaterialListener {
            override fun onLookMoreClick(item: PaperAnswerBean) {
                super.onLookMoreClick(item)

                AnswerDetailSheetFragment.newInstance(item, mAgendaId, mAllPermission).show(
                    supportFragmentManager, AnswerDetailSheetFragment::class.java.simpleName
                )
            }

            // The request follows item.hasLike as the adapter reports it: true sends addLike,
            // false sends delLike, both for the paper answer module.
            override fun onDoLike(item: PaperAnswerBean, position: Int) {
                super.onDoLike(item, position)
                if (item.hasLike) {
                    addLikeRequest(item.id, EnumConstant.ModuleEnum.E_MEETING_PAPER_ANSWER.type)
                } else {
                    delLikeRequest(item.id, EnumConstant.ModuleEnum.E_MEETING_PAPER_ANSWER.type)
                }
            }

            // Sends the answer's id, paper id and content to the presenter. The result arrives in
            // editAnswerRes.
            override fun onEditAnswer(item: PaperAnswerBean) {
                super.onEditAnswer(item)
                editAnswer(item.id, item.paperId, item.content)
            }
        }
        // The topic's "look more" link opens the merged answer sheet for that topic, cast to
        // PaperTopicBean, with the current agenda id.
        mCountAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_look_more) {
                AnswerMergeSheetFragment.newInstance(
                    mCountAdapter.getItem(position) as PaperTopicBean,
                    mAgendaId
                ).show(
                    supportFragmentManager, AnswerMergeSheetFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * Sends the same parameter map twice: first to readEvaluate, whose reply is ignored, then to
     * getMessages, whose reply fills the footer counts, the like state and the comment list.
     */
    private fun requestMessageList(moduleId: String, relationId: String) {
        val map = LinkedHashMap<String, Any>()
        map["page"] = 0
        map["pageSize"] = 0
        map["modelId"] = moduleId

        map["relationshipId"] = relationId
        map["userId"] = LocalData.getInstance().user.userid

        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(
                CommonService::class.java
            ).readEvaluate(map).compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                    //已读操作，无需处理
                }
            })
        //获取评论列表
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(
                CommonService::class.java
            ).getMessages(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<EvaluateBean>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<EvaluateBean>) {
                    super.onNext(t)
                    // Only a successful reply with data changes the screen. A failure leaves the
                    // previous counts and list in place.
                    if (t.isSuccess) {
                        t.data?.let { data ->

                            mViewBinding.commentList.tvTag.text = "全部评论(${data.evaluates})"
                            // Changing isChecked here fires the like checkbox listener, which
                            // returns at once while mUpdatingLike is set. The count text is
                            // assigned only after this line.
                            mUpdatingLike = true
                            mViewBinding.commentFooter.checkboxLike.isChecked = data.like != null
                            mUpdatingLike = false
                            // Comment counts above 99 show as "99+". A count of zero hides the
                            // number entirely, as the visibility block below decides.
                            if (data.evaluates > 99) {
                                mViewBinding.commentFooter.tvCommentNum.text = "99+"
                            } else {
                                mViewBinding.commentFooter.tvCommentNum.text =
                                    data.evaluates.toString()
                            }
                            // Like counts above 99 show as "99+", and zero shows empty text. The
                            // checkbox listener reads this text back when the user toggles the
                            // like.
                            if (data.likes > 99) {
                                mViewBinding.commentFooter.checkboxLike.text = "99+"
                            } else if (data.likes > 0) {
                                mViewBinding.commentFooter.checkboxLike.text = data.likes.toString()
                            } else {
                                mViewBinding.commentFooter.checkboxLike.text = ""
                            }
                            mViewBinding.commentFooter.tvCommentNum.visibility =
                                if (data.evaluates > 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            mCommentAdapter.setNewData(data.evaluateList)
                            // The scroll is posted 300 ms after the new comment data has been set,
                            // and only on the first load that requests it.
                            if (mScrollToComment) {
                                mScrollToComment = false
                                postDelayed(300, EventListener {
                                    mViewBinding.scrollView.smoothScrollBy(
                                        mViewBinding.commentList.root.left,
                                        mViewBinding.commentList.root.top,
                                    )
                                })
                            }
                        }
                    }
                }
            })
    }

    /**
     * Any failure is left to CommonSubscriber and rxErrorHandler. The body matches delLikeRequest
     * field for field; only the endpoint differs.
     */
    private fun addLikeRequest(id: String, modelId: Int) {
        val map = LinkedHashMap<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = id
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(
                CommonService::class.java
            ).addLike(map)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                }
            })
    }

    /**
     * Mirror of addLikeRequest against delLike. The reply is not checked here either.
     */
    private fun delLikeRequest(id: String, modelId: Int) {
        val map = LinkedHashMap<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = id
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(
                CommonService::class.java
            ).delLike(map)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                }
            })
    }

    /**
     * The dialog is fixed at 90% of the screen height (a 2000 px screen gives 1800 px), and both
     * adapters are bound once when it is built. Each call pushes the latest label lists into the
     * adapters, so the dialog reflects the most recent getPaperRes.
     */
    private fun initCompleteInfo() {
        if (mCompleteInfoDialog == null) {
            mCompleteInfoDialog = FixedHeightBottomSheetDialog(
                mContext, com.galtevel.okrmanagement.R.style.BottomSheetDialog,
                (ScreenUtils.getScreenHeight() * 0.9).toInt()
            ).apply {
                setContentView(com.galtevel.okrmanagement.R.layout.popup_surveys_complete_detail)
                finishUserAdapter.bindToRecyclerView(findViewById(R.id.rlv_complete))
                undoneUserAdapter.bindToRecyclerView(findViewById(R.id.rlv_undone))
            }
        }
        mCompleteInfoDialog?.apply {
            finishUserAdapter.setNewData(
                mFinishUserLabel
            )
            undoneUserAdapter.setNewData(
                mUndoneUserLabel
            )
            if (!isShowing) {
                show()
            }
        }
    }


    /**
     * Posts a new comment. On success it reloads the whole comment list so the counts and footer
     * refresh. On failure it shows the server message, with a fixed fallback text.
     */
    internal fun addEvaluateRequest(
        content: String,
        modelId: Int,
        relationId: String,
        important: Boolean,
        receivers: String
    ) {
        val map = LinkedHashMap<String, Any>()
        map["evaluateContent"] = content
        map["evaluateModelId"] = modelId
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = relationId
        map["userId"] = LocalData.getInstance().user.userid
        // The flag is inverted on the wire: important = true sends 0, false sends 1.
        map["important"] = if (important) 0 else 1
        map["receiver"] = receivers
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(
                CommonService::class.java
            ).addEvaluate(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        requestMessageList(
                            EnumConstant.ModuleEnum.E_MEETING_PAPER.type.toString(),
                            mPaperId
                        )
                    } else {
                        ToastUtils.showMsg(t.message, "添加评论失败")
                    }
                }
            })
    }

    /**
     * isStat = true asks for the statistics form of the paper. The answer comes back through
     * getPaperRes.
     */
    private fun requestPaperDetail() {
        val map = LinkedHashMap<String, Any>()
        map["id"] = mPaperId
        map["isStat"] = true
        mPresenter?.getPaper(map)
    }

    /**
     * The result comes back through endPaperRes.
     */
    internal fun endPaper() {
        val map = LinkedHashMap<String, Any>()
        map["id"] = mPaperId
        mPresenter?.endPaper(map)
    }

    /**
     * The result comes back through openPaperRes.
     */
    internal fun openPaper() {
        val map = LinkedHashMap<String, Any>()
        map["id"] = mPaperId
        mPresenter?.openPaper(map)
    }

    /**
     * The answer text is sent under the key "context". The result comes back through
     * editAnswerRes.
     */
    private fun editAnswer(id: String, paperId: String, content: String) {
        val map = LinkedHashMap<String, Any>()
        map["id"] = id
        map["paperId"] = paperId
        map["context"] = content
        mPresenter?.editAnswer(map)
    }

    /**
     * The presenter call runs only after the user confirms in the popup's dialog. The result comes
     * back through deletePaperRes.
     */
    internal fun deletePaper() {
        val map = LinkedHashMap<String, Any>()
        map["id"] = mPaperId
        mPresenter?.deletePaper(map)
    }

    /**
     * Stops the refresh spinner first, so it stops even on failure. The empty view shows unless
     * the call succeeded with data, and only non-null data updates the fields and adapters.
     */
    override fun getPaperRes(res: BaseBean<PaperBean>) {
        super.getPaperRes(res)
        mViewBinding.smartRefreshLayout.finishRefresh()
        if (res.isSuccess && res.data != null) {
            mViewBinding.emptyView.emptyView.visibility = View.GONE
        } else {
            mViewBinding.emptyView.emptyView.visibility = View.VISIBLE
        }
        res.data?.let { bean ->
            mAllPermission = bean.allPermission
            if (!mAllPermission) {
                oneRightImg.visibility = View.GONE
            }
            if (bean.showUser) {
                mViewBinding.tvAnonymity.text = "非匿名"
            } else {
                mViewBinding.tvAnonymity.text = "匿名"
            }
            mPaperState = bean.state
            mAgendaId = bean.relationId
            mViewBinding.tvSurveysTitle.text = DataUtils.checkString(bean.title)
            mViewBinding.tvSurveysDesc.text = DataUtils.checkString(bean.tips)
            mViewBinding.tvCreateTime.text =
                "创建时间：${TimeUtils.long2String(bean.createTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)}"
            mViewBinding.tvCountNum.text =
                "总答题数：${bean.finishNum}"
            mCountAdapter.mAllPermission = bean.allPermission
            mCountAdapter.showUser = bean.showUser
            // Answers can be edited only when the server allows it and the paper is not in state
            // 1.
            mCountAdapter.editAnswer = bean.editAnswer && bean.state != 1
            mCountAdapter.setNewData(bean.examList)

            // Users come as comma-separated strings, and a null string becomes an empty list.
            // Finished users pair ids with names by index, with a missing name giving "". For
            // example, finishUser "a,b" with finishUserName "A" gives (a,A) and (b,""). With
            // userId "a,b,c", only c goes to the unfinished list.
            val finishUserId = bean.finishUser?.split(",") ?: mutableListOf()
            val finishUserName = bean.finishUserName?.split(",") ?: mutableListOf()
            val userName = bean.userName?.split(",") ?: mutableListOf()
            val userId = bean.userId?.split(",") ?: mutableListOf()
            // Clearing first keeps repeated refreshes from adding the same users again.
            mFinishUserLabel.clear()
            mUndoneUserLabel.clear()
            finishUserId.forEachIndexed { index, s ->
                mFinishUserLabel.add(UserLabelBean(s, finishUserName.getOrNull(index) ?: ""))
            }
            userId.forEachIndexed { index, s ->
                if (!finishUserId.contains(s)) {
                    mUndoneUserLabel.add(UserLabelBean(s, userName.getOrNull(index) ?: ""))
                }
            }
        }
    }

    /**
     * On success it posts event 2281, which onSubScribeResult answers by reloading the detail, and
     * then closes this screen.
     */
    override fun endPaperRes(res: BaseBean<Any>) {
        super.endPaperRes(res)
        if (res.isSuccess) {
            EventBus.getDefault()
                .post(
                    CommonEvent<Any>(
                        2281
                    )
                )
            finish()
        } else {
            ToastUtils.showMsg(res.message, "结束失败")
        }
    }

    /**
     * Same success path as endPaperRes, with the reopen failure text.
     */
    override fun openPaperRes(res: BaseBean<Any>) {
        super.endPaperRes(res)
        if (res.isSuccess) {
            EventBus.getDefault()
                .post(
                    CommonEvent<Any>(
                        2281
                    )
                )
            finish()
        } else {
            ToastUtils.showMsg(res.message, "激活失败")
        }
    }

    /**
     * Only shows a toast. The answer list is not reloaded here.
     */
    override fun editAnswerRes(res: BaseBean<Any>) {
        super.editAnswerRes(res)
        if (res.isSuccess) {
            ToastUtils.showMsg("修改成功")
        } else {
            ToastUtils.showMsg(res.message, "修改失败")
        }
    }

    /**
     * Same success path as endPaperRes: post event 2281, then finish.
     */
    override fun deletePaperRes(res: BaseBean<Any>) {
        super.deletePaperRes(res)
        if (res.isSuccess) {
            EventBus.getDefault().post(CommonEvent<Any>(2281))
            finish()
        } else {
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    /**
     * Runs on the thread that posted the event. Only code 2281 is handled, and it reloads the
     * paper detail.
     */
    @Subscribe(priority = 50, threadMode = ThreadMode.POSTING)
    fun onSubScribeResult(event: CommonEvent<*>) {
        if (event.eventCode == 2281) {
            requestPaperDetail()
        }
    }

    /**
     * Inflates the binding attached to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityMeetingSurveysCountBinding {
        return ActivityMeetingSurveysCountBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meeting_surveys_count
    }

    override fun showMessage(message: String) {
    }

    /**
     * Two launchers with the same arguments. Passing an Activity picks the second overload, which
     * hands the bundle to SysUtils.startActivity. Any other Context builds an Intent with the
     * arguments nested under "b", the key initData reads.
     */
    companion object {
        fun startActivity(
            act: Context,
            paperId: String = "",
            allPermission: Boolean = true,
            scrollToComment: Boolean = false
        ) {
            Intent(act, SurveysCountActivity::class.java).apply {
                putExtra("b", Bundle().apply {
                    this.putString("paperId", paperId)
                    this.putBoolean("allPermission", allPermission)
                    this.putBoolean("scrollToComment", scrollToComment)
                })
                ArmsUtils.startActivity(this)
            }
        }

        fun startActivity(
            act: Activity,
            paperId: String = "",
            allPermission: Boolean = true,
            scrollToComment: Boolean = false
        ) {
            SysUtils.startActivity(act, SurveysCountActivity::class.java, Bundle().apply {
                this.putString("paperId", paperId)
                this.putBoolean("allPermission", allPermission)
                this.putBoolean("scrollToComment", scrollToComment)
            })
        }
    }

}
