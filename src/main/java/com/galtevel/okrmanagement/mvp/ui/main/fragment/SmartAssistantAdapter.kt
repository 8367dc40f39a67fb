/*
 * Renders the rows of a smart-assistant list in which collapsible group headers are followed by
 * reminder rows for PBC audits, plans, projects, contracts, overtime, missed-clock requests,
 * deliveries and pushes. The base multi-item adapter picks a layout from each row's itemType, and
 * convert then casts the row's data to the bean type tied to that itemType and hands it to one
 * set*Data method. Each set*Data method sets the tag color, status badge and time text. It gets
 * its content text from a getSpanner* builder that colors the names, titles and counts inside a
 * fixed sentence. Span offsets in those builders are hard-coded lengths of the literal text before
 * each colored part, so changing a literal means changing its offset too.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE as SPANN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DeliverPushBean
import com.galtevel.okrmanagement.bean.OverWorkBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PushBean
import com.galtevel.okrmanagement.bean.RenewSignBean
import com.galtevel.okrmanagement.bean.SmartAssiantContractBean
import com.galtevel.okrmanagement.bean.SmartItemBean
import com.galtevel.okrmanagement.bean.SmartItemTitleBean
import com.galtevel.okrmanagement.bean.TaskDetailBean.TaskMBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.utils.DataUtils.checkString
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

/**
 * Takes the row list from the caller. Each SmartItemBean must carry an itemType from the companion
 * constants and a data object whose class matches that type, because convert casts it without a
 * check.
 */
