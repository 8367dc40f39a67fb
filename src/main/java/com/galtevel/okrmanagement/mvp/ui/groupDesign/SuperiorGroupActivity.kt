/*
 * Shows the signed-in user's superior applications in a pull-to-refresh list and lets them apply
 * to a new superior. The "+" button opens contact selection. The chosen id comes back as a sticky
 * event with code 181, which triggers setSuperior on the presenter. Presenter callbacks return the
 * results. A successful application reloads the history through getSuperiorHistory, and that load
 * replaces the adapter data. The add button reads the adapter's current first row, so its
 * behaviour depends on the last loaded history.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.databinding.ActivitySuperiorGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class SuperiorGroupActivity : OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivitySuperiorGroupBinding>(), CoopGroupActivityContract.View {
    /**
     * Stays null until initRlv runs inside initData. The add button's click handler reads its
     * data.
     */
    var mSuperiorAdapter: SuperiorAdapter? = null
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_superior_group
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent
            .builder()
            .appComponent(appComponent)
            .coopGroupActivityModule(CoopGroupActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "我的上级"
        oneRightImg.setImageResource(R.drawable.add_members)
        oneRightImg.visibility = View.VISIBLE

        oneRightImg.setOnClickListener {
            // The selection screen gets 1 only when the first loaded record has status 1. With no
            // history, or any other status, it gets 0.
            var checkStatus = 0
            if (mSuperiorAdapter?.data?.isNotEmpty() == true) {
                //添加过上级 显示
                checkStatus = if (mSuperiorAdapter?.data!![0].status == 1) 1 else 0
            }
            SelectContactsActivity.startActivity(mActivity, SelectContactsActivity.TYPE_SELECT_SUPERIOR, true, checkStatus)

        }
        initRlv()
        getSuperiorHistory()
    }

    private fun initRlv() {
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        val tvFailHint = emptyView.findViewById<TextView>(R.id.tvFailHint)
        tvFailHint.text = "暂无上级，点击右上角“+”添加"
        // Load-more is off, so each pull fetches the whole history again and does not page.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getSuperiorHistory()
        }
        mViewBinding.rlvSuperior.layoutManager = LinearLayoutManager(mContext)
        // The adapter starts empty, and the empty view is shown until the first history result
        // arrives. It is bound to the RecyclerView before the empty view is attached.
        mSuperiorAdapter = SuperiorAdapter(ArrayList())
        mSuperiorAdapter!!.bindToRecyclerView(mViewBinding.rlvSuperior)
        mSuperiorAdapter!!.emptyView = emptyView
    }

    private fun getSuperiorHistory() {
        // The history request sends no parameters.
        mPresenter?.getSuperiorHistory(HashMap())
    }

    /**
     * supId carries the id string that the selection screen returned. userIds is always the
     * signed-in user's own id from LocalData.
     */
    private fun setSuperior(supId: String) {
        val params = LinkedHashMap<String, String>()
        params["supId"] = supId
        val userBean = LocalData.getInstance().user
        params["userIds"] = userBean.userid.toString()
        mPresenter?.setSuperior(params, false)
    }

    /**
     * Sticky delivery means a result posted while this screen was not subscribed is still
     * received. Only code 181 is handled. Its data is cast to a string map without a check, and a
     * missing user-id key means nothing is sent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        val hashMap: HashMap<String, String>?
        if (event.eventCode == 181) {
            hashMap = event.eventData as HashMap<String, String>
            val userIds = hashMap[SelectContactsActivity.KEY_USER_IDS]
            if (userIds != null) {
                setSuperior(userIds)
            }
        }
    }
    /**
     * The loading and message callbacks do nothing, so the presenter's progress and error messages
     * are not shown on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
    }

    /**
     * On success, the global flag is set and event 78 is posted only the first time the user gains
     * a superior. Later successes only reload the list. On failure, the server message is shown if
     * it is not blank, otherwise a generic message.
     */
    override fun setSuperiorResult(bean: BaseBean<Any>, isRemove: Boolean) {
        if (bean.isSuccess) {
            ToastUtils.showShort("申请成功，等待审核")
            if (!GlobalConstants.HAS_SUPERIOR) {
                GlobalConstants.HAS_SUPERIOR = true
                EventBus.getDefault().post(CommonEvent<Any>(78))
            }
            getSuperiorHistory()
        } else {
            if (StringUtils.isTrimEmpty(bean.message)) {
                ToastUtils.showShort("申请失败")
            } else {
                ToastUtils.showLong(bean.message)
            }
        }
    }

    override fun getSuperiorHistoryResult(beanList: ListBean<SelectContactsBean>?) {
        // The refresh indicator is stopped before the null check, so a failed or empty load still
        // ends the spinner. A null result leaves the previous rows in place.
        mViewBinding.smartRefreshLayout.finishRefresh()

        if (null != beanList) {
            mSuperiorAdapter?.setNewData(beanList.list)
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivitySuperiorGroupBinding {
        // The binding attaches itself to the given parent.
        return ActivitySuperiorGroupBinding.inflate(layoutInflater, parent, true)
    }
}
