/*
 * Screen for composing or editing a survey: a title, a description, anonymity and answer-editing
 * switches, a list of topics (single choice, multiple choice, fill-in) and a set of collection
 * targets. initData reads the launch bundle, builds the topic and user adapters over mutable lists
 * and fills the form from a passed or fetched PaperBean. The publish button copies form state into
 * mPaperBean, validates it, then either saves it through the presenter or only broadcasts it as
 * event 2278. Picks from the contact sheet and the document picker come back as EventBus events
 * 181 and 272, which onSubScribeResult handles.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivitySurveysCreateBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description:     新建问卷
 */
class SurveysCreateActivity : OkrBaseBindingActivity<MeetingPresenterNew, ActivitySurveysCreateBinding>(), MeetingContractNew.View {
    private lateinit var mSurveysAdapter: SurveysCreateAdapter
    private lateinit var mUserLabelAdapter: UserLabelAdapter
    private var mSurveysDataList = mutableListOf<PaperTopicBean>()
    //已选收集对象
    private var mUserList = mutableListOf<UserLabelBean>()
    //原收集对象
    private var mSrcUserList = mutableListOf<UserLabelBean>()
    /**
     * A non-blank id means an existing paper: it triggers requestPaper and sends saves through the
     * presenter even when not publishing.
     */
    private var mPaperId = ""
    /**
     * When non-blank, the paper is tied to a meeting agenda through relationId and modelId at save
     * time.
     */
    private var mAgendaId = ""
    //是否是发布问卷
    private var mPublishEnable = false
    /*** 点击文档的 */
    private var mClickTopicBean: PaperTopicBean ? = null
    /**
     * Row of the fill-in topic whose document picker is open, so only that row is refreshed when
     * event 272 arrives.
     */
    private var mClickTopicBeanPos = 0
    /*** 问卷数据 */
    private var mPaperBean: PaperBean ? = null
    /**
     * Sentinel label kept as the last entry of mUserList; clicks are matched against it by
     * userName and open the contact sheet instead of removing a label.
     */
    private val mAddUserLabel = UserLabelBean("", "邀请")
    override fun createViewBinding(parent: ViewGroup?): ActivitySurveysCreateBinding {
        return ActivitySurveysCreateBinding.inflate(layoutInflater, parent, true)
    }
    override fun showLoading() {
        super<OkrBaseBindingActivity>.showLoading()
    }
    override fun hideLoading() {
        super<OkrBaseBindingActivity>.hideLoading()
    }
    override fun showMessage(message: String) {
    }
    /**
     * Builds the Dagger component that injects mPresenter, which requestPaper and
     * saveOrUpdatePaper call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetingComponentNew.builder()
            .appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this))
            .build()
            .inject(this)
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_surveys_create
    }
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "新建问卷"
        if (intent != null) {
            val bundle = intent.getBundleExtra("b")
            if (bundle != null) {
                //获取历史参与人员
                mUserList = bundle.getSerializable("userList") as MutableList<UserLabelBean>
                mPaperId = bundle.getString("paperId", "")
                mPaperBean = bundle.getSerializable("paperBean") as PaperBean?
                mAgendaId = bundle.getString("agendaId", "")
                mPublishEnable = bundle.getBoolean("publishEnable")
            }
        }
        // The paper's own examList becomes the topic list, so the adapter built next edits that
        // list directly.
        mPaperBean?.examList?.let { mSurveysDataList = it }
        // The adapters must exist before setPaperData runs, and initViewClick must run first so
        // the anonymity listener reacts to the restored checkbox state.
        initSurveysItemRlv()
        initUserRlv()
        initViewClick()
        //如果是发布，按钮显示发布，否则：保存
        if (!mPublishEnable) mViewBinding.tvPublish.text = "保存"
        //设置问卷相关数据
        if (mPaperBean != null) setPaperData(mPaperBean!!)
        // Asynchronous; getPaperRes later overwrites the form with the server copy.
        if (mPaperId.isNotBlank()) requestPaper()
        // A 100 ms delay before asking for focus and the soft keyboard.
        postDelayed(100){ mViewBinding.etSurveysTitle.requestFocus();KeyboardUtils.showSoftInput(mViewBinding.etSurveysTitle) }
        (mViewBinding.layoutContent.layoutParams as FrameLayout.LayoutParams).topMargin = -StatusBarUtil.getStatusBarHeight(mContext)
    }


    private fun initViewClick() {
        //添加单选
        mViewBinding.tvAddSingle.setOnClickListener {
            // A new single-choice topic starts with two empty options and isAdd set.
            mSurveysDataList += PaperTopicBean(testType = TopicType.TOPIC_SINGLE.typeId,
                examOptions = mutableListOf( PaperOptionBean(), PaperOptionBean()), isAdd = true)
            mSurveysAdapter.notifyDataSetChanged()
        }
        //添加多选
        mViewBinding.tvAddMul.setOnClickListener {
            // A new multiple-choice topic starts with two empty options, minNum 1 and maxNum 2.
            mSurveysDataList += PaperTopicBean(maxNum = 2, minNum = 1, testType = TopicType.TOPIC_MUL.typeId,
                examOptions = mutableListOf( PaperOptionBean(), PaperOptionBean()), isAdd = true)
            mSurveysAdapter.notifyDataSetChanged()
        }
        //添加填空
        mViewBinding.tvAddAnswer.setOnClickListener {
            mSurveysDataList += PaperTopicBean(maxNum = 3, testType = TopicType.TOPIC_ANSWER.typeId, isAdd = true)
            mSurveysAdapter.notifyDataSetChanged()
        }
        //发布
        mViewBinding.tvPublish.setOnClickListener {
            if (mPaperBean == null) mPaperBean = PaperBean()
            mPaperBean!!.title = mViewBinding.etSurveysTitle.text.toString().trim()
            mPaperBean!!.tips = mViewBinding.etSurveysDesc.text.toString().trim()
            mPaperBean!!.showUser = !mViewBinding.cbAnonymity.isChecked
            // Editing answers needs a named survey: with anonymity checked, showUser is false, so
            // editAnswer stays false even if its box is ticked.
            mPaperBean!!.editAnswer = if (mViewBinding.cbAllowEditAnswer.isChecked && mPaperBean!!.showUser) true else false
            mPaperBean!!.userId = mUserLabelAdapter.getSelectIds()
            // Topics are taken from the adapter's current data, which setPaperData may have
            // replaced with a fetched list.
            mPaperBean!!.examList = mSurveysAdapter.data
            if (mAgendaId.isNotBlank()) {
                mPaperBean!!.relationId = mAgendaId
                mPaperBean!!.modelId = EnumConstant.ModuleEnum.E_MEETING_AGENDA.getType().toString()
            }
            if (!verifyData(mPaperBean!!)) return@setOnClickListener
            // Three routes: publishing saves; an existing paper id saves; otherwise the bean is
            // only posted as event 2278 and the screen closes, leaving storage to whoever receives
            // that event.
            if (mPublishEnable) saveOrUpdatePaper()
            else if (mPaperId.isNotBlank()) {
                saveOrUpdatePaper()
            } else {
                EventBus.getDefault().post(CommonEvent(2278, mPaperBean!!))
                finish()
            }
        }
        //匿名
        mViewBinding.cbAnonymity.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Turning anonymity on also clears and hides the allow-edit option, keeping it
                // consistent with the rule used at publish time.
                mViewBinding.cbAllowEditAnswer.isChecked = false
                mViewBinding.groupEditAnswer.visibility = View.GONE
            } else {
                mViewBinding.groupEditAnswer.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Checks run in order (title, collection targets, then the adapter's per-topic checks); the
     * first failure shows a toast and returns false.
     */
    private  fun verifyData(paperBean: PaperBean): Boolean { //检验数据
        if (paperBean.title.isNullOrBlank()) {
            ToastUtils.showMsg("请输入问卷标题")
            return false
        }
        if (paperBean.userId.isNullOrBlank()) {
            ToastUtils.showMsg("请选择收集对象")
            return false
        }
        return mSurveysAdapter.verifyData()
    }


