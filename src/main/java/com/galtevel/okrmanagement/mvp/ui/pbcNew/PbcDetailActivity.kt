/*
 * Shows one PBC record with its KPI and key-work sections, its approval actions and a comment,
 * like and collect footer. requestPbcDetail sends the query to the injected SalePbcPresenter;
 * getPbcDetailRes stores the result in mPbcDetailBean, fills the adapters, and then calls
 * changeKpiStatus and changeKeyWorkStatus, which decide which buttons show from the check
 * statuses, the type, the creator and permissions. Edits made on child screens come back as
 * EventBus events that patch adapter rows in place. Save and submit copy the adapter data back
 * into mPbcDetailBean before sending, and every successful save, check or submit reloads the
 * detail. Comments, likes and collects go through a CommonPresenter built in initData, with the
 * shared page counter deciding whether fetched comments replace the list or are appended to it.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcKeyWorkBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityPbcAddCheckBinding
import com.galtevel.okrmanagement.databinding.ActivityPbcDetailNewBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexContractDetailNewActivity
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both view contracts: SalePbcContract results arrive through the overridden *Res
 * callbacks, and CommonContract results arrive through getMessages, addLike, delLike, addStoreUp,
 * delStoreUp and addEvaluate.
 */
class PbcDetailActivity :
    OkrBaseBindingActivity<SalePbcPresenter, ActivityPbcDetailNewBinding>(),
    SalePbcContract.View, CommonContract.View {
    /**
     * Built by hand in initData rather than injected, so it stays null until initData has run;
     * getMessagesRequest dereferences it with !!.
     */
    private var commonPresenter: CommonPresenter? = null

    companion object {
        /**
         * Packs the arguments into a Bundle for SysUtils.startActivity. An empty id together with
         * type 2 makes requestPbcDetail look the PBC up by type, dimension and period instead of
         * by id.
         */
        fun startActivity(
            context: Context,
            id: String?,
            type: Int = 1,
            dimension: Int = 1,
            startDate: Long = System.currentTimeMillis(),
            endDate: Long = System.currentTimeMillis(),
            userId: String? = "",
            deptId: String = "",
        ) {
            val bundle = Bundle()
            bundle.putString("pbcId", id)
            bundle.putInt("type", type)
            bundle.putInt("dimension", dimension)
            bundle.putLong("startDate", startDate)
            bundle.putLong("endDate", endDate)
            bundle.putString("deptId", deptId)
            SysUtils.startActivity(
                context, PbcDetailActivity::class.java, bundle
            )
        }
    }

    /**
     * Assigned only in showCheckDialog, at the same moment mCheckDialog is created, so it must not
     * be read before the check dialog has been shown once.
     */
    private lateinit var mCheckBinding: ActivityPbcAddCheckBinding

    // 审核弹框
    private var mCheckDialog: BottomSheetDialog? = null
    /**
     * Last successfully loaded detail; null until the first getPbcDetailRes succeeds. The click
     * handlers, the save requests and both status methods read it.
     */
    private var mPbcDetailBean: PbcDetailNewBean? = null
    var mPbcEvaluateBean: EvaluateBean? = null

    // KPI 适配器
    private var mKpiEditAdapter = KpiEditAdapter(mutableListOf())

    // 重点工作 适配器
    private var mKeyWorkEditAdapter = KeyWorkEditAdapter(mutableListOf())

    /**
     * Read-only list of approved key work. It shares rlvKeyWork with mKeyWorkEditAdapter, and
     * changeKeyWorkStatus swaps between the two.
     */
    private var mKeyWorkDetailAdapter = KeyWorkDetailAdapter(mutableListOf())

    /**
     * May be empty on entry for a department lookup. getPbcDetailRes overwrites it with the
     * returned id, so later reloads query by id.
     */
    private var mPbcId: String = ""
    private var mType: Int = 1 //1-个人，2-部门
    /**
     * Passed on to the statistics screen as timeType = 3 - mDimension, so 1 becomes 2 and 2
     * becomes 1.
     */
    private var mDimension: Int = 1

    /**
     * Together with mEndDate this is sent only in the period lookup of requestPbcDetail, and both
     * are overwritten from the loaded detail.
     */
    private var mStartDate: Long = System.currentTimeMillis()
    private var mEndDate: Long = System.currentTimeMillis()

    /**
     * Dagger injects mPresenter, with SalePbcModule binding this activity as the SalePbcContract
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent
            .builder()
            .appComponent(appComponent)
            .salePbcModule(SalePbcModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_detail_new // 设置布局 ID
    }

    /**
     * Order matters here: the presenter and the arguments are set up before any request goes out,
     * and the click handlers and adapters are bound before the first detail response can fill
     * them.
     */
    override fun initData(savedInstanceState: Bundle?) {

        commonPresenter = CommonPresenter(
            CommonModel(
                (application as BaseApplication).appComponent.repositoryManager()
            ), this
        )

        // When the "b" extra is missing the field defaults stay. When it is present, a missing int
        // or long key reads as 0 under the Bundle defaults.
        val bundle = intent?.getBundleExtra("b")

        bundle?.let {
            mPbcId = it.getString("pbcId", "")
            mType = it.getInt("type")
            mDimension = it.getInt("dimension")
            mStartDate = it.getLong("startDate")
            mEndDate = it.getLong("endDate")
            mDeptId = it.getString("deptId", "")
        }

        titleTv.text = "PBC"
        initViewClick()




        initKpi()

        initKeyWork()

        requestPbcDetail()

        initCommentRlv()

        // Pull to refresh reloads both the detail and the comments. page is reset to 1 before the
        // message request so that getMessages replaces the comment list instead of appending to
        // it.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            requestPbcDetail()
            page = 1
            getMessagesRequest(
                mPbcId,
                EnumConstant.ModuleEnum.PBC.type,
                EnumConstant.ModuleEnum.PBC.type,
            )
        }
        // First comment fetch; it runs with whatever page value is current at this point.
        getMessagesRequest(
            mPbcId,
            EnumConstant.ModuleEnum.PBC.type,
            EnumConstant.ModuleEnum.PBC.type,
        )
    }

    /**
     * 批注列表适配器
     */
    var evaluateAdapter = EvaluateAdapter(mutableListOf())
    /**
     * A single dialog instance is reused for new comments and replies; showCommentDialog resets
     * its arguments each time.
     */
    val commentDialog = CommentDialog()
    /**
     * Binds the comment list. Tapping a row opens the comment detail with that comment's id and
     * the whole item, tapping the empty view starts a new comment, and tapping a row's reply
     * control starts a reply to that item.
     */
    private fun initCommentRlv() {
        evaluateAdapter.bindToRecyclerView(mViewBinding.rlvCommentList)
        evaluateAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putLong("taskEvaluateId", evaluateAdapter.getItem(position)!!.id)
            bundle.putSerializable("taskEvaluateContent", evaluateAdapter.getItem(position))
            SysUtils.startActivity(
                this,
                ProjectCommentDetailActivity::class.java,
                bundle,
                true
            )
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.evaluate_empty_view, null)
        evaluateAdapter.emptyView = emptyView
        emptyView.setOnClickListener {
            showCommentDialog()
        }
        evaluateAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.evaluateReply -> {
                    showCommentDialog(evaluateAdapter.getItem(position))
                }

            }
        }
    }

    /**
     * 弹出评论弹框
     */
    private fun showCommentDialog(bean: EvaluateItemBean? = null) {
        // A fresh Bundle is used each time, so a new comment carries no leftover
        // "evaluateItemBean" from an earlier reply.
        val bundle = Bundle()
        bean?.let { bundle.putSerializable("evaluateItemBean", it) }
        commentDialog.arguments = bundle
        // A reply targets the replied item's model id and id; a new comment targets this PBC. The
        // dialog closes itself after sending.
        commentDialog.addSendBackListener(object : SendBackListener {
            override fun onSendBack(inputText: String) {
                if (bean != null) {
                    commentDialog.dismiss()
                    addEvaluateRequest(
                        inputText, bean.evaluateModelId.toInt(), bean.id.toString(), isImportant = false,
                        receiver = LocalData.getInstance().user.userid
                    )
                } else addEvaluateRequest(inputText)
            }
        })
        // The visibility check keeps a second tap from showing the same fragment again while it is
        // already open.
        if (!commentDialog.isVisible) commentDialog.show(supportFragmentManager, "showCommentDialog")
    }

    /**
     * Inflates with attachToParent true, so the binding root is added to parent directly.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityPbcDetailNewBinding {
        return ActivityPbcDetailNewBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Presenter messages are dropped here; failures are toasted in the result callbacks instead.
     */
    override fun showMessage(message: String) {
    }

    var mDeptId = ""

    /**
     * Wires the header entry buttons and the comment footer. The collect and share controls are
     * hidden, but the collect handler is still bound.
     */
    private fun initViewClick() {
        mViewBinding.tvReview.setOnClickListener {
            PbcReviewActivity.startActivity(mContext, mPbcId)
        }
        mViewBinding.tvStatistics.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("radioType", 0)
            // Falls back to -1 when the detail has not loaded yet.
            bundle.putLong("selectTime", mPbcDetailBean?.startDate ?: -1)
            bundle.putInt("timeType", 3 - mDimension)
            bundle.putString("pbcId", mPbcId)
            SysUtils.startActivity(
                mContext as Activity,
                IndexContractDetailNewActivity::class.java,
                bundle
            )

        }
        mViewBinding.tvHorizontal.setOnClickListener {
            // The report screen needs the whole loaded bean, so taps before the first successful
            // load do nothing.
            if (mPbcDetailBean != null) {
                PbcReportActivity.startActivity(mContext, mPbcDetailBean)
            }
        }
        mViewBinding.tvRecord.setOnClickListener {
            PbcOperationActivity.startActivity(mContext, mPbcId)
        }


        mViewBinding.commentFooter.ivComments.setOnClickListener {
            //滑动到批注评论区
            scrollToComment()
        }

        mViewBinding.commentFooter.tvComment.setOnClickListener {
            showCommentDialog()
        }
        mViewBinding.commentFooter.checkboxCollect.visibility = View.GONE
        mViewBinding.commentFooter.ivShare.visibility = View.GONE
        // 关注
        mViewBinding.commentFooter.checkboxCollect.setOnClickListener {
            //收藏
            if (!mViewBinding.commentFooter.checkboxCollect.isChecked) {
                // The checkbox has already toggled by the time the click fires: unchecked means
                // the user removed the collect, checked means the user added it. The results in
                // addStoreUp and delStoreUp set the checkbox again.
                delStoreUpRequest(
                    mPbcId,
                    EnumConstant.ModuleEnum.PBC.type,
                    EnumConstant.ModuleEnum.PBC.type,
                )
            } else addStoreUpRequest(
                mPbcId,
                EnumConstant.ModuleEnum.PBC.type,
                EnumConstant.ModuleEnum.PBC.type,
            )
        }
        // 点赞
        mViewBinding.commentFooter.checkboxLike.setOnClickListener {
            //点赞
            try {
                // Same toggle logic as collect; addLike and delLike correct the checkbox and the
                // count when their results arrive.
                if (!mViewBinding.commentFooter.checkboxLike.isChecked) {
                    delLikeRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type)
                } else {
                    addLikeRequest(mPbcId, EnumConstant.ModuleEnum.PBC.type)
                }
            } catch (e: NumberFormatException) {
            }
        }

    }

    /**
     * Stopping the nested scroll first halts any fling in progress, so it cannot carry the view
     * past the comment card after the jump to the card's left and top.
     */
    fun scrollToComment() {
        mViewBinding.scrollView.stopNestedScroll()
        mViewBinding.scrollView.scrollTo(
            mViewBinding.cardComment.left,
            mViewBinding.cardComment.top
        )
    }


    /**
     * 初始化 KPI
     */
    private fun initKpi() {
        // The button text itself holds the toggle state. changeKpiStatus must run before the text
        // is set, because for an approved personal PBC it resets the text to "变  更"; setting "取
        // 消" afterwards keeps the cancel label.
        mViewBinding.layoutKpiDraft.tvKpiEdit.setOnClickListener {
            if (mViewBinding.layoutKpiDraft.tvKpiEdit.text.toString() == "变  更") {
                changeKpiStatus(true)
                mViewBinding.layoutKpiDraft.tvKpiEdit.text = "取  消"
            } else {
                changeKpiStatus(false)
                mViewBinding.layoutKpiDraft.tvKpiEdit.text = "变  更"

            }
        }
        // Three leading spaces are appended and a PbcImageSpan covers the first one, so an icon is
        // drawn before the label.
        mViewBinding.layoutKpiDraft.tvSave.text =
            SpannableStringBuilder().append("   ").append("保存").apply {
                setSpan(PbcImageSpan(mContext, R.drawable.save_blue), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        mViewBinding.layoutKpiDraft.tvSubmit.text =
            SpannableStringBuilder().append("   ").append("提交").apply {
                setSpan(PbcImageSpan(mContext, R.drawable.submit_audit), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        // The save button sends a draft (isDraft = true).
        mViewBinding.layoutKpiDraft.tvSave.setOnClickListener { // 保存 & 修改
            requestSaveOrUpdateKPI(true)
        }
        mViewBinding.layoutKpiDraft.tvSubmit.setOnClickListener {
            // The weight rule applies only when the loaded type is 1. The total is truncated by
            // toInt, so 99.6 becomes 99 and is rejected, while 100.4 becomes 100 and passes.
            val weight = mKpiEditAdapter.getTotalWeight().toInt()
            if (mPbcDetailBean?.type == 1 && weight != 100) {
                ToastUtils.showMsg("提交审核权重需要等于100")
            } else {
                mPbcDetailBean?.kpiList = mKpiEditAdapter.getData()
                // The submit path first asks the server to check the KPIs; checkSaveRes then
                // decides whether to confirm with the user before saving as a non-draft.
                mPresenter?.checkSave(mPbcDetailBean!!.convertToSubmitBean(true))
            }
        }
        mViewBinding.layoutKpiDraft.tvKpiCheck.setOnClickListener {
            showCheckDialog()
        }

        mKpiEditAdapter.bindToRecyclerView(mViewBinding.layoutKpiDraft.rlvKpiIndex)
        mKpiEditAdapter.setOnItemClickListener { adapter, _, position ->
            when ((mPbcDetailBean?.type ?: 1) == 1) {
                true -> if (mKpiEditAdapter.mEditStatus) {
                    // The last argument is the weight already used by the other rows: with a total
                    // of 100 and this row at 30, the editor receives 70. A null row weight counts
                    // as 0.
                    KpiIndexEditActivity.startActivity(
                        mContext,
                        mKpiEditAdapter.getItem(position),
                        mPbcDetailBean?.dimension ?: 0,
                        mPbcDetailBean?.startDate ?: System.currentTimeMillis(),
                        mKpiEditAdapter.getTotalWeight() - (mKpiEditAdapter.getItem(position)!!.weight
                            ?: 0.0)
                    )
                } else {
                    KpiIndexDetailActivity.startActivity(
                        mContext,
                        mKpiEditAdapter.getItem(position)?.marketingId ?: "",
                        mKpiEditAdapter.getItem(position)?.kpiType ?: 1,
                    )
                }

                else -> PbcDeptKpiActivity.startActivity(
                    mContext, mKpiEditAdapter.getItem(position)
                )
            }
        }

    }

    /**
     * 初始化 重点工作
     */
    private fun initKeyWork() {
        // Opens key-work creation for this PBC's period. Without a loaded detail the start date
        // falls back to the start of the current year and the dimension to "1"; the quarter number
        // is computed from the same date.
        mViewBinding.llAddTask.setOnClickListener {
            CreateKeyWorkActivity.startActivity(
                mContext,
                "",
                mPbcDetailBean?.startDate ?: TimeUtils.getYearStartTime(System.currentTimeMillis()),
                mPbcDetailBean?.dimension?.toString() ?: "1",
                TimeUtils.getQuarterNum(
                    mPbcDetailBean?.startDate ?: TimeUtils.getYearStartTime(
                        System.currentTimeMillis(),
                    ),
                ).toInt(),
                true,
            )
        }
        // 变更
        mViewBinding.tvKeyWorkEdit.setOnClickListener {
            // Text-as-state toggle like the KPI one. changeKeyWorkStatus never changes this text,
            // so setting it before the call is fine.
            if (mViewBinding.tvKeyWorkEdit.text.toString() == "变  更") {
                mViewBinding.tvKeyWorkEdit.text = "取  消"
                changeKeyWorkStatus(true)
            } else {
                mViewBinding.tvKeyWorkEdit.text = "变  更"
                changeKeyWorkStatus(false)
            }
        }

        mViewBinding.tvKeyWorkCheck.setOnClickListener {
            showCheckDialog(1)
        }
        // 重点工作 保存
        mViewBinding.tvSaveWork.text =
            SpannableStringBuilder().append("   ").append("保存").apply {
                setSpan(PbcImageSpan(mContext, R.drawable.save_blue), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        // 重点工作 提交
        mViewBinding.tvSubmitWork.text =
            SpannableStringBuilder().append("   ").append("提交").apply {
                setSpan(PbcImageSpan(mContext, R.drawable.submit_audit), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        // Same truncated-weight rule as KPI submit. Passing the check sends the key work as a
        // non-draft, without the server-side check that KPI submit goes through.
        mViewBinding.tvSubmitWork.setOnClickListener {
            val weight = mKeyWorkEditAdapter.getTotalWeight().toInt()
            if (mPbcDetailBean?.type == 1 && weight != 100) {
                ToastUtils.showMsg("提交审核权重需要等于100")
            } else {
                requestSaveOrUpdateTask()
            }
        }
        mViewBinding.tvSaveWork.setOnClickListener {
            requestSaveOrUpdateTask(true)
        }

        // Rows open the key-work editor for that item only while editing is enabled; otherwise
        // taps are ignored.
        mKeyWorkEditAdapter.setOnItemClickListener { adapter, view, position ->
            if (mKeyWorkEditAdapter.mEditEnable) {
                CreateKeyWorkActivity.startActivity(
                    mContext,
                    "",
                    mPbcDetailBean?.startDate
                        ?: TimeUtils.getYearStartTime(System.currentTimeMillis()),
                    mPbcDetailBean?.dimension?.toString() ?: "1",
                    TimeUtils.getQuarterNum(
                        mPbcDetailBean?.startDate
                            ?: TimeUtils.getYearStartTime(System.currentTimeMillis()),
                    ).toInt(),
                    true, 0.0,
                    mKeyWorkEditAdapter.getItem(position),
                )
            }
        }
        mKeyWorkDetailAdapter.bindToRecyclerView(mViewBinding.rlvKeyWork)
        // Opens the task detail for the row's task, or for id 0 when the row has no task.
        mKeyWorkDetailAdapter.setOnItemClickListener { adapter, view, position ->
            var bundle = Bundle()
            bundle.putLong(
                "taskId",
                mKeyWorkDetailAdapter.getItem(position)?.taskM?.id ?: 0
            )
            SysUtils.startActivity(mActivity, TaskDetailActivity::class.java, bundle)
        }
        mKeyWorkDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_focus) {
                // Sets isStoreResponse and redraws the row before the request goes out, so the
                // control updates at once. Rows already flagged are skipped, and the responsible
                // user is stored under the USER module.
                val bean = mKeyWorkDetailAdapter.getItem(position)!!
                if (!bean.isStoreResponse) {
                    bean.isStoreResponse = true
                    mKeyWorkDetailAdapter.notifyItemChanged(position)
                    addStoreUpRequest(
                        bean.taskM?.responsibleId.toString(),
                        EnumConstant.ModuleEnum.USER.type,
                        EnumConstant.ModuleEnum.USER.type
                    )
                }

            }

        }
    }

    /**
     * 改变Kpi 编辑状态
     */
    private fun changeKpiStatus(editEnable: Boolean) {
        // Later blocks override earlier visibility choices, so order matters. Example with check
        // status 3, type 1, the current user as creator and canCheckKpi false: save and submit end
        // up hidden, the change button shows with "变  更", and the check button is hidden.
        mKpiEditAdapter.mEditStatus = editEnable
        // Hidden first; only the status-3 personal branch below can show it again.
        mViewBinding.layoutKpiDraft.tvKpiEdit.visibility = View.GONE
        if (mKpiEditAdapter.mEditStatus) {
            mViewBinding.layoutKpiDraft.tvSubmit.visibility = View.VISIBLE
            mViewBinding.layoutKpiDraft.tvSave.visibility = View.VISIBLE
        } else {
            mViewBinding.layoutKpiDraft.tvSubmit.visibility = View.GONE
            mViewBinding.layoutKpiDraft.tvSave.visibility = View.GONE
        }

        mPbcDetailBean?.apply {
            // Drafts can be saved only while the KPI check status is 0; any other status leaves
            // submit as the only action.
            if (kpiCheckStatus != 0) mViewBinding.layoutKpiDraft.tvSave.visibility = View.GONE
            if (kpiCheckStatus == 3 && type == 1) {
                mViewBinding.layoutKpiDraft.tvKpiEdit.visibility = View.VISIBLE
                mViewBinding.layoutKpiDraft.tvKpiEdit.text = "变  更"
            }
            // Anyone but the creator, and any type-2 PBC, gets no edit controls, and editing is
            // forced off even if it was requested.
            if (this.creator != LocalData.getInstance().user.userid.toString() || type == 2) {
                mViewBinding.layoutKpiDraft.tvSubmit.visibility = View.GONE
                mViewBinding.layoutKpiDraft.tvSave.visibility = View.GONE
                mViewBinding.layoutKpiDraft.tvKpiEdit.visibility = View.GONE
                mKpiEditAdapter.mEditStatus = false
            }
            // A type-2 creator may still submit, but only while the status is 0 or 2.
            if (type == 2 && (this.creator == LocalData.getInstance().user.userid.toString())) {
                when (kpiCheckStatus) {

                    0, 2 -> {
                        mViewBinding.layoutKpiDraft.tvSubmit.visibility = View.VISIBLE
                    }
                }
            }
            // The check button shows only when the status is not a draft and the server allows the
            // user to check; when it shows, it takes the place of the change button.
            if (kpiCheckStatus == 0 || !canCheckKpi) {
                mViewBinding.layoutKpiDraft.tvKpiCheck.visibility = View.GONE
            } else {
                mViewBinding.layoutKpiDraft.tvKpiCheck.visibility = View.VISIBLE
                mViewBinding.layoutKpiDraft.tvKpiEdit.visibility = View.GONE
            }
        }

        // Redraws every row so the adapter reflects the new mEditStatus.
        mKpiEditAdapter.notifyDataSetChanged()
    }

    /**
     * 改变 重点工作 编辑状态
     */
    private fun changeKeyWorkStatus(editEnable: Boolean) {
        mViewBinding.tvKeyWorkEdit.visibility = View.GONE
        mKeyWorkEditAdapter.mEditEnable = editEnable
        if (editEnable) {
            mViewBinding.llAddTask.visibility = View.VISIBLE
            mViewBinding.tvSaveWork.visibility = View.VISIBLE
            mViewBinding.tvSubmitWork.visibility = View.VISIBLE
            // If binding throws a RuntimeException, the adapter is set on the list directly
            // instead.
            try {
                mKeyWorkEditAdapter.bindToRecyclerView(mViewBinding.rlvKeyWork)
            } catch (e: RuntimeException) {
                mViewBinding.rlvKeyWork.adapter = mKeyWorkEditAdapter
            }
            // With nothing to save, the save and submit buttons stay hidden until an edit result
            // from onSubScribeResult adds a row.
            if (mKeyWorkEditAdapter.data.isEmpty()) {
                mViewBinding.tvSaveWork.visibility = View.GONE
                mViewBinding.tvSubmitWork.visibility = View.GONE
            }
        } else {
            mViewBinding.llAddTask.visibility = View.GONE
            mViewBinding.tvSaveWork.visibility = View.GONE
            mViewBinding.tvSubmitWork.visibility = View.GONE
            try {
                mKeyWorkEditAdapter.bindToRecyclerView(mViewBinding.rlvKeyWork)
            } catch (e: RuntimeException) {
                mViewBinding.rlvKeyWork.adapter = mKeyWorkEditAdapter
            }
        }
        mPbcDetailBean?.apply {
            // Only approved key work (status 3) offers a change button, and the later checks may
            // hide it again.
            if (taskCheckStatus == 3) mViewBinding.tvKeyWorkEdit.visibility = View.VISIBLE
            // Non-creators and type-2 PBCs get a read-only list whatever editEnable was.
            if (type == 2 || creator != LocalData.getInstance().user.userid.toString()) {
                mViewBinding.llAddTask.visibility = View.GONE
                mViewBinding.tvKeyWorkEdit.visibility = View.GONE
                mViewBinding.tvSaveWork.visibility = View.GONE
                mViewBinding.tvSubmitWork.visibility = View.GONE
                mKeyWorkEditAdapter.mEditEnable = false
                try {
                    mKeyWorkEditAdapter.notifyDataSetChanged()
                } catch (e: RuntimeException) {
                }
            }
            if (!editEnable) {
                if (taskCheckStatus == 3) {
                    try {
                        mKeyWorkDetailAdapter.bindToRecyclerView(mViewBinding.rlvKeyWork)
                    } catch (e: RuntimeException) {
                        mViewBinding.rlvKeyWork.adapter = mKeyWorkDetailAdapter
                    }

                }
            }
            // Same rule as KPI: the check button replaces the change button when the status is not
            // a draft and canCheckTask is true.
            if (taskCheckStatus == 0 || !canCheckTask) {
                mViewBinding.tvKeyWorkCheck.visibility = View.GONE
            } else {
                mViewBinding.tvKeyWorkCheck.visibility = View.VISIBLE
                mViewBinding.tvKeyWorkEdit.visibility = View.GONE
            }
        }

    }

    /**
     * 审核 弹框
     * @param type 0：kpi 1：重点工作
     */
    private fun showCheckDialog(type: Int = 0) {
        // The dialog and its binding are built once and then reused, so the input text and the
        // radio choice persist between openings.
        if (mCheckDialog == null) {
            mCheckDialog = BottomSheetDialog(mContext)
            mCheckBinding = ActivityPbcAddCheckBinding.inflate(layoutInflater)
            mCheckDialog!!.setContentView(mCheckBinding.root)
            mCheckBinding.emptyView.visibility = View.GONE
        }
        // The listener is set again on every call so that it captures the current type (0 KPI, 1
        // key work).
        mCheckBinding.tvSubmitCheck.setOnClickListener {
            // Sending back needs a written opinion; agreeing may be sent empty. isPass is taken
            // from the agree button.
            if (mCheckBinding.rbSendBack.isChecked && mCheckBinding.etInput.text.toString().trim().isBlank()) {
                ToastUtils.showMsg("请输入审核意见")
            } else {
                requestCheckPbcStatus(
                    mCheckBinding.etInput.text.toString().trim(), mCheckBinding.rbAgree.isChecked,
                    type
                )
                mCheckDialog!!.dismiss()
            }
        }
        mCheckDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * 获取 PBC 详情
     */
    private fun requestPbcDetail() {
        val map = mutableMapOf<String, Any>()
        // An empty id with type 2 makes a period lookup. Example: type 2, dimension 1, no id gives
        // {type, dimension, startDate, endDate, deptId}; any other case gives {id, deptId}.
        if (mPbcId.isEmpty() && mType == 2) {
            map["type"] = mType
            map["dimension"] = mDimension
            map["startDate"] = mStartDate
            map["endDate"] = mEndDate
        } else {
            map["id"] = mPbcId
        }
        map["deptId"] = mDeptId
        mPresenter?.getPbcDetail(map)
    }

    /**
     * 保存 Kpi
     */
    private fun requestSaveOrUpdateKPI(isDraft: Boolean = false) {
        // Copies the edited rows into the bean before converting it. Requires a loaded detail,
        // since the bean is dereferenced with !!.
        mPbcDetailBean?.kpiList = mKpiEditAdapter.getData()
        mPresenter?.saveOrUpdateKPI(mPbcDetailBean!!.convertToSubmitBean(isDraft))
    }

    /**
     * 保存 重点工作
     */
    private fun requestSaveOrUpdateTask(isDraft: Boolean = false) {
        // Same pattern for key work: the adapter rows replace pbcTaskList, then the bean is
        // converted with the draft flag.
        mPbcDetailBean?.pbcTaskList = mKeyWorkEditAdapter.getData()
        mPresenter?.saveOrUpdateTask(mPbcDetailBean!!.convertToSubmitBean(isDraft))
    }

    /**
     * 审批
     */
    private fun requestCheckPbcStatus(message: String, isPass: Boolean, type: Int = 0) {
        // The type key tells the server which section is being checked, matching showCheckDialog's
        // type.
        val map = mutableMapOf<String, Any>()
        map["id"] = mPbcId
        map["message"] = message
        map["isPass"] = isPass
        map["type"] = type //0:kpi,1:task
        mPresenter?.checkPbcStatus(map)
    }

    /**
     * Sent when the creator accepts the change prompt in getPbcDetailRes; submitDeptPBCRes reloads
     * the detail on success.
     */
    private fun requestSubmitDeptPBC() {
        val map = mutableMapOf<String, Any>()
        map["id"] = mPbcId
        mPresenter?.submitDeptPBC(map)
    }

    /**
     * 添加评论
     */
    fun addEvaluateRequest(content: String) {
        // A top-level comment on this PBC: the PBC module type as model id, mPbcId as the relation
        // id, and the current user as receiver.
        addEvaluateRequest(
            content, EnumConstant.ModuleEnum.PBC.type, mPbcId, isImportant = false,
            receiver = LocalData.getInstance().user.userid
        )
    }

    /**
     * 添加评论
     */
    fun addEvaluateRequest(
        content: String,
        modelId: Int,
        shipId: String,
        isImportant: Boolean,
        receiver: Long
    ) {
        // The result arrives in addEvaluate, which resets paging and refetches the comments.
        val map = HashMap<String, Any>()
        map["evaluateContent"] = content
        map["evaluateModelId"] = modelId
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["important"] = if (!isImportant) 1 else 0
        map["receiver"] = receiver

        commonPresenter?.addEvaluate(map)
    }

    /**
     * 点赞
     */
    fun addLikeRequest(shipId: String, modelId: Int) {
        // modelId is passed to the presenter as well, so addLike can tell a PBC like apart from a
        // like on another module.
        val map = HashMap<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid

        commonPresenter?.addLike(map, modelId)
    }


    /**
     * Builds the same map as addLikeRequest; only the presenter call differs.
     */
    fun delLikeRequest(shipId: String, modelId: Int) {
        val map = HashMap<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.delLike(map, modelId)
    }

    /**
     * type is passed through so that addStoreUp can ignore results from other modules, such as the
     * USER store-up sent from the key-work list.
     */
    private fun addStoreUpRequest(shipId: String, modelId: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["storeUpTime"] = System.currentTimeMillis()
        map["storeUpModelId"] = modelId
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.addStoreUp(map, type)
    }

    /**
     * Mirrors addStoreUpRequest, using the delete call.
     */
    private fun delStoreUpRequest(shipId: String, modelId: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["storeUpTime"] = System.currentTimeMillis()
        map["storeUpModelId"] = modelId
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.delStoreUp(map, type)
    }

    /**
     * Each save, check or submit result reloads the whole detail on success, so statuses and
     * buttons are recomputed from server data. Failures are toasted with the returned message and
     * a default text.
     */
    override fun saveOrUpdateKPIRes(bean: BaseBean<Any>) {
        super.saveOrUpdateKPIRes(bean)
        if (bean.isSuccess) {
            requestPbcDetail()
        } else ToastUtils.showMsg(bean.getMessage(), "KPI提交失败")
    }

    override fun saveOrUpdateTaskRes(bean: BaseBean<Any>) {
        super.saveOrUpdateTaskRes(bean)
        if (bean.isSuccess) {
            requestPbcDetail()
        } else ToastUtils.showMsg(bean.getMessage(), "重点工作提交失败")
    }

    override fun checkPbcStatusRes(bean: BaseBean<Boolean>) {
        super.checkPbcStatusRes(bean)
        if (bean.isSuccess) {
            requestPbcDetail()
            ToastUtils.showMsg("提交审核成功")
        } else ToastUtils.showMsg(bean.getMessage(), "提交审核失败")
    }

    /**
     * The non-draft save runs right away unless the check succeeds and returns a KPI with a
     * non-blank minimal, normal or challenge value. In that case the first such KPI shows a
     * confirm dialog; confirming saves, cancelling does nothing, and the return stops the loop.
     */
    override fun checkSaveRes(bean: BaseBean<MutableList<PbcKpiNewBean>>) {
        super.checkSaveRes(bean)
        if (bean.isSuccess) {
            if (bean.getData()?.isNotEmpty() == true) {
                for (kpi in bean.getData()!!) {
                    if (kpi.minimal?.isNotBlank() == true || kpi.normal?.isNotBlank() == true || kpi.challenge?.isNotBlank() == true) {
                        DialogUtil.showChooseDialog(mContext,
                            "", "第四季度KPI尚未达到达到年度标准，是否确认提交？", {
                                requestSaveOrUpdateKPI()
                            },
                            { })
                        return
                    }
                }
            }
        }
        requestSaveOrUpdateKPI()
    }

    override fun submitDeptPBCRes(bean: BaseBean<Boolean>) {
        super.submitDeptPBCRes(bean)
        if (bean.isSuccess) {
            requestPbcDetail()
        } else ToastUtils.showMsg(bean.getMessage(), "变更失败")
    }

    /**
     * The refresh indicator is finished before the success check, so a failed load also stops it.
     */
    override fun getPbcDetailRes(bean: BaseBean<PbcDetailNewBean>) {
        super.getPbcDetailRes(bean)
        mViewBinding.smartRefreshLayout.finishRefresh()
        if (bean.isSuccess) {
            if (bean.data != null) {
                mPbcDetailBean = bean.getData()
                mPbcDetailBean?.apply {
                    // Storing the returned id, dimension, period and type means later reloads
                    // query by id. Null fields fall back to an empty id, dimension 1, the current
                    // time and type 1.
                    mPbcId = id ?: ""
                    mDimension = dimension ?: 1
                    mStartDate = startDate ?: System.currentTimeMillis()
                    mEndDate = endDate ?: System.currentTimeMillis()
                    mType = type ?: 1

                    if (type == 1) titleTv.text = "${creatorName ?: ""}${title ?: "PBC"}"
                    else titleTv.text = "${deptName ?: ""}${title ?: "PBC"}"

                    // Kpi 与 重点工作 都是草稿时，隐藏审核记录和统计入口
                    if (kpiCheckStatus == 0 && taskCheckStatus == 0) {
                        mViewBinding.tvReview.visibility = View.GONE
                        mViewBinding.tvStatistics.visibility = View.GONE
                    } else {
                        mViewBinding.tvReview.visibility = View.VISIBLE
                        mViewBinding.tvStatistics.visibility = View.VISIBLE
                    }

                    // An empty or null KPI list is replaced by three placeholder rows of kpiType
                    // 1, 2 and 3 tied to this PBC. Event 3277 in onSubScribeResult later replaces
                    // rows by kpiType.
                    if (kpiList.isNullOrEmpty()) mKpiEditAdapter.setNewData(
                        mutableListOf(
                            PbcKpiNewBean(
                                marketingId = id,
                                kpiType = 1
                            ),
                            PbcKpiNewBean(
                                marketingId = id,
                                kpiType = 2
                            ),
                            PbcKpiNewBean(
                                marketingId = id,
                                kpiType = 3
                            )
                        )
                    )
                    else mKpiEditAdapter.setNewData(kpiList)
                    mViewBinding.layoutKpiDraft.tvKpiStatus.apply {
                        // Status values 0 to 3 each get a label and colors; any other value leaves
                        // the badge as it was.
                        when (kpiCheckStatus) {
                            0 -> {
                                text = "草稿"
                                this.setBackgroundColorNormal(Color.parseColor("#80c7c7c7"))
                                this.setTextColorNormal(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_999999
                                    )
                                )
                            }

                            1 -> {
                                text = "待审核"
                                this.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
                                this.setTextColorNormal(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_ff7c00
                                    )
                                )
                            }

                            2 -> {
                                text = "审核未通过"
                                this.setBackgroundColorNormal(Color.parseColor("#4df15643"))
                                this.setTextColorNormal(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_f15643
                                    )
                                )
                            }

                            3 -> {
                                text = "审核通过"
                                this.setBackgroundColorNormal(Color.parseColor("#4d44daaa"))
                                this.setTextColorNormal(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_44daaa
                                    )
                                )
                            }

                        }
                    }
                    // KPI editing starts on for draft (0) or sent-back (2) status, and
                    // changeKpiStatus then narrows it by creator and type.
                    changeKpiStatus(kpiCheckStatus == 0 || kpiCheckStatus == 2)

                    // The two lists are filled from different fields: pbcTaskList is edited,
                    // taskList is shown read-only.
                    mKeyWorkEditAdapter.setNewData(pbcTaskList)
                    mKeyWorkDetailAdapter.setNewData(taskList)

                    mViewBinding.tvKeyWorkStatus.apply {
                        when (taskCheckStatus) {
                            0 -> {
                                text = "草稿"
                                this.setBackgroundColorNormal(Color.parseColor("#80c7c7c7"))
                                this.setTextColorNormal(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_999999
                                    )
                                )
                            }

                            1 -> {
                                text = "待审核"
                                this.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
                                this.setTextColorNormal(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_ff7c00
                                    )
                                )
                            }

                            2 -> {
                                text = "审核未通过"
                                this.setBackgroundColorNormal(Color.parseColor("#4df15643"))
                                this.setTextColorNormal(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_f15643
                                    )
                                )
                            }

                            3 -> {
                                text = "审核通过"
                                this.setBackgroundColorNormal(Color.parseColor("#4d44daaa"))
                                this.setTextColorNormal(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_44daaa
                                    )
                                )
                            }

                        }
                    }
                    // Key-work editing also needs the permission check, unlike KPI editing.
                    changeKeyWorkStatus((taskCheckStatus == 0 || taskCheckStatus == 2) && AuthConstantUtils.editEnable(
                        permission
                    ))
                    //创建人是当前登录用户，并且 modifyInfo 不为空，弹出 变更提示框
                    if (LocalData.getInstance().user.userid.toString() == creator && !mPbcDetailBean?.modifyInfo.isNullOrBlank()) {
                        // Confirming calls requestSubmitDeptPBC; declining does nothing, so the
                        // prompt shows again on the next load while modifyInfo is still set.
                        DialogUtil.showChooseDialog(mContext,
                            "", mPbcDetailBean?.modifyInfo ?: "", "变更", "不变更", {
                                requestSubmitDeptPBC()
                            }, { })
                    }
                }
            }
        }
    }

    override fun getMessages(evaluateBean: EvaluateBean?, type: Int) {
        // Results for other modules, or with no data, are ignored.
        if (evaluateBean == null || type != EnumConstant.ModuleEnum.PBC.type) return
        mPbcEvaluateBean = evaluateBean
        mViewBinding.commentFooter.checkboxLike.isChecked = evaluateBean.like != null
        // The collect box is only ever set to checked here, never cleared.
        if (evaluateBean.storeUp != null) mViewBinding.commentFooter.checkboxCollect.isChecked = true
        // page 1 replaces the list and later pages append; the !! requires a non-null list on
        // those later pages.
        if (page == 1) {
            evaluateAdapter.setNewData(evaluateBean.evaluateList)
        } else {
            evaluateAdapter.addData(evaluateBean.evaluateList!!)
        }
        // Counts above 99 show as "99+", so 150 shows "99+" and 42 shows "42".
        if (evaluateBean.getEvaluates() > 99) {
            mViewBinding.commentFooter.tvCommentNum.text = "99+"
        } else {
            mViewBinding.commentFooter.tvCommentNum.text = evaluateBean.getEvaluates().toString()
        }
        setLikeNum(mPbcEvaluateBean)
    }

    /**
     * For PBC likes the count is adjusted locally; for any other module the comments are fetched
     * again.
     */
    override fun addLike(success: Boolean, modelId: Int) {
        //非 PBC 模块的点赞结果，直接刷新评论数据
        if (modelId == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = success
            // The like count is adjusted locally instead of being fetched again, and only when the
            // like succeeded.
            if (success) mPbcEvaluateBean?.apply { likes = likes + 1 }
            setLikeNum(mPbcEvaluateBean)
        } else {
            getMessagesRequest(
                mPbcId,
                EnumConstant.ModuleEnum.PBC.type,
                EnumConstant.ModuleEnum.PBC.type,
            )
        }
    }

    override fun addEvaluate(success: Boolean) {
        if (success) {
            page = 1
            getMessagesRequest(
                mPbcId,
                EnumConstant.ModuleEnum.PBC.type,
                EnumConstant.ModuleEnum.PBC.type,
            )
        }
    }

    override fun delLike(success: Boolean, modelId: Int) {
        //非 PBC 模块的取消点赞结果，直接刷新评论数据
        if (modelId == EnumConstant.ModuleEnum.PBC.type) {
            // The PBC branch unchecks the box and lowers the count by one whatever success is.
            mViewBinding.commentFooter.checkboxLike.isChecked = false
            mPbcEvaluateBean?.apply { likes = likes - 1 }
            setLikeNum(mPbcEvaluateBean)
        } else {
            getMessagesRequest(
                mPbcId,
                EnumConstant.ModuleEnum.PBC.type,
                EnumConstant.ModuleEnum.PBC.type,
            )
        }
    }

    override fun addStoreUp(success: Boolean, type: Int) {

        // Only PBC results touch the checkbox; each one also posts a CommonEvent with code 123 on
        // the default EventBus for other subscribers.
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = success
            EventBus.getDefault()
                .post(CommonEvent<Any>(123))
        }
    }

    override fun delStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = false
            EventBus.getDefault()
                .post(CommonEvent<Any>(123))
        }
    }

    /**
     * userId is sent as a string. The type argument is handed back in getMessages, which drops
     * anything that is not PBC.
     */
    private fun getMessagesRequest(shipId: String, modelId: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["modelId"] = modelId
        map["relationshipId"] = shipId
        map["userId"] = "" + LocalData.getInstance().user.userid
        map["page"] = page
        map["pageSize"] = pageSize
        //根据模块值判断当前所属的模块
        commonPresenter!!.getMessages(map, false, type)
    }

    /**
     * A count of 0 or less hides the label; counts above 99 show "99+". A null bean leaves the
     * label unchanged.
     */
    private fun setLikeNum(evaluateBean: EvaluateBean?) {
        if (evaluateBean != null) {
            mViewBinding.commentFooter.tvLikeNum.visibility =
                if (evaluateBean.getLikes() <= 0) View.GONE else View.VISIBLE
            if (evaluateBean.getLikes() > 99) {
                mViewBinding.commentFooter.tvLikeNum.text = "99+"
            } else {
                mViewBinding.commentFooter.tvLikeNum.text = evaluateBean.getLikes().toString()
            }
        }
    }

    /**
     * Runs on the main thread, so the adapters can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            // KPI 编辑结果
            3277 -> {
                (event.eventData as PbcKpiNewBean?)?. let {
                    // The KPI is matched by kpiType; a result with no matching row is dropped.
                    val index = mKpiEditAdapter.data.indexOfFirst { bean: PbcKpiNewBean -> bean.kpiType == it.kpiType }
                    if (index >= 0) {
                        mKpiEditAdapter.data[index] = it
                        mKpiEditAdapter.notifyItemChanged(index)
                    }
                }
            }
            // 重点工作 编辑结果
            3278 -> {
                (event.eventData as PbcKeyWorkBean?)?. let {
                    // Key work is matched by taskId: a match replaces that row, otherwise the item
                    // is appended as new. In both cases the list is no longer empty, so save and
                    // submit are shown.
                    val index = mKeyWorkEditAdapter.getData().indexOfFirst { bean: PbcKeyWorkBean ->
                        bean.taskId == it.taskId
                    }
                    if (index >= 0) {
                        mKeyWorkEditAdapter.getData()[index] = it
                        mKeyWorkEditAdapter.notifyItemChanged(index)
                    } else {
                        mKeyWorkEditAdapter.addData(it)
                    }
                    mViewBinding.tvSaveWork.visibility = View.VISIBLE
                    mViewBinding.tvSubmitWork.visibility = View.VISIBLE
                }
            }
        }
    }
}
