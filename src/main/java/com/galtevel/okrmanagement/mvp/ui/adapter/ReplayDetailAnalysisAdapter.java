/*
 * Shows replay analyses as one section of a vlayout DelegateAdapter. Each row gets the analyst's
 * initial and name, the creation time and the analysis text. The LayoutHelper passed to the
 * constructor is returned from onCreateLayoutHelper, which is how the delegate adapter learns to
 * lay out this section, and each holder looks up its row views once and reuses them on every bind.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ReplayDetailAnalysisAdapter extends DelegateAdapter.Adapter<ReplayDetailAnalysisAdapter.AnalysisViewHolder> {


    private Context context;

    /**
     * Kept by reference, so changes to the caller's list change what is shown; each element needs
     * non-null analyst and analysis records.
     */
    private List<ReplayAnalysisBean> mData;
    /**
     * Supplied by the caller and handed back unchanged; this adapter never builds one itself.
     */
    private LayoutHelper mLayoutHelper;

    public ReplayDetailAnalysisAdapter(Context context, List<ReplayAnalysisBean> data,LayoutHelper layoutHelper) {
        this.context=context;
        this.mData=data;
        this.mLayoutHelper=layoutHelper;
    }


    @Override
    public AnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_replay_detail_analysis, viewGroup, false);
        return new AnalysisViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AnalysisViewHolder viewHolder, int i) {
        // The position is a direct index into the list, which stays in range because getItemCount
        // reports the size of that same list.
        ReplayAnalysisBean item=mData.get(i);

        // When the name is blank, the initial view is cleared. A null create date shows an
        // empty time.
        if(!StringUtils.isTrimEmpty(item.getAnalyst().getUserName())) {
            viewHolder.firstNameTv.setText( item.getAnalyst().getUserName().substring(0, 1));
        } else {
            viewHolder.firstNameTv.setText("");
        }
        viewHolder.nameTv.setText(StringUtils.isTrimEmpty(item.getAnalyst().getUserName())?"":item.getAnalyst().getUserName());
        viewHolder.timeTv.setText(item.getReplayAnalysisM().getCreateDate()==null?"":TimeUtils.long2String(item.getReplayAnalysisM().getCreateDate(),TimeUtils.DEFAULT_FORMAT));
        viewHolder.reasonTv.setText(!StringUtils.isTrimEmpty(item.getReplayAnalysisM().getAnalysis())?item.getReplayAnalysisM().getAnalysis():"");


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Caches the four text views of the analysis row layout so that binding does no view lookups.
     */
    public class AnalysisViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;

        private TextView firstNameTv;

        private TextView timeTv;

        private TextView reasonTv;



        public AnalysisViewHolder(View itemView) {
            super(itemView);

            firstNameTv=itemView.findViewById(R.id.first_name_tv);
            nameTv=itemView.findViewById(R.id.name_tv);
            timeTv=itemView.findViewById(R.id.time_tv);
            reasonTv=itemView.findViewById(R.id.reason_tv);



        }
    }


}
