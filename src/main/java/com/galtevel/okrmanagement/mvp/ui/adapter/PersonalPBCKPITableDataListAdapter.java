/*
 * Renders performance appraisal KPI rows for a ListView-style widget. getView inflates a
 * nine-column row once, caches its TextViews in a ViewHolder stored as the view's tag, and refills
 * them from the item at the given position. Numeric scores pass through BusinessUtil.numberFormat
 * with 2, text fields show blank when null or whitespace-only, and the fifth column merges three
 * target levels into one multi-line cell. The list is read directly on every call, so it must not
 * be null, and changes to it show only after the host refreshes.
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

public class PersonalPBCKPITableDataListAdapter extends BaseAdapter {

    private List<PosMarketingPBCDTO.PerformanceAppraisal> mData;

    private Context mContext;


    /**
     * Keeps the caller's list reference; getCount, getItem and getView all read from it.
     */
    public PersonalPBCKPITableDataListAdapter(Context context, List<PosMarketingPBCDTO.PerformanceAppraisal> data) {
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
        // Row ids are just positions, so they are not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no view to reuse. Otherwise the holder stored as its
        // tag on first inflation is read back, which skips nine findViewById lookups.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_strategy_person_pbc_kpi_table_item, parent, false);
            holder = new ViewHolder();
            holder.columnOneTv = convertView.findViewById(R.id.column_one);
            holder.columnTwoTv = convertView.findViewById(R.id.column_two);
            holder.columnThreeTv = convertView.findViewById(R.id.column_three);
            holder.columnFourTv = convertView.findViewById(R.id.column_four);
            holder.columnFiveTv = convertView.findViewById(R.id.column_five);
            holder.columnSixTv = convertView.findViewById(R.id.column_six);
            holder.columnSevenTv = convertView.findViewById(R.id.column_seven);
            holder.columnEightTv = convertView.findViewById(R.id.column_eight);
            holder.columnNineTv = convertView.findViewById(R.id.column_nine);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Builds three lines labelled challenge, normal and minimum, and a null level keeps its
        // label with an empty value. For example, with only normal set the text is
        // "挑战:\n正常:<formatted normal>\n保底:".
        String indexRequirementStr = "挑战:" + (null == mData.get(position).getChallenge() ? "" : BusinessUtil.numberFormat(mData.get(position).getChallenge(), 2)) + "\n"
                + "正常:" + (null == mData.get(position).getNormal() ? "" : BusinessUtil.numberFormat(mData.get(position).getNormal(), 2)) + "\n"
                + "保底:" + (null == mData.get(position).getMinimal() ? "" : BusinessUtil.numberFormat(mData.get(position).getMinimal(), 2));

        // Column one is a 1-based row number taken from position, not from item data.
        holder.columnOneTv.setText((position + 1) + "");
        holder.columnTwoTv.setText(StringUtils.isTrimEmpty(mData.get(position).getAssessmentItems()) ? "" : mData.get(position).getAssessmentItems());
        // Weight is printed as stored with a percent sign appended, unlike the scores, which go
        // through numberFormat.
        holder.columnThreeTv.setText(null == mData.get(position).getWeight() ? "" : mData.get(position).getWeight() + "%");
        holder.columnFourTv.setText(StringUtils.isTrimEmpty(mData.get(position).getIndexRequirements()) ? "" : mData.get(position).getIndexRequirements());
        holder.columnFiveTv.setText(indexRequirementStr);
        holder.columnSixTv.setText(StringUtils.isTrimEmpty(mData.get(position).getGradingScale()) ? "" : mData.get(position).getGradingScale());
        holder.columnSevenTv.setText(null == mData.get(position).getSelfRating() ? "" : BusinessUtil.numberFormat(mData.get(position).getSelfRating(), 2) + "");
        holder.columnEightTv.setText(null == mData.get(position).getSuperiorScore() ? "" : BusinessUtil.numberFormat(mData.get(position).getSuperiorScore(), 2) + "");
        holder.columnNineTv.setText(null == mData.get(position).getFinalScore() ? "" : BusinessUtil.numberFormat(mData.get(position).getFinalScore(), 2) + "");

        return convertView;
    }

    /**
     * Holds the nine column TextViews of one row so rebinding needs no view lookups.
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
        TextView columnNineTv;
    }
}
