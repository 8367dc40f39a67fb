/*
 * Supplies eight-column appraisal rows to a ListView-style widget, inflating the same row layout
 * that PersonalPBCTableDataAdapter uses by default. getView creates a row once and keeps its
 * TextViews in a ViewHolder tagged on the view. On reuse it reads the holder back, then fills
 * every column from the item at that position. Text fields are blanked when null or
 * whitespace-only, and scores go through BusinessUtil.numberFormat with 2.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.List;

public class PersonalPBCTableDataListAdapter extends BaseAdapter {

    private List<PosMarketingPBCDTO.PerformanceAppraisal> mData;

    private Context mContext;


    /**
     * The list is kept by reference and read on every call, so it must be non-null, and edits to
     * it appear once the host refreshes.
     */
    public PersonalPBCTableDataListAdapter(Context context, List<PosMarketingPBCDTO.PerformanceAppraisal> data) {
        mData = data;
        mContext = context;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids change whenever rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new rows pay for inflation and lookups; recycled ones carry their holder as the
        // tag, which is why the tag must be set on every newly created view.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_strategy_person_pbc_table_item, parent, false);
            holder = new ViewHolder();
            holder.columnOneTv = convertView.findViewById(R.id.column_one);
            holder.columnTwoTv = convertView.findViewById(R.id.column_two);
            holder.columnThreeTv = convertView.findViewById(R.id.column_three);
            holder.columnFourTv = convertView.findViewById(R.id.column_four);
            holder.columnFiveTv = convertView.findViewById(R.id.column_five);
            holder.columnSixTv = convertView.findViewById(R.id.column_six);
            holder.columnSevenTv = convertView.findViewById(R.id.column_seven);
            holder.columnEightTv = convertView.findViewById(R.id.column_eight);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Row numbers start at 1 and come from position alone.
        holder.columnOneTv.setText((position + 1) + "");
        holder.columnTwoTv.setText(StringUtils.isTrimEmpty(mData.get(position).getAssessmentItems()) ? "" : mData.get(position).getAssessmentItems());
        // Weight is appended raw with a percent sign, so a weight of 30 shows "30%", while the
        // score columns go through numberFormat with 2.
        holder.columnThreeTv.setText(null == mData.get(position).getWeight() ? "" : mData.get(position).getWeight() + "%");
        holder.columnFourTv.setText(StringUtils.isTrimEmpty(mData.get(position).getIndexRequirements()) ? "" : mData.get(position).getIndexRequirements());
        holder.columnFiveTv.setText(StringUtils.isTrimEmpty(mData.get(position).getGradingScale()) ? "" : mData.get(position).getGradingScale());
        holder.columnSixTv.setText(null == mData.get(position).getSelfRating() ? "" : BusinessUtil.numberFormat(mData.get(position).getSelfRating(), 2) + "");
        holder.columnSevenTv.setText(null == mData.get(position).getSuperiorScore() ? "" : BusinessUtil.numberFormat(mData.get(position).getSuperiorScore(), 2) + "");
        holder.columnEightTv.setText(null == mData.get(position).getFinalScore() ? "" : BusinessUtil.numberFormat(mData.get(position).getFinalScore(), 2) + "");

        return convertView;
    }

    /**
     * Column views of one row, filled in getView and kept for reuse.
     */
    static class ViewHolder {
        TextView columnOneTv;
        TextView columnTwoTv;
        TextView columnThreeTv;
        TextView columnFourTv;
        TextView columnFiveTv;
        TextView columnSixTv;
        TextView columnSevenTv;
        TextView columnEightTv;
    }
}
