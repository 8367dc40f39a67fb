/*
 * Draws a flat list of PbcEditBean rows in a multi-type RecyclerView adapter, where the item type
 * picks both the layout and the binding branch. Header rows (types 0 to 2) show their head text.
 * Level-3 rows show a number, editable text and an optional project mention. Level-4 rows can
 * append level-5 rows, and level-5 rows show a letter and can be deleted. Each row lives both in
 * the flat data list and in its parent's treeNodes, so every add or delete edits both before
 * notifyDataSetChanged redraws all rows, and taps on editable text leave this adapter as an
 * EventBus CommonEvent with code 264 carrying the bean.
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

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.mvp.common.ColorClickSpan
import com.galtevel.okrmanagement.utils.DialogUtil

import org.greenrobot.eventbus.EventBus

class PbcWorkAdapter(datas: List<PbcEditBean>) :
    BaseMultiItemQuickAdapter<PbcEditBean, BaseViewHolder>(datas) {
    /**
     * Letter offset of the last bound level-5 row; level-5 binding recomputes it from the tree, so
     * the resets in other branches do not change what is shown.
     */
    var showDetailIndex = 0
    /**
     * Number of the last bound level-3 row, recomputed from the parent's treeNodes on each level-3
     * bind.
     */
    var showIndex = 0
    /**
     * When true, getSpannalStr highlights and makes the value tappable even for rows whose status
     * is not 1.
     */
    var editModel: Boolean=false;
    /**
     * Counter for local ids of rows added here; it is incremented before use, so the first added
     * row gets 10001.
     */
    var localIdIndex = 10000;
    /**
     * Types 0 and 1 share one layout; type 2 has its own layout but is bound by the same branch as
     * 0 and 1.
     */
    init {
        addItemType(0, R.layout.pbc_level2);
        addItemType(1, R.layout.pbc_level2);
        addItemType(2, R.layout.pbc_level2_new);
        addItemType(3, R.layout.pbc_level3_new);
        addItemType(4, R.layout.pbc_level4);
        addItemType(5, R.layout.pbc_level5_new);
    }

    override fun convert(helper: BaseViewHolder, item: PbcEditBean) {
        when (item.itemType) {
            0, 1,2 -> {
                val tv_title = helper.getView<TextView>(R.id.tv_title)
                tv_title.text = item.head
                showIndex = 0
                showDetailIndex = 0
            }
            3 -> {
                val tv_kpi_title = helper.getView<TextView>(R.id.tv_kpi_title)
                val spannableStringBuilder = SpannableStringBuilder()
                val tv_index = helper.getView<TextView>(R.id.tv_index)
                // Numbering is the row's place among its header's rows, so the first level-3 row
                // after a header shows "1." and a row rebound on its own keeps its number.
                showIndex = data.get(getParentPosition(item)).treeNodes.indexOf(item) + 1
                tv_index.text = "${showIndex}."
                // The default hint is written into the bean, so getSpannalStr shows it whenever
                // content is empty, now and on later binds.
                if (TextUtils.isEmpty(item.local_hint)){
                    item.local_hint="请输入重点工作或关联已有项目";
                }
                spannableStringBuilder.append(getSpannalStr(item))
                spannableStringBuilder.append(getProjectSpannal(item))
                item.local_show_at=true
                // Without LinkMovementMethod the ColorClickSpan inside the text would not receive
                // taps.
                tv_kpi_title.movementMethod = LinkMovementMethod.getInstance()
                tv_kpi_title.text = spannableStringBuilder
                helper.getView<ImageView>(R.id.iv_del).setOnClickListener {
                    // The removal runs in the listener handed to the dialog, not directly on the
                    // icon tap.
                    DialogUtil.showChooseDialog(
                            ActivityUtils.getTopActivity(), "",
                            "是否删除整个重点工作",
                            View.OnClickListener {

                                // The row is detached from its parent's treeNodes first, then its
                                // descendants and itself leave the flat list; for example, a
                                // level-3 row with two level-4 rows, each holding one level-5 row,
                                // takes five rows out of data.
                                var parentPosition = getParentPosition(item)
                                data.get(parentPosition).treeNodes.remove(item)
                                // collect the level-4 children and their level-5 children
                                var removeList = ArrayList<PbcEditBean>()
                                for (parent in item.treeNodes) {
                                    removeList.add(parent)
                                    for (child in parent.treeNodes ?: ArrayList()) {
                                        removeList.add(child);
                                    }
                                }
                                removeList.forEach {
                                    data.remove(it);
                                }
                                data.remove(item)
                                notifyDataSetChanged();
                            }, null
                    );


                }
            }
            5 -> {
                var tv_content = helper.getView<TextView>(R.id.tv_content);
                // Looked up at bind time and captured by the delete listener below.
                var parentPosition = getParentPosition(item)
                var spannableStringBuilder = SpannableStringBuilder();
                if (TextUtils.isEmpty(item.local_hint)){
                    item.local_hint="请输入"
                }
                spannableStringBuilder.append(getSpannalStr(item))
                tv_content.movementMethod = LinkMovementMethod.getInstance()
                tv_content.text = spannableStringBuilder
                helper.getView<ImageView>(R.id.iv_del).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        data.get(parentPosition).treeNodes.remove(item)
                        // The flat-list entry is removed by the holder's current layout position,
                        // not by searching for the bean.
                        data.removeAt(helper.layoutPosition)
                        notifyDataSetChanged()
                    }
                })

                // Letters follow the row's place under its level-4 row, so the first level-5 row
                // below it shows "a.", the next "b.", whatever order the rows are bound in.
                showDetailIndex = data.get(parentPosition).treeNodes.indexOf(item)
                // Char plus Int yields a Char, so offset 0 shows "a." and offset 2 shows "c.".
                helper.getView<TextView>(R.id.tv_index).text =  "${'a'+showDetailIndex}."
                showDetailIndex++

            }
            4 -> {
                val tv_content = helper.getView<TextView>(R.id.tv_content);
                val spannableStringBuilder = SpannableStringBuilder();
                getParentPosition(item)

                val tv_add = helper.getView<TextView>(R.id.tv_add)
                tv_add.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        // Pre-increment gives each added level-5 row a new local id from this
                        // adapter's counter.
                        ++localIdIndex;
                        // The new row is editable (status 1), holds text and shows the hint until
                        // content is entered.
                        val level5 = PbcEditBean(m_level = 5, status = 1, type = "txt", local_index_id = localIdIndex, local_hint = "(请输入)")
                        item.treeNodes.add(level5)
                        // The insert index is this row's layout position plus subItems.size, e.g.
                        // position 7 with size 3 puts the new row at 10.
                        data.add(helper.layoutPosition + item.subItems.size, level5)
                        notifyDataSetChanged()
                    }

                })
                // A head containing "权重" hides the add button and forces type "int", so
                // getSpannalStr shows "0" for empty editable content.
                if (item.head.orEmpty().contains("权重")) {
                    tv_add.visibility = View.GONE
                    item.type = "int";
                } else {
                    tv_add.visibility = View.VISIBLE
                }
                spannableStringBuilder.append(getSpannalStr(item))
                tv_content.movementMethod = LinkMovementMethod.getInstance()
                tv_content.text = spannableStringBuilder
                showDetailIndex = 0;
            }
            else -> {
            }
        }
    }


    /**
     * Returns head, then the value, then tail; the value is content, or "0" for empty editable int
     * or double rows, or local_hint otherwise.
     */
    fun getSpannalStr(item: PbcEditBean): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        var content = item.content;
        if (content.isNullOrEmpty()){
            if (item.status==1&&(item.type=="int"||item.type=="double")){
                content="0";
            }else{
                content = item.local_hint
            }
        }
        // pad very short values so the clickable area stays usable
        if (content!!.length==1){
            // For example "5" becomes two spaces, 5, two spaces, and "ab" gets one space on each
            // side; longer values are left unchanged.
            content="  $content  "
        } else if (content.length==2){
            content=" $content "
        }
        var spannableString = SpannableString(content)
        // Rows that are neither status 1 nor in edit mode get plain, untappable text.
        if (item.status == 1 || editModel) {
            // Both spans cover only the padded value, so head and tail stay plain and cannot be
            // tapped.
            spannableString.setSpan(BackgroundColorSpan(Color.parseColor("#dbecfe")), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                override fun onClick(widget: View) {

                    // Event code 264 with the bean is the only output of a tap; whatever receives
                    // it handles the editing.
                    EventBus.getDefault().post(CommonEvent(264, item))
                }
            }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannableStringBuilder.append(if (item.head.isNullOrEmpty()) "" else item.head)
        spannableStringBuilder.append(spannableString)
        spannableStringBuilder.append(if (item.tail.isNullOrEmpty()) "" else item.tail)
        return spannableStringBuilder;
    }

    fun getAtContent(item: PbcEditBean): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        if (!TextUtils.isEmpty(item.projectId)) {
            val spannableString = SpannableString("@${item.projectName}");
            spannableString.setSpan(BackgroundColorSpan(Color.parseColor("#dbecfe")), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                override fun onClick(widget: View) {
                    EventBus.getDefault().post(CommonEvent(264, item))
                }
            }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(spannableString)
        }
        return spannableStringBuilder
    }


    /**
     * Same mention as getAtContent but green and without a background; level-3 rows append it
     * after their editable text, and a tap posts the same event code 264 with the same bean.
     */
    fun getProjectSpannal(item: PbcEditBean): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        if (!TextUtils.isEmpty(item.projectId)) {
            val spannableString = SpannableString("@${item.projectName}");
            spannableString.setSpan(object : ColorClickSpan(Color.parseColor("#55a892")) {
                override fun onClick(widget: View) {
                    EventBus.getDefault().post(CommonEvent(264, item))
                }
            }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(spannableString)
        }
        return spannableStringBuilder
    }

}
