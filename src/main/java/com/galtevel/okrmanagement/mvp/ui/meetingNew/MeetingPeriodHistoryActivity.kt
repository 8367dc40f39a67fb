/*
 * Shows a paged, pull-to-refresh list of meetings tied to one meeting id taken from the launching
 * intent, loaded through the injected presenter. initData reads the id, wires the list and its
 * listeners, then requests the first page; pageConferenceRes replaces the rows when page is 1 and
 * appends them otherwise. The inherited page counter drives every request: refresh sets it to 1,
 * and load-more increments it before requesting. Row taps open the AI screen, a delete
 * confirmation, or the create or detail screen, and a successful delete or an event with code 288
 * reloads page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityMeetingPeriodHistoryBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponentNew
import com.galtevel.okrmanagement.di.module.MeetingModuleNew
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingPeriodHistoryActivity :
    OkrBaseBindingActivity<MeetingPresenterNew, ActivityMeetingPeriodHistoryBinding>(),
    MeetingContractNew.View {

    lateinit var mMeetingListAdapter: MeetingListAdapter
    /**
     * Stays empty until initData reads the extra, and is still sent as conferenceId when the extra
     * is missing.
     */
    private var mMeetingId = ""

    companion object {
        /**
         * Stores the id under "meetingId", the key initData reads back; the context only builds
         * the Intent, and ArmsUtils does the launch.
         */
        fun startActivity(context: Context, meetingId:String) {
            val bundle = Bundle()
            bundle.putString("meetingId", meetingId)
            val meetingIntent = Intent(context, MeetingPeriodHistoryActivity::class.java)
            meetingIntent.putExtras(bundle)
            ArmsUtils.startActivity(meetingIntent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meeting_period_history
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityMeetingPeriodHistoryBinding {
        // Passing true attaches the inflated layout to parent at once.
        return ActivityMeetingPeriodHistoryBinding.inflate(layoutInflater, parent, true)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection supplies mPresenter; the requests below use mPresenter?. and send nothing
        // while it is null.
        DaggerMeetingComponentNew.builder()
            .appComponent(appComponent)
            .meetingModuleNew(MeetingModuleNew(this))
            .build().inject(this);
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "历史会议"
        intent?.extras?.let {
            mMeetingId = it.getString("meetingId", "")
        }
        // initRlv must run before the first request, because pageConferenceRes uses the lateinit
        // adapter and would throw if a response arrived before it was set.
        initRlv()
        requestMeetingList()
    }

    private fun initRlv() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // Page numbering starts at 1; resetting here makes the response replace the list
            // instead of appending.
            page = 1; requestMeetingList()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The counter moves before the request, so the response sees a page above 1 and takes
            // the append branch.
            page++; requestMeetingList()
        }
        mMeetingListAdapter = MeetingListAdapter(ArrayList())
        mMeetingListAdapter.showHistory = false
        mMeetingListAdapter.bindToRecyclerView(mViewBinding.rlvMeetingList)
        mMeetingListAdapter.setEmptyView(R.layout.empty_view)
        mMeetingListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        mMeetingListAdapter.onItemChildClickListener = object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                when (view.id) {
                    R.id.progressBar -> {
                        val bundle = Bundle()
                        // An id that does not parse as a number is sent as 0, so "abc" becomes 0L.
                        bundle.putLong("relationId", mMeetingListAdapter.getItem(i)!!.id.toLongOrNull() ?: 0L)
                        bundle.putString(
                            "relationName",
                            mMeetingListAdapter.getItem(i)!!.name
                        )
                        bundle.putInt(
                            "relationModuleId",
                            EnumConstant.ModuleEnum.E_MEETING.getType()
                        )
                        bundle.putBoolean("hideTabLayout", true)
                        SysUtils.startActivity(mActivity, AiManageActivity::class.java, bundle)
                    }

                    R.id.tv_remove -> {
                        // The delete request runs only from the confirm callback; the cancel
                        // callback does nothing.
                        DialogUtil.showChooseDialog(mContext, "", "确认删除该会议？", {
                            deleteMeeting(mMeetingListAdapter.getItem(i)!!.id)
                        }, {})
                    }

                    R.id.layoutContent -> {
                        // Only state 0 opens MeetingCreateActivity; every other state opens
                        // MeetingDetailNewActivity with the same id.
                        if (mMeetingListAdapter.getItem(i)!!.state == 0) {
                            MeetingCreateActivity.startActivity(
                                mActivity,
                                mMeetingListAdapter.getItem(i)!!.id
                            )
                        } else {
                            MeetingDetailNewActivity.startActivity(
                                mActivity,
                                mMeetingListAdapter.getItem(i)!!.id
                            )
                        }
                    }
                }
            }
        }
    }

    private fun requestMeetingList() {
        val map = LinkedHashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["conferenceId"] = mMeetingId
        mPresenter?.pageConference(map)
    }

    fun deleteMeeting(meetingId: String) {
        val map = LinkedHashMap<String, Any>()
        map["id"] = meetingId
        mPresenter?.deleteConference(map)
    }

    override fun pageConferenceRes(res: BaseBean<ListBean<MeetingData>>) {
        super.pageConferenceRes(res)
        // Page 1 hands the list, possibly null, to setNewData. Later pages add rows only when a
        // list is present, yet still end the load-more animation.
        if (page == 1) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mMeetingListAdapter.setNewData(res.getData()?.list)
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            res.getData()?.list?.let {
                mMeetingListAdapter.addData(it)
            }
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun deleteConferenceRes(res: BaseBean<Any>) {
        super.deleteConferenceRes(res)
        // On success the list reloads from page 1 instead of removing the row locally, so paging
        // restarts from the top.
        if (res.isSuccess) {
            page = 1
            requestMeetingList()
        } else {
            // On failure the server message and the default text "删除失败" go to ToastUtils, and the
            // list is left as it was.
            ToastUtils.showMsg(res.message, "删除失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Events with codes other than 288 are ignored.
        when (event.getEventCode()) {
            // reload the first page when the meeting list changes
            288 -> {
                page = 1
                requestMeetingList()
            }
        }
    }
}
