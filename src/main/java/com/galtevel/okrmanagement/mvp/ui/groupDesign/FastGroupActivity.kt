/*
 * Shows a paged list of shortcut groups that the presenter fetches, with search, pull-to-refresh
 * and load-more all funnelling through requestGroupList and the shared page counter. Results come
 * back in getShortcutGroupListResult, where page 1 replaces the adapter data and later pages
 * append to it. When chooseType is non-zero, rows get checkboxes and a bottom bar appears, and
 * confirming posts event 181 with the checked names before finishing. Removing a group drops the
 * row locally and asks the presenter to delete it, while a sticky event 287 reloads from page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.FastGroupBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.ActivityFastGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：快捷组design
 */
class FastGroupActivity : OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivityFastGroupBinding>(),
    CoopGroupActivityContract.View {
    /**
     * 0 means plain browsing; any other value turns on checkboxes and the bottom selection bar.
     */
    private var mChooseType = 0
    /**
     * Stays -1 unless the launch bundle supplies one, and is handed to the adapter unchanged.
     */
    private var mRequestCode = -1

    var mFastGroupAdapter: FastGroupAdapter?=null


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .coopGroupActivityModule(CoopGroupActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fast_group
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            // Both values come from the bundle stored under "b"; when the intent or bundle is
            // absent, the defaults 0 and -1 are kept.
            val bundle = intent.getBundleExtra("b")
            if (bundle != null) {
                mChooseType = bundle.getInt("chooseType", 0)
                mRequestCode = bundle.getInt("requestCode", -1)
            }
        }


        // 初始化标题栏
        titleTv.text = "快捷组"
        // 初始化标题栏右边图片
        oneRightImg.visibility = View.VISIBLE
        // The right-hand title image is forced to a 20dp square before its icon and click handler
        // are set.
        val imgGroupParams = oneRightImg.layoutParams
        imgGroupParams.width = ConvertUtils.dp2px(20f)
        imgGroupParams.height = ConvertUtils.dp2px(20f)
        oneRightImg.setImageResource(R.drawable.add_blue_line)
        oneRightImg.setOnClickListener {

            // Opens the detail screen with its default arguments, unlike the row tap, which passes
            // 1 and the group id.
            FastGroupDetailActivity.startActivity(mActivity)

        }
        // 底部栏
        if (mChooseType != 0) {
            mViewBinding.llBottom.visibility=View.VISIBLE
        }

        // The adapter is created here, so this has to run before the listeners below dereference
        // mFastGroupAdapter with !!.
        initGroupRlv()
        // 获取快捷组列表
        requestGroupList()
        // Select-all marks every loaded item and redraws the whole list, then recounts by
        // filtering. For example, 5 loaded rows all checked show "当前已选5个组".
        mViewBinding.checkBoxAll.setOnCheckedChangeListener { compoundButton, b ->
            mFastGroupAdapter?.setDataChecked(b)
            mFastGroupAdapter?.notifyDataSetChanged()

            //设置选中数量的统计
            mViewBinding.tvSelectNum.text = "当前已选" + mFastGroupAdapter!!.data.filter { it.checked }.count() + "个组"
        }
        mViewBinding.tvConfirm.setOnClickListener {
            // The emptiness check uses getSelectGroupUser, but the posted payload comes from
            // getCheckedDataNames.
            if (mFastGroupAdapter?.getSelectGroupUser().isNullOrEmpty()){
                ToastUtils.showMsg("请先选择群组")
            }else{EventBus.getDefault().post(CommonEvent(181,mFastGroupAdapter!!.getCheckedDataNames()))
                finish()
            }

        }


        // Only the keyboard's search action is consumed. Resetting page to 1 makes the result
        // replace the list instead of appending.
        mViewBinding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //1. 隐藏键盘
                KeyboardUtils.hideSoftInput(textView)
                //2. 执行搜索操作
                page=1
                // Returning true marks the action handled; other actions return false and fall
                // through.
                requestGroupList()
                true
            } else false
        }


    }


    private fun initGroupRlv() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more advances the page, and the reply is appended. Refresh restarts at page
                // 1, and the reply replaces the data.
                page++
                requestGroupList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                requestGroupList()
            }
        })
        // 初始化快捷组列表rcv
        mViewBinding.rlvFastGroup.layoutManager = LinearLayoutManager(mContext)
        val groupList: MutableList<FastGroupBean> = ArrayList()

        mFastGroupAdapter = FastGroupAdapter(groupList)
        // Checkboxes are enabled only in choose mode, matching the bottom bar shown in initData.
        mFastGroupAdapter?.checkBoxEnable = mChooseType != 0
        mFastGroupAdapter!!.mRequestCode=mRequestCode
        mFastGroupAdapter!!.bindToRecyclerView(mViewBinding.rlvFastGroup)
        mFastGroupAdapter!!.setEmptyView(R.layout.empty_view)

        mFastGroupAdapter!!.setOnItemClickListener { adapter, view, position ->
        }

        mFastGroupAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.checkBox -> {
                    //选择
                    mFastGroupAdapter!!.getItem(position)!!.checked =  !mFastGroupAdapter!!.getItem(position)!!.checked
                    mFastGroupAdapter!!.notifyItemChanged(position)


                    //设置选中数量的统计
                    mViewBinding.tvSelectNum.text = "当前已选" + mFastGroupAdapter!!.data.filter { it.checked }.count() + "个组"
                }
                R.id.llContent -> {
                    //详情
                    FastGroupDetailActivity.startActivity(mActivity,1,mFastGroupAdapter!!.getItem(position)!!.id)
                }

                R.id.tvRemove -> {
                    //移除快捷组
                    DialogUtil.showChooseDialog(mContext,"","确认移除组？",{
                        // The row is removed at once, without waiting for
                        // deleteShortcutGroupResult.
                        deleteShortcutGroup(mFastGroupAdapter!!.getItem(position)!!.id)
                        mFastGroupAdapter?.remove(position)
                        mFastGroupAdapter?.notifyDataSetChanged()

                    },{})
                }
            }


        }
    }

    private fun requestGroupList() {

        // A LinkedHashMap keeps the keys in insertion order: search text, page, then pageSize.
        val map = LinkedHashMap<String, Any>()
        map["groupName"] = mViewBinding.etSearch.text.toString()
        map["page"] = page//	整型	否	当前页码
        map["pageSize"] = pageSize//	整型	否	每页显示记录数
        mPresenter?.getShortcutGroupList(map)
    }

    /**
     * 删除快捷组
     */
    fun deleteShortcutGroup(groupId: String) {
        val map = LinkedHashMap<String, Any>()
        map["id"] = groupId
        mPresenter?.deleteShortcutGroup(map)
    }

    override fun getShortcutGroupListResult(bean: ListBean<FastGroupBean>?) {
        super.getShortcutGroupListResult(bean)
        // Both indicators are stopped because either a refresh or a load-more may have triggered
        // this request.
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
        // On page 1 even a null list is passed to setNewData. On later pages an empty or null
        // reply leaves the existing rows untouched, and page is not stepped back.
        if (page == 1) {
            mFastGroupAdapter?.setNewData(bean?.list)
        } else if (!bean?.list.isNullOrEmpty()) {
            mFastGroupAdapter?.addData(bean!!.list)
        }
    }

    override fun deleteShortcutGroupResult(bean: BaseBean<Any>) {
        super.deleteShortcutGroupResult(bean)
        // Only failures are reported, using the server message with "删除失败" as the fallback text.
        if (!bean.isSuccess){
            ToastUtils.showMsg(bean.message,"删除失败")
        }
    }

    override fun showLoading() {
        super.showLoading()

    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    companion object {

        /**
         * The defaults give browse mode with no request code.
         */
        fun startActivity(act: Activity, chooseType: Int = 0, requestCode: Int = -1) {
            val bundle = Bundle()
            bundle.putInt("chooseType", chooseType)
            bundle.putInt("requestCode", requestCode)
            SysUtils.startActivity(act, FastGroupActivity::class.java, bundle)
        }
    }

    /**
     * Being sticky, this also receives an event 287 posted before this screen subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        //同步快捷组
        if (event.eventCode ==287){
            page =1
            // Resetting to page 1 makes the reload replace the list rather than append to it.
            requestGroupList()
        }

    }


    override fun createViewBinding(parent: ViewGroup?): ActivityFastGroupBinding {
        // Passing true attaches the inflated layout to parent directly.
        return ActivityFastGroupBinding.inflate(layoutInflater, parent, true)
    }
}
