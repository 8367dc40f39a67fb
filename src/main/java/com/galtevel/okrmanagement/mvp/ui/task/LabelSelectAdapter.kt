/*
 * Multi-select label list: each row is a label group, and its children are drawn as toggleable
 * tags in a TagFlowLayout. Selection state lives in each child's checked field. Tag clicks change
 * the bound beans directly, and verifyData, getSelectLabel and getSelectLabelIds later read that
 * same state by scanning every group's children.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ProjectLabelBean
import com.galtevel.okrmanagement.customview.TagCheckLayout
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * @Description  //标签多选列表
 **/
class LabelSelectAdapter(mData: MutableList<ProjectLabelBean>?) : BaseQuickAdapter<ProjectLabelBean, BaseViewHolder>(R.layout.adapter_item_label_content, mData) {
    override fun convert(helper: BaseViewHolder, item: ProjectLabelBean) {
        // A new TagAdapter is built over item.children on each bind, so a recycled row always
        // shows the current group's tags and checked states.
        val labelAdapter = object : TagAdapter<ProjectLabelBean>(item.children) {
            override fun getView(parent: FlowLayout, position: Int, t: ProjectLabelBean): View {
                val tagViewLayout = TagCheckLayout(mContext)
                tagViewLayout.findViewById<TextView>(R.id.tvLabelName).text = DataUtils.checkString(t.name)
                tagViewLayout.setChecked(t.checked)
                return tagViewLayout
            }
        }
        helper.getView<TagFlowLayout>(R.id.labelFlow).also {
            it.adapter = labelAdapter
            it.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                    // Flips the clicked child's checked flag, and a null value counts as false, so
                    // the first click selects it. If children is null, nothing is assigned.
                    item.children?.get(position)?.checked =
                        !(item.children?.get(position)?.checked ?: false)
                    // Redraws the tags so each TagCheckLayout picks up the new checked state from
                    // its bean.
                    labelAdapter.notifyDataChanged()
                    return false
                }

            })
        }
        helper.getView<TextView>(R.id.tvLabelGroupName).text = DataUtils.checkString(item.name)
    }

    /**
     * 校验数据是否合法
     */
    fun verifyData(): Boolean {
        // Collects the checked children across all groups and shows a toast and returns false when
        // none are checked. Groups with null children add nothing.
        val selectCountList = mutableListOf<ProjectLabelBean>()
        mData.forEach {
            it.children?.filter { item -> item.checked }?.let { selectCountList.addAll(it) }
        }
        if (selectCountList.isEmpty()) {
            ToastUtils.showMsg("请选择标签")
            return false
        }
        return true
    }

    /**
     * 获取选中的标签
     */
    fun getSelectLabel(): MutableList<ProjectLabelBean> {
        // Returns the checked child beans themselves as a new list, ordered by group and then by
        // child.
        val selectLabels = mutableListOf<ProjectLabelBean>()
        mData.forEach {
            it.children?.filter { item -> item.checked }?.let { selectLabels.addAll(it) }
        }
        return selectLabels
    }

    /**
     * 获取选中的标签ID
     */
    fun getSelectLabelIds(): MutableList<String> {
        // Runs the same scan as getSelectLabel but keeps only each checked child's id. For
        // example, checked ids a and c in one group and b in the next give [a, c, b].
        val selectIds = mutableListOf<String>()
        mData.forEach {
            it.children?.filter { item -> item.checked }?.forEach { labelItem ->
                selectIds.add(labelItem.id)
            }
        }
        return selectIds
    }
}
