/*
 * Binds collection topics, showing subject, collector name, end date, status, progress and a
 * checkbox that mirrors each bean's check flag. A row tap changes the check flags in mData, either
 * leaving only the tapped topic checked or toggling it, and then redraws all rows.
 * getSelectItemBeans reads those flags back to return the checked topics.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类描述：OKR主题adapter</p>
 */
public class TopicSelectAdapter extends BaseQuickAdapter<TopicListBean.TopicBean, BaseViewHolder> {

    /**是否单选*/
    private boolean singleSelect = true;

    /**
     * Both constructors overwrite the singleSelect default with the caller's choice; this one also
     * lets the caller supply the row layout.
     */
    public TopicSelectAdapter(int layoutResId, List<TopicListBean.TopicBean> data, boolean singleSelect) {
        super(layoutResId, data);
        this.singleSelect = singleSelect;
    }

    public TopicSelectAdapter(List<TopicListBean.TopicBean> data, boolean singleSelect) {
        super(R.layout.adapter_topic_select, data);
        this.singleSelect = singleSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper,final TopicListBean.TopicBean item) {
        // Null or empty subject and name are shown as an empty string, so a recycled row does not
        // keep the previous topic's text.
        helper.setText(R.id.topic_name_tv, TextUtils.isEmpty(item.getCollectSubject()) ? "" :item.getCollectSubject());
        helper.setText(R.id.user_name_tv, TextUtils.isEmpty(item.getCollectName()) ? "" :item.getCollectName());
        helper.setText(R.id.deadline_time_tv, TimeUtils.long2String(item.getCollectEndDate(),TimeUtils.DEFAULT_FORMAT));
        helper.setChecked(R.id.checkbox, item.isCheck());

        //收集状态(0:收集中；1：已完成；2作废)
        if(item.getCollectStatus() == 0){
            // A status other than 0, 1 or 2 matches no branch and leaves status_tv with whatever
            // text the recycled view last held.
            helper.setText(R.id.status_tv, "收集中");
        }else if(item.getCollectStatus() == 1){
            helper.setText(R.id.status_tv, "已完成");
        }else if(item.getCollectStatus() == 2){
            helper.setText(R.id.status_tv, "作废");
        }

        //进度
        helper.setText(R.id.progress_tv, TextUtils.isEmpty(item.getProgress()) ? "" :item.getProgress());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In single mode the tapped topic ends up checked even if it was already checked,
                // so a second tap never unchecks it.
                if(singleSelect){
                    //单选多个中只有一个选择
                    for(int i = 0; i < mData.size(); i++){
                        mData.get(i).setCheck(false);
                    }
                    item.setCheck(true);

                }else {
                    //多选
                    item.setCheck(!item.isCheck());
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取选中的数据
     */
    public List<TopicListBean.TopicBean> getSelectItemBeans(){
        // Returns a new list in data order that holds the same bean objects; after a single-mode
        // tap it holds one entry.
        List<TopicListBean.TopicBean> beans = new ArrayList<>();

        for(int i = 0; i < mData.size(); i++){
            if(mData.get(i).isCheck()){
                beans.add(mData.get(i));
            }
        }
        return beans;
    }
}
