/*
 * Binds TaskMBean items into smart-assistant rows in one of three modes, and opens a detail screen
 * on tap. The shared isAudit flag wins first and gives a review-request message. Otherwise a level
 * of zero or more gives an overdue alarm ending in an icon, and a negative level gives a
 * stale-progress reminder. The click handler repeats the level and isAudit test to pick its
 * target.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TemplateNodeDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

class AssistantProjectAdapter(data: List<TaskDetailBean.TaskMBean>) :
        BaseQuickAdapter<TaskDetailBean.TaskMBean, BaseViewHolder>(R.layout.adapter_item_smart_assistant_child, data) {

    /**
     * Read at bind time by convert and again at tap time by the click handler, so rows already
     * drawn change text only when rebound.
     */
    var isAudit = false

    override fun convert(helper: BaseViewHolder, item: TaskDetailBean.TaskMBean) {
        // Set for every row because row views are recycled; only the alarm branch later passes
        // false.
        helper.setGone(R.id.tvStatus, true)
        if (isAudit) {
            (helper.getView<View>(R.id.tvTag) as RTextView).setBackgroundColorNormal(Color.parseColor("#f15643"))
            val name = DataUtils.checkString(item.taskComplexName)
            val responsibleName = DataUtils.checkString(item.responsibleName)
            helper.setText(R.id.tvContent, getAuditSpannerString(name, responsibleName))
        } else if (item.level >= 0) {
            (helper.getView<View>(R.id.tvTag) as RTextView).setBackgroundColorNormal(Color.parseColor("#f15643"))
            // When the responsible user is the logged-in user, the name becomes a second-person
            // pronoun, and the same comparison later picks the closing phrase.
            var responsibleName =
                    if (item.responsibleId == LocalData.getInstance().user.userid) "您" else item.responsibleName
            responsibleName = DataUtils.checkString(responsibleName)
            // Both endTime and the current time pass through TimeUtils.getDayEndTime before the
            // day count, whereas the stale branch below counts from the raw lastUpdateTime.
            val name = DataUtils.checkString(item.taskComplexName)
            //responsible_name 放到name前面
            helper.setText(R.id.tvContent, getAlarmSpannerString(
                    responsibleName,
                    name.toString(),
                    TimeUtils.getBetweenDays(TimeUtils.getDayEndTime(item.endTime), TimeUtils.getDayEndTime(System.currentTimeMillis())),
                    item.responsibleId == LocalData.getInstance().user.userid))
            helper.setGone(R.id.tvStatus, false)
        } else {
            (helper.getView<View>(R.id.tvTag) as RTextView).setBackgroundColorNormal(Color.parseColor("#15bc83"))
            val name = DataUtils.checkString(item.taskComplexName)
            helper.setText(R.id.tvContent, getSpannerString(name, TimeUtils.getBetweenDays(item.lastUpdateTime, System.currentTimeMillis())))
            helper.setGone(R.id.tvStatus, true)
        }
        helper.setText(R.id.tvTime, TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))
        helper.itemView.setOnClickListener {
            // isAudit is read when tapped. Audit rows and negative-level rows open
            // TaskDetailActivity with the id under "taskId", and the rest open the template node
            // screen. mContext must be an Activity or the cast throws.
            if (item.level >= 0 && !this.isAudit) {
                TemplateNodeDetailActivity.startActivity(
                    mContext as Activity,
                    item.executionName,
                    item.executionId,
                    item.parentId,
                    false
                )
            } else {
                val bundle = Bundle()
                bundle.putLong("taskId", item.id)
                SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
            }
        }
    }

    private fun getSpannerString(content: String, days: Int): SpannableStringBuilder {
        val str = "您负责的" + content
        val spannableStringBuilder = SpannableStringBuilder(str)
        // The span starts at 4 because the fixed prefix is four characters; for content "ABC" it
        // covers 4 to 7, only the content.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 4, 4 + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("项目，已经超过" + days + "天未更新进度了，请前往处理")
        return spannableStringBuilder
    }

    private fun getAlarmSpannerString(name: String, content: String, days: Int, isMine: Boolean): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(name)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("负责的")
        // index skips the name and the three-character phrase after it; for the one-character
        // pronoun name, the content span starts at 4.
        val index = name.length + 3
        spannableStringBuilder.append(content)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), index, index + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("已超期" + days + "天，" + (if (isMine) "请及时处理" else "点击查看详情") + "！")
        // placeholder character replaced by the fire icon
        spannableStringBuilder.append("\uFFFC")
        val imageSpan = ImageSpan(mContext, R.drawable.fire)
        // The image span covers only the U+FFFC character appended last, at length minus 1 to
        // length, so the icon is drawn in its place.
        spannableStringBuilder.setSpan(imageSpan, spannableStringBuilder.length - 1, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    private fun getAuditSpannerString(content: String, name: String): SpannableStringBuilder {
        val str = name + "更新了项目" + content + "进度，等待您的审核。"
        val spannableStringBuilder = SpannableStringBuilder(str)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second span starts after the name plus the five-character phrase; a two-character
        // name and content "ABC" give 7 to 10. convert passes the task name first and the
        // responsible name second.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), name.length + 5, name.length + 5 + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
