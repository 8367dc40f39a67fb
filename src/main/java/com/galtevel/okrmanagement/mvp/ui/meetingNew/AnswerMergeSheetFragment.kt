/*
 * Shows a bottom sheet listing a topic's answers, taken from the arguments bundle, and lets the
 * user like an answer, open an answer's detail sheet, turn the selected answers into a new vote,
 * or merge them into one named group. newInstance packs the topic and agenda id into arguments,
 * and onCreateView inflates the binding before initData reads the arguments back, fills the title
 * and adapter, and wires the click handlers. A like toggle flips the item locally, redraws its
 * row, then sends a request whose result is not inspected. Merging first asks for a group name in
 * an edit dialog, then posts the selected ids and, on success, posts an EventBus event and closes
 * the sheet. The IView loading methods and the lifecycle subject are what
 * RxUtils.applySchedulers(this, …) receives when each request is composed.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.LoadingDialog
import com.galtevel.okrmanagement.databinding.FragmentMeetingCountAnswerBinding
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingServiceNew
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.greenrobot.eventbus.EventBus

class AnswerMergeSheetFragment : BottomSheetDialogFragment(), IView, FragmentLifecycleable {
    companion object {
        /**
         * A null topic is left out of the bundle, so initData later reads null: the title stays
         * unset and the adapter receives null answers.
         */
        fun newInstance(topicBean: PaperTopicBean?,agendaId:String): AnswerMergeSheetFragment {
            val answerSheetFragmen = AnswerMergeSheetFragment()
            val bundle = Bundle()
            if (topicBean != null) {
                bundle.putSerializable("topicBean", topicBean)
            }
            bundle.putString("agendaId",agendaId)

            answerSheetFragmen.arguments = bundle
            return answerSheetFragmen
        }
    }


    /**
     * Handed out by provideLifecycleSubject, which is how requests composed with
     * applySchedulers(this, …) get this fragment's lifecycle events.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()
    lateinit var mBinding:FragmentMeetingCountAnswerBinding

    private var mTopicBean: PaperTopicBean? = null

    private var mAgendaId = ""


    /**
     * Built in initData; the selected flags on its items are what both vote creation and merging
     * act on.
     */
    private lateinit var mMergeAdapter: TopicMergeItemCountAdapter
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    var mLoadingDialog: LoadingDialog? = null


    /**
     * The binding has to be inflated before initData runs, because initData writes into its views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMeetingCountAnswerBinding.inflate(inflater, container, false)
        initData()
        return mBinding.root
    }

    override fun onDestroyView() {
        initData()
        super.onDestroyView()
    }

    private fun initData() {
        setStyle(STYLE_NO_TITLE, R.style.bottomSheetStyleWrapperSales)

        if (arguments != null) {
            // The cast is to a nullable type, so a missing "topicBean" key gives null rather than
            // a cast failure.
            mTopicBean = arguments?.getSerializable("topicBean") as PaperTopicBean?
            mAgendaId = arguments?.getString("agendaId","")?:""
        }


         mTopicBean?.let {
             mBinding.tvTitle.setText(DataUtils.checkString(it.title))
        }
        mMergeAdapter = TopicMergeItemCountAdapter(mTopicBean?.answers)
        mMergeAdapter.bindToRecyclerView(mBinding.rlvItem)
        mMergeAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_look_more_group -> {
                        // The tapped row's item is cast to PaperAnswerBean, and the detail sheet
                        // opens in this fragment's child fragment manager with the third argument
                        // set to true.
                        val findFirst = mMergeAdapter.getItem(position) as PaperAnswerBean
                        AnswerDetailSheetFragment.newInstance(findFirst,mAgendaId,true).show(childFragmentManager, AnswerDetailSheetFragment::class.java.simpleName)
                    }
                    R.id.cb_like_num -> {
                        val item = mMergeAdapter.getItem(position) as PaperAnswerBean
                        // The like state is flipped on the item first, and the resulting hasLike
                        // value then decides whether the add or the delete request is sent.
                        item.dealLikeOperation(!item.hasLike)
                        if (item.hasLike) {
                            addLikeRequest(item.id)
                        } else {
                            delLikeRequest(item.id)
                        }
                        // Only this row is redrawn, so its like state shows the flip at once.
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        })
        //创建投票
        mBinding.tvCreateVote.setOnClickListener {
            // Tapping does nothing when no topic was passed in.
            mTopicBean?.let { paperTopicBean ->
                val voteBean = VoteBean()
                voteBean.title = paperTopicBean.title
                voteBean.tips = paperTopicBean.tips
                voteBean.modelId = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type.toString() + ""
                voteBean.relationId = mAgendaId
                val optionList = ArrayList<VoteOptionBean>()
                // Only answers whose selected flag is set become options, each built from an empty
                // first value and the answer text; with none selected the option list is empty.
                paperTopicBean.answers?.filter { it.selected }?.forEach {
                    val voteOptionBean = VoteOptionBean("", it.content)
                    optionList.add(voteOptionBean)
                }
                voteBean.optionList = optionList
                var meetingEndTime = 0L
                // Uses the end of today when the meeting end time is already in the past,
                // otherwise the end of the meeting's day; with a day-end value D in milliseconds,
                // the deadline passed below is D − 3,600,000 + 1.
                if (MeetingDetailNewActivity.MEETING_END_TIME < System.currentTimeMillis()) meetingEndTime = TimeUtils.getDayEndTime(System.currentTimeMillis()) else meetingEndTime = TimeUtils.getDayEndTime(
                        MeetingDetailNewActivity.MEETING_END_TIME)
                // Deadline: one hour before the end of the day
                CreateVoteActivity.startActivity(activity!!, null, null, null, true, voteBean, meetingEndTime - 1000 * 60 * 60 + 1)
                // The sheet closes right after the vote screen is launched.
                this@AnswerMergeSheetFragment.dismiss()
            }
        }

        //暂不所用
        mBinding.ivEdit.visibility=View.GONE

        //合并答案
        mBinding.tvMergeAnswer.setOnClickListener {
            // Both a non-null topic and a passing verifyData are needed before the name dialog
            // appears, which also keeps the !! calls in mergeAnswer from throwing on this path.
            if(mTopicBean!=null&&mMergeAdapter.verifyData()){
                // The first selected answer's text pre-fills the name field; "分组" is used when
                // nothing is selected.
                val title = mMergeAdapter.data.find { it.selected }?.content ?: "分组"
                DialogUtil.showEditDialog(context, "修改组名称", "", title, false, object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick(value: String) {
                        super.onConfirmClick(value)
                        // A blank entry is passed on as is, and mergeAnswer then falls back to the
                        // first selected answer's text.
                        mergeAnswer(value)
                    }
                })
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet height is fixed at 80% of the screen height, truncated to Int, so a 2000 px
        // screen gives 1600 px.
        return FixedHeightBottomSheetDialog(context!!, theme, (ScreenUtils.getScreenHeight() * 0.8).toInt(), false)
    }

    /**
     * Sends a like for the answer with the given id; onNext only calls the base class, and errors
     * go to the app's rxErrorHandler.
     */
    private fun addLikeRequest(shipId: String) {
        val map= mutableMapOf<String, Any>()
        val user = LocalData.getInstance().user
        map["likesModelId"]=(EnumConstant.ModuleEnum.E_MEETING_PAPER_ANSWER.type)

        map["likesOperationType"]="1"
        map["likesTime"]=System.currentTimeMillis()
        map["relationShipId"]=(shipId)
        map["userId"]=( user.userid)
        map["showLoading"] = (false)
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .addLike(map)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    override fun onNext(value: BaseBean<Any>) {
                        super.onNext(value)
                    }
                })
    }


    /**
     * Builds the same map as addLikeRequest but sends it through delLike instead.
     */
    private fun delLikeRequest(shipId: String) {
        val map= mutableMapOf<String, Any>()
        val user = LocalData.getInstance().user
        map["likesModelId"]=(EnumConstant.ModuleEnum.E_MEETING_PAPER_ANSWER.type)

        map["likesOperationType"]="1"
        map["likesTime"]=System.currentTimeMillis()
        map["relationShipId"]=(shipId)
        map["userId"]=(user.userid)
        map["showLoading"] = (false)
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .delLike(map)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    override fun onNext(value: BaseBean<Any>) {
                        super.onNext(value)

                    }
                })
    }




    /**
     * "context" carries the group name, "examId" and "paperId" come from the topic, and "ids" from
     * the adapter's selected items; mTopicBean must be non-null or the !! calls throw.
     */
    fun mergeAnswer(editName: String=""){
        val map = mutableMapOf<String, Any?>()
        // A blank name, including the default argument, falls back to the first selected answer's
        // text, or to an empty string when none is selected.
        if(editName.isBlank()){
            val check = mMergeAdapter.data.find { it.selected }?.content ?: ""
            map["context"]=check
        }else{
            map["context"]=editName
        }

        map["examId"]=mTopicBean!!.id
        map["paperId"]=mTopicBean!!.paperId


        map["ids"]=mMergeAdapter.getSelectIds()
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(MeetingServiceNew::class.java)
                .mergeAnswer(map)
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(object:CommonSubscriber<BaseBean<Any>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()){
                    override fun onNext(value: BaseBean<Any>) {
                        super.onNext(value)
                        // Only a successful response posts the CommonEvent and closes the sheet;
                        // otherwise the server message is toasted, with "合并失败" as the default
                        // text.
                        if(value.isSuccess){
                            EventBus.getDefault().post(CommonEvent<Any>(2281))
                            dismiss()
                         }else{
                            ToastUtils.showMsg(value.message,"合并失败")
                         }
                    }
                })
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
        // The dialog is created only when absent and made non-cancelable, so the back key cannot
        // close it.
        mLoadingDialog ?: run {
            mLoadingDialog = LoadingDialog(activity)
            mLoadingDialog?.setCancelable(false)
        }
        // Skips show when the dialog is already visible.
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        mLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = mLifecycleSubject
}
