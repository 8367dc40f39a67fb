/*
 * Shows DocListBean rows that each hold either a document or a folder, chosen by the type string.
 * The two flags set which time line a document row shows: shared, deleted or last updated. Set
 * them before the list is bound or refreshed.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.utils.TimeUtils

class MyDocListAdapter(data:MutableList<DocListBean>)
    :BaseQuickAdapter<DocListBean,BaseViewHolder>(R.layout.adapter_my_doc_list,data) {

    /**
     * When showShareInfo is also true it takes precedence, so this flag matters only if
     * showShareInfo is false.
     */
    var showDelInfo = false
    var showShareInfo = false

    override fun convert(helper: BaseViewHolder, item: DocListBean) {

        // Taps on iv_more go to the adapter's child click listener instead of the row's item
        // click.
        helper.addOnClickListener(R.id.iv_more)

        val view = helper.getView<ImageView>(R.id.iv)


        // Type "0" marks a document row. Any other type is drawn as a folder.
        if ("0" == item.type) {
            view.setImageResource(R.drawable.documentation_blue)

            helper.setText(R.id.tv_title,item.docs?.title)
            if (showShareInfo) {
                // The read marker is shown only when docs.read is false. A null docs or read also
                // shows it.
                helper.setGone(R.id.iv_read,!(item.docs?.read?:false))
                helper.setText(R.id.tv_time,""+item.docs?.shareNames+" 分享于" +
                        TimeUtils.millis2String(item.docs?.shareTime?:0))
            }else if (showDelInfo){
                helper.setGone(R.id.iv_read,false)
                helper.setText(R.id.tv_time,"删除于"+ TimeUtils.millis2String(item.docs?.deleteTime?:0))
            }else {
                helper.setGone(R.id.iv_read,false)
                helper.setText(R.id.tv_time,"最后更新于"+ TimeUtils.millis2String(item.docs?.lastUpdateTime?:0))
            }
            helper.setVisible(R.id.iv_more,true)
            // setGone with true makes the view visible, so document rows always show their time
            // line.
            helper.setGone(R.id.tv_time,true)

        }else {
            helper.setGone(R.id.iv_read,false)
            view.setImageResource(R.drawable.folder)
            helper.setText(R.id.tv_title,item.folder?.name)
            // setVisible hides without freeing space, and only folders whose updateTime is above
            // zero show the menu. A null folder counts as -1.
            helper.setVisible(R.id.iv_more,(item.folder?.updateTime?:-1)>0)
            val ivMore = helper.getView<View>(R.id.iv_more) as ImageView
            // A visible menu is removed entirely unless the type is "2", so only type "2" folders
            // with a positive updateTime keep it.
            if (ivMore.visibility==View.VISIBLE){
                helper.setGone(R.id.iv_more,"2" != item.type)
            }
            helper.setGone(R.id.tv_time,false)
            helper.setText(R.id.tv_time,"最后更新于"+ TimeUtils.millis2String(item.folder?.updateTime?:0))

        }



    }
}
