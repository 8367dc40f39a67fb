/*
 * Binds each ModelDocHeadBean to one TextView that shows the bean's name, cut down when it is
 * long, and styles that view from the bean's checked flag. Nothing is stored in the adapter, so a
 * caller changes item.checked and refreshes the list to restyle a row.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ModelDocHeadBean

class ModelDocHeadsAdapter(datas:MutableList<ModelDocHeadBean>)
    :BaseQuickAdapter<ModelDocHeadBean, BaseViewHolder>(R.layout.adapter_model_doc_head,datas) {
    override fun convert(helper: BaseViewHolder, item: ModelDocHeadBean) {

        // Names longer than four characters keep only the first four followed by "...", so
        // "Quarterly" shows as "Quar...".
        if (item.name.length>4) {
            var s=item.name.subSequence(0, 4).toString() + "..."
            helper.setText(R.id.cb, s)
        }else{
            helper.setText(R.id.cb,item.name)
        }

        val  view = helper.getView<TextView>(R.id.cb)
        // Checked items get the selected background with white text; all others get the unselected
        // background with black text.
        if (item.checked){
            view.setBackgroundResource(R.drawable.doc_model_back_selected)
            view.setTextColor(Color.parseColor("#ffffff"))
        }else{
            view.setBackgroundResource(R.drawable.doc_model_back_unselect)
            view.setTextColor(Color.parseColor("#000000"))
        }


    }


}
