/*
 * Shows sections of templates. Each outer item is a map from section title to its template list,
 * and each row builds a DocAddHorizontalAdapter for its inner RecyclerView. A tap opens
 * DocModelPreviewActivity. docType, relationId and the plan fields are set on this adapter by its
 * owner and read at click time. The plan fields are passed only when docType is TYPE_PLAN.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum

class DocAddVerticalAdapter(datas: List<HashMap<String, List<DocInfo>>>) : BaseQuickAdapter<HashMap<String, List<DocInfo>>, BaseViewHolder>(R.layout.adapter_doc_add_vertical, datas) {
    /**
     * When true, convert hides each row's ll_head header.
     */
    var hideHead = false
    var planStartTime: Long = 0
    var planEndTime: Long = 0

    var docType = DocTypeEnum.TYPE_DOC.typeId
    var relationId: String = ""
    var planTimeType: String = ""

    override fun convert(helper: BaseViewHolder, item: HashMap<String, List<DocInfo>>) {
        val rv = helper.getView<RecyclerView>(R.id.rv)
        val list: MutableList<DocInfo> = ArrayList()
        var title = ""
        // The list is cleared on each pass, so if a map holds several entries only the last one
        // iterated is shown. An empty map gives an empty title and no cards.
        for ((key, value) in item) {
            title = key
            list.clear()
            list.addAll(value)
        }
        helper.setText(R.id.tv_title, title)

        // setGone shows the view when its flag is true, so the header is shown unless hideHead is
        // set.
        helper.setGone(R.id.ll_head, !hideHead)

        val itemAdapter = DocAddHorizontalAdapter(title, list)
        itemAdapter.bindToRecyclerView(rv)
        // The fields are read when the tap happens, not when the row is bound, so later changes to
        // docType or relationId still apply. The top activity serves as context because the
        // adapter holds none. A null docInfo passes a null id.
        itemAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val docInfo = itemAdapter.getItem(position)
            if (docType == DocTypeEnum.TYPE_PLAN.typeId) {
                DocModelPreviewActivity.startActivity(ActivityUtils.getTopActivity(), docInfo?.id, docType, relationId
                        , planTimeType = planTimeType
                        , planStartTime = planStartTime,
                        planEndTime = planEndTime)
            } else {
                DocModelPreviewActivity.startActivity(ActivityUtils.getTopActivity(), docInfo?.id, docType, relationId)
            }

        }
    }

}
