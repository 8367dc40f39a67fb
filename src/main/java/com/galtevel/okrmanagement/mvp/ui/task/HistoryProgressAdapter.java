/*
 * Shows a history of progress adjustments as a timeline. Each row has a status icon, and the first
 * row can also show reject and confirm buttons. With showProgress on, convertTitle builds the
 * title from the name, the adjusted percent in smaller text and a status label drawn with
 * BetterHighlightSpan. With it off, the title is only the execution name. setCanDeal and
 * setShowProgress take effect on rows bound after they are called.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ProjectProgressListBean;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class HistoryProgressAdapter extends BaseQuickAdapter<ProjectProgressListBean, BaseViewHolder> {
    /**
     * Enables the first-row reject and confirm buttons; it is false by default.
     */
    private boolean canDeal;
    /**
     * On by default. When off, rows show the execution name with no progress or status.
     */
    private boolean showProgress = true;

    public HistoryProgressAdapter(List<ProjectProgressListBean> data) {
        super(R.layout.adapter_item_history_progress, data);
    }

    public boolean isShowProgress() {
        return this.showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setCanDeal(boolean canDeal) {
        this.canDeal = canDeal;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectProgressListBean item) {
        // The top divider uses setGone, so the first row reserves no space above. The bottom
        // divider uses setVisible, which keeps its space when hidden.
        if (this.mData.size() == 1) {
            helper.setGone(R.id.dividerTop, false);
            helper.setVisible(R.id.dividerBottom, false);
        } else if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.dividerTop, false).setVisible(R.id.dividerBottom, true);
        } else if (helper.getAdapterPosition() == this.mData.size() - 1) {
            helper.setVisible(R.id.dividerTop, true).setVisible(R.id.dividerBottom, false);
        } else {
            helper.setVisible(R.id.dividerTop, true).setVisible(R.id.dividerBottom, true);
        }
        // tvDesc is made visible here, then shown or hidden again by the title logic below when
        // showProgress is on.
        helper.setText(R.id.tvDesc, DataUtils.checkString(item.getDescription())).setGone(R.id.tvDesc, true).setText(R.id.tvDate, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_MM_DD)).setText(R.id.tvTime, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM));
        // Row 0 gets a 20dp icon and other rows 18dp. A confirmed entry shows a colored check on
        // row 0 and a gray one elsewhere; an unconfirmed entry shows the same remind icon
        // everywhere.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.ivStatus, item.isConfirmed() ? R.drawable.xuanzhong : R.drawable.remind_red);
            helper.getView(R.id.ivStatus).getLayoutParams().width = ConvertUtils.dp2px(20.0f);
            helper.getView(R.id.ivStatus).getLayoutParams().height = ConvertUtils.dp2px(20.0f);
        } else {
            helper.setImageResource(R.id.ivStatus, item.isConfirmed() ? R.drawable.xuanzhong_huise : R.drawable.remind_red);
            helper.getView(R.id.ivStatus).getLayoutParams().width = ConvertUtils.dp2px(18.0f);
            helper.getView(R.id.ivStatus).getLayoutParams().height = ConvertUtils.dp2px(18.0f);
        }
        // The buttons appear only on row 0, only while the entry is unconfirmed and only when
        // canDeal is set. Their taps go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tvReject).addOnClickListener(R.id.tvConfirm).setGone(R.id.tvReject, helper.getLayoutPosition() == 0 && !item.isConfirmed() && this.canDeal).setGone(R.id.tvConfirm, helper.getLayoutPosition() == 0 && !item.isConfirmed() && this.canDeal);
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        if (this.showProgress) {
            // A row with an execution id is titled with the execution name and adjusted percent,
            // keeps its description line and gets a bold name. Otherwise the description itself
            // becomes the title, so the separate description line is hidden.
            if (item.getExecutionId() > 0) {
                tvTitle.setText(convertTitle(DataUtils.checkString(item.getExecutionName()), "(调整进度为：" + item.getExProgress() + "%)", item.isConfirmed(), true, item.isPass()));
                helper.setGone(R.id.tvDesc, true);
                return;
            }
            tvTitle.setText(convertTitle(DataUtils.checkString(item.getDescription()), "(调整进度为：" + item.getProgress() + "%)", item.isConfirmed(), false, item.isPass()));
            helper.setGone(R.id.tvDesc, false);
            return;
        }
        // Without progress, the title is just the execution name. It becomes gone when blank
        // and visible otherwise.
        tvTitle.setText(DataUtils.checkString(item.getExecutionName()));
        if (StringUtils.isTrimEmpty(item.getExecutionName())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The status is pending when unconfirmed; a confirmed entry is passed or rejected according to
     * pass. Example: name "Plan" and an 11-character progress text give a small-size span over 4
     * to 15, two spaces at 15 and 16, and the 3-character status over 17 to 20.
     */
    private SpannableString convertTitle(String name, String progress, boolean confirmed, boolean bigPro, boolean pass) {
        String status;
        StringBuilder builder = new StringBuilder();
        if (confirmed) {
            if (pass) {
                status = "已确认";
            } else {
                status = "已驳回";
            }
        } else {
            status = "待确认";
        }
        builder.append(name).append(progress).append("  ").append(status);
        SpannableString sb = new SpannableString(builder);
        // startPosition advances past each appended part, so each span begins where its own text
        // begins.
        int startPosition = name.length();
        if (!StringUtils.isTrimEmpty(name) && bigPro) {
            // Bold, applied only for rows with an execution.
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!StringUtils.isTrimEmpty(progress)) {
            sb.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(12.0f)), startPosition, progress.length() + startPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startPosition += progress.length();
        }
        if (!StringUtils.isTrimEmpty(status)) {
            // Skip the two spaces separating the status label
            int startPosition2 = startPosition + 2;
            int end = startPosition2 + status.length();
            if (confirmed) {
                if (pass) {
                    sb.setSpan(new BetterHighlightSpan(Color.parseColor("#1a4ba4f8"), Color.parseColor("#4ba4f8")), startPosition2, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    sb.setSpan(new BetterHighlightSpan(Color.parseColor("#1ae6e6e6"), Color.parseColor("#666666")), startPosition2, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                sb.setSpan(new BetterHighlightSpan(Color.parseColor("#1afd626a"), Color.parseColor("#fd626a")), startPosition2, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The status label is also sized to 12sp, on top of its highlight span.
            sb.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(12.0f)), startPosition2, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
