/*
 * Shows a group's members in a list, lets the user remove one member or several, and sends the
 * remaining member list back through the presenter. initData sets up the title-bar toggle, reads
 * the group id, builds the RecyclerView, and then asks for the group details. When
 * getShortcutGroupDetailsResult succeeds, it stores mFastGroupBean and fills the adapter. Each
 * removal path first edits the adapter's data and then calls saveOrUpdateShortcutGroup, which
 * takes the member ids from that edited list. A failed save reloads the details, so the list
 * returns to the server's state.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.FastGroupBean
import com.galtevel.okrmanagement.databinding.ActivityGroupMemberBinding
import com.galtevel.okrmanagement.di.component.DaggerCoopGroupActivityComponent
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Describe:群组编辑成员页面
 */
class GroupMemberActivity : OkrBaseBindingActivity<CoopGroupActivityPresenter, ActivityGroupMemberBinding>(),
        CoopGroupActivityContract.View {

    companion object {
        /**
         * The group id defaults to an empty string and goes into the bundle under the key
         * "groupId".
         */
        fun startActivity(act: Activity, groupId: String = "") {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            SysUtils.startActivity(act, GroupMemberActivity::class.java, bundle)
        }
    }

    /**
     * Holds the last successfully loaded group. While it is null, saveOrUpdateShortcutGroup does
     * nothing, so removals made before the details arrive are never saved.
     */
    var mFastGroupBean: FastGroupBean? = null
    private var mMemberAdapter: MemberAdapter? = null

    /**
     * Set from the "groupId" key of the bundle extra "b". If that bundle is missing it stays
     * empty, and the empty value is still sent as "id" in the details request.
     */
    var mGroupId: String = ""

    /**
     * Builds the Dagger component that provides mPresenter, with this activity passed to the
     * module as the contract View.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCoopGroupActivityComponent
                .builder()
                .appComponent(appComponent)
                .coopGroupActivityModule(CoopGroupActivityModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_group_member

    override fun createViewBinding(parent: ViewGroup?): ActivityGroupMemberBinding = ActivityGroupMemberBinding.inflate(layoutInflater, parent, true)

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "群组成员"
        rightTv.text = "批量操作"
        rightTv.visibility = View.VISIBLE
        rightTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Batch mode is toggled by comparing the button's current text, so both literals
                // here must match the text each branch sets.
                when (rightTv.text.toString()) {
                    "批量操作" -> {
                        rightTv.text = "取消"
                        // checkBoxEnable makes the adapter show checkboxes, and
                        // notifyDataSetChanged rebinds every row so they appear. The bottom bar
                        // llBottom is visible only in batch mode.
                        mMemberAdapter?.checkBoxEnable = true
                        mViewBinding.llBottom.visibility = View.VISIBLE
                        mMemberAdapter?.notifyDataSetChanged()
                    }
                    "取消" -> {
                        rightTv.text = "批量操作"
                        mMemberAdapter?.checkBoxEnable = false
                        mViewBinding.llBottom.visibility = View.GONE
                        mMemberAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        // The id is read before requestShortcutGroupDetails runs at the end of initData, so the
        // request carries it.
        intent?.getBundleExtra("b")?.let {
            mGroupId = it.getString("groupId", "")
        }
        initMemberRlv()
        mViewBinding.tvRemove.setOnClickListener {
            // Two checks guard removal: at least one member must be selected, and at least one
            // must remain. For example, with 3 members all checked, the error dialog shows and
            // nothing is removed.
            val hasSelectMember = mMemberAdapter?.data?.filter { it.checked }
            if (hasSelectMember.isNullOrEmpty()) {
                ToastUtils.showMsg("请选择移除人员")
                return@setOnClickListener
            }

            val leftMember = mMemberAdapter?.data?.filter { !it.checked }
            if (leftMember.isNullOrEmpty()) {
                DialogUtil.showErrorMsg("组成员至少需要保留一个")
                return@setOnClickListener
            }

            DialogUtil.showChooseDialog(mContext, "", "确认移除所选人员？",
                    object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            // The list is reduced to the unchecked members before saving, because
                            // saveOrUpdateShortcutGroup reads the userIds from the adapter's
                            // current data.
                            mMemberAdapter?.setNewData(mMemberAdapter?.data?.filter { !it.checked })
                            saveOrUpdateShortcutGroup()
                        }
                    },
                    object : View.OnClickListener {
                        override fun onClick(p0: View?) {

                        }
                    })
        }

        mViewBinding.checkBoxAll.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                // Sets every member's checked flag to the box's state, then counts the checked
                // members for the label. For example, ticking the box with 4 members gives
                // "当前已选4个成员".
                mMemberAdapter?.data?.map { it.checked = p1 }
                mMemberAdapter?.notifyDataSetChanged()
                mViewBinding.tvSelectNum.text = "当前已选" + mMemberAdapter!!.data.filter { it.checked }.size + "个成员"
            }
        })
        // Called last, after the adapter exists, so the result has an adapter to fill.
        requestShortcutGroupDetails()

    }

    @SuppressLint("SetTextI18n")
    private fun initMemberRlv() {
        mViewBinding.rlvMember.layoutManager = LinearLayoutManager(mContext)
        mMemberAdapter = MemberAdapter(arrayListOf())
        // Attaches the adapter to the list. This has to happen before any setNewData call for rows
        // to show.
        mMemberAdapter!!.bindToRecyclerView(mViewBinding.rlvMember)
        mMemberAdapter!!.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {
                    // Tapping a row's checkbox or its content flips that member's flag, refreshes
                    // only that row, and recounts the selection.
                    R.id.checkBox, R.id.llContent -> {
                        mMemberAdapter?.getItem(position)!!.checked = !mMemberAdapter?.getItem(position)!!.checked
                        mMemberAdapter?.notifyItemChanged(position)
                        mViewBinding.tvSelectNum.text = "当前已选" + mMemberAdapter!!.data.filter { it.checked }.size + "个成员"

                    }
                    R.id.tvRemove -> {
                        // Removing a single row is refused when the list holds one member or
                        // fewer, so at least one member always stays.
                        val originList = mMemberAdapter?.data?.size ?: 0
                        if (originList <= 1) {
                            DialogUtil.showErrorMsg("组成员至少需要保留一个")
                            return
                        }
                        DialogUtil.showChooseDialog(mContext, "", "确认移除该人员？",
                                object : View.OnClickListener {
                                    override fun onClick(p0: View?) {
                                        // Uses the position captured when the row was tapped, at
                                        // the moment the user confirms.
                                        mMemberAdapter?.remove(position)
                                        mMemberAdapter?.notifyDataSetChanged()
                                        saveOrUpdateShortcutGroup()

                                    }
                                },
                                object : View.OnClickListener {
                                    override fun onClick(p0: View?) {

                                    }
                                })
                    }

                }
            }
        }
    }


    /**
     * Combines the loaded group's id, name and status with the member ids from the adapter's
     * current list, so local removals are included. LinkedHashMap keeps the keys in insertion
     * order.
     */
    internal fun saveOrUpdateShortcutGroup() {
        mFastGroupBean?.let {
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["id"] = it.id
            map["groupName"] = it.groupName
            val memberAdapter = mMemberAdapter!!
            map["userIds"] = memberAdapter.getMemberIds()
            map["status"] = it.status
            mPresenter?.saveOrUpdateShortcutGroup(map)
        }
    }

    private fun requestShortcutGroupDetails() {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["id"] = mGroupId
        mPresenter?.getShortcutGroupDetails(params)
    }

    override fun saveOrUpdateShortcutGroupResult(bean: BaseBean<Any>) {
        super.saveOrUpdateShortcutGroupResult(bean)
        // Other EventBus subscribers are notified only when the save succeeds. On failure a toast
        // is shown and the member list is reloaded from the server.
        if (bean.isSuccess) {
            EventBus.getDefault().post(CommonEvent<Any>(287))
        } else {
            ToastUtils.showMsg("修改失败")
            requestShortcutGroupDetails()
        }
    }

    /**
     * Only a successful response with non-null data replaces the stored group and the adapter list
     * with groupUsers. Otherwise the previous list stays on screen.
     */
    override fun getShortcutGroupDetailsResult(bean: BaseBean<FastGroupBean>?) {
        super.getShortcutGroupDetailsResult(bean)
        if (bean?.isSuccess == true) {
            bean.data?.run {
                mFastGroupBean = this
                mMemberAdapter?.setNewData(this.groupUsers)
            }

        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Messages from the presenter are shown as a toast.
     */
    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }
}
