/*
 * Renders one task row: an optional selection checkbox, customer, name, path, start and end dates,
 * a combined time label that may carry an overdue description, a status colour line with matching
 * text colours, and the responsible person. Most fields come from the nested taskM. When taskM is
 * null, the row is reset to blank text and default colours so a recycled view keeps nothing
 * task-specific from its previous item. The responsible name prefers the item's own value and
 * falls back to taskM's only when the item's value is blank. showCheckBox is shared by every row
 * and takes effect only when rows are bound again.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {
    /**
     * A single flag for all rows; rows that are already shown change only after they are rebound.
     */
    private boolean showCheckBox;

    public TaskAdapter(List<TaskDetailBean> data) {
        super(R.layout.adaper_item_my_task, data);
    }

    /**
     * Does not refresh the list by itself.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetailBean item) {
        // The checked state is read from the bean on every bind, so a toggle must also update the
        // bean or rebinding will undo it.
        helper.setChecked(R.id.checkBox,item.isCheck());
        // In this BaseViewHolder, setGone(id, true) makes the view visible and false hides it.
        helper.setGone(R.id.checkBox,showCheckBox);
        String responsibleName = item.getResponsibleName();
        // The customer line is shown only when a customer object exists, and hidden otherwise so
        // recycled rows do not keep an old name.
        if (item.getCustomer() != null) {
            helper.setGone(R.id.tvCustomer, true).setText(R.id.tvCustomer,"客        户："+item.getCustomer().getName());
        } else {
            helper.setGone(R.id.tvCustomer, false);
        }
        if (item.getTaskM() != null) {
            // isTrimEmpty treats a whitespace-only name as empty, so a value like "  " also falls
            // back to taskM's responsible name.
            if (StringUtils.isTrimEmpty(responsibleName)) {
                responsibleName = item.getTaskM().getResponsibleName();
            }
            helper.setText(R.id.tvTaskName, DataUtils.getDetailProjectName(item,10));
            helper.setText(R.id.tvTaskPath, "路径："+item.getTaskM().getPath());
            // The path text is always written, then the view is hidden when the path is empty.
            helper.setGone(R.id.tvTaskPath,!TextUtils.isEmpty(item.getTaskM().getPath()));
            helper.setText(R.id.tvStartTime, TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            helper.setText(R.id.tvEndTime, TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            // With both dates non-empty the label is start + "至" + end; with only an end it is end
            // + "截止"; with only a start it is start + "开始"; with neither it stays the bare prefix.
            SpannableStringBuilder span = new SpannableStringBuilder("时        间：");
            if(!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))){
                span.append(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }
            if(!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))){
                if(!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))){
                    span.append("至");
                    span.append(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                }else {
                    span.append(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    span.append("截止");
                }
                // Both times are moved to their day's end first, so a deadline due today compares
                // equal and still qualifies. Only deadlines today or later pass the label to
                // DataUtils, which returns the label to show; past deadlines keep the plain label.
                if(TimeUtils.getDayEndTime(item.getTaskM().getEndTime())>=TimeUtils.getDayEndTime(System.currentTimeMillis())){
                    span=DataUtils.getOverDueDateDesc(span,TimeUtils.getDayEndTime(System.currentTimeMillis()),TimeUtils.getDayEndTime(item.getTaskM().getEndTime()));
                }
            }else if(!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))){
                span.append("开始");
            }

            helper.setText(R.id.tvStartTimeTag, span);

            // status type: 0..3 select the color line and text colors
            switch (item.getStatusType()) {
                case 0:
                    helper.setBackgroundRes(R.id.colorLine, R.color.color_4ba4f8);
                    helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_222222));
                    break;
                case 1:
                    helper.setBackgroundRes(R.id.colorLine, R.color.color_ff9933);
                    helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_222222));
                    break;
                case 2:
                    // Status 2 greys both the line and every text; the other three cases keep dark
                    // text and differ only in line colour.
                    helper.setBackgroundRes(R.id.colorLine, R.color.color_bbbbbb);
                    helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                            .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                            .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                            .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                            .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_bbbbbb));
                    break;
                case 3:
                    helper.setBackgroundRes(R.id.colorLine, R.color.color_f15643);
                    helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_222222))
                            .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_222222));
                    break;

            }
            // Runs after the switch, so a closed task overrides whatever colours its status chose.
            if (item.getTaskM().isClosed()) {//任务已关闭 背景变灰
                helper.setBackgroundRes(R.id.colorLine, R.color.color_bbbbbb);
                helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                        .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                        .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                        .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                        .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_bbbbbb));
            }
        }else {
            // Without taskM, the bare time label is written and the task-based fields and colours
            // are reset. The responsible name then comes from the item alone.
            helper.setText(R.id.tvStartTimeTag, "时        间：");
            helper.setText(R.id.tvTaskName, "");
            helper.setText(R.id.tvTaskPath, "");
            helper.setGone(R.id.tvTaskPath, false);
            helper.setBackgroundColor(R.id.colorLine, Color.TRANSPARENT);
            helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_222222))
                    .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_222222))
                    .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_222222))
                    .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_222222))
                    .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_222222));
        }

        // Checked after both branches, so the row is hidden whenever neither the item nor taskM
        // supplies a non-empty name, including rows without taskM.
        if (TextUtils.isEmpty(responsibleName)) {
            helper.setGone(R.id.tvResponsible, false);
        } else {
            helper.setGone(R.id.tvResponsible, true).setText(R.id.tvResponsible, "责  任  人："+responsibleName);
        }

    }
}
