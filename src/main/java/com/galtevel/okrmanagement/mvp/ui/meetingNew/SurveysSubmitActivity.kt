/*
 * Shows one meeting survey so the user can answer it, with a comment and like footer for the same
 * paper below it. The launch bundle carries the paper id, a permission flag and a scroll flag.
 * initData sets up the menu and both lists, then loads the paper through the presenter and the
 * comments straight through CommonService. getPaperRes either hands off to SurveysCountActivity or
 * fills the survey adapter. The submit, end and delete results post CommonEvent 2281 and close the
 * screen. Likes and comments go through the service directly, with counts updated on screen first;
 * a new comment reloads all comment data.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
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
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityMeetingSurveysSubmitBinding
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
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import java.io.Serializable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.KeyboardUtils

//会议 - 问卷提交
class SurveysSubmitActivity : OkrBaseBindingActivity<MeetingPresenterNew,ActivityMeetingSurveysSubmitBinding>(),MeetingContractNew.View{

    /**
     * The paper id read from the launch bundle. If it stays blank, the paper detail is never
     * requested, but the comment list is still requested with this blank id.
     */
    var mPaperId = ""
    /**
     * Starts from the launch flag and is replaced by the server's allPermission in getPaperRes.
     * While false, the overflow menu stays hidden and this value is passed on to
     * SurveysCountActivity.
     */
    var mAllPermission = true
    /**
     * A one-shot request to scroll to the comments after the first successful comment load. It is
     * cleared there, so later reloads after adding a comment do not scroll again.
     */
    var mScrollToComment = false
    lateinit var mSurveysAdapter: SurveysSubmitAdapter
    private val mSurveysDataList = mutableListOf<PaperTopicBean>()
    /**
     * Fetched from the application component when the activity is built. Every CommonSubscriber in
     * this class shares it.
     */
    val rxErrorHandler: RxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_meeting_surveys_submit

    /**
     * The order of setup matters. The keys are read from the launch bundle before the menu
     * visibility and requests depend on them. Both adapters are created before any request,
     * because the response handlers write to the lateinit adapters.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "问卷调查"
        oneRightImg.setImageResource(R.drawable.ellipsis)
        oneRightImg.setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(4f))
        oneRightImg.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The popup offers three actions. Counts opens SurveysCountActivity with the
                // current permission flag. Finish and delete each ask for confirmation before
                // calling endPaper or deletePaper.
                QuickPopupBuilder.with(mContext)
                    .contentView(R.layout.popup_meeting_answer_submit_menu)
                    .config(QuickPopupConfig()
                        .withClick(R.id.tv_count, {
                            SurveysCountActivity.startActivity(mActivity,mPaperId,mAllPermission)
                        },true)
                        .withClick(R.id.tv_finish, {
                            DialogUtil.showChooseDialog(mContext, "", "确认结束问卷？", { endPaper() }, {})
                        },true)
                        .withClick(R.id.tv_delete, {
                            DialogUtil.showChooseDialog(mContext, "", "确认删除问卷？", { deletePaper() }, {})
                        },true)
                        .background(null)
                        .gravity(Gravity.BOTTOM))
                    .build()
                    .showPopupWindow(v)
            }
        })

        // Reads the bundle stored under "b" by the companion startActivity. Without that bundle,
        // the field defaults above stay in place.
        intent?.apply {
            getBundleExtra("b")?.run {
                mPaperId = getString("paperId","")
                mAllPermission = getBoolean("allPermission",true)
                mScrollToComment = getBoolean("scrollToComment")
            }
        }

        // This only hides the menu. If getPaperRes later gets allPermission true, it does not show
        // the menu again.
        if (!mAllPermission){
            oneRightImg.visibility = View.GONE
        }

        // Hides the comment footer while the soft keyboard is showing, and shows it again when the
        // keyboard closes.
        KeyboardUtils.observerKeyboardChange(this) { rect, isShowing ->
            if (isShowing) {
                mViewBinding.commentFooter.commentFooter.visibility = View.GONE
            } else {
                mViewBinding.commentFooter.commentFooter.visibility = View.VISIBLE
            }
        }

        initSurveysItemRlv()
        initViewClick()
        initCommentRlv()

        // The comments are requested even when mPaperId is blank. The paper detail is only
        // requested when there is an id.
        requestMessageList(EnumConstant.ModuleEnum.E_MEETING_PAPER.type.toString(), mPaperId)
        if (mPaperId.isNotBlank()){
            requestPaperDetail()
        }
    }

    private fun initViewClick(){
        // Validation is done by the adapter. When verifyChooseData fails, nothing is sent. When it
        // passes but verifyAnswerData fails, a non-empty verifyDataMessage lets the user confirm
        // and submit anyway. An empty message leaves the tap with no effect.
        mViewBinding.tvSubmit.setOnClickListener {
            if (mSurveysAdapter.verifyChooseData()){
                if (mSurveysAdapter.verifyAnswerData()){
                    doPaper()
                }else{
                    if (mSurveysAdapter.verifyDataMessage().isNotEmpty()){
                        DialogUtil.showChooseDialog(mContext,"",mSurveysAdapter.verifyDataMessage(),{
                            doPaper()
                        },{})
                    }
                }
            }
        }
    }

    private fun initSurveysItemRlv(){
        mViewBinding.rlvSurveysItem.addItemDecoration(DividerListItemDecoration(mContext, DividerListItemDecoration.VERTICAL_LIST, R.drawable.rlv_divider_decoration))
        // The adapter wraps mSurveysDataList. getPaperRes later replaces its data through
        // setNewData.
        mSurveysAdapter = SurveysSubmitAdapter(mSurveysDataList)
        mSurveysAdapter.bindToRecyclerView(mViewBinding.rlvSurveysItem)
        mSurveysAdapter.setEmptyView(R.layout.empty_view)
    }

    lateinit var mCommentAdapter: EvaluateAdapter
    /**
     * One dialog instance is reused. Its send listener is set again on each tap, so a sent text
     * always posts to the current mPaperId, with the current user as receiver.
     */
    private var mCommentDialog = CommentDialog()
    /**
     * Set while code changes checkboxLike, so the change listener does not treat that update as a
     * user tap and send a like request.
     */
    private var mSettingLikeState = false
    private fun initCommentRlv(){
        mViewBinding.commentFooter.ivShare.visibility = View.GONE
        mViewBinding.commentFooter.checkboxCollect.visibility = View.GONE
        mViewBinding.commentFooter.tvComment.setOnClickListener {
            mCommentDialog.mSendBackListener = object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    super.onSendBack(inputText)
                    addEvaluateRequest(inputText, EnumConstant.ModuleEnum.E_MEETING_PAPER.type, mPaperId, false, LocalData.getInstance().user.userid.toString())
                }
            }
            mCommentDialog.show(supportFragmentManager, "评论", false)
        }
        mViewBinding.commentFooter.ivComments.setOnClickListener {
            // smoothScrollTo moves to a position, so the comment list lands at the top from any
            // scroll offset.
            mViewBinding.scrollView.smoothScrollTo(mViewBinding.commentList.root.left, mViewBinding.commentList.root.top)
        }
        // 点赞
        mViewBinding.commentFooter.checkboxLike.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mSettingLikeState) return@setOnCheckedChangeListener
            if (isChecked) {
                // The count is bumped locally before the request returns. For example, "5" becomes
                // "6", and "" counts as 0 and becomes "1". "99+" stays "99+".
                val likeText = buttonView.text.toString()
                mViewBinding.commentFooter.checkboxLike.text = if (likeText == "99+") likeText else ((likeText.toIntOrNull()?:0) + 1).toString()
                addLikeRequest(mPaperId, EnumConstant.ModuleEnum.E_MEETING_PAPER.type)
            } else {
                // Unliking lowers the shown count and sends delLikeRequest. For example, "6"
                // becomes "5", and "1" gives 0, which is shown as "". "99+" does not parse, so it
                // counts as 0, gives -1, and is shown as "".
                var commentNum = (buttonView.text.toString().toIntOrNull()?:0) - 1
                mViewBinding.commentFooter.checkboxLike.text = if (commentNum > 0) commentNum.toString() else ""
                delLikeRequest(mPaperId, EnumConstant.ModuleEnum.E_MEETING_PAPER.type)
            }
        }

        mCommentAdapter = EvaluateAdapter(mutableListOf())
        mViewBinding.commentList.rlvCommentList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.commentList.rlvCommentList.addItemDecoration(DividerListItemDecoration(mContext, DividerListItemDecoration.VERTICAL_LIST, R.drawable.rlv_divider_gray_1dp))
        mCommentAdapter.bindToRecyclerView(mViewBinding.commentList.rlvCommentList)
        mCommentAdapter.setEmptyView(R.layout.evaluate_empty_view)
        // Tapping the empty placeholder acts like tapping the footer's comment field, so it opens
        // the comment dialog.
        mCommentAdapter.emptyView.setOnClickListener {
            mViewBinding.commentFooter.tvComment.performClick()
        }

        // Opens the comment detail screen with the comment's id and the whole item as a
        // Serializable. Tapping tvReplyNum below builds the same bundle.
        mCommentAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putLong("taskEvaluateId", (mCommentAdapter.getItem(position) as EvaluateItemBean).id)
            bundle.putSerializable("taskEvaluateContent", mCommentAdapter.getItem(position) as Serializable)
            SysUtils.startActivity(mContext as Activity, ProjectCommentDetailActivity::class.java, bundle, true)
        }

        // Liking a single comment flips isLiked and changes likes by one on the item, redraws that
        // row, and then sends the request with the comment id under the EVALUATE module. For
        // example, liked with 3 likes becomes not liked with 2, plus a delLikeRequest.
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.checkboxLike -> {
                    val data = mCommentAdapter.getItem(position)
                    if (data != null) {
                        if (data.isLiked) {
                            data.isLiked = false
                            data.likes -= 1
                            delLikeRequest(data.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                        } else {
                            data.isLiked = true
                            data.likes += 1
                            addLikeRequest(data.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                        }
                        mCommentAdapter.notifyItemChanged(position)
                    }
                }

                R.id.tvReplyNum -> {
                    val bundle = Bundle()
                    bundle.putLong("taskEvaluateId", (mCommentAdapter.getItem(position) as EvaluateItemBean).id)
                    bundle.putSerializable("taskEvaluateContent", mCommentAdapter.getItem(position) as Serializable)
                    SysUtils.startActivity(mContext as Activity, ProjectCommentDetailActivity::class.java, bundle, true)
                }
            }
        }

    }

    /**
     * The detail, end and delete requests all send the paper under the key "id". The submit
     * request uses "paperId" instead.
     */
    private fun requestPaperDetail(){
        val map = mutableMapOf<String,Any>()
        map["id"] = mPaperId
        mPresenter?.getPaper(map)
    }

    private fun endPaper(){
        val map = mutableMapOf<String, Any>()
        map["id"] = mPaperId
        mPresenter?.endPaper(map)
    }

    private fun deletePaper(){
        val map = mutableMapOf<String, Any>()
        map["id"] = mPaperId
        mPresenter?.deletePaper(map)
    }

    private fun doPaper(){
        val map = mutableMapOf<String, Any>()
        map["paperId"] = mPaperId
        // selectValue holds the chosen option indexes for single- and multiple-choice topics.
        // getAnswers holds the answer content taken from the adapter.
        map["selectValue"] = mSurveysAdapter.selectValue()//单/多选选择的序号
        map["answers"] = mSurveysAdapter.getAnswers()
        mPresenter?.doPaper(map)
    }

    /**
     * On failure, a toast is shown and the screen is left as it is. On success, a finished paper,
     * one that does not allow submitting, or state 1 opens the count screen and calls finish().
     * The fields below are still filled from the same data.
     */
    override fun getPaperRes(res: BaseBean<PaperBean>) {
        super.getPaperRes(res)
        if (!res.isSuccess){
            ToastUtils.showMsg(res.message,"获取详情失败")
            return
        }
        res.data?.run {
            if (finished || !canSubmit() || state == 1){ //已结束 或 不允许提交 或 state为1 就进入结果页面
                SurveysCountActivity.startActivity(mContext,mPaperId)
                finish()
            }

            mViewBinding.tvAnonymity.text = if (showUser)"非匿名" else "匿名"
            // The server's value replaces the permission flag passed in at launch, and the menu is
            // hidden again if it is now false.
            mAllPermission = allPermission
            if (!mAllPermission){
                oneRightImg.visibility = View.GONE
            }
            mViewBinding.tvSurveysTitle.text = DataUtils.checkString(title)
            mViewBinding.tvSurveysDesc.text = DataUtils.checkString(tips)
            // The adapter needs one empty option per allowed answer for each answer-type topic.
            // For example, maxNum 3 gives three blank PaperOptionBean entries carrying the topic's
            // paperId and id. maxNum 0 gives an empty list.
            examList?.run {
                val filter = filter { it.testType == TopicType.TOPIC_ANSWER.typeId }
                filter.forEach {
                    val list = mutableListOf<PaperOptionBean>()
                    for (index in 0 until it.maxNum){
                        list.add(PaperOptionBean(paperId = it.paperId,examId = it.id))
                    }
                    it.examOptions = list
                }
            }
            mSurveysAdapter.setNewData(examList)
        }
    }

    /**
     * After a successful submit, the user goes to the results screen and this screen closes. On
     * failure, the screen stays open and a toast is shown with res.message and the submit failure
     * text.
     */
    override fun doPaperRes(res: BaseBean<Any>) {
        super.doPaperRes(res)
        if (res.isSuccess){
            EventBus.getDefault().post(CommonEvent<Any>(2281))
            SurveysCountActivity.startActivity(mActivity,mPaperId,mAllPermission)
            finish()
        }else{
            ToastUtils.showMsg(res.message, "提交失败")
        }
    }

    /**
     * Ending the paper closes the screen without opening the results. The deleted-paper handler
     * below follows the same pattern.
     */
    override fun endPaperRes(res: BaseBean<Any>) {
        super.endPaperRes(res)
        if (res.isSuccess){
            EventBus.getDefault().post(CommonEvent<Any>(2281))
            finish()
        }else{
            ToastUtils.showMsg(res.message, "结束失败")
        }
    }

    override fun deletePaperRes(res: BaseBean<Any>) {
        super.deletePaperRes(res)
        if (res.isSuccess){
            EventBus.getDefault().post(CommonEvent<Any>(2281))
            finish()
        }else{
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    @SuppressLint("CheckResult")
    private fun requestMessageList(modelId: String, shipId: String) {
        val map = mutableMapOf<String, Any>()
        // Both requests share this one map. It sends page and pageSize as 0, along with the
        // module, the paper id and the current user id.
        map["page"] = 0
        map["pageSize"] = 0
        map["modelId"] = modelId
        map["relationshipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainRetrofitService(CommonService::class.java)
            .readEvaluate(map).compose(RxUtils.applySchedulers(this, false)).subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    super.onNext(t)
                }
            })
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .getMessages(map)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<EvaluateBean>>(rxErrorHandler) {
                override fun onNext(t: BaseBean<EvaluateBean>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        t.data?.let {
                            mViewBinding.commentList.tvTag.text = "全部评论(${it.evaluates})"
                            // Setting isChecked in code fires the like listener, which skips
                            // this change while the flag is set. The like count is written after
                            // this line.
                            mSettingLikeState = true
                            // The footer shows as liked when the response has a non-null like.
                            mViewBinding.commentFooter.checkboxLike.isChecked = it.like != null
                            mSettingLikeState = false
                            // Counts above 99 are shown as "99+". For example, 150 evaluates gives
                            // "99+", and 7 likes gives "7". Zero likes gives "", while zero
                            // evaluates writes "0", which the visibility line below then hides.
                            if (it.evaluates > 99) {
                                mViewBinding.commentFooter.tvCommentNum.text = "99+"
                            } else {
                                mViewBinding.commentFooter.tvCommentNum.text = it.evaluates.toString()
                            }
                            if (it.likes > 99) {
                                mViewBinding.commentFooter.checkboxLike.text = "99+"
                            } else if (it.likes > 0) {
                                mViewBinding.commentFooter.checkboxLike.text = it.likes.toString()
                            } else    {
                                mViewBinding.commentFooter.checkboxLike.text = ""
                            }
                            mViewBinding.commentFooter.tvCommentNum.visibility = if (it.evaluates > 0) View.VISIBLE else View.GONE
                            mCommentAdapter.setNewData(it.evaluateList)

                            if(mScrollToComment){
                                mScrollToComment = false
                                // Runs after 300 ms, through postDelayed with an EventListener.
                                // smoothScrollBy moves by the comment list's top offset from the
                                // current scroll position, unlike the ivComments tap, which uses
                                // smoothScrollTo.
                                postDelayed(300,object : EventListener {
                                    override fun run() {
                                        mViewBinding.scrollView.smoothScrollBy(mViewBinding.commentList.root.left, mViewBinding.commentList.root.top)
                                    }
                                })
                            }
                        }
                    }
                }
            })
    }

    /**
     * Used both for the paper footer (mPaperId with E_MEETING_PAPER) and for single comments
     * (comment id with EVALUATE). Only the shown counters change on screen, and the response is
     * not checked here. delLikeRequest builds the same map for the delLike endpoint.
     */
    private fun addLikeRequest(shipId: String, modelId: Int) {
        val map = mutableMapOf<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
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

    private fun delLikeRequest(shipId: String, modelId: Int) {
        val map = mutableMapOf<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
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

    /**
     * On success, the whole comment block is reloaded instead of adding the new comment to the
     * list. That refreshes the count, the footer numbers and the list together. On failure, a
     * toast is shown.
     */
    private fun addEvaluateRequest(content: String, modelId: Int, shipId: String, isImportant: Boolean, receiver: String) {
        val map = mutableMapOf<String, Any>()
        map["evaluateContent"] = content
        map["evaluateModelId"] = modelId
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        // The isImportant flag is sent as 0 when true and 1 when false. This screen always passes
        // false, so it sends 1.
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
                        requestMessageList(EnumConstant.ModuleEnum.E_MEETING_PAPER.type.toString(), mPaperId)
                    } else {
                        ToastUtils.showMsg(t.message, "添加评论失败")

                    }
                }
            })
    }


    /**
     * Inflates the layout's view binding, attached to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityMeetingSurveysSubmitBinding {
        return ActivityMeetingSurveysSubmitBinding.inflate(layoutInflater, parent, true)
    }
    override fun showMessage(message: String) {}

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Builds the Dagger component with a MeetingModuleNew bound to this view, which injects
     * mPresenter for the paper requests.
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
     * From here to the companion, each contract callback only calls super. This screen reacts only
     * to the paper detail, submit, end and delete results handled above.
     */
    override fun fastConferenceRes(res: BaseBean<Any>) {
        super.fastConferenceRes(res)
    }

    override fun pageConferenceRes(res: BaseBean<ListBean<MeetingData>>) {
        super.pageConferenceRes(res)
    }

    override fun conferenceDetailRes(res: BaseBean<MeetingData>) {
        super.conferenceDetailRes(res)
    }

    override fun finishConferenceRes(res: BaseBean<Any>) {
        super.finishConferenceRes(res)
    }

    override fun deleteConferenceRes(res: BaseBean<Any>) {
        super.deleteConferenceRes(res)
    }

    override fun saveOrUpdateConferenceRes(res: BaseBean<Any>) {
        super.saveOrUpdateConferenceRes(res)
    }

    override fun collectSettingRes(res: BaseBean<Any>) {
        super.collectSettingRes(res)
    }

    override fun docsDetailRes(res: BaseBean<MeetingDocDetailBean>) {
        super.docsDetailRes(res)
    }

    override fun saveOrUpdateDocsRes(res: BaseBean<Any>) {
        super.saveOrUpdateDocsRes(res)
    }

    override fun deleteAgendaDataRes(res: BaseBean<Any>) {
        super.deleteAgendaDataRes(res)
    }

    override fun agendaDetailRes(res: BaseBean<AgendaDetailBean>,agendaId: String) {
        super.agendaDetailRes(res,agendaId)
    }

    override fun saveOrUpdateAgendaRes(res: BaseBean<Any>) {
        super.saveOrUpdateAgendaRes(res)
    }

    override fun deleteDocsFileRes(res: BaseBean<Any>) {
        super.deleteDocsFileRes(res)
    }

    override fun voteSettingRes(res: BaseBean<VoteBean>) {
        super.voteSettingRes(res)
    }

    override fun getVoteRes(res: BaseBean<VoteBean>) {
        super.getVoteRes(res)
    }

    override fun saveOrUpdateVoteRes(res: BaseBean<Any>) {
        super.saveOrUpdateVoteRes(res)
    }

    override fun doVoteRes(res: BaseBean<Any>) {
        super.doVoteRes(res)
    }

    override fun threeCollectSettingRes(res: BaseBean<Any>) {
        super.threeCollectSettingRes(res)
    }

    override fun getThreeCollectTimeRes(res: BaseBean<Long>) {
        super.getThreeCollectTimeRes(res)
    }

    override fun getAnswerRes(res: BaseBean<List<PaperAnswerBean>>) {
        super.getAnswerRes(res)
    }

    override fun editAnswerRes(res: BaseBean<Any>) {
        super.editAnswerRes(res)
    }

    override fun agendaListRes(res: BaseBean<List<AgendaBean>>) {
        super.agendaListRes(res)
    }

    override fun saveOrUpdatePaperRes(res: BaseBean<Any>) {
        super.saveOrUpdatePaperRes(res)
    }

    override fun activateConferenceRes(res: BaseBean<Any>) {
        super.activateConferenceRes(res)
    }

    override fun deleteThreeCollectRes(res: BaseBean<Any>) {
        super.deleteThreeCollectRes(res)
    }

    override fun reorderAgendaListRes(res: BaseBean<Any>) {
        super.reorderAgendaListRes(res)
    }

    override fun mergeAnswerRes(res: BaseBean<Any>) {
        super.mergeAnswerRes(res)
    }

    override fun openPaperRes(res: BaseBean<Any>) {
        super.openPaperRes(res)
    }

    /**
     * Two overloads put the same three keys (paperId, allPermission, scrollToComment) into a
     * bundle. When the argument is an Activity, Kotlin chooses the more specific Activity
     * overload, which goes through SysUtils.startActivity. Any other Context builds an Intent with
     * the bundle under "b" and starts it through ArmsUtils.
     */
    companion object{
        fun startActivity(act: Context,paperId:String = "",allPermission: Boolean = true,scrollToComment:Boolean = false){
            val intent = Intent(act, SurveysSubmitActivity::class.java)
            val b = Bundle().apply {
                putString("paperId",paperId)
                putBoolean("allPermission",allPermission)
                putBoolean("scrollToComment",scrollToComment)
            }
            intent.putExtra("b",b)
            ArmsUtils.startActivity(intent)
        }

        fun startActivity(act: Activity, paperId:String = "", allPermission: Boolean = true, scrollToComment:Boolean = false){
            val b = Bundle().apply {
                putString("paperId",paperId)
                putBoolean("allPermission",allPermission)
                putBoolean("scrollToComment",scrollToComment)
            }
            SysUtils.startActivity(act, SurveysSubmitActivity::class.java, b)
        }
    }

}
