/*
 * Renders an editable sheet as rows of six types: types 0 to 2 show a heading, type 3 a numbered
 * entry, type 4 a sentence built from the item and its treeNodes, and type 5 a hidden row. Each
 * value is assembled by getSpannalStr as head, value and tail. When status is 1 the value is
 * highlighted and made clickable, and a tap posts a CommonEvent carrying the item on the default
 * EventBus for subscribers. Rows holding such spans set LinkMovementMethod, without which the
 * click spans would not receive taps.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.mvp.common.ColorClickSpan
import org.greenrobot.eventbus.EventBus

class PbcKpiAdapter(datas: MutableList<PbcEditBean>) : BaseMultiItemQuickAdapter<PbcEditBean, BaseViewHolder>(datas) {
    /**
     * Number of the type-3 row last bound, counted from its place in the data.
     */
    var showindex = 0;
    /**
     * Types 0 and 1 share a layout; all three heading types bind only tv_title.
     */
    init {
        addItemType(0, R.layout.pbc_level2)
        addItemType(1, R.layout.pbc_level2)
        addItemType(2, R.layout.pbc_level2_new)
        addItemType(3, R.layout.pbc_level3)
        addItemType(4, R.layout.pbc_level4_new)
        addItemType(5, R.layout.pbc_level5_new)
    }



    override fun convert(helper: BaseViewHolder, item: PbcEditBean) {
        when(item.itemType) {
            0,1,2 -> {
                val textview = helper.getView<TextView>(R.id.tv_title)
                textview.text  = item.head
            }
            3-> {
                val textview = helper.getView<TextView>(R.id.tv_kpi_title)
                // With empty content and no hint, the plain head is shown. This keeps
                // getSpannalStr from falling back to local_hint!!, which fails on null.
                if (item.content.isNullOrEmpty()) {
                    if (item.local_hint.isNullOrEmpty()) {
                        textview.text = item.head
                    } else {
                        val ssb = getSpannalStr(item)
                        textview.movementMethod = LinkMovementMethod.getInstance()
                        textview.text = ssb
                    }

                } else {
                    val ssb = getSpannalStr(item)
                    textview.movementMethod = LinkMovementMethod.getInstance()
                    textview.text = ssb
                }

                // The row is hidden only when all four text sources are empty; VISIBLE is set
                // otherwise because a recycled view may still be GONE from an earlier row.
                if(TextUtils.isEmpty(item.head) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.tail) && TextUtils.isEmpty(item.local_hint)) {
                    textview.visibility = View.GONE
                } else {
                    textview.visibility = View.VISIBLE
                }

                // only the first four items are numbered
                val position = data.indexOfFirst { it === item }
                // Counts the type-3 rows before this one, giving its zero-based rank; for example,
                // the third type-3 row gets 2, is raised to 3 and shows "3.".
                showindex = data.subList(0, maxOf(position, 0)).count { it.itemType == 3 }
                if (showindex <= 3) {
                    // For example, the first four type-3 rows show "1." to "4.". From the fifth
                    // on, the index text is empty.
                    showindex++
                    helper.getView<TextView>(R.id.tv_index).text = showindex.toString() + "."
                } else {
                    helper.getView<TextView>(R.id.tv_index).text = ""
                }
            }
            4 -> {
                // Joins the item's own text and each tree node's text with a full-width comma,
                // none before the first node. Each piece goes through getSpannalStr, so every node
                // with status 1 is clickable on its own.
                val textview = helper.getView<TextView>(R.id.tv_content)
                val ssb = SpannableStringBuilder()
                ssb.append(getSpannalStr(item))
                getParentPosition(item)
                if (item.treeNodes != null) {
                    for ((index,s) in item.treeNodes!!.withIndex()) {
                        if (index > 0) {
                            ssb.append("，")
                        }
                        ssb.append(getSpannalStr(s))
                    }
                }
                textview.movementMethod = LinkMovementMethod.getInstance()
                textview.text = ssb
            }
            5 -> {
                // The container rl_contain is hidden and given zero height so this row shows
                // nothing.
                val rlView = helper.getView<RelativeLayout>(R.id.rl_contain)
                rlView.visibility = View.GONE
                rlView.layoutParams.height = 0
            }
        }



    }


    fun getSpannalStr(item: PbcEditBean):SpannableStringBuilder {
        val contentSsb = SpannableStringBuilder()
        var content = ""
        // Content wins when present; otherwise numeric fields (type "int" or "double") with status
        // 1 show "0", and all others fall back to local_hint, which must then be non-null.
        if (item.content.isNullOrEmpty()) {
            if (item.status ==1 && (item.type == "int" || item.type =="double")) {
                content ="0"
            }else {
                content = item.local_hint!!
            }
        } else {
            content = item.content!!
        }
        // pad short values so the highlighted area stays clickable
        if (content.length ==1) {
            content = "  ${content}  "
        }else if(content.length ==2) {
            content = " $content "
        }
        val ss = SpannableString(content)
        // Only status-1 values get the highlight and the click span; other values stay plain text
        // between head and tail.
        if (item.status == 1) {
            ss.setSpan(BackgroundColorSpan(Color.parseColor("#dbecfe")), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(object : ColorClickSpan(Color.parseColor("#4ba4f8", )) {
                override fun onClick(widget: View) {
                    // The event carries this bean itself, so a subscriber reads or changes the
                    // very object this row was bound from.
                    EventBus.getDefault().post(CommonEvent(264, item));
                }
            }, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A null or empty head or tail adds nothing, so only the value is left when both are
        // missing.
        contentSsb.append(if (item.head.isNullOrEmpty()) "" else item.head)
        contentSsb.append(ss)
        contentSsb.append(if (item.tail.isNullOrEmpty()) "" else item.tail)
        return contentSsb
    }

}
