/*
 * Shows one answer group in a bottom sheet: the group's title, its child answers, a like toggle on
 * each child, removal of a child, and renaming of the group. newInstance packs the group bean,
 * agenda id and permission flag into the arguments, and initData reads them, binds the views and
 * wires the click handlers. Likes and unlikes go to CommonService. Removal and rename both go
 * through modifyName to mergeAnswer, which posts CommonEvent 2281 on EventBus when it succeeds.
 * The fragment passes itself to RxUtils.applySchedulers, so its IView loading methods and the
 * lifecycle subject are available to each request.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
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
import com.galtevel.okrmanagement.utils.ToastUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.greenrobot.eventbus.EventBus

class AnswerDetailSheetFragment : BottomSheetDialogFragment(), IView, FragmentLifecycleable {
    lateinit var mBinding: FragmentMeetingCountAnswerBinding
    private var mTopicBean: PaperAnswerBean? = null
    private lateinit var mDetailAdapter: TopicDetailItemCountAdapter
    /**
     * Returned by provideLifecycleSubject, which is what lets this fragment satisfy
     * FragmentLifecycleable.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()
    var mLoadingDialog: LoadingDialog? = null
    /**
     * Falls back to an empty string when the argument is absent.
     */
    private var mAgendaId = ""

    /** 是否全部权限 */
    private var mAllPermission = false

    /**
     * initData runs only after the binding is inflated, because it writes to the binding's views
     * and binds the adapter to its RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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

        // When there are no arguments, every field keeps its default: mTopicBean stays null, the
        // title is left unset and the adapter receives a null list.
        arguments?.let { args ->
            mTopicBean = args.getSerializable("topicBean") as? PaperAnswerBean
            mAgendaId = args.getString("agendaId", "")
            mAllPermission = args.getBoolean("allPermission")
        }

        mBinding.tvPageTitle.text = "分组详情"
        mTopicBean?.let {
            mBinding.tvTitle.text = DataUtils.checkString(it.content)
            mBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.chassification_blue, 0, 0, 0)
        }

        //初始化子list
        mDetailAdapter = TopicDetailItemCountAdapter(mTopicBean?.children)
        // The flag is copied to the adapter before binding, so the rows are drawn with the right
        // permission from their first layout.
        mDetailAdapter.mAllPermission = mAllPermission
        mDetailAdapter.bindToRecyclerView(mBinding.rlvItem)
        mDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cb_like_num -> {
                    // The like state is flipped locally first, and the request is then chosen from
                    // the new state. For example, a row that was not liked becomes liked and calls
                    // addLikeRequest. The row is redrawn straight away and does not wait for the
                    // server's response.
                    val data = mDetailAdapter.getItem(position)!!
                    data.dealLikeOperation(!data.hasLike)
                    if (data.hasLike) {
                        addLikeRequest(data.id)
                    } else {
                        delLikeRequest(data.id)
                    }
                    adapter.notifyItemChanged(position)
                }
                R.id.iv_remove -> {
                    DialogUtil.showChooseDialog(context, "", "确认移除该项？", {
                        // The child's id is read before remove(position), because removing the row
                        // shifts the list and the position would then point at another item. The
                        // row is dropped right away, whatever the request returns.
                        modifyName(deleteId = mDetailAdapter.getItem(position)!!.id)
                        mDetailAdapter.remove(position)
                    }, {}
                    )
                }
            }
        }

        mBinding.ivEdit.setOnClickListener {
            // The dialog is prefilled with the current title. On confirm, the group id is sent as
            // ids; when mTopicBean is null that id is empty and modifyName leaves ids out.
            DialogUtil.showEditDialog(context, "修改组名称","",mBinding.tvTitle.text.toString(),false,object :DialogUtil.OnConfirmClickListener{
                override fun onConfirmClick(value: String) {
                    super.onConfirmClick(value)
                    modifyName(editName = value,ids = mTopicBean?.id ?: "")
                    mBinding.tvTitle.text = value
                }
            })
        }
        // Renaming is offered only when the caller granted full permission.
        mBinding.ivEdit.visibility = if (mAllPermission) View.VISIBLE else View.GONE

        mBinding.tvCreateVote.visibility = View.GONE
        mBinding.tvMergeAnswer.visibility = View.GONE
    }
    /**
     * 点赞
     */
    private fun addLikeRequest(shipId: String) {
        // showLoading is false here, and applySchedulers also gets false, so a like request does
        // not raise the loading dialog.
        val params = mutableMapOf<String, Any>()
        params["likesModelId"] = EnumConstant.ModuleEnum.E_MEETING_PAPER_ANSWER.type
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        val user = LocalData.getInstance().user
        params["userId"] = user.userid
        params["showLoading"] = false
        // The Retrofit service comes from the application context, while the error handler comes
        // from the fragment's context.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .addLike(params)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(ArmsUtils
                    .obtainAppComponentFromContext(context).rxErrorHandler()) {
                override fun onNext(baseBean: BaseBean<Any>) {
                    super.onNext(baseBean)
                }
            })
    }

    /**
     * 取消点赞
     */
    private fun delLikeRequest(shipId: String) {
        // Builds the same parameters as addLikeRequest, including likesOperationType "1"; only the
        // endpoint, delLike, is different.
        val params = mutableMapOf<String, Any>()
        params["likesModelId"] = EnumConstant.ModuleEnum.E_MEETING_PAPER_ANSWER.type
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        val user = LocalData.getInstance().user
        params["userId"] = user.userid
        params["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainRetrofitService(CommonService::class.java)
            .delLike(params)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(
                ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                override fun onNext(baseBean: BaseBean<Any>) {
                    super.onNext(baseBean)
                }
            })
    }

    /**
     * 编辑组名称
     */
    private fun modifyName(editName: String = "", deleteId: String = "",ids:String = "") {
        // Each non-blank argument adds one key, and blank ones are left out. A rename of "A" sends
        // context="A", examId, paperId and ids=[groupId]. A removal sends examId, paperId and
        // deleteIds=[childId], with no context and no ids.
        val params = mutableMapOf<String, Any>()
        if (editName.isNotBlank()){
            params["context"] = editName
        }
        // examId and paperId come from mTopicBean on every call, whichever operation is being
        // made.
        params["examId"] = mTopicBean!!.id
        params["paperId"] = mTopicBean!!.paperId
        if (deleteId.isNotBlank()) {
            params["deleteIds"] = mutableListOf(deleteId)
        }
        if (ids.isNotBlank()){
            params["ids"] = mutableListOf(ids)
        }
        //合并答案
        ArmsUtils.obtainAppComponentFromContext(context)
            .repositoryManager()
            .obtainRetrofitService(MeetingServiceNew::class.java)
            .mergeAnswer(params)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object :
                CommonSubscriber<BaseBean<Any>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                override fun onNext(baseObjectBean: BaseBean<Any>) {
                    super.onNext(baseObjectBean)
                    // Success is announced only through the EventBus event; a failure shows the
                    // server's message, with "合并失败" passed as the fallback text.
                    if (baseObjectBean.isSuccess) {
                        EventBus.getDefault().post(CommonEvent<String>(2281))
                    } else {
                        ToastUtils.showMsg(baseObjectBean.message, "合并失败")
                    }
                }
            })
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * The non-cancelable LoadingDialog is created once and then reused. It is shown only if it is
     * not already showing, so repeated calls do not stack dialogs.
     */
    override fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(activity)
            mLoadingDialog!!.setCancelable(false)
        }
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        // A null check guards against hideLoading being called before showLoading ever created the
        // dialog.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet height is 80% of the screen height, truncated to an Int; a 2000 px screen
        // gives 1600 px.
        return FixedHeightBottomSheetDialog(
            context!!, theme, (ScreenUtils.getScreenHeight() * 0.8).toInt(), false
        )
    }

    companion object {
        /**
         * When topicBean is null its key is not stored, so initData reads null and the sheet shows
         * no title or children.
         */
        fun newInstance(topicBean: PaperAnswerBean?, agendaId: String, allPermission: Boolean): AnswerDetailSheetFragment {
            val fragment = AnswerDetailSheetFragment()
            val args = Bundle().apply {
                topicBean?.let { putSerializable("topicBean", it) }
                putString("agendaId", agendaId)
                putBoolean("allPermission", allPermission)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
