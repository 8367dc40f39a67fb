/*
 * Binds yearly work entries, showing the responsible person, the content, and like and comment
 * counters drawn as icon text views. The like counter's color and icon depend on whether the entry
 * carries a like record. Both counters are registered as child click targets, so the hosting
 * screen handles liking and commenting.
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
 * <p>类描述：年度工作Adapter</p>
 */
public class YearWorkAdapter extends BaseQuickAdapter<CsfBean, BaseViewHolder> {

    public YearWorkAdapter(List<CsfBean> data) {
        super(R.layout.item_year_work, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CsfBean bean) {
        helper.setText(R.id.tv_response_name, bean.getResponsibleName());

        RTextView zanTv = helper.getView(R.id.year_work__zan);
        Drawable drawable;
        // A non-null getPosLikesM marks the entry as liked and gives primary-colored text with the
        // dianzan icon; null gives gray text with the weidianzan icon. Both branches set the color
        // and the icon, so a recycled row never keeps the other state.
        if(null != bean.getPosLikesM()){
            zanTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            drawable =  mContext.getResources().getDrawable(R.drawable.dianzan);
        }else {
            zanTv.setTextColor(mContext.getResources().getColor(R.color.text_gray_888888));
            drawable =  mContext.getResources().getDrawable(R.drawable.weidianzan);
        }
        // Both counters get padding 8, icon direction 1 and a square icon of
        // GlobalConstants.icon_wh on each side, so they line up.
        zanTv.setCompoundDrawablePadding(8);
        zanTv.setIconNormal(drawable);
        zanTv.setIconDirection(1);
        zanTv.setIconSize(GlobalConstants.icon_wh, GlobalConstants.icon_wh);
        zanTv.setText(bean.getLikesCount());

        // Unlike the like icon, the comment icon is the same on every row and does not depend on
        // the bean.
        Drawable drawable2 =  mContext.getResources().getDrawable(R.drawable.strategy_comment);
        RTextView commentTv = helper.getView(R.id.year_work_comments);
        commentTv.setCompoundDrawablePadding(8);
        commentTv.setIconNormal(drawable2);
        commentTv.setIconDirection(1);
        commentTv.setIconSize(GlobalConstants.icon_wh, GlobalConstants.icon_wh);
        commentTv.setText(bean.getCommentCount());

        helper.setText(R.id.year_work_content, bean.getCsf());

        // addOnClickListener sends taps on these two views to the adapter's item-child click
        // listener, where the view id tells a like from a comment.
        helper.addOnClickListener(R.id.year_work__zan);
        helper.addOnClickListener(R.id.year_work_comments);
    }

}
