/*
 * Shows, for one meeting agenda, the members who have not submitted a daily plan on the plan date,
 * plus the agenda's last three history entries. initData reads the agenda id from the launch
 * bundle and titles the page with today's date as a placeholder. It then binds both list adapters
 * and sends one request. A successful reply replaces the date with the server's planTime and fills
 * both lists. The adapters must exist before the reply arrives, because onNext writes to them
 * directly.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityMeetingDailyHistoryBinding
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingServiceNew
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

/**
 * 日计划历史成员记录
 */
class MeetingDailyHistoryActivity :
    OkrBaseBindingActivity<IPresenter, ActivityMeetingDailyHistoryBinding>(),
    IView {


    lateinit var mConfereeAdapter: UserLabelAdapter
    lateinit var mThreeHistoryAdapter: ThreeHistoryAdapter

    /**
     * Stays empty if the "b" extra or its "agendaId" key is missing, and the request then goes out
     * with an empty relationId.
     */
    private var mAgendaId: String = ""
    /**
     * Starts at the current time so the title shows a date before the server answers; onNext
     * overwrites it with the returned planTime.
     */
    private var mPlanTime: Long = System.currentTimeMillis()
    override fun initData(savedInstanceState: Bundle?) {

        if (intent != null) {
            // The outer key "b" and inner key "agendaId" match what the companion startActivity
            // writes, so both sides must change together.
            intent.getBundleExtra("b")?.let {
                mAgendaId = it.getString("agendaId", "")
            }
        }
        titleTv.text = "历史记录"
        mViewBinding.tvTitle.text =
            TimeUtils.long2String(mPlanTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "未提交成员"
        // initRlv has to run before getThreeHistory, since onNext dereferences the lateinit
        // adapters and would throw if they were not yet assigned.
        initRlv()
        getThreeHistory()
    }


    private fun initRlv() {

        mConfereeAdapter = UserLabelAdapter(ArrayList())
        mConfereeAdapter.headClickEnable = true
        mConfereeAdapter.bindToRecyclerView(mViewBinding.rlvUser)
        mThreeHistoryAdapter = ThreeHistoryAdapter(ArrayList())
        mThreeHistoryAdapter.bindToRecyclerView(mViewBinding.rlvHistory)
    }

    /**
     * 获取前三次history
     */
    private fun getThreeHistory() {
        val params = mutableMapOf<Any, Any>()
        // relationId carries the agenda id and modelId the meeting-agenda module type from
        // EnumConstant.
        params["relationId"] = mAgendaId
        params["modelId"] = EnumConstant.ModuleEnum.E_MEETING_AGENDA.type
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(MeetingServiceNew::class.java)
            .getThreeHistory(params)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<ThreeHistoryBean>>(
                ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()
            ) {
                override fun onNext(o: BaseBean<ThreeHistoryBean>) {
                    super.onNext(o)
                    // If the call succeeds but data is null, nothing changes, so the title keeps
                    // today's date and both lists stay empty.
                    if (o.isSuccess) {
                        o.data?.let {
                            // Storing planTime before formatting keeps the field and the title on
                            // the same date.
                            mPlanTime = it.planTime
                            mViewBinding.tvTitle.text =
                                TimeUtils.long2String(mPlanTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "未提交成员"

                            mConfereeAdapter.setNewData(it.unCreateUser)
                            mThreeHistoryAdapter.setNewData(it.histories)
                        }
                    } else {
                        // Shows the server's message, with "获取数据失败" passed as the second argument.
                        ToastUtils.showMsg(o.message, "获取数据失败")
                    }
                }
            })
    }

    override fun showMessage(message: String) {

    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun createViewBinding(parent: ViewGroup?): ActivityMeetingDailyHistoryBinding {
        return ActivityMeetingDailyHistoryBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_meeting_daily_history

    companion object {
        /**
         * 用来打开新的activity，携带的参数为agendaId
         */
        fun startActivity(context: Context, agendaId: String = "") {
            val intent = Intent(context, MeetingDailyHistoryActivity::class.java)
            // agendaId is nested in its own Bundle under "b", which is the shape initData unpacks.
            val b = Bundle()
            b.putString("agendaId", agendaId)
            intent.putExtra("b", b)
            ArmsUtils.startActivity(intent)
        }
    }
}
