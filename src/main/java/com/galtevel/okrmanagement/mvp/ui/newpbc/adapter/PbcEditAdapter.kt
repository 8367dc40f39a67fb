/*
 * Binds a flat list of PbcEditBean nodes of levels 0 to 5 to rows, choosing the layout by
 * itemType. Each row's text comes from getSpannalStr, which joins head, a middle value and tail.
 * When status is 1, the middle value is highlighted and clickable, and a click posts
 * CommonEvent(264, item) on the default EventBus for other code to handle. Level-4 rows under a
 * parent whose head is empty get an add button, which inserts a new level-5 node into the item's
 * treeNodes, its subItems and the adapter data, then refreshes the whole list.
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
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.mvp.common.ColorClickSpan

import org.greenrobot.eventbus.EventBus

class PbcEditAdapter(datas: MutableList<PbcEditBean>) : BaseMultiItemQuickAdapter<PbcEditBean, BaseViewHolder>(datas) {

    var editAble = false

    init {
        // Levels 0 to 2 share one layout and show only head; levels 3 to 5 each have their own
        // layout.
        addItemType(0, R.layout.pbc_level2)
        addItemType(1, R.layout.pbc_level2)
        addItemType(2, R.layout.pbc_level2)
        addItemType(3, R.layout.pbc_level3)
        addItemType(4, R.layout.pbc_level4)
        addItemType(5, R.layout.pbc_level5)
    }

    override fun convert(helper: BaseViewHolder, item: PbcEditBean) {
        when (item.itemType) {
            0, 1, 2 -> {
                val title = helper.getView<TextView>(R.id.tv_title)
                title.text = item.head
            }
            3 -> {
                val  title = helper.getView<TextView>(R.id.tv_kpi_title)

                // With neither content nor local_hint there is no editable middle part, so head is
                // shown as plain text. Otherwise the clickable spannable is built, and that needs
                // LinkMovementMethod to receive clicks.
                if (item?.content.isNullOrEmpty() && item?.local_hint.isNullOrEmpty()) { //若之前无内容则直接赋值
                    title.text = item.head
                } else {
                    val targetString = SpannableStringBuilder() //需要设置颜色的
                    targetString.append(getSpannalStr(item))
                    title.movementMethod = LinkMovementMethod.getInstance()
                    title.text = targetString
                }
                //若 head,content,tail,local_hint均为空 则无内容
                if (TextUtils.isEmpty(item.head) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.tail) && TextUtils.isEmpty(item.local_hint)) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                }
            }
            4 -> {
                val targetContent = helper.getView<TextView>(R.id.tv_content)
                val targetString = SpannableStringBuilder() //需要设置颜色的
                targetString.append(getSpannalStr(item))
                // The parent's head decides the mode: an empty head (ifWorkChild) means the
                // children are separate rows that the add button can grow. Any other head means
                // the children are drawn inline after the item's own text.
                val pos = getParentPosition(item)
                val add = helper.getView<ImageView>(R.id.iv_add)
                //父节点head为空时视为重点工作的子节点 显示添加按钮(权重项除外)
                val workBean = data.get(pos)
                if (ifWorkChild(workBean)) {
                    // A work child whose head contains "权重" never gets an add button.
                    if (item.head!!.contains("权重")) {
                        add.visibility = View.GONE
                    } else {
                        add.visibility = View.VISIBLE
                    }
                } else {
                    add.visibility = View.GONE
                    // Each inline child's spannable is followed by a space, so child "1" and child
                    // "2" read as "...1 2 ".
                    item.treeNodes?.let {
                        it.forEach {
                            targetString.append(getSpannalStr(it))
                            targetString.append(SpannableString(" "))
                        }
                    }
                }
                // The listener is set even when the button is hidden, but it can only be clicked
                // while visible.
                add.setOnClickListener { //添加一条默认数据 并刷新列表
                    val newLPC = PbcEditBean(head = "", content = "", m_level = 5, status = 1, tail = "", type = "txt", local_edit_type = "mulText", local_hint = "(请输入)")
                    // The new node is added to treeNodes, the model kept for the item, and to
                    // subItems, the adapter's expansion children, so both stay in step.
                    item.treeNodes.add(newLPC)
                    item.addSubItem(newLPC)
                    // The index is computed after addSubItem, so the row lands right after the
                    // item's existing children. For example, an item at position 4 with two
                    // children at 5 and 6 now has three subItems, so the new row goes to 7.
                    data.add(helper.layoutPosition + item.subItems.size, newLPC)
                    notifyDataSetChanged()
                }

                targetContent.movementMethod = LinkMovementMethod.getInstance()
                targetContent.text = targetString
            }
            5 -> {
                val targetContent = helper.getView<TextView>(R.id.tv_content)
                val pos = getParentPosition(item)
                var workBean = data.get(pos)

                val targetString = SpannableStringBuilder() //需要设置颜色的
                targetString.append(getSpannalStr(item))
                targetContent.movementMethod = LinkMovementMethod.getInstance()
                targetContent.text = targetString

                // A level-5 row is hidden when its parent's head contains "要求".
                if (workBean.head!!.contains("要求"))
                    targetContent.visibility = View.GONE
                else
                    targetContent.visibility = View.VISIBLE
            }

        }


    }

    /**
     * The text is head + middle + tail, with an empty head or tail skipped. For example, head "A",
     * empty content, status 1, type "int" and tail "%" give "A0%", with only "0" highlighted and
     * clickable.
     */
    fun getSpannalStr(item: PbcEditBean): SpannableStringBuilder {
        val targetText = SpannableStringBuilder() //需要设置颜色的
        var headString: String? = null
        // An empty content falls back to "0" for editable numeric nodes and otherwise to
        // local_hint, which must then be non-null.
        headString = if (TextUtils.isEmpty(item.content)) {
            //如果status==1且type=int double 且content为空(未填写)，默认为0
            if (item.status == 1 && (item.type == "int" || item.type == "double")) "0" else item.local_hint!!
        } else {
            item.content
        }
        val normalText = SpannableString(headString)
        // Both spans cover just the middle value, so head and tail stay plain and cannot be
        // clicked.
        if (item.status == 1) {
            //等于1就该高亮显示可添加的可修改的了
            //设置高亮显示
            normalText.setSpan(BackgroundColorSpan(Color.parseColor("#dbecfe")), 0, normalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置事件监听
            val colorClickSpan = object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                override fun onClick(widget: View) {
                    //点击后通过EventBus发送事件
                    EventBus.getDefault().post(CommonEvent(264, item))
                }
            }
            normalText.setSpan(colorClickSpan, 0, normalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        targetText.append(if (TextUtils.isEmpty(item.head)) "" else item.head)
        targetText.append(normalText)
        targetText.append(if (TextUtils.isEmpty(item.tail)) "" else item.tail)
        return targetText
    }

    //是否为重点工作的子节点的标识
    fun ifWorkChild(item: PbcEditBean): Boolean {
        // The check is only that the head is empty, so any node with an empty head counts as a
        // work parent.
        return TextUtils.isEmpty(item.head)
    }


}
