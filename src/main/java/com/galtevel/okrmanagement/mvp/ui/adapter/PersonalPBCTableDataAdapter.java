/*
 * Binds appraisal items to an eight-column table row for a RecyclerView through BaseQuickAdapter,
 * using either the default layout or one supplied by the caller. Any layout given must contain all
 * eight column ids, since convert writes to each one.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.List;

public class PersonalPBCTableDataAdapter extends BaseQuickAdapter<PosMarketingPBCDTO.PerformanceAppraisal, BaseViewHolder> {

    public PersonalPBCTableDataAdapter(List<PosMarketingPBCDTO.PerformanceAppraisal> data) {
        super(R.layout.adapter_strategy_person_pbc_table_item, data);
    }

    public PersonalPBCTableDataAdapter(int layoutResId, List<PosMarketingPBCDTO.PerformanceAppraisal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosMarketingPBCDTO.PerformanceAppraisal item) {
        // The row number is the adapter position plus one, so header views added to this adapter
        // would shift the numbering. Weight is formatted like the scores and, unlike in the list
        // adapters, gets no percent sign.
        helper.setText(R.id.column_one, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.column_two, StringUtils.isTrimEmpty(item.getAssessmentItems()) ? "" : item.getAssessmentItems())
                .setText(R.id.column_three, null == item.getWeight() ? "" : BusinessUtil.numberFormat(item.getWeight(), 2))
                .setText(R.id.column_four, StringUtils.isTrimEmpty(item.getIndexRequirements()) ? "" : item.getIndexRequirements())
                .setText(R.id.column_five, StringUtils.isTrimEmpty(item.getGradingScale()) ? "" : item.getGradingScale())
                .setText(R.id.column_six, null == item.getSelfRating() ? "" : BusinessUtil.numberFormat(item.getSelfRating(), 2) + "")
                .setText(R.id.column_seven, null == item.getSuperiorScore() ? "" : BusinessUtil.numberFormat(item.getSuperiorScore(), 2) + "")
                .setText(R.id.column_eight, null == item.getFinalScore() ? "" : BusinessUtil.numberFormat(item.getFinalScore(), 2) + "");

    }

    /**
     * Measures the tight bounding box of the text's glyphs with the view's paint, so the height
     * reflects the characters drawn rather than the full line height. Text must not be null
     * because its length is read.
     */
    private int getTextViewHeight(TextView textView, String text) {
        Rect bounds = new Rect();
        TextPaint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
