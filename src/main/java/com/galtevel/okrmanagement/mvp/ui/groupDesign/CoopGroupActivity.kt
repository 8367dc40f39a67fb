/*
 * Shows the members of the current user's cooperation group and lets the user add or remove them.
 * initData sets up the title bar, the refreshable list and a one-time guide bubble, then asks the
 * presenter for the members, and getCoopResult fills the adapter. Members are added from ids that
 * SelectContactsActivity posts as a sticky EventBus event, and removed after a confirm dialog.
 * Both paths go through setCoop, and setCoopResult reloads the list on success, as pull-to-refresh
 * does.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.databinding.ActivityCoopGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DialogUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CoopGroupActivity :
    OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivityCoopGroupBinding>(),
    CoopGroupActivityContract.View {
    /**
     * Built in initRlv; the later !! calls depend on initData running initRlv before getCoop, so
     * the adapter exists before any result arrives.
     */
    var mCoopGroupAdapter: CoopGroupMemberAdapter? = null
    /**
     * Assigned only by showTips(false); while it is null, the safe calls in showTips(true) do
     * nothing.
     */
    var mGuidePageController: Controller? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent.builder()
            .appComponent(appComponent)
            .coopGroupActivityModule(CoopGroupActivityModule(this))
            .build()
            .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "业务合作群"
        // Puts a help icon at the end of the title; tapping the title, wired below, shows the
        // guide again.
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.help_black, 0)
        oneRightImg.setImageResource(R.drawable.add_members)
        oneRightImg.visibility = View.VISIBLE
        oneRightImg.setOnClickListener {
            SelectContactsActivity.startActivity(mActivity, SelectContactsActivity.TYPE_SELECT_COOP, false)
        }

        titleTv.setOnClickListener { showTips(true) }
        initRlv()
        // Builds the guide with setShowCounts(1) and alwaysShow(false), so it appears once for
        // this label; later title taps reset that record to show it again.
        showTips(false)
        getCoop()
    }

    private fun showTips(resetCount: Boolean) {
        if (resetCount) {
            // Clears the shown count stored for the label, so show() is not suppressed by the
            // one-time limit.
            mGuidePageController?.resetLabel()
            mGuidePageController?.show()
        } else {
            // The label is the class's simple name, so every instance of this screen shares one
            // shown/not-shown record.
            mGuidePageController = NewbieGuide.with(this)
                .setLabel(this.javaClass.simpleName)
                .addGuidePage(GuidePage.newInstance()

                    .addHighLightWithOptions(
                        titleView, HighLight.Shape.ROUND_RECTANGLE,
                        0, ConvertUtils.dp2px(1f),
                        HighlightOptions.Builder()
                            .setRelativeGuide(
                                object :
                                    RelativeGuide(R.layout.page_tips_group, Gravity.BOTTOM, ConvertUtils.dp2px(1f)) {
                                    override fun onLayoutInflated(view: View, controller: Controller) {
                                        view.findViewById<View>(R.id.ivArrowTop).visibility = View.VISIBLE
                                        val tvTipsDesc = view.findViewById<TextView>(R.id.tvTipsDesc)
                                        tvTipsDesc.text =
                                            "合作群：\n工作中，同事之间需要互相协作，互相协作的前提是信息共享，为了保证信息的安全，只有工作中建立业务合作关系，相互的信息才能互相共享可见。"

                                    }
                                }
                            )
                            .setOnClickListener { mGuidePageController?.remove() }
                            .build()
                    )
                )
                .alwaysShow(false)
                .setShowCounts(1)
                .show()

        }

    }

    fun initRlv() {
        // Load-more is off because getCoop fetches the whole list in one request with empty
        // params; refresh just repeats that request.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getCoop()
        }
        // The empty view is shown by the adapter whenever setNewData gives it an empty list.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        val hintTv = emptyView.findViewById<TextView>(R.id.tvFailHint)
        hintTv.text = "暂无合作对象，点击右上角“+”添加"
        mViewBinding.rlvCoopGroup.layoutManager = LinearLayoutManager(mContext)
        mCoopGroupAdapter = CoopGroupMemberAdapter(ArrayList())
        mCoopGroupAdapter!!.bindToRecyclerView(mViewBinding.rlvCoopGroup)
        mCoopGroupAdapter!!.setEmptyView(emptyView)

        // A click on any child view the adapter registers asks for confirmation; only the confirm
        // callback removes, and the cancel callback does nothing.
        mCoopGroupAdapter!!.setOnItemChildClickListener { _, _, position ->
            DialogUtil.showChooseDialog(
                mContext,
                "",
                "确认移除该人员",
                {
                    var item = mCoopGroupAdapter!!.getItem(position)!!
                    // Removal reuses the add request: the member's id goes in inviteIds, with the
                    // remove flag set.
                    setCoop(item.userId.toString(), true)
                },
                {

                }

            )

        }

        mCoopGroupAdapter!!.setOnItemClickListener { _, _, position ->
            var item = mCoopGroupAdapter!!.getItem(position)!!
            // Opens the tapped member's homepage; mContext is cast to Activity for the launch.
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
    }

    private fun getCoop() {
        mPresenter?.getCoop(mapOf<String, String>())
    }

    private fun setCoop(inviteIds: String, isRemove: Boolean = false) {
        // Example: setCoop("12", true) sends {inviteIds="12", remove=true}, while an add sends
        // only {inviteIds=ids}, because the remove key is written only when removing.
        var params = LinkedHashMap<String, Any>()
        params["inviteIds"] = inviteIds
        if (isRemove) {
            params["remove"] = isRemove
        }
        mPresenter?.setCoop(params, isRemove)
    }

    /**
     * Being sticky, the latest event of this type is also delivered at subscription time; handling
     * runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            // user ids picked in SelectContactsActivity
            181 -> {
                // The payload is cast to HashMap<String, String>; if the ids key is absent,
                // nothing is sent.
                val eventData = (event.eventData!!) as HashMap<String, String>
                val selectContactsBean = eventData[SelectContactsActivity.KEY_USER_IDS]
                if (selectContactsBean != null) {
                    // isRemove defaults to false, so this is an invite request.
                    setCoop(selectContactsBean)
                }
            }
        }
    }


    override fun getCoopResult(beanList: ListBean<SelectContactsBean>) {
        super.getCoopResult(beanList)
        // Stops the refresh spinner whether the load came from pull-to-refresh or from code, then
        // replaces all rows with the new list.
        mViewBinding.smartRefreshLayout.finishRefresh()
        mCoopGroupAdapter!!.setNewData(beanList.getList())
    }


    override fun setCoopResult(bean: BaseBean<Any>, isRemove: Boolean) {
        super.setCoopResult(bean, isRemove)
        // On success, a toast matching the action is shown and the list is fetched again so it
        // reflects the change.
        if (bean.isSuccess) {
            if (isRemove) {
                ToastUtils.showShort("删除成功")
            } else {
                ToastUtils.showShort("邀请成功")
            }
            getCoop()
        } else {
            // On failure, a non-blank server message is shown as a long toast; a null, empty or
            // whitespace-only message falls back to a generic add or remove failure text.
            if (StringUtils.isTrimEmpty(bean.message)) {
                if (isRemove) {
                    ToastUtils.showShort("删除失败")
                } else {
                    ToastUtils.showShort("邀请失败")
                }
            } else {
                ToastUtils.showLong(bean.message)
            }
        }
    }


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_coop_group
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCoopGroupBinding {
        // Inflates and attaches the binding's root to the given parent.
        return ActivityCoopGroupBinding.inflate(layoutInflater, parent, true)
    }
}
