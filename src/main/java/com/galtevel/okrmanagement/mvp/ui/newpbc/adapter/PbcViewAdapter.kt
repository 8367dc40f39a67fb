/*
 * Renders a multi-level list of PbcEditBean rows, choosing a layout by itemType and filling each
 * row's text views. Header types 0–2 show only the head. Type 3 is a numbered KPI line whose
 * target part can be highlighted and clickable, with an optional project tag. Type 4 joins its own
 * text and, under a parent with a head, its child nodes' text. Type 5 is a lettered detail line.
 * The showDetailIndex counter links the last two: each type-4 bind resets it and each type-5 bind
 * reads and increments it, so the lettering depends on type-5 rows being bound in list order after
 * their type-4 row.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcEditBean

import org.greenrobot.eventbus.EventBus

class PbcViewAdapter (datas: List<PbcEditBean>): BaseMultiItemQuickAdapter<PbcEditBean, BaseViewHolder>(datas){
    init {
        // Types 0, 1 and 2 share one layout, so convert treats them the same and only sets
        // tv_title.
        addItemType(0,R.layout.pbc_level2)
        addItemType(1,R.layout.pbc_level2)
        addItemType(2,R.layout.pbc_level2)
        addItemType(3,R.layout.pbc_level3)
        addItemType(4,R.layout.pbc_level4)
        addItemType(5,R.layout.pbc_level5)
    }
    /**
     * Recomputed on every type-3 bind from the data list, so it does not depend on the order in
     * which rows are bound.
     */
    var showIndex = 0
    /**
     * Shared between binds: set to 0 by type-4 rows and read, then increased by one, by type-5
     * rows to choose the next letter.
     */
    var showDetailIndex =0
    var editAble:Boolean = true
    override fun convert(helper: BaseViewHolder, item: PbcEditBean) {
        when(item.itemType){
            0, 1, 2 -> {
                    helper.getView<TextView>(R.id.tv_title).text = item.head
            }
            3->{
                val tvLevel3 = helper.getView<TextView>(R.id.tv_kpi_title)
                // The styled path runs only when content or local_hint has text, because
                // getSpannalStr takes its middle part from one of these two fields.
                if (item.content.isNullOrEmpty() &&item.local_hint.isNullOrEmpty()){
                    tvLevel3.text = item.head
                }else{
                    val builder = SpannableStringBuilder()
                    // 绑定目标kpi
                    builder.append(getSpannalStr(item))
                    // 获取关联项目
                    tvLevel3.movementMethod = LinkMovementMethod.getInstance()
                    builder.append(getProjectSpannal(item))
                    tvLevel3.text = builder
                }
                // The row is hidden only when head, content, tail and local_hint are all empty.
                if (TextUtils.isEmpty(item.head)&&TextUtils.isEmpty(item.content)&&TextUtils.isEmpty(item.tail)&&TextUtils.isEmpty(item.local_hint)){
                    tvLevel3.visibility = View.GONE
                }else{
                    tvLevel3.visibility = View.VISIBLE
                }
                val tvPlan = helper.getView<TextView>(R.id.tv_index)
                // This counter holds the number of type-3 rows up to this one. Values 1 to 4 print as they
                // are; from 5 on, 4 is subtracted, so 5 prints "1." and 6 prints "2.".
                showIndex = data.take(helper.layoutPosition - headerLayoutCount + 1).count { it.itemType == 3 }
                val index = if (showIndex>4)
                    "${showIndex-4}."
                else
                    "${showIndex}."
                tvPlan.text = index
            }
            4->{
                val tvLevel4 = helper.getView<TextView>(R.id.tv_content)
                val builder = SpannableStringBuilder()
                // A null part adds an empty string, so missing fields simply drop out of the
                // joined text.
                builder.append(item.head?:"")
                builder.append(item.content?:"")
                builder.append(item.tail?:"")
                // The parent's index is used below to read data[index], the parent row's bean.
                val index = getParentPosition(item)
                //多级展示
                var bean5s = item.treeNodes
                val tv_add = helper.getView<TextView>(R.id.tv_add)
                tv_add.visibility = View.GONE
                val parent = data[index]
                // Child nodes are shown inline only when the parent has a head. Each child's head,
                // content and tail are joined, with a full-width comma between children and a
                // space after each one. For example, children "A" and "B" give "A ，B ".
                if (!ifWorkChild(parent)){
                    tv_add.visibility = View.GONE
                    if (bean5s != null){

                        bean5s.forEachIndexed { jdex, bean5 ->
                            if (jdex>0) builder.append("，")
                            builder.append(bean5.head?:"")
                            builder.append(bean5.content?:"")
                            builder.append(bean5.tail?:"")
                            builder.append(SpannableString(" "))
                        }
                    }

                }
                tvLevel4.movementMethod = LinkMovementMethod.getInstance()
                tvLevel4.text = builder
                // Resetting here makes the first type-5 row bound after this row print "a.".
                showDetailIndex = 0

            }
            5->{
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                val tvPlan = helper.getView<TextView>(R.id.tv_index)
                val parentPosition =  getParentPosition(item)
                val builder = SpannableStringBuilder()
                builder.append(getSpannalStr(item))
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.text = builder
                // When the parent's head contains "要求", both views are hidden and the counter goes
                // back to 0. The letter below is still set and the counter still increases.
                if (!data[parentPosition].head?.contains("要求")!!) {
                    tvContent.visibility = View.VISIBLE
                    tvPlan.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.GONE
                    tvPlan.visibility = View.GONE
                    showDetailIndex = 0
                }
                // 以字母 a. b. c. 编号
                tvPlan.text =  "${(97+showDetailIndex).toChar()}."
                showDetailIndex ++

            }
        }
    }



    /**
     * Builds head + middle + tail. The middle part is content. When content is empty, the middle
     * is "0" for a status-1 item of type "int" or "double", and local_hint otherwise.
     */
    fun getSpannalStr(item:PbcEditBean):SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        //获取kpi 目标值

        val str = if (item.content.isNullOrEmpty()) {
            if (item.status == 1 && ( item.type == "int" ||  item.type == "double" ))
                "0"
            else item.local_hint!!
        } else {
            item.content
        }
        val spanableString = SpannableString(str)
        // Status 1 gives the middle part a tinted background and blue text. It also makes it
        // clickable: a tap posts CommonEvent(264, item) on the default EventBus.
        if (item.status ==1){
            spanableString.setSpan(
                BackgroundColorSpan(Color.parseColor("#134ba4f8")),
                0,
                spanableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff4ba4f8")),
                0,
                spanableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    EventBus.getDefault().post(CommonEvent(264,item))
                }
            }, 0, spanableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}
        builder.append(if (item.head.isNullOrEmpty()) "" else item.head)
        builder.append(spanableString)
        builder.append(if (item.tail.isNullOrEmpty()) "" else item.tail)
        return builder
    }

    /**
     * Returns "@" plus projectName in green only when projectId has text. Otherwise it returns an
     * empty builder, so appending the result adds nothing.
     */
    fun getProjectSpannal(item: PbcEditBean):SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        if (!TextUtils.isEmpty(item.projectId)){
            val projectSpannable = SpannableString(
                "@" + item.projectName)
            projectSpannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#55a892")),
                0, projectSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(projectSpannable)
        }
        return builder
    }

    /**
     * Returns true when the item's head is null or empty. Type-4 rows call it on their parent to
     * decide whether child nodes stay out of the text.
     */
    fun ifWorkChild(item: PbcEditBean):Boolean{
        return TextUtils.isEmpty(item.head)
    }




}
