/*
 * Binds one card in the "my templates" list: cover image, title, usage count and a new or hot
 * badge. Cards with no id are collapsed to zero size, so they take no space in the list.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.utils.ImageUtil

//我的模板列表
class DocModelAdapter(data: MutableList<DocInfo>) : BaseQuickAdapter<DocInfo, BaseViewHolder>(R.layout.adapter_my_doc_model, data) {
    override fun convert(helper: BaseViewHolder, item: DocInfo) {
        // The cover URL is built from item.image, with documentation_blue as the placeholder
        // drawable.
        ImageUtil.loadImage(helper.getView<View>(R.id.iv) as ImageView, ImageUtil.generateNetImgUrl("1", item.image), R.drawable.documentation_blue)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_frequency, item.frequency.toString() + "次使用")

        val ivLabel = helper.getView<ImageView>(R.id.iv_label)
        val type = item.target
        // Same badge rule as the horizontal adapter: 1 is new, 2 is hot, and anything else hides
        // the badge. Each branch sets visibility because holders are reused.
        when (type) {
            0 -> ivLabel.visibility = View.GONE
            1 -> {
                ivLabel.visibility = View.VISIBLE
                ivLabel.setImageResource(R.drawable.subscript_new)
            }
            2 -> {
                ivLabel.visibility = View.VISIBLE
                ivLabel.setImageResource(R.drawable.subscript_hot)
            }
            else -> ivLabel.visibility = View.GONE
        }

        val container = helper.getView<RelativeLayout>(R.id.container)
        // A null or empty id shrinks the container to 0×0. Any other id restores MATCH_PARENT by
        // WRAP_CONTENT, which is needed so a reused holder does not stay collapsed.
        if (TextUtils.isEmpty(item.id)) {
            container!!.layoutParams.width = 0
            container.layoutParams.height = 0
        } else {
            container!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

}
