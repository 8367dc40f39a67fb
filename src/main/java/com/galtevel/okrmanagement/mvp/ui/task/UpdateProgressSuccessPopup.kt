/*
 * Bottom popup shown after a progress update that lists recommended tasks for linking, with single
 * selection. onViewCreated wires the list and the buttons once. showPopup then fills the heading
 * and the data and displays the window. The outcome goes to mOnRelationListener: Close reports an
 * empty list, Submit reports the checked rows, and both dismiss the popup.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.vincent.filepicker.DividerListItemDecoration
import razerdp.basepopup.BasePopupWindow

/**
 * @description ：更新进度成功后提示是否进行项目关联
 */
class UpdateProgressSuccessPopup(
    context: Context
) : BasePopupWindow(context) {
    /**
     * Both views are assigned in onViewCreated. Until then, the safe calls in showPopup do
     * nothing.
     */
    private var mTaskAdapter: TaskAdapter? = null
    private var mTaskContent: TextView? = null
    var mOnRelationListener: OnRelationListener? = null

    override fun onCreateContentView(): View {

        return createPopupById(R.layout.popup_project_update_progress_success)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.BOTTOM

        val rlvRecommend=contentView.findViewById<RecyclerView>(R.id.rlvRecommend)
        val tvClose=contentView.findViewById<TextView>(R.id.tvClose)
        val tvSubmit=contentView.findViewById<TextView>(R.id.tvSubmit)
        mTaskContent=contentView.findViewById<TextView>(R.id.tvContent)
        rlvRecommend.layoutManager = LinearLayoutManager(context)
        rlvRecommend.addItemDecoration(DividerListItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space))
        // The local val shadows the field, so the listeners below capture a non-null adapter.
        val mTaskAdapter = TaskAdapter(ArrayList())
        this.mTaskAdapter = mTaskAdapter
        mTaskAdapter.bindToRecyclerView(rlvRecommend)

        mTaskAdapter.setShowCheckBox(true)
        // 单选：先清除所有选中状态，再切换点击项
        mTaskAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
            for (taskDetailBean in mTaskAdapter.data) taskDetailBean.isCheck = false
            // Clearing first and then toggling leaves exactly one row checked after any click,
            // even a repeat click on the row that is already checked.
            mTaskAdapter.getItem(i)?.isCheck = !mTaskAdapter.getItem(i)!!.isCheck
            adapter?.notifyDataSetChanged()
        }
        tvClose.setOnClickListener(View.OnClickListener {
            mOnRelationListener?.onRelation(ArrayList())
            dismiss()
        })
        tvSubmit.setOnClickListener(View.OnClickListener {

            // Only rows with isCheck set are sent, including any that arrived already checked in
            // recommendList. If nothing is checked, the list is empty.
            mOnRelationListener?.onRelation(mTaskAdapter.data.filter { it.isCheck } as ArrayList<TaskDetailBean>)
            dismiss()
        })

    }

    /**
     * The project name is wrapped in a colored font tag and rendered through Html.fromHtml.
     * Passing a null recommendList to setNewData clears the list.
     */
    fun showPopup(projectName: String, recommendList: List<TaskDetailBean>?) {
        val content = "当前项目“<font color=\"#4ba4f8\">" + projectName + "</font>”" +
                "和以下项目关联性较高，请确认是否进行项目关联："
        mTaskContent?.text = Html.fromHtml(content)
        mTaskAdapter?.setNewData(recommendList)

        showPopupWindow()
    }
}
