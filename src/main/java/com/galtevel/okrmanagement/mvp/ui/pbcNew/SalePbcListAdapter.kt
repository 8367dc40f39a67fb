/*
 * Shows a tree of PBC entries as an expandable list. Item types 0 to 4 pick the layouts, with
 * types 3 and 4 sharing one, while convert branches on the item's level. The views each level
 * looks up must therefore exist in the layout its item type selects. Level-0 rows show an arrow
 * pair and expand or collapse their children on tap through the base adapter. Deeper rows show a
 * name tinted by hasData, plus document and dot icons set by changeDocTint.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PBCTreeDetailBean

class SalePbcListAdapter(datas: List<PBCTreeDetailBean>) : BaseMultiItemQuickAdapter<PBCTreeDetailBean, BaseViewHolder>(datas) {
    init {
        addItemType(0, R.layout.pbc_enter_level_root)
        addItemType(1, R.layout.pbc_enter_level0)
        addItemType(2, R.layout.pbc_enter_level1)
        addItemType(3, R.layout.pbc_enter_level2)
        addItemType(4, R.layout.pbc_enter_level2)

    }

    override fun convert(helper: BaseViewHolder, item: PBCTreeDetailBean) {
        when (item.level) {
            0 -> {
                val view = helper.getView<TextView>(R.id.tv_title)
                view.text = item.name?:""
                val upView = helper.getView<ImageView>(R.id.iv_arrow_up)
                val downView = helper.getView<ImageView>(R.id.iv_arrow_down)
                // Expanded rows show the down arrow, and collapsed rows show the up arrow.
                if (item.isExpanded) {
                    downView.visibility = View.VISIBLE
                    upView.visibility = View.GONE
                } else {
                    downView.visibility = View.GONE
                    upView.visibility = View.VISIBLE
                }
                helper.itemView.setOnClickListener {
                    // The position is read at click time rather than bind time, so it stays
                    // correct after rows above have expanded or collapsed.
                    val index: Int = helper.adapterPosition
                    if (item.isExpanded) {
                        collapse(index, true)
                    } else {
                        expand(index, true)
                    }
                }
            }
            // Any other level leaves the recycled row's views as they were last bound.
            1,2,3,4 -> {
                val view = helper.getView<TextView>(R.id.tv_title)
                view.text = getFormatText(item)
                val img = helper.getView<ImageView>(R.id.iv_title)
                changeDocTint(img, item)
                val ivDot = helper.getView<ImageView>(R.id.iv_dot)
                changeDocTint(ivDot, item, false)
            }
        }
    }

    /**
     * Gray when the item has no data, blue when it has.
     */
    fun getColor(item: PBCTreeDetailBean): Int {
        return if (!item.hasData) {
            Color.parseColor("#888888")
        } else {
            Color.parseColor("#4ba4f8")
        }
    }


    fun getFormatText(item: PBCTreeDetailBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // The trailing space falls inside the colored span, and a null name shows as "null ".
        val spanStart = SpannableString("${item.name} ")
        val color = getColor(item)
        spanStart.setSpan(ForegroundColorSpan(color), 0, spanStart.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(spanStart)
        return builder
    }
}
