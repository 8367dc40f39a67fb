/*
 * Binds one template card in a horizontally scrolling row: a sized cover image, the title, a usage
 * count and an optional corner badge taken from the item's target value.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.utils.ImageUtil

class DocAddHorizontalAdapter(val title: String, data: MutableList<DocInfo>) : BaseQuickAdapter<DocInfo, BaseViewHolder>(R.layout.adapter_doc_add_horizontal, data) {
    override fun convert(helper: BaseViewHolder, item: DocInfo) {
        val iv = helper.getView<ImageView>(R.id.iv)

        // The width is half the screen minus 52dp, and the height keeps a 3:4 ratio. For example,
        // on a 1080px-wide screen at density 3, 540 − 156 = 384px wide and 384 × 4 / 3 = 512px
        // high.
        iv.layoutParams.width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(52f)
        iv.layoutParams.height = iv.layoutParams.width * 4 / 3

        // The image URL is built from item.image, with documentation_blue as the placeholder
        // drawable.
        ImageUtil.loadImage(helper.getView(R.id.iv), ImageUtil.generateNetImgUrl("1", item.image), R.drawable.documentation_blue)
        helper.setText(R.id.tv_name, item.title)
        helper.setText(R.id.tv_frequency, item.frequency.toString() + "次使用")

        val ivLabel = helper.getView<ImageView>(R.id.iv_label)
        val type = item.target
        // A target of 1 shows the new badge and 2 shows the hot badge. 0 or any other value hides
        // the badge. Holders are reused, so every branch must set visibility or an old badge would
        // stay.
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
    }

}
