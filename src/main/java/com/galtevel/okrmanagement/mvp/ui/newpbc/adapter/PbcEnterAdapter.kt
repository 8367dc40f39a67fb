/*
 * Binds a flat list of PbcBean entries as a collapsible tree of titles, choosing a layout by item
 * type, with types 3 and 4 sharing one layout. Root rows show an arrow pair and expand or collapse
 * their children on tap through the base adapter. Every other row follows one path: it may clear
 * isPreset, then builds its title with getFormatText and tints two icons with changeDocTint. Both
 * helpers read isPreset, so the clearing step must run first, and because it writes to the bean
 * itself the change outlasts the bind.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.common.LocalData

class PbcEnterAdapter (datas: MutableList<PbcBean>) : BaseMultiItemQuickAdapter<PbcBean, BaseViewHolder>(datas) {
    init {
        addItemType(0, R.layout.pbc_enter_level_root)
        addItemType(1, R.layout.pbc_enter_level0)
        addItemType(2, R.layout.pbc_enter_level1)
        addItemType(3, R.layout.pbc_enter_level2)
        addItemType(4, R.layout.pbc_enter_level2)

    }
    override fun convert(helper: BaseViewHolder, item: PbcBean) {
        // Switches on the holder's view type, which the base adapter set from the bean's item
        // type, so each branch finds the views of its own layout.
        when(helper.itemViewType) {
            0 -> {
                helper.getView<TextView>(R.id.tv_title).text  = item.title
                val iv = helper.getView<ImageView>(R.id.iv_arrow_up)
                val iv1 = helper.getView<ImageView>(R.id.iv_arrow_down)
                // Exactly one arrow is visible: the down arrow when expanded, the up arrow when
                // collapsed.
                if (item.isExpanded) {
                    iv1.visibility = View.VISIBLE
                    iv.visibility = View.GONE
                } else {
                    iv1.visibility = View.GONE
                    iv.visibility = View.VISIBLE
                }
                // The listener is set again on every bind so it captures the current item, and
                // adapterPosition is read at click time, so a row that moved since binding still
                // acts at its current place.
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (item.isExpanded) {
                            collapse(helper.adapterPosition, true)
                        } else {
                            expand(helper.adapterPosition, true)
                        }
                    }
                })
            }
            1 -> {
                val view = helper.getView<TextView>(R.id.tv_title)
                // drafts of type "1" created by another user are shown as not preset
                if (LocalData.getInstance().user?.userid.toString() != item.createUser && item.reviewStatus == 0&&"1"==item.distinguish) {
                    item.isPreset = 0
                }
                view.text = getFormatText(item)
                changeDocTint(helper.getView(R.id.iv_title), item)
                changeDocTint(helper.getView(R.id.iv_dot), item)

            }
            2 -> {
                val view = helper.getView<TextView>(R.id.tv_title)
                // Same check as for type-1 rows; it must stay before getFormatText and
                // changeDocTint, which both read isPreset.
                if (LocalData.getInstance().user?.userid.toString() != item.createUser && item.reviewStatus == 0&&"1"==item.distinguish) {
                    item.isPreset = 0
                }
                view.text = getFormatText(item)
                changeDocTint(helper.getView(R.id.iv_title), item)
                changeDocTint(helper.getView(R.id.iv_dot), item)

            }
            3,4 -> {
                val view = helper.getView<TextView>(R.id.tv_title)
                // Same check again; without it a foreign draft would keep its preset colors and
                // badge.
                if (LocalData.getInstance().user?.userid.toString() != item.createUser && item.reviewStatus == 0&&"1"==item.distinguish) {
                    item.isPreset = 0
                }
                view.text = getFormatText(item)
                changeDocTint(helper.getView(R.id.iv_title), item)
                changeDocTint(helper.getView(R.id.iv_dot), item)
            }
        }


    }

    /**
     * Returns one color when isPreset is 0 and another for every other value.
     */
    fun getColor(item: PbcBean):Int {
        if (item.isPreset == 0) {
            return Color.parseColor("#888888")
        }
        return Color.parseColor("#4ba4f8")
    }
    fun getFormatText(item: PbcBean): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        // The trailing space keeps the status badge appended below from touching the title.
        val ss = SpannableString(item.title + " ")
        // The title color tests only isPreset == 0, while the badge below needs isPreset == 1; for
        // example, isPreset 2 gets the preset title color but no badge.
        ss.setSpan(ForegroundColorSpan(if (item.isPreset == 0) Color.parseColor("#cccccc") else Color.parseColor("#4ba4f8")), 0, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(ss)
        if (item.isPreset == 1) {
            var solidColor = Color.parseColor("#55a892")
            var textColor = Color.parseColor("#55a892")
            // If reviewStatus is outside 0 to 3, str stays empty, the badge span covers no
            // characters and nothing follows the title.
            var str = ""
            when(item.reviewStatus) {
                0 -> {
                    solidColor = Color.parseColor("#999999")
                    textColor = Color.parseColor("#ebebeb")
                    str = "草稿"
                }
                1 -> {
                    solidColor = Color.parseColor("#ff7c00")
                    textColor = Color.parseColor("#ffe5cc")
                    str = "待审核"
                }

                2 -> {
                    solidColor = Color.parseColor("#f15643")
                    textColor = Color.parseColor("#fcddd9")
                    str = "审核未通过"
                }
                3 -> {
                    solidColor = Color.parseColor("#15bc83")
                    textColor = Color.parseColor("#d0f2e6")
                    str = "审核通过"
                }
            }
            val ss2 = SpannableString(str)
            // The title span is exclusive at its end, so this badge appended after it does not
            // take the title color.
            ss2.setSpan(RoundBackgroundColorSpan(textColor, solidColor), 0, ss2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(ss2)
        }
        return ssb
    }
}

/**
 * Wraps and mutates the view's current drawable so the tint changes only this view's copy and not
 * other views sharing the same drawable. isPreset 1 gets the preset color; every other value, 2
 * included, gets the fallback, unlike getColor, which treats 2 as preset.
 */
fun changeDocTint(iv: ImageView, item: PbcBean) {
    val mutableDrawable = DrawableCompat.wrap(iv.drawable).mutate()
    var col  = Color.parseColor("#bbbbbb")
    DrawableCompat.setTint(mutableDrawable, if (item.isPreset == 1) Color.parseColor("#4ba4f8") else col)
    iv.setImageDrawable(mutableDrawable)
}
