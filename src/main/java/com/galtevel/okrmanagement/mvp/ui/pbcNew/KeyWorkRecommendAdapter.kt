/*
 * Binds recommended task items into rows that show the task name and a status tag chosen by the
 * item's resource code, and makes each row a drag source on long press. The drag payload is an
 * Intent that carries the item under the "recommend" extra, wrapped in ClipData, so a drop target
 * can read the item back. Both platform branches build the same payload and tint the row while the
 * drag starts, then set its background to white.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.os.Build
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.RecommendTaskBean

class KeyWorkRecommendAdapter(mData: List<RecommendTaskBean>?) : BaseQuickAdapter<RecommendTaskBean, BaseViewHolder>(R.layout.adapter_item_key_work_recommend, mData) {
    override fun convert(helper: BaseViewHolder, item: RecommendTaskBean) {
        helper.setText(R.id.tv_task_name, item.taskName?:"")
        // The tag is hidden first so that a recycled row never keeps the previous item's tag. Each
        // branch below shows it again only when it sets text.
        helper.setGone(R.id.tv_status, false)
        when(item.resource){
            1 -> helper.setText(R.id.tv_status, "年度PBC").setGone(R.id.tv_status, true)
            2 -> helper.setText(R.id.tv_status, "季度PBC").setGone(R.id.tv_status, true)
            // Resource 3 shows the first label's name as the tag, or no tag when the label list is
            // null or empty. A null name gives an empty tag that is still visible.
            3 -> if(item.labels.isNullOrEmpty()){
                helper.setGone(R.id.tv_status, false)
            }else{
                helper.setText(R.id.tv_status, item.labels?.get(0)?.name?:"").setGone(R.id.tv_status, true)
            }
            4 -> helper.setText(R.id.tv_status, "个人重点工作").setGone(R.id.tv_status, true)
            5 -> helper.setText(R.id.tv_status, "上级重点工作").setGone(R.id.tv_status, true)
            else -> {
                helper.setGone(R.id.tv_status, false)
            }
        }
        // startDragAndDrop exists only from API 24 (N). Below that level, the older startDrag is
        // called with the same arguments.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            helper.itemView.setOnLongClickListener {
                val intent = Intent()
                intent.putExtra("recommend", item)
                val clipData = ClipData.newIntent("recommend",intent)
                val myShadow = DragShadowBuilder(helper.itemView)
                // The shadow builder draws the view during the drag call, so the shadow carries
                // this tint. The background is then set to plain white whatever it was before.
                helper.itemView.setBackgroundColor(Color.parseColor("#4d4ba4f8"))
                val startDrag = helper.itemView.startDrag(clipData, myShadow, null, 512)
                helper.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                // The long press counts as consumed only when the drag actually started.
                return@setOnLongClickListener startDrag
            }
        }else{
            helper.itemView.setOnLongClickListener {
                val intent = Intent()
                intent.putExtra("recommend", item)
                val clipData = ClipData.newIntent("recommend",intent)
                val myShadow = DragShadowBuilder(helper.itemView)
                helper.itemView.setBackgroundColor(Color.parseColor("#4d4ba4f8"))
                val startDrag = helper.itemView.startDragAndDrop(clipData, myShadow, null, 512)
                helper.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                return@setOnLongClickListener startDrag
            }
        }
    }
}
