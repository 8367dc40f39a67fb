/*
 * Shows each related project's relationName in a single text view; a null name shows as empty text
 * through orEmpty().
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ProjectRelationBean
import com.ruffian.library.RTextView

class RelatedTaskAdapter(data:MutableList<ProjectRelationBean.ListBean>?):BaseQuickAdapter<ProjectRelationBean.ListBean,BaseViewHolder>(R.layout.adapter_item_related_project,data) {
    override fun convert(helper: BaseViewHolder, item: ProjectRelationBean.ListBean) {
        helper.getView<RTextView>(R.id.rtv_project_name).text =item.relationName.orEmpty()
    }
}
