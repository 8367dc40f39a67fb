/*
 * Renders each critical success factor as a card with a like count, a comment count, content text
 * and a link label, highlighting cards marked selected. Taps on the like, comment and link views
 * are only registered here as child clicks, so the host handles them through the adapter's item
 * child click listener. currentType, set by the host, picks the wording of the link label.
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

public class KeyTaskAdapter extends BaseQuickAdapter<CsfBean, BaseViewHolder> {
    // 关键任务
    public static final int TYPE_MEETING = 1;
    public static final int TYPE_DECODING = 2;

    /**
     * Only TYPE_DECODING is compared against in convert, so any other value, TYPE_MEETING
     * included, gets the assignment wording.
     */
    private int currentType = TYPE_DECODING; // 默认为解码页面

    public KeyTaskAdapter(List<CsfBean> tasks) {
        super(R.layout.item_csf, tasks);
    }

    @Override
    protected void convert(BaseViewHolder holder, CsfBean mCsfBean) {
        RTextView raGood = (RTextView) holder.getView(R.id.rtv_zan);
        Drawable right;
        // Only whether the like record is present is checked, not its contents; both branches set
        // color and icon so a recycled view never keeps the previous item's state.
        if (mCsfBean.getPosLikesM() != null) {
            //     点赞过

            raGood.setTextColorNormal(mContext.getResources().getColor(R.color.colorPrimary));
            right = mContext.getResources().getDrawable(R.drawable.dianzan);
        }else {
            // 没有点赞过
            raGood.setTextColor(mContext.getResources().getColor(R.color.text_gray_888888));
            right = mContext.getResources().getDrawable(R.drawable.weidianzan);
        }

        raGood.setCompoundDrawablePadding(8);
        raGood.setIconNormal(right);                //   设置正常状态下图标。
        raGood.setIconDirection(1);    //   设置图标方向(1:左、2:上、3:右、4:下)
        raGood.setIconSize(GlobalConstants.icon_wh,GlobalConstants.icon_wh);         //   设置图标宽、高。
        raGood.setText(mCsfBean.getLikesCount());

        Drawable rightComment = mContext.getResources().getDrawable(R.drawable.strategy_comment);
        RTextView raComments = (RTextView) holder.getView(R.id.rtv_comments);
        raComments.setCompoundDrawablePadding(8);
        raComments.setIconNormal(rightComment);                //   设置正常状态下图标。
        raComments.setIconDirection(1);    //   设置图标方向(1:左、2:上、3:右、4:下)
        raComments.setIconSize(GlobalConstants.icon_wh,GlobalConstants.icon_wh);         //   设置图标宽、高。
        raComments.setText(mCsfBean.getCommentCount());

        holder.setText(R.id.tv_strategy_content, mCsfBean.getCsf());
        holder.addOnClickListener(R.id.rtv_zan);
        holder.addOnClickListener(R.id.rtv_comments);
        // Both branches set the background, so a recycled card never keeps the previous item's
        // highlight.
        if (mCsfBean.isSelect()){
            holder.setBackgroundRes(R.id.container_layout,R.drawable.csf_bg_picked);
        }else {
            holder.setBackgroundRes(R.id.container_layout,R.drawable.csf_bg);
        }
            // With an objective count of 3 this shows "目标3" in decoding mode and "交办:3" in any
            // other mode.
            holder.setText(R.id.connection_tv,currentType==TYPE_DECODING?"目标"+mCsfBean.getObjectiveCount():"交办:"+mCsfBean.getObjectiveCount());
            holder.addOnClickListener(R.id.connection_tv);
    }

    /**
     * Does not refresh the list, so rows already bound keep the old label until the adapter
     * rebinds them.
     */
    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }
}
