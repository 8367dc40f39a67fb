/*
 * Shows the review screen for one PBC record, whose id comes from the launching intent's bundle
 * "b" under "pbcId". initData binds three review lists (KPI, key work, behavior), a comment list
 * and a comment footer, then asks the injected SalePbcPresenter for review data and a hand-built
 * CommonPresenter for comments, likes and collect state. reviewPbcRes stores the payload in
 * mReviewDataBean and fills the lists and the colored key-work remark, while getMessages fills the
 * comment list and footer counters. Deviation reasons go from CauseInputDialog to submitWhyAndHow,
 * and a successful submit reloads the review. Comment, like and collect actions send parameter
 * maps to CommonPresenter, whose callbacks either update the footer or reload the messages.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BehaviorBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.bean.ReviewDataBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.CauseInputDialog
import com.galtevel.okrmanagement.customview.CauseInputDismissListener
import com.galtevel.okrmanagement.databinding.ActivityPbcReviewBinding
import com.galtevel.okrmanagement.databinding.BottomDialogReviewInputBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus

class PbcReviewActivity: OkrBaseBindingActivity<SalePbcPresenter,ActivityPbcReviewBinding>(),SalePbcContract.View,
    CommonContract.View {


    /**
     * Latest successful review payload, set only in reviewPbcRes. Until it arrives, the
     * hide-complete toggle does nothing and the key-work dialog opens with empty text.
     */
    private var mReviewDataBean: ReviewDataBean? = null
    private val mKpiReviewAdapter by lazy { KpiReviewAdapter(arrayListOf()) }
    /**
     * Relation id for every request made here. It stays an empty string when the intent has no
     * bundle "b" or no "pbcId" entry.
     */
    private var mPbcId: String = ""
    private val mKeyWorkReviewAdapter by lazy { KeyWorkReviewAdapter(arrayListOf()) }
    private val mBehaviorReviewAdapter by lazy { BehaviorReviewAdapter(arrayListOf()) }

    /**
     * PBC-level comment data from the last getMessages call. addLike and delLike change its likes
     * count locally instead of reloading it.
     */
    var mPbcEvaluateBean: EvaluateBean? = null
    private var mBottomInputDialog: BottomSheetDialog? = null
    private var mBottomReviewInputBind: BottomDialogReviewInputBinding? = null
    var commonPresenter: CommonPresenter? = null
    var evaluateAdapter = EvaluateAdapter(arrayListOf())
    var mLastScrollY = 0
    /**
     * One dialog instance is shown from the footer, the empty view and reply taps. Each path
     * registers its own send-back listener just before showing it, so the listener decides whether
     * the text becomes a PBC comment or a reply.
     */
    val commentDialog = CommentDialog()
    /**
     * Injection supplies mPresenter, a SalePbcPresenter built with this activity as its view.
     * reviewPbc and submitWhyAndHow results come back through it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .salePbcModule(SalePbcModule(this))
            .build()
            .inject(this)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcReviewBinding {
        return ActivityPbcReviewBinding.inflate(layoutInflater,parent,true)
    }

    override fun showLoading() {
        super.showLoading()

    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // CommonPresenter is built here rather than injected, from the application's repository
        // manager, with this activity as its CommonContract.View. It must exist before
        // getMessagesRequest runs at the end of initData.
        commonPresenter = CommonPresenter(CommonModel((application as BaseApplication).appComponent.repositoryManager()),this)

        intent?.apply {
            val bundle = getBundleExtra("b")
            // Without the bundle, mPbcId keeps its empty default and the requests below still go
            // out with it.
            bundle ?:return@apply
            mPbcId = bundle.getString("pbcId", "")
        }

        titleTv.text = "复盘"

        // Adapters and listeners are set up before the two requests, so they are bound by the time
        // reviewPbcRes or getMessages fills them.
        initKpiReview()
        initKeyWorkReview()
        initBehaviorReview()
        initCommentRlv()
        initViewClick()
        requestViewPbc()
        getMessagesRequest(
            mPbcId,
            EnumConstant.ModuleEnum.PBC.type,
            EnumConstant.ModuleEnum.PBC.type
        )
    }

    private fun initKpiReview() {

        mViewBinding.rlvKpiReview.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mKpiReviewAdapter.bindToRecyclerView(mViewBinding.rlvKpiReview)
        // A row tap opens the KPI detail for this PBC. The kpiType falls back to 1 when the item
        // or its type is null.
        mKpiReviewAdapter.setOnItemClickListener { a, v, p ->
            KpiIndexDetailActivity.startActivity(mContext, mPbcId, mKpiReviewAdapter.getItem(p)?.kpiType ?: 1)
        }
        // Input and remark taps open the cause dialog in type 0, keyed by the KPI row id and
        // prefilled with that row's reason and deal method. The !! assumes the position still maps
        // to an item.
        mKpiReviewAdapter.setOnItemChildClickListener { a, v, p ->
            val bean = mKpiReviewAdapter.getItem(p)!!
            when (v.id) {
                R.id.tv_input, R.id.tv_remark -> {
                    showBottomInputDialog(bean.id ?: "", 0, bean.reason ?: "", bean.dealMethod ?: "")
                }
            }

        }
    }
    private fun initKeyWorkReview() {
        // Key-work edits use type 1 and the PBC id itself, prefilled from the review-level reason
        // and dealMethod.
        mViewBinding.tvKeyWorkInput.setOnClickListener {
            showBottomInputDialog(mPbcId, 1, mReviewDataBean?.reason ?: "", mReviewDataBean?.dealMethod ?: "")
        }
        mViewBinding.tvKeyWorkRemark.setOnClickListener {
            showBottomInputDialog(mPbcId, 1, mReviewDataBean?.reason ?: "", mReviewDataBean?.dealMethod ?: "")
        }
        mKeyWorkReviewAdapter.bindToRecyclerView(mViewBinding.rlvKeyWorkReview)
    }
    private fun initBehaviorReview() {
        mViewBinding.rlvBehaviorReview.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        mBehaviorReviewAdapter.bindToRecyclerView(mViewBinding.rlvBehaviorReview)
    }

    private fun initCommentRlv() {

        evaluateAdapter.bindToRecyclerView(mViewBinding.layoutComment.rlvCommentList)
        // Opens the comment detail with both the comment id and the whole serialized item.
        evaluateAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putLong(
                "taskEvaluateId",
                (adapter.getItem(position) as EvaluateItemBean).id
            )
            bundle.putSerializable(
                "taskEvaluateContent",
                adapter.getItem(position) as EvaluateItemBean
            )
            SysUtils.startActivity(
                this@PbcReviewActivity,
                ProjectCommentDetailActivity::class.java,
                bundle, true
            )
        }
        // Shown by the adapter when the comment list is empty. Tapping it scrolls to the comment
        // area and opens the dialog for a top-level PBC comment.
        var emptyView = LayoutInflater.from(this).inflate(R.layout.evaluate_empty_view, null)
        emptyView.setOnClickListener {
            scrollToComment()
            commentDialog.addSendBackListener(object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    addEvaluateRequest(inputText)
                }
            })
            commentDialog.show(supportFragmentManager, "评论")
        }
        evaluateAdapter.setEmptyView(emptyView)
        evaluateAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The item's isLiked flag decides the direction. Because the model id is EVALUATE,
                // the addLike/delLike callbacks reload messages rather than touching the footer.
                R.id.checkboxLike -> {
                    if ((adapter.getItem(position) as EvaluateItemBean).isLiked) {
                        delLikeRequest(
                            (adapter.getItem(position) as EvaluateItemBean).id.toString(),
                            EnumConstant.ModuleEnum.EVALUATE.type
                        )
                    } else {
                        addLikeRequest(
                            (adapter.getItem(position) as EvaluateItemBean).id.toString(),
                            EnumConstant.ModuleEnum.EVALUATE.type
                        )
                    }
                }

                // Replies are sent as comments with model EVALUATE, with the tapped comment's id
                // as relation id and its author as receiver.
                R.id.tvReplyNum -> {
                    commentDialog.addSendBackListener(object : SendBackListener {
                        override fun onSendBack(inputText: String) {
                            addEvaluateRequest(
                                inputText,
                                EnumConstant.ModuleEnum.EVALUATE.type,
                                (adapter.getItem(position) as EvaluateItemBean).id.toString(),
                                false,
                                (adapter.getItem(position) as EvaluateItemBean).userId
                            )
                        }
                    })
                    commentDialog.show(supportFragmentManager, "评论")
                }
            }
        }
    }
    private fun initViewClick() {
        mViewBinding.commentFooter.ivComments.setOnClickListener {
            scrollToComment()
        }
        mViewBinding.commentFooter.tvComment.setOnClickListener {
            commentDialog.addSendBackListener(object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    addEvaluateRequest(inputText)
                }
            })
            commentDialog.show(supportFragmentManager, "评论")

            scrollToComment()
        }
        // Collect and share are hidden, so the collect listener below only runs if the checkbox is
        // shown again.
        mViewBinding.commentFooter.checkboxCollect.visibility = View.GONE
        mViewBinding.commentFooter.ivShare.visibility = View.GONE
        mViewBinding.commentFooter.checkboxCollect.setOnClickListener {
            // When the click listener runs, isChecked already holds the new state. Unchecked
            // therefore means the user just removed the collect.
            if (!mViewBinding.commentFooter.checkboxCollect.isChecked) {
                delStoreUpRequest(
                    mPbcId,
                    EnumConstant.ModuleEnum.PBC.type,
                    EnumConstant.ModuleEnum.PBC.type
                )
            } else {
                addStoreUpRequest(
                    mPbcId,
                    EnumConstant.ModuleEnum.PBC.type,
                    EnumConstant.ModuleEnum.PBC.type
                )
            }
        }
        mViewBinding.commentFooter.checkboxLike.setOnClickListener {
            try {
                // The same rule applies as for collect: the checkbox state after the click picks
                // delete or add.
                if (!mViewBinding.commentFooter.checkboxLike.isChecked) {
                    delLikeRequest(
                        mPbcId,
                        EnumConstant.ModuleEnum.PBC.type
                    )
                } else {
                    addLikeRequest(
                        mPbcId,
                        EnumConstant.ModuleEnum.PBC.type
                    )
                }
            } catch (nfe: NumberFormatException) {
            }
        }
        // KPI filtering is left to the adapter through hideComplete, while tasks are filtered
        // here. For example, tasks [finished, unfinished] become just [unfinished] when checked.
        // kpiList is set again so the adapter redraws with the new flag.
        mViewBinding.cbHideComplete.setOnCheckedChangeListener { buttonView, isChecked ->
            mReviewDataBean?.let {
                if (isChecked) {
                    mKpiReviewAdapter.hideComplete = true
                    mKpiReviewAdapter.setNewData(it.kpiList)
                    mKeyWorkReviewAdapter.setNewData(it.taskList?.filter { !it.finished })
                } else {
                    mKpiReviewAdapter.hideComplete = false
                    mKpiReviewAdapter.setNewData(it.kpiList)
                    mKeyWorkReviewAdapter.setNewData(it.taskList)
                }
            }
        }
    }
    private fun scrollToComment() {
        // The scroll runs 100 ms later on the view's queue. It targets commentList's left and top,
        // which are measured relative to its parent.
        mViewBinding.scrollView.computeScroll()
        mViewBinding.scrollView.postDelayed({
            mViewBinding.scrollView.scrollTo(
                mViewBinding.layoutComment.commentList.left,
                mViewBinding.layoutComment.commentList.top
            )
        }, 100)
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_review
    }
    private fun requestViewPbc() {
        // Only the PBC id is sent. The answer arrives in reviewPbcRes.
        mPresenter?.reviewPbc(LinkedHashMap<String, Any>().also {
            it["id"] = mPbcId
        })
    }
    /**
     * In type 0 the id is a KPI row id, and in type 1 it is the PBC id, matching the callers in
     * the init methods. The answer arrives in submitWhyAndHowRes.
     */
    private fun submitWhyAndHow(id: String = "", type: Int = 0, reason: String, dealMethod: String) {
        mPresenter?.submitWhyAndHow(LinkedHashMap<String, Any>().apply {
            this["id"] = id
            this["type"] = type
            this["reason"] = reason
            this["dealMethod"] = dealMethod
        })
    }
    /**
     * A top-level comment on the PBC, with the current user as receiver.
     */
    private fun addEvaluateRequest(content: String) {
        addEvaluateRequest(
            content,
            EnumConstant.ModuleEnum.PBC.type,
            mPbcId,
            false,
            LocalData.getInstance().getUser().userid
        )
    }
    private fun addEvaluateRequest(
        content: String,
        modelId: Int,
        shipId: String,
        isImportant: Boolean,
        receiver: Long
    ) {
        val param = HashMap<String, Any>()
        param["evaluateContent"] = content
        param["evaluateModelId"] = modelId
        // The timestamp is in epoch milliseconds on the device clock.
        param["evaluateTime"] = System.currentTimeMillis()
        param["relationShipId"] = shipId
        param["userId"] = LocalData.getInstance().getUser().getUserid()
        // important is 1 when isImportant is false and 0 when it is true. Every caller here passes
        // false.
        param["important"] = if(isImportant) 0 else 1
        param["receiver"] = receiver
        commonPresenter?.addEvaluate(param)
    }
    /**
     * modelId is sent in the map and also passed to the presenter. The addLike callback uses it to
     * choose between the footer update and a message reload.
     */
    private fun addLikeRequest(shipId: String, modelId: Int) {
        val param = HashMap<String,Any>()
        param["likesModelId"] = modelId
        param["likesOperationType"] = "1"
        param["likesTime"] = System.currentTimeMillis()
        param["relationShipId"] = shipId
        param["userId"] = LocalData.getInstance().getUser().getUserid()
        commonPresenter?.addLike(param,modelId)
    }
    private fun delLikeRequest(shipId: String,modelId: Int){
        // Sends the same fields as addLikeRequest. Only the presenter method differs.
        val param = HashMap<String,Any>()
        param["likesModelId"] = modelId
        param["likesOperationType"] = "1"
        param["likesTime"] = System.currentTimeMillis()
        param["relationShipId"] = shipId
        param["userId"] = LocalData.getInstance().getUser().getUserid()
        commonPresenter?.delLike(param,modelId)
    }
    /**
     * type is passed through to the addStoreUp callback, which acts only when it equals the PBC
     * type.
     */
    private fun addStoreUpRequest(shipId: String,modelId: Int,type : Int){
        val param = HashMap<String,Any>()
        param["storeUpTime"] = System.currentTimeMillis()
        param["storeUpModelId"] = modelId
        param["relationShipId"] = shipId
        param["userId"] = LocalData.getInstance().getUser().getUserid()
        commonPresenter?.addStoreUp(param,type)
    }
    private fun delStoreUpRequest(shipId: String,modelId: Int,type : Int){
        val param = HashMap<String,Any>()
        param["storeUpTime"] = System.currentTimeMillis()
        param["storeUpModelId"] = modelId
        param["relationShipId"] = shipId
        param["userId"] = LocalData.getInstance().getUser().getUserid()
        commonPresenter?.delStoreUp(param,type)
    }
    /**
     * page and pageSize carry the activity's paging state. userId is sent as a String here, unlike
     * the other maps. type is echoed back to getMessages to select the branch that handles it.
     */
    private fun getMessagesRequest(shipId: String,modelId: Int,type : Int){
        val param = HashMap<String,Any>()
        param["modelId"] = modelId
        param["relationshipId"] = shipId
        param["userId"] = """${LocalData.getInstance().getUser().getUserid().toString()}"""
        param["page"] = page
        param["pageSize"] = pageSize
        commonPresenter?.getMessages(param,false,type)
    }

    override fun reviewPbcRes(bean: BaseBean<ReviewDataBean>) {
        super.reviewPbcRes(bean)
        if (bean.isSuccess()) {
            bean.data?.apply {
                mReviewDataBean = this
                mKpiReviewAdapter.setNewData(this.kpiList)
                // The current checkbox state is honored, so a reload after submitWhyAndHow keeps
                // completed tasks hidden if they were hidden.
                mKeyWorkReviewAdapter.setNewData(if (mViewBinding.cbHideComplete.isChecked) this.taskList?.filter { !it.finished } else this.taskList)
                // Each label is colored and followed by its text. With reason "late" and a blank
                // dealMethod, the result is "偏差原因：late\n", with the 5-character label red.
                val reasonBuilder = SpannableStringBuilder()
                if (this.reason?.isNotBlank() == true) {
                    val length = reasonBuilder.length
                    reasonBuilder.append("偏差原因：")
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over the reason text
                    // appended right after it.
                    reasonBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#f15643")), length, reasonBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    reasonBuilder.append(this.reason ?: "").append("\n")
                }
                if (this.dealMethod?.isNotBlank() == true) {
                    val length = reasonBuilder.length
                    reasonBuilder.append("改进措施：")
                    reasonBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#15bc83")), length, reasonBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    reasonBuilder.append(this.dealMethod ?: "")
                }
                mViewBinding.tvKeyWorkRemark.text = reasonBuilder
                // The input button shows only while no reason or method exists. INVISIBLE keeps
                // its layout space.
                val canDeal = reasonBuilder.isBlank()
                mViewBinding.tvKeyWorkInput.visibility = if (canDeal) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                // Indexes 0, 1 and 2 mark taskHour, threeHour and threeCost, and empty values are
                // skipped. If only threeCost is set, the list holds one BehaviorBean(2,
                // threeCost).
                val behaviorBeanList = arrayListOf<BehaviorBean>()
                if (!taskHour.isNullOrEmpty()) {
                    behaviorBeanList.add(BehaviorBean(0, taskHour))
                }
                if (!threeHour.isNullOrEmpty()) {
                    behaviorBeanList.add(BehaviorBean(1, threeHour))
                }
                if (!threeCost.isNullOrEmpty()) {
                    behaviorBeanList.add(BehaviorBean(2, threeCost))
                }
                mBehaviorReviewAdapter.setNewData(behaviorBeanList)
            }
        }
    }
    override fun submitWhyAndHowRes(bean: BaseBean<Boolean>) {
        super.submitWhyAndHowRes(bean)
        // On success the whole review is reloaded, so KPI rows and the colored key-work remark
        // show the saved values. On failure a toast shows the server message, with "修改失败" as
        // fallback.
        if (bean.isSuccess) {
            requestViewPbc()
        } else {
            ToastUtils.showMsg(bean.message, "修改失败")
        }
    }
    /**
     * On dismiss, type 1 writes a plain, uncolored remark right away, and the reload after a
     * successful submit replaces it with the colored version. Both values are trimmed before being
     * shown and submitted.
     */
    private fun showBottomInputDialog(id: String = "", type: Int = 0,cause:String="",measures:String="") {
        val dialog = CauseInputDialog(cause,measures)
        dialog.mCauseInputDismissListener = object : CauseInputDismissListener {
            override fun onDismiss(cause: String, measures: String) {
                if (type == 1) mViewBinding.tvKeyWorkRemark.text = "偏差原因：${cause.trim()}\n改进措施：${measures.trim()}"
                submitWhyAndHow(id, type,cause.trim(),measures.trim())
            }
        }
        dialog.show(this.supportFragmentManager, "")
    }

    companion object {
        /**
         * 启动
         * @param context Context
         * @param id String
         */
        fun startActivity(context: Context, id: String) {
            // Puts the id under "pbcId" and hands the bundle to SysUtils.startActivity.
            val bundle = Bundle().apply {
                putString("pbcId", id)
            }
            SysUtils.startActivity(context, PbcReviewActivity::class.java, bundle)
        }
    }

    override fun getMessages(evaluateBean: EvaluateBean?, type: Int) {
        if (evaluateBean != null) {
            // Only the PBC type is handled. The like checkbox follows whether a like object is
            // present. The collect checkbox is only ever set to true here.
            if (type == EnumConstant.ModuleEnum.PBC.type) {
                mPbcEvaluateBean = evaluateBean
                mViewBinding.commentFooter.checkboxLike.isChecked = evaluateBean.like != null
                if (evaluateBean.storeUp != null) {
                    mViewBinding.commentFooter.checkboxCollect.isChecked = true
                }
                // Page 1 replaces the list, and any later page appends to it.
                if (page == 1) {
                    evaluateAdapter.setNewData(evaluateBean.evaluateList)
                } else {
                    evaluateAdapter.addData(evaluateBean.evaluateList)
                }
                // Counts above 99 are capped, so 120 shows as "99+".
                if (evaluateBean.evaluates > 99) {
                    mViewBinding.commentFooter.tvCommentNum.text = "99+"
                } else {
                    mViewBinding.commentFooter.tvCommentNum.text = evaluateBean.evaluates.toString()
                }

                setLikeNum(mPbcEvaluateBean)
            }
        }
    }

    override fun addLike(success: Boolean, modelId: Int) {
        if (modelId == EnumConstant.ModuleEnum.PBC.type) {
            // For the PBC, the checkbox mirrors success and the local count rises by one only on
            // success. Likes on comments reload the messages instead, so each item's isLiked and
            // count come from the server.
            mViewBinding.commentFooter.checkboxLike.isChecked = success
            if (success) mPbcEvaluateBean?.let { it.likes = it.likes.plus(1) }

            setLikeNum(mPbcEvaluateBean)
        } else {
            getMessagesRequest(
                mPbcId,
                EnumConstant.ModuleEnum.PBC.type,
                EnumConstant.ModuleEnum.PBC.type
            )
        }
    }

    override fun delLike(success: Boolean, modelId: Int) {
        if (modelId == EnumConstant.ModuleEnum.PBC.type) {
            // Clears the PBC like checkbox, lowers the local count by one, then redraws the
            // number.
            mViewBinding.commentFooter.checkboxLike.isChecked = false
            mPbcEvaluateBean?.let { it.likes = it.likes.minus(1) }
            setLikeNum(mPbcEvaluateBean)
        } else {
            getMessagesRequest(
                mPbcId,
                EnumConstant.ModuleEnum.PBC.type,
                EnumConstant.ModuleEnum.PBC.type
            )
        }
    }

    override fun addStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = success
            // Posts a CommonEvent with code 123 on the default EventBus so subscribers elsewhere
            // can react to the collect change.
            EventBus.getDefault().post(CommonEvent<Any>(123))
        }
    }

    override fun delStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = false
            EventBus.getDefault().post(CommonEvent<Any>(123))
        }
    }

    /**
     * A count of zero or less hides the number. For example, likes 0 gives GONE, and 150 gives
     * "99+".
     */
    private fun setLikeNum(evaluateBean: EvaluateBean?) {
        if (null != evaluateBean) {
            mViewBinding.commentFooter.tvLikeNum.visibility =
                if (evaluateBean.likes <= 0) View.GONE else View.VISIBLE
            if (evaluateBean.likes > 99) {
                mViewBinding.commentFooter.tvLikeNum.text = "99+"
            } else {
                mViewBinding.commentFooter.tvLikeNum.text = evaluateBean.likes.toString()
            }
        }
    }

    override fun addEvaluate(success: Boolean) {
        if (success) {
            // The page is reset to 1, so getMessages replaces the list with a fresh first page
            // that includes the new comment.
            page = 1
            getMessagesRequest(
                mPbcId,
                EnumConstant.ModuleEnum.PBC.type,
                EnumConstant.ModuleEnum.PBC.type
            )
        }
    }
}
