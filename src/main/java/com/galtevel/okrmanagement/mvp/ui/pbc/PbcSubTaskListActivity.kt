/*
 * Lists the children of a parent priority bean as sub-tasks, and in edit mode lets the user add,
 * edit or delete them. The companion startActivity packs the parent bean, its position and the
 * edit flag; initData reads them back from the "b" bundle extra, and initRlv builds the adapter
 * over the parent's children. Edits and additions arrive as CommonEvent codes 204 and 203 on the
 * main thread and update the adapter in place. When the screen is destroyed, the adapter's list is
 * written back into the parent and posted as event 204 with the parent's position.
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
import com.vincent.filepicker.DividerListItemDecoration
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//子任务（项目）
class PbcSubTaskListActivity :
    OkrBaseBindingActivity<IPresenter, ActivityPbcKeyTargetListBinding>() {

    companion object {
        /**
         * The three keys written here are the ones initData reads back; parentPosition is returned
         * unchanged in the result event so the caller can find the row to replace.
         */
        fun startActivity(activity: Activity, parentBean: PbcPriorityBean?, parentPosition: Int, editEnable: Boolean) {
            Bundle().let {
                it.putSerializable("parentBean", parentBean)
                it.putInt("keyEditPosition", parentPosition)
                it.putBoolean("editEnable", editEnable)
                SysUtils.startActivity(activity, PbcSubTaskListActivity::class.java, it)
            }
        }
    }

    var subTaskAdapter: PbcSubTaskAdapter? = null

    //编辑模式能否操作  false为查看模式
    var editEnable = false

    //优先级
    var mParentBean: PbcPriorityBean? = null

    var mParentPosition = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_key_target_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "子任务(项目)"
        // A missing extra gives a null parent, so the adapter starts with a null list.
        mParentBean = intent?.getBundleExtra("b")?.getSerializable("parentBean") as PbcPriorityBean?
        mParentPosition = intent?.getBundleExtra("b")?.getInt("keyEditPosition", 0) ?: 0
        editEnable = intent?.getBundleExtra("b")?.getBoolean("editEnable", false) ?: false
        initRlv()
    }


    fun initRlv() {
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.rlvList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvList.addItemDecoration(DividerListItemDecoration(mContext,
            1, R.drawable.rlv_divider_space))
        // Inside apply, a bare editEnable means the adapter's property, so the private
        // editEnable() function is needed to read the activity's own flag.
        subTaskAdapter = PbcSubTaskAdapter(mParentBean?.children).apply {
            editEnable = editEnable()
            bindToRecyclerView(mViewBinding.rlvList)
            if (editEnable()) {
                // The add footer exists only in edit mode.
                addFooterView(generateFooterView())
            }
        }
        subTaskAdapter?.setOnItemClickListener { adapter, view, position ->
            if ((subTaskAdapter!!.getItem(position)!!.taskId ?: 0L) > 0L) {
                Bundle().let {
                    it.putLong("taskId", subTaskAdapter!!.getItem(position)!!.taskId ?: 0L)
                    SysUtils.startActivity(mActivity, TaskDetailActivity::class.java, it)
                }
            } else {
                ToastUtils.showMsg("该子任务(项目)尚未转为项目，需审核通过")
            }
        }
        subTaskAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvKeyTarget -> {
                    //查看重点目标
                    PbcKeyTargetListActivity.startActivity(
                        mActivity, subTaskAdapter?.getItem(position),
                        position, editEnable()
                    )
                }
                R.id.tvEdit -> {
                    //编辑子任务
                    PbcAddKeyTargetActivity.startActivity(
                        mActivity,
                        2, true,
                        position,
                        subTaskAdapter!!.getItem(position)!! as Serializable,
                        subTaskAdapter!!.data.sumOf { it.weight ?: 0.0 }
                    )
                }
                R.id.tvDelete -> {
                    //删除子任务
                    DialogUtil.showChooseDialog(
                        mContext, "",
                        "确认删除该子项目(任务)及重点工作目标？",
                        {
                            // Removes the row only from the adapter's list; the parent bean picks
                            // up the change when setResultData runs on destroy.
                            subTaskAdapter?.remove(position)
                        },
                        {

                        }
                    )
                }
            }

        }

    }

    private fun editEnable(): Boolean {
        return editEnable
    }

    //添加子任务按钮
    private fun generateFooterView(): View {
        val inflate:RTextView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_pbc_new, null) as  RTextView
        inflate.text = "+添加子任务(项目)"
        inflate.setOnClickListener { //添加子任务
            PbcAddKeyTargetActivity.startActivity(
                mActivity,
                2,
                subTaskAdapter!!.data.sumOf { it.weight ?: 0.0 })
        }
        return inflate
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            204 -> { //修改优先级 成功

                val data = event.eventData as HashMap<*, *>
                // The sender must put an Int under "keyEditPosition", since the cast has no
                // fallback; setData then replaces the row at that index. The bean is read from key
                // 2, so an event carrying the bean only under key 1, like the one setResultData
                // posts, changes nothing here.
                val keyEditPosition = data["keyEditPosition"] as Int
                val `object` = data[2]
                (`object` as? PbcPriorityBean)?.let {
                    subTaskAdapter?.setData(keyEditPosition, it)
                }
            }
            203 -> { //子任务添加
                val data = event.eventData as HashMap<*, *>
                // A new sub-task is appended after the existing rows.
                data[2]?.let {
                    (it as? PbcPriorityBean)?.let { it1 ->
                        subTaskAdapter?.addData(it1)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the final list is posted while the adapter still exists.
        setResultData()
        super.onDestroy()
    }

    private fun setResultData() {
        val map = LinkedHashMap<Any, Any?>()
        // Makes the parent's children the adapter's current list, so additions, edits and removals
        // on this screen travel back with the parent.
        mParentBean?.children = subTaskAdapter?.data
        map["keyEditPosition"] = mParentPosition
        map[1] = mParentBean
        val mEvent = CommonEvent(204, map)
        EventBus.getDefault().post(mEvent)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcKeyTargetListBinding {
        return ActivityPbcKeyTargetListBinding.inflate(layoutInflater, parent, true)
    }
}
