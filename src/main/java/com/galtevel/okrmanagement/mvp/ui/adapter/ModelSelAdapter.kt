/*
 * Binds each PbcModelItemBean to an adapter_model_sel row. The row shows an image loaded with
 * Glide from a network URL built from imageId, with img_addressbook as the placeholder, and the
 * item's title and usage count.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcModelItemBean
import com.galtevel.okrmanagement.utils.ImageUtil

/**
 * <p>descption： 模型适配器</p>
 */
class ModelSelAdapter (datas:MutableList<PbcModelItemBean>)
    :BaseQuickAdapter<PbcModelItemBean,BaseViewHolder>(R.layout.adapter_model_sel,datas){
    override fun convert(helper: BaseViewHolder, item: PbcModelItemBean) {
        ImageUtil.loadImageWithGlide(helper.getView<ImageView>(R.id.iv_model), ImageUtil.generateNetImgUrlNoTimestamp("1",item.imageId), R.drawable.img_addressbook)
        helper.getView<TextView>(R.id.tv_title).text =item.title
        // For example, a frequency of 5 shows as "5次使用" ("used 5 times").
        helper.getView<TextView>(R.id.tv_count).text = item.frequency.toString()+"次使用"
    }
}
