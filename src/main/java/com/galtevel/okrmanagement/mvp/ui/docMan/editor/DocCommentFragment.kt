/*
 * Shows the paged list of comments attached to one record (a document by default, or the module
 * chosen through the arguments), with a like toggle and a comment dialog. initData reads the
 * relationship id, module id and receiver from the arguments, prepares the list, and calls
 * requestMessageList. The presenter answers through getMessages, which fills the header, the like
 * footer and the adapter. It replaces the list when page is 1 and appends otherwise. Sending a
 * comment goes through addEvaluateRequest, and the addEvaluate callback resets page to 1 and
 * reloads. Likes change the UI at once, before any server reply.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentDocCommentBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class DocCommentFragment : OkrBaseBindingFragment<CommonPresenter, FragmentDocCommentBinding>(),
    CommonContract.View {

    /**
     * Read from the "hidePadding" argument. While false, initData pads the root's top by the
     * status bar height.
     */
    private var hidePadding = false
    private lateinit var mCommentAdapter: EvaluateAdapter

    /**
     * 关系模块（是任务、项目还是流程）
     *
     * @see EnumConstant.ModuleEnum
     */
    private var mRelationshipModelId = 0
    /**
     * One dialog instance is reused for every comment. Its send listener is attached in
     * initViewClick, the same place where the button that opens it is wired.
     */
    private var mCommentDialog: CommentDialog = CommentDialog()

    /**
     * 关系ID ( 项目id 流程id 任务id )
     */
    private var mRelationshipId = ""
    /**
     * Sent as "receiver" with each new comment. It is empty when the argument is missing or
     * getInstance got null.
     */
    private var mReceiver = ""

    /**
     * The qualified super picks the base fragment's implementation over any one inherited through
     * CommonContract.View.
     */
    override fun showLoading() {
        super<OkrBaseBindingFragment>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingFragment>.hideLoading()
    }

    /**
     * Builds the component that injects the presenter. Every request uses mPresenter?., so without
     * injection the calls are skipped rather than failing.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root view itself.
        _binding = FragmentDocCommentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no arguments at all, the fields keep their initial values: an empty id, a module id
        // of 0 rather than DOC, and no padding flag.
        arguments?.let {
            mRelationshipId = it.getString("relationShipId", "")
            mRelationshipModelId = it.getInt(
                "relationShipModelId",
                EnumConstant.ModuleEnum.DOC.type
            )
            mReceiver = it.getString("receiver", "")
            hidePadding = it.getBoolean("hidePadding")
        }

        if (!hidePadding) mBinding.root.setPadding(
            0,
            StatusBarUtil.getStatusBarHeight(mContext), 0, 0
        )
        // initRlv must run before requestMessageList, because the getMessages callback uses the
        // lateinit mCommentAdapter.
        initRlv()
        initViewClick()
        requestMessageList()
    }

    /**
     * Affects later list requests, new comments and footer likes. initData overwrites it from the
     * arguments, so calling it before initData has no lasting effect when arguments exist.
     */
    fun setRelationModelId(modelId: Int) {
        mRelationshipModelId = modelId
    }

    private fun initRlv() {
        // Refresh resets page to 1 and load-more increments it. getMessages uses page == 1 to
        // decide between replacing and appending.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestMessageList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestMessageList()
            }

        })

        mBinding.rlvComment.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlvComment.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_gray_1dp
            )
        )
        // The adapter starts empty, and the empty_view layout shows until getMessages supplies
        // items.
        mCommentAdapter = EvaluateAdapter(ArrayList())
        mCommentAdapter.bindToRecyclerView(mBinding.rlvComment)
        mCommentAdapter.setEmptyView(R.layout.empty_view)
        // Opens the comment detail screen with the comment's id and the whole item passed as a
        // Serializable extra.
        mCommentAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putLong("taskEvaluateId", mCommentAdapter.getItem(position)!!.id)
            bundle.putSerializable(
                "taskEvaluateContent",
                (mCommentAdapter.getItem(position) as Serializable)
            )
            SysUtils.startActivity(
                mContext as Activity,
                ProjectCommentDetailActivity::class.java,
                bundle,
                true
            )
        }

        // 评论和回复数的点赞
        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The like is toggled locally first, then the request is sent with the EVALUATE
                // module type so that it targets the comment, not the document. For example, a
                // liked comment with 3 likes becomes unliked with 2 likes, and delLike is sent.
                R.id.checkboxLike -> {
                    val item = mCommentAdapter.getItem(position)
                    if (item != null) {
                        if (item.isLiked) {
                            item.isLiked = false
                            item.likes -= 1
                            delLikeRequest(
                                item.id,
                                EnumConstant.ModuleEnum.EVALUATE.type
                            )
                        } else {
                            item.isLiked = true
                            item.likes += 1
                            addLikeRequest(
                                item.id,
                                EnumConstant.ModuleEnum.EVALUATE.type
                            )
                        }
                        // Redraws only this row, so the new count and check state appear without a
                        // reload.
                        mCommentAdapter.notifyItemChanged(position)
                    }
                }

                // Tapping the reply count opens the same detail screen as tapping the row.
                R.id.tvReplyNum -> {
                    val bundle = Bundle()
                    bundle.putLong("taskEvaluateId", mCommentAdapter.getItem(position)!!.id)
                    bundle.putSerializable(
                        "taskEvaluateContent",
                        (mCommentAdapter.getItem(position) as Serializable)
                    )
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

    private fun initViewClick() {
        // Typed text becomes a comment on the current record. important is false, which the
        // request maps to 1 (normal).
        mCommentDialog.mSendBackListener = object : SendBackListener {
            override fun onSendBack(inputText: String) {
                super.onSendBack(inputText)
                addEvaluateRequest(
                    inputText,
                    mRelationshipModelId,
                    mRelationshipId,
                    false,
                    mReceiver
                )
            }
        }

        // 评论
        mBinding.tvComment.setOnClickListener {
            // Shown through childFragmentManager so the dialog belongs to this fragment.
            mCommentDialog.show(
                childFragmentManager,
                "评论", false
            )
        }

        // 点赞
        mBinding.checkboxLike.setOnClickListener {
            // 点赞
            val likeNum = mBinding.tvLikeNumFooter.text.toString().toIntOrNull() ?: 0
            // By the time the click fires, the checkbox has already toggled, so checked means the
            // user just liked. The count comes from the footer text, with non-numeric text giving
            // 0. For example, "5" plus checked sends addLike and shows 6, while "1" plus unchecked
            // shows 0 and hides the footer. A non-numeric relationship id is sent as 0.
            val newLikeNum = if (mBinding.checkboxLike.isChecked) {
                addLikeRequest(mRelationshipId.toLongOrNull() ?: 0, mRelationshipModelId)
                likeNum + 1
            } else {
                delLikeRequest(mRelationshipId.toLongOrNull() ?: 0, mRelationshipModelId)
                likeNum - 1
            }
            mBinding.tvLikeNumFooter.text = newLikeNum.toString()
            mBinding.tvLikeNumFooter.visibility = if (newLikeNum <= 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * The same parameter map goes to both readEvaluate and getMessages. page and pageSize select
     * the slice that getMessages then replaces or appends.
     */
    private fun requestMessageList() {
        val params = LinkedHashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = pageSize
        params["modelId"] = mRelationshipModelId
        params["relationshipId"] = mRelationshipId
        params["userId"] = LocalData.getInstance().user.userid
        mPresenter?.readEvaluate(params, false)
        mPresenter?.getMessages(params, true)
    }

    /**
     * 评论
     */
    private fun addEvaluateRequest(
        evaluateContent: String,
        modelId: Int,
        relationshipId: String,
        important: Boolean,
        receiver: String
    ) {
        // evaluateTime is the device clock in milliseconds since the epoch.
        val map = LinkedHashMap<String, Any>()
        map["evaluateContent"] = evaluateContent
        map["evaluateModelId"] = modelId
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = relationshipId
        map["userId"] = LocalData.getInstance().user.userid
        // 0代表为重要，1代表为普通
        map["important"] = if (important) 0 else 1
        // An empty receiver is still sent as a key with an empty value.
        map["receiver"] = receiver
        mPresenter?.addEvaluate(map)
    }

    /**
     * 点赞
     */
    private fun addLikeRequest(relationShipId: Long, modelId: Int) {
        // likesOperationType is "1" in both the add and the delete request, so only the presenter
        // method tells them apart. showLoading travels inside the parameter map.
        val params = LinkedHashMap<String, Any>()
        params["likesModelId"] = modelId
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = relationShipId
        params["userId"] = LocalData.getInstance().user.userid
        params["showLoading"] = false
        mPresenter?.addLike(params)
    }

    /**
     * 取消点赞
     */
    private fun delLikeRequest(relationShipId: Long, modelId: Int) {
        // Same map as addLikeRequest. Only the presenter call differs.
        val params = LinkedHashMap<String, Any>()
        params["likesModelId"] = modelId
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = relationShipId
        params["userId"] = LocalData.getInstance().user.userid
        params["showLoading"] = false
        mPresenter?.delLike(params)
    }

    /**
     * A non-null bean sets the total shown in the header, the footer like state and the like
     * count. The count is hidden when it is 0 or less.
     */
    override fun getMessages(evaluateBean: EvaluateBean?) {
        super.getMessages(evaluateBean)
        if (evaluateBean != null) {
            mBinding.tvAllComment.text = "全部评论(" + evaluateBean.evaluates + ")"
            mBinding.checkboxLike.isChecked = evaluateBean.like != null
            mBinding.tvLikeNumFooter.visibility =
                if (evaluateBean.likes > 0) View.VISIBLE else View.GONE
            mBinding.tvLikeNumFooter.text = evaluateBean.likes.toString()
        }
        // Repeated outside the null check so that a null bean also clears the checkbox.
        mBinding.checkboxLike.isChecked = evaluateBean?.like != null
        // Page 1 replaces the list, and a null evaluateList empties it. Later pages append only
        // non-null lists. Each branch stops the matching spinner.
        if (page == 1) {
            mCommentAdapter.setNewData(evaluateBean?.evaluateList)
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            evaluateBean?.evaluateList?.let { mCommentAdapter.addData(it) }
            mBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Whatever the value of success, the list reloads from page 1 so the new comment shows, and a
     * CommonEvent with code 110 is posted on the default EventBus.
     */
    override fun addEvaluate(success: Boolean) {
        super.addEvaluate(success)
        page = 1
        requestMessageList()
        EventBus.getDefault().post(CommonEvent<Any>(110))
    }

    /**
     * Nothing reverts the earlier local like change here, so the UI keeps the toggled state
     * whatever success is.
     */
    override fun addLike(success: Boolean) {
        super.addLike(success)
    }

    /**
     * Likewise, an unlike already shown locally stays as it is here.
     */
    override fun delLike(success: Boolean) {
        super.delLike(success)
    }

    companion object {

        /**
         * @param relationShipId 关系id
         * @param relationShipModelId 关系模块ID
         * @param receiver 接收人
         */
        fun getInstance(
            relationShipId: String,
            receiver: String?,
            relationShipModelId: Int = EnumConstant.ModuleEnum.DOC.type,
            hidePadding: Boolean = false,
        ): DocCommentFragment {
            // A null receiver is stored as "". The defaults are the DOC module and padding kept.
            val fragment = DocCommentFragment()
            val bundle = Bundle()
            bundle.putString("relationShipId", relationShipId)
            bundle.putInt("relationShipModelId", relationShipModelId)
            bundle.putString("receiver", receiver ?: "")
            bundle.putBoolean("hidePadding", hidePadding)
            fragment.arguments = bundle
            return fragment
        }
    }
}
