/*
 * Shows a single title row as its own vlayout section: getItemCount is fixed at one, so
 * onBindViewHolder runs only for position 0 and writes the title given to the constructor.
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

public class ReplayDetailTitleAdapter extends DelegateAdapter.Adapter<ReplayDetailTitleAdapter.TitleViewHolder> {


    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Set only in the constructor, so showing another title needs a new adapter.
     */
    private String title;

    public ReplayDetailTitleAdapter(Context context, LayoutHelper layoutHelper,String title) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.title = title;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_replay_detail_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        // A null, empty or whitespace-only title is shown as an empty string.
        holder.titleTv.setText(StringUtils.isTrimEmpty(title) ? "" : title);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Returns the constructor's LayoutHelper for the DelegateAdapter to place this one-row
     * section.
     */
    @Nullable
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    public class TitleViewHolder extends RecyclerView.ViewHolder{

        private TextView titleTv;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
        }
    }
}
