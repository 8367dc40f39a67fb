/*
 * Binds an evaluation comment to a row: the evaluation time formatted by TimeUtils, an optional
 * reply count, and the text "user: content". The text, the user name and the theme color are
 * passed together to TextViewUtils.changeTextColor.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.utils.TextViewUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ContrastCommentItemAdapter extends BaseQuickAdapter<EvaluateItemBean, BaseViewHolder> {

    public ContrastCommentItemAdapter(List<EvaluateItemBean> data) {
        super(R.layout.adapter_contrast_comment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateItemBean item) {
        helper.setText(R.id.tvTime, TimeUtils.dealEvaluateDate(item.getEvaluateTime()));
        // The reply label appears only for a positive count, so 2 renders "2回复", while 0 removes
        // the label from the layout.
        if(item.getChildrenEvaluateCount() > 0){
            helper.setGone(R.id.tvReplyNum,true).setText(R.id.tvReplyNum,item.getChildrenEvaluateCount()+"回复");
        }else {
            helper.setGone(R.id.tvReplyNum,false);
        }
        TextView view = helper.getView(R.id.comment_tv);
        TextViewUtils.changeTextColor(view,item.getUserName()+": "+item.getEvaluateContent(),item.getUserName(), ContextCompat.getColor(mContext,R.color.color_theme));
    }
}
