/*
 * Shows evaluations as one section of a vlayout DelegateAdapter, reusing the analysis row layout.
 * Each row gets the evaluator's initial and name, the evaluation time and the evaluation text. The
 * caller's LayoutHelper is handed back from onCreateLayoutHelper, and each holder finds its four
 * text views once and keeps them for every later bind.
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
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ReplayDetailEvaluateAdapter extends DelegateAdapter.Adapter<ReplayDetailEvaluateAdapter.AnalysisViewHolder> {


    private Context context;

    /**
     * Kept by reference; both getItemCount and binding read this list, so a change to it needs a
     * notify call before it shows on screen.
     */
    private List<EvaluateItemBean> mData;
    private LayoutHelper mLayoutHelper;

    public ReplayDetailEvaluateAdapter(Context context, List<EvaluateItemBean> data,LayoutHelper layoutHelper) {
        this.context=context;
        this.mData=data;
        this.mLayoutHelper=layoutHelper;
    }


    @Override
    public AnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses adapter_replay_detail_analysis, whatever the view type.
        View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_replay_detail_analysis, viewGroup, false);
        return new AnalysisViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AnalysisViewHolder viewHolder, int i) {
        EvaluateItemBean item=mData.get(i);

        // When the user name is blank, the initial view is cleared.
        if(!StringUtils.isTrimEmpty(item.getUserName())) {
            viewHolder.firstNameTv.setText( item.getUserName().substring(0, 1));
        } else {
            viewHolder.firstNameTv.setText("");
        }
        viewHolder.nameTv.setText(StringUtils.isTrimEmpty(item.getUserName())?"":item.getUserName());
        viewHolder.timeTv.setText(TimeUtils.long2String(item.getEvaluateTime(),TimeUtils.DEFAULT_FORMAT));
        // Blank content leaves the reason view empty, so a recycled row never keeps an earlier
        // evaluation's text.
        viewHolder.reasonTv.setText(!StringUtils.isTrimEmpty(item.getEvaluateContent())?item.getEvaluateContent():"");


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
     * Named for the shared analysis layout it binds to; it looks up the same four ids, so both
     * detail adapters depend on that layout keeping them.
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
