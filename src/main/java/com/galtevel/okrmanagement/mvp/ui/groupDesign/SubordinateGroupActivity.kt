/*
 * Shows the signed-in user's subordinates as an expandable tree and lets the user add them, remove
 * them and set their star rating. `initData` builds the list and the guide overlay, then asks the
 * presenter for the top level with a null parent. The presenter answers through
 * `getSubordinateResult`: a null parent replaces the whole list, while a non-null parent lazily
 * attaches children under that node. Adding and starring finish through sticky EventBus events 181
 * and 182, which become presenter calls. Every successful change reloads the top level.
 * `mSelectItemId` carries the tapped row's id from the star tap until event 182 arrives.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.treenodeview.Node
import com.galtevel.okrmanagement.databinding.ActivitySubordinateGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.ConfigStaffGradePopup
import com.galtevel.okrmanagement.utils.DialogUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubordinateGroupActivity : OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivitySubordinateGroupBinding>(),
    CoopGroupActivityContract.View {


    companion object {
        const val mParentId: Long = -1 //顶级节点的父Id使用-1标识
    }

    var mSubordinateAdapter: SubordinateAdapter? = null
    /**
     * Id of the row whose star is being set. It stays -1 when nothing is chosen, and
     * `setSubordinateStar` ignores any id of 0 or less. It is never reset after use.
     */
    var mSelectItemId: Long = -1
    /**
     * Builds the Dagger component with this activity as the contract view, which injects
     * `mPresenter`.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent //如找不到该类,请编译下项目
            .builder()
            .appComponent(appComponent)
            .coopGroupActivityModule(CoopGroupActivityModule(this))
            .build()
            .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "我的下级"
        // Puts a help icon at the end of the title; tapping the title replays the guide.
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.help_black, 0)
        oneRightImg.setImageResource(R.drawable.add_members)
        oneRightImg.visibility = View.VISIBLE
        titleTv.setOnClickListener {
            showTips(true)
        }
        oneRightImg.setOnClickListener {
            // TYPE_SELECT_SUBORDINATE is the request type that SelectContactsActivity receives; the picked ids come
            // back through event 181.
            SelectContactsActivity.startActivity(mActivity!!, SelectContactsActivity.TYPE_SELECT_SUBORDINATE, false)
        }
        // `initRlv` must run before the first request so the adapter exists when the result
        // arrives, and `showTips(false)` must run before any title tap so the controller is not
        // null.
        initRlv()
        showTips(false)
        getSubordinate(LocalData.getInstance().user.userid.toString(), null)

    }

    /**
     * Stays null until `showTips(false)` builds it in `initData`, hence the safe calls.
     */
    var mGuidePageController: Controller? = null
    private fun showTips(resetCount: Boolean) {
        // Guide display is limited by `setShowCounts(1)` under the class-name label; resetting the
        // label first lets `show()` display it again on demand.
        if (resetCount) {
            mGuidePageController?.resetLabel()
            mGuidePageController?.show()
        } else {
            mGuidePageController = NewbieGuide.with(this)
                .setLabel(javaClass.simpleName)
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLightWithOptions(
                            titleView, HighLight.Shape.ROUND_RECTANGLE, 0, ConvertUtils.dp2px(1f),
                            HighlightOptions.Builder()
                                .setRelativeGuide(
                                    object : RelativeGuide(R.layout.page_tips_group, Gravity.BOTTOM, ConvertUtils.dp2px(1f)) {
                                        override fun onLayoutInflated(view: View, controller: Controller) {
                                            view.findViewById<View>(R.id.ivArrowTop).visibility = View.VISIBLE
                                            view.findViewById<TextView>(R.id.tvTipsDesc).text =
                                                "下级群：\n自己的下属组成的一群组，群组内所有成员的信息权限都会共享给自己，但是成员之间的信息不共享，也无法直接查看。成员如果有下属，成员下属的信息也会共享给自己。"
                                        }
                                    }

                                ).setOnClickListener {
                                    // Tapping the highlighted area dismisses the guide.
                                    mGuidePageController?.remove()
                                }
                                .build()
                        )


                ).alwaysShow(false) //总是显示，调试时可以打开
                .setShowCounts(1) //控制次数，调试时可以打开
                .show()


        }
    }

    private fun initRlv() {
        // Only pull-to-refresh is enabled; it reloads the top level with a null parent, which
        // replaces the tree and drops any expanded children.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getSubordinate(LocalData.getInstance().user.userid.toString(), null)
        }
        // Inflated without a root; the adapter shows it whenever the list is empty.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        emptyView.findViewById<TextView>(R.id.tvFailHint).text = "暂无下级，点击右上角“+”添加"
        mViewBinding.rlvSubordinate.layoutManager = LinearLayoutManager(mContext)
        mSubordinateAdapter = SubordinateAdapter().apply {
            bindToRecyclerView(mViewBinding.rlvSubordinate)
            setEmptyView(emptyView)
            openLoadAnimation(BaseQuickAdapter.SCALEIN)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivExpand -> {
                        // Rows with `subCount` above 0 can expand, and a null `subCount` counts as
                        // 0. For example, with `subCount` 3 and no children yet, the tap requests
                        // that user's subordinates and passes the row's bean, so the result
                        // attaches under that user's id. Once children exist, later taps only
                        // toggle them.
                        val entity = mSubordinateAdapter!!.getItem(position)!!.t as Node<Long, SelectContactsBean>

                        if ((entity.bean?.subCount ?: 0) > 0) {
                            if (entity.children.isNullOrEmpty()) {
                                getSubordinate(entity.id.toString(), entity.bean)
                            } else {
                                mSubordinateAdapter!!.expandOrCollapse(entity, entity.id!!)
                            }
                        }

                    }
                    R.id.contentLayout -> {
                        val entity = mSubordinateAdapter!!.getItem(position)!!.t as Node<Long, SelectContactsBean>
                        // A null id falls back to 0.
                        PersonalHomepageActivity.startActivity(mContext as Activity, entity.id ?: 0)
                    }
                    R.id.tvRemove -> {
                        // Removal runs only on confirm, reading the row at the clicked position;
                        // the cancel handler does nothing.
                        DialogUtil.showChooseDialog(mContext, "", "确认移除该人员", {
                            val entity = mSubordinateAdapter!!.getItem(position)!!.t as Node<*, *>
                            setSuperior(entity.id.toString(), true)
                        }, {

                        })

                    }

                    R.id.tvStar -> {
                        val entity = mSubordinateAdapter!!.getItem(position)!!.t as Node<Long, SelectContactsBean>
                        // A null id becomes -1, which `setSubordinateStar` later rejects.
                        mSelectItemId = entity.id ?: -1
                        ConfigStaffGradePopup(mContext).showPopupWindow()
                    }

                }
            }
        }
    }


    /**
     * `supId` goes out under the `userId` key. `parentBean` is handed back unchanged in the
     * result: null means a top-level refresh, otherwise it is the node to fill.
     */
    fun getSubordinate(supId: String, parentBean: SelectContactsBean?) {
        val map = mutableMapOf<String, Any?>()
        map["userId"] = supId
        mPresenter?.getSubordinate(map, parentBean)
    }

    /**
     * Adds the picked users as subordinates, sending the current user as `supId`; unlike the
     * two-argument overload, it never sets `remove`.
     */
    private fun setSuperior(userId: String) {
        val map = mutableMapOf<String, Any?>()
        map["supId"] = LocalData.getInstance().user.userid
        map["userIds"] = userId
        mPresenter?.setSuperior(map, false)
    }

    /**
     * Omits `supId`; when removing, it adds `remove` = true, and `isRemove` is returned in
     * `setSuperiorResult` to choose the toasts.
     */
    fun setSuperior(userId: String, isRemove: Boolean) {
        val map = mutableMapOf<String, Any?>()
        map["userIds"] = userId
        if (isRemove) {
            map["remove"] = true
        }
        mPresenter?.setSuperior(map, isRemove)
    }

    private fun setSubordinateStar(subId: Long, star: String) {
        // Guards against the unset -1 selection as well as invalid ids.
        if (subId <= 0) {
            return
        }
        val map = mutableMapOf<String, Any?>()
        map["subId"] = subId
        map["star"] = star
        mPresenter?.setSubordinateStar(map)
    }

    /**
     * Because the subscription is sticky, a `CommonEvent` posted sticky before this subscriber
     * registered is still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            181 -> { //下级设置页面的请选择 如果返回选择的id则设置上级
                // Expects a map of strings; if `KEY_USER_IDS` is absent, nothing is sent.
                val newSupId = (event.eventData as HashMap<String, String>)[SelectContactsActivity.KEY_USER_IDS]
                newSupId?.let {
                    setSuperior(it)
                }
            }
            182 -> { //设置选中下级的星级
                // `eventId` carries the chosen star value.
                setSubordinateStar(mSelectItemId, event.eventId)
            }

        }
    }

    override fun setSuperiorResult(bean: BaseBean<Any>, isRemove: Boolean) {
        super.setSuperiorResult(bean, isRemove)
        if (bean.isSuccess) {
            if (isRemove) {
                ToastUtils.showShort("删除成功")
            } else {
                // Only the first successful add flips `HAS_SUPERIOR` and posts event 78; later
                // adds skip both.
                if (!GlobalConstants.HAS_SUPERIOR) {
                    GlobalConstants.HAS_SUPERIOR = true
                    EventBus.getDefault().post(CommonEvent<Any>(78))
                }
                ToastUtils.showShort("邀请成功，等待审核")
            }


            // Runs after both add and remove succeed, rebuilding the tree from the top level.
            getSubordinate(LocalData.getInstance().user.userid.toString(), null)
        } else {
            // A blank server message falls back to a generic failure text for the action.
            if (StringUtils.isTrimEmpty(bean.message)) {
                ToastUtils.showShort(if (isRemove) "删除失败" else "设置失败")
            } else {
                ToastUtils.showLong(bean.message)
            }
        }
    }

    override fun getSubordinateResult(beanList: ListBean<SelectContactsBean>?, parentBean: SelectContactsBean?) {
        super.getSubordinateResult(beanList, parentBean)
        // Ends the refresh spinner for child loads as well as top-level loads.
        mViewBinding.smartRefreshLayout.finishRefresh()
        if (parentBean == null) { //刷新
            if (beanList != null && (!beanList.list.isNullOrEmpty())) {
                mSubordinateAdapter?.setNewDataNode(dataToNode(beanList.list, parentBean))
            } else {
                // An empty or null top-level result clears the list, which shows the empty view.
                mSubordinateAdapter?.setNewData(null)
            }
        } else {
            // An empty child result changes nothing, so the node keeps no children and the next
            // expand tap requests them again.
            if (beanList != null && (!beanList.list.isNullOrEmpty())) {
                mSubordinateAdapter?.addChildDataNode(dataToNode(beanList.list, parentBean), parentBean.userId)
            }
        }

    }


    /**
     * Top-level beans get parent id -1 (`mParentId`); child beans get the parent's `userId`,
     * matching the key passed to `addChildDataNode`.
     */
    private fun dataToNode(beanList: List<SelectContactsBean>, parentBean: SelectContactsBean?): List<Node<Long, SelectContactsBean>> {
        val nodeList = ArrayList<Node<Long, SelectContactsBean>>()
        beanList.forEach {
            nodeList.add(
                Node(
                    id = it.userId,
                    parentId = parentBean?.userId ?: mParentId,
                    name = it.userName,
                    bean = it,
                    starNum = it.starCount
                )
            )
        }
        return nodeList
    }

    override fun setSubordinateStarResult(bean: BaseBean<Any>) {
        super.setSubordinateStarResult(bean)
        if (bean.isSuccess) {
            ToastUtils.showShort("设置星级成功")
            // Reloading the top level collapses any expanded nodes.
            getSubordinate(LocalData.getInstance().user.userid.toString(), null)
        } else {
            if (StringUtils.isTrimEmpty(bean.message)) {
                ToastUtils.showShort("设置星级失败")
            } else {
                ToastUtils.showLong(bean.message)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_subordinate_group
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        //此页面不提示消息
    }

    override fun createViewBinding(parent: ViewGroup?): ActivitySubordinateGroupBinding {
        // Inflates with `attachToParent` true.
        return ActivitySubordinateGroupBinding.inflate(layoutInflater, parent, true)
    }
}
