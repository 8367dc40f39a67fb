/*
 * Shows one PBC record with its KPI list, key work items, approval history and a comment footer
 * for likes, collecting and following the creator. PbcPresenter loads the detail and approval
 * history and sends approvals, and a CommonPresenter built in initData handles comments, likes,
 * collecting and following. initData reads the PBC id, sets up the lists and asks for the detail
 * and the comment data. When the detail arrives, getPBCDetailResult fills the views, checks
 * whether the user follows the creator and then asks for the approval list. Each request passes a
 * module type that the matching callback uses to decide which view to update, and EventBus codes
 * 205 and 206 start an approval or reload the detail.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityPbcDetailBinding
import com.galtevel.okrmanagement.di.component.DaggerPbcComponent
import com.galtevel.okrmanagement.di.module.PbcModule
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.PbcContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both view contracts, so PbcPresenter callbacks and CommonPresenter callbacks all land
 * on this activity.
 */
class PbcDetailActivity : OkrBaseBindingActivity<PbcPresenter, ActivityPbcDetailBinding>(), PbcContract.View ,
    CommonContract.View {

    /**
     * The list adapters stay null until initRlv runs from initData, so nothing may touch them
     * before that.
     */
    var priorityAdapter: PbcPriorityAdapter? = null
    var kpiAdapter: PbcKpiAdapter? = null
    var commentAdapter: EvaluateAdapter? = null
    /**
     * One dialog serves every comment entry point: the footer, the empty view and replies to
     * single comments.
     */
    val commentDialog = CommentDialog()
    private var commonPresenter: CommonPresenter? = null
    /**
     * Holds the last loaded detail, which the follow button and the approval-list placeholder row
     * read.
     */
    private var mPbcDetailListBean: PbcListBean? = null
    /**
     * Stays 0 until initData reads it from the launching intent, and every PBC request is keyed on
     * it.
     */
    private var mPbcId: Long = 0L

    companion object {
        /**
         * Puts the id under "pbcId" in a bundle, and initData looks for that bundle under the
         * extra key "b".
         */
        fun startActivity(activity: Activity, pbcId: Long) {
            val bundle = Bundle()
            bundle.putLong("pbcId", pbcId)
            SysUtils.startActivity(activity, PbcDetailActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_detail
    }

    //编辑是否可用
    private fun editEnable(): Boolean {
        // Returns false, so the KPI list, the key work list and the sub-task screen opened from
        // here are all read-only.
        return false
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPbcComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .pbcModule(PbcModule(this))
            .build()
            .inject(this)
    }

    /**
     * Order matters: the presenter and id must be set before the lists and the first requests,
     * because those requests read commonPresenter and mPbcId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "PBC详情"
        // The edit button starts out visible, and getPBCDetailResult hides it again by permission
        // and status once the detail arrives.
        rightTv.text = "编辑"
        rightTv.visibility = View.VISIBLE
        // The listener reads mPbcId when it is tapped, not when it is set, so it uses the id
        // loaded a few lines later.
        rightTv.setOnClickListener {
            PbcAddActivity.startActivity(mActivity as Activity, mPbcId)
        }
        commonPresenter =
            CommonPresenter(CommonModel((application as BaseApplication).appComponent.repositoryManager()), this)
        // Falls back to 0 when the intent, the bundle or the key is missing, and the requests then
        // go out with id 0.
        mPbcId = intent?.getBundleExtra("b")?.getLong("pbcId", 0) ?: 0

        initRlv()
        initViewClick()

        requestPbcDetail()
        // The PBC module type is passed both as the model id and as the routing type, so the reply
        // lands in the PBC branch of getMessages.
        getMessagesRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
        // The share icon in the shared comment footer is hidden on this screen.
        mViewBinding.commentFooter.ivShare.visibility = View.GONE
    }

    fun initRlv() {
        initPbcKpiRlv()
        initPbcPriorityRlv()
        initEvaluateRlv()
        initCheckRlv()
    }

    /**
     * Wires the footer, the follow button, the approval add button and the expand button; each
     * sends a request whose callback later corrects the UI.
     */
    private fun initViewClick() {
        mViewBinding.commentFooter.tvComment.setOnClickListener {
            commentDialog.addSendBackListener(object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    addEvaluateRequest(inputText)
                }
            })
            commentDialog.show(supportFragmentManager, "评论")
        }
        mViewBinding.tvFocus.setOnClickListener {
            // The follow state is tracked by the button text that changeAttentionPersonStatus
            // sets. The follow request is sent with the creator's id and the USER module type.
            val creator = mPbcDetailListBean?.creator ?: 0L
            // The button reads "关注" while the creator is not yet followed, so a tap with that text
            // follows and any other text unfollows.
            if ("关注" == mViewBinding.tvFocus.text.toString()) {
                addStoreUpRequest(creator, EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type)
            } else {
                delStoreUpRequest(creator, EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type)
            }
        }

        // The click listener runs after the checkbox has toggled itself, so isChecked is already
        // the state the user wants, and the storeUp callback confirms or resets it.
        mViewBinding.commentFooter.checkboxCollect.setOnClickListener {
            if (!mViewBinding.commentFooter.checkboxCollect.isChecked) {
                delStoreUpRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
            } else {
                addStoreUpRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
            }
        }
        // Same pattern as collecting: the new checked state picks addLike or delLike, and
        // addLike/delLike correct the box and the count afterwards.
        mViewBinding.commentFooter.checkboxLike.setOnClickListener {
            if (!mViewBinding.commentFooter.checkboxLike.isChecked) {
                delLikeRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type)
            } else {
                addLikeRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type)
            }
        }
        mViewBinding.commentFooter.ivComments.setOnClickListener {
            //滑动到评论列表
            mViewBinding.scrollView.scrollTo(mViewBinding.commentList.root.left, mViewBinding.commentList.root.top)
        }
        mViewBinding.tvAddCheck.setOnClickListener {
            SysUtils.startActivityFromBottom(mActivity as Activity, PbcAddCheckActivity::class.java)
        }
        // Sets the flag so later reloads of the approval list stay expanded, and shows the full
        // list at once.
        mViewBinding.tvCheckMore.setOnClickListener {
            checkMoreChecked = true
            mViewBinding.tvCheckMore.visibility = View.GONE
            checkHistoryAdapter?.setNewData(mAllHistoryBean)
        }
    }

    /**
     * A vertical list with spaced dividers; editing is switched off through editEnable.
     */
    private fun initPbcKpiRlv() {
        mViewBinding.rlvPbcKpi.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvPbcKpi.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        kpiAdapter = PbcKpiAdapter(mutableListOf())
        kpiAdapter?.bindToRecyclerView(mViewBinding.rlvPbcKpi)
        kpiAdapter!!.editEnable = editEnable()
    }


    private fun initPbcPriorityRlv() {
        mViewBinding.rlvPbcPriority.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvPbcPriority.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        priorityAdapter = PbcPriorityAdapter(mutableListOf())
        priorityAdapter?.bindToRecyclerView(mViewBinding.rlvPbcPriority)
        priorityAdapter!!.editEnable = editEnable()
        // Tapping a key work item opens its task only if the item has a positive taskId; a null or
        // 0 taskId shows a toast saying the item has not yet become a project and needs approval.
        priorityAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            if ((priorityAdapter!!.getItem(position)!!.taskId?.toLong() ?: 0L) > 0) {
                bundle.putLong("taskId", (priorityAdapter!!.getItem(position)!!.taskId?.toLong() ?: 0).toLong())
                SysUtils.startActivity(mActivity as Activity, TaskDetailActivity::class.java, bundle)
            } else {
                ToastUtils.showMsg("该重点工作尚未转为项目，需审核通过")
            }
        }
        // The sub-task link passes the item, its position and the edit flag to the sub-task list
        // screen.
        priorityAdapter!!.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvSubTask -> {
                        PbcSubTaskListActivity.startActivity(
                            mActivity as Activity,
                            priorityAdapter?.getItem(position),
                            position,
                            editEnable()
                        )
                    }
                }
            }
    }

    /**
     * The comment list starts with no data, and the empty view doubles as an entry point that
     * scrolls to the list and opens the comment dialog.
     */
    private fun initEvaluateRlv() {
        mViewBinding.commentList.rlvCommentList.layoutManager = LinearLayoutManager(mContext)
        commentAdapter = EvaluateAdapter(null)
        commentAdapter!!.bindToRecyclerView(mViewBinding.commentList.rlvCommentList)
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.evaluate_empty_view, null)
        commentAdapter?.setEmptyView(emptyView)
        emptyView.setOnClickListener {
            //滑动到评论列表
            mViewBinding.scrollView.scrollTo(mViewBinding.commentList.root.left, mViewBinding.commentList.root.top)
            //弹出输入框
            commentDialog.addSendBackListener(object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    addEvaluateRequest(inputText)
                }
            })
            commentDialog.show(supportFragmentManager, "评论")
        }

        // Tapping a comment opens its detail screen with both its id and the whole serializable
        // item.
        commentAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putLong(
                    "taskEvaluateId",
                    commentAdapter!!.getItem(position)!!.id
                )
                bundle.putSerializable(
                    "taskEvaluateContent",
                    commentAdapter!!.getItem(position)
                )
                SysUtils.startActivity(mActivity as Activity, ProjectCommentDetailActivity::class.java, bundle, true)
            }
        commentAdapter?.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Whether to like or unlike follows the item's isLiked field, not the
                    // checkbox, and the EVALUATE type sends the result to the branch of
                    // addLike/delLike that reloads the comments.
                    R.id.checkboxLike -> {
                        if (null != commentAdapter?.getItem(position) && commentAdapter?.getItem(position)!!.isLiked) {
                            delLikeRequest(
                                commentAdapter?.getItem(position)?.id!!,
                                EnumConstant.ModuleEnum.EVALUATE.type
                            )
                        } else
                            addLikeRequest(
                                commentAdapter?.getItem(position)?.id!!,
                                EnumConstant.ModuleEnum.EVALUATE.type
                            )
                    }
                    // A reply is posted against the comment: EVALUATE model, the comment's id as
                    // relationship, and its userId (0 if missing) as receiver.
                    R.id.tvReplyNum -> {
                        commentDialog.addSendBackListener(object : SendBackListener {
                            override fun onSendBack(inputText: String) {
                                addEvaluateRequest(
                                    inputText,
                                    EnumConstant.ModuleEnum.EVALUATE.type,
                                    commentAdapter?.getItem(position)?.id!!, false,
                                    commentAdapter?.getItem(position)?.userId ?: 0
                                )
                            }
                        })
                        commentDialog.show(supportFragmentManager, "评论")
                    }
                }
            }
    }

    var checkHistoryAdapter: CheckHistoryAdapter? = null
    private var checkMoreChecked = false
    private var mAllHistoryBean: MutableList<PbcCheckBean>? = null
    /**
     * The approval history list starts empty; getPBCApproveListResult fills it, showing two rows
     * or all of them.
     */
    private fun initCheckRlv() {
        mViewBinding.rlvCheckList.layoutManager = LinearLayoutManager(mContext)
        checkHistoryAdapter = CheckHistoryAdapter(mutableListOf())
        checkHistoryAdapter?.bindToRecyclerView(mViewBinding.rlvCheckList)
    }

    /**
     * Every PBC request sends the id under the key "marketingId".
     */
    private fun requestPbcDetail() {
        val map = mutableMapOf<String, Any>()
        map["marketingId"] = mPbcId
        mPresenter?.getPBCDetail(map)
    }

    private fun requestApproveList() {
        val map = mutableMapOf<String, Any>()
        map["marketingId"] = mPbcId
        mPresenter?.getPBCApproveList(map)
    }

    /**
     * Called only from the event 205 handler, which supplies status and message.
     */
    private fun requestApprovePBC(status: Int, message: String) {
        val map = mutableMapOf<String, Any>()
        map["marketingId"] = mPbcId
        map["status"] = status
        map["message"] = message
        mPresenter?.approvePBC(map)
    }

    /**
     * modelId goes into the request, while type is only handed to the presenter so that
     * getMessages can tell PBC replies from creator-follow replies.
     */
    private fun getMessagesRequest(shipId: Long, modelId: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["modelId"] = modelId
        map["relationshipId"] = shipId
        // The current user id is sent as a string here, while the like, collect and comment
        // requests send it as is.
        map["userId"] = "" + LocalData.getInstance().user.userid.toString()
        commonPresenter?.getMessages(map, false, type)
    }

    /**
     * A top-level comment on this PBC: PBC module, mPbcId as relationship, not important, receiver
     * 0.
     */
    private fun addEvaluateRequest(content: String) {
        addEvaluateRequest(content, EnumConstant.ModuleEnum.PBC.type, mPbcId, false, 0L)
    }

    /**
     * addLikeRequest and delLikeRequest build the same map, including operation type "1", and
     * differ only in which presenter method they call.
     */
    fun addLikeRequest(shipId: Long, modelId: Int) {
        val map = HashMap<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid

        // modelId is passed back so that addLike can tell a like on the PBC from a like on a
        // comment.
        commonPresenter!!.addLike(map, modelId)
    }

    fun delLikeRequest(shipId: Long, modelId: Int) {
        val map = HashMap<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid

        commonPresenter!!.delLike(map, modelId)
    }

    /**
     * addStoreUpRequest and delStoreUpRequest also share one map shape; type picks the callback
     * branch (PBC collect or USER follow).
     */
    private fun addStoreUpRequest(shipId: Long, modelId: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["storeUpTime"] = System.currentTimeMillis()
        map["storeUpModelId"] = modelId
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid

        commonPresenter!!.addStoreUp(map, type)
    }

    private fun delStoreUpRequest(shipId: Long, modelId: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["storeUpTime"] = System.currentTimeMillis()
        map["storeUpModelId"] = modelId
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid

        commonPresenter!!.delStoreUp(map, type)
    }


     /**
      * The request is timestamped at send time; the list is refreshed only through the addEvaluate
      * callback.
      */
     fun addEvaluateRequest(content: String, modelId: Int, shipId: Long, isImportant: Boolean, receiver: Long) {
        val map = HashMap<String, Any>()
        map["evaluateContent"] = content
        map["evaluateModelId"] = modelId
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["important"] = (if (!isImportant) 1 else 0)
        map["receiver"] = receiver // 被回复的用户ID

        commonPresenter!!.addEvaluate(map)
    }

    /**
     * Fills the whole screen from the detail and, at the end, requests the approval history, so
     * that list always loads after the detail it depends on.
     */
    override fun getPBCDetailResult(bean: PbcListBean?) {
        super.getPBCDetailResult(bean)
        bean?.let {
            this.mPbcDetailListBean = it
            // The edit button shows only if the permission allows editing and the status is
            // neither 1 nor 3, for example a draft (0) or a rejected (2) record.
            if (AuthConstantUtils.editEnable(it.permission)) {
                if (bean?.status == 3 || it?.status == 1) {
                    //审核中/审核通过 不允许编辑
                    rightTv.visibility = View.GONE
                } else {
                    rightTv.visibility = View.VISIBLE
                }
            } else {
                rightTv.visibility = View.GONE
            }
            // 创建人是自己时不显示关注
            if (it.creator == LocalData.getInstance().user.userid) {
                mViewBinding.tvFocus.visibility=View.GONE
            }else{
                getMessagesRequest(it.creator, EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type)
                mViewBinding.tvFocus.visibility=View.VISIBLE
            }
            //审核人
            if (null != bean?.auditor && bean?.auditor == LocalData.getInstance().user.userid) {
                if (bean?.status == 2 || bean?.status == 3||bean?.status==0) {
                    mViewBinding.tvAddCheck.visibility=View.GONE
                } else {
                    mViewBinding.tvAddCheck.visibility=View.VISIBLE
                }
            } else {
                mViewBinding.tvAddCheck.visibility=View.GONE
            }

            // Replaces the KPI and key work lists with the loaded data.
            kpiAdapter?.setNewData(bean?.kpiMList)
            priorityAdapter?.setNewData(bean?.pbcTaskList)

            // The title is the creator name, then the four-digit year of startDate, then "年PBC".
            mViewBinding.tvPbcTitle.text = DataUtils.checkString(bean?.creatorName) + TimeUtils.long2String(bean.startDate, TimeUtils.DATA_FORMAT_YYYY) + "年PBC"

            mViewBinding.userHeaderView.setUserHead(bean.creator.toString(), DataUtils.checkString(bean.creatorName))
            mViewBinding.tvUserName.text = DataUtils.checkString(bean.creatorName)
            // A missing lastUpdateTime is passed as 0.
            mViewBinding.tvCreateDate.text = TimeUtils.dealBRDate(bean.lastUpdateTime ?: 0)
            // Each known status 0 to 3 sets the label's text, text colour and tinted background,
            // and any other status hides the label.
            when (bean.status) {
                0 -> {
                    mViewBinding.tvStatus.run {
                        visibility = View.VISIBLE
                        text = "草稿"
                        setTextColorNormal(Color.parseColor("#808080"))
                        setTextColor(Color.parseColor("#808080"))
                        setBackgroundColorNormal(Color.parseColor("#1a808080"))
                        setCornerRadius(ConvertUtils.dp2px(1f))
                    }
                }
                1 -> {
                    mViewBinding.tvStatus.run {
                        visibility = View.VISIBLE
                        text = "审核中"
                        setTextColorNormal(Color.parseColor("#ff3b30"))
                        setTextColor(Color.parseColor("#ff3b30"))
                        setBackgroundColorNormal(Color.parseColor("#1aff3b30"))
                        setCornerRadius(ConvertUtils.dp2px(1f))
                    }
                }
                2 -> {
                    mViewBinding.tvStatus.run {
                        visibility = View.VISIBLE
                        text = "审核未通过"
                        setTextColorNormal(Color.parseColor("#ffa415"))
                        setTextColor(Color.parseColor("#ffa415"))
                        setBackgroundColorNormal(Color.parseColor("#1affa415"))
                        setCornerRadius(ConvertUtils.dp2px(1f))
                    }
                }
                3 -> {
                    mViewBinding.tvStatus.run {
                        visibility = View.VISIBLE
                        text = "审核通过"
                        setTextColorNormal(Color.parseColor("#44daaa"))
                        setTextColor(Color.parseColor("#44daaa"))
                        setBackgroundColorNormal(Color.parseColor("#1a44daaa"))
                        setCornerRadius(ConvertUtils.dp2px(1f))
                    }
                }
                else -> {
                    mViewBinding.tvStatus.visibility = View.GONE
                }
            }

            // The creator's id and name go to the history adapter before the list is requested, so
            // the rows can show them.
            checkHistoryAdapter?.createrUserId = bean.creator
            checkHistoryAdapter?.createrUserName = bean.creatorName
            requestApproveList()
        }
    }

    /**
     * Stores the full history, may add a placeholder row at the front, then shows either all rows
     * or the first two, depending on checkMoreChecked.
     */
    override fun getPBCApproveListResult(bean: List<PbcCheckBean>?) {
        super.getPBCApproveListResult(bean)
        mAllHistoryBean = bean?.toMutableList()
        if ((mAllHistoryBean?.size ?: 0) >= 1) {
            val firstItem = mAllHistoryBean!![0]
            if (firstItem.status == 1 && null != mPbcDetailListBean) {//列表第一条是审批中时，用详情中的审核人在最前面补一条假数据
                // The arguments are built before add runs, so the placeholder takes the createTime
                // of the last entry of the list as received, plus the first entry's marketingId.
                mAllHistoryBean?.add(
                    0, PbcCheckBean(
                        mPbcDetailListBean?.auditor ?: 0,
                        mPbcDetailListBean?.auditorName ?: "",
                        mAllHistoryBean!!.last().createTime, 0, firstItem.marketingId, "",
                        -1
                    )
                )
            }
        }
        if (checkMoreChecked) {
            checkHistoryAdapter?.setNewData(mAllHistoryBean)
        } else {
            // For example, 2 entries whose first entry has status 1 become 3 after the
            // placeholder, so only 2 are shown and the expand button appears.
            if (mAllHistoryBean?.size ?: 0 > 2) {
                // subList is a view of mAllHistoryBean, and the expand button later swaps in the
                // full list.
                checkHistoryAdapter?.setNewData(mAllHistoryBean!!.subList(0, 2))
            } else {
                checkHistoryAdapter?.setNewData(mAllHistoryBean)
            }
        }
        // The expand button is visible only while more than two rows exist and the list has not
        // been expanded.
        mViewBinding.tvCheckMore.visibility =
            if ((mAllHistoryBean?.size ?: 0) > 2 && !checkMoreChecked) View.VISIBLE else View.GONE
    }

    override fun approvePBCResult(bean: BaseBean<Any>) {
        super.approvePBCResult(bean)
        if (bean.isSuccess) {
            ToastUtils.showMsg("提交审核成功")
            // On success this posts event 206, which onSubScribeResult handles by reloading the
            // detail, so the status and buttons refresh.
            EventBus.getDefault().post(CommonEvent<Any>(206))
        } else {
            ToastUtils.showMsg(bean.message, "提交审核失败")
        }
    }

    /**
     * PBC likes update the footer directly: the box follows success and the count goes up only on
     * success. Likes on comments reload the comment data instead.
     */
    override fun addLike(success: Boolean, modelId: Int) {
        if (modelId == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = success
            mPbcEvaluateBean?.let {
                if (success) it.likes += 1
            }
            // Redraws the count; it is skipped when no comment data has been loaded yet.
            setLikeNum(mPbcEvaluateBean)
        } else {
            //其它情况刷新评论
            getMessagesRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
        }
    }

    /**
     * For the PBC the box is cleared and the count goes down by one, and other modules reload the
     * comments.
     */
    override fun delLike(success: Boolean, modelId: Int) {
        if (modelId == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = false
            mPbcEvaluateBean?.let {
                it.likes -= 1
            }
            setLikeNum(mPbcEvaluateBean)
        } else {
            //其它情况刷新评论
            getMessagesRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
        }
    }

    /**
     * The PBC type updates the collect box, and the USER type switches the follow button to the
     * followed look.
     */
    override fun addStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = success
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            changeAttentionPersonStatus(true)
        }
    }

    override fun delStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = false
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            changeAttentionPersonStatus(false)
        }
    }

    /**
     * Reloads the comment data whatever the result, which also refreshes the comment count.
     */
    override fun addEvaluate(success: Boolean) {
        //刷新评论
        getMessagesRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
    }

    /**
     * Latest PBC comment data; its likes field is the count that setLikeNum shows and that
     * addLike/delLike change locally.
     */
    private var mPbcEvaluateBean: EvaluateBean? = null

    /**
     * A null reply is ignored, and type routes it: PBC updates the footer and the list, and USER
     * only sets the follow button.
     */
    override fun getMessages(evaluateBean: EvaluateBean?, type: Int) {
        if (evaluateBean == null) {
            return
        }
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mPbcEvaluateBean = evaluateBean
            // Liked when the reply has a like record, and the collect box is only ever set to
            // checked here, never cleared.
            mViewBinding.commentFooter.checkboxLike.isChecked = null != evaluateBean.like
            if (null != evaluateBean.storeUp) {
                mViewBinding.commentFooter.checkboxCollect.isChecked = true
            }
            //评论列表
            if (page == 1) {
                commentAdapter?.setNewData(evaluateBean.evaluateList)
            } else {
                commentAdapter?.addData(evaluateBean.evaluateList)
            }
            // Counts above 99 show as "99+", so 100 shows "99+" and 99 shows "99".
            if (evaluateBean.evaluates > 99) {
                mViewBinding.commentFooter.tvCommentNum.text = "99+"
            } else {
                mViewBinding.commentFooter.tvCommentNum.text = evaluateBean.evaluates.toString()
            }
            setLikeNum(mPbcEvaluateBean)
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            if (null != evaluateBean.storeUp) {
                changeAttentionPersonStatus(true)
            }
        }
    }

    /**
     * Hides the number at 0 likes and caps the text the same way as the comment count.
     */
    private fun setLikeNum(evaluateBean: EvaluateBean?) {
        if (evaluateBean != null) {
            mViewBinding.commentFooter.tvLikeNum.visibility = if (evaluateBean.likes > 0) View.VISIBLE else View.GONE
            if (evaluateBean.likes > 99) {
                mViewBinding.commentFooter.tvLikeNum.text = "99+"
            } else {
                mViewBinding.commentFooter.tvLikeNum.text = evaluateBean.likes.toString()
            }
        }
    }


    /**
     * Description:改变关注状态
     */
    private fun changeAttentionPersonStatus(focused: Boolean) {
        // The text set here is what the follow click listener reads to pick follow or unfollow, so
        // the two must stay in step.
        if (focused) {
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
     * 响应eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Event 205 must carry a HashMap with an Int under "status" and a message; another type
        // throws when cast. Event 206 reloads the detail.
        when (event.eventCode) {
            205 -> {
                val map = event.eventData as HashMap<*, *>
                requestApprovePBC(map.get("status") as Int, map.get("message").toString())
            }
            206 -> {
                requestPbcDetail()
            }
            else -> {}
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        // Both contracts supply showMessage, so the call names PbcContract.View's version
        // explicitly.
        super<PbcContract.View>.showMessage(message)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcDetailBinding {
        // Inflates the layout and attaches it straight to the given parent.
        return ActivityPbcDetailBinding.inflate(layoutInflater, parent, true)
    }


}
