/*
 * Renders progress-change history as a vertical timeline. Each row gets a dot and connector lines
 * chosen by where it sits in the list, a date header shown only where the calendar day changes,
 * the time of day, and a one-line description of the change. The adapter reads its own backing
 * list mData to look at neighbouring entries, so the adapter position is used directly as an index
 * into that list. Each item must carry a non-null progress record from getProgressM().
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ProgressHistoryBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ProgressHistoryAdapter extends BaseQuickAdapter<ProgressHistoryBean, BaseViewHolder> {

    public ProgressHistoryAdapter(int layoutResId, @Nullable List<ProgressHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgressHistoryBean item) {
        // A lone entry gets no connectors at all and the highlighted theme dot.
        if(mData.size()==1){
            helper.setVisible(R.id.top_line,false).setVisible(R.id.bottom_line,false);
            helper.setImageResource(R.id.dot,R.drawable.rect_rounded_arc_color_theme);
        }else {
            // With several entries, the first row draws only the line below its dot and keeps the
            // theme dot, the last row draws only the line above, and rows in between draw both;
            // every row after the first uses the other dot drawable.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.top_line,false).setVisible(R.id.bottom_line,true);
                helper.setImageResource(R.id.dot,R.drawable.rect_rounded_arc_color_theme);
            }else if(helper.getAdapterPosition() == mData.size()-1){
                helper.setVisible(R.id.top_line,true).setVisible(R.id.bottom_line,false);
                helper.setImageResource(R.id.dot,R.drawable.rect_rounded_arc_bbbbbb);
            }else{
                helper.setVisible(R.id.top_line,true).setVisible(R.id.bottom_line,true);
                helper.setImageResource(R.id.dot,R.drawable.rect_rounded_arc_bbbbbb);
            }
        }
        // The date header is only shown when the day differs from the previous entry
        if(helper.getAdapterPosition()>=1){
            ProgressHistoryBean beforeItem=mData.get(helper.getAdapterPosition()-1);
            // A null create time on either side is replaced by 0 before the comparison. For
            // example, entries at 09:10 and 17:45 on the same day hide the second row's header,
            // while an entry on the next day shows it again with month and day.
            boolean isEqual=TimeUtils.judgeTwoTimeYearMonthDayEqual(beforeItem.getProgressM().getCreateTime()==null?0:beforeItem.getProgressM().getCreateTime(),
                    item.getProgressM().getCreateTime()==null?0:item.getProgressM().getCreateTime());
            if(isEqual){

                helper.setVisible(R.id.first_time_tv,false);
            }else{

                helper.setVisible(R.id.first_time_tv,true);
                helper.setText(R.id.first_time_tv,item.getProgressM().getCreateTime()==null?"":TimeUtils.long2String(item.getProgressM().getCreateTime(),TimeUtils.DATE_FORMAT_DATE_MM_DD));
            }
        }else {


            helper.setVisible(R.id.first_time_tv,true);
            helper.setText(R.id.first_time_tv,item.getProgressM().getCreateTime()==null?"":TimeUtils.long2String(item.getProgressM().getCreateTime(),TimeUtils.DATE_FORMAT_DATE_MM_DD));
        }


        // The second time view shows hours and minutes on every row, or nothing when the create
        // time is null.
        helper.setText(R.id.second_time_tv,item.getProgressM().getCreateTime()==null?"":TimeUtils.long2String(item.getProgressM().getCreateTime(),TimeUtils.DATA_FORMAT_HH_MM));
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(item.getUserName());
        // Module id 3 selects the first verb phrase; every other id selects the second.
        if(item.getProgressM().getModuleId()==3){
            stringBuilder.append(" 调整目标");
        }else{

            stringBuilder.append(" 调整关键结果");
        }
        stringBuilder.append(" ["+item.getContentName()+"] ");
        // Values are concatenated as they come, so an old value of 10 and a new value of 30 read
        // as 从10到30.
        stringBuilder.append("的进度 从"+item.getProgressM().getOldValue()+"到"+item.getProgressM().getValue());
        stringBuilder.append(" 进度描述为:"+item.getProgressM().getContent());

        helper.setText(R.id.desc_tv,stringBuilder.toString());
    }
}
