/*
 * Binds one CSF card: a like button whose text color and icon depend on whether the item carries a
 * like record, a comment button, the CSF text and a target-count label. Taps on the like, adjust,
 * comment and target-count views are registered as child clicks for the adapter's listener. A
 * selected item gets a highlighted background.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.ruffian.library.RTextView;

import java.util.List;

/**
 * CSF Adapter
 */
public class CsfAdapter extends BaseQuickAdapter<CsfBean, BaseViewHolder> {
    public CsfAdapter(List<CsfBean> data) {
        super(R.layout.item_csf, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CsfBean item) {
        //按钮图标设置
        RTextView rtvZan = helper.getView(R.id.rtv_zan);
        Drawable zan;
        // A non-null like record selects the primary color and the liked icon; otherwise the
        // button gets gray text and the unliked icon.
        if (item.getPosLikesM() != null) {
            rtvZan.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            zan = mContext.getResources().getDrawable(R.drawable.dianzan);
        } else {
            rtvZan.setTextColor(mContext.getResources().getColor(R.color.text_gray_888888));
            zan = mContext.getResources().getDrawable(R.drawable.weidianzan);
        }
        // Padding, icon direction and icon size are reapplied on every bind, so a recycled view
        // gets the same icon layout.
        rtvZan.setCompoundDrawablePadding(8);
        rtvZan.setIconNormal(zan);
        rtvZan.setIconDirection(1);
        rtvZan.setIconSize(GlobalConstants.icon_wh, GlobalConstants.icon_wh);
        rtvZan.setText(item.getLikesCount());

        Drawable comments = mContext.getResources().getDrawable(R.drawable.strategy_comment);
        RTextView rtvComments = helper.getView(R.id.rtv_comments);
        rtvComments.setCompoundDrawablePadding(8);
        rtvComments.setIconNormal(comments);
        rtvComments.setIconDirection(1);
        rtvComments.setIconSize(GlobalConstants.icon_wh, GlobalConstants.icon_wh);
        rtvComments.setText(item.getCommentCount());

        // Registers these views so their taps reach the adapter's item-child click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.rtv_zan);
        helper.addOnClickListener(R.id.tv_adjust);
        helper.addOnClickListener(R.id.rtv_comments);
        // Both branches set a background, so a recycled card does not keep the selected look.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.container_layout, R.drawable.csf_bg_picked);
        } else {
            helper.setBackgroundRes(R.id.container_layout, R.drawable.csf_bg);
        }

        //处理CSF 描述
        helper.setText(R.id.tv_strategy_content, item.getCsf());
        //关联目标个数
        helper.setText(R.id.connection_tv, "目标" + item.getObjectiveCount());
        //点击关联目标
        helper.setVisible(R.id.connection_tv, false);
        helper.addOnClickListener(R.id.connection_tv);
    }
}
