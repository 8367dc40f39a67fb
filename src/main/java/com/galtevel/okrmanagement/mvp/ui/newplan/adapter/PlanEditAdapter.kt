/*
 * Binds a multi-level plan-editing list of PbcEditBean rows. init maps each itemType from 0 to 5
 * to a layout, and convert fills each row according to its type. Rows of type 3, 4 and 5 are built
 * as spannable text by getSpannalStr, which joins head, the value or hint, and tail; editable
 * values become blue clickable spans that post CommonEvent(264, item) on the default EventBus.
 * Rows of type 4 and 5 read their parent row from data through getParentPosition, and the parent's
 * head decides how the child is drawn or whether it is hidden. getWorkSpannalStr and
 * getWorkSpannalStrNew build project-aware text from a bean's treeNodes.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.mvp.common.ColorClickSpan
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * Child rows of type 4 and 5 index data with the position returned by getParentPosition, so each
 * of them needs its parent row present in the list.
 */
class PlanEditAdapter(datas: List<PbcEditBean>) :
    BaseMultiItemQuickAdapter<PbcEditBean, BaseViewHolder>(datas) {

    /**
     * Types 0, 1 and 2 share the pbc_level2 layout and are bound the same way in convert; types 3,
     * 4 and 5 each get their own layout.
     */
    init {
        addItemType(0, R.layout.pbc_level2)
        addItemType(1, R.layout.pbc_level2)
        addItemType(2, R.layout.pbc_level2)
        addItemType(3, R.layout.pbc_level3)
        addItemType(4, R.layout.plan_level4)
        addItemType(5, R.layout.pbc_level5)
    }

    /**
     * Each branch looks up view ids that must exist in that type's layout: tv_title for types 0–2,
     * tv_kpi_title, iv_check and cl_contain for type 3, and tv_content for types 4 and 5.
     */
    override fun convert(helper: BaseViewHolder, item: PbcEditBean) {
        when (item.itemType) {
            0, 1, 2 -> {
                // Header rows show head as plain text with no spans.
                val tvKpiTitle = helper.getView<TextView>(R.id.tv_title)
                tvKpiTitle.text = item.head
            }

            3 -> {
                val tvKpiTitle = helper.getView<TextView>(R.id.tv_kpi_title)
                val ivCheck = helper.getView<ImageView>(R.id.iv_check)
                // A blank or whitespace-only head counts as a blank row here. The check icon is
                // shown and the title text is cleared.
                if (StringUtils.isTrimEmpty(item.head)) {
                    ivCheck.visibility = View.VISIBLE
                    tvKpiTitle.text = ""
                    tvKpiTitle.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    ivCheck.visibility = View.INVISIBLE
                    val content = item.content
                    val local_hint = item.local_hint
                    // With neither a value nor a hint to show, the head is set as plain text and
                    // no spans are built; otherwise getSpannalStr produces head + value-or-hint +
                    // tail.
                    if (content.isNullOrEmpty() && local_hint.isNullOrEmpty()) {
                        tvKpiTitle.text = item.head
                    } else {
                        val stringBuilder = SpannableStringBuilder()
                        stringBuilder.append(getSpannalStr(item))
                        tvKpiTitle.movementMethod = LinkMovementMethod.getInstance()
                        tvKpiTitle.text = stringBuilder
                    }

                    if (TextUtils.isEmpty(item.head)
                        && TextUtils.isEmpty(item.content)
                        && TextUtils.isEmpty(item.tail)
                        && TextUtils.isEmpty(item.local_hint)
                    ) {
                        tvKpiTitle.visibility = View.GONE
                    } else {
                        tvKpiTitle.visibility = View.VISIBLE
                    }
                }

                val container =
                    helper.getView<ConstraintLayout>(R.id.cl_contain)
                // When head, content, tail and local_hint are all empty, the container is hidden
                // and its height set to 0 so the row takes no space; any other row gets
                // WRAP_CONTENT back, which matters when a recycled view arrives collapsed.
                if (TextUtils.isEmpty(item.head)
                    && TextUtils.isEmpty(item.content)
                    && TextUtils.isEmpty(item.tail)
                    && TextUtils.isEmpty(item.local_hint)
                ) {
                    container.visibility = View.GONE
                    // The height is changed on the container's current layout params object.
                    val layoutParams = container.layoutParams
                    layoutParams.height = 0
                } else {
                    container.visibility = View.VISIBLE
                    val layoutParams = container.layoutParams
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }

            }

            4 -> {
                //工作子项不显示圆点，其余显示圆点且隐藏对号
                val tvKpiTitle = helper.getView<TextView>(R.id.tv_content)
                val ivCheck = helper.getView<ImageView>(R.id.iv_check)
                val stringBuilder = SpannableStringBuilder()
                // The parent index is used directly on data below, so this row must have a
                // resolvable parent.
                val parentPosition = getParentPosition(item)
                val ivDot: ImageView = helper.getView(R.id.iv_dot)

                val parent = data[parentPosition]
                // The parent's head decides the branch: an empty or null head makes this a work
                // child.
                if (ifWorkChild(parent)) {
                    // Only an exact true takes this branch; false and null both fall through to
                    // the else branch.
                    if (item.local_from_pbc == true) {
                        ivCheck.visibility = View.VISIBLE
                        stringBuilder.append(SpannableString(item.content ?: ""))
                        // Content is followed by "@projectName" on a light blue background, whose
                        // tap shows a toast, and then by an orange badge drawn at half the text
                        // size.
                        val projectNameStr = SpannableString("@" + item.projectName)
                        projectNameStr.setSpan(
                            BackgroundColorSpan(Color.parseColor("#dbedfe")),
                            0, projectNameStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        projectNameStr.setSpan(
                            object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                                override fun onClick(widget: View) {
                                    ToastUtils.showMsg("跳转项目详情")
                                }
                            },
                            0, projectNameStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.append(projectNameStr)

                        val fromPbcStr = SpannableString(" 来自PBC ")
                        fromPbcStr.setSpan(
                            BackgroundColorSpan(Color.parseColor("#ffe5cc")),
                            0, fromPbcStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        fromPbcStr.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff7c00")),
                            0, fromPbcStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        fromPbcStr.setSpan(
                            RelativeSizeSpan(0.5f),
                            0, fromPbcStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.append(fromPbcStr)

                    } else {
                        // Content and "@projectName" are each added only when non-empty. For
                        // example, empty content with projectName "Alpha" gives "@Alpha", and
                        // local_hint is used only when both are empty.
                        if (!TextUtils.isEmpty(item.content)) {
                            val itemContent = SpannableString(item.content)
                            itemContent.setSpan(
                                BackgroundColorSpan(Color.parseColor("#dbedfe")),
                                0, itemContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            itemContent.setSpan(
                                object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                                    override fun onClick(widget: View) {
                                    }
                                },
                                0, itemContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            stringBuilder.append(itemContent)
                        }
                        if (!TextUtils.isEmpty(item.projectName)) {
                            val projectNameStr = SpannableString("@" + item.projectName)
                            projectNameStr.setSpan(
                                BackgroundColorSpan(Color.parseColor("#dbedfe")),
                                0, projectNameStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            projectNameStr.setSpan(
                                object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                                    override fun onClick(widget: View) {
                                    }
                                },
                                0, projectNameStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            stringBuilder.append(projectNameStr)
                        }

                        // If content and projectName were both empty, the builder is still empty
                        // here and the hint takes their place, so the row never renders blank
                        // while it has a hint.
                        if (TextUtils.isEmpty(stringBuilder)) {
                            val hintItemContent = SpannableString(item.local_hint)
                            hintItemContent.setSpan(
                                BackgroundColorSpan(Color.parseColor("#dbedfe")),
                                0, hintItemContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            hintItemContent.setSpan(
                                object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                                    override fun onClick(widget: View) {
                                    }
                                },
                                0, hintItemContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            stringBuilder.append(hintItemContent)
                        }
                        // A ClickableSpan with SPAN_PRIORITY covers the whole built text. The
                        // priority flag orders it ahead of the inner spans, whose onClick bodies
                        // are empty, when spans are looked up at a tapped offset, so a tap
                        // anywhere on the row posts event 264 with this bean.
                        stringBuilder.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    EventBus.getDefault()
                                        .post(CommonEvent(264, item))
                                }
                            },
                            0, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE or Spannable.SPAN_PRIORITY
                        )
                    }

                    ivDot.visibility = View.GONE
                } else {
                    // For rows that are not work children, the text is the item's own
                    // getSpannalStr followed by that of each tree node, each with a trailing
                    // space; e.g. an item rendering "A1" with nodes "N1" and "N2" gives "A1N1 N2
                    // ".
                    ivDot.visibility = View.VISIBLE
                    ivCheck.visibility = View.INVISIBLE
                    val formatItemContent = getSpannalStr(item)
                    stringBuilder.append(formatItemContent)

                    val treeNodes = item.treeNodes
                    treeNodes?.let {
                        for (bean in treeNodes) {
                            val formatContribContent = getSpannalStr(bean)
                            stringBuilder.append(formatContribContent)
                            stringBuilder.append(SpannableString(" "))
                        }
                    }
                }
                // LinkMovementMethod is what delivers taps to the clickable spans; without it they
                // would only be drawn.
                tvKpiTitle.movementMethod = LinkMovementMethod.getInstance()
                tvKpiTitle.text = stringBuilder
            }

            5 -> {
                val tvKpiTitle = helper.getView<TextView>(R.id.tv_content)
                // The text is built even when the row ends up hidden below.
                val parentPosition = getParentPosition(item)
                val stringBuilder = SpannableStringBuilder()
                val targetStr = getSpannalStr(item)

                stringBuilder.append(targetStr)
                tvKpiTitle.movementMethod = LinkMovementMethod.getInstance()
                tvKpiTitle.text = stringBuilder
                // head!! throws if the parent row has no head. The row stays visible only when the
                // parent's head lacks "要求" and local_from_pbc is exactly false; a null
                // local_from_pbc makes null != false true, so the row is hidden.
                if ((data[parentPosition].head!!.contains("要求"))|| item.local_from_pbc!=false
                ) {
                    tvKpiTitle.visibility = View.GONE
                } else {
                    tvKpiTitle.visibility = View.VISIBLE
                }
            }

        }
    }

    //无项目ID的子项显示内容，否则显示可点击的项目名称
    fun getWorkSpannalStrNew(item: PbcEditBean): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        // treeNodes!! throws when the bean has no child list. Pieces are appended with no
        // separator, so two plain contents "a" and "b" render as "ab".
        item.treeNodes!!.forEach {
            if (TextUtils.isEmpty(it.projectId)) {
                // A child without a projectId shows its content as plain text; a child with one
                // shows its projectName in blue.
                val otherWorkSpan = SpannableString(it.content)
                stringBuilder.append(otherWorkSpan)
            } else {
                val targetStr = SpannableString(it.projectName)
                targetStr.setSpan(
                    BackgroundColorSpan(Color.parseColor("#dbedfe")),
                    0, targetStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                targetStr.setSpan(
                    object :
                        ColorClickSpan(Color.parseColor("#4ba4f8")) {
                        override fun onClick(widget: View) {
                            ToastUtils.showMsg("跳转项目详情")
                        }
                    },
                    0, targetStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                stringBuilder.append(targetStr)
            }
        }
        return stringBuilder
    }

    //工作内容（逗号分隔）+ @项目名称 + 项目进度 + 来自PBC
    fun getWorkSpannalStr(item: PbcEditBean): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val itemStr = StringBuilder()
        // Contents of the grandchildren (the treeNodes of each treeNode) are joined with commas.
        // The comma is added only once itemStr holds non-blank text, so children A{"a","b"} and
        // B{"c"} give "a,b,c" with no leading comma.
        item.treeNodes?.forEach { targetKpiNode ->
            targetKpiNode.treeNodes?.forEach { workNode ->
                if (StringUtils.isTrimEmpty(itemStr.toString())) {
                    itemStr.append(DataUtils.checkString(workNode.content))
                } else {
                    itemStr.append(",").append(DataUtils.checkString(workNode.content))
                }
            }
        }
        // start marks where the "@" begins; for "a,b,c" followed by "@Proj", start is 5 and the
        // span covers offsets 5 to 10.
        val start = itemStr.length
        itemStr.append("@${DataUtils.checkString(item.projectName)}")
        val targetStr = SpannableString(itemStr)
        // The "@..." suffix is always appended, but it is styled and made clickable only when
        // projectName has non-blank text.
        if (!StringUtils.isTrimEmpty(item.projectName)) {
            targetStr.setSpan(
                BackgroundColorSpan(Color.parseColor("#dbedfe")),
                start, itemStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            targetStr.setSpan(
                object : ColorClickSpan(Color.parseColor("#4ba4f8")) {

                    override fun onClick(widget: View) {
                        ToastUtils.showMsg("跳转项目详情")
                    }
                }, start, itemStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        stringBuilder.append(targetStr)
        // Progress is shown only when above zero; a progress of 40 appends "(项目进度：40%)".
        if (item.progress > 0) {
            stringBuilder.append("(项目进度：${item.progress}%)")
        }

        // This badge is drawn at 0.6 of the text size, while the badge built in convert uses 0.5.
        if (item.local_from_pbc == true) {
            val fromPbcStr = SpannableString(" 来自PBC ")
            fromPbcStr.setSpan(
                BackgroundColorSpan(Color.parseColor("#ffe5cc")),
                0, fromPbcStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            fromPbcStr.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff7c00")),
                0, fromPbcStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            fromPbcStr.setSpan(
                RelativeSizeSpan(0.6f),
                0, fromPbcStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(fromPbcStr)
        }

        return stringBuilder
    }

    /**
     * Builds head + value + tail. For example, head "Sales ", empty content, status 1, type "int"
     * and tail " units" give "Sales 0 units", with the "0" clickable.
     */
    fun getSpannalStr(item: PbcEditBean): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val contentStr: String
        // An empty value falls back to "0" for numeric types when status is 1, and to local_hint
        // otherwise.
        if (item.content.isNullOrEmpty()) {
            if (item.status == 1 && ((item.type.equals("int") || item.type.equals("double")))) {
                contentStr = "0"
            } else {
                // local_hint!! throws when both content and local_hint are null or empty and the
                // numeric fallback does not apply.
                contentStr = item.local_hint!!
            }
        } else {
            contentStr = item.content!!
        }

        val leaderScoreStr = SpannableString(contentStr)
        // The value is marked editable only when status is 1 and local_from_pbc is exactly false;
        // a null origin leaves it as plain text.
        if (item.status == 1 && item.local_from_pbc == false) {
            leaderScoreStr.setSpan(
                BackgroundColorSpan(Color.parseColor("#dbedfe")),
                0, leaderScoreStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // A tap on the value posts CommonEvent(264, item) with this bean; the same event is
            // posted by the whole-row span for work children in convert.
            leaderScoreStr.setSpan(
                object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                    override fun onClick(widget: View) {
                        EventBus.getDefault().post(CommonEvent(264, item))
                    }
                },
                0, leaderScoreStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A null or empty head or tail contributes nothing, so the value span may start at offset
        // 0.
        stringBuilder.append(if (item.head.isNullOrEmpty()) "" else item.head)
        stringBuilder.append(leaderScoreStr)
        stringBuilder.append(if (item.tail.isNullOrEmpty()) "" else item.tail)
        return stringBuilder
    }

    /**
     * Returns true for a null or empty head; convert applies it to the parent of a type-4 row to
     * pick the work-child layout.
     */
    fun ifWorkChild(item: PbcEditBean): Boolean {
        return TextUtils.isEmpty(item.head)
    }

    /**
     * Covers the whole string with a ColorClickSpan of the given color whose onClick does nothing.
     */
    fun setForegroundColorSpan(str: SpannableString, color: Int) {
        str.setSpan(
            object : ColorClickSpan(color) {
                override fun onClick(widget: View) {

                }
            },
            0, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }


}
