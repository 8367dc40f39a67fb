/*
 * Renders one vlayout section of a replay detail screen from a single mixed list that holds
 * progress-node beans and analysis beans. getItemViewType picks the row kind from each element's
 * runtime class, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder
 * then casts the same element back to fill that holder. The list is kept by reference, and the
 * LayoutHelper given to the constructor is handed to the DelegateAdapter to place this section.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

/**
 * 回显详情   复盘分析 跟进
 */
public class ReplayDetailNodeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; a NodeBean
     * element maps to ITEM_NODE and any other element to ITEM_ANALYSIS.
     */
    private final static int ITEM_NODE = 0;
    private final static int ITEM_ANALYSIS = 1;
    private Context context;
    /**
     * Each element must be a ReplayNodeAdapter.NodeBean or a ReplayAnalysisBean, because binding
     * casts every non-node element to ReplayAnalysisBean.
     */
    private List<Object> mData;
    private LayoutHelper mLayoutHelper;
    public ReplayDetailNodeAdapter(Context context, List<Object> data, LayoutHelper layoutHelper) {
        this.context = context;
        this.mData = data;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_NODE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_replay_detail_node, parent, false);
            viewHolder = new NodeViewHolder(view);

        } else if (viewType == ITEM_ANALYSIS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_replay_detail_node_analysis, parent, false);
            viewHolder = new AnalysisViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Dispatches on the holder class, which follows from the view type, so the cast of
     * mData.get(position) matches the kind chosen in getItemViewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NodeViewHolder) {
            ReplayNodeAdapter.NodeBean bean = (ReplayNodeAdapter.NodeBean) mData.get(position);
            // Compares the node's progress value with its expected progress: 80 against 60 gives
            // the ahead-of-plan text, 40 against 60 gives the behind text, and equal values give
            // the normal text, each with its own background drawable.
            if ((bean.getProgressM().getValue() > bean.getProgressM().getExpectedProcess())) {
                ((NodeViewHolder) holder).statusTv.setText("超预期");
                ((NodeViewHolder) holder).statusTv.setBackgroundResource(R.drawable.rect_rounded_left_right_arc_7e57c2);
            } else if ((bean.getProgressM().getValue() < bean.getProgressM().getExpectedProcess())) {
                ((NodeViewHolder) holder).statusTv.setText("落后");
                ((NodeViewHolder) holder).statusTv.setBackgroundResource(R.drawable.rect_rounded_left_right_arc_ff7e80);
            } else {
                ((NodeViewHolder) holder).statusTv.setText("正常");
                ((NodeViewHolder) holder).statusTv.setBackgroundResource(R.drawable.rect_rounded_left_right_arc_55a892);
            }
            // Module id 3 prefixes the progress text with the objective label, 4 with KR, and any
            // other id with nothing. The row number is getNumber() plus one, so 0 shows as 1, and
            // a null create time leaves the time text empty.
            String label = "";
            if (bean.getProgressM().getModuleId() == 3) {
                label = "目标";
            } else if (bean.getProgressM().getModuleId() == 4) {
                label = "KR";
            }
            ((NodeViewHolder) holder).noTv.setText(bean.getNumber() + 1 + "");
            ((NodeViewHolder) holder).progressTv.setText(label + "进度值调整为:" + BusinessUtil.numberFormat(bean.getProgressM().getValue(), 2));
            ((NodeViewHolder) holder).timeTv.setText(bean.getProgressM().getCreateTime() == null ? "" : TimeUtils.long2String(bean.getProgressM().getCreateTime(), TimeUtils.DEFAULT_FORMAT));
        } else {
            // isTrimEmpty treats null, empty and whitespace-only strings alike, so each text falls
            // back to an empty string.
            ReplayAnalysisBean analysisBean = (ReplayAnalysisBean) mData.get(position);
            // The avatar text is the first character of the analyst's user name, so a name
            // starting with W shows W; a blank name clears it.
            if (!StringUtils.isTrimEmpty(analysisBean.getAnalyst().getUserName())) {
                ((AnalysisViewHolder) holder).firstNameTv.setText(analysisBean.getAnalyst().getUserName().substring(0, 1));
            } else {
                ((AnalysisViewHolder) holder).firstNameTv.setText("");
            }
            ((AnalysisViewHolder) holder).nameTv.setText(StringUtils.isTrimEmpty(analysisBean.getAnalyst().getUserName()) ? "" : analysisBean.getAnalyst().getUserName());
            ((AnalysisViewHolder) holder).timeTv.setText(analysisBean.getReplayAnalysisM().getLastUpdateDate() == null ? "" : TimeUtils.long2String(analysisBean.getReplayAnalysisM().getLastUpdateDate(), TimeUtils.DEFAULT_FORMAT));
            ((AnalysisViewHolder) holder).reasonTv.setText(StringUtils.isTrimEmpty(analysisBean.getReplayAnalysisM().getAnalysis()) ? "" : analysisBean.getReplayAnalysisM().getAnalysis());
        }
    }

    /**
     * The row kind comes from the element's class, so callers may mix both kinds in any order.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData.get(position) instanceof ReplayNodeAdapter.NodeBean) {
            return ITEM_NODE;
        } else {
            return ITEM_ANALYSIS;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the constructor's helper unchanged for the DelegateAdapter to lay out this section.
     */
    @Nullable
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    /**
     * Holds the four text views of the node layout, looked up once per inflated row.
     */
    public class NodeViewHolder extends RecyclerView.ViewHolder {
        private TextView noTv;
        private TextView progressTv;
        private TextView statusTv;
        private TextView timeTv;


        public NodeViewHolder(@NonNull View itemView) {
            super(itemView);
            noTv = itemView.findViewById(R.id.no_tv);
            progressTv = itemView.findViewById(R.id.progress_tv);
            statusTv = itemView.findViewById(R.id.status_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
        }
    }

    /**
     * Holds the analysis layout's text views; its time_tv is looked up in this layout, apart from
     * the node layout's view with the same id.
     */
    public class AnalysisViewHolder extends RecyclerView.ViewHolder {
        private TextView firstNameTv;
        private TextView nameTv;
        private TextView timeTv;
        private TextView reasonTv;


        public AnalysisViewHolder(@NonNull View itemView) {
            super(itemView);
            firstNameTv = itemView.findViewById(R.id.first_name_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            reasonTv = itemView.findViewById(R.id.reason_tv);
        }
    }
}
