/*
 * Renders a tree of projects with their evaluations. Each row shows the task name, an evaluation
 * count and list, and a nested ProjectChildEvaluateAdapter for child items, so the tree is bound
 * recursively. Like and reply taps inside any evaluation list, at any depth, go to one shared
 * OnChildEvaluateListener. Tapping the name flips the item's isExpand flag and rebinds the row,
 * which hides or shows both nested lists.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.bean.ProjectChildEvaluateBean
import com.galtevel.okrmanagement.utils.DataUtils

class ProjectChildEvaluateAdapter(data: List<ProjectChildEvaluateBean>?):
    BaseQuickAdapter<ProjectChildEvaluateBean, BaseViewHolder>(R.layout.adapter_item_project_child_evaluate, data) {

    /**
     * Copied into each child adapter when a row binds, so assign it before rows are bound; rows
     * bound earlier keep the old value until they are rebound.
     */
    var mOnChildEvaluateListener: OnChildEvaluateListener? = null

    override fun convert(helper: BaseViewHolder, item: ProjectChildEvaluateBean) {
        if (item.task != null) {
            helper.setText(R.id.tvProjectName, DataUtils.checkString(item.task?.taskComplexName))
        } else {
            helper.setText(R.id.tvProjectName, "")
        }

        val mRlvEvaluateList = helper.getView<RecyclerView>(R.id.rlvEvaluateList)
        // A fresh layout manager and adapter are created on every bind, so the nested lists always
        // reflect the item's current data.
        mRlvEvaluateList.layoutManager = LinearLayoutManager(mContext)
        val evaluateAdapter = EvaluateAdapter(item.evaluate)
        evaluateAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.checkboxLike -> {
                    mOnChildEvaluateListener?.let {
                        val evaluate = evaluateAdapter.getItem(position) as EvaluateItemBean
                        it.onLike(evaluate.id, evaluate.isLiked)
                    }
                }
                R.id.tvReplyNum -> {
                    mOnChildEvaluateListener?.let {
                        val evaluate = evaluateAdapter.getItem(position) as EvaluateItemBean
                        it.onComment(evaluate.id, evaluate.userId)
                    }
                }
            }
        }
        evaluateAdapter.bindToRecyclerView(mRlvEvaluateList)

        // Sets the count text and list visibility first; the collapse check below may still hide
        // the list. For example, 3 evaluations give (3评论).
        if (item.evaluate.isNullOrEmpty()) {
            helper.setGone(R.id.tvEvaluateNum, false).setGone(R.id.rlvEvaluateList, false)
        } else {
            helper.setGone(R.id.tvEvaluateNum, true)
                .setText(R.id.tvEvaluateNum, "(${item.evaluate.size}评论)")
                .setGone(R.id.rlvEvaluateList, true)
        }

        val mRlvChildProject = helper.getView<RecyclerView>(R.id.rlvChildProject)
        if (item.children.isNullOrEmpty()) {
            mRlvChildProject.visibility = View.GONE
        } else {
            mRlvChildProject.visibility = View.VISIBLE
            mRlvChildProject.layoutManager = LinearLayoutManager(mContext)
            val childAdapter = ProjectChildEvaluateAdapter(item.children)
            childAdapter.mOnChildEvaluateListener = mOnChildEvaluateListener
            childAdapter.bindToRecyclerView(mRlvChildProject)
        }

        // Collapsed rows hide both nested lists whatever their content, but the evaluation count
        // stays visible.
        if (!item.isExpand) {
            mRlvEvaluateList.visibility = View.GONE
            mRlvChildProject.visibility = View.GONE
        }

        helper.getView<TextView>(R.id.tvProjectName).setOnClickListener {
            // The flag is stored on the bean, so the state survives view recycling; layoutPosition
            // is read at tap time, not at bind time.
            item.isExpand = !item.isExpand
            notifyItemChanged(helper.layoutPosition)
        }

    }
}
