/*
 * Lists the contracts linked to a project, showing each relationName with a delete icon. The icon
 * removes that row from the adapter's own data and animates the removal. editEnable decides
 * whether the icon is shown.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ProjectRelationBean
import com.galtevel.okrmanagement.utils.DataUtils

class ProjectContractAdapter(data: List<ProjectRelationBean.ListBean>?) : BaseQuickAdapter<ProjectRelationBean.ListBean, BaseViewHolder>(R.layout.adapter_item_project_contract, data) {
    /**
     * Read on each bind, so a change only takes effect for rows bound afterward.
     */
    var editEnable: Boolean = true

    override fun convert(helper: BaseViewHolder, item: ProjectRelationBean.ListBean) {
        helper.setText(R.id.tvContractName, DataUtils.checkString(item.relationName))
        helper.getView<ImageView>(R.id.ivDelete).setOnClickListener {
            // The position is read at click time rather than at bind, so it stays correct after
            // earlier rows were removed.
            mData.removeAt(helper.layoutPosition)
            notifyItemRemoved(helper.layoutPosition)
        }
        // In this adapter library setGone(id, true) shows the view and false hides it, so delete
        // is offered only while editEnable is true.
        helper.setGone(R.id.ivDelete, editEnable)

    }
}
