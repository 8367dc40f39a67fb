/*
 * Loads interaction messages into a list that grows at both ends, and opens the screen of the
 * module each message belongs to when it is tapped. requestMutualHelp sends the id of the first or
 * last loaded item along with the toNew flag. Pull-to-refresh clears the flag and prepends the
 * results; load-more sets it and appends them, then recomputes the single unread marker and the
 * tvMoreMsg button. The inherited page counter is reset or advanced in the response handler. The
 * reply button reuses one CommentDialog whose send callback posts through addEvaluateRequest, and
 * meeting-file messages fetch details in docsFileDetail before a screen is chosen.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.MutualHelpBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityTaskAssistantBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingServiceNew
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDailyDetailActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocBean
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingFileCommentActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingVoteResultActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysSubmitActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDocDetailActivity
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus

/**
 * description: 互动消息页面
 */
class MutualHelpMsgActivity : OkrBaseBindingActivity<CommonPresenter, ActivityTaskAssistantBinding>(), CommonContract.View {
    /**
     * Direction flag shared by the refresh listeners and requestMutualHelp: true anchors the
     * request on the last item and appends results, false anchors on the first item and prepends
     * them. The response handler reads it again when the reply arrives, so it must be set before
     * each request.
     */
    private var toNew = true
    /**
     * Holds every loaded message in display order; requestMutualHelp mutates its mData directly
     * and then notifies the RecyclerView itself.
     */
    var mMutualHelpAdapter = MutualHelpAdapter(mutableListOf())

    /**
     * Taken from the application component when the activity is constructed; it is passed to each
     * CommonSubscriber below so failed requests go through the shared error handling.
     */
    val rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

    /**
     * A single dialog reused for every reply; each tap on a reply button replaces its
     * mSendBackListener, so the dialog always posts for the item tapped last.
     */
    var mCommentDialog = CommentDialog()

    /**
     * Injects the CommonPresenter through Dagger with this activity as the view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    /**
     * initRlv runs before the first request so the adapter is bound and the listeners are in place
     * when the result arrives; the first load is the only one that shows the loading indicator.
     */
    override fun initData(savedInstanceState: Bundle?) {

        titleTv.text = "互动消息"

        initRlv()
        requestMutualHelp(true)

        // Scrolls to the end of the loaded list and then starts a load-more, which appends newer
        // items and recomputes the unread marker; on an empty list it only triggers the load.
        mViewBinding.tvMoreMsg.setOnClickListener {
            if (mMutualHelpAdapter.data.isNotEmpty()) {
                mViewBinding.rlvTaskAssistant.smoothScrollToPosition(mMutualHelpAdapter.data.size - 1)
            }
            mViewBinding.smartRefreshLayout.autoLoadMore()
        }
    }

    private fun initRlv() {

        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT sizes for the header's width and
        // height.
        mViewBinding.smartRefreshLayout.setRefreshHeader(MaterialHeader(mContext), -1, -2)
        mViewBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-down loads items before the current first one; page is advanced only when
                // the response succeeds.
                toNew = false
                requestMutualHelp()
            }