    private fun initUserRlv() {
        // Incoming users are marked checked and copied into mSrcUserList before the sentinel is
        // appended, so the originals list never holds the sentinel.
        mUserList.forEach { it.checked = true }
        mSrcUserList.addAll(mUserList)
        mUserList.add(mAddUserLabel)
        mUserLabelAdapter = UserLabelAdapter(mUserList)
        mViewBinding.rlvCollectObject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space_5dp))
        mUserLabelAdapter.bindToRecyclerView(mViewBinding.rlvCollectObject)
        // Removing a label toggles its checked flag to false and drops the row; the same bean
        // object stays in mSrcUserList, so showBottomFragment can see it was removed.
        mUserLabelAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mUserLabelAdapter.getItem(position) as UserLabelBean
            if (bean.userName == mAddUserLabel.userName) showBottomFragment()
            else {
                bean.checked = !bean.checked
                mUserList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
        // Child clicks (such as a close icon on a label) follow the same remove-or-invite rule as
        // item clicks.
        mUserLabelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mUserLabelAdapter.getItem(position) as UserLabelBean
            if (bean.userName == mAddUserLabel.userName) showBottomFragment()
            else {
                bean.checked = !bean.checked
                mUserList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
    }


    /*** 筛选待选择收集的对象 */
    private fun showBottomFragment() {
        // Collects the original users whose checked flag is false, that is, those removed from the
        // labels, and hands them to SelectContactSheetFragment.
        val disableList = mutableListOf<UserLabelBean>()
        mSrcUserList.forEach {
            if (!it.checked) disableList += it
        }
        SelectContactSheetFragment.newInstance(disableList).show(supportFragmentManager, SelectContactSheetFragment::class.java.simpleName)
    }


    private fun initSurveysItemRlv() {
        mViewBinding.rlvSurveysItem.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_decoration))
        mSurveysAdapter = SurveysCreateAdapter(mSurveysDataList)
        mSurveysAdapter.bindToRecyclerView(mViewBinding.rlvSurveysItem)
        // Only fill-in topics react to tvMostSelect: the topic and its position are remembered,
        // and the chosen documents return as event 272.
        mSurveysAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mSurveysAdapter.getItem(position) as PaperTopicBean
            when (view.id) {
                 //选择文档
                 R.id.tvMostSelect -> {
                     if (item.testType == TopicType.TOPIC_ANSWER.typeId) {
                         mClickTopicBean = item
                         mClickTopicBeanPos = position
                         //跳转到文档选择页
                         SelectDocActivity.startActivity(mActivity, 0, 1)
                     }
                 }
            }
        }
    }


    /**
     * Puts the cursor after any existing text; anonymity is shown as the inverse of showUser.
     */
    private fun setPaperData(paperBean: PaperBean) {
        mViewBinding.etSurveysTitle.setText(DataUtils.checkString(paperBean.title))
        mViewBinding.etSurveysTitle.setSelection(mViewBinding.etSurveysTitle.text.toString().length)
        mViewBinding.etSurveysDesc.setText(DataUtils.checkString(paperBean.tips))
        mViewBinding.etSurveysDesc.setSelection(mViewBinding.etSurveysDesc.text.toString().length)
        mViewBinding.cbAnonymity.isChecked = !paperBean.showUser
        mViewBinding.cbAllowEditAnswer.isChecked = paperBean.editAnswer
        // Replaces the adapter's list with the paper's topics.
        mSurveysAdapter.setNewData(paperBean.examList)
        postDelayed(100){ mViewBinding.etSurveysTitle.requestFocus();KeyboardUtils.showSoftInput(mViewBinding.etSurveysTitle) }
    }


    private fun requestPaper() {
        // Asks for the paper by id with isStat set to false.
        val param = mutableMapOf<String, Any>().apply {
            put("id", mPaperId)
            put("isStat", false)
        }
        mPresenter?.getPaper(param)
    }

    /**
     * A response without data leaves the form unchanged.
     */
    override fun getPaperRes(res: BaseBean<PaperBean>) {
        super.getPaperRes(res)
        res.data?.let { setPaperData(it) }
    }

    /**
     * Does nothing while mPaperBean is null; the publish handler always creates it before calling
     * here.
     */
    private fun saveOrUpdatePaper() {
        mPaperBean?.let { mPresenter?.saveOrUpdatePaper(it) }
    }

    /**
     * On success, event 2278 carries the saved bean, a publish also opens the submit page with
     * res.data as text (empty when null), and the screen closes; on failure a toast shows the
     * server message or the fallback text.
     */
    override fun saveOrUpdatePaperRes(res: BaseBean<Any>) {
        super.saveOrUpdatePaperRes(res)
        if (res.isSuccess) {
            EventBus.getDefault().post(CommonEvent(2278, mPaperBean))
            //发布时打开问卷提交页
            if (mPublishEnable) SurveysSubmitActivity.startActivity(mActivity, res.data?.toString() ?: "")
            finish()
        } else {
            ToastUtils.showMsg(res.message, "保存失败")
        }
    }

    /**
     * Priority 55 with POSTING mode lets this subscriber cancel delivery, which EventBus allows
     * only on the posting thread, so lower-priority subscribers never get events 181 or 272.
     */
    @Subscribe(priority = 55, threadMode = ThreadMode.POSTING)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            //筛选部分收集对象
            181 -> {
                // Example: originals A and B, B removed (unchecked); the sheet returns [B], so the
                // original B is checked again and the returned B is appended before the sentinel.
                if (event.eventData is List<*>) {
                    val list = event.eventData as List<UserLabelBean>
                    list.forEach { it.checked = true }
                    mSrcUserList.forEach { old ->
                        if (list.any { it.userId == old.userId }) old.checked = true
                    }
                    // The sentinel is removed and re-added so it always stays the last label.
                    mUserList.remove(mAddUserLabel)
                    mUserList.addAll(list)
                    mUserList.add(mAddUserLabel)
                    mUserLabelAdapter.setNewData(mUserList)
                }
                // Delivery is cancelled even when the payload is not a list.
                EventBus.getDefault().cancelEventDelivery(event)
            }
            //选择文档
            272 -> {
                // The map holds parallel lists of document ids and names; ids [3, 7] become "3,7"
                // on the topic. With no topic remembered nothing changes, but the event is still
                // consumed.
                val map = event.eventData as MutableMap<String, Any>
                val selectDocId = map["selectDocId"] as MutableList<Long>//选择的文档id
                val selectDocName = map["selectDocName"] as MutableList<String>//选择的文档名称
                mClickTopicBean?.let {
                    it.docsId = selectDocId.joinToString(",")
                    it.docsName = selectDocName.joinToString(",")
                    mSurveysAdapter.notifyItemChanged(mClickTopicBeanPos)
                }
                EventBus.getDefault().cancelEventDelivery(event)
            }
        }
    }

    companion object {
        /**
         * initData reads these keys back from the bundle extra "b"; a null paperId or agendaId is
         * read back as the empty default, so no fetch or agenda link happens.
         */
        fun startActivity(act: Activity, userList: MutableList<UserLabelBean>, paperId: String? = "",
                          paperBean: PaperBean ? = null, agendaId: String? = "",
                          publishEnable: Boolean = false) {
            SysUtils.startActivity(act, SurveysCreateActivity::class.java, Bundle().apply {
                this.putSerializable("userList", userList as Serializable)
                this.putString("paperId", paperId)
                this.putString("agendaId", agendaId)
                this.putSerializable("paperBean", paperBean as Serializable?)
                this.putBoolean("publishEnable", publishEnable)
            })
        }
    }

}
