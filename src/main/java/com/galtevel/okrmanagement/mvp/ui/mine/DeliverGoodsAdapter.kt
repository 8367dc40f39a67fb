/*
 * Binds delivery-request rows to a list item layout and shows each row's state. convert wires
 * clicks for the content area, the delete button and the request number, fills the text fields and
 * toggles their visibility. The request-number line comes from getTitleBuilder, a
 * SpannableStringBuilder in which each tag is appended and then given a rounded-background span
 * covering only its own characters. Each bind also builds a nested product list and changes the
 * row's contractProductSimpleName in place by putting the adapter's single shared title entry at
 * its head, so later binds must not add it again.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DeliverGoodsBean
import com.galtevel.okrmanagement.bean.DeliverStatus
import com.galtevel.okrmanagement.bean.ShortProductBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * Rows are DeliverGoodsBean objects from the list passed to the base adapter. convert writes into
 * those same beans by creating or extending their product list, so any holder of these beans sees
 * that change.
 */
class DeliverGoodsAdapter(mData: MutableList<DeliverGoodsBean>?) :
        BaseQuickAdapter<DeliverGoodsBean, BaseViewHolder>(R.layout.adapter_item_deliver_goods_list, mData) {
    // Title entry shown at the head of each item's product list
    private val shortProductTitleMap = ShortProductBean("产品明细：")
    /**
     * Runs for each row as it is bound. Every field is set on every call because RecyclerView
     * reuses holders, and a field left unset would keep the previous row's text or visibility. The
     * courier line shows the first mail number, plus the mail count in brackets when there is more
     * than one: three mails whose first number is "SF1" give "物流单号：SF1(3)". Each of the three user
     * lines adds a bracketed DATA_FORMAT_YYYY_MM_DD date only when its matching time is non-null.
     */
    override fun convert(helper: BaseViewHolder, item: DeliverGoodsBean) {
        // The three views registered here report through the adapter's child-click callback with
        // their view id, so a listener can tell the content area, delete and request-number taps
        // apart.
        helper.addOnClickListener(R.id.layout_content)
            .addOnClickListener(R.id.tv_delete)
            .addOnClickListener(R.id.tv_deliver_code)
            .setText(R.id.tv_deliver_code, getTitleBuilder(item))
            .setText(R.id.tv_project_name, item.receiveTaskName ?: "")
            .setText(R.id.tv_contract_code, item.deliverContractNo ?: "")
            .setText(R.id.tv_customer, item.customer ?: "")
            .setText(R.id.tv_courier_number,
                "物流单号：${item.mails?.getOrNull(0)?.mailNo}" +
                        (if ((item.mails?.size ?: 0) > 1) {
                            "(${item.mails?.size ?: 0})"
                        } else {
                            ""
                        })
            )
            .setText(R.id.tv_apply_user,
                "${item.applyUserName ?: ""}${if (item.createTime != null) {
                    "(" + TimeUtils.long2String(
                        item.createTime ?: 0L,
                        TimeUtils.DATA_FORMAT_YYYY_MM_DD
                    ) + ")"
                } else ""}"
            )
            .setGone(R.id.tv_courier_number, !item.mails?.getOrNull(0)?.mailNo.isNullOrEmpty())
            .setText(R.id.tv_confirm_user,
                "${item.confirmUserName ?: ""}${if (item.confirmTime != null) {
                    "(" + TimeUtils.long2String(
                        item.confirmTime ?: 0L,
                        TimeUtils.DATA_FORMAT_YYYY_MM_DD
                    ) + ")"
                } else ""}"
            )
            .setText(R.id.tv_approval_user,
                "${item.checkUserName ?: ""}${if (item.checkTime != null) {
                    "(" + TimeUtils.long2String(
                        item.checkTime ?: 0L,
                        TimeUtils.DATA_FORMAT_YYYY_MM_DD
                    ) + ")"
                } else ""}"
            )
            .setText(R.id.tv_operation_user,
                when (DeliverStatus.getDeliverStatusById(item.currentStatus)) {
                    // In the two pending states the text names the person expected to act next:
                    // APPLY waits on the confirmer and CHECK on the approver. For example,
                    // confirmUserName "A" in APPLY gives "A(待确认)".
                    DeliverStatus.APPLY -> {
                        "${item.confirmUserName ?: ""}(待确认)"
                    }
                    DeliverStatus.CHECK -> {
                        "${item.checkUserName ?: ""}(待审批)"
                    }
                    DeliverStatus.EXECUTE -> {
                        "发货中"
                    }
                    // Any status other than the four named here yields empty text.
                    DeliverStatus.COMPLETE -> {
                        "发货完成"
                    }
                    else -> {
                        ""
                    }
                }
            )
            .setGone(
                R.id.tv_operation_user,
                when (DeliverStatus.getDeliverStatusById(item.currentStatus)) {
                    // The flag is true for exactly the four statuses that produce non-empty text
                    // above, and false for any other lookup result.
                    DeliverStatus.APPLY -> {
                        true
                    }
                    DeliverStatus.CHECK -> {
                        true
                    }
                    DeliverStatus.EXECUTE -> {
                        true
                    }
                    DeliverStatus.COMPLETE -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            )
            .setGone(
                R.id.tv_operation_user_title,
                when (DeliverStatus.getDeliverStatusById(item.currentStatus)) {
                    // The title label uses the same rule as the operation text, so both are always
                    // toggled together.
                    DeliverStatus.APPLY -> {
                        true
                    }
                    DeliverStatus.CHECK -> {
                        true
                    }
                    DeliverStatus.EXECUTE -> {
                        true
                    }
                    DeliverStatus.COMPLETE -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            )
        // A new layout manager and a new product adapter are made on every bind, so the nested
        // list never keeps items from the row this holder showed before.
        val manager = FlexboxLayoutManagerCustom(mContext, 3)
        helper.getView<RecyclerView>(R.id.rlv_product).apply {
            layoutManager = manager
            // A null list is replaced by an empty one stored back on the bean. This is what lets
            // the non-null assertions below hold.
            if (item.contractProductSimpleName == null) {
                item.contractProductSimpleName = ArrayList()
            }
            // Prepend the title entry only once per item
            if (item.contractProductSimpleName!!.contains(shortProductTitleMap).not()){
                // Index 0 keeps the title first. Every row shares this one title instance, and
                // contains matches an object with itself, so a rebind finds the title already
                // present and does not add it again.
                item.contractProductSimpleName!!.add(0, shortProductTitleMap)
            }
            val adapter = ShortProductAdapter(item.contractProductSimpleName!!,true)
            // Attaching here replaces the adapter left on this RecyclerView by any earlier bind of
            // the holder.
            adapter.bindToRecyclerView(this)
        }
    }

    /**
     * Builds the request number followed by up to five tags: product type, rejection mark, two
     * status tags (one for COMPLETE) and a terminated mark. Each tag is appended first and then
     * spanned from the new length minus the tag length up to the new length. For example, applyNo
     * "D100" (4 chars) followed by type 1 "代理" puts that span over 4..6.
     */
    private fun getTitleBuilder(item: DeliverGoodsBean): SpannableStringBuilder {
        var spanString = SpannableStringBuilder()
        var lastIndex = spanString.length
        var currentStr = ""
        // A null applyNo adds nothing, so the first tag then starts at index 0.
        spanString.append(item.applyNo ?: "")
        lastIndex = spanString.length
        // Types 2 and 4 share one label. Any other value, including null, gives an empty string
        // and no type tag.
        currentStr = when (item.applyType) {
            1 -> {
                "代理"
            }
            2, 4 -> {
                "自营"
            }
            3 -> {
                "(自营)集成"
            }
            5 -> {
                "代理/自营"
            }
            6 -> {
                "无人机"
            }
            else -> {
                ""
            }
        }
        // The empty case is skipped so that no zero-length span is set at the end of the text.
        if (currentStr.isNotEmpty()) {
            spanString.append(currentStr)
            lastIndex = spanString.length
            // The size arguments are in sp and converted to pixels, so the tags scale with the
            // user's font size. This tag pairs white with green.
            spanString.setSpan(
                    RadiusBackgroundSpan(
                            ConvertUtils.sp2px(10f),
                            ConvertUtils.sp2px(4f),
                            ConvertUtils.sp2px(2f),
                            Color.parseColor("#ffffff"),
                            Color.parseColor("#01D9AE")
                    ),
                    lastIndex - currentStr.length,
                    lastIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The red rejection mark appears only when backReason is non-empty and the raw status
        // equals APPLY's id. A rejected request in any other status gets no mark.
        if (!item.backReason.isNullOrEmpty() && (DeliverStatus.APPLY.statusId == item.currentStatus)) {
            currentStr = "驳"
            spanString.append(currentStr)
            lastIndex = spanString.length
            spanString.setSpan(
                    RadiusBackgroundSpan(
                            ConvertUtils.sp2px(10f),
                            ConvertUtils.sp2px(4f),
                            ConvertUtils.sp2px(2f),
                            Color.parseColor("#ffffff"),
                            Color.parseColor("#f5212d")
                    ),
                    lastIndex - currentStr.length,
                    lastIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // A null status is looked up as 0. Only the four named statuses add tags here, and any
        // other result adds none.
        when (DeliverStatus.getDeliverStatusById(item.currentStatus ?: 0)) {
            DeliverStatus.APPLY -> {
                // This is the same backReason test as above, so a rejected request reads 驳, 已驳回,
                // 待确认 in that order.
                currentStr = if (!item.backReason.isNullOrEmpty()) "已驳回" else "已申请"
                spanString.append(currentStr)
                lastIndex = spanString.length
                // The second color uses the #AARRGGBB form. Its 0x4d alpha (77 of 255, about 30%)
                // gives the same hue faded next to the solid first color.
                spanString.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                Color.parseColor("#fba134"),
                                Color.parseColor("#4dfba134")
                        ),
                        lastIndex - currentStr.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The second tag reuses the colors of the first but gets its own span, so each
                // shows as a separate rounded box.
                currentStr = "待确认"
                spanString.append(currentStr)
                lastIndex = spanString.length
                spanString.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                Color.parseColor("#fba134"),
                                Color.parseColor("#4dfba134")
                        ),
                        lastIndex - currentStr.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // CHECK draws two tags in orange: one for the step already done and one for approval
            // still pending.
            DeliverStatus.CHECK -> {
                currentStr = "已确认"
                spanString.append(currentStr)
                lastIndex = spanString.length
                spanString.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                Color.parseColor("#ff7c00"),
                                Color.parseColor("#4dff7c00")
                        ),
                        lastIndex - currentStr.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                currentStr = "待审批"
                spanString.append(currentStr)
                lastIndex = spanString.length
                spanString.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                Color.parseColor("#ff7c00"),
                                Color.parseColor("#4dff7c00")
                        ),
                        lastIndex - currentStr.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // EXECUTE draws its two tags in purple.
            DeliverStatus.EXECUTE -> {
                currentStr = "已审批"
                spanString.append(currentStr)
                lastIndex = spanString.length
                spanString.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                Color.parseColor("#9265cc"),
                                Color.parseColor("#4d9265cc")
                        ),
                        lastIndex - currentStr.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                currentStr = "发货中"
                spanString.append(currentStr)
                lastIndex = spanString.length
                spanString.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                Color.parseColor("#9265cc"),
                                Color.parseColor("#4d9265cc")
                        ),
                        lastIndex - currentStr.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // COMPLETE is the only status branch that adds a single tag.
            DeliverStatus.COMPLETE -> {
                currentStr = "发货完成"
                spanString.append(currentStr)
                lastIndex = spanString.length
                spanString.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                Color.parseColor("#15bc83"),
                                Color.parseColor("#4d15bc83")
                        ),
                        lastIndex - currentStr.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            else -> {
            }
        }
        // The raw status is compared with 5 outside the when. Its grey tag therefore comes after
        // any tags the branch above added for the same value.
        if (item.currentStatus == 5) {
            currentStr = "已终止"
            spanString.append(currentStr)
            lastIndex = spanString.length
            spanString.setSpan(
                    RadiusBackgroundSpan(
                            ConvertUtils.sp2px(10f),
                            ConvertUtils.sp2px(4f),
                            ConvertUtils.sp2px(2f),
                            Color.parseColor("#808080"),
                            Color.parseColor("#4d808080")
                    ),
                    lastIndex - currentStr.length,
                    lastIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        }
        // The builder is returned as a CharSequence, and setText passes it to the TextView with
        // its spans kept.
        return spanString
    }

}
