/*
 * Shows one meeting document with its icon, name and like state, plus a paged list of comments on
 * it, and lets the user post comments and like or unlike the document or any single comment.
 * initData reads the MeetingDocBean from the "b" bundle, copies its id and userId into
 * mRelationshipId and mReceiver, wires the list and the click handlers, then calls
 * requestMessageList. The presenter answers through getMessages, which sets the counts and the
 * like checkbox and, depending on the inherited page value, replaces or appends list rows.
 * mIgnoreLikeChange keeps programmatic checkbox updates from sending like requests. After a
 * comment is added, addEvaluate reloads from page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityMeetingFileCommentBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 *@description : 会议文档的评论
 */
class MeetingFileCommentActivity : OkrBaseBindingActivity<CommonPresenter, ActivityMeetingFileCommentBinding>(), CommonContract.View {
  /**
   * Stays null when the intent has no "b" bundle, and then the relationship id and receiver stay
   * empty strings.
   */
  var mDocFileBean: MeetingDocBean? = null
  private var mRelationshipId = ""
  private var mReceiver: String = ""
  /**
   * Module type sent for the document's own comments and likes; likes on single comments send the
   * EVALUATE type instead.
   */
  private var mRelationshipModelId: Int = EnumConstant.ModuleEnum.E_MEETING_DOCS_FILE.type;
  private lateinit var mCommentAdapter: EvaluateAdapter
  private var mCommentDialog: CommentDialog = CommentDialog()
  /**
   * True only while getMessages sets the like checkbox, so that the listener skips the request and
   * the count change.
   */
  private var mIgnoreLikeChange = false
  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerCommonComponent.builder().appComponent(appComponent).view(this).build().inject(this)
  }

  override fun initData(savedInstanceState: Bundle?) {
    titleTv.text = "发表评论"
    // Reads the bundle that the Context overload of startActivity puts under "b" with key
    // "docBean"; a bundle without that entry throws.
    intent?.getBundleExtra("b")?.apply {
      val any = getSerializable("docBean")
      if (any == null) throw NullPointerException("null cannot be cast to non-null type com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocBean")
      mDocFileBean = any as MeetingDocBean
    }
    mDocFileBean?.apply {
      mRelationshipId = mDocFileBean!!.id
      mReceiver = mDocFileBean!!.userId
      // Type 0 shows the doc icon, and any other type shows the appendix icon.
      mViewBinding.ivIcon.setImageResource(if (type == 0) R.drawable.doc_blue else R.drawable.appendix_meeting )
      mViewBinding.tvName.text = DataUtils.checkString(mDocFileBean!!.name)
      // This runs before initViewClick registers the checkbox listener, so setting the initial
      // state sends no like request.
      mViewBinding.checkboxLike.isChecked = mDocFileBean!!.hasLike
    }
    initRlv()
    initViewClick()
    requestMessageList()
  }

  override fun createViewBinding(parent: ViewGroup?): ActivityMeetingFileCommentBinding {
    return ActivityMeetingFileCommentBinding.inflate(layoutInflater, parent, true)
  }

  private fun initRlv() {
    mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 makes getMessages replace the list, while onLoadMore's increment makes it append
        // the next page.
        page = 1
        requestMessageList()
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        requestMessageList()
      }
    })

    //评论列表
    mViewBinding.commentLayout.rlvCommentList.layoutManager = LinearLayoutManager(mContext)
    mViewBinding.commentLayout.rlvCommentList.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_gray_1dp))
    mCommentAdapter = EvaluateAdapter(ArrayList())
    mCommentAdapter.bindToRecyclerView(mViewBinding.commentLayout.rlvCommentList)
    // Opens the comment detail screen with the comment id and the comment bean itself, so the item
    // must cast to Serializable.
    mCommentAdapter.setOnItemClickListener { _, _, position ->
      val bundle = Bundle().apply {
        putLong("taskEvaluateId", mCommentAdapter.getItem(position)!!.id)
        putSerializable("taskEvaluateContent", mCommentAdapter.getItem(position) as Serializable)
      }
      if (mContext == null) throw NullPointerException("null cannot be cast to non-null type android.app.Activity")
      SysUtils.startActivity(mContext as Activity, ProjectCommentDetailActivity::class.java, bundle, true)
    }
    mCommentAdapter.setOnItemChildClickListener { _, view, position ->
      when (view.id) {
        R.id.checkboxLike -> {
          val evaluateItemBean: EvaluateItemBean? = mCommentAdapter.getItem(position)
          // Changes the row before the request is sent: a liked comment with 3 likes becomes
          // unliked with 2, then the row is redrawn.
          evaluateItemBean?.let {
            if (evaluateItemBean.isLiked) {
              evaluateItemBean.isLiked = false
              evaluateItemBean.likes = evaluateItemBean.likes - 1
              delLikeRequest(evaluateItemBean.id!!, EnumConstant.ModuleEnum.EVALUATE.type)
            } else {
              evaluateItemBean.isLiked = true
              evaluateItemBean.likes = evaluateItemBean.likes + 1
              addLikeRequest(evaluateItemBean.id!!, EnumConstant.ModuleEnum.EVALUATE.type)
            }
            mCommentAdapter.notifyItemChanged(position)
          }
        }
        // Tapping the reply count opens the same detail screen as tapping the row.
        R.id.tvReplyNum -> {
          val bundle = Bundle().apply {
            putLong("taskEvaluateId", mCommentAdapter.getItem(position)!!.id)
            putSerializable("taskEvaluateContent", mCommentAdapter.getItem(position) as Serializable)
          }
          if (mContext == null) throw NullPointerException("null cannot be cast to non-null type android.app.Activity")
          SysUtils.startActivity(mContext as Activity, ProjectCommentDetailActivity::class.java, bundle, true)
        }
      }
    }
  }

  private fun initViewClick() {
    mCommentDialog.mSendBackListener = object : SendBackListener {
      override fun onSendBack(inputText:String) {
        super.onSendBack(inputText)
        // Each text sent from the dialog is posted as a non-important comment on this document,
        // addressed to the document's userId.
        addEvaluateRequest(inputText, mRelationshipModelId,mRelationshipId,false,mReceiver)
      }
    }
    mViewBinding.tvComment.setOnClickListener {
      mCommentDialog.show(supportFragmentManager, "评论", false)
    }
    mViewBinding.checkboxLike.setOnCheckedChangeListener { _, isChecked ->
      if (mIgnoreLikeChange) return@setOnCheckedChangeListener
      // The current count is parsed from the footer text, and empty or non-numeric text counts as
      // 0. Checking with "5" shown gives 6; unchecking with "1" gives 0 and hides the footer.
      var number = mViewBinding.tvLikeNumFooter.text.toString().toIntOrNull() ?: 0
      if (isChecked) {
        // An id that does not parse as a Long is sent as 0.
        addLikeRequest(mRelationshipId.toLongOrNull() ?: 0, mRelationshipModelId)
        number++
      } else {
        delLikeRequest(mRelationshipId.toLongOrNull() ?: 0, mRelationshipModelId)
        number--
      }
      mViewBinding.tvLikeNumFooter.text = number.toString()
      mViewBinding.tvLikeNumFooter.visibility = if (number <= 0) View.GONE else View.VISIBLE
    }
  }

  /**
   * desc:查询评论详情
   */
  private fun requestMessageList() {
    val params: MutableMap<String, Any> = LinkedHashMap<String, Any>()
    params["page"] = page
    params["pageSize"] = pageSize
    params["modelId"] = mRelationshipModelId
    params["relationshipId"] = mRelationshipId
    params["userId"] = LocalData.getInstance().user.userid
    // Both presenter calls get the same parameter map; only the boolean flag differs.
    mPresenter?.readEvaluate(params, false)
    mPresenter?.getMessages(params, true)
  }
  //添加评论
  private fun addEvaluateRequest(content: String, modelId: Int, shipId: String, isImportant: Boolean, receiver: String) {
    val params: MutableMap<String, Any> = java.util.LinkedHashMap<String, Any>()
    params["evaluateContent"] = content
    params["evaluateModelId"] = modelId
    params["evaluateTime"] = System.currentTimeMillis()
    params["relationShipId"] = shipId
    params["userId"] = LocalData.getInstance().user.userid
    // The flag is inverted on the wire: important sends 0 and not important sends 1.
    params["important"] = if (isImportant) 0 else 1
    params["receiver"] = receiver
    mPresenter?.addEvaluate(params)
  }
  //添加点赞
  private fun addLikeRequest(shipId: Long, modelId: Int) {
    val params: MutableMap<String, Any> = java.util.LinkedHashMap<String, Any>()
    params["likesModelId"] = modelId
    // Adding and removing a like send the same fields and the same operation type "1"; only the
    // presenter method differs.
    params["likesOperationType"] = "1"
    params["likesTime"] = System.currentTimeMillis()
    params["relationShipId"] = shipId
    params["userId"] = LocalData.getInstance().user.userid
    params["showLoading"] = false
    mPresenter?.addLike(params)
  }
  //取消点赞
  private fun delLikeRequest(shipId: Long, modelId: Int) {
    val params: MutableMap<String, Any> = java.util.LinkedHashMap<String, Any>()
    params["likesModelId"] = modelId
    params["likesOperationType"] = "1"
    params["likesTime"] = System.currentTimeMillis()
    params["relationShipId"] = shipId
    params["userId"] = LocalData.getInstance().user.userid
    params["showLoading"] = false
    mPresenter?.delLike(params)
  }

  /**
   * The header shows the total comment count, and the footer shows the document's like count,
   * hidden when it is zero or less.
   */
  override fun getMessages(evaluateBean: EvaluateBean?) {
    super.getMessages(evaluateBean)
    evaluateBean?.apply {
      mViewBinding.commentLayout.tvTag.text = "全部评论($evaluates)"
      mViewBinding.tvLikeNumFooter.visibility = if (evaluateBean.likes <= 0) View.GONE else View.VISIBLE
      mViewBinding.tvLikeNumFooter.text = evaluateBean.likes.toString()
    }
    // The checkbox is checked whenever the response carries a non-null like; the guard stops this
    // from triggering add or delete requests.
    mIgnoreLikeChange = true
    mViewBinding.checkboxLike.isChecked = (evaluateBean?.like != null)
    mIgnoreLikeChange = false
    if (page == 1) {
      // Page 1 replaces all rows and ends the refresh animation; later pages append only a
      // non-null list and end load-more.
      mCommentAdapter.setNewData(evaluateBean?.evaluateList)
      mViewBinding.smartRefreshLayout.finishRefresh()
    } else {
      evaluateBean?.evaluateList?.let { mCommentAdapter.addData(it) }
      mViewBinding.smartRefreshLayout.finishLoadMore()
    }
  }
  /**
   * Runs once a comment is posted: the list reloads from the first page, and other EventBus
   * subscribers get a CommonEvent with code 110.
   */
  override fun addEvaluate(success: Boolean) {
    super.addEvaluate(success)
    page = 1
    requestMessageList()
    EventBus.getDefault().post(CommonEvent<Any>(110))
  }

  override fun addLike(success: Boolean) {
    super.addLike(success)
  }

  override fun delLike(success: Boolean) {
    super.delLike(success)
  }

  companion object {
    /**
     * Wraps the bean under "docBean" inside a bundle stored as extra "b", which initData reads,
     * and starts the screen through ArmsUtils, so no Activity is needed.
     */
    fun startActivity(act: Context, bean: MeetingDocBean) {
      val intent = Intent(act, MeetingFileCommentActivity::class.java)
      val bundle = Bundle().apply { putSerializable("docBean", bean) }
      intent.putExtra("b", bundle)
      ArmsUtils.startActivity(intent)
    }
    /**
     * Variant for an Activity caller that passes the same "docBean" bundle to
     * SysUtils.startActivity.
     */
    fun startActivity(act: Activity, bean: MeetingDocBean) {
      val bundle = Bundle().apply { putSerializable("docBean", bean) }
      SysUtils.startActivity(act, MeetingFileCommentActivity::class.java, bundle)
    }
  }
  override fun showLoading() {
    super.showLoading()
  }

  override fun hideLoading() {
    super.hideLoading()
  }
  /**
   * Returns the layout resource for this screen.
   */
  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_meeting_file_comment
  }
}
