/*
 * Shows a paged list of meetings and sends the user's actions on it to the presenter, then updates
 * the list when the presenter's results come back. All requests go out through requestMeetingList
 * and use the shared page counter. pageConferenceRes replaces the list when page is 1 and appends
 * to it otherwise. Pull-to-refresh, a new intent, a successful quick creation, a successful
 * deletion and event-bus code 288 all reset page to 1 before reloading, so the next result
 * replaces the list instead of adding to it.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityMeetingListNewBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingListNewActivity : OkrBaseBindingActivity<MeetingPresenterNew?, ActivityMeetingListNewBinding>(), MeetingContractNew.View {

    /**
     * Created in initRlv, which initData calls before the first request, so the adapter exists
     * before any result handler uses it.
     */
    private lateinit var mMeetingListAdapter: MeetingListAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetingComponentNew
                .builder()
                .appComponent(appComponent)
                .meetingModuleNew(MeetingModuleNew(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meeting_list_new
    }

    /**
     * initRlv must run before requestMeetingList, because pageConferenceRes writes into the
     * adapter that initRlv creates.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "电子会议"
        mViewBinding.tvScheduleMeeting.setOnClickListener { SysUtils.startActivity(mActivity, MeetingCreateActivity::class.java) }
        mViewBinding.tvFastMeeting.setOnClickListener { fastCreateMeeting() }
        oneRightImg.setImageResource(R.drawable.search_blue)
        oneRightImg.setOnClickListener { CommonSearchActivity.startActivity(mActivity, EnumConstant.ModuleEnum.E_MEETING.type) }
        initRlv()
        requestMeetingList()
    }

    /**
     * Page is reset to 1 so that the reload replaces the current list instead of appending to it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        page = 1
        requestMeetingList()
    }

    private fun initRlv() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestMeetingList()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Page is raised before the request. If the request fails, pageConferenceRes lowers it
            // again: a failed request for page 3 sets page back to 2, so the next pull-up asks for
            // page 3 again.
            page++
            requestMeetingList()
        }
        mMeetingListAdapter = MeetingListAdapter(ArrayList())
        mMeetingListAdapter.bindToRecyclerView(mViewBinding.rlvMeetingList)
        mMeetingListAdapter.setEmptyView(R.layout.empty_view)
        mMeetingListAdapter.openLoadAnimation(2)
        mMeetingListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.layoutContent -> {
                    val item = mMeetingListAdapter.getItem(position)
                    // Unstarted meetings open the editor, others open the detail page
                    if (item!!.state == 0) {
                        MeetingCreateActivity.startActivity(mActivity, item.id)
                    } else {
                        MeetingDetailNewActivity.startActivity(mActivity, item.id)
                    }

                }
                // Opens the AI management screen with this meeting as the relation and hides that
                // screen's tab layout.
                R.id.progressBar -> {
                    val bundle = Bundle()
                    val item = mMeetingListAdapter.getItem(position)
                    // The meeting id is a string. If it does not parse as a Long, for example
                    // "abc", the relationId sent is 0.
                    bundle.putLong("relationId", item!!.id.toLongOrNull() ?: 0)
                    bundle.putString("relationName", item.name)
                    bundle.putInt("relationModuleId", EnumConstant.ModuleEnum.E_MEETING.type)
                    bundle.putBoolean("hideTabLayout", true)
                    SysUtils.startActivity(mActivity, AiManageActivity::class.java, bundle)
                }
                R.id.tv_remove -> {
                    // The item is looked up by position only when the user confirms the dialog.
                    // Cancelling runs an empty lambda and does nothing.
                    DialogUtil.showChooseDialog(mContext, "", "确认删除该会议？",
                            { deleteMeeting(mMeetingListAdapter.getItem(position)!!.id) }) {}
                }
            }
        }
    }

    /**
     * LinkedHashMap keeps the keys in insertion order, so page comes before pageSize. mPresenter
     * is called with ?., so nothing is sent if it is null.
     */
    private fun requestMeetingList() {
        val map = LinkedHashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        mPresenter?.pageConference(map)
    }

    /**
     * Quick creation sends an empty parameter map.
     */
    private fun fastCreateMeeting() {
        val map = LinkedHashMap<String, Any>()
        mPresenter?.fastConference(map)
    }

    fun deleteMeeting(meetingId: String) {
        val map = LinkedHashMap<String, Any>()
        map["id"] = meetingId
        mPresenter?.deleteConference(map)
    }

    /**
     * When page is 1, the refresh is finished and the list is replaced; a null list is passed
     * straight to setNewData. On later pages, load-more is finished and only a non-null list is
     * appended.
     */
    override fun pageConferenceRes(res: BaseBean<ListBean<MeetingData>>) {
        super.pageConferenceRes(res)
        if (page == 1) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mMeetingListAdapter.setNewData(res.data?.list)
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            res.data?.list?.let { mMeetingListAdapter.addData(it) }
            // A failed page is asked for again on the next pull-up.
            if (!res.isSuccess) page--
        }
        // Runs after both branches, including a refresh and a decremented failed page. With
        // pageCount 3, reaching page 3 turns off load-more. With pageCount 0 or 1, it is turned
        // off right on page 1.
        if (res.data != null && res.data!!.pageCount <= page) {
            mViewBinding.smartRefreshLayout.setNoMoreData(true)
        }
    }

    override fun fastConferenceRes(res: BaseBean<Any>) {
        super.fastConferenceRes(res)
        if (res.isSuccess) {
            page = 1
            requestMeetingList()
            // Expects res.data to be a Double or null. It is converted to a string id before the
            // detail page opens.
            MeetingDetailNewActivity.startActivity(mContext, DataUtils.double2Str(res.data as Double?), 2)
        } else {
            ToastUtils.showMsg(res.message, "创建失败")
        }
    }

    override fun deleteConferenceRes(res: BaseBean<Any>) {
        super.deleteConferenceRes(res)
        // After a successful deletion, the list is reloaded from page 1 instead of removing the
        // row locally.
        if (res.isSuccess) {
            page = 1
            requestMeetingList()
        } else {
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Delivered on the main thread, so the reload can touch views. Only events with code 288
        // trigger a reload; all other codes are ignored.
        if (event.getEventCode() == 288) {
            page = 1
            requestMeetingList()
        }
    }

    /**
     * Inflates the layout with attachToParent set to true, so the binding's root is added to the
     * given parent.
     */
    override fun createViewBinding(parent: ViewGroup?) = ActivityMeetingListNewBinding.inflate(layoutInflater, parent, true)

}
