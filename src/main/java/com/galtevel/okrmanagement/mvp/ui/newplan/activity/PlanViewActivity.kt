/*
 * Shows one plan read-only. It loads the plan by the id passed in the intent, fills a tree list
 * with the plan's nodes, then loads the comment, like and collect state for that plan. The
 * injected presenter handles the detail and delete calls. A CommonPresenter built in initData
 * handles comments, likes, collects and follows, and each answers through the override callbacks
 * below. The detail response sets totalBean and mapPbcId, which the footer, the follow button and
 * the report page read later, so those actions only carry real ids after the detail has arrived.
 * The like and collect callbacks choose between patching the UI locally and fetching the messages
 * again, based on the modelId or type they receive.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import butterknife.OnClick

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityPlanViewBinding
import com.galtevel.okrmanagement.di.component.DaggerPlanViewComponent
import com.galtevel.okrmanagement.di.module.PlanViewModule
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.PlanViewContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.PlanViewPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.SimplePbcReportActivity
import com.galtevel.okrmanagement.mvp.ui.newplan.adapter.PlanViewAdapter
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.zyyoona7.popup.EasyPopup

import org.greenrobot.eventbus.EventBus

class PlanViewActivity : OkrBaseBindingActivity<PlanViewPresenter, ActivityPlanViewBinding>(), PlanViewContract.View, CommonContract.View {

    /**
     * Created once by initMenuPop and reused; tapping its delete row calls requestDel and closes
     * the popup.
     */
    var menuPop: EasyPopup? = null
    /**
     * Id read from the intent; it is sent as relateId for both the detail request and the delete
     * request.
     */
    var pbcId: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanViewComponent
            .builder()
            .appComponent(appComponent)
            .planViewModule(PlanViewModule(this))
            .build()
            .inject(this)
    }

    /**
     * Order matters: commonPresenter must exist before requestDetail, because the detail callback
     * calls getMessagesRequest, which dereferences commonPresenter with !! and would throw if it
     * were still null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        pbcId = intent.getStringExtra("id")

        initTitle()

        initClick()

        initPbcRv()


        commonPresenter =
            CommonPresenter(CommonModel((application as BaseApplication).appComponent.repositoryManager()), this)
        initCommentRlv()

        requestDetail()
    }

    /**
     * Whole plan from the last detail response; it is null until that response arrives, and it is
     * set back to null if a response carries no data.
     */
    var totalBean: PbcEditBean? = null

    fun initTitle() {
        titleView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, mViewBinding.titleLayout)
            //状态栏字体设置为深色
            StatusBarUtil.setLightMode(this)
        }

        mViewBinding.switchMode.setOnClickListener {
            finish()
        }
        mViewBinding.ivChart.setOnClickListener {
            val bundle = Bundle()
            // totalBean is passed as is, so opening the report before the detail loads hands the
            // report a null bean.
            bundle.putSerializable("pbcEditBean", totalBean)
            ActivityUtils.startActivity(bundle, SimplePbcReportActivity::class.java)
        }

        initMenuPop()
        mViewBinding.ivMenu.setOnClickListener {
            menuPop?.showAtAnchorView(window.decorView, 4, 0, 0, 0)
        }

        mViewBinding.tvFollow.setOnClickListener {
            // 未关注时文字可能带空格（"关    注"）
            if ("关注" == mViewBinding.tvFollow.text.toString().replace(" ", "")) {
                // USER is passed as both modelId and callback type, so the answer reaches the USER
                // branch of addStoreUp. If totalBean is still null, the safe call yields null and
                // toString turns it into the string "null".
                addStoreUpRequest(totalBean?.createUser.toString(), EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type)
            } else {
                delStoreUpRequest(totalBean?.createUser.toString(), EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type)
            }
        }

    }

    /**
     * Built at construction with an empty list; initPbcRv binds it to the view and
     * getPlanDetailRes replaces its data.
     */
    val planEditAdapter: PlanViewAdapter = PlanViewAdapter(mutableListOf())

    private fun initPbcRv() {
        planEditAdapter.bindToRecyclerView(mViewBinding.recyclerViewPlan)
        planEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_check, R.id.tv_content -> {
                    val bean: PbcEditBean? = planEditAdapter.getItem(position)
                    // Only level-4 items with neither head nor tail text toggle. Status 0 becomes
                    // 1 and any other value becomes 0, so a status of 2 also ends as 0. The change
                    // stays in the list and is not sent anywhere from here.
                    if (bean != null && bean.level == 4 && TextUtils.isEmpty(bean.head) && TextUtils.isEmpty(bean.tail)) {
                        bean.status = if (bean.status == 0) 1 else 0
                        planEditAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun initMenuPop() {
        // The null check keeps one popup per activity. Its height is 60 percent of the screen, so
        // a 2000 px screen gives 1200 px. The delete listener below is attached again on every
        // call.
        if (menuPop == null) {
            menuPop = EasyPopup.create()
                .setContentView(this, R.layout.pbc_menu)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(true)
                .apply()
        }
        val rlDel = menuPop?.contentView?.findViewById<RelativeLayout>(R.id.rl_menu_del)
        rlDel?.setOnClickListener {
            requestDel()
            menuPop?.dismiss()
        }
    }

    fun requestDetail() {
        mPresenter?.requestPbcDetail(mutableMapOf("relateId" to pbcId))
    }

    fun requestDel() {
        mPresenter?.requestPbcDel(mutableMapOf("relateId" to pbcId))
    }


    /**
     * pbcId taken from the detail response, separate from the intent id; it is the relationShipId
     * for the footer's likes, collects and comment fetches.
     */
    var mapPbcId: String = ""

    /**
     * Fills the header, stores the plan, then starts the AI/risk message fetch. The tree list is
     * refreshed even when data is null, in which case it is handed null nodes.
     */
    override fun getPlanDetailRes(res: BaseBean<PbcEditBean>) {
        val data = res.data
        totalBean = data
        if (data != null) {
            mViewBinding.userHeaderView.setUserHead(data.createUser.toString(), DataUtils.checkString(data.userName))
            mViewBinding.tvCreator.text = DataUtils.checkString(data.userName)
            // Throws if the response has data but no pbcId, which also skips the message fetch and
            // the list refresh below.
            mapPbcId = data.pbcId!!
            getMessagesRequest(mapPbcId, EnumConstant.ModuleEnum.AI_AND_RISK.type, EnumConstant.ModuleEnum.AI_AND_RISK.type)
        }
        planEditAdapter.setNewData(res.data?.treeNodes)
        // Expands every tree node so the whole plan shows without taps.
        planEditAdapter.expandAll()
    }

    override fun getPlanDelRes(res: BaseBean<Any>) {
        // On success it posts a CommonEvent on the default EventBus and closes the screen; on
        // failure it stays open and only shows a toast.
        if (res.isSuccess) {
            ToastUtils.showMsg("删除成功")
            EventBus.getDefault().post(CommonEvent<Any>(265))
            finish()
        } else {
            ToastUtils.showMsg("删除失败")
        }
    }

    /**
     * 评论
     */
    private fun initCommentRlv() {
        evaluateAdapter.bindToRecyclerView(mViewBinding.recyclerViewComments)
        // Tapping a comment opens its detail page with the comment's id and the whole item.
        evaluateAdapter.setOnItemClickListener { adapter, _, position ->
            val bundle = Bundle()
            bundle.putLong("taskEvaluateId", evaluateAdapter.getItem(position)!!.id)
            bundle.putSerializable("taskEvaluateContent", evaluateAdapter.getItem(position))
            SysUtils.startActivity(this@PlanViewActivity, ProjectCommentDetailActivity::class.java, bundle, true)
        }
        // Shown when the comment list is empty; tapping it scrolls to the list and opens the
        // comment dialog.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.evaluate_empty_view, null)
        evaluateAdapter.emptyView = emptyView
        emptyView.setOnClickListener {
            mViewBinding.scrollView.scrollTo(mViewBinding.recyclerViewComments.left, mViewBinding.recyclerViewComments.top)
            commentDialog.mSendBackListener = object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    addEvaluateRequest(inputText)
                }
            }
            commentDialog.show(supportFragmentManager, "评论")


        }
        evaluateAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The choice follows the item's isLiked flag, not the checkbox state. The answer
                // returns to addLike or delLike with the EVALUATE modelId.
                R.id.checkboxLike -> if (evaluateAdapter.getItem(position)!!.isLiked) {
                    delLikeRequest(evaluateAdapter.getItem(position)!!.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                } else {
                    addLikeRequest(evaluateAdapter.getItem(position)!!.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                }
                // The reply count opens the dialog as a reply: the comment's id becomes the
                // relationShipId and its author becomes the receiver.
                R.id.tvReplyNum -> {
                    commentDialog.mSendBackListener = object : SendBackListener {
                        override fun onSendBack(inputText: String) {
                            addEvaluateRequest(
                                inputText, EnumConstant.ModuleEnum.EVALUATE.type, evaluateAdapter.getItem(position)!!.id.toString() + "", false,
                                evaluateAdapter.getItem(position)!!.userId
                            )
                        }
                    }
                    commentDialog.show(supportFragmentManager, "评论")
                }
            }
        }
    }

    var evaluateAdapter: EvaluateAdapter = EvaluateAdapter(mutableListOf())

    /**
     * Builds the comment body for CommonPresenter.addEvaluate. The time is the device clock in
     * milliseconds, and userId comes from the logged-in user, which must exist or !! throws.
     */
    fun addEvaluateRequest(content: String, modelId: Int, shipId: String, isImportant: Boolean, receiver: Long) {
        val map = HashMap<String, Any?>()
        map["evaluateContent"] = content
        map["evaluateModelId"] = modelId
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user!!.userid
        map["important"] = if (isImportant) 0 else 1
        map["receiver"] = receiver
        commonPresenter?.addEvaluate(map)
    }

    fun addEvaluateRequest(content: String) {

    }

    /**
     * Like body with the device time and the current user. modelId is sent in the body and also
     * handed back, so addLike can tell a footer like from a comment like.
     */
    fun addLikeRequest(shipId: String, modelId: Int) {
        val map = HashMap<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user!!.userid
        commonPresenter?.addLike(map, modelId)
    }


    /**
     * Same body as addLikeRequest but sent through delLike; the result returns to delLike with the
     * same modelId.
     */
    fun delLikeRequest(shipId: String, modelId: Int) {
        val map = java.util.HashMap<String, Any>()
        map["likesModelId"] = modelId
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user!!.userid
        commonPresenter?.delLike(map, modelId)
    }

    /**
     * shipId may be null here, unlike in delStoreUpRequest. type only chooses which branch of
     * addStoreUp handles the answer.
     */
    private fun addStoreUpRequest(shipId: String?, modelId: Int, type: Int) {
        val map = HashMap<String, Any?>()
        map["storeUpTime"] = System.currentTimeMillis()
        map["storeUpModelId"] = modelId
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user!!.userid
        commonPresenter?.addStoreUp(map, type)
    }

    private fun delStoreUpRequest(shipId: String, modelId: Int, type: Int) {
        val map = java.util.HashMap<String, Any>()
        map["storeUpTime"] = System.currentTimeMillis()
        map["storeUpModelId"] = modelId
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user!!.userid
        commonPresenter?.delStoreUp(map, type)
    }


    /**
     * Fetches one page of comments together with the like and collect state. The key here is
     * relationshipId in lower case, unlike the other requests. The response arrives in getMessages
     * with the same type.
     */
    private fun getMessagesRequest(shipId: String, modelId: Int, type: Int) {
        val map = java.util.HashMap<String, Any>()
        map["modelId"] = modelId
        map["relationshipId"] = shipId
        map["userId"] = "" + LocalData.getInstance().user!!.userid
        map["page"] = commentCurPage
        map["pageSize"] = commentPageSize
        commonPresenter!!.getMessages(map, false, type)
    }


    /**
     * 底部评论框
     */
    var commentCurPage = 1
    /**
     * Sent as pageSize together with commentCurPage on each message fetch. In getMessages, page 1
     * replaces the list and any other page appends to it.
     */
    var commentPageSize = 10
    var commentPcbId: Long = 0

    /**
     * Routes the four footer views to onViewClick.
     */
    fun initClick() {
        mViewBinding.commentFooter.ivComments.setOnClickListener { v -> onViewClick(v) }
        mViewBinding.commentFooter.tvComment.setOnClickListener { v -> onViewClick(v) }
        mViewBinding.commentFooter.checkboxCollect.setOnClickListener { v -> onViewClick(v) }
        mViewBinding.commentFooter.checkboxLike.setOnClickListener { v -> onViewClick(v) }
    }

    /**
     * One dialog is reused. Each opening replaces its send listener, so the last opener decides
     * whether the text becomes a new comment or a reply.
     */
    val commentDialog = CommentDialog()
    var commonPresenter: CommonPresenter? = null
    /**
     * Last AI/risk message state; addLike and delLike change its likes count locally.
     */
    var messageBean: EvaluateBean? = null

    @OnClick(
        2131299437, 2131299773, 2131297487, 2131299530,
        2131296656,
        2131296658,
        2131299669,
        2131297548
    )
    /**
     * A CheckBox has already flipped its state when the click arrives, so a box that is unchecked
     * after the tap means the user withdrew the like or collect.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ivComments -> mViewBinding.scrollView.scrollTo(mViewBinding.recyclerViewComments.left, mViewBinding.recyclerViewComments.top)
            R.id.checkboxLike ->                 //点赞
                try {
                    if (!mViewBinding.commentFooter.checkboxLike.isChecked) {
                        delLikeRequest(mapPbcId, EnumConstant.ModuleEnum.AI_AND_RISK.type)
                    } else {
                        addLikeRequest(mapPbcId, EnumConstant.ModuleEnum.AI_AND_RISK.type)
                    }
                } catch (e: NumberFormatException) {
                }

            R.id.checkboxCollect ->                 //收藏
                if (!mViewBinding.commentFooter.checkboxCollect.isChecked) {
                    delStoreUpRequest(mapPbcId, EnumConstant.ModuleEnum.AI_AND_RISK.type, EnumConstant.ModuleEnum.AI_AND_RISK.type)
                } else {
                    addStoreUpRequest(mapPbcId, EnumConstant.ModuleEnum.AI_AND_RISK.type, EnumConstant.ModuleEnum.AI_AND_RISK.type)
                }

            R.id.tvComment -> {                 //跳转评论框
                mViewBinding.scrollView.scrollTo(mViewBinding.recyclerViewComments.left, mViewBinding.recyclerViewComments.top)
                commentDialog.mSendBackListener = object : SendBackListener {
                    override fun onSendBack(inputText: String) {
                        addEvaluateRequest(inputText)
                    }
                }
                commentDialog.show(supportFragmentManager, "评论")
            }
        }
    }


    /**
     * 获取评论的详细
     */
    override fun getMessages(bean: EvaluateBean?, type: Int) {
        // Only the AI/risk type updates the footer and the comment list. The USER type only
        // switches the follow button to followed, and only when a store-up exists.
        if (bean != null) {

            if (type == EnumConstant.ModuleEnum.AI_AND_RISK.type) {
                messageBean = bean
                // 更新点赞UI
                if (bean.like != null) {
                    mViewBinding.commentFooter.checkboxLike.isChecked = true
                } else {
                    mViewBinding.commentFooter.checkboxLike.isChecked = false
                }
                // 更新收藏UI
                if (bean.storeUp != null) {
                    mViewBinding.commentFooter.checkboxCollect.isChecked = true
                }

                if (commentCurPage == 1) {
                    evaluateAdapter.setNewData(bean.evaluateList)
                } else {
                    evaluateAdapter.addData(bean.evaluateList)
                }

                // Counts above 99 are capped in the label: 150 shows 99+ and 42 shows 42.
                if (bean.evaluates > 99) {
                    mViewBinding.commentFooter.tvCommentNum.text = "99+"
                } else {
                    mViewBinding.commentFooter.tvCommentNum.text = "" + bean.evaluates
                }

                setLikeNum(messageBean)

            } else if (type == EnumConstant.ModuleEnum.USER.type && bean.storeUp != null) {
                changeAttentionPersonStatus(true)
            }
        }
    }

    override fun addLike(isSuccess: Boolean, modelId: Int) {
        // Only the AI/risk modelId (the footer's) updates the count locally, by plus one without a
        // refetch. Any other modelId refetches the messages with the AI/risk type.
        if (modelId == EnumConstant.ModuleEnum.AI_AND_RISK.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = isSuccess
            // The count rises only on success; a failed like unchecks the box and leaves the count
            // as it was.
            if (isSuccess && messageBean != null) messageBean!!.likes++
            setLikeNum(messageBean)
        } else {
            getMessagesRequest(mapPbcId, EnumConstant.ModuleEnum.AI_AND_RISK.type, EnumConstant.ModuleEnum.AI_AND_RISK.type)
        }
    }

    override fun delLike(isSuccess: Boolean, modelId: Int) {
        // Only the PBC modelId takes the local path: the box is cleared and likes drop by one
        // whatever isSuccess is, with no floor, so 0 becomes -1, which setLikeNum then hides. Any
        // other modelId fetches the AI/risk messages again.
        if (modelId == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = false
            if (messageBean != null) messageBean!!.likes--
            setLikeNum(messageBean)
        } else {
            getMessagesRequest(mapPbcId, EnumConstant.ModuleEnum.AI_AND_RISK.type, EnumConstant.ModuleEnum.AI_AND_RISK.type)
        }
    }

    override fun addStoreUp(isSuccess: Boolean, type: Int) {
        // The AI/risk type mirrors isSuccess in the collect box. The USER type marks the follow
        // button as followed without checking isSuccess.
        if (type == EnumConstant.ModuleEnum.AI_AND_RISK.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = isSuccess
            // The CommonEvent is posted only for the AI/risk type.
            EventBus.getDefault().post(CommonEvent<Any>(123))
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            changeAttentionPersonStatus(true)
        }
    }

    override fun delStoreUp(isSuccess: Boolean, type: Int) {
        // Clears the collect box whatever isSuccess is. For USER, it restores the spaced follow
        // text that the tvFollow listener recognises.
        if (type == EnumConstant.ModuleEnum.AI_AND_RISK.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = false
            EventBus.getDefault().post(CommonEvent<Any>(123))
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            changeAttentionPersonStatus(false)
        }
    }


    /**
     * Hides the like label at zero or below. Above 99 it shows 99+, so 3 shows 3 and 120 shows
     * 99+. A null bean leaves the label unchanged.
     */
    private fun setLikeNum(bean: EvaluateBean?) {
        if (bean != null) {
            mViewBinding.commentFooter.tvLikeNum.visibility = if (bean.likes <= 0) View.GONE else View.VISIBLE
            if (bean.likes > 99) {
                mViewBinding.commentFooter.tvLikeNum.text = "99+"
            } else {
                mViewBinding.commentFooter.tvLikeNum.text = "" + bean.likes
            }
        }
    }

    /**
     * true shows the followed look; false restores the spaced text that the tvFollow listener
     * compares against, so the two strings must stay in step.
     */
    private fun changeAttentionPersonStatus(boolean: Boolean) {
        if (boolean) {
            mViewBinding.tvFollow.text = "已关注"
            mViewBinding.tvFollow.setTextColor(resources.getColor(R.color.color_808080))
            mViewBinding.tvFollow.setBackgroundResource(R.drawable.shape_stroke_bg_white)
        } else {
            mViewBinding.tvFollow.text = "关    注"
            mViewBinding.tvFollow.setTextColor(resources.getColor(R.color.white))
            mViewBinding.tvFollow.setBackgroundResource(R.drawable.shape_blue_bg)
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    /**
     * Presenter messages appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Layout id for the base class; createViewBinding below inflates the same layout through view
     * binding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_plan_view
    }

    /**
     * The third argument true attaches the inflated layout to parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityPlanViewBinding {
        return ActivityPlanViewBinding.inflate(layoutInflater, parent, true)
    }

}
