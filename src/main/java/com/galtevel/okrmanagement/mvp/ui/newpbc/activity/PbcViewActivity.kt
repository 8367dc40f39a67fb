/*
 * Shows one PBC record, loaded by the id in the "id" extra, and lets the viewer comment on it,
 * like it, collect it, follow its creator, edit it, delete it and review it. initData builds a
 * hand-made CommonPresenter for the shared social requests and binds the title bar, footer,
 * comment list, PBC tree list and review-history list before asking PbcViewPresenter for the
 * detail. getPbcDetailRes fills the page and records mapPbcId, and only then sends the review-list
 * request and both message requests, which are keyed by that id. Their callbacks
 * (getPBCApproveListResult, getMessages, addLike, delLike, addStoreUp, delStoreUp) update the
 * footer, the comment list, the review list and the follow button. Two EventBus subscribers run
 * here: one turns event 205 into a review submission, and the other finishes the screen on event
 * 265, which is the same code this screen posts after a successful delete.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityPbcViewBinding
import com.galtevel.okrmanagement.di.component.DaggerPbcViewComponent
import com.galtevel.okrmanagement.di.module.PbcViewModule
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.PbcViewContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.PbcViewPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.PbcViewAdapter
import com.galtevel.okrmanagement.mvp.ui.pbc.CheckHistoryAdapter
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcAddCheckActivity
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.zyyoona7.popup.EasyPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 查看PBC
 * */
