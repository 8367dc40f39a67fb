/*
 * Binds CsfBean items into rows of a swipeable list showing a like counter, a comment counter and
 * the content text. It registers four child views for clicks, which the owning screen handles
 * through the adapter's item-child click listener. The isConfirm flag, set once through the second
 * constructor, turns swiping off for every row. Otherwise only rows created by the logged-in user
 * can be swiped.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

import java.util.List;

public class StrategyMoreAdapter extends BaseQuickAdapter<CsfBean, BaseViewHolder> {
    private boolean isConfirm;
    public StrategyMoreAdapter(List<CsfBean> data) {
        super(R.layout.dialog_more_item, data);
    }
    public StrategyMoreAdapter(List<CsfBean> data, boolean isConfirm) {
        super(R.layout.dialog_more_item, data);
        this.isConfirm=isConfirm;
    }



    @Override
    protected void convert(BaseViewHolder helper, CsfBean item) {
        // Swiping is decided again on each bind because rows are reused. The creator string must
        // equal the current user id rendered as text, so creator "42" matches user id 42.
        SwipeMenuLayout layout=helper.getView(R.id.parent_layout);
        if (isConfirm){
            layout.setSwipeEnable(false);
        }else{
            //判断登录人是否是创建人
            layout.setSwipeEnable(!TextUtils.isEmpty(item.getCreator()) && item.getCreator().equals(""+ LocalData.getInstance().getUser().getUserid()));
        }

        // Module "3" is the only case that shows the responsible-person block. Every other module,
        // including null, hides it.
        if ("3".equals(item.getModule())){
            helper.setVisible(R.id.more_response_layout,true);
            helper.setText(R.id.more_response_name,item.getResponsibleName());
        }else{
            helper.setVisible(R.id.more_response_layout,false);
        }

        /*点赞*/
        Drawable drawable;
        RTextView oldLayout = helper.getView(R.id.dialog_more_zan);
        // A non-null getPosLikesM gets the primary colour and the dianzan icon, while null gets
        // grey text and the weidianzan icon. Both branches set colour and icon, so a reused row
        // never keeps the previous item's look.
        if(null!=item.getPosLikesM()){
            oldLayout.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            drawable= mContext.getResources().getDrawable(R.drawable.dianzan);
        }else{
            oldLayout.setTextColor(mContext.getResources().getColor(R.color.text_gray_888888));

            drawable= mContext.getResources().getDrawable(R.drawable.weidianzan);
        }
        oldLayout.setCompoundDrawablePadding(8);//设置间距
        oldLayout.setIconNormal(drawable);
        oldLayout.setIconDirection(1);
        oldLayout.setIconSize(GlobalConstants.icon_wh,GlobalConstants.icon_wh);
        oldLayout.setText(item.getLikesCount());

        Drawable drawableCom= mContext.getResources().getDrawable(R.drawable.strategy_comment);
        RTextView oldLayoutCom=helper.getView(R.id.dialog_more_comments);
        oldLayoutCom.setCompoundDrawablePadding(8);//设置间距
        oldLayoutCom.setIconNormal(drawableCom);
        oldLayoutCom.setIconDirection(1);
        oldLayoutCom.setIconSize(GlobalConstants.icon_wh,GlobalConstants.icon_wh);
        oldLayoutCom.setText(item.getCommentCount());
        helper.setText(R.id.dialog_more_content,item.getCsf());

        // These ids are reported to the listener set with setOnItemChildClickListener. That
        // listener must tell the like, comment, whole-row and delete clicks apart by view id.
        helper.addOnClickListener(R.id.dialog_more_zan);
        helper.addOnClickListener(R.id.dialog_more_comments);
        helper.addOnClickListener(R.id.whole_layout);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