class SmartAssistantAdapter(mData: MutableList<SmartItemBean>) :
    BaseMultiItemQuickAdapter<SmartItemBean, BaseViewHolder>(mData) {
    /**
     * Row type ids passed to addItemType and matched in convert. ITEM_TITLE is the only header
     * type, and every other value is a reminder row.
     */
    companion object {
        const val ITEM_TITLE = 0
        const val ITEM_GROUP = 1
        const val ITEM_PBC_AUDIT = 2
        const val ITEM_MY_PLAN = 3
        const val ITEM_PROJECT_MANAGE = 4
        const val ITEM_PROJECT_AUDIT = 5
        const val ITEM_CONTRACT_AUDIT = 6
        const val ITEM_OVERTIME_APPROVE = 7
        const val ITEM_PATCH_CLOCK_APPROVE = 8
        const val ITEM_DELIVER_AUDIT = 9
        const val ITEM_PUSH_CENTER = 10
        const val ITEM_IMPORT_TIPS = 11
    }

    /**
     * Binds each row type to a layout. The header uses its own layout, and all eleven reminder
     * types share the child layout, so a child view can be recycled across types and each bind
     * must reset whatever it changes.
     */
    init {
        addItemType(ITEM_TITLE, R.layout.adapter_item_smart_assistant)
        addItemType(ITEM_GROUP, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_PBC_AUDIT, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_MY_PLAN, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_PROJECT_MANAGE, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_PROJECT_AUDIT, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_CONTRACT_AUDIT, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_OVERTIME_APPROVE, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_PATCH_CLOCK_APPROVE, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_DELIVER_AUDIT, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_PUSH_CENTER, R.layout.adapter_item_smart_assistant_child)
        addItemType(ITEM_IMPORT_TIPS, R.layout.adapter_item_smart_assistant_child)
    }

    /**
     * Calls exactly one setter per row type. A data object of the wrong class throws
     * ClassCastException, and an itemType not listed here leaves the recycled view as it was.
     */
    override fun convert(helper: BaseViewHolder, item: SmartItemBean) {
        when (item.itemType) {
            ITEM_TITLE -> setTitleData(helper, item.data as SmartItemTitleBean, item.isExpanded)
            // Group rows only hide the time with setVisible, which keeps its space, and set no
            // other field.
            ITEM_GROUP -> helper.setVisible(R.id.tvTime, false)
            ITEM_PBC_AUDIT -> {
                helper.setVisible(R.id.tvTime, true)
                setPbcAuditData(helper, item.data as PbcDetailNewBean)
            }
            ITEM_MY_PLAN -> {
                helper.setVisible(R.id.tvTime, true)
                setMyPlanData(helper, item.data as PbcBean)
            }
            ITEM_PROJECT_MANAGE -> {
                helper.setVisible(R.id.tvTime, true)
                setProjectData(helper, item.data as TaskMBean)
            }
            ITEM_PROJECT_AUDIT -> {
                helper.setVisible(R.id.tvTime, true)
                setProjectData(helper, item.data as TaskMBean, true)
            }
            ITEM_CONTRACT_AUDIT -> {
                helper.setVisible(R.id.tvTime, true)
                setContractData(helper, item.data as SmartAssiantContractBean)
            }
            ITEM_OVERTIME_APPROVE -> {
                helper.setVisible(R.id.tvTime, true)
                setOvertimeApproveData(helper, item.data as OverWorkBean)
            }
            ITEM_PATCH_CLOCK_APPROVE -> {
                helper.setVisible(R.id.tvTime, true)
                setPatchClockApproveData(helper, item.data as RenewSignBean)
            }
            ITEM_DELIVER_AUDIT -> {
                helper.setVisible(R.id.tvTime, true)
                setDeliverAuditData(helper, item.data as DeliverPushBean)
            }
            ITEM_PUSH_CENTER -> {
                helper.setVisible(R.id.tvTime, true)
                setPushCenterData(helper, item.data as PushBean)
            }
            // Import tips reuse the push-center binding, so their PushBean is shown as content
            // plus creation time.
            ITEM_IMPORT_TIPS -> {
                helper.setVisible(R.id.tvTime, true)
                setPushCenterData(helper, item.data as PushBean)
            }
        }
    }

    /**
     * isExpand switches the arrow drawable, so the caller must pass the row's current expanded
     * state on every bind.
     */
    private fun setTitleData(helper: BaseViewHolder, item: SmartItemTitleBean, isExpand: Boolean = false) {
        // icon holds a drawable resource id as a string, and toInt throws NumberFormatException if
        // it is not numeric. A null icon falls back to the organization drawable, and a null num
        // shows as empty text.
        helper.setText(R.id.tv_name, item.title?:"")
            .setImageResource(R.id.iv_icon, item.icon?.toInt() ?: R.drawable.icon_organization)
            .setText(R.id.tv_num, "${item.num ?: ""}")
            .setImageResource(R.id.iv_arrow, if (isExpand) R.drawable.arrow_up else R.drawable.dropdown)
        // setGone shows the fire view when showFire is true and removes it from layout otherwise.
        // The GIF below is loaded in both cases.
        helper.setGone(R.id.iv_fire, item.showFire)
        val fireGif = helper.getView<ImageView>(R.id.iv_fire)
        ImageUtil.loadGif(fireGif, R.drawable.fire_gif)
    }

    /**
     * A null createDate is formatted as 0L, the epoch. The status badge is always removed for push
     * rows.
     */
    private fun setPushCenterData(helper: BaseViewHolder, item: PushBean) {
        helper.setText(R.id.tvContent, item.content)
            .setText(R.id.tvTime, TimeUtils.long2String(item.createDate?:0L, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))
            .setGone(R.id.tvStatus, false)
    }

    /**
     * Resets time, status and tag first so that types 1 and 2 can turn status back on. Type 0 and
     * any other value keep it hidden with the default tag color.
     */
    private fun setDeliverAuditData(helper: BaseViewHolder, item: DeliverPushBean) {
        helper.setGone(R.id.tvTime, false).setGone(R.id.tvStatus, false)
        helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#f15643"))
        // Each message is HTML whose font tags color the total and today counts before
        // Html.fromHtml turns it into a Spanned. For example, total 5 and today 2 give a sentence
        // with 5 and 2 colored.
        when (item.type) {
            // Type 1 asks the user to confirm pending deliveries, with status text 待确认. The badge
            // background is the same color with a 4d alpha prefix in the #AARRGGBB form.
            1 -> {
                val content = "您有<font color=\"#f5212d\">${item.total}</font>条发货申请待确认，含今日新增<font color=\"#f5212d\">${item.today}"+
                        "</font>条，请前往处理"
                helper.setText(R.id.tvContent, Html.fromHtml(content))
                helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#4ba4f8"))
                val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "待确认"
                tvStatus.setTextColorNormal(Color.parseColor("#4ba4f8"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4d4ba4f8"))
            }
            // Type 0 reports items already shipped and only sets the text, with no status badge.
            0 -> {
                val content = "您有<font color=\"#f5212d\">${item.total}</font>条发货申请已执行出库，"+
                        "含今日新增<font color=\"#f5212d\">${item.today}</font>条，请前往品行者发货流程页面进行确认"
                helper.setText(R.id.tvContent, Html.fromHtml(content))
            }
            // Type 2 reports deliveries awaiting approval and uses the orange tag and badge.
            2 -> {
                val content = "您有<font color=\"#f5212d\">${item.total}</font>条发货申请待审批，含今日新增<font color=\"#f5212d\">${item.today}</font>条，请前往处理"
                helper.setText(R.id.tvContent, Html.fromHtml(content))
                helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#ff7c00"))
                val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "待审批"
                tvStatus.setTextColorNormal(Color.parseColor("#ff7c00"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
            }
        }
    }

    /**
     * The time row is always hidden here. Only type 2 adds the 本月 (this month) prefix to the
     * sentence.
     */
    private fun setPatchClockApproveData(helper: BaseViewHolder, item: RenewSignBean) {
        helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#ff7c00"))
        helper.setText(
                R.id.tvContent,
            getSpannerStringPatch(
                    if (item.type == 2) "本月" else "",
                    "${item.count}",
                    item.type
            )
        ).setGone(R.id.tvTime, false)
        // tvStatus visibility is not touched here, so it stays as the layout or the last bind left
        // it. Only types 0, 1 and 2 change its text and colors.
        val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
        when (item.type) {
            1 -> {
                tvStatus.text = "待审批"
                tvStatus.setTextColorNormal(Color.parseColor("#ff7c00"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
            }
            2 -> {
                tvStatus.text = "已审批"
                tvStatus.setTextColorNormal(Color.parseColor("#4ba4f8"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4d4ba4f8"))
            }
            0 -> {
                tvStatus.text = "待申请"
                tvStatus.setTextColorNormal(Color.parseColor("#ff7c00"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
            }
        }
    }

    private fun setOvertimeApproveData(helper: BaseViewHolder, item: OverWorkBean) {
        helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#ff7c00"))
        // The date passed as the sentence prefix uses TimeUtils.FORMAT_MM_CN once checked and
        // DATA_FORMAT_MM_DD_ otherwise, while tvTime always uses the full month-day-hour-minute
        // format.
        val time = TimeUtils.long2String(
            item.time,
            if (item.isHasChecked) TimeUtils.FORMAT_MM_CN else TimeUtils.DATA_FORMAT_MM_DD_
        )
        helper.setText(
            R.id.tvContent,
            getSpannerStringOvertime(time, "${item.num}", item.isHasChecked)
        ).setText(R.id.tvTime, TimeUtils.long2String(item.time, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))
        // The badge follows isHasChecked, showing approved (已审批) in the highlight color or pending
        // (待审批) in orange.
        val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
        if (item.isHasChecked) {
            tvStatus.text = "已审批"
            tvStatus.setTextColorNormal(Color.parseColor("#4ba4f8"))
            tvStatus.setBackgroundColorNormal(Color.parseColor("#4d4ba4f8"))
        } else {
            tvStatus.text = "待审批"
            tvStatus.setTextColorNormal(Color.parseColor("#ff7c00"))
            tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
        }
    }

    private fun setContractData(helper: BaseViewHolder, item: SmartAssiantContractBean) {
        helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#4ba4f8"))
        // checkString normalizes both strings before they are measured for span offsets.
        val userName = checkString(item.userName)
        val checkString = checkString(item.name)
        helper.setText(R.id.tvContent, getSpannerStringContract(userName, checkString, item.type))
            .setText(R.id.tvTime,TimeUtils.long2String(item.time, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))
    }

    /**
     * Plan reminders show the plan title as not yet drawn up, with the creation time below it.
     */
    private fun setMyPlanData(helper: BaseViewHolder, item: PbcBean) {
        helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#ff9e00"))
        val title = checkString(item.title)
        helper.setText(R.id.tvContent, getSpannerStringPlan(title))
            .setText(
                R.id.tvTime,
                TimeUtils.long2String(item.createTime, TimeUtils.DATA_FORMAT_MM_DD_HH_MM)
            )
    }

    private fun setPbcAuditData(helper: BaseViewHolder, item: PbcDetailNewBean) {
        // The time line is creator name, a middle dot, then lastUpdateTime, falling back to
        // createTime and then to 0L when both are null.
        helper.setText(R.id.tvContent, getSpannerString(item))
            .setText(
                R.id.tvTime,
                "${checkString(item.creatorName)}·${TimeUtils.long2String(item.lastUpdateTime ?: item.createTime?:0L,
                    TimeUtils.DATA_FORMAT_MM_DD_HH_MM)}"
            )
        helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#f15643"))
    }

    /**
     * isAudit is true only for ITEM_PROJECT_AUDIT. Otherwise item.level picks the overdue-warning
     * sentence or the stale-progress sentence.
     */
    private fun setProjectData(helper: BaseViewHolder, item: TaskMBean, isAudit: Boolean = false) {
        // Makes status visible first. Only the warning branch removes it again.
        helper.setGone(R.id.tvStatus, true)
        if (isAudit) {
            helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#f15643"))
            val taskComplexName = checkString(item.taskComplexName)
            val checkString = checkString(item.responsibleName)
            helper.setText(R.id.tvContent, getAuditSpannerString(taskComplexName, checkString))
        } else if (item.level >= 0) {//预警
            helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#f15643"))
            val checkString = checkString(if (item.responsibleId == LocalData.getInstance().user.userid) "您" else item.responsibleName)
            val taskComplexName = "${checkString(item.taskComplexName)}"
            // Both endTime and now go through TimeUtils.getDayEndTime before getBetweenDays, so
            // the count is taken between the two day-end times.
            val days = TimeUtils.getBetweenDays(TimeUtils.getDayEndTime(item.endTime), TimeUtils.getDayEndTime(System.currentTimeMillis()))
            helper.setText(R.id.tvContent, getAlarmSpannerString(checkString, taskComplexName, days, item.responsibleId == LocalData.getInstance().user.userid))
            helper.setGone(R.id.tvStatus, false)
        }else{
            helper.getView<RTextView>(R.id.tvTag).setBackgroundColorNormal(Color.parseColor("#15bc83"))
            val taskComplexName = checkString(item.taskComplexName)
            helper.setText(R.id.tvContent, getSpannerString(taskComplexName,  TimeUtils.getBetweenDays(item.lastUpdateTime, System.currentTimeMillis())))
            helper.setGone(R.id.tvStatus, true)
        }
        // Applies to all three branches and overwrites any time text left by a recycled row.
        helper.setText(
            R.id.tvTime,
            TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATA_FORMAT_MM_DD_HH_MM)
        )

    }

    /**
     * Builds month + 有 + count + 条 + a type-specific tail, and colors both month and count. An
     * empty month gives a zero-length first span.
     */
    private fun getSpannerStringPatch(
        month: String,
        count: String,
        type: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(month)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, month.length, SPANN_EXCLUSIVE_EXCLUSIVE)
        builder.append("有")
        builder.append(count)
        // Skips the one-character 有. With month 本月 and count 3, index is 3, so the span covers the
        // 3 at [3,4).
        val index = month.length + 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), index, index + count.length, SPANN_EXCLUSIVE_EXCLUSIVE)
        builder.append("条")
        // Type 1 means awaiting your approval, 2 means approved, and 0 means missed records can
        // still be patched. Any other type ends the text at 条.
        when (type) {
            1 -> builder.append("补卡申请需要您审批，请及时处理。")
            2 -> builder.append("补卡申请已审批")
            0 -> builder.append("缺卡记录能够补卡")
        }
        return builder
    }

    /**
     * Same layout and offsets as the patch builder. Here month is a formatted date and type is the
     * checked flag.
     */
    private fun getSpannerStringOvertime(
        month: String,
        count: String,
        type: Boolean
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(month)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, month.length, SPANN_EXCLUSIVE_EXCLUSIVE)
        builder.append("有")
        builder.append(count)
        val index = month.length + 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), index, index + count.length, SPANN_EXCLUSIVE_EXCLUSIVE)
        builder.append("条")
        // An unchecked request asks for approval, and a checked one reports it as approved.
        if (!type) builder.append("加班申请需要您审批，请及时处理。")
        else builder.append("加班申请已审批")
        return builder
    }

    /**
     * Colors the user name and the contract content around the three-character 负责的 (responsible
     * for).
     */
    private fun getSpannerStringContract(
        userName: String,
        content: String,
        type: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(userName)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, userName.length, SPANN_EXCLUSIVE_EXCLUSIVE)
        builder.append("负责的")
        builder.append(content)
        // Example: userName 张三 (2 chars) gives index 5, so the content span starts right after
        // 负责的.
        val index = userName.length + 3
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), index, index + content.length, SPANN_EXCLUSIVE_EXCLUSIVE)
        // Type 0 reads as submitted, and any other type reads as information changed.
        if (type == 0) builder.append("已提交，请及时处理。")
        else builder.append("信息变更，请及时处理。")
        return builder
    }

    /**
     * Only types 1 and 2 add colored text. For any other type the result is just the trailing
     * request to review.
     */
    private fun getSpannerString(content: PbcDetailNewBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        when (content.type) {
            1 -> {
                val creatorName = checkString(content.creatorName)
                builder.append("${creatorName}的")
                builder.append(checkString(content.title))
                // Type 1 colors the whole "creator的title" run in one span, from 0 to the current
                // length.
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, builder.length, SPANN_EXCLUSIVE_EXCLUSIVE)
            }
            2 -> {
                var start = 0
                val creatorName = checkString(content.creatorName)
                builder.append(creatorName)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), start, start + creatorName.length, SPANN_EXCLUSIVE_EXCLUSIVE)
                start += creatorName.length
                builder.append(" 提交的团队PBC ")
                // 10 is the length of " 提交的团队PBC ": two spaces, five CJK characters and PBC. With
                // creator 李四 the title span starts at 12.
                start += 10
                val title = checkString(content.title)
                builder.append(title)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), start, start + title.length, SPANN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Appended after either branch, so every PBC audit row ends with the review request.
        builder.append("需要您审核，请处理。")
        return builder
    }

    /**
     * Colors the whole plan title and appends the not-yet-made notice.
     */
    private fun getSpannerStringPlan(content: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(content)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, content.length, SPANN_EXCLUSIVE_EXCLUSIVE)
        builder.append("尚未制定，请及时处理。")
        return builder
    }

    /**
     * The title span begins at 4, the length of the 您负责的 prefix. For content ABC it covers [4,7)
     * and day is then inserted into the stale-progress tail.
     */
    private fun getSpannerString(content: String,day: Int): SpannableStringBuilder {
        val text = "您负责的" + content
        val end = 4 + content.length
        val builder = SpannableStringBuilder(text).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#4ba4f8")),
                4, end,
                SPANN_EXCLUSIVE_EXCLUSIVE
            )
            append("项目，已经超过${day}天未更新进度了，请前往处理")
        }
        return builder
    }
    /**
     * name is 您 or the responsible person's name, colored at [0,name.length). content is colored
     * right after the three-character 负责的. isMine chooses between "handle promptly" and "tap for
     * details".
     */
    private fun getAlarmSpannerString(name: String,content: String,day: Int,isMine:Boolean): SpannableStringBuilder {
        val builder = SpannableStringBuilder().apply {
            append(name)
            setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, name.length, SPANN_EXCLUSIVE_EXCLUSIVE)
            append("负责的")
            append(content)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#4ba4f8")),
                name.length+3,
                name.length+3 + content.length,
                SPANN_EXCLUSIVE_EXCLUSIVE
            )
            append("已超期${day}天，${if(isMine) "请及时处理" else "点击查看详情"}！")
            // U+FFFC is the object replacement character, a one-character placeholder that the
            // ImageSpan below draws as the fire drawable.
            append("\uFFFC")
            // The placeholder is the last character, so the image span is [length-1, length).
            val imageStart = this.length-1
            setSpan(ImageSpan(mContext, R.drawable.fire), imageStart, imageStart+1, SPANN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * Builds the plain text first with a StringBuilder and then adds both spans, so offsets follow
     * from the fixed pieces.
     */
    private fun getAuditSpannerString(content: String,name:String): SpannableStringBuilder {
        val strBuilder = StringBuilder()
        strBuilder.append(name)
        strBuilder.append("更新了项目")
        strBuilder.append(content)
        val builder = SpannableStringBuilder(strBuilder).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#4ba4f8")),
                0,
                name.length,
                SPANN_EXCLUSIVE_EXCLUSIVE
            )
            // 5 is the length of 更新了项目 (updated project). With name 王五 the project name span
            // starts at 7, and the tail appended after it stays uncolored.
            setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), name.length+5, name.length+5 + content.length, SPANN_EXCLUSIVE_EXCLUSIVE)
            append("进度，等待您的审核。")
        }
        return builder
    }
}
