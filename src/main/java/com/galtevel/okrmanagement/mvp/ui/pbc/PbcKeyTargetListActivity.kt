/*
 * Shows the key work targets held as children of one parent priority bean, and hands the edited
 * list back when the screen closes. The companion launcher packs the parent bean, its position and
 * the edit flag into a bundle, and initData reads them back from the "b" extra. initRlv builds the
 * adapter over the parent's children and wires the row, edit, delete and footer actions; edit and
 * add open PbcAddKeyTargetActivity with the current weight total. Results come back as EventBus
 * events 203 (append) and 204 (replace), and onDestroy posts the parent bean, now holding the
 * adapter's data, as event 204.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcPriorityBean
import com.galtevel.okrmanagement.databinding.ActivityPbcKeyTargetListBinding
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PbcKeyTargetListActivity :
    OkrBaseBindingActivity<IPresenter, ActivityPbcKeyTargetListBinding>() {

    companion object {
        fun startActivity(
            activity: Activity,
            parentBean: PbcPriorityBean?,
            parentPosition: Int,
            editEnable: Boolean,
        ) {
            // These keys must match the ones initData reads back.
            var bundle = Bundle()
            bundle.putSerializable("parentBean", parentBean)
            bundle.putInt("keyEditPosition", parentPosition)
            bundle.putBoolean("editEnable", editEnable)
            SysUtils.startActivity(activity, PbcKeyTargetListActivity::class.java, bundle)
        }
    }

    var mParentBean: PbcPriorityBean? = null
    var mParentPosition = 0
    var editEnable = false
    var keyTargetAdapter: PbcKeyTargetAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "重点工作目标"
        // The nullable cast gives null when no bean was passed, and the adapter then starts from
        // null children.
        mParentBean = intent?.getBundleExtra("b")?.getSerializable("parentBean") as PbcPriorityBean?
        mParentPosition = intent?.getBundleExtra("b")?.getInt("keyEditPosition", 0) ?: 0
        editEnable = intent?.getBundleExtra("b")?.getBoolean("editEnable", false) ?: false
        initRlv()
    }

    fun initRlv() {
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.rlvList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
        mViewBinding.rlvList.addItemDecoration(
            com.vincent.filepicker.DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space)
        )
        // The adapter starts from the parent's children, and setResultData writes the adapter's
        // data back into the parent.
        keyTargetAdapter = PbcKeyTargetAdapter(mParentBean?.children)
        keyTargetAdapter!!.editEnable = editEnable
        keyTargetAdapter!!.bindToRecyclerView(mViewBinding.rlvList)
        // The add button footer appears only in edit mode.
        if (editEnable==true){
            keyTargetAdapter!!.addFooterView(generateFooterView())//添加底部添加按钮footerView
        }

        // A null or zero taskId means the target is not yet a project: taskId null becomes 0L,
        // which fails the check and shows the toast.
        keyTargetAdapter!!.setOnItemClickListener { adapter, view, position ->
            var taskId = keyTargetAdapter!!.getItem(position)!!.taskId ?: 0L
            if (taskId > 0) {
                var bundle = Bundle()
                bundle.putLong("taskId", keyTargetAdapter!!.getItem(position)!!.taskId ?: 0L)
                SysUtils.startActivity(mActivity, TaskDetailActivity::class.java, bundle)
            } else {
                ToastUtils.showMsg("该重点工作目标尚未转为项目，需审核通过")
            }
        }

        keyTargetAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    val item = keyTargetAdapter!!.getItem(position)!!
                    // This totals the weights of all rows, including the one being edited: rows
                    // weighted 30.0 and 20.0 give d = 50.0, and a null weight counts as 0.0.
                    var d = 0.0
                    keyTargetAdapter!!.data.forEach {
                        d += (it.weight ?: 0.0)
                    }
                    // The row position is passed along, and the 204 handler below replaces the row
                    // at the keyEditPosition it receives.
                    PbcAddKeyTargetActivity.startActivity(
                        mActivity,
                        3,
                        true,
                        position,
                        item,
                        d
                    )
                }
                R.id.tvDelete -> {
                    DialogUtil.showChooseDialog(
                        mContext,
                        "",
                        "确认删除该重点工作目标？",
                        {
                            // The row is removed only when the user confirms; the second lambda
                            // handles cancel and does nothing.
                            keyTargetAdapter?.remove(position)
                        },
                        {

                        })
                }
            }
        }
    }

    private fun generateFooterView(): View {
        // The cast below requires the footer layout's root view to be an RTextView, or it throws
        // ClassCastException.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_pbc_new, null)
        (inflate as RTextView).apply {
            text = "+添加重点工作目标"
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Add mode passes the current weight total but no position, so the new bean
                    // returns through event 203 and is appended.
                    PbcAddKeyTargetActivity.startActivity(
                        mActivity,
                        3,
                        keyTargetAdapter!!.data.sumOf { it.weight?:0.0 },
                    )
                }
            })
        }
        return inflate
    }

    override fun createViewBinding(container: ViewGroup?): ActivityPbcKeyTargetListBinding {
        return ActivityPbcKeyTargetListBinding.inflate(layoutInflater, container, true);
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_key_target_list
    }

    /**
     * Event 203 appends the bean stored under key 3, and event 204 replaces the row at
     * "keyEditPosition" with it. Values that are not a PbcPriorityBean are ignored, but a payload
     * of another map type or a missing position makes the casts throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            203 -> {
                var eventData = event.eventData as HashMap<Any, Any?>
                var bean = eventData[3]
                if (bean is PbcPriorityBean) {
                    keyTargetAdapter?.addData(bean)
                }
            }
            204 -> {
                var eventData = event.eventData as HashMap<Any, Any?>
                var editPosition = eventData["keyEditPosition"] as Int
                var bean = eventData[3]
                if (bean is PbcPriorityBean) {
                    keyTargetAdapter?.setData(editPosition, bean)
                }
            }
        }
    }

    /**
     * The result is posted before super.onDestroy tears the activity down.
     */
    override fun onDestroy() {
        setResultData()
        super.onDestroy()
    }

    /**
     * The parent's children are replaced with the adapter's current list, and the event carries
     * the bean under key 2 and its position under "keyEditPosition".
     */
    private fun setResultData() {
        var map = mutableMapOf<Any, Any?>()
        // 设置结果，并进行传送
        mParentBean?.children = keyTargetAdapter?.data
        map["keyEditPosition"] = mParentPosition // 编辑的position
        map[2] = mParentBean
        EventBus.getDefault().post(CommonEvent(204, map))
    }

}
