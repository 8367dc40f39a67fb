package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.databinding.ActivityTaskAssistantBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingServiceNew
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class MeetingAssistantActivity : OkrBaseBindingActivity<CommonPresenter, ActivityTaskAssistantBinding>(),
    CommonContract.View {

    /**
     * True fetches items after the last one and appends them; false fetches items before the first
     * one and prepends them.
     */
    private var toNew = true
    private var mAssistantAdapter = MeetingAssistantAdapter(arrayListOf())
    val rxErrorHandler =
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()
    private var mCommentDialog = CommentDialog()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "会议助手"
        initRlv()
        // toNew starts true, so the first load appends to the empty list.
        requestMutualHelp(true)
        // Scrolls to the bottom, then loads anything newer than the last item.
        mViewBinding.tvMoreMsg.setOnClickListener {
            if (mAssistantAdapter.data.isNotEmpty()) {
                mViewBinding.rlvTaskAssistant.smoothScrollToPosition(mAssistantAdapter.data.size - 1)
            }
            mViewBinding.smartRefreshLayout.autoLoadMore()
        }
    }


    private fun initRlv() {
        // -1 and -2 are the header's width and height, as MATCH_PARENT and WRAP_CONTENT.
        mViewBinding.smartRefreshLayout.setRefreshHeader(MaterialHeader(mContext), -1, -2)
        mViewBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                toNew = false
                requestMutualHelp()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is set back to 1 when the append brings items.
                page++
                toNew = true
                requestMutualHelp()
            }
        })
        mViewBinding.rlvTaskAssistant.layoutManager = TopLinearLayoutManager(mContext)
        mAssistantAdapter.bindToRecyclerView(mViewBinding.rlvTaskAssistant)
        mAssistantAdapter.setEmptyView(R.layout.empty_view)
    }

    private fun requestMutualHelp(showLoading: Boolean = false) {
        val map = mutableMapOf<String, Any>()
        // An empty list sends no id, so the server picks the starting point.
        if (mAssistantAdapter.data.isNotEmpty()) {
            if (toNew) {
                map["id"] = mAssistantAdapter.data.last().id
            } else {
                map["id"] = mAssistantAdapter.data.first().id
            }
        }
        map.put("toNew", toNew)
        map.put("pageSize", pageSize)
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
            .obtainRetrofitService(MeetingServiceNew::class.java)
            .listConferenceAssistant(map)
            .compose(RxUtils.applySchedulers(this, showLoading))
            .subscribe(object : CommonSubscriber<BaseBean<MeetingAssistantList>>(rxErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                }

                override fun onNext(baseBean: BaseBean<MeetingAssistantList>) {
                    super.onNext(baseBean)
                    // Both indicators stop on every response, failed or empty ones too.
                    mViewBinding.smartRefreshLayout.finishRefresh()
                    mViewBinding.smartRefreshLayout.finishLoadMore()
                    // The event is posted only when page is 1 when the response arrives.
                    if (page == 1) {
                        EventBus.getDefault().post(CommonEvent<Any>(1276))
                    }
                    if (baseBean.isSuccess) {
                        baseBean.data?.let { bean ->
                            bean.list?.let {
                                if (it.isNotEmpty()) {
                                    if (toNew) {
                                        page = 1
                                        // Only the first unread item across all rows gets
                                        // showUnRead, so every row is rebound.
                                        mAssistantAdapter.mData?.addAll(it)
                                        //先清除所有未读标记，再标记第一条未读消息
                                        mAssistantAdapter.mData?.forEach { assistantBean ->
                                            assistantBean.showUnRead = false
                                        }
                                        mAssistantAdapter.mData?.firstOrNull { assistantBean -> !assistantBean.hasRead }
                                            ?.let { assistantBean -> assistantBean.showUnRead = true }
                                        mAssistantAdapter.notifyDataSetChanged()
                                    } else {
                                        // A prepend inserts rows at the top without rebinding the
                                        // rows already shown. Unread flags are not recomputed
                                        // here.
                                        page++
                                        mAssistantAdapter.mData?.addAll(0, it)
                                        mAssistantAdapter.notifyItemRangeInserted(0, it.size)
                                    }
                                    //当存在未读时，显示
                                    mViewBinding.tvMoreMsg.visibility =
                                        if (mAssistantAdapter.data.firstOrNull() { assistantBean -> assistantBean.showUnRead } == null) View.GONE else View.VISIBLE
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityTaskAssistantBinding {
        // Passing true attaches the inflated layout to parent at once.
        return ActivityTaskAssistantBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_task_assistant
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
