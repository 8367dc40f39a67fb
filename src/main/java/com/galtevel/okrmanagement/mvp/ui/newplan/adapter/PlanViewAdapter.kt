/*
 * Binds PbcEditBean rows into six view types, with types 0 to 2 sharing one heading layout. Row
 * text is built by getSpannalStr, which joins head, content and tail. A type 4 row is either a
 * checkable task line with an optional highlighted project tag, or, when head or tail is present,
 * the item's composed text followed by that of each child in treeNodes. Taps on the type 4 text
 * and check icon are reported as child clicks.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcEditBean

class PlanViewAdapter(datas: MutableList<PbcEditBean>) : BaseMultiItemQuickAdapter<PbcEditBean, BaseViewHolder>(datas) {

    init {

        addItemType(0, R.layout.pbc_level2)
        addItemType(1, R.layout.pbc_level2)
        addItemType(2, R.layout.pbc_level2)
        addItemType(3, R.layout.pbc_level3)
        addItemType(4, R.layout.pbc_level_check)
        addItemType(5, R.layout.pbc_level5)
    }

    override fun convert(helper: BaseViewHolder, item: PbcEditBean) {

        // Switches on item.itemType rather than the holder's view type, so the two must agree or
        // the ids looked up below will not exist in the inflated layout.
        when (item.itemType) {
            0, 1, 2 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                tvTitle.text = item.head
            }
            3 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_kpi_title)

                // With no content only head is shown; otherwise head, content and tail are joined,
                // so tail never shows without content.
                if(TextUtils.isEmpty(item.content)){
                    tvTitle.text = item.head
                } else{
                    val str = SpannableStringBuilder()
                    str.append(getSpannalStr(item))
                    tvTitle.movementMethod = LinkMovementMethod.getInstance();
                    tvTitle.text = str
                }

                // The row is hidden only when head, content and tail are all empty.
                if (!TextUtils.isEmpty(item.head) || !TextUtils.isEmpty(item.content) || !TextUtils.isEmpty(item.tail)) {
                    tvTitle.visibility = View.VISIBLE
                } else
                    tvTitle.visibility = View.GONE
            }
            4 ->{
                val tvTitle = helper.getView<TextView>(R.id.tv_content)
                val iv = helper.getView<ImageView>(R.id.iv_check)

                val builder = SpannableStringBuilder()

                // When head and tail are both empty, the row is a plain checkable task line;
                // otherwise it is rendered as composed text.
                if(TextUtils.isEmpty(item?.head) && TextUtils.isEmpty(item?.tail) ){

                    iv?.visibility = View.VISIBLE
                    if(item.status == 0) {
                        iv?.setImageResource(R.drawable.choice_blue)
                        // Paint flags are reassigned in every branch because views are recycled,
                        // so strike-through is not carried onto an unrelated row.
                        tvTitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    else {
                        iv?.setImageResource(R.drawable.choice_unselected)
                        tvTitle.paint.flags = Paint.ANTI_ALIAS_FLAG
                    }
                    if(!TextUtils.isEmpty(item?.content)) {
                        builder.append(SpannableString(item.content))
                    }
                    if(!TextUtils.isEmpty(item?.projectName)) {
                        // For example, projectName "Alpha" appends "@Alpha" right after the
                        // content, with both color spans covering the whole tag including the @.
                        val spannalStr  = SpannableString("@"+item.projectName)
                        spannalStr.setSpan(BackgroundColorSpan(Color.parseColor("#dbedfe")), 0, spannalStr.length ,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannalStr.setSpan(ForegroundColorSpan((Color.parseColor("#4ba4f8"))), 0, spannalStr.length ,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.append(spannalStr)
                    }
                }
                else{
                    tvTitle.paint.flags = Paint.ANTI_ALIAS_FLAG

                    iv?.visibility = View.GONE
                    builder.append(getSpannalStr(item))

                    if(item.treeNodes!=null)
                        // Each child's composed text is followed by one space, so children A and B
                        // read as the parent text, then "A ", then "B ".
                        for ( item in item.treeNodes) {
                            builder.append(getSpannalStr(item))
                            builder.append(SpannableString(" "))
                        }

                }

                tvTitle.movementMethod = LinkMovementMethod.getInstance();
                tvTitle.text = builder
                

                // Registering both ids lets the owner's child click listener tell a tap on the
                // text from a tap on the check icon.
                helper.addOnClickListener(R.id.tv_content)
                helper.addOnClickListener(R.id.iv_check)

            }

            5 ->{
                val tvTitle = helper.getView<TextView>(R.id.tv_content)
                tvTitle.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Returns head + content + tail, treating an empty head or tail as nothing. Empty content
     * becomes "0" when status is 1 and stays empty otherwise; for example, head "Done ", no
     * content, status 1 and tail " items" give "Done 0 items".
     */
    fun getSpannalStr(item: PbcEditBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        var content = ""

        if(TextUtils.isEmpty(item.content)) {
            if(item.status == 1)
                content = "0"
        }
        else
            content = item.content!!

        val spanableInfoItem  = SpannableString(content)

        builder.append((if(TextUtils.isEmpty(item.head)) "" else item.head) )
        builder.append(spanableInfoItem)
        builder.append((if(TextUtils.isEmpty(item.tail)) "" else item.tail) )

        return builder
    }
}
