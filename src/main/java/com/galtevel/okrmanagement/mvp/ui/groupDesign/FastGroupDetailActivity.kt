/*
 * Runs a screen that creates, edits or deletes a shortcut group. Launch arguments are read from
 * the "b" bundle extra. When a group id is present, the presenter loads the group's details, and
 * its result callback fills the name field, the stick checkbox and the member grid. The grid keeps
 * a trailing placeholder item with id "邀请" that opens contact selection, so every member count
 * subtracts one for it. Contacts picked elsewhere come back as EventBus event 181, and a
 * successful save or delete posts event 287 and then closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.FastGroupBean
import com.galtevel.okrmanagement.bean.GroupUser
import com.galtevel.okrmanagement.databinding.ActivityFastGroupDetailBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.min

/**
 * 快捷组详情
 */
class FastGroupDetailActivity : OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivityFastGroupDetailBinding>(),
    CoopGroupActivityContract.View {
    /**
     * Created in initGroupMemberView and non-null asserted afterwards, so the click handlers and
     * event handler rely on initData having run first.
     */
    var mGroupMemberAdapter: GroupMemberAdapter? = null
    /**
     * Any nonzero value shows the delete button.
     */
    var mCheckType = 0       //为0时隐藏删除按钮
    /**
     * An empty value means create mode. A non-empty value means edit mode: it adds "id" to the
     * save map and triggers the detail load.
     */
    var mGroupId = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent.builder().appComponent(appComponent)
                .coopGroupActivityModule(CoopGroupActivityModule(this)).build().inject(this)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityFastGroupDetailBinding {
        return ActivityFastGroupDetailBinding.inflate(layoutInflater, parent, true)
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

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fast_group_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "组信息"
        // apply runs on a possibly null bundle, so a missing extra falls back to checkType 0 and
        // an empty group id.
        intent?.getBundleExtra("b").apply {
            mCheckType = this?.getInt("checkType") ?: 0
            mGroupId = this?.getString("groupId") ?: ""
        }
        mViewBinding.tvDelete.visibility = if (mCheckType == 0) View.GONE else View.VISIBLE
        initViewClick()
        initGroupMemberView()
        // The grid adapter is built before the detail request, so the result callback can fill it.
        if (!StringUtils.isTrimEmpty(mGroupId)) {
            requestShortcutGroupDetails()
            mViewBinding.tvSubmit.text = "修改"
        } else {
            titleTv.text = "新建快捷组"
        }
    }

    private fun initViewClick() {
        mViewBinding.apply {
            tvSubmit.setOnClickListener {
                if (StringUtils.isEmpty(etGroupName.text.toString())) {
                    ToastUtils.showMsg("请输入组名称")
                } else if (mGroupMemberAdapter!!.data.size <= 1) {
                    ToastUtils.showMsg("请选择组成员")
                } else {
                    saveOrUpdateShortcutGroup()
                }
            }
            tvGroupMemberNums.setOnClickListener {
                GroupMemberActivity.startActivity(mActivity, mGroupId)
            }
            tvDelete.setOnClickListener {
                // The empty second lambda means cancelling the dialog does nothing.
                DialogUtil.showChooseDialog(mContext, "", "确认删除快捷组？", {
                    deleteShortcutGroup()
                }, {})
            }

        }
    }

    //修改或新增快捷组
    private fun saveOrUpdateShortcutGroup() {
        val saveOrUpdateChortcutMap = mutableMapOf<String, Any>()
        if (!StringUtils.isTrimEmpty(mGroupId)) {
            // The "id" key is left out in create mode.
            saveOrUpdateChortcutMap["id"] = mGroupId
        }
        saveOrUpdateChortcutMap["groupName"] = mViewBinding.etGroupName.text.toString()
        saveOrUpdateChortcutMap["userIds"] = mGroupMemberAdapter!!.getMemberIds()
        // The checkbox maps to status 1 or 0, matching the status == 1 check in the detail result.
        saveOrUpdateChortcutMap["status"] = if (mViewBinding.cbStick.isChecked) 1 else 0
        mPresenter?.saveOrUpdateShortcutGroup(saveOrUpdateChortcutMap)
    }

    //获取快捷组详情
    private fun requestShortcutGroupDetails() {
        val getShortcutGroupDetailsMap = mutableMapOf<String, Any>()
        getShortcutGroupDetailsMap["id"] = mGroupId
        mPresenter?.getShortcutGroupDetails(getShortcutGroupDetailsMap)
    }

    //删除快捷组
    private fun deleteShortcutGroup() {
        val map = mutableMapOf<String, Any>()
        map["id"] = mGroupId
        mPresenter?.deleteShortcutGroup(map)
    }

    private fun initGroupMemberView() {
        // Five members per row.
        mViewBinding.rlvGroupMember.layoutManager = GridLayoutManager(mContext, 5)
        mViewBinding.rlvGroupMember.addItemDecoration(DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space))
        //末尾的“邀请”项用于打开成员选择
        mGroupMemberAdapter = GroupMemberAdapter(mutableListOf(GroupUser(id = "邀请")))
        mGroupMemberAdapter!!.bindToRecyclerView(mViewBinding.rlvGroupMember)
        mGroupMemberAdapter!!.setOnItemClickListener { _, _, position ->
            when (mGroupMemberAdapter!!.getItem(position)!!.id) {
                "邀请" -> {
                    // Passes the current member ids joined by commas to the contact picker.
                    SelectContactsActivity.startActivity(mActivity, false, mGroupMemberAdapter?.getMemberIds()?.joinToString(separator = ",") ?: "", false, false)
                }
            }
        }
    }


    //新增或修改快捷组返回结果
    override fun saveOrUpdateShortcutGroupResult(bean: BaseBean<Any>) {
        super.saveOrUpdateShortcutGroupResult(bean)
        // On success, event 287 is posted so listeners refresh their group lists, and then the
        // screen closes.
        if (bean.isSuccess) {
            //刷新快捷组数据
            EventBus.getDefault().post(CommonEvent<Any>(287))
            finish()
        } else {
            // The failure text depends on the mode: an empty group id gives the "create failed"
            // message, otherwise the "modify failed" message.
            if (mGroupId == "") {
                ToastUtils.showMsg("新建失败")
            } else {
                ToastUtils.showMsg("修改失败")
            }
        }
    }

    //获取快捷组详情返回结果
    override fun getShortcutGroupDetailsResult(bean: BaseBean<FastGroupBean>?) {
        super.getShortcutGroupDetailsResult(bean)
        if (bean != null && bean.isSuccess) {
            bean.data?.let {
                mViewBinding.etGroupName.setText(DataUtils.checkString(it.groupName))
                mViewBinding.cbStick.isChecked = it.status == 1
                // Replacing the list drops the placeholder, so it is appended again to stay last.
                // For example, 3 users give 4 items and the label shows 3.
                mGroupMemberAdapter?.setNewData(it.groupUsers)
                mGroupMemberAdapter?.addData(GroupUser(id = "邀请"))
                mViewBinding.tvGroupMemberNums.text = "查看" + (mGroupMemberAdapter!!.data.size - 1) + "名群成员"
            }
        }
    }

    //删除快捷组返回结果
    override fun deleteShortcutGroupResult(bean: BaseBean<Any>) {
        super.deleteShortcutGroupResult(bean)
        if (bean.isSuccess) {
            EventBus.getDefault().post(CommonEvent<Any>(287))
            finish()
        } else {
            ToastUtils.showMsg("删除失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            181 -> {   //选择员工返回
                // The event data carries parallel comma-separated strings of user ids and user
                // names.
                val map = event.eventData as HashMap<String, String>
                val userIds: List<String> = map[SelectContactsActivity.KEY_USER_IDS]!!.split(",")
                val userNames: List<String> = map[SelectContactsActivity.KEY_USER_NAMES]!!.split(",")
                mGroupMemberAdapter!!.data.apply {
                    // The placeholder is removed first so new members are added before it and it
                    // can be re-added at the end.
                    removeLastOrNull()
                    // Ids and names are paired by index, up to the shorter list.
                    for (i in 0 until min(userIds.size, userNames.size)) {
                        add(GroupUser(userId = userIds[i].toLong(), userName = userNames[i]))
                    }
                    add(GroupUser(id = "邀请"))
                    // distinctBy keeps the first item for each userId, so re-selected members are
                    // not duplicated. For example, [A(1), placeholder] plus a selection of "1,2"
                    // becomes [A, B, placeholder].
                    mGroupMemberAdapter!!.setNewData(this.distinctBy { it.userId })
                }
                mViewBinding.tvGroupMemberNums.text = "查看" + (mGroupMemberAdapter!!.data.size - 1) + "名群成员"
            }

            287 -> {   //刷新快捷组
                // Only edit mode has a group to reload.
                if (!StringUtils.isEmpty(mGroupId)) {
                    requestShortcutGroupDetails()
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The default arguments open create mode with the delete button hidden.
         */
        fun startActivity(act: Activity,  checkType: Int = 0, groupId: String = "") {
            val bundle = Bundle()
            // These keys match the ones initData reads back from the bundle.
            bundle.putInt("checkType", checkType)
            bundle.putString("groupId", groupId)
            SysUtils.startActivity(act, FastGroupDetailActivity::class.java, bundle)
        }
    }

}