            // page is raised here, but a successful append resets it to 1 in the response handler,
            // so it only stays raised if that request fails or returns nothing.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                toNew = true
                requestMutualHelp()
            }

        })

        mViewBinding.rlvTaskAssistant.layoutManager = LinearLayoutManager(mContext)

        // Binding lets the adapter show R.layout.empty_view whenever its data list is empty.
        mMutualHelpAdapter.bindToRecyclerView(mViewBinding.rlvTaskAssistant)
        mMutualHelpAdapter.setEmptyView(R.layout.empty_view)
        // Routes on the message's modelId and, within some modules, on its type; items with a null
        // modelId, or a module or type not matched below, do nothing on tap.
        mMutualHelpAdapter.setOnItemClickListener { _, _, position ->
            mMutualHelpAdapter.getItem(position)?.let { bean ->
                bean.modelId?.let { modelId ->
                    when (modelId) {
                        EnumConstant.ModuleEnum.TASK.type -> {
                            val bundle = Bundle()
                            // A relationId that does not parse as a Long opens the task with id 0.
                            bundle.putLong("taskId", bean.relationId.toLongOrNull() ?: 0L)
                            SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
                        }
                        EnumConstant.ModuleEnum.TODAY_PLAN.type -> {
                            val bundle = Bundle()
                            bundle.putString("contrastId", bean.relationId)
                            SysUtils.startActivity(mContext as Activity, SummaryActivity::class.java, bundle)
                        }
                        EnumConstant.ModuleEnum.AI_AND_RISK.type -> {
                            val bundle = Bundle()
                            bundle.putString("aiId", bean.relationId)
                            SysUtils.startActivity(mContext as Activity, AiDetailActivity::class.java, bundle)
                        }
                        EnumConstant.ModuleEnum.DOC.type -> {
                            // In this module, types 0 and 1 open the doc read-only, and 2 opens
                            // the document list on its shared tab without using relationId. Any
                            // other type is treated like 1.
                            when (bean.type) {
                                0 -> {
                                    DocEditorActivity.startActivity(mContext as Activity, bean.relationId, editEnable = false)
                                }
                                1 -> {
                                    DocEditorActivity.startActivity(mContext as Activity, bean.relationId, editEnable = false)
                                }
                                2 -> {
                                    val bundle = Bundle()
                                    bundle.putString("keyShowTabName", "共享")
                                    val intent = Intent(mContext, DocManEnterActivity::class.java)
                                    intent.putExtra("b", bundle)
                                    ArmsUtils.startActivity(intent)
                                }
                                else -> {
                                    DocEditorActivity.startActivity(mContext as Activity, bean.relationId, editEnable = false)
                                }
                            }
                        }
                        EnumConstant.ModuleEnum.PLAN.type -> {
                            when (bean.type) {
                                0 -> {
                                    // This is the same type mapping as the DOC branch, but it
                                    // opens the doc as a plan.
                                    DocEditorActivity.startActivity(mContext as Activity, bean.relationId, editEnable = false, docType = DocTypeEnum.TYPE_PLAN.typeId)
                                }
                                1 -> {
                                    DocEditorActivity.startActivity(mContext as Activity, bean.relationId, editEnable = false, docType = DocTypeEnum.TYPE_PLAN.typeId)
                                }
                                2 -> {
                                    val bundle = Bundle()
                                    bundle.putString("keyShowTabName", "共享")
                                    val intent = Intent(mContext, DocPlanActivity::class.java)
                                    intent.putExtra("b", bundle)
                                    ArmsUtils.startActivity(intent)
                                }
                                else -> {
                                    DocEditorActivity.startActivity(mContext as Activity, bean.relationId, editEnable = false, docType = DocTypeEnum.TYPE_PLAN.typeId)
                                }
                            }
                        }
                        EnumConstant.ModuleEnum.TASK_DOC.type -> {
                            if (bean.type == 2) {
                                val bundle = Bundle()
                                bundle.putString("keyShowTabName", "共享")
                                val intent = Intent(mContext, DocManEnterActivity::class.java)
                                intent.putExtra("b", bundle)
                                ArmsUtils.startActivity(intent)
                            } else {
                                TaskDocDetailActivity.startActivity(mContext as Activity, bean.relationId, false)
                            }
                        }
                        // Types 0 to 3 open the meeting in mode 1 and type 7 in mode 2 with the
                        // extra flag; types 4 to 6 use relationTwoId, falling back to an empty
                        // string, instead of relationId.
                        EnumConstant.ModuleEnum.E_MEETING.type -> {
                            when (bean.type) {
                                0, 1, 2, 3 -> {
                                    MeetingDetailNewActivity.startActivity(mContext, bean.relationId, 1)
                                }
                                4 -> {
                                    SurveysSubmitActivity.startActivity(mContext, bean.relationTwoId ?: "")
                                }
                                5 -> {
                                    MeetingVoteResultActivity.startActivity(mContext, false, bean.relationTwoId ?: "")
                                }
                                6 -> {
                                    // This type cannot be opened directly; the file record is
                                    // fetched first and its own type decides the screen.
                                    docsFileDetail(bean.relationTwoId ?: "")
                                }
                                7 -> {
                                    MeetingDetailNewActivity.startActivity(mContext, bean.relationId, 2, true)
                                }
                            }
                        }
                        EnumConstant.ModuleEnum.E_MEETING_DAILY.type -> {
                            // relationTwoId is read as a millisecond timestamp; if it is missing
                            // or not numeric the current time is used instead.
                            MeetingDailyDetailActivity.startActivity(mContext, bean.relationId, bean.relationTwoId?.toLongOrNull()
                                    ?: System.currentTimeMillis(), true)
                        }
                        EnumConstant.ModuleEnum.PBC.type -> {
                            PbcDetailActivity.startActivity(mContext, bean.relationId)
                        }
                    }
                }
            }
        }

        // Only the reply button is handled, and only for items that carry an evaluate; other child
        // views and items without one are ignored.
        mMutualHelpAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvReplyNow) { //立即回复id

                mMutualHelpAdapter.getItem(position)?.let { bean ->

                    bean.evaluate?.let { evaluate ->

                        mCommentDialog.mSendBackListener = object : SendBackListener {
                            // Picks the comment to reply to: the parent comment if there is one,
                            // otherwise the item's own evaluate. The receiver is always that
                            // comment's author.
                            override fun onSendBack(inputText: String) {
                                super.onSendBack(inputText)
                                bean.parentEvaluate?.let {
                                    // When the parent itself belongs to the EVALUATE module, the
                                    // reply is attached to the parent's relationShipId rather than
                                    // its id; both parent branches pass the item's evaId as
                                    // parentId.
                                    if (it.evaluateModelId == EnumConstant.ModuleEnum.EVALUATE.type.toLong()) {
                                        addEvaluateRequest(inputText, it.relationShipId.toString(), it.userId.toString(), bean.evaId.toString())
                                    } else {
                                        addEvaluateRequest(inputText, it.id.toString(), it.userId.toString(), bean.evaId)
                                    }
                                } ?: run {
                                    // With no parent, the reply targets the evaluate's own id and
                                    // author, and evaId still becomes parentId.
                                    addEvaluateRequest(inputText, evaluate.id.toString(), evaluate.userId.toString(), bean.evaId)
                                }
                            }
                        }
                        // The listener must be set before show, because the dialog calls it when
                        // the user sends text.
                        mCommentDialog.show(this@MutualHelpMsgActivity.supportFragmentManager, "评论")
                    }
                }

            }
        }

    }

    /**
     * 添加评论
     */
    fun addEvaluateRequest(content: String, shipId: String, receiver: String, parentId: String = "") {
        // Posts one comment to addEvaluate. The map keeps insertion order, and the time is taken
        // on the device when the request is built. The result is not inspected beyond the base
        // subscriber, and the loading indicator is shown while the request runs.
        val hashMap = linkedMapOf<String, Any>()
        hashMap.put("evaluateContent", content)
        hashMap.put("evaluateModelId", EnumConstant.ModuleEnum.EVALUATE.type)
        hashMap.put("evaluateTime", System.currentTimeMillis())
        hashMap.put("relationShipId", shipId)
        hashMap.put("userId", LocalData.getInstance().user.userid)
        hashMap.put("important", 1)
        hashMap.put("receiver", receiver)
        // With the default empty parentId, or a blank one, the key is left out entirely rather
        // than sent empty.
        if (parentId.isNotBlank()) {
            hashMap.put("parentId", parentId)
        }

        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .addEvaluate(hashMap)
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
                    override fun onNext(any: BaseBean<Any>) {
                        super.onNext(any)
                    }
                })
    }

    /**
     * Loads a meeting file record by id without showing a loading indicator, then opens
     * MeetingDocActivity for type 0 or MeetingFileCommentActivity, which receives the whole
     * record, for any other type.
     */
    private fun docsFileDetail(id: String) {
        val params = mutableMapOf<Any, Any>()
        params["id"] = id
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(MeetingServiceNew::class.java)
                .docsFileDetail(params)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(object : CommonSubscriber<BaseBean<MeetingDocBean>>(rxErrorHandler) {
                    override fun onNext(t: BaseBean<MeetingDocBean>) {
                        super.onNext(t)
                        // A failed response or null data opens nothing.
                        if (t.isSuccess) {
                            t.data?.let { bean ->
                                if (bean.type == 0) {
                                    MeetingDocActivity.startActivity(mContext, bean.id
                                            ?: "", true)
                                } else {
                                    MeetingFileCommentActivity.startActivity(mContext, bean)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 消息接口
     */
    private fun requestMutualHelp(showLoading: Boolean = false) {
        // On the very first load the list is empty, so no id is sent and only toNew and pageSize
        // go out.
        val params = mutableMapOf<Any, Any>()
        if (mMutualHelpAdapter.data.isNotEmpty()) {
            if (toNew) {
                params.put("id", mMutualHelpAdapter.data.last().id)
            } else {
                params.put("id", mMutualHelpAdapter.data.first().id)
            }
        }
        // pageSize is inherited from the base activity and is sent unchanged for both directions.
        params.put("toNew", toNew)
        params.put("pageSize", pageSize)
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .listInteracts(params)
                .compose(RxUtils.applySchedulers(this, showLoading))
                .subscribe(object : CommonSubscriber<BaseBean<MutualHelpBean>>(rxErrorHandler) {
                    override fun onNext(t: BaseBean<MutualHelpBean>) {
                        super.onNext(t)
                        // Both indicators are stopped on every reply, whichever gesture started
                        // the request, so neither spinner stays active.
                        mViewBinding.smartRefreshLayout.finishRefresh()
                        mViewBinding.smartRefreshLayout.finishLoadMore()

                        // The EventBus event with code 1276 is posted before the success check, so
                        // it goes out even for a failed or empty response while page is 1.
                        if (page == 1) {
                            EventBus.getDefault().post(CommonEvent<Any>(1276))
                        }

                        if (t.isSuccess) {
                            t.data?.let { data ->
                                data.list?.let { list ->

                                    if (list.isEmpty()) {
                                        // An empty page returns before the unread marker and
                                        // tvMoreMsg are recomputed, so both keep their previous
                                        // state.
                                        return
                                    }

                                    // Example: with items 1 to 20 loaded and 10 returned for toNew
                                    // true, the list becomes 30 items and page returns to 1.
                                    if (toNew) {
                                        page = 1
                                        mMutualHelpAdapter.mData?.addAll(list)

                                        // Only the first unread item across the whole list gets
                                        // showUnRead; every other flag is cleared first, so at
                                        // most one marker exists after an append.
                                        mMutualHelpAdapter.mData?.forEach { bean ->
                                            bean.showUnRead = false
                                        }
                                        mMutualHelpAdapter.mData?.firstOrNull { !it.read }?.let {
                                            it.showUnRead = true
                                        }
                                        mMutualHelpAdapter.notifyDataSetChanged()
                                    } else {
                                        // Each successful prepend raises page by one, so two
                                        // pull-downs after a load-more leave page at 3.
                                        page += 1

                                        // Inserting at index 0 and notifying only that range keeps
                                        // the positions of the existing rows without a full
                                        // rebind; showUnRead flags are left as they were.
                                        mMutualHelpAdapter.mData?.addAll(0, list)
                                        mMutualHelpAdapter.notifyItemRangeInserted(0, list.size)
                                    }

                                    // The button is shown whenever any loaded item carries the
                                    // unread marker, after either kind of load.
                                    mViewBinding.tvMoreMsg.visibility = if (mMutualHelpAdapter.data.find {
                                                it.showUnRead
                                            } != null) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }

                    // On failure the list and page are left untouched; only the indicators are
                    // stopped.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mViewBinding.smartRefreshLayout.finishRefresh()
                        mViewBinding.smartRefreshLayout.finishLoadMore()
                    }
                })

    }

    /**
     * After the inherited postDelayed(200), scrolls to size, or to size plus the visible child
     * count minus an offset once page is above 2. The offset is 2 when size is above 2, otherwise
     * 1.
     */
    fun scrollItemToPosition(recyclerView: RecyclerView, size: Int, totalSize: Int) {
        postDelayed(200, object : EventListener {
            override fun run() {
                try {
                    val offset = if (size > 2) {
                        2
                    } else {
                        1
                    }
                    // Example: size 5, 8 visible children, offset 2 gives 11; with totalSize 30
                    // and page 3 the target is 11, with page 2 or totalSize 11 or less it is 5.
                    val targetPosition = if (size + recyclerView.childCount - offset >= 0 && totalSize > size + recyclerView.childCount - offset) {
                        if (page <= 2) {
                            size
                        } else {
                            size + recyclerView.childCount - offset
                        }
                    } else {
                        size
                    }
                    recyclerView.scrollToPosition(targetPosition)
                } catch (e: Exception) {
                }
            }

        })
    }

    /**
     * Inflates and attaches the binding to the parent in one call.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityTaskAssistantBinding {
        return ActivityTaskAssistantBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Returns the same layout that the binding inflates.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_task_assistant
    }
}
