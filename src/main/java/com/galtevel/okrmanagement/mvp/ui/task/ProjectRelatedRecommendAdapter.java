/*
 * Binds a TaskDetailBean to a project card. The card shows the responsible person's avatar and
 * name, the project name, an optional customer line, comment and like counts, a date text, a
 * two-part progress bar and a follow label. The task model from getTaskM() is read throughout
 * without a null check, so every item must carry one. The customer and progress sections are
 * hidden when their objects are null.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ProjectRelatedRecommendAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {
    public ProjectRelatedRecommendAdapter(@Nullable List<TaskDetailBean> data) {
        super(R.layout.adapter_item_project_related_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskDetailBean item) {
        UserHeaderView userHeaderView = holder.getView(R.id.userHeaderView);

        userHeaderView.setUserHead(String.valueOf(item.getTaskM().getResponsibleId()), DataUtils.checkString(item.getTaskM().getResponsibleName()), 9);

        holder.setText(R.id.tvProjectName, DataUtils.getDetailProjectName(item, 12))//项目名字
                .setText(R.id.tvUserName, DataUtils.checkString(item.getTaskM().getResponsibleName()));//责任人
        //客户名
        if (item.getCustomer() != null) {
            // In this adapter library, setGone(id, true) makes the view visible and false hides
            // it, so the customer label and value appear only when a customer exists. The label
            // goes through Html.fromHtml so its entities render as characters.
            holder.setGone(R.id.tvCustomerName, true)
                    .setGone(R.id.tvCustomerNameTag, true)
                    .setText(R.id.tvCustomerNameTag, Html.fromHtml("客&#12288;&#12288;户："))
                    .setText(R.id.tvCustomerName, DataUtils.checkString(item.getCustomer().getName()));
        } else {
            holder.setGone(R.id.tvCustomerName, false)
                    .setGone(R.id.tvCustomerNameTag, false);
        }
        // A count of zero shows a word label in place of the number; any other value, including
        // negatives, is printed as is.
        if (item.getEvaluateNum() == 0) {
            holder.setText(R.id.checkBoxComment, "评论");
        } else {
            holder.setText(R.id.checkBoxComment, String.valueOf(item.getEvaluateNum()));
        }
        if (item.getLikeNum() == 0) {
            holder.setText(R.id.checkBoxLike, "点赞");
        } else {
            holder.setText(R.id.checkBoxLike, String.valueOf(item.getLikeNum()));
        }
        //日期
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Date text: both dates give start+"至"+end, only an end gives end+"截止", only a start gives
        // start+"开始", and neither gives empty text. A date counts as missing when long2String
        // returns empty text for it.
        if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            stringBuilder.append(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        }
        if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append("至");
                stringBuilder.append(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            } else {
                stringBuilder.append(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                stringBuilder.append("截止");
            }
            // Both sides are cut to day end times, so an end date of today passes just like a
            // later one. The builder is then replaced by whatever DataUtils.getOverDueDateDesc
            // returns.
            if (TimeUtils.getDayEndTime(item.getTaskM().getEndTime()) >= TimeUtils.getDayEndTime(System.currentTimeMillis())) {
                stringBuilder = DataUtils.getOverDueDateDesc(stringBuilder, TimeUtils.getDayEndTime(System.currentTimeMillis()), TimeUtils.getDayEndTime(item.getTaskM().getEndTime()));
            }
        } else {
            if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                stringBuilder.append("开始");
            }
        }
        holder.setText(R.id.tvDate, stringBuilder);

        DoubleNumberProgressBar numberProgressBar = holder.getView(R.id.projectProgress);

        // With no progress record, both progress texts are hidden and the bar is reset to zero.
        // The reset matters because recycled views would otherwise keep the previous item's
        // values.
        if (item.getTaskM().getPosTaskProgressM() != null) {
            holder.setText(R.id.tvProgress, item.getTaskM().getPosTaskProgressM().getDescription() + "(" + TimeUtils.long2String(item.getTaskM().getPosTaskProgressM().getLastUpdateTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) + ")")
                    .setGone(R.id.tvProgress, true)
                    .setGone(R.id.tvProgressTag, true)
                    .setText(R.id.ratingBar, item.getTaskM().getGradeDesc());

            // Confirmed progress fills the bar on its own. Otherwise lastProgress is the first
            // segment and the increase is the second. For example, lastProgress 40 and progress 70
            // give 40 and 30.
            if (item.getTaskM().getPosTaskProgressM().isConfirmed()) {
                numberProgressBar.setProgress(item.getTaskM().getPosTaskProgressM().getProgress());
                numberProgressBar.setSecondProgress(0);
            } else {
                numberProgressBar.setProgress(item.getTaskM().getPosTaskProgressM().getLastProgress());
                numberProgressBar.setSecondProgress(item.getTaskM().getPosTaskProgressM().getProgress() - item.getTaskM().getPosTaskProgressM().getLastProgress());
            }
        } else {
            holder.setGone(R.id.tvProgress, false)
                    .setGone(R.id.tvProgressTag, false);
            numberProgressBar.setProgress(0);
            numberProgressBar.setSecondProgress(0);
        }

        // The follow label reads "已关注" when isStoreResponse is true and "+ 关注" otherwise.
        holder.setText(R.id.tvAttention, item.isStoreResponse() ? "已关注" : "+ 关注");

    }
}
