/*
 * Draws each NodeBean row as one timeline step. Lines run above and below each row except at the
 * two ends of the list. A row with a ProgressM also shows a dot, the adjusted progress value, a
 * status tag from comparing the value with the expected progress, the time and the text. Selection
 * is kept in the NodeBeans' check flags. A tap sets the flag on the tapped bean only, redraws the
 * whole list and then calls the listener.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

/**
 * The progress nodes of a replay as a vertical timeline. The first and last rows are empty
 * NodeBeans (no progressM) that only end the line. Tapping a node selects it and reports it to the
 * OnNodeClickListener.
 */
public class ReplayNodeAdapter extends BaseQuickAdapter<ReplayNodeAdapter.NodeBean, BaseViewHolder> {

    /**
     * Optional; taps still change the selection when it is null.
     */
    private OnNodeClickListener onNodeClickListener;

    public ReplayNodeAdapter(int layoutResId, List<NodeBean> data) {
        super(layoutResId, data);
    }

    public void setOnNodeClickListener(OnNodeClickListener onNodeClickListener) {
        this.onNodeClickListener = onNodeClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NodeBean item) {
        // Position 0 hides the top line and the last position hides the bottom line, so a list of
        // one row shows neither.
        int position = helper.getAdapterPosition();
        helper.setVisible(R.id.top_line, position != 0)
                .setVisible(R.id.bottom_line, position != mData.size() - 1);
        ProgressM progressM = item.getProgressM();
        if (progressM == null) {
            // an end of the line: no dot, no text
            helper.setVisible(R.id.dot, false).setVisible(R.id.right_layout, false);
            // Holders are reused, so a listener set while this holder showed a node row must be
            // removed here.
            helper.itemView.setOnClickListener(null);
            return;
        }
        helper.setVisible(R.id.dot, true).setVisible(R.id.right_layout, true);
        // The dot follows the check flag, which is why a tap must redraw every row and not only
        // the tapped one.
        helper.setImageResource(R.id.dot, item.isCheck() ? R.drawable.rect_rounded_arc_color_theme : R.drawable.rect_rounded_arc_bbbbbb);

        // Module id 3 is an objective (目标), 4 a key result (KR).
        String label = "";
        // Any module id other than 3 or 4 leaves the label empty, so the text starts directly with
        // 进度值调整为.
        if (progressM.getModuleId() == 3) {
            label = "目标";
        } else if (progressM.getModuleId() == 4) {
            label = "KR";
        }
        helper.setText(R.id.progress_tv, label + "进度值调整为:" + BusinessUtil.numberFormat(progressM.getValue(), 2));
        // Compares the doubles exactly. Against an expected 50, a value of 60 is 超预期 and 40 is 落后;
        // only exactly 50 is 正常.
        if (progressM.getValue() > progressM.getExpectedProcess()) {
            helper.setText(R.id.status_tv, "超预期").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_7e57c2);
        } else if (progressM.getValue() < progressM.getExpectedProcess()) {
            helper.setText(R.id.status_tv, "落后").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_ff7e80);
        } else {
            helper.setText(R.id.status_tv, "正常").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_55a892);
        }
        // createTime is a boxed Long and may be null; both it and the content fall back to empty
        // text.
        helper.setText(R.id.time_tv, progressM.getCreateTime() == null ? "" : TimeUtils.long2String(progressM.getCreateTime(), TimeUtils.DEFAULT_FORMAT));
        helper.setText(R.id.desc_tv, progressM.getContent() == null ? "" : progressM.getContent());

        helper.itemView.setOnClickListener((View v) -> {
            // The position is read at tap time rather than bind time, so it still matches if rows
            // have moved since binding.
            int clicked = helper.getAdapterPosition();
            // Compares by identity, so exactly one bean ends up checked even if two hold equal
            // data. End rows cannot be selected this way, since they have no listener.
            for (NodeBean bean : mData) {
                bean.setCheck(bean == item);
            }
            notifyDataSetChanged();
            if (onNodeClickListener != null) {
                onNodeClickListener.onNodeClick(clicked, item);
            }
        });
    }

    public interface OnNodeClickListener {
        void onNodeClick(int position, NodeBean itemBean);
    }

    /**
     * One progress change of the replayed objective or key result.
     */
    public static class NodeBean {
        private ProgressM progressM;
        /**
         * Its place among the nodes, from 0.
         */
        private int number;
        /**
         * Selected in the list.
         */
        private boolean check;

        public ProgressM getProgressM() {
            return progressM;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * The progress record: the new value against the expected progress at that time.
     */
    public static class ProgressM {
        private Long id;
        private Long createTime;
        private int moduleId;
        private double value;
        private double expectedProcess;
        private String content;

        public Long getId() {
            return id;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public int getModuleId() {
            return moduleId;
        }

        public double getValue() {
            return value;
        }

        public double getExpectedProcess() {
            return expectedProcess;
        }

        public String getContent() {
            return content;
        }
    }
}