class PbcViewActivity : OkrBaseBindingActivity<PbcViewPresenter, ActivityPbcViewBinding>(), PbcViewContract.View,
    CommonContract.View {




    val userName: String = ""

    /**
     * Built by hand in initData rather than injected, so it is null until then. The like and
     * collect helpers call it with ?., while getMessagesRequest asserts it is non-null.
     */
    @get:JvmName(name="getCommonPresenter")
    var commonPresenter: CommonPresenter?= null




    /**
     * Holds the PBC tree. After a detail load, its first two top-level nodes are the sections
     * whose heads getPbcDetailRes rewrites.
     */
    val pbcEditAdapter = PbcViewAdapter(ArrayList())

    @get:JvmName(name="getCheckHistoryAdapter")
    var checkHistoryAdapter: CheckHistoryAdapter? = null;

    /**
     * Comes from the intent and is used for the detail request, the delete request and the edit
     * screen. The social and review requests use mapPbcId instead.
     */
    var pbcId: String = ""
    /**
     * Taken from the detail response's pbcId and empty until getPbcDetailRes runs. Likes,
     * collects, follows, comments and reviews all send this id.
     */
    var mapPbcId: String = ""
    var totalBean: PbcEditBean? = null
    /**
     * The first and second top-level nodes of the detail. The chart button passes them to
     * PbcReportActivity, and they are null until the detail arrives.
     */
    var kpiBean: PbcEditBean? = null
    /**
     * Head of the loaded PBC, forwarded to the report screen. The JvmName keeps its getter apart
     * from Activity.getTitle.
     */
    @get:JvmName(name="getTitle_2")
    var title: String = ""
    var workBean: PbcEditBean? = null
    /**
     * Built lazily on the first menu tap and then reused.
     */
    var menuPop: EasyPopup? = null
    /**
     * The last PBC-level message result. addLike and delLike adjust its likes count locally so the
     * footer changes without a refetch.
     */
    var mPbcEvaluateBean: EvaluateBean? = null

    @get:JvmName(name="getEvaluateAdapter")
    var evaluateAdapter = EvaluateAdapter(java.util.ArrayList())

    @get:JvmName(name="getCommentDialog")
    val commentDialog = CommentDialog()

    /**
     * Sent as the page by getMessagesRequest. While it is 1, getMessages replaces the comment list
     * instead of appending to it.
     */
    @get:JvmName(name="getCommentCurPage")
    var commentCurPage: Int = 1

    @get:JvmName(name="getCommentPageSize")
    var commentPageSize: Int = 10


    /**
     * Builds the Dagger graph that supplies mPresenter, giving PbcViewModule this activity as its
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPbcViewComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .pbcViewModule(PbcViewModule(this))
            .build()
            .inject(this)
    }

    /**
     * The "id" extra is required, because a missing one throws at the !!. commonPresenter has to
     * exist before requestDetail, since the detail callback sends message requests through it with
     * !!.
     */
    override fun initData(savedInstanceState: Bundle?) {
        pbcId = intent.getStringExtra("id")!!
        val mApplication: BaseApplication = application as BaseApplication
        val repositoryManager: IRepositoryManager = mApplication.appComponent.repositoryManager()
        commonPresenter = CommonPresenter(CommonModel(repositoryManager), this)
        initTitle()
        initClick()
        initCommentRlv()
        initPbcRv()
        initCheckRlv()
        requestDetail()
        initScrollView()
    }
    /**
     * setOnScrollChangeListener on a plain View needs API 23, so on older devices the floating
     * section title never appears. Example: a scroll y of 900, a key-work row bottom of 300 and a
     * list top of 500 give 900 > 800, so that section's head is shown. At y 600 only the list-top
     * test passes and the first node's head is shown. At y 400 the title hides.
     */
    private fun initScrollView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mViewBinding.scrollView.setOnScrollChangeListener { view, i, i1, i2, i3 ->
                //滑动到列表时，显示标题
                val first = pbcEditAdapter.data.filter { it.m_level == 2 && it.head!!.contains("重点工作") }.firstOrNull()
                if(first!=null) {
                    val rect = Rect()
                    // getHitRect gives the row's bounds inside the RecyclerView, so the list's top
                    // is added to compare them with the scroll view's y offset. The adapter
                    // position is used as the child index.
                    mViewBinding.recyclerViewPbc.layoutManager!!.getChildAt(pbcEditAdapter.data.indexOf(first))!!.getHitRect(rect)
                    if(i1 > rect.bottom+mViewBinding.recyclerViewPbc.top){
                        mViewBinding.tvTitle.visibility = View.VISIBLE
                        mViewBinding.tvTitle.text = DataUtils.checkString(first.head)
                        return@setOnScrollChangeListener
                    }
                }
                // Between the list top and the key-work row, the head of the first node is shown.
                if(i1 > mViewBinding.recyclerViewPbc.top){
                    mViewBinding.tvTitle.visibility = View.VISIBLE
                    mViewBinding.tvTitle.text = DataUtils.checkString(pbcEditAdapter.data[0].head)
                }else{
                    mViewBinding.tvTitle.visibility = View.GONE
                }
            }
        }
    }
    fun initPbcRv(){
        pbcEditAdapter.bindToRecyclerView(mViewBinding.recyclerViewPbc)
    }
    /**
     * Hides the base title bar in favour of this layout's own title bar, padded below the status
     * bar on API 21 and up. The switch-mode button only closes the screen.
     */
    fun initTitle(){
        titleView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, mViewBinding.titleLayout)
            StatusBarUtil.setLightMode(this)
        }
        mViewBinding.switchMode.setOnClickListener {
            finish()
        }
        // Passes whatever kpiBean, workBean and title hold at tap time, which are null and empty
        // before the detail loads.
        mViewBinding.ivChart.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("kpiBean",  kpiBean)
            bundle.putSerializable("workBean",  workBean)
            bundle.putString("title",  title)
            ActivityUtils.startActivity(bundle, PbcReportActivity::class.java)
        }
        mViewBinding.ivMenu.setOnClickListener {
            // The popup is created on the first tap only, so the text initMenuPop copies into it
            // is the text at that moment.
            if (menuPop == null) {
                initMenuPop()
            }
            if (menuPop != null) {
                menuPop!!.showAtAnchorView(
                        window.decorView, 4, 0, 0, 0)
            }
        }
        //关注人操作
        mViewBinding.tvFollow.setOnClickListener {
            // Chooses add or remove by the button's label, so this literal, spaces included, must
            // match the one set by changeAttentionPersonStatus(false). A follow uses the USER
            // module type and targets mapPbcId.
            if ("关    注" == mViewBinding.tvFollow.text.toString()) {
                addStoreUpRequest(mapPbcId, EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type)
            } else {
                delStoreUpRequest(mapPbcId, EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type)
            }
        }
    }

    private fun initCommentRlv() {
        evaluateAdapter.bindToRecyclerView(mViewBinding.recyclerViewComments)
        // Opens the comment detail screen with the tapped comment's id and the whole item.
        evaluateAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                val bundle = Bundle()
                bundle.putLong("taskEvaluateId", evaluateAdapter.getItem(i)!!.id)
                bundle.putSerializable("taskEvaluateContent", evaluateAdapter.getItem(i))
                SysUtils.startActivity(this@PbcViewActivity, ProjectCommentDetailActivity::class.java, bundle, true)
            }

        }
        // Inflated with no parent and shown when the list has no comments. Tapping it scrolls to
        // the comment area and opens the dialog for a comment on the whole PBC.
        val view = LayoutInflater.from(this).inflate(R.layout.evaluate_empty_view, null)
        evaluateAdapter.setEmptyView(view)
        view.setOnClickListener {
            mViewBinding.scrollView.scrollTo(mViewBinding.recyclerViewComments.left,mViewBinding. recyclerViewComments.top)//重置到评论区域
            //在list上添加评论，评论对象是整个PBC
            commentDialog.addSendBackListener(object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    addEvaluateRequest(inputText)
                }
            })
            commentDialog.show(supportFragmentManager, "评论")
        }
        //在list上对任意一条评论点赞或添加评论
        evaluateAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                // Chooses unlike or like from the item's isLiked. The EVALUATE type sends the
                // result to the else branch of addLike or delLike, which refetches the PBC
                // messages to refresh the list.
                R.id.checkboxLike -> if (evaluateAdapter.getItem(i)!!.isLiked) {
                    delLikeRequest(evaluateAdapter.getItem(i)!!.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                } else {
                    addLikeRequest(evaluateAdapter.getItem(i)!!.id.toString(), EnumConstant.ModuleEnum.EVALUATE.type)
                }
                R.id.tvReplyNum -> {
                    // A reply uses the tapped comment's id as its relationship and that comment's
                    // author as the receiver.
                    commentDialog.addSendBackListener(object : SendBackListener {
                        override fun onSendBack(inputText: String) {
                            addEvaluateRequest(inputText, EnumConstant.ModuleEnum.EVALUATE.type, evaluateAdapter.getItem(i)!!.id.toString(), false, evaluateAdapter.getItem(i)!!.userId)
                        }
                    })
                    commentDialog.show(supportFragmentManager, "评论")
                }
            }
        }
    }
    /**
     * The detail and delete requests both key the PBC by pbcId under "relateId".
     */
    fun requestDetail(){
        mPresenter?.requestPbcDetail(
            mutableMapOf(
            Pair("relateId",pbcId)
        )
        )
    }
    fun requestDel(){
        mPresenter?.requestPbcDel(
            mutableMapOf(
                Pair("relateId",pbcId)
            )
        )
    }
    /**
     * title is set and setLocalId runs before the treeNodes null check, so a response without
     * nodes still shows its creator and head before the screen closes.
     */
    override fun getPbcDetailRes(res: BaseBean<PbcEditBean>) {
        totalBean = res.data
        mViewBinding.tvCreator.text = res.data.userName
        mViewBinding.tvPageTitle.text = res.data.head
        title = res.data.head!!
        // Numbers every node depth-first into local_index_id before the adapter receives the tree.
        setLocalId(totalBean!!)
        if (res.data.treeNodes == null){
            ToastUtils.showMsg("数据格式错误")
            finish()
            return
        }
        try {
            // Prefixes the two section heads with the second space-separated word of the PBC head:
            // head "A B C" gives "BKPI指标" and "B重点工作". A head with no space, or fewer than two
            // nodes, throws IndexOutOfBoundsException. That is swallowed, and any head not yet set
            // stays as it was.
            res.data?.treeNodes?.get(0)?.head = res.data.head!!.split(" ")[1] + "KPI指标"
            res.data?.treeNodes?.get(1)?.head = res.data.head!!.split(" ")[1] + "重点工作"
        }catch (e: IndexOutOfBoundsException){

        }
        mViewBinding.ivHead.setUserHead(res.data.createUser.toString(), res.data.userName!!, true)
        if (totalBean != null) {
            // Reads treeNodes[0] and [1] directly, so at least two top-level nodes are expected.
            // The review list and message requests are sent only from here, once mapPbcId is
            // known.
            mapPbcId = totalBean!!.pbcId!!
            kpiBean = totalBean!!.treeNodes[0]
            workBean = totalBean!!.treeNodes[1]
            requestApproveList()

            // The PBC request returns likes, collect state and comments. The USER request returns
            // whether the viewer follows the creator. Both are keyed by mapPbcId.
            getMessagesRequest(mapPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
            getMessagesRequest(mapPbcId, EnumConstant.ModuleEnum.USER.type, EnumConstant.ModuleEnum.USER.type)
        }
        pbcEditAdapter.setNewData(res.data?.treeNodes)
        // Expanded after setNewData so that every level of the tree shows at once.
        pbcEditAdapter.expandAll()

        mViewBinding.tvCreateTime.text = "创建于" + TimeUtils.long2String(
            res.data.createTime,
            TimeUtils.DATE_FORMAT_CHINESE
        )
        // Status 0 hides the review section and the edit button for non-creators. Status 1 hides
        // edit and menu, and shows the add-review button only to a listed auditor. Status 3 hides
        // edit and menu. Any other status checks permission: the creator and permission 0 keep
        // both, 1 hides the menu, and every other value hides both.
        if(res.data.reviewStatus == 0){//未提交
            mViewBinding.layoutCheck.visibility = View.GONE
            // User ids are compared as strings, because createUser and the local user id are both
            // stringified.
            if("${res.data.createUser}" != LocalData.getInstance().user.userid.toString()){
                mViewBinding.floatEdit.visibility = View.GONE
            }
        }else if(res.data.reviewStatus == 1){//待审核
            mViewBinding.floatEdit.visibility = View.GONE
            mViewBinding.ivMenu.visibility = View.GONE
            if (res.data.auditors != null) {
                var isAuditor = false
                for (auditor in res.data.auditors!!) {
                    if ("$auditor" == LocalData.getInstance().user.userid.toString()) {
                        isAuditor = true
                        break
                    }
                }
                if (isAuditor) { //审核人可以审核
                    mViewBinding.tvAddCheck.visibility = View.VISIBLE
                }
            }
        }else if(res.data.reviewStatus == 3){
            mViewBinding.floatEdit.visibility = View.GONE
            mViewBinding.ivMenu.visibility = View.GONE
        }else{
            //如果创建人不是我，并且没有权限，不能编辑或者删除
            val permission = res.data.permission
            if ("${res.data.createUser}" != LocalData.getInstance().user.userid.toString() && permission != 0) {
                when (permission) {
                    1 -> mViewBinding.ivMenu.visibility = View.GONE
                    2 -> {
                        mViewBinding.ivMenu.visibility = View.GONE
                        mViewBinding.floatEdit.visibility = View.GONE
                    }
                    3 -> {
                        mViewBinding.ivMenu.visibility = View.GONE
                        mViewBinding.floatEdit.visibility = View.GONE
                    }
                    else -> {
                        mViewBinding.ivMenu.visibility = View.GONE
                        mViewBinding.floatEdit.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getPbcDelRes(res: BaseBean<Any>) {
        if(res.isSuccess){
            ToastUtils.showMsg("删除成功")
            // Event 265 also reaches this activity's own getEventBusAction, which calls finish as
            // well.
            EventBus.getDefault().post(CommonEvent<Any>(265))
            finish()
        }else{
            ToastUtils.showMsg("删除失败")
        }
    }

    //在list上添加评论，评论对象是整个PBC
    private fun addEvaluateRequest(inputText: String){
        // A comment on the whole PBC uses the PBC module, mapPbcId as the relationship, the normal
        // flag, and the current user as the receiver.
        addEvaluateRequest(inputText, EnumConstant.ModuleEnum.PBC.type, mapPbcId, false, LocalData.getInstance().user.userid)
    }

    /**
     * Copies the creator and creation-time text each time it runs, but the menu click only calls
     * it while menuPop is null. The delete row asks for confirmation before requestDel.
     */
    fun initMenuPop() {
        if (menuPop == null) {
            menuPop = EasyPopup.create()
                .setContentView(this, R.layout.pbc_menu)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
                .setWidth(ScreenUtils.getScreenWidth())
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .apply()
        }
        val creator: TextView? = menuPop?.getContentView()?.findViewById(R.id.tv_creator)
        creator?.let { it.text = mViewBinding.tvCreator.text }
        val createTime: TextView? = menuPop?.getContentView()?.findViewById(R.id.tv_createTime)
        createTime?.let { it.text = mViewBinding.tvCreateTime.text }
        val floatById: RelativeLayout? = menuPop?.getContentView()?.findViewById(R.id.rl_menu_del)
        floatById?.let { it.setOnClickListener {
            DialogUtil.showChooseDialog(
                this, "删除PBC", "确认删除PBC？",
                View.OnClickListener {
                    requestDel()
                }, null
            )
        } }
    }

    /**
     * Both callers pass false for isImportant, so "important" is always sent as 1. The presenter
     * call goes through ?., so nothing is sent while commonPresenter is null.
     */
    private fun addEvaluateRequest(evaluateContent: String, evaluateModelId: Int,
                           relationshipId: String, isImportant: Boolean, receiver: Long) {
        val map = java.util.HashMap<String,Any>()
        map["evaluateContent"] = evaluateContent
        map["evaluateModelId"] = evaluateModelId
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = relationshipId
        map["userId"] = LocalData.getInstance().user.userid
        map["important"] = if (isImportant) 0 else 1 //是否为重要评论 0：重要评论；1：普通评论
        map["receiver"] = receiver //评论的接收者
        commonPresenter?.addEvaluate(map)
    }

    /**
     * addLikeRequest and delLikeRequest build the same map and differ only in the presenter
     * method. type is passed along so that the addLike or delLike callback knows whether the PBC
     * or a comment changed.
     */
    private fun addLikeRequest(id: String, type: Int) {
        val map = java.util.HashMap<String,Any>()
        map["likesModelId"] = type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = id
        map["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.addLike(map, type)
    }

    private fun delLikeRequest(id: String, type: Int) {
        val map = java.util.HashMap<String,Any>()
        map["likesModelId"] = type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = id
        map["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.delLike(map, type)
    }

    /**
     * Collects the PBC or follows a user, depending on supportCode. delStoreUpRequest sends the
     * same map to delStoreUp.
     */
    private fun addStoreUpRequest(id: String, supportCode: Int, type: Int) {
        val map = java.util.HashMap<String,Any>()
        map["storeUpTime"] = System.currentTimeMillis()
        map["storeUpModelId"] = supportCode
        map["relationShipId"] = id
        map["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.addStoreUp(map, type)
    }

    private fun delStoreUpRequest(id: String, supportCode: Int, type: Int) {
        val map = java.util.HashMap<String,Any>()
        map["storeUpTime"] = System.currentTimeMillis()
        map["storeUpModelId"] = supportCode
        map["relationShipId"] = id
        map["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.delStoreUp(map, type)
    }
    /**
     * Unlike the other helpers, this one asserts that commonPresenter is non-null, so it must only
     * run after initData. userId is sent as a string here.
     */
    private fun getMessagesRequest(id: String, supportCode: Int, type: Int) {
        val map = java.util.HashMap<String,Any>()
        map["modelId"] = supportCode
        map["relationshipId"] = id
        map["userId"] = "" + LocalData.getInstance().user.userid.toString()
        map["page"] = commentCurPage
        map["pageSize"] = commentPageSize
        commonPresenter!!.getMessages(map, false, type)
    }

    fun initClick(){
        // The footer views are wired by id here, but their checked state is read through
        // mViewBinding.commentFooter.
        findViewById<ImageView>(R.id.ivComments).setOnClickListener {
            mViewBinding.scrollView.scrollTo(mViewBinding.recyclerViewComments.getLeft(),mViewBinding.recyclerViewComments.getTop())//重置到评论区域
        }
        findViewById<TextView>(R.id.tvComment).setOnClickListener {
            mViewBinding.scrollView.scrollTo(mViewBinding.recyclerViewComments.getLeft(),mViewBinding.recyclerViewComments.getTop())//重置到评论区域
            //在list上添加评论，评论对象是整个PBC
            commentDialog.addSendBackListener(object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    addEvaluateRequest(inputText)
                }
            })
            commentDialog.show(supportFragmentManager, "评论")
        }
        findViewById<CheckBox>(R.id.checkboxCollect).setOnClickListener {
            // CheckBox toggles itself before its click listener runs, so isChecked is already the
            // new state: unchecked means the user has just removed the collect.
            if (!mViewBinding.commentFooter.checkboxCollect.isChecked) {
                delStoreUpRequest(mapPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
            } else {
                addStoreUpRequest(mapPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
            }
        }
        findViewById<CheckBox>(R.id.checkboxLike).setOnClickListener {
            try {
                if (!mViewBinding.commentFooter.checkboxLike.isChecked) {
                    delLikeRequest(
                        mapPbcId,
                        EnumConstant.ModuleEnum.PBC.type
                    )
                } else {
                    // Likes on the PBC use mapPbcId from the detail response, as collect, follow
                    // and message requests do.
                    addLikeRequest(mapPbcId, EnumConstant.ModuleEnum.PBC.type)
                }
            } catch (e: NumberFormatException) {
            }
        }
        // Opens the edit screen for pbcId in view-edit mode.
        findViewById<FloatingActionButton>(R.id.float_edit).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("relationId", pbcId)
            bundle.putBoolean("viewEdit", true)
            ActivityUtils.startActivity(bundle, PbcEditNewActivity::class.java)
        }
    }

    /**
     * For the PBC type, the like box follows whether a like exists, but the collect box is only
     * ever set to checked here. Counts above 99 show "99+", so 150 shows "99+" and 42 shows "42".
     * For the USER type, only the followed state is applied.
     */
    override fun getMessages(evaluateBean: EvaluateBean?, type: Int) {
        if (evaluateBean != null) {
            if (type == EnumConstant.ModuleEnum.PBC.type) {
                mPbcEvaluateBean = evaluateBean
                mViewBinding.commentFooter.checkboxLike.isChecked = evaluateBean.like != null
                if (evaluateBean.storeUp != null) {
                    mViewBinding.commentFooter.checkboxCollect.isChecked = true
                }
                //填充评论
                if (commentCurPage == 1) {
                    evaluateAdapter.setNewData(evaluateBean.evaluateList)
                } else {
                    evaluateAdapter.addData(evaluateBean.evaluateList)
                }
                if (evaluateBean.evaluates > 99) {
                    mViewBinding.commentFooter.tvCommentNum.text = "99+"
                } else {
                    mViewBinding.commentFooter.tvCommentNum.text = "" + evaluateBean.evaluates
                }
                setLikeNum(mPbcEvaluateBean)
            } else if (type == EnumConstant.ModuleEnum.USER.type) {
                if (evaluateBean.storeUp != null) {
                    changeAttentionPersonStatus(true)
                }
            }
        }
    }

    /**
     * For the PBC, the box mirrors success and the count rises only on success: 4 likes become 5.
     * Any other type refetches the PBC messages so the comment list reflects the change.
     */
    override fun addLike(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = success
            if (success && mPbcEvaluateBean != null) {
                mPbcEvaluateBean!!.likes = mPbcEvaluateBean!!.likes + 1
            }
            setLikeNum(mPbcEvaluateBean)
        } else {
            getMessagesRequest(mapPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
        }
    }

    /**
     * For the PBC, the box is cleared and the count lowered whatever success is. Going from 1 like
     * to 0 hides the number in setLikeNum.
     */
    override fun delLike(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxLike.isChecked = false
            if (mPbcEvaluateBean != null) {
                mPbcEvaluateBean!!.likes = mPbcEvaluateBean!!.likes - 1
            }
            setLikeNum(mPbcEvaluateBean)
        } else {
            getMessagesRequest(mapPbcId, EnumConstant.ModuleEnum.PBC.type, EnumConstant.ModuleEnum.PBC.type)
        }
    }

    /**
     * Event 123 is posted after any PBC collect attempt. For the USER type, the button switches to
     * followed whatever success is.
     */
    override fun addStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = success
            EventBus.getDefault().post(CommonEvent<Any>(123))
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            changeAttentionPersonStatus(true)
        }
    }

    override fun delStoreUp(success: Boolean, type: Int) {
        if (type == EnumConstant.ModuleEnum.PBC.type) {
            mViewBinding.commentFooter.checkboxCollect.isChecked = false
            EventBus.getDefault().post(CommonEvent<Any>(123))
        } else if (type == EnumConstant.ModuleEnum.USER.type) {
            changeAttentionPersonStatus(false)
        }
    }

    /**
     * The count is hidden at 0 or below and capped as text at "99+". A null bean leaves the footer
     * untouched.
     */
    private fun setLikeNum(evaluateBean: EvaluateBean?) {
        if (evaluateBean != null) {
            mViewBinding.commentFooter.tvLikeNum.visibility = if (evaluateBean.likes > 0
            ) View.VISIBLE else View.GONE //点赞数大于0显示，否则隐藏
            //点赞数
            if (evaluateBean.likes > 99) {
                mViewBinding.commentFooter.tvLikeNum.text = "99+"
            } else {
                mViewBinding.commentFooter.tvLikeNum.text = "" + evaluateBean.likes
            }
        }
    }
    /**
     * 更改关注人状态
     */
    private fun changeAttentionPersonStatus(attentionStatus: Boolean) {
        // true shows the grey "followed" style. false restores the blue label that the follow
        // click compares against.
        if (attentionStatus) {
            mViewBinding.tvFollow.text = "已关注"
            mViewBinding.tvFollow.setTextColor(resources.getColor(R.color.color_808080))
            mViewBinding.tvFollow.setBackgroundResource(R.drawable.shape_stroke_bg_white)
        } else {
            mViewBinding.tvFollow.text = "关    注"
            mViewBinding.tvFollow.setTextColor(resources.getColor(R.color.white))
            mViewBinding.tvFollow.setBackgroundResource(R.drawable.shape_blue_bg)
        }
    }
    //审核相关代码
    private var mAllHistoryBean: MutableList<PbcCheckBean>? = null//保存的历史记录数据
    /**
     * Once the expand button sets it, it stays true, so later refreshes of the review list show
     * every record.
     */
    private var checkMoreChecked // 是否已展开全部审核记录
            = false

    /**
     * The add-review button opens PbcAddCheckActivity. The expand button shows the full saved
     * history and hides itself.
     */
    private fun initCheckRlv() {
        mViewBinding.rlvCheckList.layoutManager = LinearLayoutManager(this)
        checkHistoryAdapter = CheckHistoryAdapter(ArrayList())
        checkHistoryAdapter?.bindToRecyclerView(mViewBinding.rlvCheckList)
        mViewBinding.tvAddCheck.setOnClickListener(View.OnClickListener {
            SysUtils.startActivityFromBottom(this, PbcAddCheckActivity::class.java)
        })
        mViewBinding.tvCheckMore.setOnClickListener(View.OnClickListener {
            checkMoreChecked = true
            mViewBinding.tvCheckMore.visibility = View.GONE
            checkHistoryAdapter?.setNewData(mAllHistoryBean)
        })
    }

    /**
     * The review list is keyed by mapPbcId under "marketingId", the same key requestApprovePBC
     * uses.
     */
    private fun requestApproveList() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["marketingId"] = mapPbcId
        mPresenter?.getPBCApproveList(map)
    }

    /**
     * When the first record has status 1, a placeholder is put in front of it, built from the
     * first auditor, the auditor name, the last record's createTime and status -1. Example: two
     * records, the first with status 1, become three, so the first two are shown and "more"
     * appears.
     */
    override fun getPBCApproveListResult(bean: List<PbcCheckBean>?) {
        checkHistoryAdapter?.createrUserName = totalBean?.userName
        checkHistoryAdapter?.createrUserId = totalBean?.createUser
        mAllHistoryBean = bean?.toMutableList()
        if (mAllHistoryBean!=null && mAllHistoryBean!!.size>=1) {//首条状态为1时，在最前面插入一条审核人记录
            val s = mAllHistoryBean!![0]
            if (s.status == 1) {
            mAllHistoryBean!!.add(
                0,
                PbcCheckBean(
                    totalBean?.auditors?.get(0) ?: 0L,
                    totalBean?.auditorName ?: "",
                    mAllHistoryBean!!.last().createTime,
                    0L,
                    s.marketingId,
                    "",
                    -1
                )
            )
            }
        }
        // Unless the list was expanded, only the first two records are shown, as a subList of the
        // saved list.
        if (checkMoreChecked) {
            checkHistoryAdapter?.setNewData(mAllHistoryBean)
        } else if ((mAllHistoryBean?.size ?: 0) > 2) {
            checkHistoryAdapter?.setNewData(mAllHistoryBean!!.subList(0, 2))
        } else {
            checkHistoryAdapter?.setNewData(mAllHistoryBean)
        }
        mViewBinding.tvCheckMore.setVisibility(if ((mAllHistoryBean?.size?:0) > 2 && !checkMoreChecked) View.VISIBLE else View.GONE)
    }

    /**
     * Expects event 205 to carry a HashMap with an Int "status" and a "message". Other codes fall
     * through to getEventBusAction, which receives every CommonEvent too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        if (event.eventCode == 205) {
            val bean = event.eventData as HashMap<Any, Any>
            requestApprovePBC(bean["status"] as Int, bean["message"].toString())
        }
    }

    /**
     * Submits the review decision for mapPbcId.
     */
    private fun requestApprovePBC(status: Int, message: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["marketingId"] = mapPbcId
        map["status"] = status
        map["message"] = message
        mPresenter?.approvePBC(map)
    }

    /**
     * On success, hides the add-review button, reloads the history so it shows the new record, and
     * posts event 206.
     */
    override fun approvePBCResult(bean: BaseBean<Any>) {
        super.approvePBCResult(bean)
        if (bean.isSuccess) {
            ToastUtils.showMsg("提交审核成功")
            mViewBinding.tvAddCheck.visibility = View.GONE

            requestApproveList()//刷新审核列表


            EventBus.getDefault().post(CommonEvent<Any>(206))
        } else {
            ToastUtils.showMsg(bean.message, "提交审核失败")
        }
    }


    /**
     * getIndex and setIndex expose the counter that setLocalId advances.
     */
    fun getIndex(): Int {
        return index
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    /**
     * Never reset here, so a second detail load continues numbering from where the first one
     * stopped.
     */
    private var index = 0
    /**
     * Numbers nodes in pre-order. Starting from 0, nodes A (with children A1 and A2) and B get
     * A=1, A1=2, A2=3 and B=4.
     */
    fun setLocalId(bean: PbcEditBean) {
        if (bean.treeNodes != null && bean.treeNodes.size > 0) {
            for (b in bean.treeNodes) {
                index += 1
                b.local_index_id = index
                setLocalId(b)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBusAction(event: CommonEvent<Any>) {
        // Finishes on event 265, including the one this screen posts after its own delete.
        if (event.eventCode == 265) {
            finish()
        }
    }
    /**
     * 展示加载中
     */
    override fun showLoading() {

    }

    /**
     * 隐藏加载中
     */
    override fun hideLoading() {
    }

    /**
     * Messages from the presenters appear as a snackbar.
     */
    override fun showMessage(msg: String) {
        ArmsUtils.snackbarText(msg)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_view
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Inflated straight into the given parent, because attachToParent is true.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityPbcViewBinding {
        return ActivityPbcViewBinding.inflate(layoutInflater, parent, true)
    }
}
